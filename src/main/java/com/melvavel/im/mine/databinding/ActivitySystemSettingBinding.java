/*
 * Binds the activity_system_setting layout to an action bar binding, three SwitchButtons, a
 * LinearLayout and three TextViews. Unlike a bind that checks each lookup, the constructor here
 * finds all eight children itself. bind only casts the root and constructs, and the single inflate
 * method always inflates without a parent.
 */
package com.melvavel.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavel.base.databinding.ActionBarBinding;
import com.melvavel.base.view.custom.button.SwitchButton;
import com.melvavel.im.mine.R;

/**
 * View binding for activity_system_setting.
 */
public final class ActivitySystemSettingBinding implements ViewBinding {
  /**
   * Root of the layout, stored as cast by bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final SwitchButton settingNewMsgSwitch;

  @NonNull
  public final SwitchButton settingVoiceSwitch;

  @NonNull
  public final SwitchButton settingShakeSwitch;

  @NonNull
  public final LinearLayout settingClearCacheLl;

  @NonNull
  public final TextView settingCacheSizeTv;

  @NonNull
  public final TextView settingCloseAccountTv;

  @NonNull
  public final TextView settingLogoutTv;

  /**
   * Does all eight lookups here. No result is checked before it is stored or passed on.
   */
  private ActivitySystemSettingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // The lookup result goes straight into ActionBarBinding.bind instead of being kept as a plain
    // View.
    this.flActionBar = ActionBarBinding.bind(ViewBindings.findChildViewById(rootView, R.id.fl_action_bar));
    this.settingNewMsgSwitch = ViewBindings.findChildViewById(rootView, R.id.setting_new_msg_switch);
    this.settingVoiceSwitch = ViewBindings.findChildViewById(rootView, R.id.setting_voice_switch);
    this.settingShakeSwitch = ViewBindings.findChildViewById(rootView, R.id.setting_shake_switch);
    this.settingClearCacheLl = ViewBindings.findChildViewById(rootView, R.id.setting_clear_cache_ll);
    this.settingCacheSizeTv = ViewBindings.findChildViewById(rootView, R.id.setting_cache_size_tv);
    this.settingCloseAccountTv = ViewBindings.findChildViewById(rootView, R.id.setting_close_account_tv);
    this.settingLogoutTv = ViewBindings.findChildViewById(rootView, R.id.setting_logout_tv);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no overload taking a parent, so the root never gets container LayoutParams and is
    // never attached here.
    return bind(inflater.inflate(R.layout.activity_system_setting, null, false));
  }

  @NonNull
  public static ActivitySystemSettingBinding bind(@NonNull View rootView) {
    // The cast requires a LinearLayout root and throws ClassCastException for any other type.
    return new ActivitySystemSettingBinding((LinearLayout) rootView);
  }
}
