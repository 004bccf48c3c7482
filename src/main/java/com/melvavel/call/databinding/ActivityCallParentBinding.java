/*
 * Binds the parent call layout. bind collects, by id, an area, an image, three texts, a progress
 * bar and two image buttons, and stops at the first one missing with a NullPointerException that
 * names it. frameLayoutParent is not looked up: it is the root view itself, so it can never be
 * missing and is the same object that getRoot() returns. inflate inflates the layout unattached
 * and, if asked, adds the root to the parent before binding.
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
 * Holds the views of R.layout.activity_call_parent. Every field is final and non-null once bind returns.
 */
public final class ActivityCallParentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; see bind.
   */
  @NonNull
  public final FrameLayout frameLayoutParent;

  @NonNull
  public final LinearLayout areaGroup;

  @NonNull
  public final ImageView ivRequestHead;

  @NonNull
  public final TextView tvRequestName;

  @NonNull
  public final TextView tvRequestMode;

  @NonNull
  public final ProgressBar animationView;

  @NonNull
  public final TextView tvDuring;

  @NonNull
  public final ImageView btZoom;

  @NonNull
  public final ImageView btAdd;

  private ActivityCallParentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayoutParent, @NonNull LinearLayout areaGroup, @NonNull ImageView ivRequestHead, @NonNull TextView tvRequestName, @NonNull TextView tvRequestMode, @NonNull ProgressBar animationView, @NonNull TextView tvDuring, @NonNull ImageView btZoom, @NonNull ImageView btAdd) {
    this.rootView = rootView;
    this.frameLayoutParent = frameLayoutParent;
    this.areaGroup = areaGroup;
    this.ivRequestHead = ivRequestHead;
    this.tvRequestName = tvRequestName;
    this.tvRequestMode = tvRequestMode;
    this.animationView = animationView;
    this.tvDuring = tvDuring;
    this.btZoom = btZoom;
    this.btAdd = btAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true needs a non-null parent, since the root is added to it directly.
    View root = inflater.inflate(R.layout.activity_call_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallParentBinding bind(@NonNull View rootView) {
    // Holds the id last tried, which the error message reports after a break.
    int id;
    // Leaving this block by break skips the return and reaches the throw below.
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout fails here with
      // ClassCastException before any missing id is reported.
      FrameLayout frameLayoutParent = (FrameLayout) rootView;

      id = R.id.areaGroup;
      LinearLayout areaGroup = ViewBindings.findChildViewById(rootView, id);
      if (areaGroup == null) {
        break missingId;
      }

      id = R.id.ivRequestHead;
      ImageView ivRequestHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRequestHead == null) {
        break missingId;
      }

      id = R.id.tvRequestName;
      TextView tvRequestName = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestName == null) {
        break missingId;
      }

      id = R.id.tvRequestMode;
      TextView tvRequestMode = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestMode == null) {
        break missingId;
      }

      id = R.id.animationView;
      ProgressBar animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.tvDuring;
      TextView tvDuring = ViewBindings.findChildViewById(rootView, id);
      if (tvDuring == null) {
        break missingId;
      }

      id = R.id.btZoom;
      ImageView btZoom = ViewBindings.findChildViewById(rootView, id);
      if (btZoom == null) {
        break missingId;
      }

      id = R.id.btAdd;
      ImageView btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as frameLayoutParent.
      return new ActivityCallParentBinding((FrameLayout) rootView, frameLayoutParent, areaGroup, ivRequestHead, tvRequestName, tvRequestMode, animationView, tvDuring, btZoom, btAdd);
    }
    // getResourceName turns the id back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
