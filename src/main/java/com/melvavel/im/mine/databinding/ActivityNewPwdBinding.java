/*
 * Binds the activity_new_pwd layout to typed fields so callers reach its views without repeated
 * lookups. Callers either inflate through one of the two inflate methods, which both end in bind,
 * or call bind on a root that is already inflated. bind looks up the six child views in a fixed
 * order and stops at the first one that is absent, throwing with its name. Otherwise it hands all
 * six to the private constructor, which stores them for the life of the binding.
 */
package com.melvavel.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavel.base.databinding.ActionBarBinding;
import com.melvavel.base.view.custom.EditTextShowAndHideBtn;
import com.melvavel.im.mine.R;

/**
 * View binding for activity_new_pwd.
 */
public final class ActivityNewPwdBinding implements ViewBinding {
  /**
   * The layout's root, cast to LinearLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included action bar, built by ActionBarBinding.bind from the view with id
   * fl_action_bar.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final LinearLayout llNewPwdEdt;

  @NonNull
  public final EditTextShowAndHideBtn newPwdEdt;

  @NonNull
  public final TextView tvInvalidPwd;

  /**
   * A second EditTextShowAndHideBtn, found by its own id, so it is a separate view from newPwdEdt.
   */
  @NonNull
  public final EditTextShowAndHideBtn newPwdAgainEdt;

  @NonNull
  public final TextView tvTipsPwd;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaching it is
   * null.
   */
  private ActivityNewPwdBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding flActionBar, @NonNull LinearLayout llNewPwdEdt, @NonNull EditTextShowAndHideBtn newPwdEdt, @NonNull TextView tvInvalidPwd, @NonNull EditTextShowAndHideBtn newPwdAgainEdt, @NonNull TextView tvTipsPwd) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.llNewPwdEdt = llNewPwdEdt;
    this.newPwdEdt = newPwdEdt;
    this.tvInvalidPwd = tvInvalidPwd;
    this.newPwdAgainEdt = newPwdAgainEdt;
    this.tvTipsPwd = tvTipsPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no LayoutParams from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent only supplies LayoutParams,
    // and inflate would return the parent instead of the layout root if it attached here.
    // Attaching is done by hand below, so bind always receives the layout root. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_new_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPwdBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was absent.
    int id;
    missingId: {
      id = R.id.fl_action_bar;
      // findChildViewById searches below rootView and returns null when no view has the id.
      View flActionBarView = ViewBindings.findChildViewById(rootView, id);
      if (flActionBarView == null) {
        break missingId;
      }
      ActionBarBinding flActionBar = ActionBarBinding.bind(flActionBarView);

      id = R.id.ll_new_pwd_edt;
      LinearLayout llNewPwdEdt = ViewBindings.findChildViewById(rootView, id);
      if (llNewPwdEdt == null) {
        break missingId;
      }

      id = R.id.new_pwd_edt;
      EditTextShowAndHideBtn newPwdEdt = ViewBindings.findChildViewById(rootView, id);
      if (newPwdEdt == null) {
        break missingId;
      }

      id = R.id.tv_invalid_pwd;
      TextView tvInvalidPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidPwd == null) {
        break missingId;
      }

      id = R.id.new_pwd_again_edt;
      EditTextShowAndHideBtn newPwdAgainEdt = ViewBindings.findChildViewById(rootView, id);
      if (newPwdAgainEdt == null) {
        break missingId;
      }

      id = R.id.tv_tips_pwd;
      TextView tvTipsPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsPwd == null) {
        break missingId;
      }

      return new ActivityNewPwdBinding((LinearLayout) rootView, flActionBar, llNewPwdEdt, newPwdEdt, tvInvalidPwd, newPwdAgainEdt, tvTipsPwd);
    }
    // Reached only through a break. Example: if fl_action_bar is found but ll_new_pwd_edt is not,
    // id still holds R.id.ll_new_pwd_edt, and getResourceName turns it into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
