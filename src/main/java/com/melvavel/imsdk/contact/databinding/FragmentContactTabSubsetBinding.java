/*
 * Typed view holder for the subset tab layout: a loading indicator, the root frame and a list held
 * in a field named rvGroup. The abstract class only stores these three views. The concrete
 * subclass for R.layout.fragment_contact_tab_subset is built by inflateInternal or the base bind
 * and passes them in. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so inflation always goes through inflateInternal and
 * binding always goes through the base bind.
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

public abstract class FragmentContactTabSubsetBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView contentLoading;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rvGroup;

  /**
   * The views are stored once in final fields. _localFieldCount is the number of observed fields
   * the concrete subclass tracks.
   */
  public FragmentContactTabSubsetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingView contentLoading, FrameLayout root, RecyclerView rvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLoading = contentLoading;
    this.root = root;
    this.rvGroup = rvGroup;
  }

  @NonNull
  public static FragmentContactTabSubsetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the no-parent, no-attach form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactTabSubsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactTabSubsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params, and attachToRoot decides whether the inflated view
    // is added to it.
    return ViewDataBinding.<FragmentContactTabSubsetBinding>inflateInternal(inflater, R.layout.fragment_contact_tab_subset, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentContactTabSubsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<FragmentContactTabSubsetBinding>inflateInternal(inflater, R.layout.fragment_contact_tab_subset, null, false, component);
  }

  public static FragmentContactTabSubsetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactTabSubsetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id to the base bind and casts the result to this type.
    return (FragmentContactTabSubsetBinding)bind(component, view, R.layout.fragment_contact_tab_subset);
  }
}
