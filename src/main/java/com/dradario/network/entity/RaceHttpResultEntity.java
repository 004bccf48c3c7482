/*
 * Holds one configuration response: API addresses, friend, group and contact switches, audio/video
 * settings, two sets of object-storage settings, captcha and registration options, and timing
 * values. Each field has a plain setter and getter, and no member reads another except
 * getMessageRecallTimeMilli, which scales the stored recall time. Flags come in mixed types: some
 * as String, some as int, and two as boolean that start at true. A value that is never set
 * therefore reads as null, 0 or true depending on the field. toString builds a one-line log form
 * of every field and masks four of them.
 */
package com.dradario.network.entity;

import android.text.TextUtils;

import java.util.List;

public class RaceHttpResultEntity {

    /**
     * API服务器地址
     */
    private String url;

    /**
     * 赛道服务器信息
     */
    private NetRaceEntity urlEntity;

    /**
     * API服务器地址列表
     */
    private List<String> urlList;

    /**
     * 登录方式
     */
    private int loginMethod;

    /**
     * 是否允许加好友
     */
    private String allowAddFriends;

    /**
     * 是否允许查看通讯录总人数
     */
    private String contactsCount;

    /**
     * 是否允许被创建群聊
     */
    private String allowBeCreateGroup;

    /**
     * 是否允许查看好友已读
     */
    private String showUserRead;

    /**
     * Masked in toString, so logs show only whether this value is empty.
     */
    private String video_source_config_zg_appSign;

    /**
     * 默认群聊
     */
    private String defaultCreateGroup;

    /**
     * Kept as raw text; nothing here parses it or links it to the video_source_config_zg_* fields
     * that follow.
     */
    private String video_source_config;
    //备用websocket地址
    private String video_source_config_zg_websocket_server_address_backup;
    //项目logo
    private String projectLogo;

    /**
     * Held as text, not a number, so any numeric use needs parsing and must cope with null or
     * non-numeric content.
     */
    private String maxGroupCount;

    private String video_source_config_zg_appId;

    private String video_source_config_zg_server_address;
    /**
     * 默认添加的好友id
     */
    private String defaultFriendIds;
    /**
     * 秘钥  “<ServerSecret>”
     */
    private String video_source_config_zg_server_secret;
    //项目名称
    private String projectName;
    /**
     * 回调秘钥  <CallbackSercet>
     */
    private String video_source_config_zg_callback_secret;
    //oss的配置
    private String oss_config_type;
    /**
     * The oss_config_* fields form one storage setting group, and the oss_obs_* fields below form
     * a separate one; no getter chooses between the two groups.
     */
    private String oss_config_bucket_name;
    private String oss_config_end_point;
    private String oss_config_access_key;
    /**
     * Masked in toString like the video secrets; the access key just above is not masked.
     */
    private String oss_config_secret_key;
    private String oss_config_region_id;

    /**
     * Starts at 0 when never set, and its getter returns it unscaled, unlike messageRecallTime.
     */
    private long groupMessageInterval;
    //是否需要邀请码
    private int isMustInviteCode;

    //普通群管理撤回消息时间
    private int groupMangerMessageRecallTime;

    /**
     * getMessageRecallTimeMilli treats this value as minutes and multiplies it by 60 000, while
     * getMessageRecallTime returns it unchanged.
     */
    private long messageRecallTime;
    //只允许管理员查看群成员人数
    private int onlyAllowAdminViewGroupPersonCount;

    // 是否启用音视频通话
    private int enableAudioAndVideoCalls;
    //多环境
    private String profilesActive;
    // 是否校验app版本
    private boolean verifyAppVersion = true;
    /**
     * Written by setTenantCode, whose parameter is named tenantId.
     */
    private String tenantCode;
    // 是否验证邮箱密码需要英文符号
    private boolean checkEnglishSymbol = true;
    // 验证码版本
    private String captchaVersion;
    // 验证码渠道
    private String captchaChannel;
    // 注册方式
    private int registerMethod;

    /**
     * Returned unscaled by its getter; starts at 0 when never set.
     */
    private long member_active_points_interval;

    /**
     * Its accessors are getHttpDnsDomain and setHttpDnsDomain, so a search by the field spelling
     * will not find them.
     */
    private String http_dns_domain;

