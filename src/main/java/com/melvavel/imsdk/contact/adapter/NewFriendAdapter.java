/*
 * Binds friend-request rows and always shows the party who is not the logged-in user: their
 * avatar, nickname or a disabled marker, a localized role name, and a status button whose text and
 * enabled state follow the request status and direction. The user's uid, the language type and the
 * visible role configs are read once in the constructor. Each bind reports the row to the exposure
 * listener and wires the delete icon to the item click listener.
 */
package com.melvavel.imsdk.contact.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.melvavel.base.utils.SpManager;
import com.melvavel.imsdk.contact.R;
import com.melvavel.imsdk.contact.api.ApplyListApi;
import com.melvavel.jimsdk.imageloader.ImageLoader;
import com.melvavel.jimsdk.language.MultiLanguageUtil;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.RoleConfigEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class NewFriendAdapter extends BaseQuickAdapter<ApplyListApi.ApplyListResult.RowsBean, BaseViewHolder> implements View.OnClickListener {
    /**
     * The same list reference passed to the super constructor.
     */
    public List<ApplyListApi.ApplyListResult.RowsBean> rows;
    public String myUid;
    public OnItemClickListener itemClickListener;
    public  int language;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onSwipeDelete(SwipeMenuLayout swipeMenuLayout, int position);
    }

    public HashMap<Integer, RoleConfigEntity> roleConfigs;
    /**
     * The row root and the status button are registered as child click targets, so taps on them
     * reach the base adapter's child click listener.
     */
    public NewFriendAdapter(int layoutResId, @Nullable List<ApplyListApi.ApplyListResult.RowsBean> data) {
        super(layoutResId, data);
        this.rows = data;
        // Compared with each row's sender uid to tell requests the user sent from ones received.
        myUid = SpManager.getInstance().getLoginInfo().getUserUID();
        language = MultiLanguageUtil.getInstance().getLanguageType();
        // A map keyed by role id, fetched once here, so roles added later are not seen; a missing
        // id gives empty role names in convert.
        roleConfigs = OIM.getInstance().getRoleConfigManager().getVisibleRoleConfigs();
        addChildClickViewIds(R.id.contact_item_new_friend_root, R.id.tv_item_new_friend_status);
    }

    /**
     * 曝光逻辑接口
     */
    public interface onExposureListener {
        void onExposure(ApplyListApi.ApplyListResult.RowsBean item);
    }

    public onExposureListener exposureListener;

    public void setExposureListener(onExposureListener exposureListener) {
        this.exposureListener = exposureListener;
    }

    @Override
    public void convert(@NotNull final BaseViewHolder holder, ApplyListApi.ApplyListResult.RowsBean item) {
        // Runs on every bind, so a row scrolled back into view is reported again.
        if (exposureListener != null) {
            exposureListener.onExposure(item);
        }
        // Role names are written into the item itself from the other party's role id: the
        // receiver's when the user sent the request, the sender's otherwise. An id missing from
        // roleConfigs clears both names, so the label hides.
        if (item.getFromUserUid().equals(myUid)) {
            if (roleConfigs.get(item.getBeRoleId()) != null) {
                item.setRoleName(roleConfigs.get(item.getBeRoleId()).getRoleName());
                item.setRoleNameEn(roleConfigs.get(item.getBeRoleId()).getEnName());
            } else {
                item.setRoleName("");
                item.setRoleNameEn("");
            }
        } else {
            if (roleConfigs.get(item.getFromRoleId()) != null) {
                item.setRoleName(roleConfigs.get(item.getFromRoleId()).getRoleName());
                item.setRoleNameEn(roleConfigs.get(item.getFromRoleId()).getEnName());
            } else {
                item.setRoleName("");
                item.setRoleNameEn("");
            }
        }


        // Status 0 is pending: the sender sees a disabled waiting label, the receiver an enabled
        // approve button. Status 1 means added, and any other value is shown as expired; both
        // disable the button.
        if (item.getBeStatus() == 0) {
            if (item.getFromUserUid().equals(myUid)) {
                holder.setText(R.id.tv_item_new_friend_status, getContext().getString(R.string.contact_friend_wait_verification));
                holder.findView(R.id.tv_item_new_friend_status).setEnabled(false);
            } else {
                holder.setText(R.id.tv_item_new_friend_status, getContext().getString(R.string.contact_friend_pass_verification));
                holder.findView(R.id.tv_item_new_friend_status).setEnabled(true);
            }

        } else if (item.getBeStatus() == 1) {
            holder.setText(R.id.tv_item_new_friend_status, getContext().getString(R.string.contact_friend_added));
            holder.findView(R.id.tv_item_new_friend_status).setEnabled(false);

        } else {
            holder.setText(R.id.tv_item_new_friend_status, getContext().getString(R.string.contact_friend_apply_expire));
            holder.findView(R.id.tv_item_new_friend_status).setEnabled(false);

        }
        CircleImageView contactNewFriendAvatarView = holder.findView(R.id.avatar_contact_new_friend);
        // fix recycler view dirty item avatar
        contactNewFriendAvatarView.setImageBitmap(null);
        String userAvatar;
        String nickName;
        boolean isDisabled = false;
        // Disable status 4 swaps in the disabled icon and label and skips the avatar load
        // entirely.
        if (item.getFromUserUid().equals(myUid)) {
            userAvatar = item.getBeUserAvatar();
            nickName = item.getBeUserNickname();
            isDisabled = item.getBeDisableStatus() == 4;
        } else {
            userAvatar = item.getFromUserAvatar();
            nickName = item.getNickname();
            isDisabled = item.getFromDisableStatus() == 4;
        }
        if (isDisabled) {
            contactNewFriendAvatarView.setImageResource(R.drawable.ic_contact_disabled);
        } else {
            ImageLoader.getInstance().loadUrl(userAvatar).setPlaceholderRes(R.drawable.default_avatar).setErrorRes(R.drawable.default_avatar).setCircle(true).into(contactNewFriendAvatarView);
        }
        holder.setText(R.id.tv_contact_item_new_friend_name,
                isDisabled ? StringUtils.getString(R.string.member_status_disabled) : nickName);
        // A new listener replaces the old one on each bind, and the position is looked up at click
        // time, so it stays correct after rows above it are removed.
        holder.findView(R.id.iv_contact_item_new_friend_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(itemClickListener!=null){
                    itemClickListener.onSwipeDelete(holder.findView(R.id.contact_new_friend_swipe),getItemPosition(item));
                }
            }
        });
        // language 0 follows the system locale
        String roleName;
        // 1 and 2 use getRoleName, other values apart from 0 use getRoleNameEn, and 0 chooses by
        // the device language.
        if (language == 1 || language == 2) {
            roleName = item.getRoleName();
        } else if (language == 0) {
            if ("zh".equals(Locale.getDefault().getLanguage())) {
                roleName = item.getRoleName();
            } else {
                roleName = item.getRoleNameEn();
            }
        } else {
            roleName = item.getRoleNameEn();
        }
        // Hiding on empty clears a role label left from a recycled row.
        if (!TextUtils.isEmpty(roleName)) {
            holder.setVisible(R.id.tv_role_name, true);
            holder.setText(R.id.tv_role_name, roleName);
        } else {
            // 隐藏该视图
            holder.setVisible(R.id.tv_role_name, false);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
