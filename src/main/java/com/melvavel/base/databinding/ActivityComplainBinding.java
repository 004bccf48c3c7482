/*
 * Holds typed references to activity_complain: a LinearLayout root, the included action bar, the
 * fl_container FrameLayout and the tv_tab_server and tv_tab_system text views. bind checks the
 * children in a fixed order and stops at the first one that is missing. The action bar is bound
 * through ActionBarBinding.bind, so its own children are checked as part of this bind.
 */
package com.melvavel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavel.base.R;

/**
 * Binding for R.layout.activity_complain.
 */
public final class ActivityComplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvTabServer;

  @NonNull
  public final TextView tvTabSystem;

  /**
   * Private; only bind calls it, once all four views are found.
   */
  private ActivityComplainBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding flActionBar, @NonNull FrameLayout flContainer, @NonNull TextView tvTabServer, @NonNull TextView tvTabSystem) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.flContainer = flContainer;
    this.tvTabServer = tvTabServer;
    this.tvTabSystem = tvTabSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards only when asked; attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_action_bar;
      // The included layout is found as a plain View and then bound on its own. If
      // ActionBarBinding.bind finds a child missing, it throws with that child's id instead of
      // this one.
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.tv_tab_server;
      TextView tvTabServer = ViewBindings.findChildViewById(rootView, id);
      if (tvTabServer == null) {
        break missingId;
      }

      id = R.id.tv_tab_system;
      TextView tvTabSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvTabSystem == null) {
        break missingId;
      }

      // Casting the root assumes a LinearLayout; any other root type throws ClassCastException.
      return new ActivityComplainBinding((LinearLayout) rootView, binding_flActionBar, flContainer, tvTabServer, tvTabSystem);
    }
    // id still holds the id whose lookup failed, because each check assigns it just before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
