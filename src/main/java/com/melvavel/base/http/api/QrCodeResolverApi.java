/*
 * Describes one request that sends scanned content with a user uid to the server, and the shapes
 * of what can come back. The outer class is the request. Its fields are filled through chained
 * setters and, because getBodyType returns JSON, go out as a JSON body to a fixed path. Result is
 * the reply envelope, with an int code and data held as a String. FriendData, GroupData and
 * PcLoginData are payload models, but no method in this class converts data into any of them.
 */
package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

/**
 * Each setter stores its argument and returns this, so a request is built in one chain, for
 * example new QrCodeResolverApi().setContent(text).setUserUid2(uid). Fields left unset stay null.
 */
public class QrCodeResolverApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public BodyType getBodyType() {
        // JSON means the library serialises this object's fields into the request body, rather
        // than sending them as form or query parameters.
        return BodyType.JSON;
    }

    /**
     * No getter exists, so the value leaves this object only through the request body. It is set
     * by setUserUid2, not by a setter named after the field.
     */
    private String userUid;
    private String content;

    public QrCodeResolverApi setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * Works like a plain setter for userUid despite the suffix. Calling it twice keeps only the
     * last value.
     */
    public QrCodeResolverApi setUserUid2(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        // A literal path, unlike the Api constants the other request classes use, so a change to
        // this route must be made here directly.
        return "/biz/scan/readScanContent";
    }


    /**
     * Reply envelope. Fields never assigned keep Java defaults: 0 for code and null for data.
     */
    public static class Result implements Serializable {
        private int code;
        /**
         * Typed as String, not as any of the payload models below, so turning it into FriendData,
         * GroupData or PcLoginData is a separate step.
         */
        private String data;

        public int getCode() {
            return code;
        }

        public String getData() {
            return data;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setData(String data) {
            this.data = data;
        }
    }

    /**
     * Pairs a friendship flag with a UserInfoBean profile. Both are Serializable, so the whole
     * object can go through Java serialization.
     */
    public static class FriendData implements Serializable {
        /**
         * The field is named isFriend, while the accessors are setFriend and isFriend. Tools that
         * map by field name therefore see isFriend, and tools that map by bean property see
         * friend.
         */
        private boolean isFriend;
        private UserInfoBean userInfo;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public void setFriend(boolean friend) {
            isFriend = friend;
        }

        public boolean isFriend() {
            return isFriend;
        }


        /**
         * Four String fields, each with a setter and a getter. All start null.
         */
        public static class UserInfoBean implements Serializable {
            private String uid;
            private String userName;
            private String avatar;
            private String nickName;

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getNickName() {
                return nickName;
            }

            public String getUid() {
                return uid;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getUserName() {
                return userName;
            }

        }
    }

    /**
     * Groups the group details, the member list, the isOnGroup flag, the sharing user's uid and
     * showGroupCountOfAdm. Nested classes are Serializable like this one.
     */
    public static class GroupData implements Serializable {
        private GroupInfoBean groupInfo;
        /**
         * Declared as List, so whether the stored list can be serialised depends on the
         * implementation that fills it. The getter returns this same list object, not a copy.
         */
        private List<GroupMemberListBean> groupMemberList;
        /**
         * Accessors are setOnGroup and isOnGroup, so the bean property name differs from the field
         * name, as with isFriend above.
         */
        private boolean isOnGroup;
        private String shareUserUid;
        /**
         * Kept as a String, so any arithmetic on it needs parsing first.
         */
        private String showGroupCountOfAdm;

        public String getShowGroupCountOfAdm() {
            return showGroupCountOfAdm;
        }

        public void setShowGroupCountOfAdm(String showGroupCountOfAdm) {
            this.showGroupCountOfAdm = showGroupCountOfAdm;
        }

        public void setGroupInfo(GroupInfoBean groupInfo) {
            this.groupInfo = groupInfo;
        }

        public String getShareUserUid() {
            return shareUserUid;
        }

        public void setShareUserUid(String shareUserUid) {
            this.shareUserUid = shareUserUid;
        }

        public void setOnGroup(boolean onGroup) {
            isOnGroup = onGroup;
        }

        public boolean isOnGroup() {
            return isOnGroup;
        }

        public GroupInfoBean getGroupInfo() {
            return groupInfo;
        }

        public void setGroupMemberList(List<GroupMemberListBean> groupMemberList) {
            this.groupMemberList = groupMemberList;
        }

        public List<GroupMemberListBean> getGroupMemberList() {
            return groupMemberList;
        }


        /**
         * One member entry. Every field is a String except serialNumber. This includes
         * msgTimeStart, msgTop and msgNoPromt, so callers compare or parse their text themselves.
         */
        public static class GroupMemberListBean implements Serializable {
            private String userUid;
            private String role;
            private String nickName;
            private String msgTimeStart;
            private String msgTop;
            private String msgNoPromt;
            /**
             * The only int in the entry. It reads 0 when never set.
             */
            private int serialNumber;
            private String userAvatarFileName;

            public String getNickName() {
                return nickName;
            }

            public String getRole() {
                return role;
            }

            public void setRole(String role) {
                this.role = role;
            }

            public void setMsgNoPromt(String msgNoPromt) {
                this.msgNoPromt = msgNoPromt;
            }

            public String getUserUid() {
                return userUid;
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }

            public String getMsgTimeStart() {
                return msgTimeStart;
            }

            public int getSerialNumber() {
                return serialNumber;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setSerialNumber(int serialNumber) {
                this.serialNumber = serialNumber;
            }

            public String getUserAvatarFileName() {
                return userAvatarFileName;
            }

            public void setMsgTimeStart(String msgTimeStart) {
                this.msgTimeStart = msgTimeStart;
            }

            public String getMsgTop() {
                return msgTop;
            }

            public void setMsgTop(String msgTop) {
                this.msgTop = msgTop;
            }

            public String getMsgNoPromt() {
                return msgNoPromt;
            }

            public void setUserAvatarFileName(String userAvatarFileName) {
                this.userAvatarFileName = userAvatarFileName;
            }

        }

        /**
         * Group details. The int fields read 0 when never set, which a caller cannot tell apart
         * from a real 0 sent by the server.
         */
        public static class GroupInfoBean implements Serializable {
            private String gid;
            private String avatar;
            private String gName;
            /**
             * gStatus and groupStatus are separate fields with separate accessors. Setting one
             * never changes the other.
             */
            private int gStatus;
            private int groupMemberCount;
            /**
             * An int rather than a boolean, so callers compare it against the server's values
             * themselves.
             */
            private int isNeedVerify;
            private int maxMemberCount;
            private int groupStatus;
            private int estoppelStatus;

            public int getGroupMemberCount() {
                return groupMemberCount;
            }

            public void setEstoppelStatus(int estoppelStatus) {
                this.estoppelStatus = estoppelStatus;
            }

            public int getEstoppelStatus() {
                return estoppelStatus;
            }

            public void setGid(String gid) {
                this.gid = gid;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setGroupMemberCount(int groupMemberCount) {
                this.groupMemberCount = groupMemberCount;
            }

            public void setgStatus(int gStatus) {
                this.gStatus = gStatus;
            }

            public void setGroupStatus(int groupStatus) {
                this.groupStatus = groupStatus;
            }

            public int getGroupStatus() {
                return groupStatus;
            }

            public int getIsNeedVerify() {
                return isNeedVerify;
            }

            public int getMaxMemberCount() {
                return maxMemberCount;
            }

            public String getGid() {
                return gid;
            }

            public void setMaxMemberCount(int maxMemberCount) {
                this.maxMemberCount = maxMemberCount;
            }

            public void setIsNeedVerify(int isNeedVerify) {
                this.isNeedVerify = isNeedVerify;
            }

            public String getgName() {
                return gName;
            }

            public void setgName(String gName) {
                this.gName = gName;
            }

            public int getgStatus() {
                return gStatus;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }


    /**
     * Not Serializable and has only getters, so ewmKey and deviceUuid can be filled only by
     * reflection-based parsing, never by calling code.
     */
    public static class PcLoginData {
        private String ewmKey;
        private String deviceUuid;

        public String getDeviceUuid() {
            return deviceUuid;
        }

        public String getEwmKey() {
            return ewmKey;
        }
    }
}