    /**
     * Its accessors use the spelling AndroidKeppliveUrl.
     */
    private String android_kepplive_url;
    /**
     * 系统日志上传地址
     */
    private String sys_uploadlog_domain;

    /**
     * The oss_obs_* fields are a second storage group, separate from oss_config_*. Nothing in this
     * class links the two groups.
     */
    private String oss_obs_bucket_name;
    private String oss_obs_end_point;


    /**
     * Separate put and get domains are kept, so writes and reads can be pointed at different
     * hosts.
     */
    private String oss_obs_custom_domain_put;
    private String oss_obs_custom_domain_get;


    public String getUrl() {
        return url;
    }

    public String getOss_config_end_point() {
        return oss_config_end_point;
    }

    public void setOss_obs_bucket_name(String oss_obs_bucket_name) {
        this.oss_obs_bucket_name = oss_obs_bucket_name;
    }

    public String getShowUserRead() {
        return showUserRead;
    }

    public String getOss_config_region_id() {
        return oss_config_region_id;
    }

    public String getContactsCount() {
        return contactsCount;
    }

    public String getOss_obs_bucket_name() {
        return oss_obs_bucket_name;
    }

    /**
     * Converts the stored minutes to milliseconds in long arithmetic, so no int overflow occurs.
     * For example, 2 gives 2 × 60 × 1000 = 120 000. A value of 0, including an unset one, gives 0,
     * and a negative value stays negative.
     */
    public long getMessageRecallTimeMilli() {
        return messageRecallTime * 60 * 1000;
    }

    public String getAllowBeCreateGroup() {
        return allowBeCreateGroup;
    }

    public void setProjectLogo(String projectLogo) {
        this.projectLogo = projectLogo;
    }

    public void setOnlyAllowAdminViewGroupPersonCount(int onlyAllowAdminViewGroupPersonCount) {
        this.onlyAllowAdminViewGroupPersonCount = onlyAllowAdminViewGroupPersonCount;
    }

    public void setEnableAudioAndVideoCalls(int enableAudioAndVideoCalls) {
        this.enableAudioAndVideoCalls = enableAudioAndVideoCalls;
    }

    public void setVideo_source_config_zg_server_address(String video_source_config_zg_server_address) {
        this.video_source_config_zg_server_address = video_source_config_zg_server_address;
    }

    /**
     * Returned unscaled; unlike messageRecallTime there is no millisecond variant, so callers
     * convert it themselves.
     */
    public int getGroupMangerMessageRecallTime() {
        return groupMangerMessageRecallTime;
    }

    /**
     * Raw stored value; use getMessageRecallTimeMilli when milliseconds are needed.
     */
    public long getMessageRecallTime() {
        return messageRecallTime;
    }

    public void setGroupMessageInterval(long groupMessageInterval) {
        this.groupMessageInterval = groupMessageInterval;
    }

