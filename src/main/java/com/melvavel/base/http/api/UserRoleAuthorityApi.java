/*
 * Describes a JSON request to the user role-authority list endpoint and the response data it
 * yields. The request carries one value, the user uid, set through a chained setter, while the two
 * overridden methods give the path and the body encoding. The nested UserRoleAuthorityBean holds
 * one small object per authority, and each of these objects has the same three strings:
 * authorityKey, configValue and configData. Callers read configValue, and for the two upload
 * authorities also configData. Any authority the data leaves out stays null, so callers must check
 * the bean before reading its value.
 */
package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

/**
 * The request supplies its own path and body encoding through these two interfaces; no base URL
 * appears in this class.
 */
public class UserRoleAuthorityApi implements IRequestApi, IRequestType {

    @Override
    public @NonNull
    BodyType getBodyType() {
        // JSON sends the request's value as a JSON body rather than as form parameters.
        return BodyType.JSON;
    }

    @Override
    public @NonNull
    String getApi() {
        // A path with no host part, so the request depends on a base URL configured outside this
        // class.
        return "/biz/user/getUserRoleAuthorityList";
    }

    /**
     * The only request value. It has no getter and stays null unless setUserUid is called before
     * the request is sent.
     */
    private  String userUid;

    /**
     * Returns this, so the uid can be set in the same expression that creates the request, as in
     * new UserRoleAuthorityApi().setUserUid(uid). A null uid is stored as given.
     */
    public UserRoleAuthorityApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Each authority is its own object rather than a flat value, so each one carries its own key,
     * value and extra data. No value is parsed here; flags and numbers stay strings until a caller
     * reads them.
     */
    public static class UserRoleAuthorityBean implements Serializable {
        /**
         * The field name differs from its accessors, getTranslateSwitch and setTranslateSwitch. If
         * the response is bound by field name, renaming this field changes which key fills it.
         */
        private TranslateSwitchBean translation_switch;  //翻译
        /**
         * The accessors for this field end in Bean (getRemoteDeleteMessageBean,
         * setRemoteDeleteMessageBean), unlike the field name itself.
         */
        private RemoteDeleteMessageBean remoteDeleteMessage;  //远程删除消息
        private AllowAddFriendBean allowAddFriend;               //允许添加好友
        private GroupHairAssistantBean groupHairAssistant;       //群组发布小助手
        private CreateGroupBean createGroup;                     //创建群组权限
        /**
         * This field and every field below hold one authority each. Each stays null until a setter
         * or the response fills it.
         */
        private DeleteMessageBean deleteMessage;
        private ShowGroupPersonNumBean showGroupPersonNum;
        private UpFileBean upFile;
        private UpImageVideoFileBean upImageVideoFile;
        private ShowTeamBean showTeam;
        private ShowUserReadBean showUserRead;
        /**
         * This field keeps the is prefix, but its accessors drop it. The same field-name caution
         * given for translation_switch applies here.
         */
        private ShowFileAssistantBean isShowFileAssistant;
        private ShowRoleNameBean showRoleName;
        private ShowHeadLogoBean showHeadLogo;
        private GroupSecurityBean groupSecurity;

        /**
         * Stores the bean as given. Passing null makes getRemoteDeleteMessageBean return null
         * again, the same as when the authority is absent.
         */
        public void setRemoteDeleteMessageBean(RemoteDeleteMessageBean remoteDeleteMessageBean) {
            this.remoteDeleteMessage = remoteDeleteMessageBean;
        }

        public void setDeleteMessage(DeleteMessageBean deleteMessageBean) {
            this.deleteMessage = deleteMessageBean;
        }

        /**
         * Returns the object held in translation_switch, which is null when the data had no
         * translation entry.
         */
        public TranslateSwitchBean getTranslateSwitch() {
            return translation_switch;
        }

        public ShowTeamBean getShowTeam() {
            return showTeam;
        }

        public void setAllowAddFriend(AllowAddFriendBean allowAddFriend) {
            this.allowAddFriend = allowAddFriend;
        }

        public void setShowGroupPersonNum(ShowGroupPersonNumBean showGroupPersonNum) {
            this.showGroupPersonNum = showGroupPersonNum;
        }

        public ShowGroupPersonNumBean getShowGroupPersonNum() {
            return showGroupPersonNum;
        }

        public CreateGroupBean getCreateGroup() {
            return createGroup;
        }

        public void setTranslateSwitch(TranslateSwitchBean translateSwitch) {
            this.translation_switch = translateSwitch;
        }

        public void setShowRoleName(ShowRoleNameBean showRoleName) {
            this.showRoleName = showRoleName;
        }

        public RemoteDeleteMessageBean getRemoteDeleteMessageBean() {
            return remoteDeleteMessage;
        }

        public void setShowFileAssistant(ShowFileAssistantBean showFileAssistant) {
            this.isShowFileAssistant = showFileAssistant;
        }

        public void setGroupSecurity(GroupSecurityBean groupSecurity) {
            this.groupSecurity = groupSecurity;
        }

        public AllowAddFriendBean getAllowAddFriend() {
            return allowAddFriend;
        }

        public GroupHairAssistantBean getGroupHairAssistant() {
            return groupHairAssistant;
        }

