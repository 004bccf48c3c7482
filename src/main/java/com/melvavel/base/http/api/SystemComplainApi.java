/*
 * Builds one complaint request for the EasyHttp client. Callers fill the fields through chained
 * setters, and each setter returns this. The library reads getApi for the path and getBodyType to
 * send the fields as a JSON body. No setter checks its argument, so a field left unset keeps its
 * default: null for each String and 0 for ufbContentGroup.
 */
package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 在线投诉
 */
public class SystemComplainApi implements IRequestApi, IRequestType {

    private int ufbContentGroup;//投诉内容
    private String ufbUserEmail;//用户邮箱
    private String ufbComment;//留言投诉
    private String userUid;//用户id
    private String ufbToType;//举报类型
    private String ufbToGroupId;//投诉群组id
    private String ufbToUserId;//投诉对象id
    private String nickname;//用户昵称
    /**
     * All images travel in this one String; the class neither joins nor splits them, so any
     * combining must happen before setUfbImages.
     */
    private String ufbImages;//图片集合


    public SystemComplainApi setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }



    public SystemComplainApi setUfbContentGroup(int ufbContentGroup) {
        this.ufbContentGroup = ufbContentGroup;
        return this;
    }

    public SystemComplainApi setUfbUserEmail(String ufbUserEmail) {
        this.ufbUserEmail = ufbUserEmail;
        return this;
    }

    public SystemComplainApi setUfbComment(String ufbComment) {
        this.ufbComment = ufbComment;
        return this;
    }

    public SystemComplainApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        // The path is taken from the shared Api constants rather than written out in this class.
        return Api.systemComplain;
    }

    public SystemComplainApi setUfbToGroupId(String ufbToGroupId) {
        this.ufbToGroupId = ufbToGroupId;
        return this;
    }

    public SystemComplainApi setUfbToUserId(String ufbToUserId) {
        this.ufbToUserId = ufbToUserId;
        return this;
    }

    public SystemComplainApi setUfbToType(String ufbToType) {
        this.ufbToType = ufbToType;
        return this;
    }

    public SystemComplainApi setUfbImages(String ufbImages) {
        this.ufbImages = ufbImages;
        return this;
    }
}
