/*
 * Shows blocked contacts grouped under letter headers, each row with an avatar, a name, an
 * optional role label and a swipe menu whose remove button reports back. The constructor reads the
 * language setting and the visible role configs once. Every bind uses that snapshot to write role
 * names into the contact and to pick which name to show. Clicks go through the single
 * OnItemClickListener, which may be null.
 */
package com.melvavel.im.mine.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.melvavel.im.mine.R;
import com.melvavel.jimsdk.db.entity.ContactEntity;
import com.melvavel.jimsdk.imageloader.ImageLoader;
import com.melvavel.jimsdk.language.MultiLanguageUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.RoleConfigEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class BlacklistAdapter extends BaseQuickAdapter<ContactEntity, BaseViewHolder> {

    /**
     * The same list that is passed to the base adapter; convert looks up positions and neighbours
     * in it to decide the headers.
     */
    public List<ContactEntity> contacts;
    public boolean swipeDisabled;
    public OnItemClickListener itemClickListener;
    /**
     * Role configs keyed by role id, read once in the constructor, so later role changes are not
     * picked up unless this field is replaced.
     */
    public HashMap<Integer, RoleConfigEntity> roleConfigs;
    public int languageType;

    public BlacklistAdapter(int layoutResId, List<ContactEntity> contacts, boolean swipeDisabled) {
        super(layoutResId, contacts);
        this.contacts = contacts;
        this.swipeDisabled = swipeDisabled;
        languageType = MultiLanguageUtil.getInstance().getLanguageType();
        roleConfigs = OIM.getInstance().getRoleConfigManager().getVisibleRoleConfigs();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ContactEntity item) {

        // The position comes from indexOf on the contacts list, so it depends on ContactEntity's
        // equals.
        int position = contacts.indexOf(item);
        //找到对应存入的RoleName
        if (roleConfigs.get(item.getRoleId()) != null) {
            item.setRoleName(roleConfigs.get(item.getRoleId()).getRoleName());
            item.setRoleNameEn(roleConfigs.get(item.getRoleId()).getEnName());
        } else {
            item.setRoleName("");
            item.setRoleNameEn("");
        }

        // 显示字母分组首字母
        if (position == 0) {
            holder.getView(R.id.tv_key).setVisibility(View.VISIBLE);
        } else {
            String letter = contacts.get(position).getWord();
            String prevLetter = contacts.get(position-1).getWord();
            if (letter.equals(prevLetter)) {
                holder.getView(R.id.tv_key).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.tv_key).setVisibility(View.VISIBLE);
            }
        }
        holder.setText(R.id.tv_key, item.getWord());

        holder.setText(R.id.tv_blacklist_item_name, item.getNickNameOrRemark());
        CircleImageView ivAvatar = holder.findView(R.id.blacklist_item_avatar);
        // Clears the recycled view's old image first, so a previous contact's avatar is not shown
        // while the new one loads.
        ivAvatar.setImageBitmap(null);
        if (item.isStatusDisabled()) {
            ivAvatar.setImageResource(R.drawable.ic_contact_disabled);
        } else {
            ImageLoader.getInstance().loadUrl(item.getAvatar())
                .setPlaceholderRes(R.drawable.default_avatar)
                .setErrorRes(R.drawable.default_avatar)
                .setCircle(true)
                .into(ivAvatar);
        }

        SwipeMenuLayout swipeLayout = holder.findView(R.id.swipe_layout);
        swipeLayout.setSwipeEnable(!swipeDisabled);
        //设置条目内容的点击事件
        holder.getView(R.id.area_content).setOnClickListener(v -> onContentClick(item, v));
        // Listeners are reattached on every bind because the holder's views are recycled.
        holder.getView(R.id.blacklist_remove_tv).setOnClickListener(v -> onRemoveClick(swipeLayout, item, v));

        String roleNameStr ;
        // Language types 1 and 2 use roleName. Type 0 follows the device locale and uses roleName
        // only for "zh". Any other type uses roleNameEn; for example, type 0 with an "en" locale
        // shows roleNameEn.
        if(languageType==1 || languageType==2){
            roleNameStr = item.getRoleName();
        }else if(languageType==0){
            String language = Locale.getDefault().getLanguage();
            if("zh".equals(language)){
                roleNameStr = item.getRoleName();
            }else{
                roleNameStr = item.getRoleNameEn();
            }
        }else{
            roleNameStr = item.getRoleNameEn();
        }

        if (!TextUtils.isEmpty(roleNameStr)){
            holder.setVisible(R.id.tv_role_name,true);
            holder.setText(R.id.tv_role_name,roleNameStr);
        }else{
            holder.setVisible(R.id.tv_role_name,false);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * 监听item的点击事件
         *
         * @param item 被点击的联系人
         */
        void onItemClick(ContactEntity item);

        void onRemove(SwipeMenuLayout view, int position);
    }

/************************************** 点击事件 **************************************/

    public final void onContentClick(ContactEntity item, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(item);
        }
    }

    public final void onRemoveClick(SwipeMenuLayout swipeMenuLayout, ContactEntity contact, View v) {
        if (itemClickListener != null) {
            // The position is found again with getItemPosition, so it reflects the list at the
            // moment of the click.
            itemClickListener.onRemove(swipeMenuLayout, getItemPosition(contact));
        }
    }

}
