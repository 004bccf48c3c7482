/*
 * Renders a chat's MessageModel list, one row per message, with every row inflated from the same
 * item layout and told apart by holder class. getItemViewType maps each message's content class to
 * a view type, and onCreateViewHolder picks the holder class for that type. Each bind builds a
 * fresh MessageHandler for the type and hands it the message, the message above it, the chat's
 * name and avatars and the selected list; the handler then fills the row. Taps and long presses
 * are routed by the multiSelect flag: in multi-select a tap toggles the message in selected,
 * otherwise taps and long presses go to the listeners.
 */
package com.melvavel.im.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvavel.base.http.api.UserInfoApi;
import com.melvavel.base.utils.SpManager;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.handler.MessageGroupNoticeHandler;
import com.melvavel.im.chat.handler.MessageHandler;
import com.melvavel.im.chat.handler.MessageImageHandler;
import com.melvavel.im.chat.handler.MessageNotSupportHandler;
import com.melvavel.im.chat.handler.MessageVideoHandler;
import com.melvavel.im.chat.handler.MessageVoiceHandler;
import com.melvavel.im.chat.viewholder.BaseMessageHolder;
import com.melvavel.im.chat.viewholder.MessageGroupNoticeHolder;
import com.melvavel.im.chat.viewholder.MessageVideoHolder;
import com.melvavel.im.chat.viewholder.MessageVoiceHolder;
import com.melvavel.jimsdk.jetim.model.MessageModel;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgBaseContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgGroupNoticeContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgImageContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgStickersContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgVideoContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgVoiceContent;

import java.util.ArrayList;
import java.util.List;

/**
 * The message list of a chat, oldest first. Rows of the peer show the chat's name and avatar.
 */
public class ChatListExtAdapter extends RecyclerView.Adapter<BaseMessageHolder> {
    /**
     * Used for both the long-press and the tap listener; it receives the holder and the row's
     * message.
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(BaseMessageHolder holder, MessageModel model);
    }

    /** Told of a game message (dice, rock-paper-scissors) ending its animation. */
    public interface OnGameMsgListener {
    }

    /** Told when the number of game sticker rows still animating changes. */
    public interface onGameStickersHasAnimationNumChangeListener {
    }

    /**
     * Every branch chain tests these local view types after MessageVoiceHolder.VIEW_TYPE and
     * MessageVideoHolder.VIEW_TYPE. They must therefore differ from those constants, or image and
     * notice rows would take the voice or video path.
     */
    public static final int VIEW_TYPE_TEXT = 0;
    public static final int VIEW_TYPE_IMAGE = 1;
    public static final int VIEW_TYPE_GROUP_NOTICE = 3;

    /**
     * getData hands out this backing list as it is, and the adapter has no setter. Callers that
     * change the list must call the notify methods themselves.
     */
    private final List<MessageModel> data = new ArrayList<>();
    private String chatName;
    private String chatAvatar;
    private boolean disabled;
    private boolean fileHelperMode;
    private BaseMessageHolder.OnSendFriendApplyCallback sendFriendApplyCallback;
    private OnItemLongClickListener longClickListener;
    /**
     * The tap listener; it shares the long-press interface.
     */
    private OnItemLongClickListener clickListener;
    /** The messages picked while multi-select is on. */
    private final List<MessageModel> selected = new ArrayList<>();
    private boolean multiSelect;

