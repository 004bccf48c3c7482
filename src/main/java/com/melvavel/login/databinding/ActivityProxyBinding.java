/*
 * Binds seven required children of the activity_proxy layout, a FrameLayout, a RelativeLayout and
 * five TextView items, to final fields under a LinearLayout root. Both inflate overloads build the
 * view tree and always end in bind. bind finds each child by ID in declaration order and builds
 * the object only when all seven are present; otherwise it throws with the name of the first
 * absent ID.
 */
package com.melvavel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavel.login.R;

/**
 * Holds the views of R.layout.activity_proxy. Every field is final and non-null once bind returns.
 */
public final class ActivityProxyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up with R.id.fl_action_bar; the field name is the camel-case form of that underscored
   * ID, and rlActionBar likewise comes from rl_action_bar.
   */
  @NonNull
  public final FrameLayout flActionBar;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final TextView btUseSystem;

  @NonNull
  public final TextView btUseHttp;

  @NonNull
  public final TextView btUseSocket;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ActivityProxyBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flActionBar, @NonNull RelativeLayout rlActionBar, @NonNull TextView btCancel, @NonNull TextView btConfirm, @NonNull TextView btUseSystem, @NonNull TextView btUseHttp, @NonNull TextView btUseSocket) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.rlActionBar = rlActionBar;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.btUseSystem = btUseSystem;
    this.btUseHttp = btUseHttp;
    this.btUseSocket = btUseSocket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProxyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root takes no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. A true value would make the
    // inflater return parent, which bind could not cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_proxy, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProxyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is reassigned before each one so the exception
      // reports the ID that failed. For example, if the first lookup returns null, the message
      // carries the resource name of fl_action_bar.
      id = R.id.fl_action_bar;
      // findChildViewById searches only beneath the root's children. A match of a different class
      // fails with ClassCastException at this assignment.
      FrameLayout flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }

      id = R.id.rl_action_bar;
      RelativeLayout rlActionBar = ViewBindings.findChildViewById(rootView, id);
      if (rlActionBar == null) {
        break missingId;
      }

      id = R.id.btCancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btConfirm;
      TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.btUseSystem;
      TextView btUseSystem = ViewBindings.findChildViewById(rootView, id);
      if (btUseSystem == null) {
        break missingId;
      }

      id = R.id.btUseHttp;
      TextView btUseHttp = ViewBindings.findChildViewById(rootView, id);
      if (btUseHttp == null) {
        break missingId;
      }

      id = R.id.btUseSocket;
      TextView btUseSocket = ViewBindings.findChildViewById(rootView, id);
      if (btUseSocket == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. A root that is not a LinearLayout still
      // throws ClassCastException here.
      return new ActivityProxyBinding((LinearLayout) rootView, flActionBar, rlActionBar, btCancel, btConfirm, btUseSystem, btUseHttp, btUseSocket);
    }
    // getResourceName gives the package:type/entry form of the failed ID, or throws
    // Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
