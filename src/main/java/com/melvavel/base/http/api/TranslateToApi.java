/*
 * Builds a text-translation request: userUid, target language, channel code and content are set
 * through chained setters and sent as a JSON body to the path in Api.translateTo. setContent is
 * the only setter that changes its input. The nested Response has no getter, so its content is
 * visible only through toString.
 */
package com.melvavel.base.http.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 文本翻译.
 */

public class TranslateToApi implements IRequestApi, IRequestType {


    private String userUid;
    /**
     * 语言.
     */
    private String to;
    /**
     * 通道编码.
     */
    private String channelCode;
    /**
     * 翻译文本.
     */
    private String content;

    public TranslateToApi setTo(String to) {
        this.to = to;
        return this;
    }

    public TranslateToApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.translateTo;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public TranslateToApi setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public TranslateToApi setContent(String content) {
        // TextUtils.isEmpty is true for null and for "", so both are stored as "" instead of null.
        // Any other input is trimmed at both ends, so "  hi " becomes "hi". A whitespace-only
        // input such as "  " passes the check and is also trimmed to "".
        if (TextUtils.isEmpty(content)) {
            this.content = "";
        } else {
            this.content = content.trim();
        }
        return this;
    }

    public static class Response {

        private String content;

        @Override
        public String toString() {
            return "Response{" +
                    "content='" + content + '\'' +
                    '}';
        }
    }
}