        public void setShowHeadLogo(ShowHeadLogoBean showHeadLogo) {
            this.showHeadLogo = showHeadLogo;
        }

        public void setCreateGroup(CreateGroupBean createGroup) {
            this.createGroup = createGroup;
        }

        public GroupSecurityBean getGroupSecurity() {
            return groupSecurity;
        }

        public void setGroupHairAssistant(GroupHairAssistantBean groupHairAssistant) {
            this.groupHairAssistant = groupHairAssistant;
        }

        public void setShowUserRead(ShowUserReadBean showUserRead) {
            this.showUserRead = showUserRead;
        }

        /**
         * Only this bean and UpFileBean expose configData as well as configValue.
         */
        public UpImageVideoFileBean getUpImageVideoFile() {
            return upImageVideoFile;
        }

        public ShowRoleNameBean getShowRoleName() {
            return showRoleName;
        }

        public void setUpFile(UpFileBean upFile) {
            this.upFile = upFile;
        }

        public UpFileBean getUpFile() {
            return upFile;
        }

        public ShowHeadLogoBean getShowHeadLogo() {
            return showHeadLogo;
        }

        public void setUpImageVideoFile(UpImageVideoFileBean upImageVideoFile) {
            this.upImageVideoFile = upImageVideoFile;
        }

        public void setShowTeam(ShowTeamBean showTeam) {
            this.showTeam = showTeam;
        }

        public DeleteMessageBean getDeleteMessage() {
            return deleteMessage;
        }

        public ShowUserReadBean getShowUserRead() {
            return showUserRead;
        }

        public ShowFileAssistantBean getShowFileAssistant() {
            return isShowFileAssistant;
        }

        /**
         * All the authority classes from here through ShowHeadLogoBean share this shape. Only
         * configValue has a getter, so authorityKey and configData are stored but cannot be read
         * from outside the class.
         */
        public static class GroupSecurityBean {
            private String authorityKey;
            private String configValue;
            private String configData;

            public String getConfigValue() {
                return configValue;
            }
        }

        public static class CreateGroupBean {
            private String authorityKey;
            private String configValue;
            private String configData;

            public String getConfigValue() {
                return configValue;
            }
        }

        public static class TranslateSwitchBean {
            private String authorityKey;
            private String configValue;
            private String configData;

            public String getConfigValue() {
                return configValue;
            }
        }

        public static class AllowAddFriendBean {
            private String authorityKey;
            private String configValue;
            private String configData;

            public String getConfigValue() {
                return configValue;
            }
        }

        public static class GroupHairAssistantBean {
            private String authorityKey;
            private String configValue;
            private String configData;

            public String getConfigValue() {
                return configValue;
            }
        }

        public static class ShowGroupPersonNumBean {
            private String authorityKey;
            private String configValue;
            private String configData;

            public String getConfigValue() {
                return configValue;
            }
        }

        public static class ShowUserReadBean {
            private String authorityKey;
            private String configValue;
            private String configData;

            public String getConfigValue() {
                return configValue;
            }
        }

        public static class ShowFileAssistantBean {
            private String authorityKey;
            private String configValue;
            private String configData;

            public String getConfigValue() {
                return configValue;
            }
        }

        public static class ShowRoleNameBean {
            private String authorityKey;
            private String configValue;
            private String configData;

            public String getConfigValue() {
                return configValue;
            }
        }

        public static class DeleteMessageBean {
            private String authorityKey;
            private String configValue;
            private String configData;

            public String getConfigValue() {
                return configValue;
            }
        }

        public static class RemoteDeleteMessageBean {
            private String authorityKey;
            private String configValue;
            private String configData;

            public String getConfigValue() {
                return configValue;
            }
        }

        public static class ShowHeadLogoBean {
            private String authorityKey;
            private String configValue;
            private String configData;

            public String getConfigValue() {
                return configValue;
            }
        }

        /**
         * Adds roleId, roleName and enName to the common three fields. Of all six fields, only
         * configValue has an accessor.
         */
        public static class ShowTeamBean {
            private String authorityKey;
            private String configValue;
            private String configData;
            /**
             * Declared as Integer rather than int, so a missing role id stays null instead of
             * becoming 0.
             */
            private Integer roleId;
            private String roleName;
            private String enName;

            public String getConfigValue() {
                return configValue;
            }
        }

        /**
         * Adds getConfigData alongside getConfigValue, so the extra data for image and video
         * uploads can be read.
         */
        public static class UpImageVideoFileBean {
            private String authorityKey;
            private String configValue;
            private String configData;

            /**
             * Returns the raw string as stored, with no parsing; it is null when the data omitted
             * it.
             */
            public String getConfigData() {
                return configData;
            }

            public String getConfigValue() {
                return configValue;
            }
        }

        /**
         * Has the same shape as UpImageVideoFileBean: configValue and configData are both
         * readable, and only authorityKey has no getter.
         */
        public static class UpFileBean {
            private String authorityKey;
            private String configValue;
            private String configData;

            public String getConfigValue() {
                return configValue;
            }

            /**
             * Like its counterpart above, returns the raw configData string, or null when it is
             * absent.
             */
            public String getConfigData() {
                return configData;
            }
        }
    }
}
