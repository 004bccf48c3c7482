/*
 * Keeps the app's saved settings, plus a little in-memory state, behind one singleton reached
 * through getInstance(). Most methods read or write a single SDKSPUtils key. Objects such as boot
 * info, user info, login info and the group active config are stored as Gson JSON and parsed again
 * on each read. Role permissions arrive as one bean and are split over many string keys, which the
 * is... getters later read with Boolean.valueOf. Per-conversation settings use keys built by
 * formatKey, and login history is kept as a capped, most-recent-first list of uids per account
 * type. Send-timeout checks use an in-memory map of last send times, with the group's stored time
 * as fallback, and translation configs are passed on to TranslateManager.
 */
package com.melvavel.base.utils;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.melvavel.base.http.api.GetTranslateConfigApi;
import com.melvavel.base.http.api.GroupActiveConfigurationApi;
import com.melvavel.base.http.api.UserInfoApi;
import com.melvavel.base.http.api.UserRoleAuthorityApi;
import com.melvavel.base.translate.TranslateEntity;
import com.melvavel.base.translate.TranslateManager;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.melvavel.jimsdk.jetim.JIMSdk;
import com.melvavel.jimsdk.model.BootInfo;
import com.melvavel.jimsdk.utils.MD5Util;
import com.melvavel.jimsdk.utils.NetFilePathConvertor;
import com.blankj.utilcode.util.SDKSPUtils;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.tool.TimeUtils;
import com.owen.im.proto.message.UserTranslateConfigUploadMessage;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 保存键值对SharedPreferences
 *
 */
public class SpManager {

    public boolean ready;

    /**
     * Cap on the uids kept per account type by recordLoginAccount. It is static and mutable, so a
     * new value applies from the next record onward. A list saved longer than the cap is only cut
     * the next time that account type is recorded.
     */
    public static int maxLoginAccounts = 5;

    /**
     * Private, so Holder.instance is the only instance.
     */
    private SpManager() {
    }

    public void setReady(boolean value) {
        ready = value;
    }

    /**************************************恢复出厂设置*****************************************/
    public void reset() {
        // Resets only in-memory send-timeout state; nothing stored in SDKSPUtils is cleared here.
        sendTimeout = SEND_TIMEOUT_DEFAULT;
        localSendTimes.clear();
    }

    /**************************************  切换企业SP*****************************************/

    public final void onEnterpriseChanged() {
    }
    /**************************************  切换企业SP*****************************************/

    /**************************************  切换账号SP*****************************************/

    public final void onAccountChanged() {
    }
    /**************************************  切换账号SP*****************************************/

    /**************************************  切换登录SP*****************************************/

    public final void onLoginChanged() {
    }

    /**************************************  切换登录SP*****************************************/


    public static class LastLoginEntity {
        /**
         * Maps an account type to its uids, most recent first. Gson reads and writes this field
         * directly, and it is null in a fresh entity or in JSON that lacks it.
         */
        private Map<Integer, List<String>> account;

        @Override
        public String toString() {
            return "LastLoginEntity{" +
                    "account=" + account +
                    '}';
        }

        public Map<Integer, List<String>> getAccount() {
            return account;
        }

        public void setAccount(Map<Integer, List<String>> account) {
            this.account = account;
        }

    }

    /**************************************  服务器相关*****************************************/

    //启动信息
    public BootInfo getBootInfo() {
        // Parses the JSON written by saveBootInfo into a new object on every call, so changes to
        // the result are not kept unless passed back to saveBootInfo.
        String bootInfo = SDKSPUtils.getInstance().getString(
                "bootInfo");
        return GsonUtils.getGson().fromJson(bootInfo, BootInfo.class);
    }

