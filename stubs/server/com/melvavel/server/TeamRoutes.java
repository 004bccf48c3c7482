/*
 * Server replacement (stubs/server): teams (/biz/team/*). A user's team has a name and an invite code;
 * an account registered with that code joins the team, and the team detail counts those joins (today,
 * yesterday, this month, in all). One team of a user is the default one; a user without a team who asks
 * for the default share gets one made by the system. Members can be listed and removed.
 * The team and invite links lead to the registration page /register (registerHtml), a plain HTML form
 * that registers an account (a user name, as the app's registration checks it) with the link's code.
 */
package com.melvavel.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class TeamRoutes {

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.systemDefault());

    /** A team: its owner, invite code and members (uid to the time they joined, ms). */
    public static class Team {
        public String teamId;
        public String ownerUid;
        public String teamName;
        public String inviteCode;
        public int isDefaultTeam;
        public int isSystemCreate;
        public Map<String, Long> members = new LinkedHashMap<>();
    }

    private final ServerMain server;
    private final Store store;
    private final Random random = new Random();

    public TeamRoutes(ServerMain server) {
        this.server = server;
        this.store = server.store;
    }

    public void register(HttpApi http) {
        http.route("/biz/team/create", http.saving(this::create));
        http.route("/biz/team/update", http.saving(this::update));
        http.route("/biz/team/detail", this::detail);
        http.route("/biz/team/list", this::list);
        http.route("/biz/team/memberList", this::members);
        http.route("/biz/team/kickout", http.saving(this::kickout));
        http.route("/biz/team/inviteCodeRandom", this::randomCode);
        http.route("/biz/team/defaultShare", http.saving(this::defaultShare));
        http.route("/biz/team/share", this::share);
        http.raw("/register", http.saving(this::registerPage));
    }

    /** The page invite links open: GET the form (code from the link), POST it to register. */
    Object registerPage(HttpApi.Call call) {
        String code = call.str("code") == null ? "" : call.str("code");
        String message = "";
        if (call.str("loginInfo") != null) {
            try {
                server.accounts.checkNewAccount(call.str("loginInfo"), 1);
                String password = call.str("password") == null ? "" : call.str("password");
                if (password.length() < 6 || password.length() > 16) {
                    throw new HttpApi.ApiError(HttpApi.FAIL, "the password must have 6 to 16 characters");
                }
                join(code, store.createUser(call.str("loginInfo"), 1, null, call.str("nickName"), password));
                message = "Registered " + call.str("loginInfo") + ". Log in with it in the app.";
            } catch (HttpApi.ApiError e) {
                message = e.getMessage();
            }
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Register</title></head><body>"
                + "<h3>Register on " + escape(String.valueOf(store.systemConfig.get("projectName"))) + "</h3><p>" + escape(message) + "</p>"
                + "<form method=\"post\" action=\"/register\">"
                + "<p>Account (6 to 16 characters) <input name=\"loginInfo\"></p><p>Nickname <input name=\"nickName\"></p>"
                + "<p>Password <input name=\"password\" type=\"password\"></p>"
                + "<p>Invite code <input name=\"code\" value=\"" + escape(code) + "\"></p>"
                + "<p><button type=\"submit\">Register</button></p></form></body></html>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** The account registered with an invite code joins the team that has it. */
    public synchronized void join(String inviteCode, Store.User user) {
        Team team = byCode(inviteCode);
        if (team != null) {
            team.members.put(user.uid, System.currentTimeMillis());
        }
    }

    private Team byCode(String code) {
        for (Team team : store.teams.values()) {
            if (code != null && code.equalsIgnoreCase(team.inviteCode)) {
                return team;
            }
        }
        return null;
    }

    private List<Team> teamsOf(String uid) {
        List<Team> list = new ArrayList<>();
        for (Team team : store.teams.values()) {
            if (team.ownerUid.equals(uid)) {
                list.add(team.isDefaultTeam == 1 ? 0 : list.size(), team);
            }
        }
        return list;
    }

    private Team owned(HttpApi.Call call) {
        Team team = store.teams.get(String.valueOf(call.str("teamId")));
        if (team == null || !team.ownerUid.equals(call.user.uid)) {
            throw new HttpApi.ApiError(HttpApi.FAIL, "no such team");
        }
        return team;
    }

    private void makeDefault(Team team) {
        for (Team other : teamsOf(team.ownerUid)) {
            other.isDefaultTeam = 0;
        }
        team.isDefaultTeam = 1;
    }

    private Team newTeam(String ownerUid, String name, String code) {
        Team team = new Team();
        team.teamId = String.valueOf(store.nextTeamId++);
        team.ownerUid = ownerUid;
        team.teamName = name;
        team.inviteCode = code;
        store.teams.put(team.teamId, team);
        return team;
    }

    synchronized Object create(HttpApi.Call call) {
        String name = call.str("teamName");
        String code = call.str("inviteCode");
        if (name == null || name.trim().isEmpty() || code == null || code.length() < 4) {
            throw new HttpApi.ApiError(HttpApi.FAIL, "team name and an invite code of 4 or more characters needed");
        }
        if (byCode(code) != null) {
            throw new HttpApi.ApiError(42016, "invite code in use");
        }
        Team team = newTeam(call.user.uid, name.trim(), code);
        if (call.integer("isDefaultTeam", 0) == 1 || teamsOf(call.user.uid).size() == 1) {
            makeDefault(team);
        }
        return team.teamId;
    }

    synchronized Object update(HttpApi.Call call) {
        Team team = owned(call);
        String name = call.str("teamName");
        if (name != null && !name.trim().isEmpty()) {
            team.teamName = name.trim();
        }
        if ("1".equals(call.str("isDefaultTeam"))) {
            makeDefault(team);
        }
        return team.teamId;
    }

    private JsonObject json(Team team) {
        LocalDate today = LocalDate.now();
        int todayNum = 0, yesterdayNum = 0, monthNum = 0;
        for (long joined : team.members.values()) {
            LocalDate day = Instant.ofEpochMilli(joined).atZone(ZoneId.systemDefault()).toLocalDate();
            todayNum += day.equals(today) ? 1 : 0;
            yesterdayNum += day.equals(today.minusDays(1)) ? 1 : 0;
            monthNum += day.getYear() == today.getYear() && day.getMonth() == today.getMonth() ? 1 : 0;
        }
        JsonObject data = new JsonObject();
        data.addProperty("teamId", team.teamId);
        data.addProperty("teamName", team.teamName);
        data.addProperty("isDefaultTeam", team.isDefaultTeam);
        data.addProperty("inviteCode", team.inviteCode);
        data.addProperty("todayInviteNum", todayNum);
        data.addProperty("yesterdayInviteNum", yesterdayNum);
        data.addProperty("mouthInviteCount", monthNum);
        data.addProperty("totalInviteNum", team.members.size());
        data.addProperty("isSystemCreate", team.isSystemCreate);
        data.addProperty("registerHtml", server.baseUrl() + "/register");
        return data;
    }

    synchronized Object detail(HttpApi.Call call) {
        return json(owned(call));
    }

    /** The caller's teams, the default one first: page pageNumber (from 1) of pageSize. */
    synchronized Object list(HttpApi.Call call) {
        List<Team> teams = teamsOf(call.user.uid);
        int size = Math.max(1, call.integer("pageSize", 20));
        int page = Math.max(1, call.integer("pageNumber", 1));
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(teams.size(), page * size); i++) {
            records.add(json(teams.get(i)));
        }
        return page(records, teams.size(), size, page);
    }

    private static JsonObject page(JsonArray records, int total, int size, int page) {
        JsonObject data = new JsonObject();
        data.add("records", records);
        data.addProperty("total", total);
        data.addProperty("size", size);
        data.addProperty("current", page);
        data.addProperty("pages", (total + size - 1) / size);
        return data;
    }

    synchronized Object members(HttpApi.Call call) {
        Team team = owned(call);
        int size = Math.max(1, call.integer("pageSize", 20));
        int page = Math.max(1, call.integer("pageNumber", 1));
        List<Map.Entry<String, Long>> all = new ArrayList<>(team.members.entrySet());
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            Store.User user = store.userByUid(all.get(i).getKey());
            JsonObject row = new JsonObject();
            row.addProperty("userUid", all.get(i).getKey());
            row.addProperty("nickname", user == null ? "" : user.nickName);
            row.addProperty("avatar", user == null ? "" : user.avatar);
            row.addProperty("joinTime", DATE.format(Instant.ofEpochMilli(all.get(i).getValue())));
            records.add(row);
        }
        return page(records, all.size(), size, page);
    }

    synchronized Object kickout(HttpApi.Call call) {
        if (owned(call).members.remove(call.str("memberId")) == null) {
            throw new HttpApi.ApiError(HttpApi.FAIL, "not a member");
        }
        return true;
    }

    /** A code no team uses yet: six letters and digits. */
    synchronized Object randomCode(HttpApi.Call call) {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        String code;
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
            }
            code = sb.toString();
        } while (byCode(code) != null);
        return code;
    }

    private JsonObject share(Team team) {
        JsonObject data = new JsonObject();
        data.addProperty("registerHtml", server.baseUrl() + "/register");
        data.addProperty("invitationCode", team.inviteCode);
        data.addProperty("friendNum", team.members.size());
        return data;
    }

    /** The share of the caller's default team; a user without a team gets one made for him. */
    synchronized Object defaultShare(HttpApi.Call call) {
        List<Team> teams = teamsOf(call.user.uid);
        Team team = teams.isEmpty() ? null : teams.get(0);
        if (team == null) {
            team = newTeam(call.user.uid, call.user.nickName, (String) randomCode(call));
            team.isSystemCreate = 1;
            makeDefault(team);
        }
        return share(team);
    }

    synchronized Object share(HttpApi.Call call) {
        return share(owned(call));
    }
}
