/*
 * Plain mutable holder for a large configuration result: a URL, a NetRaceEntity, a URL list and
 * dozens of string, numeric and boolean settings. Every field is read and written through its own
 * getter and setter without validation, so strings stay null and numbers stay 0 until set; the
 * exceptions are verifyAppVersion and checkEnglishSymbol, which start true. The only derived value
 * is getMessageRecallTimeMilli, which treats the stored recall time as minutes and returns
 * milliseconds, and toString dumps almost every field under the label ConfigInfo.
 */
package com.welnetia.network.entity;

import java.util.List;

public class RaceHttpResultEntity {
    /**
     * Set independently of urlEntity; nothing here keeps this string equal to the URL held inside
     * urlEntity.
     */
    private String url;
    private NetRaceEntity urlEntity;
    /**
     * Stored and returned by reference, so a caller that changes the list from getUrlList also
     * changes this object's state.
     */
    private List<String> urlList;
    /**
     * loginMethod and registerMethod are ints with no range check, and each reads 0 until its
     * setter runs.
     */
    private int loginMethod;
    /**
     * Values such as allowAddFriends, contactsCount and maxGroupCount are kept as raw strings, so
     * callers must parse any numeric or flag meaning themselves and handle null when the value was
     * never set.
     */
    private String allowAddFriends;
    private String contactsCount;
    private String allowBeCreateGroup;
    private String showUserRead;
    private String video_source_config_zg_appSign;
    private String defaultCreateGroup;
    /**
     * video_source_config and its video_source_config_zg_* siblings are independent strings;
     * setting one does not fill or clear the others.
     */
    private String video_source_config;
    private String video_source_config_zg_websocket_server_address_backup;
    private String projectLogo;
    private String maxGroupCount;
    private String video_source_config_zg_appId;
    private String video_source_config_zg_server_address;
    private String defaultFriendIds;
    private String video_source_config_zg_server_secret;
    private String projectName;
    private String video_source_config_zg_callback_secret;
    /**
     * The oss_config_* fields and the later oss_obs_* fields form separate groups, each with its
     * own accessors; setting one group leaves the other unchanged.
     */
    private String oss_config_type;
    private String oss_config_bucket_name;
    private String oss_config_end_point;
    private String oss_config_access_key;
    private String oss_config_secret_key;
    private String oss_config_region_id;
    /**
     * The long and int settings here are stored as plain numbers and all default to 0; the only
     * unit conversion anywhere is the millisecond getter for messageRecallTime.
     */
    private long groupMessageInterval;
    /**
     * Flag-like settings such as isMustInviteCode, onlyAllowAdminViewGroupPersonCount and
     * enableAudioAndVideoCalls are ints rather than booleans, so callers compare numbers, and each
     * reads 0 until set.
     */
    private int isMustInviteCode;
    private int groupMangerMessageRecallTime;
    private long messageRecallTime;
    private int onlyAllowAdminViewGroupPersonCount;
    private int enableAudioAndVideoCalls;
    private String profilesActive;
    /**
     * Starts true, unlike the zero or null defaults of the other fields, so isVerifyAppVersion
     * returns true for a holder whose setter was never called.
     */
    private boolean verifyAppVersion = true;
    private String tenantCode;
    /**
     * Also starts true; isCheckEnglishSymbol keeps returning true until
     * setCheckEnglishSymbol(false) is called.
     */
    private boolean checkEnglishSymbol = true;
    private String captchaVersion;
    private String captchaChannel;
    private int registerMethod;
    /**
     * This field, android_kepplive_url and sys_uploadlog_domain are reached through camel-case
     * accessors (getHttpDnsDomain, getAndroidKeppliveUrl, getSysUploadlogDomain and their
     * setters), so search for those names rather than the field names.
     */
    private String http_dns_domain;
    private String android_kepplive_url;
    private String sys_uploadlog_domain;
    private String oss_obs_bucket_name;
    private String oss_obs_end_point;
    private String oss_obs_custom_domain_put;
    private String oss_obs_custom_domain_get;
    /**
     * The only field left out of toString, so its value never appears in the printed string.
     */
    private long member_active_points_interval;

