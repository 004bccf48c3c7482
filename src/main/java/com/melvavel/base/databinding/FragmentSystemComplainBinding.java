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
 * Holds the views of fragment_system_complain that carry ids.
 */
public abstract class FragmentSystemComplainBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final RadioGroup rgContent;

  public FragmentSystemComplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit, EditText etComment, EditText etEmail, RadioGroup rgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.etComment = etComment;
    this.etEmail = etEmail;
    this.rgContent = rgContent;
  }

  @NonNull
  public static FragmentSystemComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSystemComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSystemComplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemComplainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSystemComplainBinding)bind(component, view, R.layout.fragment_system_complain);
  }

  @Deprecated
  @NonNull
  public static FragmentSystemComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSystemComplainBinding>inflateInternal(inflater, R.layout.fragment_system_complain, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSystemComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSystemComplainBinding>inflateInternal(inflater, R.layout.fragment_system_complain, null, false, component);
  }
}
