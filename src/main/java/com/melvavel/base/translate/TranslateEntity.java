/*
 * Translation settings of one conversation: the auto-translate switch, the channel and target
 * language as code and name, and an id. TranslateManager writes it as JSON, both alone and inside
 * TranslateChatEntity's map, and reads it back with Gson.
 */
package com.melvavel.base.translate;

import androidx.annotation.Keep;

// 防止模型被混淆
@Keep
public class TranslateEntity {



    //自动翻译开关
    private boolean openTranslate;
   //翻译渠道Code
    private String translateChannelCode;
    //翻译渠道Name
    private String translateChannelName;
    //目标翻译语言code
    private String translateLanguageCode;
    //目标翻译语言 Name
    private String translateLanguageName;
    //生成id
    private long translateId =0L;


    public void setOpenTranslate(boolean openTranslate) {
        this.openTranslate = openTranslate;
    }
    /**
     * Code of the language the text is translated into; TranslateManager sends it as the request's
     * target.
     */
    public String getTranslateLanguageCode() {
        return translateLanguageCode;
    }

    public String getTranslateLanguageName() {
        return translateLanguageName;
    }

    /**
     * translateId starts at 0. TranslateManager copies it from previously stored entries, so
     * rebuilding an entity keeps the id.
     */
    public void setTranslateId(long translateId) {
        this.translateId = translateId;
    }

    public void setTranslateChannelCode(String translateChannelCode) {
        this.translateChannelCode = translateChannelCode;
    }
    public long getTranslateId() {
        return translateId;
    }

    /**
     * False unless set, so a new entity has translation switched off.
     */
    public boolean isOpenTranslate() {
        return openTranslate;
    }

    /**
     * The labels here differ from the field names and only shape this text.
     */
    @Override
    public String toString() {
        return "TranslateEntity{" +
                "openAutoTranslate=" + openTranslate +
                ", autoTranslateChannelCode='" + translateChannelCode + '\'' +
                ", autoTranslateChannelName='" + translateChannelName + '\'' +
                ", autoTranslateLanguageCode='" + translateLanguageCode + '\'' +
                ", autoTranslateLanguageName='" + translateLanguageName + '\'' +
                ", translateId='" + translateId + '\'' +
                '}';
    }

    public String getTranslateChannelName() {
        return translateChannelName;
    }

    public void setTranslateLanguageCode(String translateLanguageCode) {
        this.translateLanguageCode = translateLanguageCode;
    }

    public void setTranslateLanguageName(String translateLanguageName) {
        this.translateLanguageName = translateLanguageName;
    }

    public String getTranslateChannelCode() {
        return translateChannelCode;
    }

    public void setTranslateChannelName(String translateChannelName) {
        this.translateChannelName = translateChannelName;
    }
}
