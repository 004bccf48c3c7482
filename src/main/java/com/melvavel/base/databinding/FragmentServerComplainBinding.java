/*
 * Abstract data binding class for fragment_server_complain. It exposes the four views that
 * ServerComplainFragment.submit reads: the submit button, the comment and email fields and the
 * reason RadioGroup. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass comes from the data binding
 * library, which is why the constructor is public and passes _bindingComponent, _root and
 * _localFieldCount straight to ViewDataBinding.
 */
package com.melvavel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvavel.base.R;

/**
 * Holds the views of fragment_server_complain that carry ids.
 */
public abstract class FragmentServerComplainBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final RadioGroup rgContent;

  /**
   * Receives views already found by the data binding library; this class does no id lookups of its
   * own.
   */
  public FragmentServerComplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit, EditText etComment, EditText etEmail, RadioGroup rgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.etComment = etComment;
    this.etEmail = etEmail;
    this.rgContent = rgContent;
  }

  @NonNull
  public static FragmentServerComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServerComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentServerComplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServerComplainBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, using fragment_server_complain as
    // the expected layout.
    return (FragmentServerComplainBinding)bind(component, view, R.layout.fragment_server_complain);
  }

  @Deprecated
  @NonNull
  public static FragmentServerComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Honours attachToRoot and the given parent through inflateInternal, unlike the overload
    // below.
    return ViewDataBinding.<FragmentServerComplainBinding>inflateInternal(inflater, R.layout.fragment_server_complain, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentServerComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentServerComplainBinding>inflateInternal(inflater, R.layout.fragment_server_complain, null, false, component);
  }
}
