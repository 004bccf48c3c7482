/*
 * Binds group list entries into rows showing the group name and a circular avatar loaded from the
 * group's URL, with the default group avatar shown while loading or when the load fails.
 */
package com.melvavel.imsdk.contact.adapter;

import com.melvavel.imsdk.contact.R;
import com.melvavel.jimsdk.db.entity.GroupListEntity;
import com.melvavel.jimsdk.imageloader.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import org.jetbrains.annotations.NotNull;

public class GroupListAdapter extends BaseQuickAdapter<GroupListEntity, BaseViewHolder> {
    public GroupListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, GroupListEntity item) {
        holder.setText(R.id.item_contact_group_name_tv, item.getGroupName());
        CircleImageView itemContactGroupAvatarView = holder.findView(R.id.item_contact_group_avatar);
        ImageLoader.getInstance().loadUrl(item.getGroupAvatar()).setPlaceholderRes(R.drawable.default_group_avatar).setErrorRes(R.drawable.default_group_avatar).setCircle(true).into(itemContactGroupAvatarView);
    }
}
