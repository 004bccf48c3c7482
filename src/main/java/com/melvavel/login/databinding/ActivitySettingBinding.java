/*
 * Binds the two required TextView children of activity_setting, settingMultiTv and settingAboutTv,
 * to fields under a LinearLayout root. Either inflate overload inflates the layout and passes it
 * to bind. bind looks up both IDs in that order and throws with the first missing one's name
 * instead of returning a partial binding.
 */
package com.melvavel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavel.login.R;

/**
 * Holds the views of R.layout.activity_setting. Every field is final and non-null once bind returns.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView settingMultiTv;

  @NonNull
  public final TextView settingAboutTv;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView settingMultiTv, @NonNull TextView settingAboutTv) {
    this.rootView = rootView;
    this.settingMultiTv = settingMultiTv;
    this.settingAboutTv = settingAboutTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's root. Attaching below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If settingMultiTv is absent, the exception names it and settingAboutTv is never searched.
      id = R.id.settingMultiTv;
      TextView settingMultiTv = ViewBindings.findChildViewById(rootView, id);
      if (settingMultiTv == null) {
        break missingId;
      }

      id = R.id.settingAboutTv;
      TextView settingAboutTv = ViewBindings.findChildViewById(rootView, id);
      if (settingAboutTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, settingMultiTv, settingAboutTv);
    }
    // getResourceName gives the package:type/entry form of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
