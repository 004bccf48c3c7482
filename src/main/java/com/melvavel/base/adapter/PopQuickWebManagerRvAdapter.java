/*
 * Renders quick-web apps as icon and name, with the entry whose uuid is "ICON_ADD" drawn as an add
 * tile using a local title and icon. The editing flag, switched through setEditing, works together
 * with each app's getAllowUserDelete value to decide whether its delete button shows.
 */
package com.melvavel.base.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.melvavel.base.R;
import com.melvavel.base.quickweb.QuickWebEntity;
import com.melvavel.jimsdk.imageloader.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Quick-web apps as icon and name; the entry with uuid "ICON_ADD" is the add button. While
 * editing, apps the user may delete show their delete button.
 */
public class PopQuickWebManagerRvAdapter extends BaseQuickAdapter<QuickWebEntity, BaseViewHolder> {
    /**
     * Uuid that marks the add tile; such an item gets the add title and ic_pop_quick instead of
     * its own name and picture.
     */
    private static final String ICON_ADD = "ICON_ADD";
    private boolean editing;

    public PopQuickWebManagerRvAdapter() {
        super(R.layout.item_pop_quick_web_manager_rv);
    }

    public boolean isEditing() {
        return editing;
    }

    /**
     * Redraws every row, since each row's delete button depends on this flag.
     */
    public void setEditing(boolean editing) {
        this.editing = editing;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, QuickWebEntity item) {
        boolean add = ICON_ADD.equals(item.getUuid());
        holder.setText(R.id.tv_name, add ? getContext().getString(R.string.pop_quick_web_manager_set_title_add) : item.getName());
        if (add) {
            holder.setImageResource(R.id.iv_avatar, R.drawable.ic_pop_quick);
        } else {
            ImageLoader.getInstance().loadUrl(item.getAppPic())
                    .setPlaceholderRes(R.drawable.ic_pop_quick)
                    .setErrorRes(R.drawable.ic_pop_quick)
                    .into(holder.getView(R.id.iv_avatar));
        }
        // The delete button shows only while editing, never on the add tile, and only when
        // getAllowUserDelete is exactly 1; any other value hides it. Visibility is set on every
        // bind because rows are recycled.
        boolean deletable = editing && !add && item.getAllowUserDelete() == 1;
        holder.getView(R.id.bt_delete).setVisibility(deletable ? View.VISIBLE : View.GONE);
    }
}
