/*
 * Holds the views of the layout_audio_panel layout: a cancel image, an AudioRecorderButton and two
 * text views. The ConstraintLayout root is exposed twice, through getRoot and as audioPanelLl.
 * inflate builds the layout and hands its root to bind, which looks up the four children by id and
 * throws, naming the id, on the first absent one.
 */
package com.melvavel.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavel.im.chat.R;
import com.melvavel.im.chat.view.audio.AudioRecorderButton;

public final class LayoutAudioPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills both from the layout root.
   */
  @NonNull
  public final ConstraintLayout audioPanelLl;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final AudioRecorderButton recordButton;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVoiceLength;

  private LayoutAudioPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout audioPanelLl, @NonNull ImageView ivCancel,
      @NonNull AudioRecorderButton recordButton, @NonNull TextView tvTips,
      @NonNull TextView tvVoiceLength) {
    this.rootView = rootView;
    this.audioPanelLl = audioPanelLl;
    this.ivCancel = ivCancel;
    this.recordButton = recordButton;
    this.tvTips = tvTips;
    this.tvVoiceLength = tvVoiceLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so root is the inflated layout root that bind expects; parent,
    // if given, only shapes its layout params.
    View root = inflater.inflate(R.layout.layout_audio_panel, parent, false);
    // parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself is this view, so no lookup or missing-id check applies. A root that is not
      // a ConstraintLayout throws ClassCastException here, before any child is sought.
      ConstraintLayout audioPanelLl = (ConstraintLayout) rootView;

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.record_button;
      // The view with id record_button must be an AudioRecorderButton, or this assignment throws
      // ClassCastException.
      AudioRecorderButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_voice_length;
      TextView tvVoiceLength = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLength == null) {
        break missingId;
      }

      // rootView and audioPanelLl receive the same view, cast once more.
      return new LayoutAudioPanelBinding((ConstraintLayout) rootView, audioPanelLl, ivCancel,
          recordButton, tvTips, tvVoiceLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
