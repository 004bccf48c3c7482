/*
 * Holds the configuration flags, limits, storage settings and call settings as a plain
 * Serializable bean. Every field is private and is reached only through its own getter and setter,
 * which store and return values with no checks. The one derived accessor is
 * getMessageRecallTimeMilli, which turns the minute-based recall time into milliseconds. Many
 * switches and counts are kept as String or int rather than boolean or number, so callers
 * interpret the raw values themselves. The two boolean fields start as true, and the rest hold
 * null or 0 until set.
 */
package com.melvavel.jimsdk.model;

import java.io.Serializable;

/**
 * No field is transient, so Java object serialization writes every value stored here into the
 * stream.
 */
public class ConfigInfo implements Serializable {

    /*
     * 	登陆方式
     */
    private int loginMethod;

    /*
     * 	是否允许添加好友
     */
    private String allowAddFriends;

    /*
     *  通讯录显示人数
     */
    private String contactsCount;

    /*
     *  允许创建群组
     */
    private String allowBeCreateGroup;

    /*
     *  显示消息是否已读
     */
    private String showUserRead;
    /**
     * Plain string with no format or unit defined in this class; its accessors store and return it
     * as is, like the other video_source_config_zg_ fields.
     */
    private String video_source_config_zg_appSign;

    /*
     *  注册后默认创建群组名称
     */
    private String defaultCreateGroup;
    /**
     * Set independently of the video_source_config_zg_ fields; nothing in this class ties them
     * together.
     */
    private String video_source_config;
    /**
     * The class holds only this backup websocket value; choosing between it and
     * video_source_config_zg_server_address is left to callers.
     */
    private String video_source_config_zg_websocket_server_address_backup;

    /*
     *  项目Logo
     */
    private String projectLogo;

    /*
     *  最大群组人数
     */
    private String maxGroupCount;

    /*
     * 	视源zg.appId
     */
    private String video_source_config_zg_appId;
    private String video_source_config_zg_server_address;

    /*
     *  注册后默认好友id
     */
    private String defaultFriendIds;
    private String video_source_config_zg_server_secret;

    /*
     *  项目名称
     */
    private String projectName;
    private String video_source_config_zg_callback_secret;
    /**
     * Stored and returned unchanged; nothing here checks that it is a well-formed address.
     */
    private String url;

    /*
    * 运行环境
    */
    @NodeType
    private String nodeType;

    /*
     * 	oss类型
     */
    private String oss_config_type;

    /*
     * 	oss存储空间
     */
    private String oss_config_bucket_name;

    /*
     * 	oss连接节点
     */
    private String oss_config_end_point;

    /*
     * 	oss的access key
     */
    private String oss_config_access_key;

    /*
     * 	oss的secret key
     */
    private String oss_config_secret_key;

    /*
     * 	oss的地域
     */
    private String oss_config_region_id;

    /**
     * 群组消息发送间隔
     */
    private long groupMessageInterval;

    /**
     * 是否开启邀请码
     */
    private int isMustInviteCode;

    /**
     * 群主或者管理员消息撤回时间 单位 min
     */
    private int groupMangerMessageRecallTime;

    /**
     * 群成员 消息撤回时间 单位 min
     */
    private long messageRecallTime;

    /**
     * Long value with no unit stated in this class; unlike messageRecallTime it has no converting
     * getter, and toString leaves it out.
     */
    private long member_active_points_interval;

    /**
     * 是否只允许管理员查看群成员人数
     */
    private int onlyAllowAdminViewGroupPersonCount;

    /**
     * 是否开启音视频通话
     */
    private int enableAudioAndVideoCalls;

    /*
     *  当前环境
     */
    private String profilesActive;

    /**
     * 是否验证客户端版本 默认true
     */
    private boolean verifyAppVersion = true;


    /**
     * 租户编码
     */
    private String tenantCode;


    /**
     * 检测密码是否包含英文符号 默认true
     */
    private boolean checkEnglishSymbol = true;

    /**
     * 验证码版本
     */
    private String captchaVersion;

    /**
     * 注册方式
     */
    private int registerMethod;

    /**
     * http-dns域名
     */
    private String http_dns_domain;

    /**
     * Reached through getAndroidKeppliveUrl and setAndroidKeppliveUrl, whose names drop the
     * underscores, so a search by field name will not find them.
     */
    private String android_kepplive_url;

    /**
     * 日志上传地址
     */
    private String sys_uploadlog_domain;

    /**
     * obs存储空间
     */
    private String oss_obs_bucket_name;

    /**
     * obs连接节点
     */
    private String oss_obs_end_point;

    /**
     * obs上传域名
     */
    private String oss_obs_custom_domain_put;

