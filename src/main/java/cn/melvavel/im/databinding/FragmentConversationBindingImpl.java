/*
 * Builds the conversation tab's binding from an inflated view: mapBindings walks the tree once and
 * fills a twelve-slot array, using sViewsWithIds to map each view id to its slot, and the private
 * constructor hands the slots to the base class in its parameter order. The layout declares no
 * variables, so the dirty-flag methods only mark, report and clear a single bit, and
 * executeBindings sets nothing on any view. The constructor's final invalidateAll schedules that
 * empty pass.
 */
package cn.melvavel.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.melvavel.im.R;

/**
 * Concrete binding for fragment_conversation: no variables, so it only resolves the views.
 */
public class FragmentConversationBindingImpl extends FragmentConversationBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root (conversation_root) takes slot 0 through its layout tag; slot 1 stays unused.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array in the constructor: the avatar lands in bindings[2], which
        // is passed as the third view argument, matching the fragmentConversationAvatar parameter.
        sViewsWithIds.put(R.id.fragment_conversation_avatar, 2);
        sViewsWithIds.put(R.id.fragment_conversation_name_tv, 3);
        sViewsWithIds.put(R.id.fragment_conversation_search_iv, 4);
        sViewsWithIds.put(R.id.fragment_conversation_add_iv, 5);
        sViewsWithIds.put(R.id.ll_loading, 6);
        sViewsWithIds.put(R.id.v_point_loading, 7);
        sViewsWithIds.put(R.id.tv_loading_first, 8);
        sViewsWithIds.put(R.id.srl, 9);
        sViewsWithIds.put(R.id.fragment_conversation_rv, 10);
        sViewsWithIds.put(R.id.fragment_conversation_scroll_top_iv, 11);
    }

    public FragmentConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, covering slots 0 through 11, the highest used slot being 11 for
        // the scroll-top icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding in the root's tag so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this binding has and means the whole layout must be rebound.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so any id is accepted and ignored, and returning true reports it
        // as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, as the local field count passed up is 0, so no change
        // can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the entire pass, since no expression touches a view.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings; the constructor's invalidateAll, which runs after this initializer, narrows
     * it to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
