/*
 * Binds stickers to grid cells that reuse the emoji panel's item_chat_emoji layout, loading each
 * thumbnail URL into the cell's image with Glide.
 */
package com.melvavel.im.chat.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.bean.StickersBean;

/**
 * A grid of stickers (search results), each shown by its thumbnail.
 */
public class FrgStickersMallFeaturedRvAdapter extends BaseQuickAdapter<StickersBean, BaseViewHolder> {
    public FrgStickersMallFeaturedRvAdapter() {
        super(R.layout.item_chat_emoji);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StickersBean item) {
        ImageView image = holder.getView(R.id.iv_emoji);
        // No clear is needed first, because the new Glide request replaces any request left on a
        // recycled view.
        Glide.with(image).load(item.getThumbUrl()).into(image);
    }
}
