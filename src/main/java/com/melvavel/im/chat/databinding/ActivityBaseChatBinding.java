/*
 * Binding base for the activity_base_chat layout, giving typed final references to the chat
 * screen's header, link bar, message list, notice strip, call panel and the bottom bar used for
 * multi-select actions. A subclass builds it with views already located, and the constructor
 * stores each view in a field. The static inflate and bind methods either inflate
 * R.layout.activity_base_chat or attach to an existing view, then hand off to ViewDataBinding with
 * a binding component. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.melvavel.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvavel.base.view.custom.LoadingView;
import com.melvavel.base.view.custom.expandablelayout.ExpandableLayout;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.view.ChatBottomBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityBaseChatBinding extends ViewDataBinding {
    @NonNull
    public final ExpandableLayout areaCallPanel;
    @NonNull
    public final LinearLayout areaGroupNotice;
    @NonNull
    public final LinearLayout areaLink;
    @NonNull
    public final LinearLayout bottomMultiLl;
    @NonNull
    public final ImageView btGroupNoticeClose;
    @NonNull
    public final ImageView btLinkAdd;
    @NonNull
    public final ImageView btLinkSetting;
    @NonNull
    public final ImageView btNetworkDetection;
    @NonNull
    public final ChatBottomBar chatBottomBar;
    @NonNull
    public final TextView deleteTv;
    @NonNull
    public final FrameLayout flMultiple;
    @NonNull
    public final ImageView headerLeftBackIv;
    @NonNull
    public final ImageView ivChatSchedule;
    @NonNull
    public final ImageView ivChatSetting;
    @NonNull
    public final ImageView ivGroupNotice;
    /**
     * Declared as a plain View rather than an ImageView, so only View methods are available on it
     * without a cast.
     */
    @NonNull
    public final View ivOnline;
    @NonNull
    public final LinearLayout llManage;
    @NonNull
    public final LinearLayout llTopButton;
    @NonNull
    public final LinearLayout llTopName;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final TextView mergeForwardTv;
    @NonNull
    public final ConstraintLayout rlChatContentListRoot;
    @NonNull
    public final RecyclerView rvLink;
    @NonNull
    public final RecyclerView rvMsgData;
    /**
     * A CardView despite its name, so the icon is a child of this card and is not the field
     * itself.
     */
    @NonNull
    public final CardView scrollBottomIv;
    @NonNull
    public final TextView singleForwardTv;
    @NonNull
    public final SmartRefreshLayout srlMsg;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvGroupNotice;
    @NonNull
    public final TextView tvIp;
    @NonNull
    public final TextView tvMultiple;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final View vLine;
    @NonNull
    public final View vLine2;
    @NonNull
    public final View viewLinkHolder;

    /**
     * The view arguments are positional and map one-to-one onto the fields in the same order, so a
     * subclass passing them out of order silently puts the wrong view in a field of the same type.
     * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks.
     */
    public ActivityBaseChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ExpandableLayout areaCallPanel, LinearLayout areaGroupNotice,
                                      LinearLayout areaLink, LinearLayout bottomMultiLl,
                                      ImageView btGroupNoticeClose, ImageView btLinkAdd,
                                      ImageView btLinkSetting, ImageView btNetworkDetection,
                                      ChatBottomBar chatBottomBar, TextView deleteTv,
                                      FrameLayout flMultiple, ImageView headerLeftBackIv,
                                      ImageView ivChatSchedule, ImageView ivChatSetting,
                                      ImageView ivGroupNotice, View ivOnline, LinearLayout llManage,
                                      LinearLayout llTopButton, LinearLayout llTopName,
                                      LoadingView loadingView, TextView mergeForwardTv,
                                      ConstraintLayout rlChatContentListRoot, RecyclerView rvLink,
                                      RecyclerView rvMsgData, CardView scrollBottomIv,
                                      TextView singleForwardTv, SmartRefreshLayout srlMsg,
                                      TextView tvCancel, TextView tvGroupNotice, TextView tvIp,
                                      TextView tvMultiple, TextView tvNickname, TextView tvTips,
                                      View vLine, View vLine2, View viewLinkHolder) {
        // The base constructor must run before the fields are assigned, as Java requires for super
        // calls.
        super(_bindingComponent, _root, _localFieldCount);
        this.areaCallPanel = areaCallPanel;
        this.areaGroupNotice = areaGroupNotice;
        this.areaLink = areaLink;
        this.bottomMultiLl = bottomMultiLl;
        this.btGroupNoticeClose = btGroupNoticeClose;
        this.btLinkAdd = btLinkAdd;
        this.btLinkSetting = btLinkSetting;
        this.btNetworkDetection = btNetworkDetection;
        this.chatBottomBar = chatBottomBar;
        this.deleteTv = deleteTv;
        this.flMultiple = flMultiple;
        this.headerLeftBackIv = headerLeftBackIv;
        this.ivChatSchedule = ivChatSchedule;
        this.ivChatSetting = ivChatSetting;
        this.ivGroupNotice = ivGroupNotice;
        this.ivOnline = ivOnline;
        this.llManage = llManage;
        this.llTopButton = llTopButton;
        this.llTopName = llTopName;
        this.loadingView = loadingView;
        this.mergeForwardTv = mergeForwardTv;
        this.rlChatContentListRoot = rlChatContentListRoot;
        this.rvLink = rvLink;
        this.rvMsgData = rvMsgData;
        this.scrollBottomIv = scrollBottomIv;
        this.singleForwardTv = singleForwardTv;
        this.srlMsg = srlMsg;
        this.tvCancel = tvCancel;
        this.tvGroupNotice = tvGroupNotice;
        this.tvIp = tvIp;
        this.tvMultiple = tvMultiple;
        this.tvNickname = tvNickname;
        this.tvTips = tvTips;
        this.vLine = vLine;
        this.vLine2 = vLine2;
        this.viewLinkHolder = viewLinkHolder;
    }

    /**
     * When attachToRoot is true the inflated layout is added to root. When it is false, root is
     * still used to resolve the layout's own layout parameters.
     */
    @NonNull
    public static ActivityBaseChatBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the application's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the layout root's layout_ attributes have nothing to resolve
     * against until the caller adds the view to a container.
     */
    @NonNull
    public static ActivityBaseChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects view to be the root of an already inflated activity_base_chat layout, not a child of
     * it.
     */
    public static ActivityBaseChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component parameter lets a caller supply a specific DataBindingComponent instead of the
     * default one.
     */
    @Deprecated
    @NonNull
    public static ActivityBaseChatBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout id and returns the binding typed as this
        // class.
        return ViewDataBinding.<ActivityBaseChatBinding>inflateInternal(inflater, R.layout.activity_base_chat, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityBaseChatBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // Always passes a null parent and attachToRoot false, matching the single-argument
        // inflate.
        return ViewDataBinding.<ActivityBaseChatBinding>inflateInternal(inflater, R.layout.activity_base_chat, null, false, component);
    }

    @Deprecated
    public static ActivityBaseChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding check that view was inflated from activity_base_chat
        // before this cast.
        return (ActivityBaseChatBinding)bind(component, view, R.layout.activity_base_chat);
    }
}
