/*
 * Describes the JSON request that pulls a user's text translation settings, passing a last sync
 * time, together with the Bean model for one settings entry. Each Bean pairs an outgoing side with
 * a matching receive side, plus a dialog ID and a level. The outgoing side holds a switch, a
 * target language and a channel, each with display names, and the receive side mirrors it.
 */
package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 拉取文本翻译配置
 */
public class GetTranslateConfigApi implements IRequestApi, IRequestType {
    /**
     * 用户UID
     */
    private String userUid;
    /**
     * 上一次同步时间
     */
    private String lastSyncTime;

    /**
     * Kept as a string, so the caller must supply the time already formatted. It stays null if
     * this setter is never called.
     */
    public GetTranslateConfigApi setLastSyncTime(String lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GetTranslateConfigApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/userTranslate/all";
    }

    /**
     * One settings entry. The send and receive switches are ints rather than booleans. Every field
     * except level has a getter.
     */
    public static final class Bean {
        private long id;
        private String userUid;
        /**
         * Switch for the outgoing side. receiveTranslateSwitch plays the same part for the receive
         * side, and receiveTargetLang and receiveChannel mirror targetLang and channel.
         */
        private int translateSwitch;
        private String targetLang;
        private String targetLangName;
        private String channel;
        private String channelName;
        private String receiveTargetLang;
        private String receiveTargetLangName;
        private int receiveTranslateSwitch;
        private String receiveChannel;
        private String receiveChannelName;
        private String dialogId;
        private int level;


        public String getTargetLangName() {
            return targetLangName;
        }

        public String getTargetLang() {
            return targetLang;
        }

        public String getUserUid() {
            return userUid;
        }

        public long getId() {
            return id;
        }

        public String getChannel() {
            return channel;
        }

        public int getTranslateSwitch() {
            return translateSwitch;
        }

        public String getReceiveTargetLang() {
            return receiveTargetLang;
        }

        public int getReceiveTranslateSwitch() {
            return receiveTranslateSwitch;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getReceiveChannelName() {
            return receiveChannelName;
        }

        public String getReceiveTargetLangName() {
            return receiveTargetLangName;
        }

        public String getDialogId() {
            return dialogId;
        }

        public String getReceiveChannel() {
            return receiveChannel;
        }
    }

}