    /**
     * 文件访问(下载)域名
     */
    private String oss_obs_custom_domain_get;

    /**
     * Returns the count as the raw String; callers that need a number must parse it and handle
     * null or non-numeric text.
     */
    public String getContactsCount() {
        return contactsCount;
    }

    public String getOss_obs_end_point() {
        return oss_obs_end_point;
    }

    /**
     * Stores the int flag as given; no set of allowed values is enforced here.
     */
    public void setEnableAudioAndVideoCalls(int enableAudioAndVideoCalls) {
        this.enableAudioAndVideoCalls = enableAudioAndVideoCalls;
    }

    public void setProjectLogo(String projectLogo) {
        this.projectLogo = projectLogo;
    }

    /**
     * Stored as given; the oss_config_ and oss_obs_ groups are separate fields, and this class
     * does not choose between them.
     */
    public void setOss_config_type(String oss_config_type) {
        this.oss_config_type = oss_config_type;
    }

    /**
     * Any String is stored; this setter itself does no checking against the NodeType annotation on
     * the field.
     */
    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    /**
     * The value is an int in minutes, while member messageRecallTime is a long. There is no
     * millisecond getter for this one, so callers convert it themselves, for example 5 becomes 5 *
     * 60 * 1000 = 300000 ms.
     */
    public void setGroupMangerMessageRecallTime(int groupMangerMessageRecallTime) {
        this.groupMangerMessageRecallTime = groupMangerMessageRecallTime;
    }

    public String getOss_obs_bucket_name() {
        return oss_obs_bucket_name;
    }

    public void setDefaultFriendIds(String defaultFriendIds) {
        this.defaultFriendIds = defaultFriendIds;
    }

    public String getOss_obs_custom_domain_put() {
        return oss_obs_custom_domain_put;
    }

    /**
     * The version is kept as a String, so comparisons are textual unless the caller parses it; it
     * is null when unset.
     */
    public String getCaptchaVersion() {
        return captchaVersion;
    }

    public String getVideo_source_config_zg_server_address() {
        return video_source_config_zg_server_address;
    }

    public void setOss_config_secret_key(String oss_config_secret_key) {
        this.oss_config_secret_key = oss_config_secret_key;
    }

    /**
     * Reads the sys_uploadlog_domain field despite the camel-case name; setSysUploadlogDomain
     * writes the same field.
     */
    public String getSysUploadlogDomain() {
        return sys_uploadlog_domain;
    }

    public String getShowUserRead() {
        return showUserRead;
    }

    public String getVideo_source_config_zg_appSign() {
        return video_source_config_zg_appSign;
    }

    /**
     * Returns true unless setVerifyAppVersion(false) has run, since the field starts true.
     */
    public boolean isVerifyAppVersion() {
        return verifyAppVersion;
    }

    public String getDefaultCreateGroup() {
        return defaultCreateGroup;
    }

    public int getGroupMangerMessageRecallTime() {
        return groupMangerMessageRecallTime;
    }

    /**
     * Reads http_dns_domain; setHttpDnsDomain is its only writer in this class.
     */
    public String getHttpDnsDomain() {
        return http_dns_domain;
    }

    public void setVideo_source_config(String video_source_config) {
        this.video_source_config = video_source_config;
    }

    /**
     * Returns the int flag raw; this class gives no named constants for its values, and it is 0
     * when never set.
     */
    public int getIsMustInviteCode() {
        return isMustInviteCode;
    }

    public void setOss_config_bucket_name(String oss_config_bucket_name) {
        this.oss_config_bucket_name = oss_config_bucket_name;
    }

    public void setContactsCount(String contactsCount) {
        this.contactsCount = contactsCount;
    }

    /**
     * Int flag stored as given, like enableAudioAndVideoCalls.
     */
    public void setOnlyAllowAdminViewGroupPersonCount(int onlyAllowAdminViewGroupPersonCount) {
        this.onlyAllowAdminViewGroupPersonCount = onlyAllowAdminViewGroupPersonCount;
    }

    public String getProfilesActive() {
        return profilesActive;
    }

    public void setOss_obs_end_point(String oss_obs_end_point) {
        this.oss_obs_end_point = oss_obs_end_point;
    }

    public void setVideo_source_config_zg_websocket_server_address_backup(String video_source_config_zg_websocket_server_address_backup) {
        this.video_source_config_zg_websocket_server_address_backup = video_source_config_zg_websocket_server_address_backup;
    }

    public void setOss_config_region_id(String oss_config_region_id) {
        this.oss_config_region_id = oss_config_region_id;
    }

    /**
     * Int code with no range check; it is 0 when never set.
     */
    public int getRegisterMethod() {
        return registerMethod;
    }

