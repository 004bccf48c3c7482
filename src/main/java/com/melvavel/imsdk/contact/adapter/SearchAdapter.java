/*
 * Binds SearchDataBean items by their item type. The two title types print a fixed section
 * heading, contact items show name, account and avatar, and group items show name and group
 * avatar. The entity a bean carries must match its type, since each case reads only that one.
 */
package com.melvavel.imsdk.contact.adapter;

import android.widget.ImageView;

import com.melvavel.imsdk.contact.R;
import com.melvavel.imsdk.contact.bean.SearchDataBean;
import com.melvavel.jimsdk.db.entity.ContactEntity;
import com.melvavel.jimsdk.db.entity.GroupListEntity;
import com.melvavel.jimsdk.imageloader.ImageLoader;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * 全局搜索结果: a title row above the friends found and one above the groups found.
 */
public class SearchAdapter extends BaseMultiItemQuickAdapter<SearchDataBean, BaseViewHolder> {

    public SearchAdapter() {
        // Both title types share one layout and differ only in the heading text set in convert.
        addItemType(SearchDataBean.TYPE_CONTACT_TITLE, R.layout.item_search_data_title);
        addItemType(SearchDataBean.TYPE_GROUP_TITLE, R.layout.item_search_data_title);
        addItemType(SearchDataBean.TYPE_CONTACT, R.layout.item_search_contact);
        addItemType(SearchDataBean.TYPE_GROUP, R.layout.item_search);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, SearchDataBean item) {
        // An item type without a case leaves the row as inflated.
        switch (item.getItemType()) {
            case SearchDataBean.TYPE_CONTACT_TITLE:
                holder.setText(R.id.tv_title, R.string.contact_search_friends);
                break;
            case SearchDataBean.TYPE_GROUP_TITLE:
                holder.setText(R.id.tv_title, R.string.contact_search_groups);
                break;
            // The braces scope the local names, which lets the group case declare its own head.
            case SearchDataBean.TYPE_CONTACT: {
                ContactEntity contact = item.getContactEntity();
                holder.setText(R.id.tv_search_name, contact.getNickNameOrRemark());
                // The account line shows the plain user name, whatever the display name is.
                holder.setText(R.id.tv_search_account, contact.getUserName());
                ImageView head = holder.getView(R.id.im_search_head);
                ImageLoader.getInstance().loadUrl(contact.getAvatar()).setPlaceholderRes(R.drawable.default_avatar)
                        .setErrorRes(R.drawable.default_avatar).setCircle(true).into(head);
                break;
            }
            case SearchDataBean.TYPE_GROUP: {
                GroupListEntity group = item.getGroupListEntity();
                holder.setText(R.id.tv_search_name, group.getGroupName());
                ImageView head = holder.getView(R.id.im_search_head);
                // Groups fall back to the group avatar drawable, both while loading and on error,
                // instead of the person avatar.
                ImageLoader.getInstance().loadUrl(group.getGroupAvatar()).setPlaceholderRes(R.drawable.default_group_avatar)
                        .setErrorRes(R.drawable.default_group_avatar).setCircle(true).into(head);
                break;
            }
        }
    }
}
