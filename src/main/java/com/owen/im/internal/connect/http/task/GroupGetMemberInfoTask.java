/*
 * Fetches one member's profile in a group from the server, stores it in the member table and hands
 * it to the listener. Failures are reported with a code and message. Results are posted to the UI
 * thread, and nothing is sent when the listener is null.
 */
package com.owen.im.internal.connect.http.task;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.owen.im.R;
import com.owen.im.callback.interfaces.GroupGetMemberInfoListener;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.connect.http.api.GroupGetMemberInfoApi;
import com.owen.im.internal.connect.http.exception.FailHttpCodeException;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.logger.SDKLogger;

public class GroupGetMemberInfoTask implements Runnable {
    public IMCore imCore;
    public String groupId, memberUid;
    public GroupGetMemberInfoListener listener;

    public GroupGetMemberInfoTask(IMCore imCore, String groupId, String memberUid, GroupGetMemberInfoListener listener) {
        this.imCore = imCore;
        this.groupId = groupId;
        this.memberUid = memberUid;
        this.listener = listener;
    }
    @Override
    public void run() {
        // Both ids are required; each missing one fails with 1401 and its own message before any
        // request is made.
        if (null == groupId || TextUtils.isEmpty(groupId)) {
            SDKLogger.e("获取群聊信息异常");
            dispatchMemberFail(1401, StringUtils.getString(R.string.error_group_no_group_id));
            return;
        }
        if (null == memberUid || TextUtils.isEmpty(memberUid)) {
            SDKLogger.e("新群主信息异常");
            dispatchMemberFail(1401, StringUtils.getString(R.string.error_group_no_group_member_id));
            return;
        }
        try {
            GroupGetMemberInfoApi response = new GroupGetMemberInfoApi().setUserUid(memberUid).setGroupId(groupId);
            // Synchronous call; run blocks until the body is parsed into a GroupMember or an
            // exception is thrown.
            GroupMember groupInfo = HttpClient.requestSync(response, new TypeToken<GroupMember>() {
            });
            // A null body is reported as 1401 with the network error text.
            if (groupInfo != null) {
                SDKLogger.d("获取群聊成员信息成功");
                imCore.getDbManager().getGroupMemberSql().saveMember(groupId, groupInfo, true);
                dispatchMemberInfo(groupInfo);
            } else {
                dispatchMemberFail(1401, StringUtils.getString(R.string.error_network));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Defaults to 1402 and the exception's message; a FailHttpCodeException replaces both
            // with the server's code and message.
            int code = 1402;
            String msg = e.getLocalizedMessage();
            if (e instanceof FailHttpCodeException) {
                code = ((FailHttpCodeException) e).getCode();
                msg = ((FailHttpCodeException) e).getMsg();
            }
            dispatchMemberFail(code, msg);
        }
    }

    public final void dispatchMemberInfo(GroupMember member) {
        if (listener == null) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> notifyMemberInfo(member));
    }

    public final void notifyMemberInfo(GroupMember member) {
        listener.onSuccess(member);
    }

    /**
     * notifyMemberFail calls the listener without a null check and relies on this guard.
     */
    public final void dispatchMemberFail(int code, String msg) {
        if (listener == null) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> notifyMemberFail(code, msg));
    }

    public final void notifyMemberFail(int code, String msg) {
        listener.onFail(code, msg);
    }
}
