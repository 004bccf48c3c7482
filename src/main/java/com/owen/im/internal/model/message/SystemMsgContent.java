/*
 * Holds the body of a system message and moves it to and from JSON with Gson. Only extra,
 * needDisplay and operatedUsers take part in the JSON, because Gson skips transient fields. The
 * call and group-notice objects have to be attached through their setters after fromJson, and
 * toJson drops them again. fromJson returns null for null or empty text, and toJson returns "" for
 * a null argument.
 */
package com.owen.im.internal.model.message;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.model.message.call.GroupCallNotifyEvent;
import com.owen.im.internal.model.message.call.SingleCallEvent;

import io.netty.util.internal.StringUtil;

import java.util.List;

/**
 * 系统消息类型定义
 */
@Keep
public class SystemMsgContent {

    /**
     * One user acted on by a system event, read by Gson from the operatedUsers array using the
     * keys isInquire, uid and name.
     */
    public static class UserInfo {
        private boolean isInquire;
        private String uid;
        private String name;

        public void setName(String name) {
            this.name = name;
        }
        public boolean isInquire() {
            return isInquire;
        }

        public String getName() {
            return name;
        }

        public UserInfo() {
        }

        public UserInfo(String uid, String name) {
            this.uid = uid;
            this.name = name;
        }

        /**
         * Omits isInquire, so two entries that print the same may still differ in that flag.
         */
        @Override
        public String toString() {
            return "UserInfo{" +
                    "uid='" + uid + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }

        public void setInquire(boolean inquire) {
            isInquire = inquire;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUid() {
            return uid;
        }
    }

    /**
     * Stored as given; nothing in this class turns it into the transient objects below.
     */
    private String extra;
    //通话
    private transient SingleCallEvent extraSingleCall;
    //群组
    private transient GroupCallNotifyEvent extraGroupCall;

    private transient GroupEntity.GroupNoticeDTO extraGroupNotice;

    public SingleCallEvent getExtraSingleCall() {
        return extraSingleCall;
    }

    public void setExtraSingleCall(SingleCallEvent extraSingleCall) {
        this.extraSingleCall = extraSingleCall;
    }

    /**
     * Defaults to true. Gson builds the object with the implicit no-argument constructor, so this
     * initializer runs and a JSON body without needDisplay still yields true.
     */
    private boolean needDisplay = true;

    /**
     * May be null when the JSON has no operatedUsers key; getOperatedUsers returns this list
     * itself, not a copy.
     */
    private List<UserInfo> operatedUsers;

    public List<UserInfo> getOperatedUsers() {
        return operatedUsers;
    }

    public GroupEntity.GroupNoticeDTO getExtraGroupNotice() {
        return extraGroupNotice;
    }

    public static SystemMsgContent fromJson(String json) {
        if (StringUtil.isNullOrEmpty(json)) {
            return null;
        }
        // A new Gson is made per call; malformed JSON makes Gson throw JsonSyntaxException, which
        // is not caught here.
        return new Gson().fromJson(json, SystemMsgContent.class);
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setExtraGroupCall(GroupCallNotifyEvent extraGroupCall) {
        this.extraGroupCall = extraGroupCall;
    }

    @Override
    public String toString() {
        return "SystemMsgContent{" +
                "operatedUsers=" + operatedUsers +
                ", extra='" + extra + '\'' +
                ", extraSingleCall=" + extraSingleCall +
                ", extraGroupCall=" + extraGroupCall +
                ", extraGroupNotice=" + extraGroupNotice +
                ", needDisplay=" + needDisplay +
                '}';
    }

    public boolean isNeedDisplay() {
        return needDisplay;
    }

    public GroupCallNotifyEvent getExtraGroupCall() {
        return extraGroupCall;
    }

    public String getExtra() {
        return extra;
    }

    public void setNeedDisplay(boolean needDisplay) {
        this.needDisplay = needDisplay;
    }

    public void setExtraGroupNotice(GroupEntity.GroupNoticeDTO extraGroupNotice) {
        this.extraGroupNotice = extraGroupNotice;
    }

    public void setOperatedUsers(List<UserInfo> operatedUsers) {
        this.operatedUsers = operatedUsers;
    }

    public static String toJson(SystemMsgContent systemMsgContent){
        if (systemMsgContent == null){
            return "";
        }
        return new Gson().toJson(systemMsgContent);
    }

}
