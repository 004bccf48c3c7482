/*
 * Describes one upload: the local file, object key, tag, storage type, credentials, bucket and
 * endpoint details, plus free-form params. Builder sets only the type, file path, object key, tag
 * and params. Credentials, endpoint, bucket, region, expiration and custom-domain fields are set
 * afterwards through the model's chainable setters, as UploadManager does after fetching STS
 * credentials. RealBaseUploader.create reads the type to choose an uploader, and hasMissingFields
 * checks the credential fields.
 */
package com.melvavel.base.oss.core;

import com.melvavel.base.oss.core.internal.OssType;

import java.util.HashMap;
import java.util.Map;

public class UploadModel {
    @OssType
    private String type;

    private String filePath;

    private String objectKey;

    private String tag;

    private String accessKeyId;

    private String accessKeySecret;

    private String securityToken;

    private String endPoint;

    private String bucketName;

    private String regionId;

    /**
     * Kept as the raw string received; nothing here parses it.
     */
    private String expiration;


    /**
     * When true, endPoint holds a custom put domain and customDomainGet holds the matching get
     * domain, as loadConfig sets them for type "4".
     */
    private boolean customDomain;

    private String customDomainGet;

    /**
     * The same map instance the builder filled, not a copy; UploadManager stores the model number
     * in it under "type".
     */
    private Map<String, Object> params;

    public UploadModel(Builder builder) {
        this.type = builder.type;
        this.filePath = builder.filePath;
        this.objectKey = builder.objectKey;
        this.tag = builder.tag;
        this.accessKeyId = builder.accessKeyId;
        this.accessKeySecret = builder.accessKeySecret;
        this.securityToken = builder.securityToken;
        this.endPoint = builder.endPoint;
        this.bucketName = builder.bucketName;
        this.regionId = builder.regionId;
        this.expiration = builder.expiration;
        this.customDomain = builder.customDomain;
        this.customDomainGet = builder.customDomainGet;
        this.params = builder.params;
    }

    public static class Builder {
        public Builder() {
            // Params start empty and the type starts at "0", so a model built without setType goes
            // to MinioUploader.
            params = new HashMap<>();
            type = "0";
        }

        @OssType
        private String type;

        private String filePath;

        private String objectKey;

        private String tag;

        private String accessKeyId;

        private String accessKeySecret;

        private String securityToken;

        private String endPoint;

        private String bucketName;

        private String regionId;

        private String expiration;


        private boolean customDomain;

        private String customDomainGet;

        private Map<String, Object> params;

        /**
         * Throws NullPointerException for null and IllegalArgumentException for an empty string;
         * the model's own setType, used after build, accepts any value.
         */
        public Builder setType(@OssType String type) {
            return setTypeValidated(type);
        }

        private Builder setTypeValidated(@OssType String type) {
            if (type == null) throw new NullPointerException("type == null");
            if (type.length() == 0) throw new IllegalArgumentException("type.length() == 0");
            this.type = type;
            return this;
        }

        public Builder setFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Builder setObjectKey(String objectKey) {
            this.objectKey = objectKey;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * A later put with the same key replaces the earlier value, as with any HashMap.
         */
        public Builder putParam(String key, Object value) {
            this.params.put(key, value);
            return this;
        }

        /**
         * Only the builder's settable fields carry real values; the credential and endpoint fields
         * of the new model start null, and customDomain starts false.
         */
        public UploadModel build() {
            return new UploadModel(this);
        }
    }

    public String getFilePath() {
        return filePath;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getTag() {
        return tag;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getExpiration() {
        return expiration;
    }


    public String getType() {
        return type;
    }

    public boolean isCustomDomain() {
        return customDomain;
    }

    /**
     * These setters return this so they chain after build(); filePath and tag have no setters here
     * and stay as built.
     */
    public UploadModel setCustomDomain(boolean customDomain) {
        this.customDomain = customDomain;
        return this;
    }

    public UploadModel setCustomDomainGet(String customDomainGet) {
        this.customDomainGet = customDomainGet;
        return this;
    }

    public String getCustomDomainGet() {
        return customDomainGet;
    }

    public UploadModel setObjectKey(String objectKey) {
        this.objectKey = objectKey;
        return this;
    }

    public UploadModel setType(String type) {
        this.type = type;
        return this;
    }

    public UploadModel setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
        return this;
    }

    public UploadModel setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
        return this;
    }

    public UploadModel setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
        return this;
    }

    public UploadModel setEndPoint(String endPoint) {
        this.endPoint = endPoint;
        return this;
    }

    public UploadModel setBucketName(String bucketName) {
        this.bucketName = bucketName;
        return this;
    }

    public UploadModel setRegionId(String regionId) {
        this.regionId = regionId;
        return this;
    }

    public UploadModel setExpiration(String expiration) {
        this.expiration = expiration;
        return this;
    }


}
