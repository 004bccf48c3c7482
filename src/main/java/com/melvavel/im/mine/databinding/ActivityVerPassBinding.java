/*
 * Binds the password-check layout: an action bar, an EditTextShowAndHideBtn and a Button, each
 * found by id. The inflate methods inflate without attaching, add the root to the parent only when
 * asked, then call bind. bind returns the binding only if every id is found, and otherwise throws
 * naming the first missing one.
 */
package com.melvavel.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavel.base.databinding.ActionBarBinding;
import com.melvavel.base.view.custom.EditTextShowAndHideBtn;
import com.melvavel.im.mine.R;

/**
 * View binding for activity_ver_pass.
 */
public final class ActivityVerPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding flActionBar;

  /**
   * findChildViewById's generic result is typed to this class, so the view under ver_pwd_edt must
   * be an EditTextShowAndHideBtn.
   */
  @NonNull
  public final EditTextShowAndHideBtn verPwdEdt;

  @NonNull
  public final Button btNext;

  private ActivityVerPassBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding flActionBar, @NonNull EditTextShowAndHideBtn verPwdEdt, @NonNull Button btNext) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.verPwdEdt = verPwdEdt;
    this.btNext = btNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true it must not be null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_ver_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerPassBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the view that was missing.
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBarView = ViewBindings.findChildViewById(rootView, id);
      if (flActionBarView == null) {
        break missingId;
      }
      ActionBarBinding flActionBar = ActionBarBinding.bind(flActionBarView);

      id = R.id.ver_pwd_edt;
      EditTextShowAndHideBtn verPwdEdt = ViewBindings.findChildViewById(rootView, id);
      if (verPwdEdt == null) {
        break missingId;
      }

      id = R.id.bt_next;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, matching getRoot's return type.
      return new ActivityVerPassBinding((LinearLayout) rootView, flActionBar, verPwdEdt, btNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
