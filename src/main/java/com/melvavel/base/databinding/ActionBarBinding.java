/*
 * Holds typed references to the views of action_bar: a FrameLayout root, a back icon, a
 * RelativeLayout bar, a centre title and two ViewStubs for right-hand menus. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each required child by id in a fixed
 * order and builds the binding only when all of them are found. The other bindings here call bind
 * on their included fl_action_bar view.
 */
package com.melvavel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavel.base.R;

/**
 * Binding for R.layout.action_bar.
 */
public final class ActionBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flActionBar;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final ViewStub vsRightIvMenu;

  @NonNull
  public final ViewStub vsRightTvMenu;

  /**
   * Private; instances come only from bind, after every view has been found.
   */
  private ActionBarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flActionBar, @NonNull ImageView ivLeftBack, @NonNull RelativeLayout rlActionBar, @NonNull TextView tvCenterTitle, @NonNull ViewStub vsRightIvMenu, @NonNull ViewStub vsRightTvMenu) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.ivLeftBack = ivLeftBack;
    this.rlActionBar = rlActionBar;
    this.tvCenterTitle = tvCenterTitle;
    this.vsRightIvMenu = vsRightIvMenu;
    this.vsRightTvMenu = vsRightTvMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so bind works the same
    // either way; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the missing view's id, and
    // the code after the block turns that id into the error message.
    missingId: {
      // The root itself doubles as the flActionBar field; a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout flActionBar = (FrameLayout) rootView;
      id = R.id.iv_left_back;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.rl_action_bar;
      RelativeLayout rlActionBar = ViewBindings.findChildViewById(rootView, id);
      if (rlActionBar == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.vs_right_iv_menu;
      ViewStub vsRightIvMenu = ViewBindings.findChildViewById(rootView, id);
      if (vsRightIvMenu == null) {
        break missingId;
      }

      id = R.id.vs_right_tv_menu;
      ViewStub vsRightTvMenu = ViewBindings.findChildViewById(rootView, id);
      if (vsRightTvMenu == null) {
        break missingId;
      }

      return new ActionBarBinding((FrameLayout) rootView, flActionBar, ivLeftBack, rlActionBar, tvCenterTitle, vsRightIvMenu, vsRightTvMenu);
    }
    // getResourceName gives the full resource name of the missing id, so the exception names the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
