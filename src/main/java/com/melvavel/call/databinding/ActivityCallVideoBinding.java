/*
 * Binds the video call layout: two frame containers for remote and local video, the request/hangup
 * and answer rows with their buttons, and the camera and switch buttons. bind looks each one up by
 * id in declaration order and raises a NullPointerException naming the first one absent. inflate
 * inflates the layout unattached and adds the root to the parent itself when asked.
 */
package com.melvavel.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavel.call.R;

/**
 * Holds the views of R.layout.activity_call_video. Every field is final and non-null once bind returns.
 */
public final class ActivityCallVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds no fixed children: the call page adds the remote renderer at run time, or empties and
   * hides this container when no remote video is shown.
   */
  @NonNull
  public final FrameLayout areaRemoteRender;

  /**
   * Holds the local renderer in the same way as areaRemoteRender.
   */
  @NonNull
  public final FrameLayout areaLocalRender;

  @NonNull
  public final LinearLayout areaRequestHangup;

  @NonNull
  public final LinearLayout llHangupWhite;

  @NonNull
  public final ImageView btMic;

  @NonNull
  public final ImageView btHangup;

  @NonNull
  public final ImageView btCamera;

  @NonNull
  public final ImageView btSwitch;

  @NonNull
  public final LinearLayout llHangupAnswer;

  @NonNull
  public final LinearLayout llAnswer;

  private ActivityCallVideoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout areaRemoteRender, @NonNull FrameLayout areaLocalRender, @NonNull LinearLayout areaRequestHangup, @NonNull LinearLayout llHangupWhite, @NonNull ImageView btMic, @NonNull ImageView btHangup, @NonNull ImageView btCamera, @NonNull ImageView btSwitch, @NonNull LinearLayout llHangupAnswer, @NonNull LinearLayout llAnswer) {
    this.rootView = rootView;
    this.areaRemoteRender = areaRemoteRender;
    this.areaLocalRender = areaLocalRender;
    this.areaRequestHangup = areaRequestHangup;
    this.llHangupWhite = llHangupWhite;
    this.btMic = btMic;
    this.btHangup = btHangup;
    this.btCamera = btCamera;
    this.btSwitch = btSwitch;
    this.llHangupAnswer = llHangupAnswer;
    this.llAnswer = llAnswer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached in both cases; an attachToParent of true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_call_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallVideoBinding bind(@NonNull View rootView) {
    // The last id tried, which the throw reports when a lookup fails.
    int id;
    // Any break jumps past the return to the throw, so the order of lookups decides which missing
    // id is reported. With both btCamera and btSwitch absent, btCamera is named.
    missingId: {
      id = R.id.areaRemoteRender;
      FrameLayout areaRemoteRender = ViewBindings.findChildViewById(rootView, id);
      if (areaRemoteRender == null) {
        break missingId;
      }

      id = R.id.areaLocalRender;
      FrameLayout areaLocalRender = ViewBindings.findChildViewById(rootView, id);
      if (areaLocalRender == null) {
        break missingId;
      }

      id = R.id.areaRequestHangup;
      LinearLayout areaRequestHangup = ViewBindings.findChildViewById(rootView, id);
      if (areaRequestHangup == null) {
        break missingId;
      }

      id = R.id.llHangupWhite;
      LinearLayout llHangupWhite = ViewBindings.findChildViewById(rootView, id);
      if (llHangupWhite == null) {
        break missingId;
      }

      id = R.id.btMic;
      ImageView btMic = ViewBindings.findChildViewById(rootView, id);
      if (btMic == null) {
        break missingId;
      }

      id = R.id.btHangup;
      ImageView btHangup = ViewBindings.findChildViewById(rootView, id);
      if (btHangup == null) {
        break missingId;
      }

      id = R.id.btCamera;
      ImageView btCamera = ViewBindings.findChildViewById(rootView, id);
      if (btCamera == null) {
        break missingId;
      }

      id = R.id.btSwitch;
      ImageView btSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btSwitch == null) {
        break missingId;
      }

      id = R.id.llHangupAnswer;
      LinearLayout llHangupAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llHangupAnswer == null) {
        break missingId;
      }

      id = R.id.llAnswer;
      LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout's root is not a FrameLayout.
      return new ActivityCallVideoBinding((FrameLayout) rootView, areaRemoteRender, areaLocalRender, areaRequestHangup, llHangupWhite, btMic, btHangup, btCamera, btSwitch, llHangupAnswer, llAnswer);
    }
    // The id is turned back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
