/*
 * Builds a request that removes one tag entry, identified by tagId within a dialog and tag type
 * for a user, sent as a JSON body to the tag remove path. Every setter returns the same instance,
 * so they can be chained in any order before sending.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class ChatLinkDeleteApi implements IRequestApi, IRequestType {

    private String tagId;
    private String dialog;
    private String userUid;
    /**
     * Primitive field: it reads 0 when setTagType is not called.
     */
    private int tagType;



    public ChatLinkDeleteApi setDialog(String dialog) {
        this.dialog = dialog;
        return this;
    }

    public ChatLinkDeleteApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }


    @NonNull
    @Override
    public String getApi() {
        return "/biz/tag/remove";
    }


    public ChatLinkDeleteApi setTagType(int tagType) {
        this.tagType = tagType;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public ChatLinkDeleteApi setTagId(String tagId) {
        this.tagId = tagId;
        return this;
    }
}
