/*
 * Works out which actions a message menu offers for one chat message, from its type code, send
 * status, content and global switches in SpManager. bindMessage stores the message and sets most
 * flags. It has to run first, because later checks read isMessageValid, isRecallable and
 * isTextType from it. The update methods then set the favourite, save and report flags from extra
 * inputs and return this for chaining. bindMessage does not reset those three flags, so they keep
 * earlier values until their update method is called again.
 */
package com.melvavel.im.chat.utils;

import com.melvavel.base.utils.SpManager;
import com.melvavel.im.chat.pop.MessageMenuPopUp;
import com.melvavel.jimsdk.jetim.model.MessageModel;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgBaseContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgStickersContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgTextContent;

public class MessageMenu {


    public static MessageMenu instance;

    /**
     * Filled by bindMessage and the update methods, and read by the getters and hasAnyAction.
     */
    public boolean isSpEnabled;
    public boolean isRecallable;
    public boolean isTextType;
    public boolean isMessageValid;
    public boolean isSaveable;
    public boolean isQuotable;
    public boolean isTranslatable;
    public boolean isReplyable;
    public boolean isShareable;
    public boolean isFavorable;
    public boolean isReportable;
    public boolean isDeletable;
    public boolean isStickerType;
    public boolean isStickerPreview;
    public boolean isImageType;

    public MessageModel messageModel;

    public MessageMenuPopUp menuPopUp;


    /**
     * Creates the shared instance on the first call, and later calls return the same object, whose
     * flags reflect the last bind.
     */
    public static MessageMenu getInstance() {
        if (instance == null) {
            instance = new MessageMenu();
        }
        return instance;
    }

    /**
     * True if either delete permission in SpManager is on; the message itself plays no part.
     */
    public boolean checkSpEnabled() {
        // 消息删除权限
        return SpManager.getInstance().isDeleteMessage() || SpManager.getInstance().isRemoteDeleteMessage();
    }

    /**
     * isTextType gates translation, sharing, favourites and reporting.
     */
    public boolean isTextTypeCode(int messageType) {
        //1.文字，群公告10,本地提示500
        return 0 == messageType
                || 10 == messageType
                || 500 == messageType;
    }

    /**
     * Needs a message judged valid by isValidMessage and excludes type codes 6, 18, 20 and 21.
     */
    public boolean checkRecallable(int messageType) {
        return isMessageValid
                && messageType != 6 && messageType != 21
                && messageType != 20 && messageType != 18;
    }

    public boolean checkQuotable(int messageType) {
        return isMessageValid && messageType != 20;  //移除加群邀请
    }

    /**
     * Reads the isRecallable field, so checkRecallable must already have run for the same message.
     * It also excludes 4, 12, 18 and 21, and through isRecallable it excludes 6 and 20 as well.
     */
    public boolean checkTranslatable(int messageType) {
        return isRecallable() &&  messageType != 18
                && messageType != 4 && messageType != 12
                && messageType != 21;
    }

    /**
     * A pure type filter with no validity check; bindMessage stores its result in isDeletable.
     */
    public boolean isReplyableType(int messageType) {
        return messageType != 20
                && messageType != 21
                && messageType != 6
                && messageType != 18;
    }

    /**
     * Only types 0 and 10 are examined, and their content is cast to MsgTextContent. The result is
     * true when the online switch is on and at least one URL was found.
     */
    public boolean checkTranslatableText(MessageModel messageModel, boolean isOnlineSpEnabled) {
        //消息内容有网址可以翻译
        if (!isOnlineSpEnabled) {
            return false;
        }
        switch (messageModel.getMessageType()) {
            case 0:
            case 10: {
                MsgTextContent messageContent = (MsgTextContent) messageModel.getMessageTypeBaseModel();
                return messageContent.getUrls() != null && !messageContent.getUrls().isEmpty();
            }
            default:
                break;
        }
        return false;
    }

    /**
     * Null, or status 1, 3 or 4, makes the message invalid. That turns off isRecallable,
     * isQuotable, isReplyable, isShareable and isFavorable.
     */
    public boolean isValidMessage(MessageModel messageModel) {
        return messageModel != null
                && messageModel.getMsgStatus() != 3
                && messageModel.getMsgStatus() != 1
                && messageModel.getMsgStatus() != 4;
    }

