/*
 * Wraps the root of R.layout.vs_right_iv_menu, a single ImageView, in a binding that exposes it as
 * ivRightIcon; inflate builds the view and passes it to bind, which casts and wraps it.
 */
package com.melvavel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvavel.base.R;

public final class VsRightIvMenuBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivRightIcon;

  private VsRightIvMenuBinding(@NonNull ImageView rootView, @NonNull ImageView ivRightIcon) {
    this.rootView = rootView;
    this.ivRightIcon = ivRightIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static VsRightIvMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VsRightIvMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to parent only when attachToParent is true, in which
    // case parent must not be null.
    View root = inflater.inflate(R.layout.vs_right_iv_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VsRightIvMenuBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the icon: no child lookup is made, and a root that is not an ImageView
    // throws ClassCastException.
    ImageView ivRightIcon = (ImageView) rootView;
    return new VsRightIvMenuBinding((ImageView) rootView, ivRightIcon);
  }
}
