/*
 * Turns one inflated item_rv_group_call layout into typed fields: a container view, a user info
 * area with avatar and name, a status area with a progress bar, an error status area with an icon
 * and text, and a plain View. Each inflate variant loads the layout and passes its root to bind.
 * bind checks the ten child ids in field order and throws a NullPointerException naming the first
 * one not found, so no instance exists with a view missing. Inside a list adapter the
 * three-argument inflate with attachToParent false is the form that fits, since the list attaches
 * item views itself.
 */
package com.melvavel.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavel.call.R;

/**
 * Holds the views of R.layout.item_rv_group_call. Every field is final and non-null once bind returns.
 */
public final class ItemRvGroupCallBinding implements ViewBinding {
  /**
   * The item's root, returned by getRoot; bind requires it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as FrameLayout, so the view found under R.id.renderer must be a FrameLayout or a
   * subclass of it.
   */
  @NonNull
  public final FrameLayout renderer;

  @NonNull
  public final LinearLayout areaUserInfo;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout areaStatus;

  /**
   * Typed as ProgressBar despite its name, so the layout must use a ProgressBar or a subclass
   * under R.id.animation_view.
   */
  @NonNull
  public final ProgressBar animationView;

  @NonNull
  public final LinearLayout areaStatusError;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final TextView tvStatusError;

  /**
   * Declared as plain View, so a view of any type under R.id.bt_area satisfies the lookup.
   */
  @NonNull
  public final View btArea;

  /**
   * Private: instances come only from bind, after all ten lookups succeed.
   */
  private ItemRvGroupCallBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout renderer, @NonNull LinearLayout areaUserInfo, @NonNull ImageView ivHead, @NonNull TextView tvName, @NonNull LinearLayout areaStatus, @NonNull ProgressBar animationView, @NonNull LinearLayout areaStatusError, @NonNull ImageView ivMode, @NonNull TextView tvStatusError, @NonNull View btArea) {
    this.rootView = rootView;
    this.renderer = renderer;
    this.areaUserInfo = areaUserInfo;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.areaStatus = areaStatus;
    this.animationView = animationView;
    this.areaStatusError = areaStatusError;
    this.ivMode = ivMode;
    this.tvStatusError = tvStatusError;
    this.btArea = btArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvGroupCallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGroupCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. Attaching happens below only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_rv_group_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvGroupCallBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error path knows which view was missing.
    int id;
    // A failed lookup breaks to the throw after this block. The block ends in a return, so the
    // throw runs only after a break.
    missingId: {
      id = R.id.renderer;
      FrameLayout renderer = ViewBindings.findChildViewById(rootView, id);
      if (renderer == null) {
        break missingId;
      }

      id = R.id.area_user_info;
      LinearLayout areaUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (areaUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.area_status;
      LinearLayout areaStatus = ViewBindings.findChildViewById(rootView, id);
      if (areaStatus == null) {
        break missingId;
      }

      id = R.id.animation_view;
      ProgressBar animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.area_status_error;
      LinearLayout areaStatusError = ViewBindings.findChildViewById(rootView, id);
      if (areaStatusError == null) {
        break missingId;
      }

      id = R.id.iv_mode;
      ImageView ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.tv_status_error;
      TextView tvStatusError = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusError == null) {
        break missingId;
      }

      id = R.id.bt_area;
      View btArea = ViewBindings.findChildViewById(rootView, id);
      if (btArea == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the item layout's root is not a FrameLayout.
      return new ItemRvGroupCallBinding((FrameLayout) rootView, renderer, areaUserInfo, ivHead, tvName, areaStatus, animationView, areaStatusError, ivMode, tvStatusError, btArea);
    }
    // The message carries the resource name. For example, a missing bt_area gives one ending in
    // id/bt_area.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
