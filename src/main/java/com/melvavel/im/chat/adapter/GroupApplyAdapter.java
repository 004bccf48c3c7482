/*
 * Binds rows of group join requests, each either pending (status 1) or handled, and in mode 2 lets
 * the user tick pending rows. Ticks are kept in selectedItems keyed by adapter position.
 * toggleSelection, selectAll and exitSelectMode change them, and notifySelectMode reports
 * allSelected to SelectModeChangeListener. convert builds each row from its record: action buttons
 * or a result label, a highlighted group name, tappable inviter and invitee names that open the
 * contact detail screen, the avatar, and a role badge whose language follows languageType.
 */
package com.melvavel.im.chat.adapter;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.melvavel.base.utils.ClickSpan;
import com.melvavel.base.utils.IntentUtil;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.api.GroupApplyListApi;
import com.melvavel.jimsdk.imageloader.ImageLoader;
import com.melvavel.jimsdk.language.MultiLanguageUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.RoleConfigEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class GroupApplyAdapter extends BaseQuickAdapter<GroupApplyListApi.Result.RecordsBean, BaseViewHolder> {
    public boolean showGroupName;
    /**
     * 2 选择模式
     */
    public int mode;
    /**
     * Keyed by adapter position at the time of selection; getSelectedItems returns the values in
     * ascending key order.
     */
    public SparseArray<GroupApplyListApi.Result.RecordsBean> selectedItems = new SparseArray<>();
    public boolean allSelected;
    public SelectModeChangeListener selectModeListener;
    /**
     * Loaded once in the constructor; convert looks up each record's role id here.
     */
    public HashMap<Integer, RoleConfigEntity> roleConfigs;
    public int languageType;

    public GroupApplyAdapter(int layoutResId,int mode, boolean showGroupName) {
        super(layoutResId);
        this.showGroupName = showGroupName;
        this.mode = mode;
        languageType = MultiLanguageUtil.getInstance().getLanguageType();
        roleConfigs = OIM.getInstance().getRoleConfigManager().getVisibleRoleConfigs();
        // Registers these views so BaseQuickAdapter dispatches their clicks to the child-click
        // listener.
        addChildClickViewIds(R.id.checkBox, R.id.item_group_apply_root, R.id.avatar, R.id.agree_btn, R.id.refuse_btn);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GroupApplyListApi.Result.RecordsBean item) {
        // The row position is the key checked against selectedItems.
        int itemPosition = getItemPosition(item);

        if (mode == 2) {
            helper.setGone(R.id.checkBox,false);
            helper.setGone(R.id.agree_or_refuse_group, true);
            helper.setGone(R.id.status_tv, true);
            // Only pending requests can be ticked; handled ones get the disabled box.
            if (item.getBeStatus() == 1) {
                if (selectedItems.indexOfKey(itemPosition) >= 0) {
                    helper.setBackgroundResource(R.id.checkBox, R.drawable.ic_checkbox_checked);
                } else {
                    helper.setBackgroundResource(R.id.checkBox, R.drawable.ic_check_box_uncheck);
                }
            } else {
                helper.setBackgroundResource(R.id.checkBox, R.drawable.ic_checkbox_disable);//已处理
            }

        } else {
            helper.setGone(R.id.checkBox, true);
            //未处理
            if (item.getBeStatus() == 1) {
                helper.setGone(R.id.agree_or_refuse_group, false);
                helper.setGone(R.id.status_tv, true);
            } else {
                // Handled requests show a label instead of buttons: status 4 reads agreed in the
                // primary color, and any other handled status reads refused in color_999999.
                helper.setGone(R.id.agree_or_refuse_group, true);
                helper.setGone(R.id.status_tv, false);

                //同意
                if (item.getBeStatus() == 4) {
                    helper.setText(R.id.status_tv, getContext().getString(R.string.group_apply_agreed));
                    helper.setTextColorRes(R.id.status_tv, R.color.colorPrimary);
                } else {
                    helper.setText(R.id.status_tv, getContext().getString(R.string.group_apply_refused));
                    helper.setTextColorRes(R.id.status_tv, R.color.color_999999);
                }
            }
        }


        //附言
        helper.setGone(R.id.postscript_tv, TextUtils.isEmpty(item.getBeDesc()));
        //群组
        // showGroupName is set for one group's list (a group id given), whose rows leave the name out
        helper.setGone(R.id.group_name_tv, showGroupName);
        // The template receives the group name, and highlightGroupName then colors where that name
        // appears in it.
        String groupNameTemplate = getContext().getString(R.string.group_apply_group_name_template, item.getGroupName());
        TextView groupNameTv = helper.findView(R.id.group_name_tv);
        CharSequence groupName = highlightGroupName(groupNameTemplate, item.getGroupName());
        // highlightGroupName returns null when the template or the name is empty, so the row then
        // shows blank text.
        if (groupName == null) {
            groupName = "";
        }
        groupNameTv.setText(groupName);

        //申请
        TextView applyTv = helper.findView(R.id.apply_tv);
        // Both the inviter and the invitee names go into the template, and buildApplyText makes
        // each one tappable.
        String applyTemplate = getContext().getString(R.string.group_apply_title_template, item.getBeInviteNickname(), item.getUserNickName());

        // The postscript is bound even when empty; in that case the view was already hidden above.
        helper.setText(R.id.postscript_tv, getContext().getString(R.string.postscript_content_template, item.getBeDesc()));

        applyTv.setText(buildApplyText(item, applyTemplate, item.getBeInviteNickname(), item.getUserNickName()));
        // Without LinkMovementMethod the TextView would not pass taps to the ClickSpan ranges.
        applyTv.setMovementMethod(LinkMovementMethod.getInstance());

        ImageView avatar = helper.findView(R.id.avatar);
        // Cleared first so a recycled row does not show the previous avatar while the new one
        // loads.
        avatar.setImageBitmap(null);
        ImageLoader.getInstance().loadUrl(item.getBeUserAvatarFileName()).setPlaceholderRes(R.drawable.default_avatar).setErrorRes(R.drawable.default_avatar).into(avatar);


        String roleName = "";
        // Copies the configured names onto the record itself, or blanks them when the role id has
        // no visible config, so the item carries these names after binding.
        if (roleConfigs.get(item.getRoleId()) != null) {
            item.setRoleName(roleConfigs.get(item.getRoleId()).getRoleName());
            item.setRoleNameEn(roleConfigs.get(item.getRoleId()).getEnName());
        } else {
            item.setRoleName("");
            item.setRoleNameEn("");
        }


        // languageType 1 or 2 uses roleName. 0 follows the device locale: zh gives roleName and
        // anything else gives the English name. Any other value uses the English name.
        switch (languageType) {
            case 1:
            case 2:
                roleName = item.getRoleName();
                break;

            case 0:
                String language = Locale.getDefault().getLanguage();
                if ("zh".equals(language)) {
                    roleName = item.getRoleName();
                } else {
                    roleName = item.getRoleNameEn();

                }

                break;

            default:
                roleName = item.getRoleNameEn();
                break;
        }

        // An empty role name hides the badge.
        if (!TextUtils.isEmpty(roleName)) {
            helper.setVisible(R.id.tv_role_name, true);
            helper.setText(R.id.tv_role_name, roleName);
        } else {
            helper.setVisible(R.id.tv_role_name, false);
        }

    }

    public final SpannableStringBuilder highlightGroupName(String fullText, String groupName) {
        if (TextUtils.isEmpty(fullText) || TextUtils.isEmpty(groupName)) {
            return null;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(fullText);
        // Only the first occurrence of the name is colored, from its start for the name's length.
        int start = fullText.indexOf(groupName);
        int end = start + groupName.length();
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimary)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }


    public final void notifySelectMode() {
        if (selectModeListener != null) {
            selectModeListener.onSelectModeChanged(allSelected);
        }
    }


    /**
     * Positions whose request is handled are ignored, matching the disabled checkbox.
     */
    public void toggleSelection(int position) {
        // a handled request (disabled box) is not picked
        if (getItem(position).getBeStatus() != 1) {
            return;
        }
        if (selectedItems.indexOfKey(position) >= 0) {
            selectedItems.remove(position);
        } else {
            selectedItems.put(position, getItem(position));
        }
        // Redraws just this row, then recomputes allSelected and informs the listener.
        notifyItemChanged(position);
        updateAllSelected();
    }

    public void selectAll() {
        // allSelected is set directly here rather than recomputed, and notifySelectMode is not
        // called; only pending rows are added.
        allSelected = true;
        for (int index = 0; index < getData().size(); index++) {
            if (getItem(index).getBeStatus() == 1) {
                selectedItems.put(index, getItem(index));
            }
        }
        notifyDataSetChanged();
    }

    public void exitSelectMode() {
        // Clears every tick and reports false; the mode field itself is left as it is.
        allSelected = false;
        selectedItems.clear();
        notifyDataSetChanged();
        notifySelectMode();
    }

    public final void updateAllSelected() {
        // Counts all rows, handled ones included. With 5 rows of which 2 are handled, ticking the
        // 3 pending ones gives 3 against 5, so the result is false.
        allSelected = getData().size() == selectedItems.size();
        notifySelectMode();
    }


    public final SpannableStringBuilder buildApplyText(GroupApplyListApi.Result.RecordsBean bean, String fullText, String inviter, String invitee) {
        SpannableStringBuilder builder = new SpannableStringBuilder(fullText);

        // The first span covers 0 to the inviter's length, so it marks the inviter's name only
        // when the template starts with it. Tapping it opens the contact detail screen for
        // beInviteUserId.
        builder.setSpan(new ClickSpan(getContext(), R.color.color_333333) {
            @Override
            public void onClick(@NonNull View widget) {
                // The activity is named by a class-name string through IntentUtil rather than by a
                // class reference.
                Intent intent = IntentUtil.createIntent("com.melvavel.imsdk.contact.activity.ContactDetailActivity");
                intent.putExtra("userId", bean.getBeInviteUserId());
                GroupApplyAdapter.this.getContext().startActivity(intent);
            }
        }, 0, inviter.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The invitee span starts at the first match of the invitee name in the text and opens the
        // detail screen for userUid.
        int start = fullText.indexOf(invitee);
        builder.setSpan(new ClickSpan(getContext(), R.color.colorPrimary) {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = IntentUtil.createIntent("com.melvavel.imsdk.contact.activity.ContactDetailActivity");
                intent.putExtra("userId", bean.getUserUid());
                GroupApplyAdapter.this.getContext().startActivity(intent);
            }
        }, start, start + invitee.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return builder;
    }


    public List<GroupApplyListApi.Result.RecordsBean> getSelectedItems() {
        List<GroupApplyListApi.Result.RecordsBean> list = new ArrayList<>();
        // SparseArray iterates in key order, so the list follows row position.
        for (int i = 0; i < selectedItems.size(); i++) {
            list.add(selectedItems.valueAt(i));
        }
        return list;
    }

    public void setSelectModeListener(SelectModeChangeListener selectModeListener) {
        this.selectModeListener = selectModeListener;
    }

    public interface SelectModeChangeListener {
        void onSelectModeChanged(boolean allSelected);
    }
}
