/*
 * Holds endpoint path strings as public static final constants, grouped by prefix. /auth/account,
 * /auth/captcha and /auth/verification serve sign-in, registration and password flows; /biz/...
 * serves user profile, settings, friends, sign-in records and translation. As compile-time String
 * constants they are inlined into callers, so changing one means recompiling its users.
 */
package com.melvavel.jimsdk.api;

/**
 * 接口路径
 *
 * Paths of the HTTP endpoints, appended to the raced base URL. "/auth" serves accounts and login,
 * "/biz" everything else.
 */
public final class ApiPath {

    /**
     * Private constructor: the class only carries constants and cannot be instantiated from
     * outside.
     */
    private ApiPath() {
    }

    /** 密码登录 */
    public static final String loginV4 = "/auth/account/v4/login";
    /** 密码登录（带验证码） */
    public static final String loginV5 = "/auth/account/v5/login";
    /** 退出登录 */
    public static final String logout = "/auth/account/logout";
    /** 确认多端登录 */
    public static final String confirmLogin = "/auth/account/confirmLogin";
    /** 新设备安全码登录 */
    public static final String securityCodeLogin = "/auth/account/securityCodeLogin";
    /** 图形验证码 */
    public static final String captcha = "/auth/captcha/get";
    /** 文字验证码 */
    public static final String createTextVerCode = "/auth/captcha/createTextVerCode";
    /** 发送短信/邮件验证码 */
    public static final String sendVerificationCodeV2 = "/auth/verification/v2/sendCode";
    /**
     * Serves the purpose the comment above gives to V2, judging by its name. The two strings
     * differ only in the v2 versus v3 segment.
     */
    public static final String sendVerificationCodeV3 = "/auth/verification/v3/sendCode";
    /** 校验验证码 */
    public static final String checkVerification = "/auth/verification/check";
    /** 注册 */
    public static final String registerWithMode = "/auth/account/registerWithMode";
    /** 重置密码 */
    public static final String resetPwd = "/auth/account/resetPwd";
    /** 修改密码 */
    public static final String updatePwd = "/auth/account/updatePwd";
    /** 注销账号 */
    public static final String accountClose = "/auth/account/close";
    /** 绑定字符账号 */
    public static final String characterAccountBind = "/auth/account/characterAccountBind";

    /** 修改头像 */
    public static final String updateAvatar = "/biz/user/updateAvatar";
    /** 修改昵称 */
    public static final String updateNickname = "/biz/user/updateNickname";
    /** 修改用户名 */
    public static final String updateUserName = "/biz/user/updateUserName";
    /** 隐藏在线状态 */
    public static final String setShowOffLineStatus = "/biz/user/setShowOffLineStatus";
    /** 消息通知设置 */
    public static final String updateSystemSetting = "/biz/system/updateSystemSetting";
    /** 黑名单 */
    public static final String blackList = "/biz/friend/blackList";

    /** 签到 */
    public static final String signInConfig = "/biz/signIn/config";
    /**
     * The sign-in paths share the /biz/signIn prefix and differ only in their last segment.
     */
    public static final String signInGetInfo = "/biz/signIn/getInfo";
    public static final String signInToday = "/biz/signIn/today";
    public static final String signInGetRecords = "/biz/signIn/getRecords";
    public static final String signInGetPointRecords = "/biz/signIn/getPointRecords";

    /** 翻译渠道与语言列表 */
    public static final String translateGetChannelAndLanguageList = "/biz/translate/getChannelAndLanguageList";
}
