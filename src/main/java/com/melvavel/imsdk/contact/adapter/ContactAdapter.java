/*
 * Binds each ContactEntity to one row of the layout passed in: the display name, an online or
 * offline label and a round avatar loaded by URL.
 */
package com.melvavel.imsdk.contact.adapter;

import android.widget.ImageView;

import com.melvavel.imsdk.contact.R;
import com.melvavel.jimsdk.db.entity.ContactEntity;
import com.melvavel.jimsdk.imageloader.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 好友列表的一行: avatar, the name shown for the friend (remark, else nickname) and its online state.
 */
public class ContactAdapter extends BaseQuickAdapter<ContactEntity, BaseViewHolder> {

    public ContactAdapter(int layoutResId, List<ContactEntity> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, ContactEntity item) {
        holder.setText(R.id.tv_name, item.getNickNameOrRemark());
        // Passes a string resource id rather than text, so the label comes from the app's
        // resources.
        holder.setText(R.id.tv_status, item.isOnline() ? R.string.contact_status_online : R.string.contact_status_offline);
        ImageView avatar = holder.getView(R.id.iv_avatar);
        // The default avatar shows while the image loads and again if loading fails.
        ImageLoader.getInstance().loadUrl(item.getAvatar()).setPlaceholderRes(R.drawable.default_avatar)
                .setErrorRes(R.drawable.default_avatar).setCircle(true).into(avatar);
    }
}
