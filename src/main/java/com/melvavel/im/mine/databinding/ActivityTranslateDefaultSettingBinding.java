/*
 * Binds the translation default-settings layout: it inflates the layout or takes an already
 * inflated root, finds an action bar and four row/label pairs by id, and hands them out as final
 * fields. Both inflate methods end in bind. bind checks each id in turn and either builds the
 * binding or throws with the name of the first id it could not find.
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
 * View binding for activity_translate_default_setting.
 */
public final class ActivityTranslateDefaultSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding of its own, built by ActionBarBinding.bind from the view found under fl_action_bar.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  /**
   * Each LinearLayout row has a TextView of matching id as its label; the two ..._send pairs
   * repeat the channel and language rows.
   */
  @NonNull
  public final LinearLayout llTranslateSettingChannel;

  @NonNull
  public final TextView tvTranslateSettingChannel;

  @NonNull
  public final LinearLayout llTranslateSettingLanguage;

  @NonNull
  public final TextView tvTranslateSettingLanguage;

  @NonNull
  public final LinearLayout llTranslateSettingChannelSend;

  @NonNull
  public final TextView tvTranslateSettingChannelSend;

  @NonNull
  public final LinearLayout llTranslateSettingLanguageSend;

  @NonNull
  public final TextView tvTranslateSettingLanguageSend;

  private ActivityTranslateDefaultSettingBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding flActionBar, @NonNull LinearLayout llTranslateSettingChannel, @NonNull TextView tvTranslateSettingChannel, @NonNull LinearLayout llTranslateSettingLanguage, @NonNull TextView tvTranslateSettingLanguage, @NonNull LinearLayout llTranslateSettingChannelSend, @NonNull TextView tvTranslateSettingChannelSend, @NonNull LinearLayout llTranslateSettingLanguageSend, @NonNull TextView tvTranslateSettingLanguageSend) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.llTranslateSettingChannel = llTranslateSettingChannel;
    this.tvTranslateSettingChannel = tvTranslateSettingChannel;
    this.llTranslateSettingLanguage = llTranslateSettingLanguage;
    this.tvTranslateSettingLanguage = tvTranslateSettingLanguage;
    this.llTranslateSettingChannelSend = llTranslateSettingChannelSend;
    this.tvTranslateSettingChannelSend = tvTranslateSettingChannelSend;
    this.llTranslateSettingLanguageSend = llTranslateSettingLanguageSend;
    this.tvTranslateSettingLanguageSend = tvTranslateSettingLanguageSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslateDefaultSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslateDefaultSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when attaching, so the parent still supplies layout
    // params, and added by hand below. A true attachToParent needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_translate_default_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslateDefaultSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before it searches, so a break leaves id holding the view that was
    // not found, for the message below. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBarView = ViewBindings.findChildViewById(rootView, id);
      if (flActionBarView == null) {
        break missingId;
      }
      // The action bar is an included layout, so its binding is built from the found view rather
      // than taken as a plain view.
      ActionBarBinding flActionBar = ActionBarBinding.bind(flActionBarView);

      id = R.id.ll_translate_setting_channel;
      LinearLayout llTranslateSettingChannel = ViewBindings.findChildViewById(rootView, id);
      if (llTranslateSettingChannel == null) {
        break missingId;
      }

      id = R.id.tv_translate_setting_channel;
      TextView tvTranslateSettingChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateSettingChannel == null) {
        break missingId;
      }

      id = R.id.ll_translate_setting_language;
      LinearLayout llTranslateSettingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llTranslateSettingLanguage == null) {
        break missingId;
      }

      id = R.id.tv_translate_setting_language;
      TextView tvTranslateSettingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateSettingLanguage == null) {
        break missingId;
      }

      id = R.id.ll_translate_setting_channel_send;
      LinearLayout llTranslateSettingChannelSend = ViewBindings.findChildViewById(rootView, id);
      if (llTranslateSettingChannelSend == null) {
        break missingId;
      }

      id = R.id.tv_translate_setting_channel_send;
      TextView tvTranslateSettingChannelSend = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateSettingChannelSend == null) {
        break missingId;
      }

      id = R.id.ll_translate_setting_language_send;
      LinearLayout llTranslateSettingLanguageSend = ViewBindings.findChildViewById(rootView, id);
      if (llTranslateSettingLanguageSend == null) {
        break missingId;
      }

      id = R.id.tv_translate_setting_language_send;
      TextView tvTranslateSettingLanguageSend = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateSettingLanguageSend == null) {
        break missingId;
      }

      // Reached only when all nine views were found.
      return new ActivityTranslateDefaultSettingBinding((LinearLayout) rootView, flActionBar, llTranslateSettingChannel, tvTranslateSettingChannel, llTranslateSettingLanguage, tvTranslateSettingLanguage, llTranslateSettingChannelSend, tvTranslateSettingChannelSend, llTranslateSettingLanguageSend, tvTranslateSettingLanguageSend);
    }
    // getResourceName gives the full package:type/entry name, so the exception names exactly which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
