/*
 * Binds the activity_origin_pwd layout, exposing its included action bar and one password edit
 * field as typed fields. The inflate overloads build the view tree and pass its root to bind. bind
 * finds both children in order and throws, naming the first id that is absent. Otherwise the
 * private constructor stores the two children with the root.
 */
package com.melvavel.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavel.base.databinding.ActionBarBinding;
import com.melvavel.base.view.custom.EditTextShowAndHideBtn;
import com.melvavel.im.mine.R;

/**
 * View binding for activity_origin_pwd.
 */
public final class ActivityOriginPwdBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to LinearLayout, so a root of any other type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final EditTextShowAndHideBtn originPwdEdt;

  /**
   * Receives only references that bind has already checked for null.
   */
  private ActivityOriginPwdBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding flActionBar, @NonNull EditTextShowAndHideBtn originPwdEdt) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.originPwdEdt = originPwdEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOriginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOriginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root. When attaching is
    // asked for, addView does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_origin_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOriginPwdBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to the lookup that failed, skipping the return.
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBarView = ViewBindings.findChildViewById(rootView, id);
      if (flActionBarView == null) {
        break missingId;
      }
      ActionBarBinding flActionBar = ActionBarBinding.bind(flActionBarView);

      id = R.id.origin_pwd_edt;
      EditTextShowAndHideBtn originPwdEdt = ViewBindings.findChildViewById(rootView, id);
      if (originPwdEdt == null) {
        break missingId;
      }

      return new ActivityOriginPwdBinding((LinearLayout) rootView, flActionBar, originPwdEdt);
    }
    // Example: a root holding fl_action_bar but no origin_pwd_edt breaks at the second check, so
    // the exception names origin_pwd_edt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
