package com.owen.im.internal.connect;

/**
 * 用户配置类（Builder模式）
 */
public class UserConfig {
    /**
     * Immutable once built; every field is copied from the Builder.
     */
    public final String userId;          // 用户唯一标识
    public final String token;       // 认证Token
    public final String nickname;  // 用户昵称
    public final String avatarUrl; // 头像URL
    // 安全配置
    public final String appSecret; // 用户密钥
    // 扩展字段
    public final String extra;

    public String getExtra() {
        return extra;
    }

    /**
     * Reads the Builder through its static getters. Later changes to the builder do not reach a
     * config that is already built.
     */
    private UserConfig(Builder builder) {
        this.userId = Builder.getUserId(builder);
        this.token = Builder.getToken(builder);
        this.nickname = Builder.getNickname(builder);
        this.avatarUrl = Builder.getAvatarUrl(builder);
        this.appSecret = Builder.getAppSecret(builder);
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

    public static class Builder {
        /**
         * Every field defaults to "", so a built config holds no null unless a setter was given
         * null.
         */
        public String userId = "";
        public String token = "";
        public String nickname = "";
        public String avatarUrl = "";
        public String appSecret = "";
        /**
         * extra has no setter. Assign the public field directly; otherwise it stays "".
         */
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

        public Builder setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }

        public Builder setAppSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        /**
         * Each call returns a new instance, so one builder can produce several configs.
         */
        public UserConfig build() {
            return new UserConfig(this);
        }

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
