/*
 * Turns a recall (back-delete) protobuf carried in a MsgBean into a view model that says which
 * message was withdrawn, which group member was acted on, and whether the current user should see
 * the notice. fromJson parses BackDelMessage and copies its sMsgId. For message_mode 1 it fills
 * the group fields from the ext field, a member lookup through IMCore's database and GroupMsgUtil
 * checks; any other mode is always shown. obtain builds the same state directly from values, and
 * the setters let both paths fill a blank instance.
 */
package com.owen.im.internal.model.message;

import android.text.TextUtils;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.tool.GroupMsgUtil;
import com.owen.im.proto.message.BackDelMessage;

/**
 * @module 撤回消息体
 **/

public class BackMsgContent {
    /**
     * Id of the message being withdrawn, taken from BackDelMessage.getSMsgId.
     */
    private String sMsgId;
    /**
     * True only in group mode when ext is non-empty; otherwise it stays false.
     */
    private boolean isGroupOperate;
    private String groupOperatedId;
    /**
     * Member's in-group nickname, or the sender's nickname as a fallback, or "" when the lookup
     * throws.
     */
    private String groupOperatedNick;
    /**
     * 是否当前用户被操作了
     */
    private boolean isSelfBeOperated;
    /**
     * 是否管理级别
     */
    private boolean isSelfRoleOwner;
    /**
     * 是否显示
     */
    private boolean isShow;

    public boolean isGroupOperate() {
        return isGroupOperate;
    }

    public boolean isShow() {
        return isShow;
    }

    public BackMsgContent() {
    }

    /**
     * Despite the name, this parses protobuf bytes, not JSON. It returns null whenever parsing or
     * any later step throws, so callers must handle null. mIMCore is used only in group mode.
     */
    public static BackMsgContent fromJson(MsgBean msgBean, String selfId, IMCore mIMCore) {
        try {
            BackDelMessage backdelmessage = BackDelMessage.parseFrom(msgBean.getContentByte());
            String id = backdelmessage.getSMsgId();
            BackMsgContent backMsgContent = new BackMsgContent();
            backMsgContent.setsMsgId(id);

            // 1: group message
            if (msgBean.getMessage_mode() == 1) {
                // ext carries the operated member's id. When it is empty, the group-operation
                // fields keep their defaults, but visibility is still decided below.
                String operatedId = backdelmessage.getExt();
                if (!TextUtils.isEmpty(operatedId)) {
                    backMsgContent.setGroupOperate(true);
                    backMsgContent.setGroupOperatedId(operatedId);

                    // A null selfId leaves isSelfBeOperated false rather than throwing.
                    if (selfId != null) {
                        backMsgContent.setSelfBeOperated(selfId.equals(operatedId));
                    }
                    String nickName;
                    try {
                        // A null member or a database error throws into the catch below, which
                        // falls back to an empty nickname.
                        GroupMember operateMember = mIMCore.getDbManager().getGroupMemberSql().getMember(msgBean.getTargetId(), operatedId);
                        nickName = TextUtils.isEmpty(operateMember.getNicknameInGroup()) ? msgBean.getFromNickName() : operateMember.getNicknameInGroup();
                    } catch (Exception e) {
                        nickName = "";
                    }
                    backMsgContent.setGroupOperatedNick(nickName);
                    // InformSwitch 0 sets the owner flag directly; any other value asks
                    // GroupMsgUtil about the current user's role in the target group.
                    if (backdelmessage.getInformSwitch() == 0) {
                        backMsgContent.setSelfRoleOwner(true);
                    } else {
                        boolean checkSelfRole = GroupMsgUtil.checkSelfRoleOwner(mIMCore, msgBean.getTargetId(), selfId);
                        backMsgContent.setSelfRoleOwner(checkSelfRole);
                    }
                }
                //2自己不显示
                if (backdelmessage.getInformSwitch() == 2) {
                    backMsgContent.setShow(false);
                } else {
                    boolean show = GroupMsgUtil.isMessageVisible(backdelmessage.getInformSwitch(), backdelmessage.getInformUidList(), selfId);
                    backMsgContent.setShow(show);
                }
            } else {
                // Non-group recalls are always visible.
                backMsgContent.setShow(true);
            }
            return backMsgContent;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setGroupOperatedNick(String groupOperatedNick) {
        this.groupOperatedNick = groupOperatedNick;
    }

    @Override
    public String toString() {
        return "BackMsgContent{" +
                "sMsgId='" + sMsgId + '\'' +
                ", isGroupOperate=" + isGroupOperate +
                ", groupOperatedId='" + groupOperatedId + '\'' +
                ", groupOperatedNick='" + groupOperatedNick + '\'' +
                ", isSelfBeOperated=" + isSelfBeOperated +
                ", isSelfRoleOwner=" + isSelfRoleOwner +
                ", isShow=" + isShow +
                '}';
    }

    public void setSelfRoleOwner(boolean isSelfRoleOwner) {
        this.isSelfRoleOwner = isSelfRoleOwner;
    }

    public String getGroupOperatedId() {
        return groupOperatedId;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getGroupOperatedNick() {
        return groupOperatedNick;
    }

    public boolean isSelfRoleOwner() {
        return isSelfRoleOwner;
    }

    public void setGroupOperatedId(String groupOperatedId) {
        this.groupOperatedId = groupOperatedId;
    }

    public void setSelfBeOperated(boolean selfBeOperated) {
        isSelfBeOperated = selfBeOperated;
    }

    public String getsMsgId() {
        return sMsgId;
    }

    public void setGroupOperate(boolean groupOperate) {
        isGroupOperate = groupOperate;
    }

    public void setsMsgId(String sMsgId) {
        this.sMsgId = sMsgId;
    }

    /**
     * Builds an instance from caller-supplied values, with no parsing or database lookups.
     */
    public static BackMsgContent obtain(String sMsgId, boolean isGroupOperate, String groupOperatedId,
                                        String groupOperateNickName, boolean isSelfBeOperated, boolean isSelfRoleOwner, boolean isShow) {
        BackMsgContent backMsgContent = new BackMsgContent();
        backMsgContent.setsMsgId(sMsgId);
        backMsgContent.setGroupOperate(isGroupOperate);
        backMsgContent.setGroupOperatedId(groupOperatedId);
        backMsgContent.setGroupOperatedNick(groupOperateNickName);
        backMsgContent.setSelfBeOperated(isSelfBeOperated);
        backMsgContent.setSelfRoleOwner(isSelfRoleOwner);
        backMsgContent.setShow(isShow);
        return backMsgContent;
    }

    public boolean isSelfBeOperated() {
        return isSelfBeOperated;
    }
}
