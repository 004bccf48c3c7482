/*
 * Inflates or wraps pop_quick_web_float, a FrameLayout whose root also serves as area, plus one
 * child found by iv_mode. bind needs only that child; if iv_mode is missing, it throws with the
 * id's name.
 */
package com.melvavel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavel.base.R;

public final class PopQuickWebFloatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout area;

  @NonNull
  public final View ivMode;

  private PopQuickWebFloatBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout area,
      @NonNull View ivMode) {
    this.rootView = rootView;
    this.area = area;
    this.ivMode = ivMode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQuickWebFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQuickWebFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_quick_web_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQuickWebFloatBinding bind(@NonNull View rootView) {
    // area is the root cast rather than a lookup, because findChildViewById never matches the
    // root. So area and getRoot() are the same object, and a non-FrameLayout root throws
    // ClassCastException here, before the iv_mode lookup runs.
    FrameLayout area = (FrameLayout) rootView;

    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_mode;
      View ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      // Repeats the cast above on the same object, so it cannot fail once that one has passed.
      return new PopQuickWebFloatBinding((FrameLayout) rootView, area, ivMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
