/*
 * Holds typed references to the views of the file message history layout: a search row with a text
 * field and clear and search icons, a filter row for choosing a user with an arrow, tips and reset
 * text, and a pull-to-refresh list. Callers get an instance from one of the inflate overloads,
 * which build the view tree from R.layout.fragment_file_msg_history, or from bind on a view that
 * already exists. Either way the views reach this class's constructor, which fills the final
 * fields. The overloads without a component supply DataBindingUtil's default component and forward
 * to the deprecated overloads that take one.
 */
package com.melvavel.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public abstract class FragmentFileMsgHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatHistoryFileRv;

  @NonNull
  public final EditText chatHistorySearchEdt;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final CircleImageView ivArrow;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSelectUser;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTipsMore;

  /**
   * Only stores the views it is given. _bindingComponent, _root and _localFieldCount are passed on
   * unchanged to ViewDataBinding.
   */
  public FragmentFileMsgHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chatHistoryFileRv, EditText chatHistorySearchEdt, ImageView clearIv,
      CircleImageView ivArrow, LinearLayout llFilter, LinearLayout llSearch,
      LinearLayout llSelectUser, ImageView searchIv, SmartRefreshLayout srlRefresh,
      TextView tvReset, TextView tvTipsMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatHistoryFileRv = chatHistoryFileRv;
    this.chatHistorySearchEdt = chatHistorySearchEdt;
    this.clearIv = clearIv;
    this.ivArrow = ivArrow;
    this.llFilter = llFilter;
    this.llSearch = llSearch;
    this.llSelectUser = llSelectUser;
    this.searchIv = searchIv;
    this.srlRefresh = srlRefresh;
    this.tvReset = tvReset;
    this.tvTipsMore = tvTipsMore;
  }

  @NonNull
  public static FragmentFileMsgHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form chains to the (inflater, component) overload, which inflates with
    // no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFileMsgHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFileMsgHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new tree stays detached, so the caller must
    // add binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentFileMsgHistoryBinding>inflateInternal(inflater, R.layout.fragment_file_msg_history, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFileMsgHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so when attachToRoot is true the inflated tree
    // is added to root as well as being bound.
    return ViewDataBinding.<FragmentFileMsgHistoryBinding>inflateInternal(inflater, R.layout.fragment_file_msg_history, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentFileMsgHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding to build for a view that is
    // already inflated. The cast succeeds only if the view came from this layout.
    return (FragmentFileMsgHistoryBinding)bind(component, view, R.layout.fragment_file_msg_history);
  }

  public static FragmentFileMsgHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
