/*
 * Binds the file selector header layout: bind looks up the required attach child below an inflated
 * root and wraps both, and getRoot hands the root back as a LinearLayout.
 */
package com.melvavel.im.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavel.im.chat.R;

/**
 * A view binding class for the layout {@code layout_file_selector_header.xml}; the file
 * selector's header, whose attach view anchors the change-directory popup.
 */
public final class LayoutFileSelectorHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View attach;

  private LayoutFileSelectorHeaderBinding(@NonNull LinearLayout rootView, @NonNull View attach) {
    this.rootView = rootView;
    this.attach = attach;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFileSelectorHeaderBinding bind(@NonNull View rootView) {
    // The lookup searches below the root by the attach id; when nothing matches, bind throws with
    // that id's resource name instead of returning a binding.
    View attach = ViewBindings.findChildViewById(rootView, R.id.attach);
    if (attach == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.attach)));
    }
    // The root must be a LinearLayout, since it is cast without a check.
    return new LayoutFileSelectorHeaderBinding((LinearLayout) rootView, attach);
  }
}
