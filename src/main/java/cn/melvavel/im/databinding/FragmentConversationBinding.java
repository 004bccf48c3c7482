/*
 * Declares the views of the conversation tab as public final fields on a data-binding base class,
 * with static factories that hand inflation to the data-binding runtime. The runtime picks the
 * binding class for fragment_conversation and builds the concrete subclass, whose constructor
 * passes each resolved view up to this constructor. This class does no per-id null check; the
 * fields hold whatever the subclass resolved from the tree.
 */
package cn.melvavel.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.melvavel.im.R;

/**
 * Base binding for fragment_conversation: the header with avatar, name, search and add, the connection bar and the list.
 */
public abstract class FragmentConversationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout conversationRoot;

    @NonNull
    public final android.widget.ImageView fragmentConversationAddIv;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView fragmentConversationAvatar;

    @NonNull
    public final android.widget.TextView fragmentConversationNameTv;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fragmentConversationRv;

    @NonNull
    public final android.widget.ImageView fragmentConversationScrollTopIv;

    @NonNull
    public final android.widget.ImageView fragmentConversationSearchIv;

    @NonNull
    public final android.widget.LinearLayout llLoading;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srl;

    @NonNull
    public final android.widget.TextView tvLoadingFirst;

    /**
     * Typed as a plain View, so only View methods such as visibility, background or animation are
     * available without a cast.
     */
    @NonNull
    public final android.view.View vPointLoading;

    /**
     * Public so the concrete subclass can call it; _localFieldCount tells the base class how many
     * observable fields to track, and the subclass passes 0 since it observes none.
     */
    public FragmentConversationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout conversationRoot, android.widget.ImageView fragmentConversationAddIv, de.hdodenhof.circleimageview.CircleImageView fragmentConversationAvatar, android.widget.TextView fragmentConversationNameTv, androidx.recyclerview.widget.RecyclerView fragmentConversationRv, android.widget.ImageView fragmentConversationScrollTopIv, android.widget.ImageView fragmentConversationSearchIv, android.widget.LinearLayout llLoading, com.scwang.smartrefresh.layout.SmartRefreshLayout srl, android.widget.TextView tvLoadingFirst, android.view.View vPointLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conversationRoot = conversationRoot;
        this.fragmentConversationAddIv = fragmentConversationAddIv;
        this.fragmentConversationAvatar = fragmentConversationAvatar;
        this.fragmentConversationNameTv = fragmentConversationNameTv;
        this.fragmentConversationRv = fragmentConversationRv;
        this.fragmentConversationScrollTopIv = fragmentConversationScrollTopIv;
        this.fragmentConversationSearchIv = fragmentConversationSearchIv;
        this.llLoading = llLoading;
        this.srl = srl;
        this.tvLoadingFirst = tvLoadingFirst;
        this.vPointLoading = vPointLoading;
    }

    @NonNull
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
        // inflateInternal inflates the layout and lets the data-binding mapper build the binding
        // for this layout id, passing the default component along; the cast relies on that mapper
        // returning a FragmentConversationBinding subclass.
        return (FragmentConversationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_conversation, null, false,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Here the runtime handles attaching, so with attachToRoot true the inflated tree becomes
        // a child of root as part of this call.
        return (FragmentConversationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_conversation, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentConversationBinding bind(@NonNull View view) {
        // Wraps an already inflated view; the layout id tells the mapper which binding class to
        // build for it, so the view must come from fragment_conversation.
        return (FragmentConversationBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_conversation);
    }
}
