/*
 * Binds the layout for closing the device security code: two EditTextShowAndHideBtn inputs, each
 * inside its own LinearLayout row, plus the included action bar, all under a LinearLayout root.
 * Instances come only from bind. It either returns a binding whose five views are all present or
 * throws an error that names the first absent one.
 */
package com.melvavel.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavel.base.databinding.ActionBarBinding;
import com.melvavel.base.view.custom.EditTextShowAndHideBtn;
import com.melvavel.im.mine.R;

public final class ActivityCloseDeviceSecurityCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextShowAndHideBtn edtCode;

  @NonNull
  public final EditTextShowAndHideBtn edtLoginCode;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final LinearLayout llDeviceCode;

  @NonNull
  public final LinearLayout llLoginCode;

  /**
   * The constructor is private so the non-null contract can rely on bind's checks; every argument
   * has already been found by the time it runs.
   */
  private ActivityCloseDeviceSecurityCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextShowAndHideBtn edtCode, @NonNull EditTextShowAndHideBtn edtLoginCode,
      @NonNull ActionBarBinding flActionBar, @NonNull LinearLayout llDeviceCode,
      @NonNull LinearLayout llLoginCode) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.edtLoginCode = edtLoginCode;
    this.flActionBar = flActionBar;
    this.llDeviceCode = llDeviceCode;
    this.llLoginCode = llLoginCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloseDeviceSecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to inflater.inflate lets the parent size the root without attaching it, so
   * attachment happens at most once, through the explicit addView.
   */
  @NonNull
  public static ActivityCloseDeviceSecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_close_device_security_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloseDeviceSecurityCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order edt_code, edt_login_code, fl_action_bar, ll_device_code,
    // ll_login_code. If both ll_ rows were absent, only ll_device_code would be reported, because
    // the block exits at the first null.
    missingId: {
      id = R.id.edt_code;
      EditTextShowAndHideBtn edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_login_code;
      EditTextShowAndHideBtn edtLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginCode == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.ll_device_code;
      LinearLayout llDeviceCode = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceCode == null) {
        break missingId;
      }

      id = R.id.ll_login_code;
      LinearLayout llLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (llLoginCode == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityCloseDeviceSecurityCodeBinding((LinearLayout) rootView, edtCode,
          edtLoginCode, binding_flActionBar, llDeviceCode, llLoginCode);
    }
    // The thrown message is the fixed prefix followed by the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
