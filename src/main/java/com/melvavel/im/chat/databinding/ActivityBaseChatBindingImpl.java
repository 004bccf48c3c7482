/*
 * Concrete binding for activity_base_chat. A static table assigns each view id a slot from 1 to
 * 36, and mapBindings walks the inflated tree to fill a 37-entry array, with slot 0 holding the
 * root LinearLayout. The private constructor casts those slots into the order the base constructor
 * expects. The layout declares no variables or expressions, so the dirty-flag methods only track
 * whether a rebind was requested, and executeBindings just clears that flag.
 */
package com.melvavel.im.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvavel.base.view.custom.LoadingView;
import com.melvavel.base.view.custom.expandablelayout.ExpandableLayout;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.view.ChatBottomBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityBaseChatBindingImpl extends ActivityBaseChatBinding {

    /**
     * Null because the layout has no include tags to map into child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to its slot in the bindings array; mapBindings stores the view with that id
     * at that index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 1 because slot 0 is the root view, which mapBindings places itself.
        sViewsWithIds.put(R.id.v_line, 1);
        sViewsWithIds.put(R.id.header_left_back_iv, 2);
        sViewsWithIds.put(R.id.ll_manage, 3);
        sViewsWithIds.put(R.id.ll_top_name, 4);
        sViewsWithIds.put(R.id.tv_nickname, 5);
        sViewsWithIds.put(R.id.tv_ip, 6);
        sViewsWithIds.put(R.id.iv_online, 7);
        sViewsWithIds.put(R.id.tv_tips, 8);
        sViewsWithIds.put(R.id.ll_top_button, 9);
        sViewsWithIds.put(R.id.iv_chat_schedule, 10);
        sViewsWithIds.put(R.id.iv_chat_setting, 11);
        sViewsWithIds.put(R.id.tv_cancel, 12);
        sViewsWithIds.put(R.id.area_link, 13);
        sViewsWithIds.put(R.id.rv_link, 14);
        sViewsWithIds.put(R.id.view_link_holder, 15);
        sViewsWithIds.put(R.id.bt_link_add, 16);
        sViewsWithIds.put(R.id.bt_link_setting, 17);
        sViewsWithIds.put(R.id.bt_network_detection, 18);
        sViewsWithIds.put(R.id.rl_chat_content_list_root, 19);
        sViewsWithIds.put(R.id.srl_msg, 20);
        sViewsWithIds.put(R.id.rv_msg_data, 21);
        sViewsWithIds.put(R.id.loading_view, 22);
        sViewsWithIds.put(R.id.area_group_notice, 23);
        sViewsWithIds.put(R.id.iv_group_notice, 24);
        sViewsWithIds.put(R.id.tv_group_notice, 25);
        sViewsWithIds.put(R.id.bt_group_notice_close, 26);
        sViewsWithIds.put(R.id.area_call_panel, 27);
        sViewsWithIds.put(R.id.scroll_bottom_iv, 28);
        sViewsWithIds.put(R.id.fl_multiple, 29);
        sViewsWithIds.put(R.id.v_line2, 30);
        sViewsWithIds.put(R.id.tv_multiple, 31);
        sViewsWithIds.put(R.id.chat_bottom_bar, 32);
        sViewsWithIds.put(R.id.bottom_multi_ll, 33);
        sViewsWithIds.put(R.id.merge_forward_tv, 34);
        sViewsWithIds.put(R.id.single_forward_tv, 35);
        sViewsWithIds.put(R.id.delete_tv, 36);
    }
    /**
     * The layout root, taken from slot 0; it has no id of its own, so it has no field in the base
     * class.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBaseChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the 36 id slots plus slot 0 for the root, so the array must grow if an id is added
        // to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityBaseChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in this layout is observable. The casts follow the
        // base parameter order, not slot order: for example areaCallPanel comes first and reads
        // bindings[27], the slot given to R.id.area_call_panel.
        super(bindingComponent, root, 0
            , (ExpandableLayout) bindings[27]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[33]
            , (ImageView) bindings[26]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (ChatBottomBar) bindings[32]
            , (TextView) bindings[36]
            , (FrameLayout) bindings[29]
            , (ImageView) bindings[2]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[24]
            , (View) bindings[7]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[4]
            , (LoadingView) bindings[22]
            , (TextView) bindings[34]
            , (ConstraintLayout) bindings[19]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[21]
            , (CardView) bindings[28]
            , (TextView) bindings[35]
            , (SmartRefreshLayout) bindings[20]
            , (TextView) bindings[12]
            , (TextView) bindings[25]
            , (TextView) bindings[6]
            , (TextView) bindings[31]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (View) bindings[1]
            , (View) bindings[30]
            , (View) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's view tag; setRootTag then links this binding to root so a later bind
        // on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since the only dirty state is the whole binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a concurrent invalidateAll or
        // executeBindings is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and reports true, but stores nothing, since this binding has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields there is no observable change that could require a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flags under the lock; no expressions need evaluating, so clearing is the
        // whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Java runs this initializer after the super constructor returns and before the rest of the
     * constructor body, so invalidateAll then narrows it from all bits set to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
