/*
 * Uploads a user's default translation settings as a JSON request to a literal path. The settings
 * cover outgoing and incoming messages: for each direction there is a channel and a target
 * language. Each of these is paired with a display-name field. All nine fields are filled through
 * setters that return this, so one chained expression can build the whole request.
 */
package com.melvavel.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class UploadTranslateDefaultConfigApi implements IRequestApi, IRequestType {


    /**
     * Code and name travel as separate fields, for example sendChannel with sendChannelName.
     * Setting a code without its name leaves the name null in the body.
     */
    private String sendChannel;
    private String sendTargetLang;
    private String receiveChannel;
    private String receiveTargetLang;
    private String userUid;
    private String sendChannelName;
    private String receiveChannelName;
    private String receiveTargetLangName;
    private String sendTargetLangName;

    public UploadTranslateDefaultConfigApi setSendChannelName(String sendChannelName) {
        this.sendChannelName = sendChannelName;
        return this;
    }

    public UploadTranslateDefaultConfigApi setSendTargetLang(String sendTargetLang) {
        this.sendTargetLang = sendTargetLang;
        return this;
    }

    public UploadTranslateDefaultConfigApi setReceiveChannel(String receiveChannel) {
        this.receiveChannel = receiveChannel;
        return this;
    }

    public UploadTranslateDefaultConfigApi setReceiveChannelName(String receiveChannelName) {
        this.receiveChannelName = receiveChannelName;
        return this;
    }

    public UploadTranslateDefaultConfigApi setReceiveTargetLang(String receiveTargetLang) {
        this.receiveTargetLang = receiveTargetLang;
        return this;
    }

    /**
     * Uses a JSON body like the other requests in this package, so the fields go out as one
     * object, not as form fields.
     */
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public UploadTranslateDefaultConfigApi setSendChannel(String sendChannel) {
        this.sendChannel = sendChannel;
        return this;
    }

    public UploadTranslateDefaultConfigApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public UploadTranslateDefaultConfigApi setSendTargetLangName(String sendTargetLangName) {
        this.sendTargetLangName = sendTargetLangName;
        return this;
    }

    public UploadTranslateDefaultConfigApi setReceiveTargetLangName(String receiveTargetLangName) {
        this.receiveTargetLangName = receiveTargetLangName;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        // A literal path outside ApiPath, so it must be edited here if the endpoint moves.
        return "/biz/userTranslateDefault/upload";
    }
}
