/*
 * Builds a request that updates an existing tag entry, identified by tagId, with a new name and
 * URL in a given dialog and tag type for a user. All six fields go as a JSON body to the tag
 * update path. Each setter returns this for chaining, and any field that is not set keeps its
 * default of null or 0.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class ChatLinkUpdateApi implements IRequestApi, IRequestType {

    private String tagId;
    private String dialog;
    private String userUid;
    /**
     * Primitive int, so it is 0 unless setTagType is called.
     */
    private int tagType;
    private String tagName;
    private String tagUrl;


    public ChatLinkUpdateApi setTagName(String tagName) {
        this.tagName = tagName;
        return this;
    }

    public ChatLinkUpdateApi setDialog(String dialog) {
        this.dialog = dialog;
        return this;
    }


    @NonNull
    @Override
    public String getApi() {
        return "/biz/tag/update";
    }


    public ChatLinkUpdateApi setTagType(int tagType) {
        this.tagType = tagType;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    public ChatLinkUpdateApi setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
        return this;
    }

    public ChatLinkUpdateApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public ChatLinkUpdateApi setTagId(String tagId) {
        this.tagId = tagId;
        return this;
    }
}
