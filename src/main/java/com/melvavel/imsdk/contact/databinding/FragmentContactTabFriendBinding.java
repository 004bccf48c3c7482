/*
 * Typed view holder for the friend tab layout: a loading indicator, the root frame, the friend
 * list and a side bar. The abstract class only stores the views. inflateInternal or the base bind
 * create the concrete subclass for R.layout.fragment_contact_tab_friend, and that subclass
 * supplies the views to this constructor. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(), so all inflation runs through inflateInternal and all
 * binding runs through the base bind.
 */
package com.melvavel.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvavel.base.view.custom.LoadingView;
import com.melvavel.imsdk.contact.R;
import com.melvavel.imsdk.contact.view.sidebar.SideBarLayout;

public abstract class FragmentContactTabFriendBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView contentLoading;

  /**
   * The concrete subclass fills this field from slot 0 of its bindings array, which holds the
   * layout root. It is therefore the same view as _root, given here as a FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final SideBarLayout sbvFriend;

  /**
   * The four views are stored once in final fields. The subclass passes 0 for _localFieldCount
   * because the layout observes nothing.
   */
  public FragmentContactTabFriendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingView contentLoading, FrameLayout root, RecyclerView rvFriend,
      SideBarLayout sbvFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLoading = contentLoading;
    this.root = root;
    this.rvFriend = rvFriend;
    this.sbvFriend = sbvFriend;
  }

  @NonNull
  public static FragmentContactTabFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the no-parent, no-attach form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactTabFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactTabFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params, and attachToRoot decides whether the inflated view
    // is added to it.
    return ViewDataBinding.<FragmentContactTabFriendBinding>inflateInternal(inflater, R.layout.fragment_contact_tab_friend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentContactTabFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<FragmentContactTabFriendBinding>inflateInternal(inflater, R.layout.fragment_contact_tab_friend, null, false, component);
  }

  public static FragmentContactTabFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactTabFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the base bind and casts the result to this type.
    return (FragmentContactTabFriendBinding)bind(component, view, R.layout.fragment_contact_tab_friend);
  }
}