    /**
     * Order matters here: validity and text type are set first, and checkRecallable runs before
     * checkTranslatable reads its result. isReplyable takes checkTranslatable's result and
     * isDeletable takes isReplyableType's. Example: a valid type 0 message with no URLs gets
     * recall, quote, reply and delete, but no translation.
     */
    public MessageMenu bindMessage(int messageType, MessageModel messageModel, boolean isOnlineSpEnabled) {
        this.messageModel = messageModel;
        this.isMessageValid = isValidMessage(this.messageModel);
        this.isTextType = isTextTypeCode(messageType);
        this.isSpEnabled = checkSpEnabled();

        this.isRecallable = checkRecallable(messageType);
        this.isQuotable = checkQuotable(messageType);
        this.isReplyable = checkTranslatable(messageType);
        this.isDeletable = isReplyableType(messageType);
        this.isTranslatable = isTextType() && checkTranslatableText(messageModel, isOnlineSpEnabled);
        // Sharing also needs the global SpManager.translateSwitch.
        this.isShareable = isTextType() && isMessageValid && SpManager.translateSwitch;

        this.isStickerType = messageType == 12;
        // Preview needs type 12 and content that is MsgStickersContent with isStickersSet true.
        this.isStickerPreview = messageType == 12 && isStickerMessage(messageModel);
        this.isImageType = messageType == 4;
        return this;
    }

    public boolean isStickerMessage(MessageModel messageModel) {
        MsgBaseContent content = messageModel.getMessageTypeBaseModel();
        if (content instanceof MsgStickersContent) {
            return ((MsgStickersContent) content).isStickersSet();
        }
        return false;
    }


    /**
     * Uses isTextType and isMessageValid from the last bindMessage, so call it after binding; it
     * is also gated by SpManager.translateSwitch.
     */
    public MessageMenu updateFavorable(boolean isOnLineFavorableEnabled) {
        this.isFavorable = isTextType() && isMessageValid && isOnLineFavorableEnabled &&SpManager.translateSwitch;
        return this;
    }

    /**
     * Ignores the bound message: only the online switch and type code 20 decide.
     */
    public MessageMenu updateSaveable(int messageType, boolean isOnlineSpEnabled) {
        this.isSaveable = isOnlineSpEnabled && messageType != 20;
        return this;
    }

    /**
     * Reads isTextType from the last bind, and both arguments must also be true.
     */
    public MessageMenu updateReportable(boolean porcn, boolean isBeautyAppIm) {
        //文本消息支持举报
        this.isReportable = isTextType() && porcn && isBeautyAppIm;
        return this;
    }

    public boolean isSpEnabled() {
        return isSpEnabled;
    }

    public boolean isRecallable() {
        return isRecallable;
    }

    public boolean isTextType() {
        return isTextType;
    }

    public boolean isSaveable() {
        return isSaveable;
    }

    public boolean isQuotable() {
        return isQuotable;
    }

    public boolean isTranslatable() {
        return isTranslatable;
    }

    public boolean isReplyable() {
        return isReplyable;
    }

    public boolean isShareable() {
        return isShareable;
    }

    public boolean isFavorable() {
        return isFavorable;
    }

    public boolean isReportable() {
        return isReportable;
    }

    public boolean isDeletable() {
        return isDeletable;
    }

    public boolean isStickerType() {
        return isStickerType;
    }

    public boolean isStickerPreview() {
        return isStickerPreview;
    }

    public boolean isImageType() {
        return isImageType;
    }

    public MessageModel getMessageModel() {
        return messageModel;
    }

    public MessageMenuPopUp getMenuPopUp() {
        return menuPopUp;
    }

    public void setMenuPopUp(MessageMenuPopUp menuPopUp) {
        this.menuPopUp = menuPopUp;
    }

    /**
     * Clears the stored reference only and calls nothing on the pop-up itself.
     */
    public void dismissPopUp() {
        this.menuPopUp = null;
    }

    /**
     * True if any flag is set; because isTextType counts, every text-type message has at least one
     * action.
     */
    public boolean hasAnyAction() {
        return isSpEnabled
                || isRecallable
                || isQuotable
                || isTextType
                || isSaveable
                || isTranslatable
                || isShareable
                || isReplyable
                || isFavorable
                || isReportable
                || isDeletable
                || isStickerType
                || isStickerPreview
                || isImageType;
    }
}
