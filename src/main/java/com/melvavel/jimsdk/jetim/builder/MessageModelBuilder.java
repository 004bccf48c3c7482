/*
 * Builds outgoing MessageModel objects for text, image, video, voice, file, sticker and
 * game-sticker content. Each build method creates a model and calls fillBaseInfo for status and
 * time. It then calls fillSenderInfo for sender fields taken from JIMSdk, and sets a fixed type
 * code plus a content object from the matching Msg*Content factory. Every kind except game
 * stickers is marked forwardable.
 */
package com.melvavel.jimsdk.jetim.builder;

import android.text.TextUtils;

import com.melvavel.jimsdk.jetim.JIMSdk;
import com.melvavel.jimsdk.jetim.model.MessageModel;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgFileContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgGameStickersContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgImageContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgStickersContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgTextContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgVideoContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgVoiceContent;
import com.owen.im.internal.tool.TimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class MessageModelBuilder
{
    public static MessageModelBuilder instance;

    /**
     * Creates the builder on first call; it holds no per-instance state, so any instance builds
     * the same models.
     */
    public static MessageModelBuilder getInstance()
    {
        if (instance == null)
        {
            synchronized (MessageModelBuilder.class)
            {
                instance = new MessageModelBuilder();
            }
        }
        return instance;
    }

    /**
     * 文本消息 (@ 是特殊的消息类型 不影响文本消息的发送与接受)
     */
    public MessageModel buildTextMessage(String content, ArrayList<HashMap<String, Object>> atUsers, String manor)
    {
        MessageModel model = new MessageModel();
        fillBaseInfo(model);
        fillSenderInfo(model);
        // The type code depends only on atUsers: a list with, say, two entries gives 10, while
        // null or empty gives 0.
        if (atUsers != null && atUsers.size() > 0)
        {
            model.setMessageType(10);
        } else
        {
            model.setMessageType(0);
        }
        // A non-empty manor selects createWithAt; null or "" selects create, whether or not there
        // are mentions.
        if (!TextUtils.isEmpty(manor))
        {
            model.setMessageTypeBaseModel(MsgTextContent.createWithAt(content, atUsers, manor));
        } else
        {
            model.setMessageTypeBaseModel(MsgTextContent.create(content, atUsers));
        }
        model.setEnableForward(true);
        return model;
    }

    /**
     * 文本消息 (@ 是特殊的消息类型 不影响文本消息的发送与接受)
     */
    public MessageModel buildMentionTextMessage(String content, ArrayList<HashMap<String, Object>> atUsers)
    {
        // Passes a null manor, so the content always comes from MsgTextContent.create while the
        // type is still 10 or 0 by atUsers.
        return buildTextMessage(content, atUsers, null);
    }


    /**
     * 图片消息生成
     */
    public MessageModel buildImageMessage(File imgFile, File thumbFile)
    {
        MessageModel model = new MessageModel();
        fillBaseInfo(model);
        fillSenderInfo(model);
        // Type codes set by these builders: 0 and 10 text, 1 image, 2 video, 4 voice, 5 file, 12
        // sticker, 21 game sticker.
        model.setMessageType(1);
        model.setMessageTypeBaseModel(MsgImageContent.createFromFiles(imgFile, thumbFile));
        model.setEnableForward(true);
        return model;
    }


    /**
     * 视频消息生成
     */
    public MessageModel buildVideoMessage(File videoFile, File thumbFile)
    {
        MessageModel model = new MessageModel();
        fillBaseInfo(model);
        fillSenderInfo(model);
        model.setMessageType(2);
        model.setMessageTypeBaseModel(MsgVideoContent.create(videoFile, thumbFile));
        model.setEnableForward(true);
        return model;
    }

    /**
     * 声音消息生成
     */
    public MessageModel buildVoiceMessage(String localPath)
    {
        MessageModel model = new MessageModel();
        fillBaseInfo(model);
        fillSenderInfo(model);
        model.setMessageType(4);
        model.setMessageTypeBaseModel(MsgVoiceContent.create(localPath));
        model.setEnableForward(true);
        return model;
    }

    /**
     * 文件消息生成
     */
    public MessageModel buildFileMessage(String localPath, String fileName)
    {
        MessageModel model = new MessageModel();
        fillBaseInfo(model);
        fillSenderInfo(model);
        model.setMessageType(5);
        // createFromPath takes fileName first and localPath second, the reverse of this method's
        // parameter order.
        model.setMessageTypeBaseModel(MsgFileContent.createFromPath(fileName, localPath));
        model.setEnableForward(true);
        return model;
    }


    /**
     * 表情消息生成
     */
    public MessageModel buildStickersMessage(String stickersId, String stickersImg, String stickersManor, String stickersThumbImg, int stickersImgHeight, int stickersImgWidth, long stickersSize, boolean stickersSet)
    {
        MessageModel model = new MessageModel();
        fillBaseInfo(model);
        fillSenderInfo(model);
        model.setMessageType(12);
        model.setMessageTypeBaseModel(MsgStickersContent.create(stickersId, stickersImg, stickersManor, stickersThumbImg, stickersImgHeight, stickersImgWidth, stickersSize, stickersSet));
        model.setEnableForward(true);
        return model;
    }

    /**
     * 动画表情消息生成
     */
    public MessageModel buildGameStickersMessage(int stickersType, String stickersMimeType, String localPath)
    {

        MessageModel model = new MessageModel();
        fillBaseInfo(model);
        fillSenderInfo(model);
        model.setMessageType(21);
        model.setMessageTypeBaseModel(MsgGameStickersContent.create(stickersType, stickersMimeType, localPath));
        // Game stickers are the only kind built with forwarding turned off.
        model.setEnableForward(false);
        return model;
    }


    /**
     * Gives every new model status 0 and the current time from TimeUtils; each builder calls it
     * before fillSenderInfo.
     */
    public final void fillBaseInfo(MessageModel message)
    {
        message.setMsgStatus(0);
        message.setMsgTime(TimeUtils.getCurrentTime());
    }

    public final void fillSenderInfo(MessageModel message)
    {
        // getCurrentUser never returns null, so a user without saved info yields unset avatar and
        // nickname rather than an exception. The sender id comes from the config's userId, not
        // from this user object.
        message.setSenderAvatar(JIMSdk.getInstance().getCurrentUser().getAvatar());
        message.setSenderId(JIMSdk.getInstance().getConfigManager().getUserUid());
        message.setSenderNickName(JIMSdk.getInstance().getCurrentUser().getNickname());
        message.setSenderRemark("");
        // An empty remark and meSend true mark the model as sent by the local user.
        message.setMeSend(true);
    }

}
