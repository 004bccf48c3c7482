/*
 * Builds the JSON request to "/biz/message/messageForwardPrecheck" and models its reply. A caller
 * sets userUid, a forward count and a list of target dialogs, each built as a chained Body holding
 * type, id, avatar and nickname. The reply, Response, pairs a DialogInfoDTO describing a dialog
 * with an ExceptionInfoDTO whose numeric code can be read. The Response classes have setters as
 * well as getters, so they can also be filled by hand.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class MessageForwardPreCheckApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public String getApi() {
        return "/biz/message/messageForwardPrecheck";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    private String userUid;

    public MessageForwardPreCheckApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Holds the caller's list object itself; changes to that list after setDialogs are seen by
     * this request.
     */
    private List<Body> dialogs;

    public MessageForwardPreCheckApi setDialogs(List<Body> dialogs) {
        this.dialogs = dialogs;
        return this;
    }

    public MessageForwardPreCheckApi setForwardCount(int forwardCount) {
        this.forwardCount = forwardCount;
        return this;
    }

    /**
     * Defaults to 0 when setForwardCount is not called.
     */
    private int forwardCount;

    /**
     * One forward target; every setter returns this Body, so a target can be built in one chain.
     */
    public static final class Body {

        private int dialogType;
        private String dialogId;
        private String avatar;
        private String nickname;

        public Body setDialogType(int dialogType) {
            this.dialogType = dialogType;
            return this;
        }

        public Body setDialogId(String dialogId) {
            this.dialogId = dialogId;
            return this;
        }

        public Body setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Body setAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }
    }

    public static final class Response {

        /**
         * Either part may be null if it was not set; both getters return the stored reference
         * unchanged.
         */
        private DialogInfoDTO dialogInfo;
        private ExceptionInfoDTO exceptionInfo;

        public void setExceptionInfo(ExceptionInfoDTO exceptionInfo) {
            this.exceptionInfo = exceptionInfo;
        }

        public DialogInfoDTO getDialogInfo() {
            return dialogInfo;
        }

        public void setDialogInfo(DialogInfoDTO dialogInfo) {
            this.dialogInfo = dialogInfo;
        }

        public ExceptionInfoDTO getExceptionInfo() {
            return exceptionInfo;
        }

        /**
         * dialogType can be set but has no getter here, so callers read only id, nickname and
         * avatar.
         */
        public static class DialogInfoDTO {

            private String avatar;
            private String dialogId;
            private String nickname;
            private int dialogType;

            public String getDialogId() {
                return dialogId;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setDialogType(int dialogType) {
                this.dialogType = dialogType;
            }

            public void setDialogId(String dialogId) {
                this.dialogId = dialogId;
            }
        }

        /**
         * Only code is readable; codeMsg and message can be set but have no getters.
         */
        public static class ExceptionInfoDTO {

            private int code;
            private String codeMsg;
            private String message;

            public void setCodeMsg(String codeMsg) {
                this.codeMsg = codeMsg;
            }

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }
    }
}