    public void saveBootInfo(BootInfo bootInfo) {
        String json = GsonUtils.getGson().toJson(bootInfo);
        // Config info must be non-null, because its URL is read here before any check. A missing
        // config info throws before anything is stored.
        SDKSPUtils.getInstance().put("baseUrl", bootInfo.getConfigInfo().getUrl(), true);
        String host = bootInfo.getTcpAddress();
        if (host != null) {
            // Splits on every colon and uses only the first two parts: "h:9000" stores host "h"
            // and port "9000", while "h" alone stores port "5280". With no TCP address, neither
            // key is touched and older values stay.
            String[] split = host.split(":");
            SDKSPUtils.getInstance().put("tcpHost", split[0], true);
            if (split.length > 1) {
                SDKSPUtils.getInstance().put("tcpPort", split[1], true);
            } else {
                SDKSPUtils.getInstance().put("tcpPort", "5280", true);
            }
        }
        // The scheme comes from parsing the same URL, e.g. "https" for an https URL. A URL that
        // fails to parse is only logged, the previous scheme stays stored, and the rest of the
        // save still runs.
        if (bootInfo.getConfigInfo().getUrl() != null) {
            try {
                URI uri = new URI(bootInfo.getConfigInfo().getUrl());
                SDKSPUtils.getInstance().put("scheme", uri.getScheme(), true);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
        // The full JSON is written after the derived keys, and the config info is then handed to
        // NetFilePathConvertor.
        SDKSPUtils.getInstance().put("bootInfo", json, true);
        NetFilePathConvertor.getInstance().setResult(bootInfo.getConfigInfo());
    }

    //BaseUrl
    public String getBaseUrl() {
        // The same key is written both by setBaseUrl and by saveBootInfo, so whichever ran last
        // wins.
        return SDKSPUtils.getInstance().getString(
                "baseUrl");
    }

    public void setBaseUrl(String baseUrl) {
        SDKSPUtils.getInstance().put("baseUrl", baseUrl, true);
    }

    public void setScheme(String scheme) {
        SDKSPUtils.getInstance().put("scheme", scheme, true);
    }

    //The application name of the saved boot info's node list (the node group of failover)
    public String getAppName() {
        BootInfo bootInfo = getBootInfo();
        // Returns an empty string, not null, when no boot info or no OSS info is stored; the
        // stored app name itself can still be null.
        if (bootInfo == null || bootInfo.getOssInfo() == null) {
            return "";
        }
        return bootInfo.getOssInfo().getAppName();
    }

    //Whether HTTPS certificates are checked (on unless turned off)
    public boolean isHttpsVerifyEnabled() {
        // Reads true when the key was never written.
        return SDKSPUtils.getInstance().getBoolean("httpsVerify", true);
    }

    //EnterpriseId
    public String getEnterpriseId() {
        /*
            返回对应企业id
         */
        return SDKSPUtils.getInstance().getString("enterpriseId");
    }

    public void setEnterpriseId(String enterpriseId) {
        /*
            保存当前所在企业id
         */
        SDKSPUtils.getInstance().put("enterpriseId", enterpriseId, true);
        // Getters keyed by enterprise, such as getSensitiveConfig, read a different entry as soon
        // as this id changes.
        onEnterpriseChanged();
    }

    public String getLoganEnterpriseId() {
        /*
            返回日志对应企业id
         */
        return SDKSPUtils.getInstance().getString("logan_enterpriseId");
    }

    public void setLoganEnterpriseId(String enterpriseId) {
        /*
            保存日志对应企业id
         */
        SDKSPUtils.getInstance().put("logan_enterpriseId", enterpriseId, true);
    }

    //IM_SDK_TOKEN
    public String getImToken() {
        // Empty string when no token has been saved.
        return SDKSPUtils.getInstance().getString("im_sdk_token", "");
    }

    public void saveImToken(String token) {
        SDKSPUtils.getInstance().put("im_sdk_token", token, true);
    }

    //最近登录
    public TreeMap<Integer, String> getLastLoginAccounts() {
        // Reduces each account type's list to its first, most recent uid, or to "" for a null or
        // empty list. The TreeMap orders entries by account type ascending, and nothing stored
        // yields an empty map. For {1:[u2,u1], 2:[]} the result is {1:"u2", 2:""}.
        String json = SDKSPUtils.getInstance().getString("lastLoginAccount", "");
        LastLoginEntity entity = null;
        if (!TextUtils.isEmpty(json)) {
            entity = GsonUtils.getGson().fromJson(json, LastLoginEntity.class);
        }
        TreeMap<Integer, String> map = new TreeMap<>();
        if (entity != null && entity.account != null) {
            Set<Map.Entry<Integer, List<String>>> entries = entity.account.entrySet();
            for (Map.Entry<Integer, List<String>> entry : entries
                    ) {
                String value = "";
                if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                    value = entry.getValue().get(0);
                }
                map.put(entry.getKey(), value);
            }

        }
        return map;
    }

    public String getLastLoginUser() {
        /*
           最后登录用户
          */
        return SDKSPUtils.getInstance().getString("lastLoginUser", "");
    }

    public void recordLoginAccount(int accountType, String uid) {
        /*
		  记录账号
		  @param uid 用户主键
		 */
        if (TextUtils.isEmpty(uid)) {
            // A null or empty uid records nothing and leaves lastLoginUser unchanged.
            return;
        }
        // The whole stored entity is read back so that the lists of other account types survive
        // the rewrite.
        String json = SDKSPUtils.getInstance().getString("lastLoginAccount", "");
        LastLoginEntity entity = null;
        if (!TextUtils.isEmpty(json)) {
            entity = GsonUtils.getGson().fromJson(json, LastLoginEntity.class);
        } else {
            entity = new LastLoginEntity();
        }
        List<String> content;
        // Parsed JSON may lack the map, so it is created before use.
        if (entity.account == null) {
            entity.account = new HashMap<>();
        }
        content = entity.account.get(accountType);
        if (content == null) {
            content = new ArrayList<>();
        }
        // Removing an existing uid before adding it at the front keeps each uid in the list only
        // once.
        int i = content.indexOf(uid);
        if (i >= 0) {
            content.remove(i);
            entity.account.remove(accountType);
        }
        // With cap 5, recording c on [a,b,c,d,e] gives [c,a,b,d,e]. Recording f next gives
        // [f,c,a,b,d,e], which is then cut to [f,c,a,b,d].
        content.add(0, uid);
        // subList is a view of content, but it is serialized right below, so the dropped tail
        // never reaches storage.
        int length = content.size() > maxLoginAccounts ? maxLoginAccounts : content.size();
        List<String> result = content.subList(0, length);
        entity.account.put(accountType, result);
        SDKSPUtils.getInstance().put("lastLoginAccount", GsonUtils.getGson().toJson(entity), true);
        // 保存最后一个
        SDKSPUtils.getInstance().put("lastLoginUser", uid, true);

        onAccountChanged();
    }

    //最近登录输入
    public void setLoginAccount(String account) {
        SDKSPUtils.getInstance().put("login_account", account, true);
    }

    //默认直连TCP
    public void setDirectConnect(boolean isDirectConnect) {
        SDKSPUtils.getInstance().put(
                "isDirectConnect", isDirectConnect, true);
    }

    public boolean isDirectConnect() {
        return SDKSPUtils.getInstance().getBoolean("isDirectConnect", false);
    }

    public void setOpenSso(boolean isOPenSso) {
        SDKSPUtils.getInstance().put(
                "openSSO", isOPenSso, true);
    }

    public boolean isOpenSso() {
        return SDKSPUtils.getInstance().getBoolean("openSSO", false);
    }

    //获取用户信息
    public UserInfoApi.UserInfo getUserInfo() {
        // Starts from an empty UserInfo so an unset key yields an object, not null. After
        // clearUserInfo, the stored text is Gson's null literal, which is not empty, so parsing it
        // can return null; callers must handle both cases.
        UserInfoApi.UserInfo userInfo = new UserInfoApi.UserInfo();
        String userInfoString = SDKSPUtils.getInstance().getString(
                "userInfo", "");
        if (!TextUtils.isEmpty(userInfoString)) {
            userInfo = GsonUtils.getGson().fromJson(userInfoString, UserInfoApi.UserInfo.class);
        }
        return userInfo;
    }

    public void clearUserInfo() {
        // Writes the serialized form of null instead of removing the key; getUserInfo describes
        // how that reads back.
        String json = GsonUtils.getGson().toJson(null);
        SDKSPUtils.getInstance().put("userInfo", json, true);
    }

    public void saveUserInfo(UserInfoApi.UserInfo userInfo) {
        // A null argument leaves the stored user info unchanged.
        if (userInfo != null) {
            String json = GsonUtils.getGson().toJson(userInfo);
            SDKSPUtils.getInstance().put("userInfo", json, true);
        }
    }

    //清空登录返回信息
    public void clearLoginInfo() {
        // Like clearUserInfo, this stores the null literal, so getLoginInfo parses that text
        // instead of taking its empty-string path.
        String json = GsonUtils.getGson().toJson(null);
        SDKSPUtils.getInstance().put("loginInfo", json, true);
        onLoginChanged();
    }

    //登录返回信息存储
    public void saveLoginInfo(LoginModel loginModel) {
        // Null input stores nothing and skips the hook. Otherwise the IM token is also copied to
        // its own key, so getImToken matches the saved login.
        if (loginModel != null) {
            String json = GsonUtils.getGson().toJson(loginModel);
            SDKSPUtils.getInstance().put("loginInfo", json, true);
            getInstance().saveImToken(loginModel.getImToken());
            onLoginChanged();
        }
    }

    //登录返回信息获取
    public LoginModel getLoginInfo() {
        // Null when nothing has been stored.
        LoginModel loginModel = null;
        String loginInfoString = SDKSPUtils.getInstance().getString(
                "loginInfo", "");
        if (!TextUtils.isEmpty(loginInfoString)) {
            loginModel = GsonUtils.getGson().fromJson(loginInfoString, LoginModel.class);
        }
        return loginModel;
    }

    /**
     * Keyed per enterprise through buildSensitiveKey, so each enterprise id has its own entry;
     * returns an empty string when unset.
     */
    public String getSensitiveConfig() {
        /*
        敏感词配置
         */
        return SDKSPUtils.getInstance().getString(buildSensitiveKey("sensitive", getEnterpriseId()), "");
    }

    public void setSensitiveConfig(String value) {
        /*
            设置敏感词配置
         */
        SDKSPUtils.getInstance().put(buildSensitiveKey("sensitive", getEnterpriseId()), value, true);
    }

    public final String buildSensitiveKey(String key, String md5) {
        String md5Str = MD5Util.md5String(md5);

        // Joins the tag and the second argument with an underscore: ("sensitive", "e1") gives
        // "sensitive_e1", and a null enterprise id gives "sensitive_null".
        return String.format("%s_%s", key, md5);
    }

    //autoTranslate
    public String getAutoTranslate(String conversationId) {
        /*
        自动翻译
         */
        return SDKSPUtils.getInstance().getString(formatKey("autoTranslate", conversationId), "");
    }

    /**
     * Stored as a string under "autoTranslate_<conversationId>"; the matching getter returns an
     * empty string when unset.
     */
    public void setAutoTranslate(String conversationId, String autoTranslate) {
        /*
            设置自动翻译
         */
        SDKSPUtils.getInstance().put(formatKey("autoTranslate", conversationId), autoTranslate, true);
    }

    /**
     * Same scheme as the auto-translate pair, under the "chatTranslate" tag.
     */
    public String getChatTranslate(String conversationId) {
        /*
        会话翻译
         */
        return SDKSPUtils.getInstance().getString(formatKey("chatTranslate", conversationId), "");
    }

    public void setChatTranslate(String conversationId, String chatTranslate) {
        /*
            设置会话翻译
         */
        SDKSPUtils.getInstance().put(formatKey("chatTranslate", conversationId), chatTranslate, true);
    }

    //setOpenNotify
    public boolean isOpenNotify(String conversationId) {
        /*
            是否打开会话消息提示
         */
        return SDKSPUtils.getInstance().getBoolean(formatKey("openNotify", conversationId), false);
    }

    /**
     * Per-conversation notify, voice and shock switches read false when never set, so a new
     * conversation starts with all three off.
     */
    public void setOpenNotify(String conversationId, boolean openNotify) {
        /*
            设置会话消息是否提示
         */
        SDKSPUtils.getInstance().put(formatKey("openNotify", conversationId), openNotify, true);
    }

    //setOpenVoice
    public boolean isOpenVoice(String conversationId) {
        /*
            是否打开会话消息声音
         */
        return SDKSPUtils.getInstance().getBoolean(formatKey("openVoice", conversationId), false);
    }

    public void setOpenVoice(String conversationId, boolean openVoice) {
        /*
            设置会话消息是否有声音
         */
        SDKSPUtils.getInstance().put(formatKey("openVoice", conversationId), openVoice, true);
    }

    //setOpenShock
    public boolean isOpenShock(String conversationId) {
        /*
            是否打开会话消息震动
         */
        return SDKSPUtils.getInstance().getBoolean(formatKey("openShock", conversationId), false);
    }

    public void setOpenShock(String conversationId, boolean openShock) {
        /*
            设置会话消息是否震动
         */
        SDKSPUtils.getInstance().put(formatKey("openShock", conversationId), openShock, true);
    }

    //getMaxUploadSize
    public String getMaxUploadSize() {
        /*
            获取最大上传大小
         */
        String maxUploadSize = SDKSPUtils.getInstance().getString("maxUploadSize", "0");
        // Returned as text, "0" when never set. saveRolePermissions writes it only while file
        // upload is enabled.
        return maxUploadSize;
    }

    /**
     * Same rule as getMaxUploadSize, tied to the image and video upload permission.
     */
    public String getMaxUpImageVideoFileSize() {
        /*
            获取最大上传大小
         */
        return SDKSPUtils.getInstance().getString("maxUpImageVideoFileSize", "0");
    }

    /**
     * Joins tag and key with an underscore: ("openVoice", "c9") gives "openVoice_c9". A null key
     * gives "openVoice_null", which every null id shares.
     */
    public final String formatKey(String tag, String key) {
        /*
            拼接会话相关的key
         */
        return String.format("%s_%s", tag, key);
    }

    //groupHairAssistant
    public boolean isGroupHairAssistant() {
        // Permission flags are stored as text. Boolean.valueOf is true only for "true", ignoring
        // case, so any other stored value reads false. The fallback here applies only before
        // saveRolePermissions has written the key.
        String result = SDKSPUtils.getInstance().getString("groupHairAssistant", "true");
        return Boolean.valueOf(result);
    }

    //showGroupPersonNum
    public boolean isShowGroupPersonNum() {
        /*
            是否显示群人数
         */
        String result = SDKSPUtils.getInstance().getString("showGroupPersonNum", "false");
        // Reads false before any save, although saveRolePermissions writes "true" when the bean
        // lacks this entry; groupSecurity behaves the same way.
        return Boolean.valueOf(result);
    }

    //createGroup
    public boolean isCreateGroup() {
        /*
            创建群
         */
        String result = SDKSPUtils.getInstance().getString("createGroup", "true");
        return Boolean.valueOf(result);
    }

    public boolean isUpFileAllowed() {
        /*
            文件上传
         */
        String result = SDKSPUtils.getInstance().getString("upFile", "true");
        return Boolean.valueOf(result);
    }

    public boolean isUpImageVideoFile() {
        /*
            图片、视频文件上传
         */
        String result = SDKSPUtils.getInstance().getString("upImageVideoFile", "true");
        return Boolean.valueOf(result);
    }

    public boolean isChatScheduleEnabled() {
        /*
            定时删除聊天
         */
        String result = SDKSPUtils.getInstance().getString("chatSchedule", "false");
        return Boolean.valueOf(result);
    }

    //groupSecurity
    public boolean isGroupSecurity() {
        /*
            群保密
         */
        String result = SDKSPUtils.getInstance().getString("groupSecurity", "false");
        return Boolean.valueOf(result);
    }

    //showTeam
    public boolean isShowTeam() {
        /*
            团队
         */
        String result = SDKSPUtils.getInstance().getString("showTeam", "true");
        return Boolean.valueOf(result);
    }

    //allowAddFriend
    public boolean isAllowAddFriend() {
        /*
            添加好友
         */
        String result = SDKSPUtils.getInstance().getString("allowAddFriend", "true");
        return Boolean.valueOf(result);
    }

    //deleteMessage
    public boolean isDeleteMessage() {
        /*
            删除消息
         */
        String result = SDKSPUtils.getInstance().getString("deleteMessage", "true");
        return Boolean.valueOf(result);
    }

    //remoteDeleteMessage
    public boolean isRemoteDeleteMessage() {
        /*
            撤回
         */
        String result = SDKSPUtils.getInstance().getString("remoteDeleteMessage", "true");
        return Boolean.valueOf(result);
    }

    //showRoleName
    public boolean isShowRoleName() {
        /*
            显示角色名称
         */
        String result = SDKSPUtils.getInstance().getString("showRoleName", "true");
        return Boolean.valueOf(result);
    }

    //getRoleShowRead
    public String getRoleShowRead() {
        /*
            角色是否显示已读
         */
        return SDKSPUtils.getInstance().getString("role_show_read", "false");
    }

    /**
     * The ignored version and the has-new-version flag are separate keys; nothing in this class
     * compares versions.
     */
    public void setAppCheckUpdateIgnoreVersion(String version) {
        SDKSPUtils.getInstance().put("appCheckUpdatePopLastIgnoreVersion", version, true);
    }

    public String getAppCheckUpdateIgnoreVersion() {
        return SDKSPUtils.getInstance().getString("appCheckUpdatePopLastIgnoreVersion", "");
    }

    /**
     * 是否有新版本
     */
    public void setAppCheckUpdateHasNewVersion(boolean hasNewVersion) {
        SDKSPUtils.getInstance().put("appCheckUpdateHasNewVersion", hasNewVersion, true);
    }

    public boolean isAppCheckUpdateHasNewVersion() {
        return SDKSPUtils.getInstance().getBoolean("appCheckUpdateHasNewVersion", false);
    }

    public void setAppLocalApkVersion(String version) {
        SDKSPUtils.getInstance().put("appLocalApkVersion", version, true);
    }

    public String getAppLocalApkVersion() {
        return SDKSPUtils.getInstance().getString("appLocalApkVersion", "");
    }

    public static boolean groupFlag;
    public static boolean roleFlag;

    /**
     * Each permission is written as its config value, or as "true" when the bean lacks that entry,
     * so a missing entry turns the feature on. permissions must be non-null.
     */
    public void saveRolePermissions(UserRoleAuthorityApi.UserRoleAuthorityBean permissions) {
        /*
            角色权限保存
         */
        SDKSPUtils.getInstance().put("groupHairAssistant",
                permissions.getGroupHairAssistant() != null ? permissions.getGroupHairAssistant().getConfigValue() : "true", true);

        SDKSPUtils.getInstance().put("showGroupPersonNum",
                permissions.getShowGroupPersonNum() != null ? permissions.getShowGroupPersonNum().getConfigValue() : "true", true);

        SDKSPUtils.getInstance().put("createGroup",
                permissions.getCreateGroup() != null ? permissions.getCreateGroup().getConfigValue() : "true", true);

        SDKSPUtils.getInstance().put("upFile",
                permissions.getUpFile() != null ? permissions.getUpFile().getConfigValue() : "true", true);

        SDKSPUtils.getInstance().put("upImageVideoFile",
                permissions.getUpImageVideoFile() != null ? permissions.getUpImageVideoFile().getConfigValue() : "true", true);

        // Size limits are written only while the matching upload is "true"; when it is disabled,
        // the previously stored limit stays.
        if (permissions.getUpFile() != null && "true".equals(permissions.getUpFile().getConfigValue())) {
            SDKSPUtils.getInstance().put("maxUploadSize", permissions.getUpFile().getConfigData(), true);
        }

        if (permissions.getUpImageVideoFile() != null && "true".equals(permissions.getUpImageVideoFile().getConfigValue())) {
            SDKSPUtils.getInstance().put("maxUpImageVideoFileSize", permissions.getUpImageVideoFile().getConfigData(), true);
        }

        SDKSPUtils.getInstance().put("groupSecurity",
                permissions.getGroupSecurity() != null ? permissions.getGroupSecurity().getConfigValue() : "true", true);

        SDKSPUtils.getInstance().put("showTeam",
                permissions.getShowTeam() != null ? permissions.getShowTeam().getConfigValue() : "true", true);

        SDKSPUtils.getInstance().put("allowAddFriend",
                permissions.getAllowAddFriend() != null ? permissions.getAllowAddFriend().getConfigValue() : "true", true);

        SDKSPUtils.getInstance().put(
                "deleteMessage",
                permissions.getDeleteMessage() != null ? permissions
                        .getDeleteMessage().getConfigValue() : "true", true);

        SDKSPUtils.getInstance().put(
                "showHeadLogo",
                permissions.getShowHeadLogo() != null ? permissions
                        .getShowHeadLogo().getConfigValue() : "true", true);

        SDKSPUtils.getInstance().put(
                "showRoleName",
                permissions.getShowRoleName() != null ? permissions
                        .getShowRoleName().getConfigValue() : "true", true);

        SDKSPUtils.getInstance().put(
                "remoteDeleteMessage",
                permissions.getRemoteDeleteMessageBean() != null ? permissions
                        .getRemoteDeleteMessageBean().getConfigValue() : "true", true);

        SDKSPUtils.getInstance().put(
                "role_show_read",
                permissions.getShowUserRead() != null ? permissions
                        .getShowUserRead().getConfigValue() : "true", true);

        // This value and the translate switch are also cached in static fields for reads without
        // storage. Only an exact lowercase "true" sets them, unlike the case-insensitive
        // Boolean.valueOf used by the getters.
        String result = permissions.getShowFileAssistant() != null ? permissions
                .getShowFileAssistant().getConfigValue() : "true";
        SDKSPUtils.getInstance().put("show_file_assistant", result, true);
        showFileAssistant = result.equals("true");

        // Records when permissions were last saved.
        SDKSPUtils.getInstance().put("roleChangeTime", System.currentTimeMillis());

        String data = permissions.getTranslateSwitch() != null ? permissions.getTranslateSwitch().getConfigValue() : "true";
        SDKSPUtils.getInstance().put("translateSwitch", data, true);
        translateSwitch = data.equals("true");

        new StringBuilder().append("update = ").append(System.currentTimeMillis());
    }

    /**
     * Holder idiom: the instance is built on the first use of Holder, normally the first
     * getInstance call, and the JVM runs that one-time initialization only once, even across
     * threads.
     */
    public static class Holder {
        public static final SpManager instance = new SpManager();
    }

    public static SpManager getInstance() {
        return Holder.instance;
    }

    public void saveGroupActiveConfig(GroupActiveConfigurationApi.Result result) {
        // The whole result is stored as one JSON string; getGroupActiveConfig parses it back into
        // a new object.
        String json = GsonUtils.getGson().toJson(result);
        SDKSPUtils.getInstance().put("groupActiveConfig", json, true);
    }

    public GroupActiveConfigurationApi.Result getGroupActiveConfig() {
        GroupActiveConfigurationApi.Result result = null;
        String string = SDKSPUtils.getInstance().getString("groupActiveConfig");
        if (string == null) {
            return null;
        }
        result = GsonUtils.getGson().fromJson(string, GroupActiveConfigurationApi.Result.class);
        return result;
    }

    public void saveTranslateConfigs(ArrayList<GetTranslateConfigApi.Bean> result) {
        // Each bean carries both directions. Send settings go through saveTranslateEntity, and
        // receive settings go through a TranslateEntity and saveEntity, both keyed by the bean's
        // user uid and dialog id. Any nonzero switch, e.g. 2, counts as on, and an empty list
        // saves nothing.
        for (int i = 0; i < result.size(); i++) {
            GetTranslateConfigApi.Bean bean = result.get(i);
            TranslateManager.getInstance().saveTranslateEntity(bean.getUserUid(), bean.getDialogId(),
                    bean.getChannel(), bean.getChannelName(), bean.getTargetLang(), bean.getTargetLangName(), bean.getTranslateSwitch() != 0, bean.getId());
            TranslateEntity entity = new TranslateEntity();
            entity.setTranslateChannelCode(bean.getReceiveChannel());
            entity.setTranslateChannelName(bean.getReceiveChannelName());
            entity.setTranslateLanguageCode(bean.getReceiveTargetLang());
            entity.setTranslateLanguageName(bean.getReceiveTargetLangName());
            entity.setOpenTranslate(bean.getReceiveTranslateSwitch() != 0);
            entity.setTranslateId(bean.getId());
            TranslateManager.getInstance().saveEntity(bean.getUserUid(), bean.getDialogId(), entity);
        }
    }

    public void saveUserTranslateConfig(UserTranslateConfigUploadMessage result) {
        // Same split as saveTranslateConfigs for a single message, except that the user uid comes
        // from the SDK config manager instead of the message.
        TranslateManager.getInstance().saveTranslateEntity(JIMSdk.getInstance().getConfigManager().getUserUid(), result.getDialogId(),
                result.getChannel(), result.getChannelName(), result.getTargetLang(), result.getTargetLangName(), 0 != result.getTranslateSwitch(), result.getId());
        TranslateEntity entity = new TranslateEntity();
        entity.setTranslateChannelCode(result.getReceiveChannel());
        entity.setTranslateChannelName(result.getReceiveChannelName());
        entity.setTranslateLanguageCode(result.getReceiveTargetLang());
        entity.setTranslateLanguageName(result.getReceiveTargetLangName());
        entity.setOpenTranslate(0 != result.getReceiveTranslateSwitch());
        entity.setTranslateId(result.getId());
        TranslateManager.getInstance().saveEntity(JIMSdk.getInstance().getConfigManager().getUserUid(), result.getDialogId(), entity);
    }

    /****************************** 切换开关START *******************************/
    public void setFirstAgree(Boolean isAgree) {
        // isAgree must be non-null, since it is unboxed here.
        SDKSPUtils.getInstance().put("firstAgree", isAgree.booleanValue(), true);

    }

    public boolean isFirstAgree() {
        return SDKSPUtils.getInstance().getBoolean("firstAgree", false);
    }

    /****************************** 切换开关END *******************************/

    /*********************************发送超时检测*********************************/

    //发送超时时间配置
    private static final long SEND_TIMEOUT_DEFAULT = 2000;
    /**
     * Window for isSendTimeout, in the units of TimeUtils.getCurrentTime. It starts at 2000 and
     * returns there on reset.
     */
    public long sendTimeout = SEND_TIMEOUT_DEFAULT;

    public void setSendTimeout(long timeout) {
        // Negative values are ignored and keep the current window; zero is accepted.
        if (timeout >= 0) {
            sendTimeout = timeout;
        }
    }

    //本地用户发送消息时间集合
    public ArrayMap<String, Long> localSendTimes = new ArrayMap<>();

    public void putLocalSendTime(String conversationId, long time) {
        // Overwrites any earlier time for the conversation; entries stay until reset clears them.
        localSendTimes.put(conversationId, time);
    }

    //是否发送超时
    public boolean isSendTimeout(String conversationId) {
        // The in-memory time takes precedence over the group's stored local send time. With
        // neither a recorded time nor a group entity, the send counts as timed out.
        Long localSendTime = localSendTimes.get(conversationId);
        if (localSendTime == null) {
            GroupEntity groupEntity = OIM.getInstance().getGroupInfoManager().getGroupInfo(conversationId);
            if (groupEntity == null) {
                return true;
            }
            localSendTime = groupEntity.getLocalSendTime();
        }
        // Timed out only when the elapsed time exceeds sendTimeout. With 2000 and a last send at
        // 10000, a current time of 11500 gives 1500 and false, and 12500 gives 2500 and true.
        return TimeUtils.getCurrentTime() - localSendTime <= sendTimeout ? false : true;
    }

    /**
     * Static copy of show_file_assistant, set only by saveRolePermissions; it is false until that
     * method first runs.
     */
    public static boolean showFileAssistant;

    /**
     * Static copy of translateSwitch, set the same way as showFileAssistant.
     */
    public static boolean translateSwitch;

    /****************************** 清除聊天信息 START *******************************/
    public void setClearMsgTime(String conversationId, long time) {
        // The conversation id is appended with no separator: "clear_msg_time" plus "g1" gives
        // "clear_msg_timeg1".
        SDKSPUtils.getInstance().put("clear_msg_time" + conversationId, time);
    }

    public long getClearMsgTime(String conversationId) {
        return SDKSPUtils.getInstance().getLong("clear_msg_time" + conversationId);
    }
}
