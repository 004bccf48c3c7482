/*
 * Carries one user's default translation settings as two parallel groups, one for received
 * messages and one for sent messages. Each group holds a target language code, that language's
 * display name, a channel and that channel's display name. There is no logic here. Every field
 * starts null and is read or written only through its own accessor pair.
 */
package com.melvavel.im.mine.bean;

import androidx.annotation.Keep;

@Keep
public class DefaultTranslateConfigBean {

    /**
     * Names the user these settings belong to; nothing here checks it against the other fields.
     */
    private String userUid;
    private String receiveTargetLang;
    private String receiveTargetLangName;
    private String receiveChannel;
    private String receiveChannelName;
    private String sendTargetLang;
    private String sendTargetLangName;
    private String sendChannel;
    private String sendChannelName;

    public String getReceiveTargetLang() {
        return receiveTargetLang;
    }

    public String getSendTargetLang() {
        return sendTargetLang;
    }

    public String getSendTargetLangName() {
        return sendTargetLangName;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setSendChannelName(String sendChannelName) {
        this.sendChannelName = sendChannelName;
    }

    public void setReceiveTargetLangName(String receiveTargetLangName) {
        this.receiveTargetLangName = receiveTargetLangName;
    }

    public String getSendChannel() {
        return sendChannel;
    }

    public String getReceiveChannel() {
        return receiveChannel;
    }

    public String getReceiveTargetLangName() {
        return receiveTargetLangName;
    }

    public void setSendTargetLang(String sendTargetLang) {
        this.sendTargetLang = sendTargetLang;
    }

    public String getReceiveChannelName() {
        return receiveChannelName;
    }


    public String getSendChannelName() {
        return sendChannelName;
    }


    public void setSendChannel(String sendChannel) {
        this.sendChannel = sendChannel;
    }

    public void setSendTargetLangName(String sendTargetLangName) {
        this.sendTargetLangName = sendTargetLangName;
    }

    public void setReceiveTargetLang(String receiveTargetLang) {
        this.receiveTargetLang = receiveTargetLang;
    }

    public void setReceiveChannel(String receiveChannel) {
        this.receiveChannel = receiveChannel;
    }

    public void setReceiveChannelName(String receiveChannelName) {
        this.receiveChannelName = receiveChannelName;
    }

}
