/*
 * Sends a JSON request to Api.inviteApi and models the reply in ShareInviteResult. That class
 * exposes registerHtml, invitationCode and friendNum through getters only, so its fields are
 * filled by reflection-based parsing. friendNum reads 0 when absent.
 */
package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class ShareInviteApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    private String userUid;

    @NonNull
    @Override
    public String getApi() {
        return Api.inviteApi;
    }



    public static class ShareInviteResult {

        private String registerHtml;
        private String invitationCode;
        private int friendNum;

        public String getRegisterHtml() {
            return registerHtml;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public int getFriendNum() {
            return friendNum;
        }


    }
}