    public List<MessageModel> getData() {
        return data;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public void setChatAvatar(String chatAvatar) {
        this.chatAvatar = chatAvatar;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setFileHelperMode(boolean fileHelperMode) {
        this.fileHelperMode = fileHelperMode;
    }

    public void setOnSendFriendApplyCallback(BaseMessageHolder.OnSendFriendApplyCallback callback) {
        this.sendFriendApplyCallback = callback;
    }

    public List<MessageModel> getSelected() {
        return selected;
    }

    /** Multi-select: a tap on a row picks or drops it and the long-press menu rests; off clears the picks. */
    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
        // Entering multi-select keeps any picks and leaving it drops them. Every row then rebinds
        // so its click mode and selection state match the flag.
        if (!multiSelect) {
            selected.clear();
        }
        notifyDataSetChanged();
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }

    /** Told of a tap on a row (the listener has the long press's form). */
    public void setOnItemClickListener(OnItemLongClickListener listener) {
        this.clickListener = listener;
    }

    /** The kind of row a message takes, by its content. */
    @Override
    public int getItemViewType(int position) {
        // The checks run in order: voice, video, picture or sticker, then group notice. Any other
        // content, plain text included, falls to VIEW_TYPE_TEXT.
        MsgBaseContent content = data.get(position).getMessageTypeBaseModel();
        if (content instanceof MsgVoiceContent) {
            return MessageVoiceHolder.VIEW_TYPE;
        } else if (content instanceof MsgVideoContent) {
            return MessageVideoHolder.VIEW_TYPE;
        } else if (content instanceof MsgImageContent || content instanceof MsgStickersContent) {
            // a sticker is a picture
            return VIEW_TYPE_IMAGE;
        } else if (content instanceof MsgGroupNoticeContent) {
            return VIEW_TYPE_GROUP_NOTICE;
        }
        return VIEW_TYPE_TEXT;
    }

    @NonNull
    @Override
    public BaseMessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_message, parent, false);
        // Every type inflates the same item_chat_message layout; only the holder class differs.
        // VIEW_TYPE_TEXT and any unknown type get the plain BaseMessageHolder.
        if (viewType == MessageVoiceHolder.VIEW_TYPE) {
            return new MessageVoiceHolder(view);
        } else if (viewType == MessageVideoHolder.VIEW_TYPE || viewType == VIEW_TYPE_IMAGE) {
            // a picture shows in the same media frame as a video's cover
            return new MessageVideoHolder(view);
        } else if (viewType == VIEW_TYPE_GROUP_NOTICE) {
            return new MessageGroupNoticeHolder(view);
        }
        return new BaseMessageHolder(view);
    }

    /**
     * Pairs with onCreateViewHolder, so an image row gets a MessageImageHandler even though its
     * holder is a MessageVideoHolder. A new handler is built on every bind, so no handler state
     * carries over between rows.
     */
    private static MessageHandler handlerFor(int viewType) {
        if (viewType == MessageVoiceHolder.VIEW_TYPE) {
            return new MessageVoiceHandler(viewType);
        } else if (viewType == MessageVideoHolder.VIEW_TYPE) {
            return new MessageVideoHandler(viewType);
        } else if (viewType == VIEW_TYPE_IMAGE) {
            return new MessageImageHandler(viewType);
        } else if (viewType == VIEW_TYPE_GROUP_NOTICE) {
            return new MessageGroupNoticeHandler(viewType);
        }
        // Text and the other kinds show their text, which the base binding gives.
        return new MessageNotSupportHandler(viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseMessageHolder holder, int position) {
        MessageModel model = data.get(position);
        // May be null when no user is stored; the self avatar is then null.
        UserInfoApi.UserInfo self = SpManager.getInstance().getUserInfo();
        // The handler below gets the row above as its previous message, or null at position 0. It
        // also gets the adapter's own selected list, so the picks it shows are the live ones.
        boolean isGroup = model.isGroup();
        // The file helper's notes are forwarded and deleted from the menu as any others.
        handlerFor(holder.getItemViewType())
                .setMessage(model)
                .setHolder(holder)
                .setPreviousMessage(position > 0 ? data.get(position - 1) : null)
                .setGroupChat(isGroup)
                .setChatName(chatName)
                .setOtherAvatar(chatAvatar)
                .setSelfAvatar(self == null ? null : self.getAvatar())
                .setShowDisabledIcon(disabled)
                .setShowNickname(true)
                .setCanForward(true)
                .setFriendApplyCallback(sendFriendApplyCallback)
                .setMessageList(selected)
                .bindContent();
        // The listeners are set again on every bind and capture this bind's model. In
        // multi-select, remove returns false when the model was not picked (judged by
        // MessageModel's equals), so one tap adds it and the next removes it. The position is read
        // when the tap happens because the bound one may be stale.
        holder.itemView.setOnClickListener(v -> {
            if (multiSelect) {
                if (!selected.remove(model)) {
                    selected.add(model);
                }
                notifyItemChanged(holder.getBindingAdapterPosition());
            } else if (clickListener != null) {
                clickListener.onItemLongClick(holder, model);
            }
        });
        // Always returns true, so the long press is consumed and no tap follows it. The menu opens
        // only when the holder allows it and multi-select is off.
        holder.itemView.setOnLongClickListener(v -> {
            if (longClickListener != null && holder.menuEnabled && !multiSelect) {
                longClickListener.onItemLongClick(holder, model);
            }
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
