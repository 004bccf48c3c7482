/*
 * Builds the JSON request to "/biz/stickersCollect/add", which adds one sticker to the user's
 * collection. A caller chains setters for the user uid, the sticker key, the content and thumbnail
 * URLs, the pixel width and height, and the size.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class StickersCollectAddApi implements IRequestApi, IRequestType {
    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersCollect/add";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Every setter in this class stores its value as given and returns this for chaining.
     */
    private String userUid;

    public StickersCollectAddApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    private String stickersKey;

    public StickersCollectAddApi setStickersKey(String stickersKey) {
        this.stickersKey = stickersKey;
        return this;
    }

    private String contentUrl;

    public StickersCollectAddApi setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
        return this;
    }

    private String thumbUrl;

    public StickersCollectAddApi setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
        return this;
    }

    /**
     * width and height stay 0 unless they are set; nothing here reads them from the image.
     */
    private int width;

    public StickersCollectAddApi setWidth(int width) {
        this.width = width;
        return this;
    }

    private int height;

    public StickersCollectAddApi setHeight(int height) {
        this.height = height;
        return this;
    }

    /**
     * A long, so sizes above the int range fit.
     */
    private long size;

    public StickersCollectAddApi setSize(long size) {
        this.size = size;
        return this;
    }

}
