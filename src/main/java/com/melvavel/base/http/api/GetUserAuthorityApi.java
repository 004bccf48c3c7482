/*
 * Describes the JSON request that asks whether a user holds one permission, with the permission
 * named by one of the four string constants in AuthorityType. The path comes from the shared Api
 * constants.
 */
package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 获取用户权限
 */
public class GetUserAuthorityApi implements IRequestApi, IRequestType {

    private String userUid;
    /**
     * 权限类型(ADDFRIEND=加好友；CREATEGROUP=建群；UPIMAGEVIDEOFILE=上传图片视频；UPFILE=上传文件)
     */
    private String authorityType;

    @Override
    public @NonNull
    String getApi() {
        return Api.getUserAuthority;
    }

    public GetUserAuthorityApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Accepts any string; the values listed in the field comment are the AuthorityType constants,
     * such as "ADDFRIEND" for adding friends.
     */
    public GetUserAuthorityApi setAuthorityType(String authorityType) {
        this.authorityType = authorityType;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Holder for the four permission names, each matching one value listed in the authorityType
     * field comment.
     */
    public static class AuthorityType {
        /**
         * 加好友
         */
        public static final String TYPE_ADD_FRIEND = "ADDFRIEND";
        /**
         * 建群
         */
        public static final String TYPE_CREATE_GROUP = "CREATEGROUP";
        /**
         * 上传图片视频
         */
        public static final String TYPE_UPLOAD_IMAGEVIDEO = "UPIMAGEVIDEOFILE";
        /**
         * 上传文件
         */
        public static final String TYPE_UPLOAD_FILE = "UPFILE";

        /**
         * Retained only in source and declared with no list of allowed values.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface Type {
        }
    }

}
