/*
 * Shows one nav icon per EmojiPackage, using the same list as the pager. EmojiPackageNav entries
 * get a bundled icon, and BigEmojiPackage entries get the package thumbnail loaded by Glide. Each
 * package's isSelect flag drives the highlight, so the caller moves the selection by setting the
 * flag and notifying.
 */
package com.melvavel.im.chat.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.bean.BigEmojiPackage;
import com.melvavel.im.chat.bean.EmojiPackage;
import com.melvavel.im.chat.bean.EmojiPackageNav;

import java.util.List;

/**
 * The nav bar under the emoji panel: one icon per page, the selected one highlighted.
 */
public class EmojiPackageAdapter extends BaseQuickAdapter<EmojiPackage, BaseViewHolder> {
    public EmojiPackageAdapter(List<EmojiPackage> data) {
        super(R.layout.item_chat_emoji_nav, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, EmojiPackage item) {
        ImageView icon = holder.getView(R.id.iv_emoji);
        if (item instanceof EmojiPackageNav) {
            // Clearing drops any Glide load left on this recycled view before the bundled icon is
            // set. A package of neither class leaves the icon as it was.
            Glide.with(icon).clear(icon);
            icon.setImageResource(((EmojiPackageNav) item).iconRes);
        } else if (item instanceof BigEmojiPackage) {
            Glide.with(icon).load(((BigEmojiPackage) item).getPackageBean().getThumbUrl()).into(icon);
        }
        // The selected icon is fully opaque and the others are half transparent.
        holder.itemView.setSelected(item.isSelect);
        holder.itemView.setAlpha(item.isSelect ? 1f : 0.5f);
    }
}
