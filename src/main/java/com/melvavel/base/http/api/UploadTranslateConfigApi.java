/*
 * Uploads one conversation's translation settings as a JSON body to a fixed path. The settings
 * come in two parallel sets, each field filled by its own chained setter. One set has no prefix,
 * and the other carries the receive prefix that the field comments tie to received messages. Each
 * set has a target language, its name, a channel, its name and an on/off switch. userUid,
 * dialogId, id and level complete the request.
 */
package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class UploadTranslateConfigApi implements IRequestApi, IRequestType {

    private String userUid;//用户id
    private String dialogId;//会话id
    private String targetLang;//目标语言
    /**
     * Both switches are ints that default to 0 unless set, and the class does not limit them to
     * any range.
     */
    private int translateSwitch;//这个会话是否开启了翻译的开关
    private int receiveTranslateSwitch;//这个会话收到消息时是否开启了翻译的开关
    private String channel;//翻译的通道
    private String channelName;//翻译通道名称
    private String receiveTargetLang;//收到消息时翻译的目标语言
    private String receiveTargetLangName;//收到消息翻译的目标语言名称
    /**
     * Each name field is set apart from its code field, so nothing keeps receiveChannel and
     * receiveChannelName, or any other code and name pair, in step.
     */
    private String receiveChannel;//翻译的通道
    private String receiveChannelName;//翻译通道名称
    private String targetLangName;//翻译目标语言名称
    /**
     * A primitive long, so an id that is never set is sent as 0 rather than left out.
     */
    private long id;
    /**
     * The only field with an initial value: it is 1 unless setLevel overrides it, while every
     * other int and long here starts at 0.
     */
    private int level=1;//翻译等级

    public UploadTranslateConfigApi setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public UploadTranslateConfigApi setTargetLang(String targetLang) {
        this.targetLang = targetLang;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public UploadTranslateConfigApi setReceiveTargetLangName(String receiveTargetLangName) {
        this.receiveTargetLangName = receiveTargetLangName;
        return this;
    }

    public UploadTranslateConfigApi setReceiveTargetLang(String receiveTargetLang) {
        this.receiveTargetLang = receiveTargetLang;
        return this;
    }

    public UploadTranslateConfigApi setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public UploadTranslateConfigApi setLevel(int level) {
        this.level = level;
        return this;
    }

    public UploadTranslateConfigApi setReceiveTranslateSwitch(int receiveTranslateSwitch) {
        this.receiveTranslateSwitch = receiveTranslateSwitch;
        return this;
    }

    public UploadTranslateConfigApi setReceiveChannelName(String receiveChannelName) {
        this.receiveChannelName = receiveChannelName;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/userTranslate/uploadConfig";
    }

    public UploadTranslateConfigApi setReceiveChannel(String receiveChannel) {
        this.receiveChannel = receiveChannel;
        return this;
    }

    public UploadTranslateConfigApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public UploadTranslateConfigApi setId(long id) {
        this.id = id;
        return this;
    }

    public UploadTranslateConfigApi setTargetLangName(String targetLangName) {
        this.targetLangName = targetLangName;
        return this;
    }

    public UploadTranslateConfigApi setDialogId(String dialogId) {
        this.dialogId = dialogId;
        return this;
    }

    public UploadTranslateConfigApi setTranslateSwitch(int translateSwitch) {
        this.translateSwitch = translateSwitch;
        return this;
    }
}
