/*
 * Describes one request for account information about a given user uid, sent as a JSON body to the
 * account info path, together with the shape of its reply. Callers chain setUserUid on a new
 * instance before sending it. The reply fields have no getters, so toString is the only member
 * shown that exposes them.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class CharacterAccountGetInfoApi implements IRequestApi, IRequestType {

    private String userUid;

    public CharacterAccountGetInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    @NonNull
    @Override
    public String getApi() {
        return "/biz/translate/account/info";
    }



    /**
     * Reply model with no setters or getters, so its fields are filled only by parsing the reply,
     * and toString renders them for logging.
     */
    public static class Response {

        private String id;
        private String username;
        private String grade;
        private String term_used;
        private String term;

        @Override
        public String toString() {
            return "Response{" +
                    "id='" + id + '\'' +
                    ", username='" + username + '\'' +
                    ", grade='" + grade + '\'' +
                    ", term_used='" + term_used + '\'' +
                    ", term='" + term + '\'' +
                    '}';
        }
    }

}
