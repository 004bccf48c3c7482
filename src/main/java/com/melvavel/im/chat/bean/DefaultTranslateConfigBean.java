/*
 * Holds a user's default translation settings as two parallel groups of fields, one for sending
 * and one for receiving. Each group has a channel, its name, a target language and its name. Every
 * field has a plain getter and setter with no checks or defaults, so any field that is not set
 * stays null.
 */
package com.melvavel.im.chat.bean;

import androidx.annotation.Keep;

@Keep
public class DefaultTranslateConfigBean {

    private String userUid;

    /**
     * Send side: sendChannel pairs with sendChannelName, and sendTargetLang pairs with
     * sendTargetLangName. Nothing here keeps a name in step with its value.
     */
    private String sendChannel;

    private String sendChannelName;

    private String sendTargetLang;

    private String sendTargetLangName;

    /**
     * Receive side, laid out in the same way as the send side.
     */
    private String receiveChannel;

    private String receiveChannelName;

    private String receiveTargetLang;

    private String receiveTargetLangName;

    public String getSendTargetLangName() {
        return sendTargetLangName;
    }

    public String getSendChannel() {
        return sendChannel;
    }



    public void setReceiveTargetLangName(String receiveTargetLangName) {
        this.receiveTargetLangName = receiveTargetLangName;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }


    public void setReceiveChannelName(String receiveChannelName) {
        this.receiveChannelName = receiveChannelName;
    }

    public String getReceiveChannel() {
        return receiveChannel;
    }


    public void setSendTargetLangName(String sendTargetLangName) {
        this.sendTargetLangName = sendTargetLangName;
    }

    public String getSendChannelName() {
        return sendChannelName;
    }

    public String getReceiveTargetLangName() {
        return receiveTargetLangName;
    }

    public void setReceiveChannel(String receiveChannel) {
        this.receiveChannel = receiveChannel;
    }

    public String getSendTargetLang() {
        return sendTargetLang;
    }

    public void setSendChannelName(String sendChannelName) {
        this.sendChannelName = sendChannelName;
    }

    public String getReceiveChannelName() {
        return receiveChannelName;
    }

    public void setSendChannel(String sendChannel) {
        this.sendChannel = sendChannel;
    }


    public void setReceiveTargetLang(String receiveTargetLang) {
        this.receiveTargetLang = receiveTargetLang;
    }

    public String getReceiveTargetLang() {
        return receiveTargetLang;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setSendTargetLang(String sendTargetLang) {
        this.sendTargetLang = sendTargetLang;
    }
}
