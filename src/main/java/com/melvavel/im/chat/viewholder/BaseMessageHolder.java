package com.melvavel.im.chat.viewholder;

import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melvavel.base.http.api.GroupActiveConfigurationApi;
import com.melvavel.base.utils.SpManager;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.adapter.ChatListExtAdapter;
import com.melvavel.im.chat.utils.MessageExtUtils;
import com.melvavel.im.chat.view.emoji.EmojiInputFilter;
import com.melvavel.jimsdk.jetim.model.MessageModel;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgTextContent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One row of the message list: time label, avatar, sender name with role and member labels,
 * content and send state. Rows of the user's own messages lie on the right (setSelfStyle), the
 * others' on the left (setNormalStyle); the plain style of history lists shows every row on the
 * left without a bubble.
 */
public class BaseMessageHolder extends RecyclerView.ViewHolder {
    /** Tapped on a row that says the peer is no friend, to send a friend request. */
    public interface OnSendFriendApplyCallback {
        void onSendFriendApply();
    }

    public MessageModel message;
    public final ImageView avatarView;
    public final TextView nameView;
    public final TextView contentView;
    /** The translation under a text, while it is shown. */
    public final TextView translateView;
    public final TextView statusView;
    public final TextView timeView;
    public final TextView msgTimeView;
    public final TextView roleView;
    public final TextView labelView;
    public final View forwardView;
    public final View mediaArea;
    public final ImageView mediaView;
    public final TextView extraView;
    public final View dotView;
    /** Whether a long press opens the message menu. */
    public boolean menuEnabled = true;
    private final LinearLayout rowView;

    public BaseMessageHolder(@NonNull View itemView) {
        super(itemView);
        rowView = itemView.findViewById(R.id.item_message_row);
        avatarView = itemView.findViewById(R.id.item_message_text_avatar);
        nameView = itemView.findViewById(R.id.item_message_name_tv);
        contentView = itemView.findViewById(R.id.item_message_content_tv);
        // emoji texts ("[微笑]") show as their pictures, as in the input and the quote bar
        contentView.setFilters(new InputFilter[]{new EmojiInputFilter(itemView.getContext(), 22F)});
        translateView = itemView.findViewById(R.id.item_message_translate_tv);
        statusView = itemView.findViewById(R.id.item_message_status_tv);
        timeView = itemView.findViewById(R.id.item_message_time_tv);
        msgTimeView = itemView.findViewById(R.id.item_message_msg_time_tv);
        roleView = itemView.findViewById(R.id.item_message_role_tv);
        labelView = itemView.findViewById(R.id.item_message_label_tv);
        forwardView = itemView.findViewById(R.id.item_message_forward_iv);
        mediaArea = itemView.findViewById(R.id.item_message_media_area);
        mediaView = itemView.findViewById(R.id.item_message_media_iv);
        extraView = itemView.findViewById(R.id.item_message_extra_tv);
        dotView = itemView.findViewById(R.id.item_message_dot);
    }

    /**
     * Shows the message's text and send state. The content shows as text until bindViewType gives
     * the row a media kind; showNickname is taken by the sender name (setSenderName).
     */
    public void bindMessage(MessageModel model, boolean showNickname) {
        this.message = model;
        contentView.setVisibility(View.VISIBLE);
        mediaArea.setVisibility(View.GONE);
        dotView.setVisibility(View.GONE);
        contentView.setText(MessageExtUtils.getContentText(model, false));
        boolean translated = model.getMessageTypeBaseModel() instanceof MsgTextContent && model.getRealShowTranslateStatus() == 2;
        translateView.setVisibility(translated ? View.VISIBLE : View.GONE);
        translateView.setText(translated ? ((MsgTextContent) model.getMessageTypeBaseModel()).getTranslatedText() : null);
        // Status 1 is on its way, 3 failed; a sent message shows no mark.
        int status = model.getMsgStatus();
        statusView.setVisibility(model.isMeSend() && (status == 1 || status == 3) ? View.VISIBLE : View.GONE);
        statusView.setText(status == 3 ? "!" : "…");
    }

