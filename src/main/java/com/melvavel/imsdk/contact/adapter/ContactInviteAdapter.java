/*
 * Keeps the chosen members of a member-picker list in selectedList and redraws every row after
 * each change. Identity is the friend uid, checked by the linear indexOf, so two entities for the
 * same user count as one. initialList holds the members passed to setInitialSelected, and they are
 * locked against toggling only while groupCall is true.
 */
package com.melvavel.imsdk.contact.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.melvavel.imsdk.contact.R;
import com.melvavel.jimsdk.db.entity.ContactEntity;
import com.melvavel.jimsdk.imageloader.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 群成员多选 (移除成员 / 选择通话成员). Members are told apart by user uid. In group-call mode the
 * members already in the call (setInitialSelected) stay chosen; getNewSelectedList gives the ones
 * chosen on top of them. With singleChoice, choosing a member drops the one chosen before.
 */
public class ContactInviteAdapter extends BaseQuickAdapter<ContactEntity, BaseViewHolder> {

    public final boolean singleChoice;
    public final Activity activity;
    public boolean groupCall;
    public final List<ContactEntity> selectedList = new ArrayList<>();
    public final List<ContactEntity> initialList = new ArrayList<>();

    public ContactInviteAdapter(int layoutResId, boolean singleChoice, Activity activity) {
        super(layoutResId);
        this.singleChoice = singleChoice;
        this.activity = activity;
    }

    /**
     * This does not notify, so rows show the new lock state only at the next redraw; calling it
     * before setInitialSelected keeps the rows in step.
     */
    public void setGroupCall(boolean groupCall) {
        this.groupCall = groupCall;
    }

    /**
     * Linear search by uid; TextUtils.equals makes two null uids match. Returns -1 when absent.
     */
    private static int indexOf(List<ContactEntity> list, ContactEntity entity) {
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getFriendUserUID(), entity.getFriendUserUID())) {
                return i;
            }
        }
        return -1;
    }

    public boolean isSelected(ContactEntity entity) {
        return indexOf(selectedList, entity) >= 0;
    }

    private boolean isLocked(ContactEntity entity) {
        return groupCall && indexOf(initialList, entity) >= 0;
    }

    /**
     * Example with groupCall on and initial members A and B: tapping A does nothing, tapping C
     * adds it, and tapping C again removes it.
     */
    public void toggleSelected(ContactEntity entity) {
        if (isLocked(entity)) {
            return;
        }
        int index = indexOf(selectedList, entity);
        if (index >= 0) {
            selectedList.remove(index);
        } else {
            if (singleChoice) {
                selectedList.clear();
            }
            selectedList.add(entity);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the locked set but keeps any prior choices; members already chosen are not added
     * twice.
     */
    public void setInitialSelected(List<ContactEntity> contacts) {
        initialList.clear();
        initialList.addAll(contacts);
        for (ContactEntity contact : contacts) {
            if (!isSelected(contact)) {
                selectedList.add(contact);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so callers see later toggles, and any change they make alters the
     * adapter's state.
     */
    public List<ContactEntity> getSelectedList() {
        return selectedList;
    }

    /**
     * Example: initial [A, B] and chosen [A, B, C] give [C]; the order follows the order of
     * choosing.
     */
    public List<ContactEntity> getNewSelectedList() {
        List<ContactEntity> result = new ArrayList<>();
        for (ContactEntity contact : selectedList) {
            if (indexOf(initialList, contact) < 0) {
                result.add(contact);
            }
        }
        return result;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, ContactEntity item) {
        holder.setText(R.id.tv_contact_item_name, item.getNickNameOrRemark());
        holder.setImageResource(R.id.checkBox, isLocked(item) ? R.drawable.ic_checkbox_disable
                : isSelected(item) ? R.drawable.icon_selected : R.drawable.icon_unselected);
        ImageView avatar = holder.getView(R.id.contact_item_avatar);
        ImageLoader.getInstance().loadUrl(item.getAvatar()).setPlaceholderRes(R.drawable.default_avatar)
                .setErrorRes(R.drawable.default_avatar).setCircle(true).into(avatar);
    }
}
