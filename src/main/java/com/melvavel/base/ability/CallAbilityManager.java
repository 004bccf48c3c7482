/*
 * Keeps one process-wide manager that forwards call actions to a single bound
 * OnCallAbilityListener, so callers can start, join or end calls without holding the call
 * implementation. joinGroupCall2, startSingleCall2, startGroupCall2 and checkCallPermission2 first
 * pass through isListenerMissing, which toasts and aborts when no listener is bound. The other
 * forwarding methods silently do nothing in that case, and isOnCall2 returns false. callMode is a
 * plain stored value with a getter and setter.
 */
package com.melvavel.base.ability;

import com.melvavel.base.R;
import com.melvavel.base.utils.ToastUtil;
import com.owen.im.internal.model.message.call.CallMemberDTO;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CallAbilityManager {
    /**
     * volatile lets the double-checked creation in getInstance publish a fully constructed
     * instance to other threads.
     */
    public static volatile CallAbilityManager instance;

    /**
     * Holds one listener at a time. Binding again replaces it, and binding null makes the guarded
     * methods show the toast.
     */
    public OnCallAbilityListener listener;
    public int callMode;

    public interface OnCallAbilityListener {
        void updateAppStatus(boolean isFront);

        void joinGroupCall(boolean isVideo, String groupId, String inviterId);

        void addGroupCallMembers(String groupId, ArrayList<CallMemberDTO> list);

        boolean isOnCall();

        void closeCall();

        void startSingleCall(String toUserId, String toUserNick, String toUserAvatar, boolean isVideo);

        void startGroupCall(String groupId, ArrayList<CallMemberDTO> list, boolean isVideo);

        void restartCallPageToFront();

        void checkCallPermission(Function0<Unit> call);

        void openRingingCall(String callConfig);
    }

    /**
     * The first check avoids locking once the instance exists. The second check, inside the lock,
     * stops two racing threads from each creating one.
     */
    public static CallAbilityManager getInstance() {
        if (instance == null) {
            synchronized (CallAbilityManager.class) {
                if (instance == null) {
                    instance = new CallAbilityManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true after showing the call_engine_invalid toast. Callers treat true as a signal to
     * return before touching the listener.
     */
    public final boolean isListenerMissing() {
        if (listener == null) {
            ToastUtil.showUpperToast(R.string.call_engine_invalid);
            return true;
        }
        return false;
    }

    public void joinGroupCall2(boolean isVideo, String groupId, String inviterId) {
        if (isListenerMissing()) return;
        if (listener != null) {
            listener.joinGroupCall(isVideo, groupId, inviterId);
        }
    }

    public void startSingleCall2(String toUserId, String toUserNick, String toUserAvatar, boolean isVideo) {
        if (isListenerMissing()) return;
        listener.startSingleCall(toUserId, toUserNick, toUserAvatar, isVideo);
    }

    public void restartCallPageToFront2() {
        if (listener != null) {
            listener.restartCallPageToFront();
        }
    }

    public void bindOnCallAbilityListener(OnCallAbilityListener listener) {
        this.listener = listener;
    }

    public void closeCall2() {
        if (listener != null) {
            listener.closeCall();
        }
    }

    public void addGroupCallMembers2(String groupId, ArrayList<CallMemberDTO> list) {
        if (listener != null) {
            listener.addGroupCallMembers(groupId, list);
        }
    }

    public int getCallMode() {
        return callMode;
    }

    public void startGroupCall2(String groupId, ArrayList<CallMemberDTO> list, boolean isVideo) {
        if (isListenerMissing()) return;
        listener.startGroupCall(groupId, list, isVideo);
    }

    public void setCallMode(int callMode) {
        this.callMode = callMode;
    }

    public void updateAppStatus2(boolean isFront) {
        if (listener != null) {
            listener.updateAppStatus(isFront);
        }
    }

    public boolean isOnCall2() {
        if (listener != null) {
            return listener.isOnCall();
        }
        // With no listener bound, the manager reports that no call is in progress.
        return false;
    }

    public void openRingingCall2(String callConfig) {
        if (listener != null) {
            listener.openRingingCall(callConfig);
        }
    }

    public void checkCallPermission2(Function0<Unit> function0) {
        if (isListenerMissing()) return;
        listener.checkCallPermission(function0);
    }
}