    public String getOss_config_bucket_name() {
        return oss_config_bucket_name;
    }

    public int getOnlyAllowAdminViewGroupPersonCount() {
        return onlyAllowAdminViewGroupPersonCount;
    }

    /**
     * Null until setTenantCode is called.
     */
    public String getTenantCode() {
        return tenantCode;
    }

    public String getOss_config_end_point() {
        return oss_config_end_point;
    }

    public String getAndroidKeppliveUrl() {
        return android_kepplive_url;
    }

    public String getOss_config_type() {
        return oss_config_type;
    }

    public void setVideo_source_config_zg_appId(String video_source_config_zg_appId) {
        this.video_source_config_zg_appId = video_source_config_zg_appId;
    }

    /**
     * Like verifyAppVersion, this starts true, so a new instance reports true until
     * setCheckEnglishSymbol(false) is called.
     */
    public boolean isCheckEnglishSymbol() {
        return checkEnglishSymbol;
    }

    public String getVideo_source_config_zg_callback_secret() {
        return video_source_config_zg_callback_secret;
    }

    /**
     * Returns the raw minute value; use getMessageRecallTimeMilli for a millisecond duration.
     */
    public long getMessageRecallTime() {
        return this.messageRecallTime;
    }

    public void setAllowBeCreateGroup(String allowBeCreateGroup) {
        this.allowBeCreateGroup = allowBeCreateGroup;
    }

    public void setVideo_source_config_zg_callback_secret(String video_source_config_zg_callback_secret) {
        this.video_source_config_zg_callback_secret = video_source_config_zg_callback_secret;
    }

    public void setMaxGroupCount(String maxGroupCount) {
        this.maxGroupCount = maxGroupCount;
    }

    public void setOss_config_end_point(String oss_config_end_point) {
        this.oss_config_end_point = oss_config_end_point;
    }

    public void setRegisterMethod(int registerMethod) {
        this.registerMethod = registerMethod;
    }

    public void setOss_config_access_key(String oss_config_access_key) {
        this.oss_config_access_key = oss_config_access_key;
    }

    public void setVideo_source_config_zg_appSign(String video_source_config_zg_appSign) {
        this.video_source_config_zg_appSign = video_source_config_zg_appSign;
    }

    public String getAllowAddFriends() {
        return allowAddFriends;
    }

