/*
 * Server replacement (stubs/server): QR codes. createScanContent gives the text of a user's code (type 1)
 * or a group's code (type 2, valid 7 days); /scanLogin/key gives another client a login code (ewmKey) and,
 * asked with its ewmKey, the code's state as the app's scanLogin steps arrive (1 scanned, 2 confirmed
 * with a new session token for the user who confirmed, 3 cancelled); readScanContent tells the app what a
 * scanned text is: 1 a user, 2 a group, 3 a login code, 0 anything else. Group codes are kept in the store
 * (the data file), login codes in memory.
 */
package com.melvavel.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class ScanRoutes {

    static final String USER = "im-user:";
    static final String GROUP = "im-group:";
    static final String LOGIN = "im-login:";
    static final long GROUP_CODE_TIME = 7L * 24 * 3600 * 1000;

    /** A group's code: the group, who shared it, until when. */
    static class GroupCode {
        String groupId;
        String sharer;
        long expireTime;
    }

    /** A login code: its state (0 new, 1 scanned, 2 confirmed, 3 cancelled), who scanned it, the token given. */
    static class LoginCode {
        String deviceUuid;
        int state;
        String userUid;
        String token;
    }

    private final ServerMain server;
    private final Store store;
    private final Map<String, LoginCode> loginCodes = new ConcurrentHashMap<>();

    public ScanRoutes(ServerMain server) {
        this.server = server;
        this.store = server.store;
    }

    public void register(HttpApi http) {
        http.route("/biz/scan/createScanContent/v2", http.saving(this::create));
        http.route("/biz/scan/readScanContent", this::read);
        http.open("/scanLogin/key", this::loginKey);
        http.route("/auth/account/scanLogin", http.saving(this::scanLogin));
    }

    Object create(HttpApi.Call call) {
        JsonObject data = new JsonObject();
        if (call.integer("type", 1) == 2) {
            JsonObject content = new Gson().fromJson(call.str("content"), JsonObject.class);
            String groupId = content == null || !content.has("groupId") ? null : content.get("groupId").getAsString();
            Store.Group group = groupId == null ? null : store.groupById(groupId);
            synchronized (store) {
                if (group == null || !group.members.containsKey(call.user.uid)) {
                    throw new HttpApi.ApiError(HttpApi.FAIL, "not in group");
                }
                if (group.settings.getOrDefault("isShowQrCode", 0) == 0 && group.members.get(call.user.uid) < 1) {
                    throw new HttpApi.ApiError(HttpApi.FAIL, "the group's code is hidden");
                }
            }
            GroupCode code = new GroupCode();
            code.groupId = groupId;
            code.sharer = call.user.uid;
            code.expireTime = System.currentTimeMillis() + GROUP_CODE_TIME;
            String key = UUID.randomUUID().toString().replace("-", "");
            synchronized (store) {
                store.groupCodes.put(key, code);
            }
            data.addProperty("content", GROUP + key);
            data.addProperty("expireTime", code.expireTime);
        } else {
            data.addProperty("content", USER + call.user.uid);
            data.addProperty("expireTime", 0);
        }
        return data;
    }

    Object read(HttpApi.Call call) {
        String content = call.str("content") == null ? "" : call.str("content");
        JsonObject result = new JsonObject();
        JsonObject data = new JsonObject();
        int code = 0;
        if (content.startsWith(USER) && store.userByUid(content.substring(USER.length())) != null) {
            Store.User user = store.userByUid(content.substring(USER.length()));
            JsonObject info = new JsonObject();
            info.addProperty("uid", user.uid);
            info.addProperty("userName", user.userName);
            info.addProperty("nickName", user.nickName);
            info.addProperty("avatar", user.avatar == null ? "" : user.avatar);
            List<String> friends = store.friends.getOrDefault(call.user.uid, List.of());
            data.addProperty("isFriend", friends.contains(user.uid));
            data.add("userInfo", info);
            code = 1;
        } else if (content.startsWith(GROUP)) {
            GroupCode groupCode = store.groupCodes.get(content.substring(GROUP.length()));
            if (groupCode == null || groupCode.expireTime < System.currentTimeMillis()) {
                throw new HttpApi.ApiError(HttpApi.FAIL, "the group's code has expired");
            }
            synchronized (store) {
                Store.Group group = store.groupById(groupCode.groupId);
                JsonObject info = new JsonObject();
                info.addProperty("gid", group.groupId);
                info.addProperty("gName", group.groupName);
                info.addProperty("avatar", group.groupAvatar);
                info.addProperty("groupMemberCount", group.members.size());
                info.addProperty("isNeedVerify", group.settings.getOrDefault("isNeedVerify", 0));
                info.addProperty("groupStatus", group.groupStatus);
                data.add("groupInfo", info);
                data.addProperty("isOnGroup", group.members.containsKey(call.user.uid));
                data.addProperty("shareUserUid", groupCode.sharer);
            }
            code = 2;
        } else if (content.startsWith(LOGIN) && loginCodes.containsKey(content.substring(LOGIN.length()))) {
            String key = content.substring(LOGIN.length());
            data.addProperty("ewmKey", key);
            data.addProperty("deviceUuid", loginCodes.get(key).deviceUuid);
            code = 3;
        }
        result.addProperty("code", code);
        result.addProperty("data", code == 0 ? content : data.toString());
        return result;
    }

    /** Without ewmKey: a new login code for the calling client; with it: that code's state. */
    Object loginKey(HttpApi.Call call) {
        String key = call.str("ewmKey");
        JsonObject data = new JsonObject();
        if (key == null || key.isEmpty()) {
            LoginCode code = new LoginCode();
            code.deviceUuid = call.str("deviceUuid") == null ? UUID.randomUUID().toString() : call.str("deviceUuid");
            key = UUID.randomUUID().toString().replace("-", "");
            loginCodes.put(key, code);
            data.addProperty("ewmKey", key);
            data.addProperty("content", LOGIN + key);
            data.addProperty("deviceUuid", code.deviceUuid);
            return data;
        }
        LoginCode code = loginCodes.get(key);
        if (code == null) {
            throw new HttpApi.ApiError(HttpApi.FAIL, "no such login code");
        }
        data.addProperty("state", code.state);
        if (code.state == 2) {
            data.addProperty("userUid", code.userUid);
            data.addProperty("token", code.token);
        }
        return data;
    }

    /** The app's steps on a scanned login code: 1 scanned, 2 confirm, 3 cancel; a code ends at 2 or 3. */
    Object scanLogin(HttpApi.Call call) {
        LoginCode code = loginCodes.get(call.str("ewmKey") == null ? "" : call.str("ewmKey"));
        int step = call.integer("step", 0);
        if (code == null || code.state >= 2) {
            throw new HttpApi.ApiError(HttpApi.FAIL, "the login code has expired");
        }
        if (step < 1 || step > 3 || (step > 1 && !call.user.uid.equals(code.userUid))) {
            throw new HttpApi.ApiError(HttpApi.FAIL, "wrong step");
        }
        code.userUid = call.user.uid;
        code.state = step;
        if (step == 2) {
            code.token = store.newToken(call.user);
        }
        return true;
    }
}
