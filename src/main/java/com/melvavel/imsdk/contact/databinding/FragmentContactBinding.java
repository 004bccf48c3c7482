/*
 * Declares the typed view holder for the contact fragment layout on top of the data-binding base
 * class: the title text, action bar, search and right-hand icons, the outer list and the root. The
 * class is abstract, and instances come from ViewDataBinding.inflateInternal or the base bind,
 * which produce a concrete subclass for R.layout.fragment_contact. That subclass resolves the
 * views and hands them to this constructor. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward, so every path ends in one of those two
 * library calls.
 */
package com.melvavel.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvavel.imsdk.contact.R;
import com.melvavel.imsdk.contact.view.OuterRecyclerView;

public abstract class FragmentContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerTitleTv;

  @NonNull
  public final ConstraintLayout flActionBar;

  @NonNull
  public final OuterRecyclerView fragmentRecyclerView;

  @NonNull
  public final ConstraintLayout friendRoot;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView titleRightIcon;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and
   * FragmentContactBindingImpl passes 0. Every view field is final and set here once, before any
   * caller can read it.
   */
  public FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView centerTitleTv, ConstraintLayout flActionBar, OuterRecyclerView fragmentRecyclerView,
      ConstraintLayout friendRoot, ImageView imgSearch, ImageView titleRightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerTitleTv = centerTitleTv;
    this.flActionBar = flActionBar;
    this.fragmentRecyclerView = fragmentRecyclerView;
    this.friendRoot = friendRoot;
    this.imgSearch = imgSearch;
    this.titleRightIcon = titleRightIcon;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the no-parent, no-attach form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params, and attachToRoot decides whether the inflated view
    // is added to it.
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, null, false, component);
  }

  public static FragmentContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the base bind and casts the result to this type.
    return (FragmentContactBinding)bind(component, view, R.layout.fragment_contact);
  }
}
