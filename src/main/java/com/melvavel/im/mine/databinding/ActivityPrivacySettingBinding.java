/*
 * Binds the activity_privacy_setting layout to its included action bar and one SwitchButton.
 * Callers inflate through either overload or pass an existing root to bind. bind requires both
 * children and a LinearLayout root, and throws otherwise, so a returned binding always holds all
 * three references.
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
import com.melvavel.base.view.custom.button.SwitchButton;
import com.melvavel.im.mine.R;

/**
 * View binding for activity_privacy_setting.
 */
public final class ActivityPrivacySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding flActionBar;

  /**
   * The SwitchButton with id mine_online_switch; bind returns a binding only when this view
   * exists.
   */
  @NonNull
  public final SwitchButton mineOnlineSwitch;

  /**
   * Called only from bind with references that have already been checked.
   */
  private ActivityPrivacySettingBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding flActionBar, @NonNull SwitchButton mineOnlineSwitch) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.mineOnlineSwitch = mineOnlineSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that was passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. With attachToParent set, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBarView = ViewBindings.findChildViewById(rootView, id);
      if (flActionBarView == null) {
        break missingId;
      }
      // ActionBarBinding.bind receives a view that has already been checked for null.
      ActionBarBinding flActionBar = ActionBarBinding.bind(flActionBarView);

      id = R.id.mine_online_switch;
      SwitchButton mineOnlineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mineOnlineSwitch == null) {
        break missingId;
      }

      return new ActivityPrivacySettingBinding((LinearLayout) rootView, flActionBar, mineOnlineSwitch);
    }
    // Every value id can take comes from R.id, so getResourceName can resolve it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
