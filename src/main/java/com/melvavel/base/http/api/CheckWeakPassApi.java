/*
 * Describes the JSON request that asks whether a password is weak, together with its reply model
 * WeakPasswordCheckResult. The caller fills the UID, password and encryption key through chained
 * setters. The reply carries a weak flag and a type string, which can be compared against the two
 * string constants. It also carries a role config map, from which isForcedPasswordReset derives a
 * flag.
 */
package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 密码弱化检查
 */
public class CheckWeakPassApi implements IRequestType, IRequestApi {

    private String userUid;
    private String password;
    private String encryptKey;

    public CheckWeakPassApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public CheckWeakPassApi setPassword(String password) {
        this.password = password;
        return this;
    }

    public CheckWeakPassApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {

        return Api.weakPasswordCheck;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class WeakPasswordCheckResult implements Serializable {
        /**
         * 弱化
         */
        public final static String TYPE_WEAK_PASSWORD = "WEAK_PASSWORD";
        /**
         * 密码账号相同
         */
        public final static String TYPE_PASSWORD_EQ_ACCOUNT = "PASSWORD_EQ_ACCOUNT";
        /**
         * 是否弱化密码,true为弱化密码
         */
        private boolean isWeakPassword;
        /**
         * 弱化类型
         */
        private String type;
        /**
         * 特定角色配置
         */
        private HashMap<String, Object> roleConfigMap;

        /**
         * Reads the "forced_password_reset" entry of the role config map, looking it up twice by
         * key.
         */
        public boolean isForcedPasswordReset() {
            // A reply without a role config map means no forced reset.
            if (roleConfigMap == null) {
                return false;
            }
            // A missing or null entry counts as "false"; any other value is turned into text. So a
            // Boolean true and the string "true" both give true, while "TRUE" or the number 1 give
            // false.
            String forcedPasswordReset = roleConfigMap.get("forced_password_reset") == null ? "false" : roleConfigMap.get("forced_password_reset").toString();
            return "true".equals(forcedPasswordReset);
        }

        public String getType() {
            return type;
        }

        @NonNull
        @Override
        public String toString() {
            return "WeakPasswordCheckResult{" +
                    "isWeakPassword=" + isWeakPassword +
                    ", type='" + type + '\'' +
                    ", roleConfigMap=" + roleConfigMap +
                    '}';
        }

        public boolean isWeakPassword() {
            return isWeakPassword;
        }
    }
}
