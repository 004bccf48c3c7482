/*
 * Describes the JSON request that creates content for a scan QR code, carrying the user UID, a
 * business type and content set through chained setters. Response holds the created content with
 * its create and expire times as longs.
 */
package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 创建扫码二维码
 */
public class CreateQrCodeApi implements IRequestApi, IRequestType {
    /**
     * 用户UID
     */
    private String userUid;
    /**
     * 扫码使用的业务类型
     */
    private int type;
    /**
     * 扫码使用的业务信息,不同的业务类型传入不同的信息
     */
    private String content;

    public CreateQrCodeApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * The type is an int, so it stays 0 if this setter is never called.
     */
    public CreateQrCodeApi setType(int type) {
        this.type = type;
        return this;
    }

    public CreateQrCodeApi setContent(String content) {
        this.content = content;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/scan/createScanContent/v2";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Only the expire time and the content have getters; the create time is held but not exposed.
     */
    public static class Response {
        private long createTime;
        private long expireTime;
        private String content;

        public long getExpireTime() {
            return expireTime;
        }

        public String getContent() {
            return content;
        }
    }

}
