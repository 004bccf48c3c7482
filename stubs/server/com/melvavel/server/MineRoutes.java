/*
 * Server replacement (stubs/server): the "Me" screens' endpoints. Nickname and avatar changes write the
 * caller's Store.User; the blacklist (/biz/friend/blackList, /biz/friend/friendBlack) lists and blocks or
 * unblocks users; daily sign-in (/biz/signIn/*) records one sign-in a day, each worth the configured
 * points, and answers the month's records and totals. Password check and change (the same LatM password
 * form as the login), the device security code (set, change, turn off), and the privacy switch that
 * hides the online status; favourites (collected messages: add, list, delete) and the default translation
 * settings; the notification switches and closing the account.
 */
package com.melvavel.server;

import com.doo.lat.LatM;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMChatMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MineRoutes {

    /** Points a sign-in earns (fixed mode, signMode 2). */
    static final int SIGN_DAY_POINTS = 10;

    /** How a favourite's collect time is shown. */
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.systemDefault());

    private final ServerMain server;
    private final Store store;

    public MineRoutes(ServerMain server) {
        this.server = server;
        this.store = server.store;
    }

    public void register(HttpApi http) {
        http.route("/biz/user/updateNickname", http.saving(this::updateNickname));
        http.route("/biz/user/updateAvatar", http.saving(this::updateAvatar));
        http.route("/biz/friend/blackList", this::blackList);
        http.route("/biz/friend/friendBlack", http.saving(this::friendBlack));
        http.route("/biz/signIn/config", this::signInConfig);
        http.route("/biz/signIn/getInfo", this::signInInfo);
        http.route("/biz/signIn/today", http.saving(this::signInToday));
        http.route("/biz/signIn/getRecords", this::signInRecords);
        http.route("/biz/signIn/getPointRecords", this::pointRecords);
        http.route("/biz/user/checkUserPassword", this::checkPassword);
        http.route("/auth/account/updatePwd", http.saving(this::updatePassword));
        http.route("/biz/user/setShowOffLineStatus", http.saving(this::toggleOfflineStatus));
        http.route("/auth/user/security/saveSecurityCode", http.saving(this::saveSecurityCode));
        http.route("/auth/user/security/updateSecurityCode", http.saving(this::updateSecurityCode));
        http.route("/auth/user/security/closeSecurityCode", http.saving(this::closeSecurityCode));
        http.route("/biz/collect/add", http.saving(this::collectAdd));
        http.route("/biz/collect/list", this::collectList);
        http.route("/biz/collect/delete", http.saving(this::collectDelete));
        http.route("/biz/userTranslateDefault/get", this::translateDefault);
        http.route("/biz/userTranslateDefault/upload", http.saving(this::uploadTranslateDefault));
        http.route("/biz/system/getSystemSetByuId", this::systemSetting);
        http.route("/biz/system/updateSystemSetting", http.saving(this::updateSystemSetting));
        http.route("/auth/account/close", http.saving(this::closeAccount));
    }

    /** The caller's notification switches. */
    Object systemSetting(HttpApi.Call call) {
        JsonObject data = new JsonObject();
        synchronized (store) {
            data.addProperty("isNewMsgNotify", call.user.isNewMsgNotify);
            data.addProperty("isVoiceNotice", call.user.isVoiceNotice);
            data.addProperty("isShakeNotice", call.user.isShakeNotice);
        }
        return data;
    }

    /** Sets the switches the request carries ("1" on, "0" off); the others stay. */
    Object updateSystemSetting(HttpApi.Call call) {
        synchronized (store) {
            call.user.isNewMsgNotify = call.integer("isNewMsgNotify", call.user.isNewMsgNotify);
            call.user.isVoiceNotice = call.integer("isVoiceNotice", call.user.isVoiceNotice);
            call.user.isShakeNotice = call.integer("isShakeNotice", call.user.isShakeNotice);
        }
        return true;
    }

    /** Closes the caller's account, proven by its password: the account, its sessions and friendships end. */
    Object closeAccount(HttpApi.Call call) {
        String password = server.accounts.secret(call.str("encryptKey"), call.str("userPw"));
        synchronized (store) {
            if (call.user.passwordHash == null || !Store.hash(password).equals(call.user.passwordHash)) {
                throw new HttpApi.ApiError(40002, "wrong password");
            }
            for (String token : store.tokensOf(call.user)) {
                store.removeToken(token);
            }
            store.users.remove(call.user.uid);
            store.friends.remove(call.user.uid);
            store.friends.values().forEach(list -> list.remove(call.user.uid));
        }
        return true;
    }

    /** A collected message: the history row's sender, body and types, and when it was collected. */
    public static class Collect {
        public String collectId;
        public String fromUid;
        public String nick;
        public String icon;
        public String body;
        public int ctype;
        public int mtype;
        public long createTime;
    }

    /** Collects the message smsgId the caller sent or received (single chat) or saw in a group. */
    Object collectAdd(HttpApi.Call call) {
        String smsgId = call.str("smsgId");
        for (IMChatMessage m : server.messages.history()) {
            if (!m.getSMsgId().equals(smsgId)) {
                continue;
            }
            boolean mine = m.getCType() == ChatType.SingleChat
                    ? m.getFrom().equals(call.user.uid) || m.getTo().equals(call.user.uid)
                    : store.groupById(m.getTo()) != null && store.groupById(m.getTo()).members.containsKey(call.user.uid);
            if (!mine) {
                break;
            }
            JsonObject row = server.messages.row(m);
            Collect collect = new Collect();
            collect.fromUid = m.getFrom();
            collect.nick = m.getNick();
            collect.icon = m.getIcon();
            collect.body = row.get("body").getAsString();
            collect.ctype = m.getCTypeValue();
            collect.mtype = m.getMTypeValue();
            collect.createTime = System.currentTimeMillis();
            synchronized (store) {
                collect.collectId = String.valueOf(store.nextCollectId++);
                store.collects.computeIfAbsent(call.user.uid, k -> new ArrayList<>()).add(0, collect);
            }
            return true;
        }
        throw new HttpApi.ApiError(HttpApi.FAIL, "message not found");
    }

    /** The caller's favourites, newest first, page pageNumber (from 1) of pageSize. */
    Object collectList(HttpApi.Call call) {
        List<Collect> all;
        synchronized (store) {
            all = new ArrayList<>(store.collects.getOrDefault(call.user.uid, List.of()));
        }
        int size = Math.max(1, call.integer("pageSize", 20));
        int page = Math.max(1, call.integer("pageNumber", 1));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            Collect c = all.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("collectId", c.collectId);
            item.addProperty("fromUid", c.fromUid);
            item.addProperty("nick", c.nick);
            item.addProperty("icon", c.icon);
            item.addProperty("createTime", DATE.format(Instant.ofEpochMilli(c.createTime)));
            item.addProperty("body", c.body);
            item.addProperty("ctype", c.ctype);
            item.addProperty("mtype", c.mtype);
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        data.addProperty("totalCount", all.size());
        data.addProperty("currentPage", page);
        data.addProperty("pageSize", size);
        data.addProperty("pages", (all.size() + size - 1) / size);
        return data;
    }

    Object collectDelete(HttpApi.Call call) {
        synchronized (store) {
            return store.collects.getOrDefault(call.user.uid, new ArrayList<>())
                    .removeIf(c -> c.collectId.equals(call.str("collectId")));
        }
    }

    static final String[] TRANSLATE_FIELDS = {"sendChannel", "sendChannelName", "sendTargetLang", "sendTargetLangName",
            "receiveChannel", "receiveChannelName", "receiveTargetLang", "receiveTargetLangName"};

    /** The caller's default translation settings (empty fields until uploaded). */
    Object translateDefault(HttpApi.Call call) {
        JsonObject data = new JsonObject();
        data.addProperty("userUid", call.user.uid);
        synchronized (store) {
            Map<String, String> saved = store.translateDefaults.getOrDefault(call.user.uid, Map.of());
            for (String field : TRANSLATE_FIELDS) {
                data.addProperty(field, saved.getOrDefault(field, ""));
            }
        }
        return data;
    }

    Object uploadTranslateDefault(HttpApi.Call call) {
        Map<String, String> saved = new java.util.HashMap<>();
        for (String field : TRANSLATE_FIELDS) {
            saved.put(field, call.str(field) == null ? "" : call.str(field));
        }
        synchronized (store) {
            store.translateDefaults.put(call.user.uid, saved);
        }
        return new JsonArray();
    }

    /** The secret of a second field sent with the same encrypt key (the first one used the key up). */
    static String sameKeySecret(String encryptKey, String encrypted) {
        String plain;
        try {
            plain = LatM.getInstance().da(null, "lat.password", encrypted);
        } catch (IllegalArgumentException e) {
            throw new HttpApi.ApiError(HttpApi.FAIL, "bad password data");
        }
        if (!plain.startsWith(encryptKey)) {
            throw new HttpApi.ApiError(HttpApi.FAIL, "bad password data");
        }
        return plain.substring(encryptKey.length());
    }

    /** Sets the device security code a login on a new device asks for. */
    Object saveSecurityCode(HttpApi.Call call) {
        String code = server.accounts.secret(call.str("encryptKey"), call.str("securityCode"));
        synchronized (store) {
            call.user.securityCodeHash = Store.hash(code);
        }
        return true;
    }

    /** Changes the security code when the current one is right. */
    Object updateSecurityCode(HttpApi.Call call) {
        String original = server.accounts.secret(call.str("encryptKey"), call.str("originalSecurityCode"));
        String code = sameKeySecret(call.str("encryptKey"), call.str("securityCode"));
        synchronized (store) {
            if (!Store.hash(original).equals(call.user.securityCodeHash)) {
                throw new HttpApi.ApiError(40072, "wrong security code");
            }
            call.user.securityCodeHash = Store.hash(code);
        }
        return true;
    }

    /** Turns the security code off, proven by the current code or else by the login password. */
    Object closeSecurityCode(HttpApi.Call call) {
        boolean byCode = call.str("originalSecurityCode") != null;
        String secret = server.accounts.secret(call.str("encryptKey"), byCode ? call.str("originalSecurityCode") : call.str("password"));
        synchronized (store) {
            if (!Store.hash(secret).equals(byCode ? call.user.securityCodeHash : call.user.passwordHash)) {
                throw new HttpApi.ApiError(byCode ? 40072 : 40002, byCode ? "wrong security code" : "wrong password");
            }
            call.user.securityCodeHash = null;
        }
        return true;
    }

    /** Whether the password (LatM.ep(encryptKey + password), as the login sends it) is the caller's. */
    Object checkPassword(HttpApi.Call call) {
        String password = server.accounts.secret(call.str("encryptKey"), call.str("password"));
        synchronized (store) {
            return call.user.passwordHash != null && Store.hash(password).equals(call.user.passwordHash);
        }
    }

    /** Sets the caller's new password and ends the user's sessions: every device logs in again. */
    Object updatePassword(HttpApi.Call call) {
        String password = server.accounts.secret(call.str("encryptKey"), call.str("password"));
        if (password.length() < 6 || password.length() > 16) {
            throw new HttpApi.ApiError(40044, "password needs 6 to 16 characters");
        }
        synchronized (store) {
            call.user.passwordHash = Store.hash(password);
            for (String token : store.tokensOf(call.user)) {
                store.removeToken(token);
            }
        }
        return true;
    }

    /** The body carries only the user id: each call turns hiding the online status on or off. */
    Object toggleOfflineStatus(HttpApi.Call call) {
        synchronized (store) {
            call.user.showOfflineStatus = call.user.showOfflineStatus == 1 ? 0 : 1;
        }
        if (server.im.isOnline(call.user.uid)) {
            server.im.tellFriendsOnline(call.user.uid, call.user.showOfflineStatus != 1, "");
        }
        return true;
    }

    Object updateNickname(HttpApi.Call call) {
        String nickname = call.str("nickname");
        if (nickname == null || nickname.trim().isEmpty()) {
            throw new HttpApi.ApiError(HttpApi.FAIL, "nickname is empty");
        }
        synchronized (store) {
            call.user.nickName = nickname.trim();
        }
        return true;
    }

    Object updateAvatar(HttpApi.Call call) {
        synchronized (store) {
            call.user.avatar = call.str("avatar");
        }
        return call.user.avatar;
    }

    /** The caller's blocked users as contacts. */
    Object blackList(HttpApi.Call call) {
        JsonArray rows = new JsonArray();
        synchronized (store) {
            for (String uid : store.blacklists.getOrDefault(call.user.uid, List.of())) {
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
            List<String> list = store.blacklists.computeIfAbsent(call.user.uid, k -> new ArrayList<>());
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
            times = new ArrayList<>(store.signIns.getOrDefault(call.user.uid, List.of()));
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
            List<Long> times = store.signIns.computeIfAbsent(call.user.uid, k -> new ArrayList<>());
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
            for (Long time : store.signIns.getOrDefault(call.user.uid, List.of())) {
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
