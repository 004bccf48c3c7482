/*
 * Binds the activity_security_setting layout to an included action bar, three TextViews and two
 * LinearLayouts. bind is the single path to an instance: both inflate overloads call it after
 * inflating. It checks the six children one by one in a fixed order and throws on the first absent
 * id. The binding keeps the found references and the root, and getRoot hands that root back.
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
import com.melvavel.im.mine.R;

/**
 * View binding for activity_security_setting.
 */
public final class ActivitySecuritySettingBinding implements ViewBinding {
  /**
   * Root view; the cast in bind fixes its type as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final TextView securitySettingModifyTv;

  /**
   * patternLockLl and patternLockStatusTv are separate lookups. This class links them only through
   * their ids, not by nesting.
   */
  @NonNull
  public final LinearLayout patternLockLl;

  @NonNull
  public final TextView patternLockStatusTv;

  @NonNull
  public final LinearLayout deviceSecurityLl;

  @NonNull
  public final TextView deviceSecurityTv;

  /**
   * Assigns the arguments one to one. No lookup or check happens here, because bind has already
   * done both.
   */
  private ActivitySecuritySettingBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding flActionBar, @NonNull TextView securitySettingModifyTv, @NonNull LinearLayout patternLockLl, @NonNull TextView patternLockStatusTv, @NonNull LinearLayout deviceSecurityLl, @NonNull TextView deviceSecurityTv) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.securitySettingModifyTv = securitySettingModifyTv;
    this.patternLockLl = patternLockLl;
    this.patternLockStatusTv = patternLockStatusTv;
    this.deviceSecurityLl = deviceSecurityLl;
    this.deviceSecurityTv = deviceSecurityTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecuritySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecuritySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent.
    // Attachment, if requested, follows through addView.
    View root = inflater.inflate(R.layout.activity_security_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecuritySettingBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any break skips the return and falls through to the exception below.
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBarView = ViewBindings.findChildViewById(rootView, id);
      if (flActionBarView == null) {
        break missingId;
      }
      // The action bar must be bound before the later lookups, because a missing action bar stops
      // bind there.
      ActionBarBinding flActionBar = ActionBarBinding.bind(flActionBarView);

      id = R.id.security_setting_modify_tv;
      TextView securitySettingModifyTv = ViewBindings.findChildViewById(rootView, id);
      if (securitySettingModifyTv == null) {
        break missingId;
      }

      id = R.id.pattern_lock_ll;
      LinearLayout patternLockLl = ViewBindings.findChildViewById(rootView, id);
      if (patternLockLl == null) {
        break missingId;
      }

      id = R.id.pattern_lock_status_tv;
      TextView patternLockStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (patternLockStatusTv == null) {
        break missingId;
      }

      // The device security row is checked only after the pattern lock views are found, so if both
      // are absent, only pattern_lock_ll is reported.
      id = R.id.device_security_ll;
      LinearLayout deviceSecurityLl = ViewBindings.findChildViewById(rootView, id);
      if (deviceSecurityLl == null) {
        break missingId;
      }

      id = R.id.device_security_tv;
      TextView deviceSecurityTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceSecurityTv == null) {
        break missingId;
      }

      return new ActivitySecuritySettingBinding((LinearLayout) rootView, flActionBar, securitySettingModifyTv, patternLockLl, patternLockStatusTv, deviceSecurityLl, deviceSecurityTv);
    }
    // Example: with security_setting_modify_tv absent, id is R.id.security_setting_modify_tv at
    // the break, and the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