    public String getVideo_source_config() {
        return video_source_config;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    /**
     * The value is stored as given; no domain validation happens here.
     */
    public void setSysUploadlogDomain(String validDomain) {
        this.sys_uploadlog_domain = validDomain;
    }

    public String getVideo_source_config_zg_appId() {
        return video_source_config_zg_appId;
    }

    public void setVideo_source_config_zg_server_secret(String video_source_config_zg_server_secret) {
        this.video_source_config_zg_server_secret = video_source_config_zg_server_secret;
    }

    public String getProjectLogo() {
        return projectLogo;
    }

    public void setCaptchaVersion(String captchaVersion) {
        this.captchaVersion = captchaVersion;
    }

    public void setMessageRecallTime(long messageRecallTime) {
        this.messageRecallTime = messageRecallTime;
    }

    public void setOss_obs_custom_domain_get(String oss_obs_custom_domain_get) {
        this.oss_obs_custom_domain_get = oss_obs_custom_domain_get;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order except member_active_points_interval. String
        // values are wrapped in single quotes, so a null String shows as 'null', while numbers and
        // booleans print bare.
        return "ConfigInfo{" +
                "loginMethod=" + loginMethod +
                ", allowAddFriends='" + allowAddFriends + '\'' +
                ", contactsCount='" + contactsCount + '\'' +
                ", allowBeCreateGroup='" + allowBeCreateGroup + '\'' +
                ", showUserRead='" + showUserRead + '\'' +
                ", video_source_config_zg_appSign='" + video_source_config_zg_appSign + '\'' +
                ", defaultCreateGroup='" + defaultCreateGroup + '\'' +
                ", video_source_config='" + video_source_config + '\'' +
                ", video_source_config_zg_websocket_server_address_backup='" + video_source_config_zg_websocket_server_address_backup + '\'' +
                ", projectLogo='" + projectLogo + '\'' +
                ", maxGroupCount='" + maxGroupCount + '\'' +
                ", video_source_config_zg_appId='" + video_source_config_zg_appId + '\'' +
                ", video_source_config_zg_server_address='" + video_source_config_zg_server_address + '\'' +
                ", defaultFriendIds='" + defaultFriendIds + '\'' +
                ", video_source_config_zg_server_secret='" + video_source_config_zg_server_secret + '\'' +
                ", projectName='" + projectName + '\'' +
                ", video_source_config_zg_callback_secret='" + video_source_config_zg_callback_secret + '\'' +
                ", url='" + url + '\'' +
                ", nodeType='" + nodeType + '\'' +
                ", oss_config_type='" + oss_config_type + '\'' +
                ", oss_config_bucket_name='" + oss_config_bucket_name + '\'' +
                ", oss_config_end_point='" + oss_config_end_point + '\'' +
                ", oss_config_access_key='" + oss_config_access_key + '\'' +
                ", oss_config_secret_key='" + oss_config_secret_key + '\'' +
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

    public void setAndroidKeppliveUrl(String andrpod_keppalive_url) {
        this.android_kepplive_url = andrpod_keppalive_url;
    }

    public void setShowUserRead(String showUserRead) {
        this.showUserRead = showUserRead;
    }

    /**
     * Int code that is 0 if never set; this class defines no names for its values.
     */
    public int getLoginMethod() {
        return loginMethod;
    }

    public void setLoginMethod(int loginMethod) {
        this.loginMethod = loginMethod;
    }

    public void setHttpDnsDomain(String http_dns_domain) {
        this.http_dns_domain = http_dns_domain;
    }

    public String getAllowBeCreateGroup() {
        return allowBeCreateGroup;
    }

    /**
     * Stored as a long with no unit given in this class and no lower bound; zero or negative
     * values are kept as they are.
     */
    public void setGroupMessageInterval(long groupMessageInterval) {
        this.groupMessageInterval = groupMessageInterval;
    }

    public int getEnableAudioAndVideoCalls() {
        return enableAudioAndVideoCalls;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOss_config_access_key() {
        return oss_config_access_key;
    }

    public void setMember_active_points_interval(long member_active_points_interval) {
        this.member_active_points_interval = member_active_points_interval;
    }

    public String getVideo_source_config_zg_websocket_server_address_backup() {
        return video_source_config_zg_websocket_server_address_backup;
    }

    public void setProfilesActive(String profilesActive) {
        this.profilesActive = profilesActive;
    }

    public String getUrl() {
        return url;
    }

    public String getOss_config_secret_key() {
        return oss_config_secret_key;
    }

    public String getOss_obs_custom_domain_get() {
        return oss_obs_custom_domain_get;
    }

    public void setOss_obs_custom_domain_put(String oss_obs_custom_domain_put) {
        this.oss_obs_custom_domain_put = oss_obs_custom_domain_put;
    }

    public String getOss_config_region_id() {
        return oss_config_region_id;
    }

    public void setIsMustInviteCode(int isMustInviteCode) {
        this.isMustInviteCode = isMustInviteCode;
    }

    public void setOss_obs_bucket_name(String oss_obs_bucket_name) {
        this.oss_obs_bucket_name = oss_obs_bucket_name;
    }

    /**
     * All ids come back in one String; splitting them into separate ids is left to the caller.
     */
    public String getDefaultFriendIds() {
        return defaultFriendIds;
    }

    public String getVideo_source_config_zg_server_secret() {
        return video_source_config_zg_server_secret;
    }

    public long getMember_active_points_interval() {
        return member_active_points_interval;
    }

    /**
     * Converts minutes to milliseconds. Because messageRecallTime is a long, the product is
     * computed in long arithmetic, so 2 gives 2 * 1000 * 60 = 120000 and values past the int range
     * are not truncated. A value of 0 gives 0, and a negative value stays negative.
     */
    public long getMessageRecallTimeMilli() {
        return messageRecallTime * 1000 * 60;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getNodeType() {
        return nodeType;
    }

    /**
     * The limit is kept as a String, so parse it before comparing it with a group size.
     */
    public String getMaxGroupCount() {
        return maxGroupCount;
    }

    public void setCheckEnglishSymbol(boolean checkEnglishSymbol) {
        this.checkEnglishSymbol = checkEnglishSymbol;
    }

    public void setVerifyAppVersion(boolean verifyAppVersion) {
        this.verifyAppVersion = verifyAppVersion;
    }

    public void setDefaultCreateGroup(String defaultCreateGroup) {
        this.defaultCreateGroup = defaultCreateGroup;
    }

    public void setVideo_source_config_zg_server_address(String video_source_config_zg_server_address) {
        this.video_source_config_zg_server_address = video_source_config_zg_server_address;
    }

    /**
     * Returns 0 when setGroupMessageInterval was never called.
     */
    public long getGroupMessageInterval() {
        return groupMessageInterval;
    }

    /**
     * Stores the flag as a String, like contactsCount and showUserRead; callers compare the text
     * themselves.
     */
    public void setAllowAddFriends(String allowAddFriends) {
        this.allowAddFriends = allowAddFriends;
    }
}
