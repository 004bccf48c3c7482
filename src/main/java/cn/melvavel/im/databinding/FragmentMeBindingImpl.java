/*
 * Concrete binding for the "me" fragment layout. The static table gives 30 view ids the slots 1 to
 * 30 of an array, and mapBindings fills that array from the inflated tree. The private constructor
 * hands each slot, cast to its widget type, to the FragmentMeBinding superclass and keeps slot 0,
 * the root NestedScrollView, for itself. No variables or observed fields are handled, so binding
 * work is only dirty-flag bookkeeping: construction calls invalidateAll, which marks the binding
 * dirty and requests a rebind, and executeBindings just clears the flag. Every read and write of
 * mDirtyFlags happens under the instance lock.
 */
package cn.melvavel.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.melvavel.im.R;

public class FragmentMeBindingImpl extends FragmentMeBinding  {

    /**
     * Stays null, so mapBindings maps no included layouts and works only from sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put gives a resource id a slot index in the bindings array. Slot 0 is left for the
        // root, so indices run from 1 to 30 and the array size passed to mapBindings is 31. Moving
        // an index here means moving the matching bindings[] read in the private constructor too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_parent, 1);
        sViewsWithIds.put(R.id.v_status, 2);
        sViewsWithIds.put(R.id.fragment_me_bt_sign_in, 3);
        sViewsWithIds.put(R.id.fragment_me_qr_iv, 4);
        sViewsWithIds.put(R.id.fragment_me_system_tv, 5);
        sViewsWithIds.put(R.id.fragment_me_avatar, 6);
        sViewsWithIds.put(R.id.img_edit, 7);
        sViewsWithIds.put(R.id.tv_role_name, 8);
        sViewsWithIds.put(R.id.fragment_me_nickname_tv, 9);
        sViewsWithIds.put(R.id.ll_count, 10);
        sViewsWithIds.put(R.id.fragment_me_account_tv, 11);
        sViewsWithIds.put(R.id.fragment_me_copy_iv, 12);
        sViewsWithIds.put(R.id.fragment_me_team_ll, 13);
        sViewsWithIds.put(R.id.fragment_me_team_manage_tv, 14);
        sViewsWithIds.put(R.id.fragment_me_invite_tv, 15);
        sViewsWithIds.put(R.id.fragment_me_black_collect_ll, 16);
        sViewsWithIds.put(R.id.fragment_me_collect_tv, 17);
        sViewsWithIds.put(R.id.fragment_me_blacklist_tv, 18);
        sViewsWithIds.put(R.id.content_ll, 19);
        sViewsWithIds.put(R.id.fragment_me_translate_manager_tv, 20);
        sViewsWithIds.put(R.id.fragment_me_multi_ll, 21);
        sViewsWithIds.put(R.id.fragment_me_multi_tv, 22);
        sViewsWithIds.put(R.id.fragment_me_current_lan_tv, 23);
        sViewsWithIds.put(R.id.fragment_me_security_tv, 24);
        sViewsWithIds.put(R.id.fragment_me_privacy_tv, 25);
        sViewsWithIds.put(R.id.fragment_me_network_detection_tv, 26);
        sViewsWithIds.put(R.id.fragment_me_complain_tv, 27);
        sViewsWithIds.put(R.id.fragment_me_about_ll, 28);
        sViewsWithIds.put(R.id.fragment_me_about_tv, 29);
        sViewsWithIds.put(R.id.iv_has_update, 30);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the slot count: the root in slot 0 plus the 30 mapped ids; a smaller value would
        // leave the highest indices out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which fits onFieldChange never reacting.
        // The casts follow the superclass constructor's parameter order, not slot order:
        // bindings[1] (cl_parent) comes first and bindings[2] (v_status) comes last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[30]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag on the root view so that setRootTag can record this binding on it.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind pass sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flag value with bit 0, so hasPendingBindings reports true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use for their writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Sets no view properties; the pass only resets the flags to 0, so hasPendingBindings
        // returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
