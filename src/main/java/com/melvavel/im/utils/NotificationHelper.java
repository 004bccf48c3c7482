/*
 * Posts system notifications for incoming chat messages that the current user did not send.
 * loadAvatarAndNotify gets a title and avatar from getSenderInfo, loads the avatar bitmap with
 * Glide or falls back to a bundled drawable, and then calls showNotification. showNotification
 * sets up a high-importance channel with no sound or vibration and passes buildNotification to
 * NotificationUtils.notify as the builder callback. buildNotification picks the target activity by
 * chat type, sets the text from buildSummary and records the id under the chat id. One shared
 * instance holds the emoji filter, the cached language type, the small icon and a reusable wake
 * lock.
 */
package com.melvavel.im.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.PowerManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import cn.melvavel.im.R;
import com.melvavel.base.utils.NotificationManager;
import com.melvavel.im.chat.activity.GroupChatActivity;
import com.melvavel.im.chat.activity.SingleChatActivity;
import com.melvavel.im.chat.utils.MessageExtUtils;
import com.melvavel.im.chat.view.emoji.EmojiInputFilter;
import com.melvavel.im.mine.activity.SignInHelperActivity;
import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.db.entity.ContactEntity;
import com.melvavel.jimsdk.jetim.model.MessageModel;
import com.melvavel.jimsdk.language.MultiLanguageUtil;
import com.melvavel.jimsdk.utils.NotificationUtil;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.tool.TimeUtils;

import java.util.Locale;
import java.util.UUID;

/**
 * Notification utility class for handling multiple message notifications
 */
public class NotificationHelper {
    /**
     * Set lazily by getInstance and shared by all callers afterwards.
     */
    public static NotificationHelper instance;
    /**
     * Used by buildSummary to replace emoji in text summaries with placeholders; built once from
     * the application context with size 18.0F.
     */
    public final EmojiInputFilter emojiFilter;
    /**
     * Serves as both the notification channel id and the wake lock tag; the value is the literal
     * prefix followed by the fully qualified class name.
     */
    public String tag = "com.melvavel.im.utils." + NotificationHelper.class.getName();

    /**
     * Passed to setSmallIcon of every notification; it stays 0 until setSmallIcon is called, so
     * callers should set it before the first message arrives.
     */
    public int smallIcon;
    /**
     * Created on the first acquireWakeLock call and reused for every later one.
     */
    public PowerManager.WakeLock wakeLock;
    public String channelName = "MessageReceiveNotify";
    public String channelDescription = "Notify message received";
    /**
     * Applied only to voice (type 4) and video (type 2) notifications, so only those are grouped
     * together by the system.
     */
    public String groupKey = "group_media";

    /**
     * Cached copy of the app language setting; the constructor and refreshLanguage read it from
     * MultiLanguageUtil, and buildSummary branches on 0, 1, 2 and any other value.
     */
    public int languageType = -1;

    public NotificationHelper() {
        emojiFilter = new EmojiInputFilter(Utils.getApp(), 18.0F);
        languageType = MultiLanguageUtil.getInstance().getLanguageType();
    }

    public static NotificationHelper getInstance() {
        if (instance == null) {
            instance = new NotificationHelper();
        }
        return instance;
    }

    /**
     * Builds the channel and the notification for one message, with the already loaded avatar
     * bitmap as the large icon, then schedules a channel-state update and may wake the screen.
     * Messages sent by the current user are ignored here as well as in loadAvatarAndNotify.
     */
    public final void showNotification(Context context, MessageModel messageModel, Bitmap bitmap) {
        if (messageModel.isMeSend()) {
            return;
        }

        // Looked up again rather than passed in, so the title and the avatar URL in the intent
        // come from the same lookup that chose the avatar.
        Pair<String, String> senderInfo = getSenderInfo(context, messageModel);

        // Generate notification ID for the new message
        int notificationId = (int) TimeUtils.getCurrentTime();

        // A null or empty chat id becomes "", which is used both as the notification tag and as
        // the key under which NotificationManager stores the id.
        String groupName = TextUtils.isEmpty(messageModel.getChatId()) ? "" : messageModel.getChatId();
        // Importance 4 equals Android's IMPORTANCE_HIGH, which lets the notification appear as a
        // heads-up.
        NotificationUtils.ChannelConfig channelConfig = new NotificationUtils.ChannelConfig(
                tag,
                channelName,
                4
        );
        channelConfig.setLightColor(Color.WHITE);
        channelConfig.setDescription(channelDescription);
        // Clearing vibration and sound makes the channel silent despite its high importance.
        channelConfig.setVibrationPattern(null);
        channelConfig.setSound(null, null);
        channelConfig.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        // The tag and id pair identifies this notification; the lambda fills in the builder that
        // NotificationUtils supplies before posting.
        NotificationUtils.notify(
                groupName,
                notificationId,
                channelConfig,
                builder -> buildNotification(messageModel, context, senderInfo, notificationId, bitmap, groupName, builder));
        // Runs one second later on the main thread and repeats the state update that
        // buildNotification already made synchronously.
        ThreadUtils.runOnUiThreadDelayed(() -> updateChannelState(context), 1000);
        acquireWakeLock();
    }

