/*
 * Server replacement (stubs/server): the "Me" screens' endpoints. Nickname and avatar changes write the
 * caller's Store.User; the blacklist (/biz/friend/blackList, /biz/friend/friendBlack) lists and blocks or
 * unblocks users; daily sign-in (/biz/signIn/*) records one sign-in a day, each worth the configured
 * points, and answers the month's records and totals.
 */
package com.melvavel.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineRoutes {

    /** Points a sign-in earns (fixed mode, signMode 2). */
    static final int SIGN_DAY_POINTS = 10;

    private final Store store;
    /** Each user's blocked users (uids), in the order they were blocked. */
    public final Map<String, List<String>> blacklists = new HashMap<>();
    /** Each user's sign-in times (ms), oldest first. */
    public final Map<String, List<Long>> signIns = new HashMap<>();

    public MineRoutes(ServerMain server) {
        this.store = server.store;
    }

    public void register(HttpApi http) {
        http.route("/biz/user/updateNickname", this::updateNickname);
        http.route("/biz/user/updateAvatar", this::updateAvatar);
        http.route("/biz/friend/blackList", this::blackList);
        http.route("/biz/friend/friendBlack", this::friendBlack);
        http.route("/biz/signIn/config", this::signInConfig);
        http.route("/biz/signIn/getInfo", this::signInInfo);
        http.route("/biz/signIn/today", this::signInToday);
        http.route("/biz/signIn/getRecords", this::signInRecords);
        http.route("/biz/signIn/getPointRecords", this::pointRecords);
    }

    Object updateNickname(HttpApi.Call call) {
        String nickname = call.str("nickname");
        if (nickname == null || nickname.trim().isEmpty()) {
            throw new HttpApi.ApiError(HttpApi.FAIL, "nickname is empty");
        }
        synchronized (store) {
            call.user.nickName = nickname.trim();
        }
        store.save();
        return true;
    }

    Object updateAvatar(HttpApi.Call call) {
        synchronized (store) {
            call.user.avatar = call.str("avatar");
        }
        store.save();
        return call.user.avatar;
    }

    /** The caller's blocked users as contacts. */
    Object blackList(HttpApi.Call call) {
        JsonArray rows = new JsonArray();
        synchronized (store) {
            for (String uid : blacklists.getOrDefault(call.user.uid, List.of())) {
                Store.User user = store.userByUid(uid);
                if (user == null) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("friendUserUID", user.uid);
                row.addProperty("userName", user.userName);
                row.addProperty("nickname", user.nickName);
                row.addProperty("avatar", user.avatar);
                row.addProperty("roleId", user.roleId);
                row.addProperty("roleName", user.roleName);
                rows.add(row);
            }
        }
        return rows;
    }

    /** status "1" blocks friendUserUid, "0" unblocks it; true when the list changed. */
    Object friendBlack(HttpApi.Call call) {
        String uid = call.str("friendUserUid");
        if (store.userByUid(uid) == null) {
            throw new HttpApi.ApiError(40001, "user does not exist");
        }
        synchronized (store) {
            List<String> list = blacklists.computeIfAbsent(call.user.uid, k -> new ArrayList<>());
            if ("0".equals(call.str("status"))) {
                return list.remove(uid);
            }
            return !list.contains(uid) && list.add(uid);
        }
    }

    Object signInConfig(HttpApi.Call call) {
        JsonObject data = new JsonObject();
        data.addProperty("signMode", 2);
        data.addProperty("signDayMoney", SIGN_DAY_POINTS);
        data.addProperty("signMinMoney", SIGN_DAY_POINTS);
        data.addProperty("signMaxMoney", SIGN_DAY_POINTS);
        data.addProperty("signContinueReward", "{}");
        data.addProperty("signInSwitch", 1);
        return data;
    }

    Object signInInfo(HttpApi.Call call) {
        List<Long> times;
        synchronized (store) {
            times = new ArrayList<>(signIns.getOrDefault(call.user.uid, List.of()));
        }
        LocalDate today = LocalDate.now();
        int month = 0;
        for (Long time : times) {
            LocalDate day = day(time);
            if (day.getYear() == today.getYear() && day.getMonth() == today.getMonth()) {
                month++;
            }
        }
        // Consecutive days up to today (or up to yesterday while today is not signed in yet).
        return info(times, month, countBack(times, contains(times, today) ? today : today.minusDays(1)));
    }

    private int countBack(List<Long> times, LocalDate from) {
        int n = 0;
        for (LocalDate d = from; n <= times.size() && contains(times, d); d = d.minusDays(1)) {
            n++;
        }
        return n;
    }

    private static boolean contains(List<Long> times, LocalDate day) {
        return times.stream().anyMatch(t -> day(t).equals(day));
    }

    private JsonObject info(List<Long> times, int month, int continuity) {
        boolean today = contains(times, LocalDate.now());
        JsonObject data = new JsonObject();
        data.addProperty("signTotalDay", String.valueOf(times.size()));
        data.addProperty("continuityDay", String.valueOf(continuity));
        data.addProperty("signTotalLoyalty", String.valueOf(times.size() * SIGN_DAY_POINTS));
        data.addProperty("loyalty", String.valueOf(SIGN_DAY_POINTS));
        data.addProperty("monthTotalDay", String.valueOf(month));
        data.addProperty("isSignIn", today);
        data.addProperty("signTime", times.isEmpty() ? 0 : times.get(times.size() - 1));
        data.addProperty("signModel", 2);
        return data;
    }

    /** Signs the caller in for today; a second sign-in the same day fails. Answers the new info. */
    Object signInToday(HttpApi.Call call) {
        synchronized (store) {
            List<Long> times = signIns.computeIfAbsent(call.user.uid, k -> new ArrayList<>());
            if (contains(times, LocalDate.now())) {
                throw new HttpApi.ApiError(HttpApi.FAIL, "already signed in today");
            }
            times.add(System.currentTimeMillis());
        }
        return signInInfo(call);
    }

    /** The sign-ins of the month asked (year, month; default the current one). */
    Object signInRecords(HttpApi.Call call) {
        JsonArray rows = new JsonArray();
        int total = 0;
        for (Long time : monthOf(call)) {
            JsonObject row = new JsonObject();
            row.addProperty("createTime", time);
            row.addProperty("money", String.valueOf(SIGN_DAY_POINTS));
            row.addProperty("signMoneyDay", String.valueOf(SIGN_DAY_POINTS));
            row.addProperty("signMoneyAway", "0");
            rows.add(row);
            total += SIGN_DAY_POINTS;
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalLoyalty", String.valueOf(total));
        data.add("signInRecords", rows);
        return data;
    }

    /** Points gained by the month's sign-ins (opeType 1 = gained). */
    Object pointRecords(HttpApi.Call call) {
        JsonArray rows = new JsonArray();
        int gained = 0;
        for (Long time : monthOf(call)) {
            JsonObject row = new JsonObject();
            row.addProperty("createTime", time);
            row.addProperty("money", String.valueOf(SIGN_DAY_POINTS));
            row.addProperty("opeType", 1);
            row.addProperty("remark", "sign-in");
            rows.add(row);
            gained += SIGN_DAY_POINTS;
        }
        JsonObject data = new JsonObject();
        data.addProperty("useIntegral", "0");
        data.addProperty("gainIntegral", String.valueOf(gained));
        data.add("integralRecordVos", rows);
        return data;
    }

    private List<Long> monthOf(HttpApi.Call call) {
        LocalDate now = LocalDate.now();
        int year = call.integer("year", now.getYear());
        int month = call.integer("month", now.getMonthValue());
        List<Long> list = new ArrayList<>();
        synchronized (store) {
            for (Long time : signIns.getOrDefault(call.user.uid, List.of())) {
                LocalDate day = day(time);
                if (day.getYear() == year && day.getMonthValue() == month) {
                    list.add(time);
                }
            }
        }
        return list;
    }

    private static LocalDate day(long time) {
        return Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
