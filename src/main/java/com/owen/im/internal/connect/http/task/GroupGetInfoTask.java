/*
 * Loads one group's details for a listener: the cached copy is reported first, then the server
 * copy is validated and merged onto the cached entity or a new one. The merged group and its
 * members are written to the database. The final callback depends on the resulting entity's
 * groupStatus, and a plain failure is reported only when no entity exists. Every listener call is
 * posted to the UI thread and skipped when the listener is null.
 */
package com.owen.im.internal.connect.http.task;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.owen.im.OIM;
import com.owen.im.R;
import com.owen.im.callback.interfaces.GroupGetInfoListener;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.connect.http.api.GroupGetInfoApi;
import com.owen.im.internal.connect.http.exception.FailHttpCodeException;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.logger.SDKLogger;

import java.util.ArrayList;

public class GroupGetInfoTask implements Runnable {
    public IMCore imCore;
    public String groupId;
    public GroupGetInfoListener listener;

    public GroupGetInfoTask(IMCore imCore, String groupId, GroupGetInfoListener listener) {
        this.imCore = imCore;
        this.groupId = groupId;
        this.listener = listener;
    }
    @Override
    public void run() {
        // Defaults used only when no entity exists at the end: 1402 after an exception, 1401 for a
        // null response.
        String error = "";
        int code = 1402;
        // A missing id fails at once with 1401, before any cache or network access.
        if (null == groupId || TextUtils.isEmpty(groupId)) {
            SDKLogger.e("获取群聊信息异常");
            dispatchFail(1401, StringUtils.getString(R.string.error_group_no_group_id));
            return;
        }
        GroupEntity groupData = OIM.getInstance().getGroupInfoManager().getGroupInfo(groupId);
        // The cached entity gets isPrivateChat set true, and when a conversation exists, msgTop
        // follows a positive pinned time and msgNoPromt its dnd flag. It is then sent through
        // onLocalGroupInfo before the request.
        if (groupData != null) {
            groupData.setIsPrivateChat(true);
            ConversationEntity conversationEntity = OIM.getInstance().getConversationManager().getConversationEntity(groupData.getGroupId());
            if (conversationEntity != null) {
                groupData.setMsgTop(conversationEntity.getPinnedTime() > 0);
                groupData.setMsgNoPromt(conversationEntity.isDnd());
            }
            dispatchGroupLoaded(groupData);
        }
        try {
            // The request is synchronous, so run blocks its thread until the server answers or
            // throws.
            GroupGetInfoApi response = new GroupGetInfoApi().setUserUid(imCore.getChannelId()).setGroupId(groupId);
            GroupGetInfoApi.Response groupInfo = HttpClient.requestSync(response, new TypeToken<GroupGetInfoApi.Response>() {
            });
            if (groupInfo != null) {
                SDKLogger.d("获取群聊信息成功");
                // Each rejection below reports onGroupError with the cached entity, which may be
                // null: -1 for a missing group id or member list, -4 when userInGroup is not 1.
                if (TextUtils.isEmpty(groupInfo.getGroupId())) {
                    SDKLogger.e("获取群聊信息-获取群聊信息异常");
                    dispatchGroupError(groupData, -1);
                    return;
                }
                if (groupInfo.getGroupMemberList() == null || groupInfo.getGroupMemberList().isEmpty()) {
                    SDKLogger.e("获取群聊信息-群组没有返回成员");
                    dispatchGroupError(groupData, -1);
                    return;
                }
                if (groupInfo.getUserInGroup() != 1) {
                    dispatchGroupError(groupData, -4);
                    return;
                }
                // Server values are written onto the cached instance when there is one, so it is
                // the same object already given to onLocalGroupInfo; otherwise a fresh entity is
                // filled.
                GroupEntity groupEntity = groupData;
                if (null == groupEntity) {
                    groupEntity = new GroupEntity();
                }
                groupEntity.setGroupId(groupInfo.getGroupId());
                groupEntity.setGroupName(groupInfo.getGroupName());
                groupEntity.setGroupAvatar(groupInfo.getGroupAvatar());
                groupEntity.setGroupStatus(groupInfo.getGroupStatus());
                groupEntity.setMemberCount(groupInfo.getMemberCount());
                groupEntity.setUserUid(groupInfo.getUserUid());
                groupEntity.setAvatar(groupInfo.getAvatar());
                groupEntity.setUserGroupRole(groupInfo.getUserGroupRole());
                groupEntity.setNicknameInGroup(groupInfo.getNicknameInGroup());
                // Integer flags become booleans by comparing with 1, except closeSearchUser, which
                // is true when the server sends 0.
                groupEntity.setMsgNoPromt(groupInfo.getMsgNoPromt() == 1);
                groupEntity.setMsgTop(groupInfo.getMsgTop() == 1);
                groupEntity.setIsPrivateChat(groupInfo.getIsPrivateChat() == 1);
                groupEntity.setIsNeedVerify(groupInfo.getIsNeedVerify() == 1);
                groupEntity.setNetCall(groupInfo.getIsNetCall() == 1);
                groupEntity.setMessageInform(groupInfo.getIsMessageInform() == 1);
                groupEntity.setIsShowHistory(groupInfo.getIsShowHistory() == 1);
                groupEntity.setIsGroupInformStatus( groupInfo.getGroupInformStatus() == 1);
                groupEntity.setIsShowQrCode(groupInfo.getIsShowQrCode() == 1);
                groupEntity.setCloseSearchUser(groupInfo.getCloseSearchUser()==0);
                groupEntity.setActiveEnabled(groupInfo.getIsActiveEnabled()==1);
                groupEntity.setCanMsgTime(groupInfo.getCanMsgTime());

                if (groupInfo.getGroupNotice() != null) {
                    GroupEntity.GroupNoticeDTO groupNotice = new GroupEntity.GroupNoticeDTO();
                    groupNotice.setContent(groupInfo.getGroupNotice().getContent());
                    groupNotice.setTranslateContent(groupInfo.getGroupNotice().getTranslateContent());
                    groupNotice.setGroupId(groupInfo.getGroupNotice().getGroupId());
                    groupNotice.setNoticeCreateNickName(groupInfo.getGroupNotice().getNoticeCreateNickName());
                    groupNotice.setNoticeId(groupInfo.getGroupNotice().getNoticeId());
                    groupNotice.setCreateTime(groupInfo.getGroupNotice().getCreateTime());
                    groupNotice.setStatus(groupInfo.getGroupNotice().getStatus());
                    groupNotice.setTopStatus(groupInfo.getGroupNotice().getTopStatus());
                    groupEntity.setGroupNotice(groupNotice);
                }
                // An empty or null list was rejected above, so this always holds here; each member
                // is saved under the group id as it is built.
                if (groupInfo.getGroupMemberList() != null) {
                    ArrayList<GroupMember> groupMemberList = new ArrayList<>();
                    for (GroupGetInfoApi.Response.GroupMemberListDTO groupMemberListDTO : groupInfo.getGroupMemberList()) {
                        GroupMember groupMember = new GroupMember();
                        groupMember.setUserUid(groupMemberListDTO.getUserUid());
                        groupMember.setUserAvatar(groupMemberListDTO.getUserAvatar());
                        groupMember.setUserNickname(groupMemberListDTO.getUserNickname());
                        groupMember.setNicknameInGroup(groupMemberListDTO.getNicknameInGroup());
                        groupMember.setRoleName(groupMemberListDTO.getRoleName());
                        groupMember.setRemarks(groupMemberListDTO.getRemarks());
                        groupMember.setRoleNameEn(groupMemberListDTO.getRoleNameEn());
                        groupMember.setHeadWearUrl(groupMemberListDTO.getHeadWearUrl());
                        groupMember.setRoleId(groupMemberListDTO.getRoleId());
                        groupMember.setRole(groupMemberListDTO.getRole());
                        groupMemberList.add(groupMember);
                        // 将群聊成员匹配群聊入库
                        imCore.getDbManager().getGroupMemberSql().saveMember(groupInfo.getGroupId(), groupMember, true);
                    }
                    groupEntity.setGroupMemberList(groupMemberList);
                }
                // 入库
                imCore.getDbManager().getGroupSql().saveEntityAsync(groupEntity);
                // The saved entity is the one whose status decides the outcome below.
                groupData = groupEntity;
            } else {
                // A cached entity, if any, still decides the outcome below; this code and message
                // matter only when none exists.
                code = 1401;
                error = StringUtils.getString(R.string.error_network);
            }
        } catch (Exception e) {
            // Server code 41002 reports onGroupError -1 at once; any other exception falls through
            // so a cached entity can still be delivered.
            if (e instanceof FailHttpCodeException) {
                FailHttpCodeException code1 = (FailHttpCodeException) e;
                int errorCode = code1.getCode();
                code1.getMsg();
                if (errorCode == 41002) {
                    SDKLogger.e("群组不存在");
                    dispatchGroupError(groupData, -1);
                    return;
                }
            }
            code = 1402;
            e.printStackTrace();
            error = e.getLocalizedMessage();
        }
        // Status 2 maps to error -2, status 0 to -3, and any other status to onGroupInfo. Example:
        // a cached group with status 1 and a failed request still ends in onGroupInfo with the
        // cached data.
        if (groupData != null) {
            if (groupData.getGroupStatus() == 2) {
                dispatchGroupError(groupData, -2);
                return;
            } else if (groupData.getGroupStatus() == 0) {
                dispatchGroupError(groupData, -3);
                return;
            } else {
                dispatchGroupChanged(groupData);
                return;
            }
        }
        // Reached only when there is neither cached nor server data.
        dispatchFail(code, error);
    }

    /**
     * Each dispatch method null-checks the listener and posts to the UI thread; the matching
     * notify method calls the listener directly and relies on that check.
     */
    public final void dispatchFail(int code, String msg) {
        if (listener == null) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> notifyFail(code, msg));
    }

    public final void notifyFail(int code, String msg) {
        listener.onFail(code, msg);
    }

    public final void dispatchGroupLoaded(GroupEntity groupBean) {
        if (listener == null) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> notifyGroupLoaded(groupBean));
    }

    public final void notifyGroupLoaded(GroupEntity entity) {
        listener.onLocalGroupInfo(entity);
    }

    public final void dispatchGroupError(GroupEntity resultData, int error) {
        if (listener == null) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> notifyGroupError(resultData, error));
    }

    public final void notifyGroupError(GroupEntity entity, int error) {
        listener.onGroupError(entity, error);
    }

    // 群聊status 不为0 或者2
    public final void dispatchGroupChanged(GroupEntity entity) {
        if (listener == null) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> notifyGroupChanged(entity));
    }

    public final void notifyGroupChanged(GroupEntity entity) {
        listener.onGroupInfo(entity);
    }
}
