/*
 * Inflates or wraps the pull-to-load header layout and exposes its LinearLayout root and the
 * refresh ImageView. Both inflate overloads pass the inflated root to bind, which looks up the
 * single required child and throws if it is absent.
 */
package com.melvavel.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavel.im.chat.R;

public final class HeaderPullLoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRefreshHeader;

  /**
   * Private, so instances come only from bind and only after the child lookup succeeds.
   */
  private HeaderPullLoadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRefreshHeader) {
    this.rootView = rootView;
    this.ivRefreshHeader = ivRefreshHeader;
  }

  /**
   * Inflates a new instance from the layout XML file.
   */
  @NonNull
  public static HeaderPullLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind receives the header root rather than
    // the parent, while the parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.header_pull_load, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPullLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the provided parent against an existing inflated layout.
   */
  @NonNull
  public static HeaderPullLoadBinding bind(@NonNull View parent) {
    ImageView ivRefreshHeader = ViewBindings.findChildViewById(parent, R.id.iv_refresh_header);
    if (ivRefreshHeader == null) {
      // Converts the numeric id to its resource name so the exception says which view is missing.
      String resourceName = parent.getResources().getResourceName(R.id.iv_refresh_header);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    return new HeaderPullLoadBinding((LinearLayout) parent, ivRefreshHeader);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
