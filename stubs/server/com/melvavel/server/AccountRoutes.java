/*
 * Server replacement (stubs/server): the boot and account endpoints: the tenant system config (LatM-encrypted
 * as the client's RaceHttpTask/ConfigInfoCall decrypt it), the TCP address list, DNS over HTTPS, the
 * caller's public IP as plain text (com.drasano PublicIPUtils), one-time encrypt keys, account check,
 * login (password, verify code, captcha, multi-device confirm, new device, bans), token renewal,
 * register, verify codes, password reset, ban lift requests, user info and role authority.
 * Verify codes and text captchas are not sent anywhere: they are printed on the server's console and kept
 * in codes/captchas, where tests read them (lastCode, lastCaptcha).
 */
package com.melvavel.server;

import com.doo.lat.LatM;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class AccountRoutes {

    /** Failed password logins after which the login asks for a captcha (code 40064). */
    static final int CAPTCHA_AFTER_FAILURES = 3;

    private final ServerMain server;
    private final Store store;
    private final SecureRandom random = new SecureRandom();
    /** One-time keys handed out by getEncryptKey and not yet used. */
    private final Set<String> encryptKeys = ConcurrentHashMap.newKeySet();
    /** The last verify code sent to each login name (phone, e-mail or user name). */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** The last text captcha made for each login name. */
    private final Map<String, String> captchas = new ConcurrentHashMap<>();
    /** New-device logins waiting for the security code: scKey to uid. */
    private final Map<String, String> securityKeys = new ConcurrentHashMap<>();

    public AccountRoutes(ServerMain server) {
        this.server = server;
        this.store = server.store;
    }

    public void register(HttpApi http) {
        http.open("/biz/system/v2/getSystemConfig", this::systemConfig);
        http.open("/biz/system/getTcpList", call -> tcpList());
        http.raw("/resolve", this::resolve);
        http.raw("/ip", call -> call.remoteAddress);
        // The IP-data lookup of server racing: no address on this machine lies in mainland China.
        http.raw("/ipdata", call -> "{\"ipinfo\":{\"cnip\":false}}");
        http.open("/auth/account/getEncryptKey", call -> newEncryptKey());
        http.open("/biz/user/pswExist", this::accountExists);
        http.open("/auth/account/v4/login", http.saving(this::login));
        http.open("/auth/account/v5/login", http.saving(this::login));
        http.open("/auth/account/confirmLogin", http.saving(this::confirmLogin));
        http.open("/auth/account/logout", http.saving(this::logout));
        http.open("/auth/account/v2/autoToken", http.saving(this::renewToken));
        http.open("/auth/account/securityCodeLogin", http.saving(this::securityCodeLogin));
        http.open("/auth/captcha/createTextVerCode", this::textCaptcha);
        http.open("/auth/verification/v2/sendCode", this::sendCode);
        http.open("/auth/verification/v3/sendCode", this::sendCode);
        http.open("/auth/verification/check", this::checkCode);
        http.open("/auth/account/registerWithMode", http.saving(this::registerAccount));
        http.open("/auth/account/resetPwd", http.saving(this::resetPassword));
        http.open("/auth/account/applyUnban", http.saving(this::applyUnban));
        http.route("/biz/user/userInfo", this::userInfo);
        http.route("/biz/user/getUserRoleAuthorityList", this::roleAuthority);
        http.route("/biz/group/activeConfiguration", call -> store.systemConfig.get("groupActiveConfiguration"));
    }

    /** The last verify code sent to loginInfo (no SMS or mail here). */
    public String lastCode(String loginInfo) {
        return codes.get(loginInfo);
    }

    /** The last text captcha made for loginName. */
    public String lastCaptcha(String loginName) {
        return captchas.get(loginName);
    }

    /** Sets an account's security code, which a login from a device it has not used must give. */
    public void setSecurityCode(String uid, String securityCode) {
        store.userByUid(uid).securityCodeHash = Store.hash(securityCode);
        store.save();
    }

    // ---- boot ----

    Object systemConfig(HttpApi.Call call) {
        String json = server.http.gson.toJson(store.systemConfig);
        return LatM.getInstance().ea(null, "lat.system", json);
    }

    Object tcpList() {
        JsonArray list = new JsonArray();
        list.add(server.host + ":" + server.imPort);
        return list;
    }

    /** DoH in the short form RaceDNSTask reads: a JSON array of addresses for the name asked. */
    Object resolve(HttpApi.Call call) {
        if (call.str("name") == null || call.str("name").isEmpty()) {
            throw new HttpApi.ApiError(400, "name missing");
        }
        JsonArray answer = new JsonArray();
        answer.add(server.host);
        return answer.toString();
    }

    // ---- keys and passwords ----

    String newEncryptKey() {
        byte[] bytes = new byte[8];
        random.nextBytes(bytes);
        StringBuilder key = new StringBuilder();
        for (byte b : bytes) {
            key.append(String.format("%02x", b));
        }
        encryptKeys.add(key.toString());
        return key.toString();
    }

    /** Takes back what the client built as LatM.ep(key + secret); the key must be one handed out, once. */
    String secret(String encryptKey, String encrypted) {
        if (encryptKey == null || encrypted == null || !encryptKeys.remove(encryptKey)) {
            throw new HttpApi.ApiError(HttpApi.FAIL, "encrypt key expired");
        }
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

    Store.User existing(HttpApi.Call call) {
        Store.User user = store.userByLogin(call.str("loginInfo"));
        if (user == null) {
            throw new HttpApi.ApiError(40001, "account does not exist");
        }
        return user;
    }

    Object accountExists(HttpApi.Call call) {
        Store.User user = store.userByLogin(call.str("loginInfo"));
        JsonObject data = new JsonObject();
        data.addProperty("userExit", user != null);
        data.addProperty("pwdExit", user != null && user.passwordHash != null);
        return data;
    }

    // ---- login ----

    Object login(HttpApi.Call call) {
        Store.User user = existing(call);
        checkBan(user);
        String code = call.str("code");
        if (call.integer("type", 0) == 2 || (code != null && !code.isEmpty() && call.str("userPw") == null)) {
            checkCode(call.str("loginInfo"), code);
        } else {
            if (user.failedLogins >= CAPTCHA_AFTER_FAILURES && !"1".equals(String.valueOf(store.systemConfig.get("captchaChannel")))) {
                String given = call.str("loginFailVerifyCode");
                if (given == null || given.isEmpty()) {
                    throw new HttpApi.ApiError(40064, "captcha required");
                }
                String expected = captchas.remove(call.str("loginInfo"));
                if (expected == null || !expected.equalsIgnoreCase(given)) {
                    throw new HttpApi.ApiError(50002, "wrong captcha");
                }
            }
            String password = secret(call.str("encryptKey"), call.str("userPw"));
            if (!Store.hash(password).equals(user.passwordHash)) {
                user.failedLogins++;
                store.save();
                throw new HttpApi.ApiError(40002, "wrong account or password");
            }
        }
        user.failedLogins = 0;
        String device = device(call);
        if (user.securityCodeHash != null && !user.devices.contains(device)) {
            String scKey = UUID.randomUUID().toString().replace("-", "");
            securityKeys.put(scKey, user.uid + "\n" + device);
            throw new HttpApi.ApiError(10009, scKey);
        }
        return session(user, device, true);
    }

    void checkBan(Store.User user) {
        switch (user.banType) {
            case 1:
                throw new HttpApi.ApiError(40015, user.loginInfo);
            case 2:
                throw new HttpApi.ApiError(40029, user.loginInfo);
            case 3:
                throw new HttpApi.ApiError(40030, user.loginInfo);
            default:
        }
    }

    static String device(HttpApi.Call call) {
        String device = call.headers.get("deviceid");
        if (device == null) {
            device = call.str("deviceId");
        }
        return device == null ? "" : device;
    }

    /**
     * A new session; with hold, while another session of the account is active it waits for confirmLogin
     * (the security-code login confirms nothing, so its session is not held).
     */
    JsonObject session(Store.User user, String device, boolean hold) {
        if (!user.devices.contains(device)) {
            user.devices.add(device);
        }
        boolean otherActive = hold && !store.tokensOf(user).isEmpty();
        String token = UUID.randomUUID().toString().replace("-", "");
        String refreshToken = UUID.randomUUID().toString().replace("-", "");
        synchronized (store) {
            (otherActive ? store.pendingTokens : store.tokens).put(token, user.uid);
            store.refreshTokens.put(refreshToken, user.uid);
        }
        JsonObject data = userJson(user);
        data.addProperty("token", token);
        data.addProperty("refreshToken", refreshToken);
        data.addProperty("userUID", user.uid);
        data.addProperty("imToken", token);
        data.addProperty("imAppKey", String.valueOf(store.systemConfig.get("tenantCode")));
        data.addProperty("isNeedConfirmLogin", otherActive);
        return data;
    }

    /** Confirms a waiting login: it becomes the session and the other sessions are sent offline. */
    Object confirmLogin(HttpApi.Call call) {
        String token = call.headers.get("token");
        String uid;
        synchronized (store) {
            uid = token == null ? null : store.pendingTokens.remove(token);
            if (uid == null) {
                throw new HttpApi.ApiError(HttpApi.TOKEN_EXPIRED, "token expired");
            }
            for (String old : store.tokensOf(store.userByUid(uid))) {
                store.removeToken(old);
                server.im.forceOffline(old, "logged in on another device");
            }
            store.tokens.put(token, uid);
        }
        return true;
    }

    Object logout(HttpApi.Call call) {
        String token = call.str("tokenLogin");
        if (token == null) {
            token = call.headers.get("token");
        }
        store.removeToken(token);
        server.im.forceOffline(token, "logged out");
        return "";
    }

    /** A new session token for the refresh token given with its user id (TokenExpireInterceptor). */
    Object renewToken(HttpApi.Call call) {
        String refreshToken = call.str("token");
        String uid;
        synchronized (store) {
            uid = refreshToken == null ? null : store.refreshTokens.get(refreshToken);
        }
        if (uid == null || !uid.equals(call.str("userUid"))) {
            throw new HttpApi.ApiError(HttpApi.TOKEN_EXPIRED, "login again");
        }
        String token = store.newToken(store.userByUid(uid));
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("refreshToken", refreshToken);
        data.addProperty("userUID", uid);
        return data;
    }

    Object securityCodeLogin(HttpApi.Call call) {
        String pending = securityKeys.get(String.valueOf(call.str("scKey")));
        if (pending == null) {
            throw new HttpApi.ApiError(40073, "security code expired");
        }
        Store.User user = store.userByUid(pending.substring(0, pending.indexOf('\n')));
        String code = secret(call.str("encryptKey"), call.str("securityCode"));
        if (!Store.hash(code).equals(user.securityCodeHash)) {
            // 40072 tells the new-device screen the code expired (it closes); a wrong code may be typed again
            throw new HttpApi.ApiError(HttpApi.FAIL, "wrong security code");
        }
        securityKeys.remove(call.str("scKey"));
        return session(user, pending.substring(pending.indexOf('\n') + 1), false);
    }

    // ---- codes and captchas ----

    Object textCaptcha(HttpApi.Call call) {
        String text = Integer.toString(36 * 36 * 36 + random.nextInt(35 * 36 * 36 * 36), 36).toUpperCase();
        String name = call.str("loginName") == null ? "" : call.str("loginName");
        captchas.put(name, text);
        System.out.println("[server] text captcha for " + name + ": " + text);
        return text;
    }

    Object sendCode(HttpApi.Call call) {
        String loginInfo = call.str("loginInfo");
        if (loginInfo == null || loginInfo.isEmpty()) {
            throw new HttpApi.ApiError(HttpApi.FAIL, "loginInfo missing");
        }
        Store.User user = store.userByLogin(loginInfo);
        if (user != null) {
            checkBan(user);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(loginInfo, code);
        System.out.println("[server] verify code for " + loginInfo + ": " + code);
        return "";
    }

    void checkCode(String loginInfo, String code) {
        String expected = loginInfo == null ? null : codes.get(loginInfo);
        if (expected == null || !expected.equals(code)) {
            throw new HttpApi.ApiError(40003, "wrong verify code");
        }
    }

    Object checkCode(HttpApi.Call call) {
        checkCode(call.str("loginInfo"), call.str("code"));
        return true;
    }

    // ---- account ----

    Object registerAccount(HttpApi.Call call) {
        String loginInfo = call.str("loginInfo");
        if (loginInfo == null || loginInfo.isEmpty()) {
            throw new HttpApi.ApiError(HttpApi.FAIL, "loginInfo missing");
        }
        int loginType = call.integer("loginType", 1);
        checkNewAccount(loginInfo, loginType);
        if (loginType != 1) {
            checkCode(loginInfo, call.str("code"));
        }
        String password = secret(call.str("encryptKey"), call.str("userPw"));
        Store.User user = store.createUser(loginInfo, loginType, call.str("areaCode"), call.str("nickName"), password);
        codes.remove(loginInfo);
        server.teams.join(call.str("inviteCode"), user);
        return userJson(user);
    }

    /** A new account's name must be free and, as a user name, one the login takes (6 to 16 characters). */
    void checkNewAccount(String loginInfo, int loginType) {
        if (store.userByLogin(loginInfo) != null) {
            throw new HttpApi.ApiError(40004, "account exists");
        }
        if (loginType == 1 && (loginInfo.length() < 6 || loginInfo.length() > 16)) {
            throw new HttpApi.ApiError(HttpApi.FAIL, "the account name must have 6 to 16 characters");
        }
    }

    Object resetPassword(HttpApi.Call call) {
        Store.User user = existing(call);
        checkCode(call.str("loginInfo"), call.str("code"));
        user.passwordHash = Store.hash(secret(call.str("encryptKey"), call.str("userPw")));
        user.failedLogins = 0;
        codes.remove(call.str("loginInfo"));
        return true;
    }

    /** Asks to lift a ban; it is kept for the operator (the store's unbanRequests). */
    Object applyUnban(HttpApi.Call call) {
        Map<String, String> request = new ConcurrentHashMap<>();
        request.put("banType", String.valueOf(call.integer("banType", 0)));
        request.put("code", String.valueOf(call.str("code")));
        if (call.user != null) {
            request.put("uid", call.user.uid);
        }
        synchronized (store) {
            store.unbanRequests.add(request);
        }
        return true;
    }

    // ---- user ----

    JsonObject userJson(Store.User user) {
        JsonObject data = new JsonObject();
        data.addProperty("userUid", user.uid);
        data.addProperty("userName", user.userName);
        data.addProperty("nickname", user.nickName);
        data.addProperty("avatar", user.avatar == null ? "" : user.avatar);
        data.addProperty("userMail", user.loginType == 2 ? user.loginInfo : "");
        data.addProperty("hasSecurityCode", user.securityCodeHash != null);
        data.addProperty("roleId", user.roleId);
        data.addProperty("roleName", user.roleName);
        data.addProperty("roleNameEn", user.roleName);
        data.addProperty("showOfflineStatus", user.showOfflineStatus);
        return data;
    }

    Object userInfo(HttpApi.Call call) {
        Store.User user = call.str("userUid") != null ? store.userByUid(call.str("userUid"))
                : call.str("userName") != null ? store.userByLogin(call.str("userName")) : call.user;
        if (user == null) {
            throw new HttpApi.ApiError(40001, "user does not exist");
        }
        return userJson(user);
    }

    /** Every authority the role allows; a plain member role allows them all. */
    Object roleAuthority(HttpApi.Call call) {
        JsonObject data = new JsonObject();
        for (String name : new String[]{"translation_switch", "remoteDeleteMessage", "allowAddFriend", "groupHairAssistant",
                "createGroup", "deleteMessage", "showGroupPersonNum", "upFile", "upImageVideoFile", "showTeam",
                "showUserRead", "isShowFileAssistant", "showRoleName", "showHeadLogo", "groupSecurity"}) {
            JsonObject item = new JsonObject();
            item.addProperty("authorityKey", name);
            item.addProperty("configValue", "true");
            // the upload limits, in MB
            item.addProperty("configData", name.startsWith("up") ? "200" : "");
            data.add(name, item);
        }
        return data;
    }
}
