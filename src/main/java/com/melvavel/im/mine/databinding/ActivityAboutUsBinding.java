/*
 * Binds the about-us screen layout to typed view references, so screen code can reach each view
 * without its own lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already-inflated root to bind. Both paths end in bind, which finds every
 * required view by id and wraps the included action bar in its own binding before it builds the
 * instance. A layout missing any one of these views fails at bind time instead of yielding a
 * partial binding.
 */
package com.melvavel.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavel.base.databinding.ActionBarBinding;
import com.melvavel.im.mine.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances are created only inside bind, so every public field is non-null once a binding exists.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView aboutUsLogo;

  @NonNull
  public final TextView aboutUsPrivacyPolicyTv;

  @NonNull
  public final TextView aboutUsScoreTv;

  @NonNull
  public final TextView aboutUsServiceAgreementTv;

  @NonNull
  public final TextView aboutUsVersionTv;

  @NonNull
  public final LinearLayout btCheckUpdate;

  @NonNull
  public final NestedScrollView contentSv;

  /**
   * Wraps the included action bar layout, so its inner views are reached through this nested
   * binding, not directly.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final TextView testLivePublish;

  @NonNull
  public final TextView testLiveWatch;

  @NonNull
  public final TextView testSendTv;

  @NonNull
  public final TextView testSwitchUseLivekit;

  @NonNull
  public final TextView testUploadLogan;

  @NonNull
  public final TextView testUploadTv;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final TextView tvHasUpdate;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView aboutUsLogo, @NonNull TextView aboutUsPrivacyPolicyTv,
      @NonNull TextView aboutUsScoreTv, @NonNull TextView aboutUsServiceAgreementTv,
      @NonNull TextView aboutUsVersionTv, @NonNull LinearLayout btCheckUpdate,
      @NonNull NestedScrollView contentSv, @NonNull ActionBarBinding flActionBar,
      @NonNull TextView testLivePublish, @NonNull TextView testLiveWatch,
      @NonNull TextView testSendTv, @NonNull TextView testSwitchUseLivekit,
      @NonNull TextView testUploadLogan, @NonNull TextView testUploadTv,
      @NonNull LinearLayout topLl, @NonNull TextView tvHasUpdate) {
    this.rootView = rootView;
    this.aboutUsLogo = aboutUsLogo;
    this.aboutUsPrivacyPolicyTv = aboutUsPrivacyPolicyTv;
    this.aboutUsScoreTv = aboutUsScoreTv;
    this.aboutUsServiceAgreementTv = aboutUsServiceAgreementTv;
    this.aboutUsVersionTv = aboutUsVersionTv;
    this.btCheckUpdate = btCheckUpdate;
    this.contentSv = contentSv;
    this.flActionBar = flActionBar;
    this.testLivePublish = testLivePublish;
    this.testLiveWatch = testLiveWatch;
    this.testSendTv = testSendTv;
    this.testSwitchUseLivekit = testSwitchUseLivekit;
    this.testUploadLogan = testUploadLogan;
    this.testUploadTv = testUploadTv;
    this.topLl = topLl;
    this.tvHasUpdate = tvHasUpdate;
  }

  /**
   * Returns the layout's root view, the same object that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent layout params and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to inflater.inflate so the parent only supplies layout params, then adds the root
   * by hand when asked; attachToParent true with a null parent fails at the addView call.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order inside one labeled block. Each step sets id
   * before its lookup, so the first null lookup breaks out with id still naming that view, and the
   * views after it are never searched.
   */
  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.about_us_logo;
      CircleImageView aboutUsLogo = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsLogo == null) {
        break missingId;
      }

      id = R.id.about_us_privacy_policy_tv;
      TextView aboutUsPrivacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsPrivacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.about_us_score_tv;
      TextView aboutUsScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsScoreTv == null) {
        break missingId;
      }

      id = R.id.about_us_service_agreement_tv;
      TextView aboutUsServiceAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsServiceAgreementTv == null) {
        break missingId;
      }

      id = R.id.about_us_version_tv;
      TextView aboutUsVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsVersionTv == null) {
        break missingId;
      }

      id = R.id.bt_check_update;
      LinearLayout btCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btCheckUpdate == null) {
        break missingId;
      }

      id = R.id.content_sv;
      NestedScrollView contentSv = ViewBindings.findChildViewById(rootView, id);
      if (contentSv == null) {
        break missingId;
      }

      // The action bar is fetched as a plain View and then handed to ActionBarBinding.bind, which
      // checks that layout's own children and may throw for them too.
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.test_live_publish;
      TextView testLivePublish = ViewBindings.findChildViewById(rootView, id);
      if (testLivePublish == null) {
        break missingId;
      }

      id = R.id.test_live_watch;
      TextView testLiveWatch = ViewBindings.findChildViewById(rootView, id);
      if (testLiveWatch == null) {
        break missingId;
      }

      id = R.id.test_send_tv;
      TextView testSendTv = ViewBindings.findChildViewById(rootView, id);
      if (testSendTv == null) {
        break missingId;
      }

      id = R.id.test_switch_use_livekit;
      TextView testSwitchUseLivekit = ViewBindings.findChildViewById(rootView, id);
      if (testSwitchUseLivekit == null) {
        break missingId;
      }

      id = R.id.test_upload_logan;
      TextView testUploadLogan = ViewBindings.findChildViewById(rootView, id);
      if (testUploadLogan == null) {
        break missingId;
      }

      id = R.id.test_upload_tv;
      TextView testUploadTv = ViewBindings.findChildViewById(rootView, id);
      if (testUploadTv == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.tv_has_update;
      TextView tvHasUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvHasUpdate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of any other view type throws
      // ClassCastException even when every child view was found.
      return new ActivityAboutUsBinding((LinearLayout) rootView, aboutUsLogo,
          aboutUsPrivacyPolicyTv, aboutUsScoreTv, aboutUsServiceAgreementTv, aboutUsVersionTv,
          btCheckUpdate, contentSv, binding_flActionBar, testLivePublish, testLiveWatch,
          testSendTv, testSwitchUseLivekit, testUploadLogan, testUploadTv, topLl, tvHasUpdate);
    }
    // Reached only by a break. getResourceName turns the saved numeric id into its readable
    // resource name, for example one ending in id/tv_has_update when that view was absent, before
    // the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
