/*
 * Shows duration titles from the data list, one text row each.
 */
package com.melvavel.imsdk.contact.adapter;

import com.melvavel.imsdk.contact.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * 禁言时长选项: one row per duration title; the last row has no divider.
 */
public class ForbidDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ForbidDialogAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, String item) {
        holder.setText(R.id.item_title, item);
        // The divider is hidden only on the row whose position equals the last index; that
        // position is looked up from the title itself.
        holder.setGone(R.id.line, getItemPosition(item) == getData().size() - 1);
    }
}
