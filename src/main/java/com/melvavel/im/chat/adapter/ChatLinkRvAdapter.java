/*
 * Binds the link bar's entries, each a ChatLinkVO, to chips. A link entry shows its tag name and
 * loads its tag icon through Glide. An entry with no link, or with no icon, shows a bundled
 * drawable picked by its type. ChatLinkVO's equals and hashCode let lists find and compare entries
 * by value.
 */
package com.melvavel.im.chat.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.api.ChatLinkGetListApi;
import com.melvavel.im.chat.utils.MessageExtUtils;

import java.util.Objects;

/**
 * The chat's links bar: one chip (icon and name) per link.
 */
public class ChatLinkRvAdapter extends BaseQuickAdapter<ChatLinkRvAdapter.ChatLinkVO, BaseViewHolder> {

    public ChatLinkRvAdapter() {
        super(R.layout.item_chat_link_rv);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ChatLinkVO item) {
        // Entries without a link, such as the add and settings entries, get an empty name.
        holder.setText(R.id.tv_name, item.getLink() == null ? "" : item.getLink().getTagName());
        ImageView icon = holder.getView(R.id.iv);
        if (item.getLink() == null || TextUtils.isEmpty(item.getLink().getTagIcon())) {
            // Clearing first stops an earlier Glide load on this recycled view from landing over
            // the bundled drawable. Type 2 gets the settings icon; any other type, including a
            // link whose icon is empty, gets the add icon.
            Glide.with(icon).clear(icon);
            icon.setImageResource(item.getType() == 2 ? R.drawable.chat_ic_setting : R.drawable.chat_ic_add);
        } else {
            Glide.with(icon).load(MessageExtUtils.getImageUrl(item.getLink().getTagIcon())).into(icon);
        }
    }

    /**
     * An entry of the bar: a link (type 0), or the bar's own add (1) and settings (2) entries,
     * which carry no link. Entries are equal when type and link (its tag id) are.
     */
    public static class ChatLinkVO {
        private final int type;
        private final ChatLinkGetListApi.ChatLinkDTO link;

        public ChatLinkVO(int type) {
            this.type = type;
            this.link = null;
        }

        public ChatLinkVO(ChatLinkGetListApi.ChatLinkDTO link) {
            this.type = 0;
            this.link = link;
        }

        public int getType() {
            return type;
        }

        public ChatLinkGetListApi.ChatLinkDTO getLink() {
            return link;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ChatLinkVO)) return false;
            ChatLinkVO that = (ChatLinkVO) o;
            // Two entries with null links, such as two add entries of type 1, are equal because
            // Objects.equals treats two nulls as equal. Link entries defer to ChatLinkDTO's own
            // equals.
            return type == that.type && Objects.equals(link, that.link);
        }

        @Override
        public int hashCode() {
            // Built from the same two fields as equals, so equal entries hash alike; a null link
            // is allowed.
            return Objects.hash(type, link);
        }
    }
}
