/*
 * Holds typed references to the views of the media message history layout: a filter row for
 * picking a user with an arrow icon, tips and reset text, and a pull-to-refresh RecyclerView for
 * the media items. Instances come from the inflate overloads on
 * R.layout.fragment_media_msg_history or from bind on a view that is already inflated. Either way
 * the views end up in this constructor. Overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated versions that take it explicitly.
 */
package com.melvavel.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvavel.im.chat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMediaMsgHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatHistoryMediaRv;

  @NonNull
  public final CircleImageView ivArrow;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llSelectUser;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTipsMore;

  /**
   * Stores the seven views. The component, root and local field count go unchanged to
   * ViewDataBinding.
   */
  public FragmentMediaMsgHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView chatHistoryMediaRv, CircleImageView ivArrow,
      LinearLayout llFilter, LinearLayout llSelectUser, SmartRefreshLayout srlRefresh,
      TextView tvReset, TextView tvTipsMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatHistoryMediaRv = chatHistoryMediaRv;
    this.ivArrow = ivArrow;
    this.llFilter = llFilter;
    this.llSelectUser = llSelectUser;
    this.srlRefresh = srlRefresh;
    this.tvReset = tvReset;
    this.tvTipsMore = tvTipsMore;
  }

  @NonNull
  public static FragmentMediaMsgHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMediaMsgHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the (inflater, component) overload, so the tree is inflated with no parent and
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMediaMsgHistoryBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaMsgHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build. Casting fails unless the view was
    // inflated from fragment_media_msg_history.
    return (FragmentMediaMsgHistoryBinding)bind(component, view, R.layout.fragment_media_msg_history);
  }

  @Deprecated
  @NonNull
  public static FragmentMediaMsgHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged, so attachToRoot true also adds the tree
    // to root.
    return ViewDataBinding.<FragmentMediaMsgHistoryBinding>inflateInternal(inflater, R.layout.fragment_media_msg_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMediaMsgHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the tree detached, and the caller places the
    // root view itself.
    return ViewDataBinding.<FragmentMediaMsgHistoryBinding>inflateInternal(inflater, R.layout.fragment_media_msg_history, null, false, component);
  }
}
