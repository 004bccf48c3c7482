/*
 * Requests credentials from Api.getStsToken with an empty JSON body and models the reply in
 * STSTokenResult. Its CredentialsBean holds accessKeyId, accessKeySecret, securityToken and
 * expiration. The request supplies its own OkHttpClient, derived from the globally configured
 * EasyConfig client, instead of using that client directly.
 */
package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.melvavel.base.utils.SpManager;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestClient;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.dradario.network.https.HttpsManager;

import java.io.Serializable;

import okhttp3.OkHttpClient;

/**
 * 获取STS
 */
public class StsTokenApi implements IRequestType, IRequestApi, IRequestClient {

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.getStsToken;
    }

    @NonNull
    @Override
    public OkHttpClient getOkHttpClient() {
        // newBuilder copies the global client's settings and interceptors and shares its
        // connection pool and dispatcher, leaving the global client unchanged. This request
        // therefore inherits the app-wide setup.
        OkHttpClient.Builder builder = EasyConfig.getInstance()
                .getClient()
                .newBuilder();
        if (!SpManager.getInstance().isHttpsVerifyEnabled()) {
            HttpsManager.getInstance().ignoreOkHttpHttpsVerify(builder);
        }
        // A new client object is returned on each call, but through newBuilder it shares resources
        // with the global client.
        return builder.build();
    }


    /**
     * Serializable with its nested bean, so credentials can go through Java serialization.
     * credentials is null if the reply lacks it.
     */
    public static class STSTokenResult implements Serializable {

        private CredentialsBean credentials;

        public CredentialsBean getCredentials() {
            return credentials;
        }

        public void setCredentials(CredentialsBean credentials) {
            this.credentials = credentials;
        }


        public static class CredentialsBean implements Serializable {

            private String accessKeyId;
            private String accessKeySecret;
            private String securityToken;
            /**
             * Kept as the String received. Nothing here parses it or compares it with the current
             * time, so checking whether the credentials have expired is left to callers.
             */
            private String expiration;

            public String getExpiration() {
                return expiration;
            }

            public void setAccessKeyId(String accessKeyId) {
                this.accessKeyId = accessKeyId;
            }

            public void setExpiration(String expiration) {
                this.expiration = expiration;
            }

            public void setAccessKeySecret(String accessKeySecret) {
                this.accessKeySecret = accessKeySecret;
            }

            public String getSecurityToken() {
                return securityToken;
            }

            public String getAccessKeySecret() {
                return accessKeySecret;
            }

            public void setSecurityToken(String securityToken) {
                this.securityToken = securityToken;
            }

            public String getAccessKeyId() {
                return accessKeyId;
            }
        }

    }
}
