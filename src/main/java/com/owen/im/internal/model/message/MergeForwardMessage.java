/*
 * Bundles several chat messages into one merge-forward message with a title and type, stored as a
 * ForwardMessage protobuf whose message list holds IMChatMessage entries. Building from MsgBeans
 * walks the list through buildForwardMessage, turning each nested merge-forward into its own
 * ForwardMessage recursively. Parsing from bytes goes the other way, through
 * IMMessageFactory.fromChatMessage with a depth level. The IMCore retry count serves as the level
 * limit beyond which child lists are not expanded.
 */
package com.owen.im.internal.model.message;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.OIM;
import com.owen.im.internal.build.IMMessageFactory;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.logger.SDKLogger;
import com.owen.im.proto.message.ForwardMessage;
import com.owen.im.proto.message.IMChatMessage;

import java.util.ArrayList;
import java.util.List;

public class MergeForwardMessage extends MsgContent {
    private String title;
    private int type;
    private List<MsgBean> mMsgBeans;
    private ForwardMessage mForwardMessage;
    /**
     * Counts buildForwardMessage calls on this instance, recursive ones included, and is used only
     * for logging and toString. For example, a list with two nested merge-forwards ends at 3.
     */
    private int mCurrentLevel = 0;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ForwardMessage getForwardMessage() {
        return this.mForwardMessage;
    }

    /**
     * Builds the protobuf immediately from msgBeans, so the list must be non-null here.
     */
    public MergeForwardMessage(String title, int type, List<MsgBean> msgBeans) {
        this.title = title;
        this.type = type;
        this.mMsgBeans = msgBeans;

        ForwardMessage.Builder mForwardMessageBuilder = ForwardMessage.newBuilder();
        mForwardMessageBuilder
                .setType(type)
                .setTitle(title);
        this.mForwardMessage = buildForwardMessage(mForwardMessageBuilder, msgBeans);
    }

    /**
     * Top-level parse starts at level 0.
     */
    public static MergeForwardMessage from(byte[] bArr) {
        return from(bArr, 0);
    }

    /**
     * When level is above the IMCore retry count (the nesting limit), only title and type are read
     * and mMsgBeans stays null. Otherwise each child is converted at level + 1.
     */
    public MergeForwardMessage(byte[] bArr, int level) {
        try {
            this.mForwardMessage = ForwardMessage.parseFrom(bArr);
            this.title = mForwardMessage.getTitle();
            this.type = mForwardMessage.getType();
            // For example, with a retry count of 3, levels 0 through 3 expand their children and
            // level 4 returns here.
            if (level > OIM.getInstance().imCore.getRetryCount()) {//合并消息不展开
                return;
            }
            List<IMChatMessage> imChatMessageList = mForwardMessage.getMessageListList();
            // A fresh list is created only after the level check, so a level past the limit leaves
            // mMsgBeans null. Invalid bytes leave title null as well.
            this.mMsgBeans = new ArrayList<>();
            for (IMChatMessage imChatMessage : imChatMessageList) {
                MsgBean msgBean = IMMessageFactory.fromChatMessage(imChatMessage, level + 1);
                this.mMsgBeans.add(msgBean);
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    public List<MsgBean> getMsgBeans() {
        return this.mMsgBeans;
    }

    @Override
    public String toString() {
        return "MergeForwardMessage{" +
                "title='" + title + '\'' +
                ", type=" + type +
                ", mMsgBeans=" + mMsgBeans +
                ", mForwardMessage=" + mForwardMessage +
                ", mCurrentLevel=" + mCurrentLevel +
                '}';
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static MergeForwardMessage obtain(int type, String title, List<MsgBean> msgBeans) {
        return new MergeForwardMessage(title, type, msgBeans);
    }

    /**
     * true passes the limit itself, so this one level is expanded.
     * false passes a level one above the limit, so the list is not expanded and mMsgBeans is null.
     */
    public static MergeForwardMessage fromNotParseAll(byte[] bArr, boolean parseOneLevel) {
        return new MergeForwardMessage(bArr, parseOneLevel ? OIM.getInstance().imCore.getRetryCount() : OIM.getInstance().imCore.getRetryCount() + 1);
    }

    public static MergeForwardMessage from(byte[] bArr, int level) {
        return new MergeForwardMessage(bArr, level);
    }


    public void setMsgBeans(List<MsgBean> msgBeans) {
        this.mMsgBeans = msgBeans;
    }

    /**
     * Converts each MsgBean into an IMChatMessage builder. For a bean carrying a nested
     * MergeForwardMessage, it copies that protobuf's title and type, turns its stored entries back
     * into MsgBeans, and recurses, attaching the rebuilt ForwardMessage to the child entry. It
     * increments mCurrentLevel on every call.
     */
    private ForwardMessage buildForwardMessage(ForwardMessage.Builder forwardMessageBuilder, List<MsgBean> msgBeans) {
        mCurrentLevel++;
        SDKLogger.d("当前构造层级----》" + mCurrentLevel);
        List<IMChatMessage> imChatMessageBuilders = new ArrayList<>();
        for (MsgBean msgBean : msgBeans) {
            IMChatMessage.Builder childImMessageBuilder = IMMessageFactory.toChatMessageBuilder(msgBean);
            if (msgBean.getMergeForwardMessage() != null) {
                ForwardMessage.Builder childForwardMsgBuilder = ForwardMessage.newBuilder();
                ForwardMessage forwardMessage = msgBean.getMergeForwardMessage().getForwardMessage();
                childForwardMsgBuilder.setTitle(forwardMessage.getTitle());
                childForwardMsgBuilder.setType(forwardMessage.getType());
                //recursive call
                List<MsgBean> childMsgBeansFromProtoBean = new ArrayList<>();
                if (forwardMessage.getMessageListList() != null) {
                    for (IMChatMessage imChatMessage : forwardMessage.getMessageListList()) {
                        childMsgBeansFromProtoBean.add(IMMessageFactory.toMsgBean(imChatMessage));
                    }
                }
                childImMessageBuilder.setForwardMessage(buildForwardMessage(childForwardMsgBuilder, childMsgBeansFromProtoBean));
            }
            // Each child is built here, after any nested forward message has been attached to it.
            imChatMessageBuilders.add(childImMessageBuilder.build());
        }
        return forwardMessageBuilder
                .addAllMessageList(imChatMessageBuilders)
                .build();
    }


    /**
     * Replacing the protobuf does not update title, type or mMsgBeans.
     */
    public void setForwardMessage(ForwardMessage forwardMessage) {
        this.mForwardMessage = forwardMessage;
    }
}
