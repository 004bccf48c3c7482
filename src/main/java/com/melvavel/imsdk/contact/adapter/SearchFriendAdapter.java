package com.melvavel.imsdk.contact.adapter;

import android.widget.ImageView;

import com.melvavel.imsdk.contact.R;
import com.melvavel.imsdk.contact.api.SearchFriendApi;
import com.melvavel.jimsdk.imageloader.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 添加好友的搜索结果: avatar, nickname, user name, and an "add" button while the user is not yet a
 * friend. Clicks on the row and on the button reach the item child click listener.
 */
public class SearchFriendAdapter extends BaseQuickAdapter<SearchFriendApi.SearchResult, BaseViewHolder> {

    public SearchFriendAdapter(int layoutResId, List<SearchFriendApi.SearchResult> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.item_contact_friend_search_add_tv, R.id.contact_root);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, SearchFriendApi.SearchResult item) {
        holder.setText(R.id.tv_name, item.getNickname());
        holder.setText(R.id.tv_account, item.getUserName());
        holder.setGone(R.id.item_contact_friend_search_add_tv, item.isAdded());
        ImageView avatar = holder.getView(R.id.iv_avatar);
        ImageLoader.getInstance().loadUrl(item.getAvatar()).setPlaceholderRes(R.drawable.default_avatar)
                .setErrorRes(R.drawable.default_avatar).setCircle(true).into(avatar);
    }
}
