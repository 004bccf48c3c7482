/*
 * Immutable user profile and credentials, assembled through a Builder whose fields all start as
 * empty strings. build copies the Builder's values once, so a UserConfig does not change
 * afterwards, and each value stays non-null unless a setter was given null.
 */
package com.owen.im.internal.connect;

/**
 * 用户配置类（Builder模式）
 */
public class UserConfig {
    public final String userId;          // 用户唯一标识
    public final String token;       // 认证Token
    public final String nickname;  // 用户昵称
    public final String userName;  // 用户账号
    public final String avatarUrl; // 头像URL
    // 安全配置
    public final String appSecret; // 用户密钥
    // 扩展字段
    public final String extra;
    // 角色与头像挂件，Builder 不设置时为 ""
    public final String roleName = "";
    /**
     * Like roleName, roleNameEn and headWearUrl are fixed at "" in their declarations and the
     * constructor never assigns them, so every instance returns "" for all three.
     */
    public final String roleNameEn = "";
    public final String headWearUrl = "";

    public String getExtra() {
        return extra;
    }

    private UserConfig(Builder builder) {
        this.userId = Builder.getUserId(builder);
        this.token = Builder.getToken(builder);
        this.nickname = Builder.getNickname(builder);
        // userName is read from the Builder field directly rather than through a static accessor
        // like the others; the result is the same.
        this.userName = builder.userName;
        this.avatarUrl = Builder.getAvatarUrl(builder);
        this.appSecret = Builder.getAppSecret(builder);
        // extra has no setter, so it stays "" unless the Builder's public extra field is assigned
        // directly.
        this.extra = Builder.getExtra(builder);
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserName() {
        return userName;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public static class Builder {
        public String userId = "";
        public String token = "";
        public String nickname = "";
        public String userName = "";
        public String avatarUrl = "";
        public String appSecret = "";
        public String extra = "";

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }

        public Builder setAppSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        /**
         * Each call builds a separate UserConfig from the Builder's current values, so one Builder
         * can produce several configs.
         */
        public UserConfig build() {
            return new UserConfig(this);
        }

        /**
         * Static accessors that hand the Builder's raw values to the private UserConfig
         * constructor.
         */
        public static String getUserId(Builder builder) {
            return builder.userId;
        }

        public static String getToken(Builder builder) {
            return builder.token;
        }

        public static String getNickname(Builder builder) {
            return builder.nickname;
        }

        public static String getAvatarUrl(Builder builder) {
            return builder.avatarUrl;
        }

        public static String getAppSecret(Builder builder) {
            return builder.appSecret;
        }

        public static String getExtra(Builder builder) {
            return builder.extra;
        }
    }
}