    /** The label above the row; empty hides it. */
    public void setTimeText(String text) {
        timeView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        timeView.setText(text);
    }

    /** The time of day under the content. */
    public void setMsgTime(long time) {
        msgTimeView.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(time)));
    }

    public void setPlainStyle() {
        placeRow(false);
        contentView.setBackgroundColor(Color.TRANSPARENT);
    }

    public void setNormalStyle() {
        placeRow(false);
        contentView.setBackgroundColor(Color.WHITE);
    }

    public void setSelfStyle() {
        placeRow(true);
        contentView.setBackgroundColor(Color.parseColor("#C8E6C9"));
    }

    private void placeRow(boolean right) {
        rowView.setGravity(right ? Gravity.END : Gravity.START);
        rowView.setLayoutDirection(right ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    public void setForwardVisible(boolean visible) {
        forwardView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Marks the row as selected (multi-select). */
    public void setChecked(boolean checked) {
        itemView.setBackgroundColor(checked ? Color.parseColor("#E3F2FD") : Color.TRANSPARENT);
    }

    public void setMenuEnable(boolean enabled) {
        menuEnabled = enabled;
    }

    /**
     * The group member label: owner (role 2) or admin (role 1), and with showScore the activity
     * level the group's configuration gives the score (the highest level whose minimum it reaches).
     */
    public void setMemberLabel(int role, long score, boolean showScore, GroupActiveConfigurationApi.Result config) {
        StringBuilder label = new StringBuilder();
        if (role == 2) {
            label.append(itemView.getContext().getString(R.string.chat_member_owner));
        } else if (role == 1) {
            label.append(itemView.getContext().getString(R.string.chat_member_admin));
        }
        if (showScore && config != null && config.getLevels() != null) {
            GroupActiveConfigurationApi.Result.LevelsDTO reached = null;
            for (GroupActiveConfigurationApi.Result.LevelsDTO level : config.getLevels()) {
                if (score >= level.getMinScore() && (reached == null || level.getMinScore() >= reached.getMinScore())) {
                    reached = level;
                }
            }
            if (reached != null) {
                if (label.length() > 0) {
                    label.append(' ');
                }
                label.append(TextUtils.isEmpty(reached.getAlias()) ? reached.getLevel() : reached.getAlias());
            }
        }
        labelView.setVisibility(label.length() == 0 ? View.GONE : View.VISIBLE);
        labelView.setText(label);
    }

    /** Whether rows show the sender's role: a setting of the user's role permissions. */
    public boolean isRoleNameEnable() {
        return SpManager.getInstance().isShowRoleName();
    }

    public void setRoleName(boolean visible, String roleName) {
        roleView.setVisibility(visible ? View.VISIBLE : View.GONE);
        roleView.setText(roleName);
    }

    public void setSenderName(boolean visible, String name) {
        nameView.setVisibility(visible ? View.VISIBLE : View.GONE);
        nameView.setText(name);
    }

    public void setAvatar(String avatar) {
        if (!TextUtils.isEmpty(avatar)) {
            Glide.with(avatarView).load(avatar).placeholder(R.drawable.chat_avatar_default).into(avatarView);
        } else {
            Glide.with(avatarView).clear(avatarView);
            avatarView.setImageResource(R.drawable.chat_avatar_default);
        }
    }

    public void setAvatarRes(int res) {
        Glide.with(avatarView).clear(avatarView);
        avatarView.setImageResource(res);
    }

    /** A hidden avatar keeps its room, so rows of one sender stay aligned. */
    public void setAvatarVisible(boolean visible) {
        avatarView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Shows the row's content as the view type's kind: a video's thumbnail in the media area, else
     * as text.
     */
    public void bindViewType(int viewType) {
        boolean media = viewType == MessageVideoHolder.VIEW_TYPE || viewType == ChatListExtAdapter.VIEW_TYPE_IMAGE;
        mediaArea.setVisibility(media ? View.VISIBLE : View.GONE);
        contentView.setVisibility(media ? View.GONE : View.VISIBLE);
    }
}
