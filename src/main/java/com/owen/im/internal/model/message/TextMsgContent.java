/*
 * Text message body that carries the typed text, an at-mention map as JSON text, a server
 * translation and a local translation. obtain builds one for sending, and from parses one from
 * Gson JSON; both end by extracting URLs from the content into mUrls. mAtUsers and mUrls are
 * transient, so Gson never writes or reads them, and from rebuilds them each time. The display
 * getters choose among the two translations and the original text.
 */
package com.owen.im.internal.model.message;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.owen.im.internal.model.message.at.AtUser;
import com.owen.im.internal.tool.AtMessageUtil;
import com.melvavel.jimsdk.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文本消息
 */
@Keep
public class TextMsgContent extends MsgContent {

    /**
     * 主 - 消息正文
     */
    private String mContent;
    /**
     * JSON object text mapping user id to display name, or "{}" when nobody is mentioned.
     */
    private String mAtInfo;
    private String translate;
    private transient List<AtUser> mAtUsers;
    public String getTranslateLocal() {
        return translateLocal;
    }

    public void setTranslateLocal(String translateLocal) {
        this.translateLocal = translateLocal;
    }

    /**
     * 用户翻译存储用
     */
    private String translateLocal;

    /**
     * 显示实际消息 本地翻译优先
     */
    public String getRealShowContent() {
        // Example: with translateLocal "" and translate "Hi" it returns "Hi". With both empty it
        // returns mContent, which may be null because the raw field is read.
        return !TextUtils.isEmpty(translateLocal) ? translateLocal : !TextUtils.isEmpty(translate) ? translate : mContent;
    }

    public void setAtUsers(List<AtUser> atUsers) {
        mAtUsers = atUsers;
    }

    public static TextMsgContent obtain(String content) {
        return obtain(content, null);
    }

    public static TextMsgContent obtain(String content, ArrayList<HashMap<String, Object>> atUsers) {
        TextMsgContent tmc = new TextMsgContent();
        // With mentions, AtMessageUtil.fillAtContent sets both content and atInfo. Otherwise
        // atInfo is "{}", which from treats as no mentions because it is only two characters.
        if (atUsers != null && !atUsers.isEmpty()) {
            AtMessageUtil.fillAtContent(tmc, content, atUsers);
        } else {
            tmc.setAtInfo("{}");
            tmc.setContent(content);
        }
        // Reads through getContent, so a null content gives "" to extractUrls.
        tmc.setUrls(StringUtils.extractUrls(tmc.getContent()));
        return tmc;
    }

    public String getAtInfo() {
        if (mAtInfo == null) {
            return "";
        }
        return mAtInfo;
    }

    public String getContent() {
        if (mContent == null) {
            return "";
        }
        return mContent;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }

    public String getTranslate() {
        if (translate == null) {
            return "";
        }
        return translate;
    }

    public List<AtUser> getAtUsers() {
        return mAtUsers;
    }

    public String getTopMsgContent() {
        // Unlike getRealShowContent, it ignores translateLocal.
        return !TextUtils.isEmpty(translate) ? translate : mContent;
    }

    public static TextMsgContent from(String content) {
        Gson gson = new Gson();
        TextMsgContent textMsgContent = gson.fromJson(content, TextMsgContent.class);
        // Anything longer than "{}" is parsed, e.g. {"u1":"Ann"} gives one AtUser("u1","Ann").
        // With two characters or fewer, mAtUsers stays null rather than empty.
        if (textMsgContent.getAtInfo().length() > 2) {
            List<AtUser> atUsers = new ArrayList<>();
            JsonObject jsonObject;
            String uid;
            String name;
            try {
                jsonObject = gson.fromJson(textMsgContent.getAtInfo(), JsonObject.class);
                for (Map.Entry<String, JsonElement> asJsonObject : jsonObject.entrySet()) {
                    uid = asJsonObject.getKey();
                    name = asJsonObject.getValue().getAsString();
                    atUsers.add(new AtUser(uid, name));
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            textMsgContent.setAtUsers(atUsers);
        }

        textMsgContent.setUrls(StringUtils.extractUrls(textMsgContent.getContent()));

        return textMsgContent;
    }

    private transient List<String> mUrls;

    public List<String> getUrls() {
        return mUrls;
    }

    public void setUrls(List<String> strings) {
        mUrls = strings;
    }

    @Override
    public String toString() {
        return "TextMsgContent{" +
                "mContent='" + mContent + '\'' +
                ", mAtInfo='" + mAtInfo + '\'' +
                ", translate='" + translate + '\'' +
                ", translateLocal='" + translateLocal + '\'' +
                ", mAtUsers=" + mAtUsers +
                ", mUrls=" + mUrls +
                '}';
    }

    public void setAtInfo(String atInfo) {
        mAtInfo = atInfo;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public String getRealShowTranslate() {
        // Unlike getRealShowContent, it never falls back to mContent, and it returns null when
        // neither translation is set.
        return !TextUtils.isEmpty(translateLocal) ? translateLocal : translate;
    }
}
