/*
 * Builds a request that adds a tag entry, carrying a name, URL, type, dialog and user uid as a
 * JSON body to the tag add path. Each setter returns this, so calls chain in any order. Strings
 * left unset stay null and tagType stays 0.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class ChatLinkCreateApi implements IRequestApi, IRequestType {

    private String tagName;
    private String dialog;
    private String userUid;
    /**
     * A primitive, so a request built without setTagType carries 0 rather than no value.
     */
    private int tagType;
    private String tagUrl;


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public ChatLinkCreateApi setTagName(String tagName) {
        this.tagName = tagName;
        return this;
    }

    public ChatLinkCreateApi setDialog(String dialog) {
        this.dialog = dialog;
        return this;
    }

    public ChatLinkCreateApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public ChatLinkCreateApi setTagType(int tagType) {
        this.tagType = tagType;
        return this;
    }


    @NonNull
    @Override
    public String getApi() {
        return "/biz/tag/add";
    }


    public ChatLinkCreateApi setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
        return this;
    }
}