    public static void updateChannelState(Context context) {
        NotificationUtil.updateNotificationState(context, !NotificationUtil.isNotificationEnabled(context));
    }

    /**
     * Returns the pair (title, avatar URL). Group chats (type 1) read the group's name and avatar
     * from OIM; every other type reads the friend entry for the sender id. Each field that is
     * still null or empty falls back to the sender fields on the message. For example, a group
     * that has not been cached gives a null entity, so the title becomes the sender's nickname
     * rather than a group name.
     */
    public final Pair<String, String> getSenderInfo(Context context, MessageModel messageModel) {
        String name = null, avatar = null;
        if (messageModel.getChatType() == 1) {
            // MessageModel is a group message
            GroupEntity entity = OIM.getInstance().getGroupInfoManager().getGroupInfo(messageModel.getChatId());
            if (entity != null) {
                name = entity.getGroupName();
                avatar = entity.getGroupAvatar();
            }
        } else {
            ContactEntity contactEntity = DbManager.getInstance().getContactManager().getFriend(messageModel.getSenderId());
            if (contactEntity != null) {
                name = contactEntity.getNickNameOrRemark();
                avatar = contactEntity.getAvatar();
            }
        }

        if (TextUtils.isEmpty(name)) {
            name = messageModel.getSenderNickName();
        }
        if (TextUtils.isEmpty(avatar)) {
            avatar = messageModel.getSenderAvatar();
        }
        return new Pair<>(name, avatar);
    }

    /**
     * Starts the avatar load and shows the notification when it finishes. Glide delivers the
     * result asynchronously, so showNotification runs later on success or failure, but at once
     * when there is no URL.
     */
    public void loadAvatarAndNotify(Context context, MessageModel messageModel) {
        if (messageModel.isMeSend()) {
            return;
        }

        // Every outcome except onLoadCleared ends in exactly one showNotification call.
        CustomTarget<Bitmap> customTarget = new CustomTarget<>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                showNotification(context, messageModel, resource);
            }

