/*
 * Fills each item_pop_quick_web_float_list_rv row with the entity's name and loads its app picture
 * into iv_avatar.
 */
package com.melvavel.base.adapter;

import androidx.annotation.NonNull;

import com.melvavel.base.R;
import com.melvavel.base.quickweb.QuickWebEntity;
import com.melvavel.jimsdk.imageloader.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The quick-web pages kept open in the float: icon, name and a close button.
 */
public class PopQuickWebFloatListRvAdapter extends BaseQuickAdapter<QuickWebEntity, BaseViewHolder> {

    public PopQuickWebFloatListRvAdapter() {
        super(R.layout.item_pop_quick_web_float_list_rv);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, QuickWebEntity item) {
        holder.setText(R.id.tv_name, item.getName());
        // ic_pop_quick serves as both placeholder and error image, so a picture that is missing or
        // fails to load leaves the default icon in place.
        ImageLoader.getInstance().loadUrl(item.getAppPic())
                .setPlaceholderRes(R.drawable.ic_pop_quick)
                .setErrorRes(R.drawable.ic_pop_quick)
                .into(holder.getView(R.id.iv_avatar));
    }
}
