package com.melvavel.im.utils;

import android.app.Activity;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import cn.melvavel.im.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.melvavel.base.http.api.SystemSettingApi;
import com.melvavel.base.utils.SpManager;
import com.melvavel.im.chat.activity.BaseChatActivity;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.melvavel.jimsdk.jetim.model.MessageModel;
import com.melvavel.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.owen.im.OIM;
import com.owen.im.callback.interfaces.GroupGetInfoListener;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.listener.NotifyPushMessageListener;

/**
 * Posts a notification for each message pushed to this user while its chat is not open, unless the
 * conversation is muted or the user's new-message switch is off; sound and vibration follow the
 * user's switches. The switches are the server's (SystemSettingApi), read once per user and kept up
 * to date by the settings screen.
 */
public class MessageNotifier implements NotifyPushMessageListener {

    private static MessageNotifier instance;

    private final Context context;
    private String settingsUid;
    private SystemSettingApi.SystemSettingInfo settings;

    private MessageNotifier(Context context) {
        this.context = context.getApplicationContext();
        NotificationHelper.getInstance().setSmallIcon(R.mipmap.ic_launcher_logo);
    }

    /** Creates the notifier and registers it with the IM SDK (at the app's start). */
    public static synchronized MessageNotifier init(Context context) {
        instance = new MessageNotifier(context);
        OIM.getInstance().getMessageManager().setNotifyPushListener(instance);
        NotificationHelper.updateChannelState(context);
        return instance;
    }

    public static MessageNotifier getInstance() {
        return instance;
    }

    /** The user's switches as the server now has them. */
    public synchronized void setSettings(String userUid, SystemSettingApi.SystemSettingInfo info) {
        settingsUid = userUid;
        settings = info;
    }

    @Override
    public void onPushMessage(MsgBean msgBean, boolean success) {
        MessageModel model = OIMMsgBeanConverterUtils.toMessageModel(msgBean);
        if (!success || model == null || model.isMeSend() || isChatOpen(model.getChatId())) {
            return;
        }
        ConversationEntity conversation = OIM.getInstance().getConversationManager().getConversationEntity(model.getChatId());
        if (conversation != null && conversation.isDnd()) {
            return;
        }
        LoginModel login = SpManager.getInstance().getLoginInfo();
        if (login == null || TextUtils.isEmpty(login.getUserUID())) {
            return;
        }
        String uid = login.getUserUID();
        ThreadUtils.runOnUiThread(() -> {
            synchronized (this) {
                if (settings != null && uid.equals(settingsUid)) {
                    post(model, settings);
                    return;
                }
            }
            HttpEngine.request(new SystemSettingApi().setUserUid(uid),
                    new SimpleHttpCallback<HttpData<SystemSettingApi.SystemSettingInfo>>(new HttpListener<>()) {
                        @Override
                        public void onSucceed(HttpData<SystemSettingApi.SystemSettingInfo> data) {
                            if (data.getData() != null) {
                                setSettings(uid, data.getData());
                                post(model, data.getData());
                            }
                        }
                    });
        });
    }

    /** The chat is on screen: its screen is the top one and is not behind home (stopped). */
    private static boolean isChatOpen(String chatId) {
        Activity top = ActivityUtils.getTopActivity();
        return top instanceof BaseChatActivity && chatId != null && chatId.equals(((BaseChatActivity) top).chatId)
                && ((BaseChatActivity) top).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    /**
     * The notification takes a group's name from the stored group; a group not stored yet (its chat
     * never opened, or the user just added) is fetched, which stores it, and then notified.
     */
    private void notifyTitled(MessageModel model) {
        if (model.getChatType() != 1 || OIM.getInstance().getGroupInfoManager().getGroupInfo(model.getChatId()) != null) {
            NotificationHelper.getInstance().loadAvatarAndNotify(context, model);
            return;
        }
        OIM.getInstance().getGroupInfoManager().fetchGroupInfo(model.getChatId(), new GroupGetInfoListener() {
            @Override
            public void onFail(int errorCode, String description) {
                NotificationHelper.getInstance().loadAvatarAndNotify(context, model);
            }

            @Override
            public void onLocalGroupInfo(GroupEntity group) {
            }

            @Override
            public void onGroupError(GroupEntity group, int error) {
                NotificationHelper.getInstance().loadAvatarAndNotify(context, model);
            }

            @Override
            public void onGroupInfo(GroupEntity group) {
                NotificationHelper.getInstance().loadAvatarAndNotify(context, model);
            }
        });
    }

    private void post(MessageModel model, SystemSettingApi.SystemSettingInfo info) {
        if (info.getIsNewMsgNotify() != 1) {
            return;
        }
        notifyTitled(model);
        if (info.getIsVoiceNotice() == 1) {
            Ringtone ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            if (ringtone != null) {
                ringtone.play();
            }
        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (info.getIsShakeNotice() == 1 && vibrator != null) {
            vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }
}