            // Nothing to release here: the bitmap is only handed to showNotification.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // A failed download still produces a notification, using the bundled default
                // avatar.
                showNotification(context, messageModel, ImageUtils.getBitmap(R.drawable.default_avatar));
            }
        };

        RequestBuilder<Bitmap> requestBuilder = Glide.with(context)
                .asBitmap();

        // Type 99 messages, which open the sign-in helper, always use a bundled icon and skip the
        // sender lookup.
        if (messageModel.getChatType() == 99) {
            requestBuilder.load(R.drawable.ic_item_ac_sign_in_records_rv)
                    .into(customTarget);
            return;
        }
        Pair<String, String> senderInfo = getSenderInfo(context, messageModel);
        String url = senderInfo.second;
        // With no avatar URL the notification shows the default avatar.
        if (!TextUtils.isEmpty(url)) {
            // The stored avatar value is passed through MessageExtUtils.getImageUrl before
            // loading.
            requestBuilder.load(MessageExtUtils.getImageUrl(url))
                    .into(customTarget);
        } else {
            showNotification(context, messageModel, ImageUtils.getBitmap(R.drawable.default_avatar));
        }
    }

    /**
     * Turns the screen on for up to three seconds when it is off, so the new notification can be
     * seen.
     */
    public final void acquireWakeLock() {
        PowerManager pm = (PowerManager) Utils.getApp().getSystemService(Context.POWER_SERVICE);
        // Without a PowerManager nothing is done and the notification is still shown.
        if (pm == null) return;

        if (wakeLock == null) {
            // Ensure the screen stays on long enough for users to see notifications
            wakeLock = pm.newWakeLock(
                    PowerManager.FULL_WAKE_LOCK |
                            PowerManager.ACQUIRE_CAUSES_WAKEUP |
                            PowerManager.ON_AFTER_RELEASE,
                    tag
            );
            // Not reference counted, so repeated acquire calls do not pile up; a single release or
            // the timeout ends the lock.
            wakeLock.setReferenceCounted(false);
        }

        // Only taken while the device is non-interactive; the 3000 ms timeout releases the lock
        // without an explicit release call.
        if (!pm.isInteractive()) {
            try {
                wakeLock.acquire(3000);
            } catch (Exception e) {
                // Failing to wake the screen does not prevent the notification
            }
        }
    }

    /**
     * Fills the builder that NotificationUtils.notify supplies: the tap target, icons, title, text
     * and grouping. It then records notificationId under groupName so other code can find it
     * later.
     */
    public final void buildNotification(MessageModel messageModel, Context context, Pair<String, String> senderInfo, int notificationId, Bitmap bitmap, String groupName, NotificationCompat.Builder builder) {
        // Create intent when notification is clicked
        Intent intent;
        // Type 99 opens the sign-in helper with an extra "id"; type 1 opens the group chat, and
        // every other type opens the single chat.
        if (messageModel.getChatType() == 99) {
            intent = new Intent(context, SignInHelperActivity.class);
            intent.putExtra("id", messageModel.getChatId());
        } else if (messageModel.getChatType() == 1) {
            intent = new Intent(context, GroupChatActivity.class);
        } else {
            intent = new Intent(context, SingleChatActivity.class);
        }
        // Common extras let the opened activity show the chat without another lookup and cancel or
        // track this notification by its id.
        intent.putExtra("chatId", messageModel.getChatId());
        intent.putExtra("chatName", senderInfo.first);
        intent.putExtra("chatAvatar", senderInfo.second);
        intent.putExtra("notificationId", notificationId);

        // A random request code keeps each PendingIntent separate. Intent equality ignores extras,
        // so with a fixed code FLAG_UPDATE_CURRENT would overwrite the extras of earlier
        // notifications for the same activity. FLAG_IMMUTABLE gives the explicit mutability flag
        // that newer Android versions require.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                UUID.randomUUID().hashCode(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        // Build notification
        builder.setSmallIcon(smallIcon)
                .setLargeIcon(bitmap)
                .setContentTitle(senderInfo.first)
                .setContentText(buildSummary(context, messageModel))
                .setContentIntent(pendingIntent)
                .setPriority(4)
                .setAutoCancel(true)
                .setOngoing(false);

        // Only voice (4) and video (2) messages get the shared group key; all other types stay
        // ungrouped.
        if (messageModel.getMessageType() == 4 || messageModel.getMessageType() == 2) {
            builder.setGroup(groupKey);
        }

        NotificationUtil.updateNotificationState(context, !NotificationUtil.isNotificationEnabled(context));

        NotificationManager.getInstance().add(groupName, notificationId);
    }

    /**
     * Builds the notification text by message type, prefixing "nickname: " in group chats (type
     * 1). It returns a Spannable for mentions and group notices and a plain String otherwise. For
     * type 16 outside a group chat the result stays null.
     */
    public final CharSequence buildSummary(Context context, MessageModel messageModel) {
        boolean isGroupPerson = messageModel.getChatType() == 1;

        CharSequence summaryContent = null;

        // Process message content based on type
        switch (messageModel.getMessageType()) {
            case 0:
            case 10:
                // The Boolean in textInfo decides whether the colored mention label is added, and
                // only for messages the current user did not send.
                Pair<Boolean, String> textInfo = MessageExtUtils.getTextInfo(messageModel);
                if (!messageModel.isMeSend() && textInfo.first) {
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder(textInfo.second);
                    String atInfo = StringUtils.getString(R.string.chat_quote_content_at_me) + " ";
                    SpannableStringBuilder atMe = new SpannableStringBuilder(atInfo);
                    atMe.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.contact_corner_mask_bg)), 0, atInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (isGroupPerson) {
                        // The nickname is inserted first and the label then at index 0, so the
                        // label comes first. For example "Alice" and "hi" give label + " " +
                        // "Alice: hi".
                        stringBuilder.insert(0, messageModel.getSenderNickName() + ": ");
                    }
                    stringBuilder.insert(0, atMe);

                    summaryContent = stringBuilder;
                } else {
                    summaryContent = textInfo.second;
                    if (isGroupPerson) {
                        summaryContent = messageModel.getSenderNickName() + ": " + textInfo.second;
                    }
                }
                // Languages 1 and 2 keep emoji. Language 0 replaces them unless the device locale
                // language is "zh", and any other value always replaces them. toString drops the
                // spans, so a replaced mention summary loses its label color.
                if (languageType == 1 || languageType == 2) {
                    // Emoji are shown as they are
                } else if (languageType == 0) {
                    // 处理 emoji
                    if (!"zh".equals(Locale.getDefault().getLanguage())) {
                        summaryContent = emojiFilter.replaceEmojiWithPlaceholder(summaryContent.toString());
                    }
                } else {
                    // 处理 emoji
                    summaryContent = emojiFilter.replaceEmojiWithPlaceholder(summaryContent.toString());
                }
                break;
            case 1:
                if (isGroupPerson) {
                    summaryContent = messageModel.getSenderNickName() + ": " + StringUtils.getString(R.string.chat_quote_content_image);
                } else {
                    summaryContent = StringUtils.getString(R.string.chat_quote_content_image);
                }
                break;
            case 4:
                if (isGroupPerson) {
                    summaryContent = messageModel.getSenderNickName() + ": " + StringUtils.getString(R.string.chat_quote_content_voice);
                } else {
                    summaryContent = StringUtils.getString(R.string.chat_quote_content_voice);
                }
                break;
            case 2:
                if (isGroupPerson) {
                    summaryContent = messageModel.getSenderNickName() + ": " + StringUtils.getString(R.string.chat_quote_content_video);
                } else {
                    summaryContent = StringUtils.getString(R.string.chat_quote_content_video);
                }
                break;
            case 20:
                // Only the text part (second) of the transfer summary pair is used.
                summaryContent = MessageExtUtils.getTransferSummary(messageModel, isGroupPerson, true).second;
                break;
            case 5:
                Pair<String, Long> fileInfo = MessageExtUtils.getFileInfo(messageModel);
                if (isGroupPerson) {
                    summaryContent = messageModel.getSenderNickName() + ": " + StringUtils.getString(R.string.chat_quote_content_file) + " " + fileInfo.first;
                } else {
                    summaryContent = StringUtils.getString(R.string.chat_quote_content_file) + " " + fileInfo.first;
                }
                break;
            case 8: {
                summaryContent = MessageExtUtils.getRedPacketSummary(messageModel, isGroupPerson, false);
                break;
            }
            case 6:
                // The card text from second is appended straight after the label, with no
                // separator.
                Pair<String, String> dynamicInfo = MessageExtUtils.getCardInfo(messageModel, false);
                if (isGroupPerson) {
                    summaryContent = messageModel.getSenderNickName() + ": " + StringUtils.getString(R.string.chat_quote_content_card) + dynamicInfo.second;
                } else {
                    summaryContent = StringUtils.getString(R.string.chat_quote_content_card) + dynamicInfo.second;
                }
                break;
            case 100:
                summaryContent = MessageExtUtils.getStoryReplySummary(messageModel, isGroupPerson, false, null);
                break;
            case 18:
                if (isGroupPerson) {
                    summaryContent = messageModel.getSenderNickName() + ": " + StringUtils.getString(R.string.chat_quote_content_forward);
                } else {
                    summaryContent = StringUtils.getString(R.string.chat_quote_content_forward);
                }
                break;
            // Only group chats get a summary: the colored notice label, then the quoted nickname
            // and the two strings. The insert after the assignment still shows in summaryContent
            // because both refer to the same builder.
            case 16: {
                if (isGroupPerson) {
                    SpannableStringBuilder senderInfo = new SpannableStringBuilder()
                            .append("\"")
                            .append(messageModel.getSenderNickName())
                            .append("\"")
                            .append(StringUtils.getString(R.string.chat_set))
                            .append(StringUtils.getString(R.string.chat_group_notice));
                    summaryContent = senderInfo;
                    String atInfo = StringUtils.getString(R.string.chat_quote_content_group_notice) + " ";
                    SpannableStringBuilder atHe = new SpannableStringBuilder(atInfo);
                    atHe.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.contact_corner_mask_bg)), 0, atInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    senderInfo.insert(0, atHe);
                }
                break;
            }
            case 12:
            case 21: {
                if (isGroupPerson) {
                    summaryContent = messageModel.getSenderNickName() + ": " + StringUtils.getString(R.string.chat_quote_content_stickers);
                } else {
                    summaryContent = StringUtils.getString(R.string.chat_quote_content_stickers);
                }
                break;
            }
            // Unknown types show the "not supported" string instead of leaving the text empty.
            default:
                if (isGroupPerson) {
                    summaryContent = messageModel.getSenderNickName() + ": " + StringUtils.getString(R.string.chat_msg_not_support);
                } else {
                    summaryContent = StringUtils.getString(R.string.chat_msg_not_support);
                }
        }

        return summaryContent;
    }

    /**
     * languageType is read only in the constructor and here, so this must be called after the user
     * changes the app language for buildSummary to follow it.
     */
    public void refreshLanguage() {
        languageType = MultiLanguageUtil.getInstance().getLanguageType();
    }

    public void setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
    }
}
