/*
 * Binds the two required children of the activity_new_device_login layout, edtCode of type
 * EditTextShowAndHideBtn and the Button btNext, to fields of one object under a LinearLayout root.
 * Either inflate overload builds the tree and hands it to bind. bind looks up edtCode, then
 * btNext, and throws with the name of the first one absent.
 */
package com.melvavel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import com.melvavel.base.view.custom.EditTextShowAndHideBtn;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavel.login.R;

/**
 * Holds the views of R.layout.activity_new_device_login. Every field is final and non-null once bind returns.
 */
public final class ActivityNewDeviceLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextShowAndHideBtn edtCode;

  @NonNull
  public final Button btNext;

  private ActivityNewDeviceLoginBinding(@NonNull LinearLayout rootView, @NonNull EditTextShowAndHideBtn edtCode, @NonNull Button btNext) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.btNext = btNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewDeviceLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDeviceLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's own LinearLayout rather than
    // parent. Attaching, when asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_device_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewDeviceLoginBinding bind(@NonNull View rootView) {
    int id;
    // If edtCode is missing, the message names edtCode and btNext is never looked up.
    missingId: {
      id = R.id.edtCode;
      EditTextShowAndHideBtn edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.btNext;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even though
      // both children were found.
      return new ActivityNewDeviceLoginBinding((LinearLayout) rootView, edtCode, btNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