    public String getUrl() {
        return url;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public String getMaxGroupCount() {
        return maxGroupCount;
    }

    public void setShowUserRead(String showUserRead) {
        this.showUserRead = showUserRead;
    }

    /**
     * Treats messageRecallTime as minutes: a stored 5 becomes 5 * 60 * 1000 = 300000. The
     * arithmetic runs in long because the field is long, so results beyond the int range are kept
     * intact; a zero or negative stored value gives a zero or negative result.
     */
    public long getMessageRecallTimeMilli() {
        return messageRecallTime * 60 * 1000L;
    }

    public void setVideo_source_config_zg_server_secret(String video_source_config_zg_server_secret) {
        this.video_source_config_zg_server_secret = video_source_config_zg_server_secret;
    }

    public String getVideo_source_config_zg_callback_secret() {
        return video_source_config_zg_callback_secret;
    }

    /**
     * Stores the raw value; callers that need milliseconds must use getMessageRecallTimeMilli
     * rather than getMessageRecallTime.
     */
    public void setMessageRecallTime(long messageRecallTime) {
        this.messageRecallTime = messageRecallTime;
    }

    public void setProfilesActive(String profilesActive) {
        this.profilesActive = profilesActive;
    }

    public String getCaptchaVersion() {
        return captchaVersion;
    }

    public void setVideo_source_config_zg_appSign(String video_source_config_zg_appSign) {
        this.video_source_config_zg_appSign = video_source_config_zg_appSign;
    }

    public String getVideo_source_config_zg_server_secret() {
        return video_source_config_zg_server_secret;
    }

    public void setCaptchaVersion(String captchaVersion) {
        this.captchaVersion = captchaVersion;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getVideo_source_config_zg_server_address() {
        return video_source_config_zg_server_address;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setAndroidKeppliveUrl(String android_kepplive_url) {
        this.android_kepplive_url = android_kepplive_url;
    }

    /**
     * Returns the stored list itself, or null if setUrlList was never called.
     */
    public List<String> getUrlList() {
        return urlList;
    }

    public String getContactsCount() {
        return contactsCount;
    }

    public String getVideo_source_config_zg_appSign() {
        return video_source_config_zg_appSign;
    }

    public void setOss_config_bucket_name(String oss_config_bucket_name) {
        this.oss_config_bucket_name = oss_config_bucket_name;
    }

    public String getOss_config_bucket_name() {
        return oss_config_bucket_name;
    }

    public String getVideo_source_config_zg_websocket_server_address_backup() {
        return video_source_config_zg_websocket_server_address_backup;
    }

    public void setEnableAudioAndVideoCalls(int enableAudioAndVideoCalls) {
        this.enableAudioAndVideoCalls = enableAudioAndVideoCalls;
    }

    public String getOss_obs_custom_domain_get() {
        return oss_obs_custom_domain_get;
    }

    public void setOss_obs_end_point(String oss_obs_end_point) {
        this.oss_obs_end_point = oss_obs_end_point;
    }

    public void setProjectLogo(String projectLogo) {
        this.projectLogo = projectLogo;
    }

    public String getHttpDnsDomain() {
        return http_dns_domain;
    }

    public void setOss_obs_custom_domain_put(String oss_obs_custom_domain_put) {
        this.oss_obs_custom_domain_put = oss_obs_custom_domain_put;
    }

    public void setDefaultCreateGroup(String defaultCreateGroup) {
        this.defaultCreateGroup = defaultCreateGroup;
    }

    public String getOss_obs_bucket_name() {
        return oss_obs_bucket_name;
    }

    public void setOss_obs_bucket_name(String oss_obs_bucket_name) {
        this.oss_obs_bucket_name = oss_obs_bucket_name;
    }

    public void setOss_config_type(String oss_config_type) {
        this.oss_config_type = oss_config_type;
    }

    public void setVideo_source_config_zg_websocket_server_address_backup(String video_source_config_zg_websocket_server_address_backup) {
        this.video_source_config_zg_websocket_server_address_backup = video_source_config_zg_websocket_server_address_backup;
    }

    public void setOss_obs_custom_domain_get(String oss_obs_custom_domain_get) {
        this.oss_obs_custom_domain_get = oss_obs_custom_domain_get;
    }

    /**
     * Overwrites the true default; only an explicit false makes isVerifyAppVersion return false.
     */
    public void setVerifyAppVersion(boolean verifyAppVersion) {
        this.verifyAppVersion = verifyAppVersion;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setMember_active_points_interval(long member_active_points_interval) {
        this.member_active_points_interval = member_active_points_interval;
    }

    public void setVideo_source_config(String video_source_config) {
        this.video_source_config = video_source_config;
    }

    public boolean isCheckEnglishSymbol() {
        return checkEnglishSymbol;
    }

    public String getAllowBeCreateGroup() {
        return allowBeCreateGroup;
    }

    public int getLoginMethod() {
        return loginMethod;
    }

    public String getSysUploadlogDomain() {
        return sys_uploadlog_domain;
    }

    public String getOss_config_type() {
        return oss_config_type;
    }

    public String getAllowAddFriends() {
        return allowAddFriends;
    }

    public void setLoginMethod(int loginMethod) {
        this.loginMethod = loginMethod;
    }

    public void setVideo_source_config_zg_appId(String video_source_config_zg_appId) {
        this.video_source_config_zg_appId = video_source_config_zg_appId;
    }

    public void setOss_config_secret_key(String oss_config_secret_key) {
        this.oss_config_secret_key = oss_config_secret_key;
    }

    public void setCaptchaChannel(String captchaChannel) {
        this.captchaChannel = captchaChannel;
    }

    public String getDefaultFriendIds() {
        return defaultFriendIds;
    }

    public int getRegisterMethod() {
        return registerMethod;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes the caller makes show
     * through getUrlList.
     */
    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    public int getIsMustInviteCode() {
        return isMustInviteCode;
    }

    public String getOss_config_access_key() {
        return oss_config_access_key;
    }

    public void setAllowAddFriends(String allowAddFriends) {
        this.allowAddFriends = allowAddFriends;
    }

    public boolean isVerifyAppVersion() {
        return verifyAppVersion;
    }

    public long getMember_active_points_interval() {
        return member_active_points_interval;
    }

    public void setGroupMessageInterval(long groupMessageInterval) {
        this.groupMessageInterval = groupMessageInterval;
    }

    public void setOnlyAllowAdminViewGroupPersonCount(int onlyAllowAdminViewGroupPersonCount) {
        this.onlyAllowAdminViewGroupPersonCount = onlyAllowAdminViewGroupPersonCount;
    }

    public void setVideo_source_config_zg_server_address(String video_source_config_zg_server_address) {
        this.video_source_config_zg_server_address = video_source_config_zg_server_address;
    }

    public String getProfilesActive() {
        return profilesActive;
    }

    public String getDefaultCreateGroup() {
        return defaultCreateGroup;
    }

    public void setAllowBeCreateGroup(String allowBeCreateGroup) {
        this.allowBeCreateGroup = allowBeCreateGroup;
    }

    /**
     * Returns the long exactly as stored, with no unit conversion.
     */
    public long getGroupMessageInterval() {
        return groupMessageInterval;
    }

    public String getOss_config_end_point() {
        return oss_config_end_point;
    }

    public void setMaxGroupCount(String maxGroupCount) {
        this.maxGroupCount = maxGroupCount;
    }

    /**
     * Stores the NetRaceEntity reference without touching url, so set both when they must agree.
     */
    public void setUrlEntity(NetRaceEntity urlEntity) {
        this.urlEntity = urlEntity;
    }

    public String getOss_config_secret_key() {
        return oss_config_secret_key;
    }

    public String getOss_obs_end_point() {
        return oss_obs_end_point;
    }

    public void setOss_config_region_id(String oss_config_region_id) {
        this.oss_config_region_id = oss_config_region_id;
    }

    public void setRegisterMethod(int registerMethod) {
        this.registerMethod = registerMethod;
    }

    public void setSysUploadlogDomain(String sys_uploadlog_domain) {
        this.sys_uploadlog_domain = sys_uploadlog_domain;
    }

    public String getAndroidKeppliveUrl() {
        return android_kepplive_url;
    }

    public int getOnlyAllowAdminViewGroupPersonCount() {
        return onlyAllowAdminViewGroupPersonCount;
    }

    public void setCheckEnglishSymbol(boolean checkEnglishSymbol) {
        this.checkEnglishSymbol = checkEnglishSymbol;
    }

    public void setContactsCount(String contactsCount) {
        this.contactsCount = contactsCount;
    }

    /**
     * Returns the unconverted value; getMessageRecallTimeMilli is the millisecond form.
     */
    public long getMessageRecallTime() {
        return messageRecallTime;
    }

    public void setIsMustInviteCode(int isMustInviteCode) {
        this.isMustInviteCode = isMustInviteCode;
    }

    public String getCaptchaChannel() {
        return captchaChannel;
    }

    public int getEnableAudioAndVideoCalls() {
        return enableAudioAndVideoCalls;
    }

    public String getVideo_source_config_zg_appId() {
        return video_source_config_zg_appId;
    }

    /**
     * Returns null until setUrlEntity is called.
     */
    public NetRaceEntity getUrlEntity() {
        return urlEntity;
    }

    public String getVideo_source_config() {
        return video_source_config;
    }

    /**
     * Returns the raw int; unlike messageRecallTime it has no millisecond getter, so any unit
     * conversion falls to the caller.
     */
    public int getGroupMangerMessageRecallTime() {
        return groupMangerMessageRecallTime;
    }

    /**
     * Labels the output "ConfigInfo" instead of the class name, so searches of printed output must
     * use that prefix. String fields are single-quoted while numeric and boolean fields are not,
     * null fields print as null, urlEntity prints through NetRaceEntity.toString and urlList
     * through the list's own toString.
     */
    @Override
    public String toString() {
        return "ConfigInfo{" +
                "url='" + url + '\'' +
                ", urlEntity='" + urlEntity + '\'' +
                ", urlList='" + urlList + '\'' +
                ", loginMethod=" + loginMethod +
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

    public String getOss_config_region_id() {
        return oss_config_region_id;
    }

    public void setOss_config_end_point(String oss_config_end_point) {
        this.oss_config_end_point = oss_config_end_point;
    }

    /**
     * Any int is stored, including negatives and zero, with no bound check or conversion.
     */
    public void setGroupMangerMessageRecallTime(int groupMangerMessageRecallTime) {
        this.groupMangerMessageRecallTime = groupMangerMessageRecallTime;
    }

    public void setHttpDnsDomain(String http_dns_domain) {
        this.http_dns_domain = http_dns_domain;
    }

    /**
     * Changes only url; urlEntity keeps whatever URL it already held.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public String getProjectLogo() {
        return projectLogo;
    }

    public String getOss_obs_custom_domain_put() {
        return oss_obs_custom_domain_put;
    }

    public void setVideo_source_config_zg_callback_secret(String video_source_config_zg_callback_secret) {
        this.video_source_config_zg_callback_secret = video_source_config_zg_callback_secret;
    }

    public String getShowUserRead() {
        return showUserRead;
    }

    public void setDefaultFriendIds(String defaultFriendIds) {
        this.defaultFriendIds = defaultFriendIds;
    }

    public void setOss_config_access_key(String oss_config_access_key) {
        this.oss_config_access_key = oss_config_access_key;
    }
}