    public String getVideo_source_config_zg_callback_secret() {
        return video_source_config_zg_callback_secret;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getUrlList.
     */
    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    /**
     * Stores the reference it is given; toString prints it through its own toString.
     */
    public void setUrlEntity(NetRaceEntity urlEntity) {
        this.urlEntity = urlEntity;
    }

    /**
     * Writes sys_uploadlog_domain despite the camel-case setter name.
     */
    public void setSysUploadlogDomain(String sysUploadlogDomain) {
        this.sys_uploadlog_domain = sysUploadlogDomain;
    }

    public String getOss_config_secret_key() {
        return oss_config_secret_key;
    }

    public void setLoginMethod(int loginMethod) {
        this.loginMethod = loginMethod;
    }

    public void setShowUserRead(String showUserRead) {
        this.showUserRead = showUserRead;
    }

    /**
     * Raw long with no unit conversion; it is 0 when never set.
     */
    public long getMember_active_points_interval() {
        return member_active_points_interval;
    }

    public void setRegisterMethod(int registerMethod) {
        this.registerMethod = registerMethod;
    }

    public String getVideo_source_config_zg_server_secret() {
        return video_source_config_zg_server_secret;
    }

    public void setCaptchaVersion(String captchaVersion) {
        this.captchaVersion = captchaVersion;
    }

    public void setAllowAddFriends(String allowAddFriends) {
        this.allowAddFriends = allowAddFriends;
    }

    /**
     * Reads http_dns_domain; the result is null when no value has been set.
     */
    public String getHttpDnsDomain() {
        return http_dns_domain;
    }

    public String getOss_config_type() {
        return oss_config_type;
    }

    /**
     * Returns the same list object held in the field, or null if setUrlList was never called.
     */
    public List<String> getUrlList() {
        return urlList;
    }

    public String getCaptchaChannel() {
        return captchaChannel;
    }

    public void setVideo_source_config_zg_server_secret(String videoSourceConfigZgServerSecret) {
        this.video_source_config_zg_server_secret = videoSourceConfigZgServerSecret;
    }


    public String getOss_config_access_key() {
        return oss_config_access_key;
    }

    /**
     * Returns true unless setCheckEnglishSymbol(false) has been called, because the field starts
     * at true.
     */
    public boolean isCheckEnglishSymbol() {
        return checkEnglishSymbol;
    }

    /**
     * The value lands in tenantCode, which getTenantCode returns.
     */
    public void setTenantCode(String tenantId) {
        this.tenantCode = tenantId;
    }

    public String getOss_config_bucket_name() {
        return oss_config_bucket_name;
    }


    public void setMaxGroupCount(String maxGroupCount) {
        this.maxGroupCount = maxGroupCount;
    }

    public void setVideo_source_config_zg_appId(String video_source_config_zg_appId) {
        this.video_source_config_zg_appId = video_source_config_zg_appId;
    }

    public void setDefaultFriendIds(String defaultFriendIds) {
        this.defaultFriendIds = defaultFriendIds;
    }

    public void setAllowBeCreateGroup(String allowBeCreateGroup) {
        this.allowBeCreateGroup = allowBeCreateGroup;
    }

    public void setIsMustInviteCode(int isMustInviteCode) {
        this.isMustInviteCode = isMustInviteCode;
    }

    /**
     * Int flag that reads 0 when never set; the class does not check its range.
     */
    public int getIsMustInviteCode() {
        return isMustInviteCode;
    }

    /**
     * Expects minutes, as read by getMessageRecallTimeMilli.
     */
    public void setMessageRecallTime(long messageRecallTime) {
        this.messageRecallTime = messageRecallTime;
    }

    public void setOss_config_end_point(String ossConfigEndPoint) {
        this.oss_config_end_point = ossConfigEndPoint;
    }


    public String getVideo_source_config_zg_appSign() {
        return video_source_config_zg_appSign;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setContactsCount(String contactsCount) {
        this.contactsCount = contactsCount;
    }

    public String getOss_obs_custom_domain_get() {
        return oss_obs_custom_domain_get;
    }

    public void setOss_config_bucket_name(String ossConfigBucketName) {
        this.oss_config_bucket_name = ossConfigBucketName;
    }

    public String getOss_obs_end_point() {
        return oss_obs_end_point;
    }

    public String getVideo_source_config() {
        return video_source_config;
    }

    public void setOss_config_secret_key(String ossConfigSecretKey) {
        this.oss_config_secret_key = ossConfigSecretKey;
    }

    public void setCaptchaChannel(String captchaChannel) {
        this.captchaChannel = captchaChannel;
    }

    /**
     * Returns the android_kepplive_url field.
     */
    public String getAndroidKeppliveUrl() {
        return android_kepplive_url;
    }

    public String getAllowAddFriends() {
        return allowAddFriends;
    }

    public String getCaptchaVersion() {
        return captchaVersion;
    }

    public String getOss_obs_custom_domain_put() {
        return oss_obs_custom_domain_put;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * Writes member_active_points_interval unchanged.
     */
    public void setMember_active_points_interval(long memberActivePointsInterval) {
        this.member_active_points_interval = memberActivePointsInterval;
    }

    public void setProfilesActive(String profilesActive) {
        this.profilesActive = profilesActive;
    }

    public void setOss_config_region_id(String ossConfigRegionId) {
        this.oss_config_region_id = ossConfigRegionId;
    }


    public void setOss_obs_custom_domain_put(String ossObsCustomDomainPut) {
        this.oss_obs_custom_domain_put = ossObsCustomDomainPut;
    }

    public void setDefaultCreateGroup(String defaultCreateGroup) {
        this.defaultCreateGroup = defaultCreateGroup;
    }

    public void setOss_obs_custom_domain_get(String ossObsCustomDomainGet) {
        this.oss_obs_custom_domain_get = ossObsCustomDomainGet;
    }

    public int getRegisterMethod() {
        return registerMethod;
    }

    /**
     * Stored as int, while messageRecallTime is a long.
     */
    public void setGroupMangerMessageRecallTime(int groupMangerMessageRecallTime) {
        this.groupMangerMessageRecallTime = groupMangerMessageRecallTime;
    }

    public String getProfilesActive() {
        return profilesActive;
    }

    public String getDefaultCreateGroup() {
        return defaultCreateGroup;
    }

    public void setAndroidKeppliveUrl(String androidKeppliveUrl) {
        this.android_kepplive_url = androidKeppliveUrl;
    }

    /**
     * Overrides the default of true; until this is called, isVerifyAppVersion returns true.
     */
    public void setVerifyAppVersion(boolean verifyAppVersion) {
        this.verifyAppVersion = verifyAppVersion;
    }

    public void setOss_config_access_key(String ossConfigAccessKey) {
        this.oss_config_access_key = ossConfigAccessKey;
    }

    public void setVideo_source_config_zg_websocket_server_address_backup(String videoSourceConfigZgWebsocketServerAddressBackup) {
        this.video_source_config_zg_websocket_server_address_backup = videoSourceConfigZgWebsocketServerAddressBackup;
    }

    public void setHttpDnsDomain(String httpDnsDomain) {
        this.http_dns_domain = httpDnsDomain;
    }

    public void setOss_obs_end_point(String ossObsEndPoint) {
        this.oss_obs_end_point = ossObsEndPoint;
    }

    public void setVideo_source_config(String videoSourceConfig) {
        this.video_source_config = videoSourceConfig;
    }

    public String getVideo_source_config_zg_server_address() {
        return video_source_config_zg_server_address;
    }

    /**
     * Prints the fields in declaration order under the label ConfigInfo. The appSign, server
     * secret, callback secret and oss secret key are passed through TextUtils.isEmpty, so null and
     * "" both print empty. Every other field is printed as is, and a null prints as null.
     */
    @Override
    public String toString() {
        // secrets are only reported as empty / not-empty
        return "ConfigInfo{" +
                "url='" + url + '\'' +
                ", urlEntity='" + urlEntity + '\'' +
                ", urlList='" + urlList + '\'' +
                ", loginMethod=" + loginMethod +
                ", allowAddFriends='" + allowAddFriends + '\'' +
                ", contactsCount='" + contactsCount + '\'' +
                ", allowBeCreateGroup='" + allowBeCreateGroup + '\'' +
                ", showUserRead='" + showUserRead + '\'' +
                ", video_source_config_zg_appSign='" + (TextUtils.isEmpty(video_source_config_zg_appSign) ? "empty" : "not-empty") + '\'' +
                ", defaultCreateGroup='" + defaultCreateGroup + '\'' +
                ", video_source_config='" + video_source_config + '\'' +
                ", video_source_config_zg_websocket_server_address_backup='" + video_source_config_zg_websocket_server_address_backup + '\'' +
                ", projectLogo='" + projectLogo + '\'' +
                ", maxGroupCount='" + maxGroupCount + '\'' +
                ", video_source_config_zg_appId='" + video_source_config_zg_appId + '\'' +
                ", video_source_config_zg_server_address='" + video_source_config_zg_server_address + '\'' +
                ", defaultFriendIds='" + defaultFriendIds + '\'' +
                ", video_source_config_zg_server_secret='" + (TextUtils.isEmpty(video_source_config_zg_server_secret) ? "empty" : "not-empty") + '\'' +
                ", projectName='" + projectName + '\'' +
                ", video_source_config_zg_callback_secret='" + (TextUtils.isEmpty(video_source_config_zg_callback_secret) ? "empty" : "not-empty") + '\'' +
                ", oss_config_type='" + oss_config_type + '\'' +
                ", oss_config_bucket_name='" + oss_config_bucket_name + '\'' +
                ", oss_config_end_point='" + oss_config_end_point + '\'' +
                ", oss_config_access_key='" + oss_config_access_key + '\'' +
                ", oss_config_secret_key='" + (TextUtils.isEmpty(oss_config_secret_key) ? "empty" : "not-empty") + '\'' +
                ", oss_config_region_id='" + oss_config_region_id + '\'' +
                ", groupMessageInterval=" + groupMessageInterval +
                ", isMustInviteCode=" + isMustInviteCode +
                ", groupMangerMessageRecallTime=" + groupMangerMessageRecallTime +
                ", messageRecallTime=" + messageRecallTime +
                ", onlyAllowAdminViewGroupPersonCount=" + onlyAllowAdminViewGroupPersonCount +
                ", enableAudioAndVideoCalls=" + enableAudioAndVideoCalls +
                ", profilesActive='" + profilesActive + '\'' +
                ", verifyAppVersion=" + verifyAppVersion +
                ", tenantCode='" + tenantCode + '\'' +
                ", checkEnglishSymbol=" + checkEnglishSymbol +
                ", captchaVersion='" + captchaVersion + '\'' +
                ", captchaChannel='" + captchaChannel + '\'' +
                ", registerMethod=" + registerMethod +
                ", http_dns_domain='" + http_dns_domain + '\'' +
                ", android_kepplive_url='" + android_kepplive_url + '\'' +
                ", sys_uploadlog_domain='" + sys_uploadlog_domain + '\'' +
                ", oss_obs_bucket_name='" + oss_obs_bucket_name + '\'' +
                ", oss_obs_end_point='" + oss_obs_end_point + '\'' +
                ", oss_obs_custom_domain_put='" + oss_obs_custom_domain_put + '\'' +
                ", oss_obs_custom_domain_get='" + oss_obs_custom_domain_get + '\'' +
                '}';
    }

    public String getProjectLogo() {
        return projectLogo;
    }

    /**
     * Int flag that reads 0 when never set.
     */
    public int getOnlyAllowAdminViewGroupPersonCount() {
        return onlyAllowAdminViewGroupPersonCount;
    }

    public String getVideo_source_config_zg_websocket_server_address_backup() {
        return video_source_config_zg_websocket_server_address_backup;
    }

    public String getDefaultFriendIds() {
        return defaultFriendIds;
    }

    /**
     * Reads sys_uploadlog_domain under a camel-case accessor name.
     */
    public String getSysUploadlogDomain() {
        return sys_uploadlog_domain;
    }

    public String getVideo_source_config_zg_appId() {
        return video_source_config_zg_appId;
    }

    public void setCheckEnglishSymbol(boolean checkEnglishSymbol) {
        this.checkEnglishSymbol = checkEnglishSymbol;
    }

    /**
     * Int flag rather than boolean; it is 0 when never set.
     */
    public int getEnableAudioAndVideoCalls() {
        return enableAudioAndVideoCalls;
    }

    public void setOss_config_type(String ossConfigType) {
        this.oss_config_type = ossConfigType;
    }

    /**
     * Returns the stored reference itself, or null if setUrlEntity was never called.
     */
    public NetRaceEntity getUrlEntity() {
        return urlEntity;
    }

    /**
     * Starts at true, so an instance that never had setVerifyAppVersion called reports true.
     */
    public boolean isVerifyAppVersion() {
        return verifyAppVersion;
    }

    public void setVideo_source_config_zg_callback_secret(String videoSourceConfigZgCallbackSecret) {
        this.video_source_config_zg_callback_secret = videoSourceConfigZgCallbackSecret;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    /**
     * Raw value; unlike the recall time, it has no scaled accessor.
     */
    public long getGroupMessageInterval() {
        return groupMessageInterval;
    }

    public int getLoginMethod() {
        return loginMethod;
    }

    public void setVideo_source_config_zg_appSign(String videoSourceConfigZgAppSign) {
        this.video_source_config_zg_appSign = videoSourceConfigZgAppSign;
    }

    /**
     * Returns text; a caller that needs a count must parse it.
     */
    public String getMaxGroupCount() {
        return maxGroupCount;
    }
}
