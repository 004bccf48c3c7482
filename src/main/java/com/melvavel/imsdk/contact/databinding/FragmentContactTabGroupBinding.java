/*
 * Typed view holder for the group tab layout, holding just the root frame and the group list. The
 * abstract class stores the two views. The concrete subclass for
 * R.layout.fragment_contact_tab_group is created by inflateInternal or the base bind and passes
 * the views in. Overloads that omit the component use DataBindingUtil.getDefaultComponent() and
 * forward to those calls.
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

import com.melvavel.imsdk.contact.R;

public abstract class FragmentContactTabGroupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rvGroup;

  /**
   * The subclass supplies root from slot 0 of its bindings array, so root is the same view as
   * _root with the FrameLayout type.
   */
  public FragmentContactTabGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout root, RecyclerView rvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.rvGroup = rvGroup;
  }

  @NonNull
  public static FragmentContactTabGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the no-parent, no-attach form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactTabGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactTabGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params, and attachToRoot decides whether the inflated view
    // is added to it.
    return ViewDataBinding.<FragmentContactTabGroupBinding>inflateInternal(inflater, R.layout.fragment_contact_tab_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentContactTabGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<FragmentContactTabGroupBinding>inflateInternal(inflater, R.layout.fragment_contact_tab_group, null, false, component);
  }

  public static FragmentContactTabGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactTabGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the base bind and casts the result to this type.
    return (FragmentContactTabGroupBinding)bind(component, view, R.layout.fragment_contact_tab_group);
  }
}
