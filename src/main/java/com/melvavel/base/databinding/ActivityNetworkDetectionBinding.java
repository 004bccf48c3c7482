/*
 * Holds typed references to activity_network_detection: the bt_next text view, the included action
 * bar, an image view, the rv_network_detection RecyclerView, and the enterprise, result and type
 * text views. inflate inflates the layout unattached, optionally adds it to the parent, and passes
 * it to bind. bind finds every view by id in a fixed order. It builds the binding only when all
 * are present, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.melvavel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavel.base.R;

/**
 * Binding for R.layout.activity_network_detection.
 */
public final class ActivityNetworkDetectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RecyclerView rvNetworkDetection;

  @NonNull
  public final TextView tvEnterprise;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvType;

  /**
   * Private; reached only from bind, with every argument already checked for null.
   */
  private ActivityNetworkDetectionBinding(@NonNull LinearLayout rootView, @NonNull TextView btNext, @NonNull ActionBarBinding flActionBar, @NonNull ImageView ivImg, @NonNull RecyclerView rvNetworkDetection, @NonNull TextView tvEnterprise, @NonNull TextView tvResult, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.flActionBar = flActionBar;
    this.ivImg = ivImg;
    this.rvNetworkDetection = rvNetworkDetection;
    this.tvEnterprise = tvEnterprise;
    this.tvResult = tvResult;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach step is done by hand after inflation, so the parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_network_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkDetectionBinding bind(@NonNull View rootView) {
    int id;
    // Each check stores its id before the lookup, so breaking out of the block leaves id pointing
    // at the view that was not found.
    missingId: {
      id = R.id.bt_next;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      // The included action bar is looked up as a plain View and handed to ActionBarBinding.bind,
      // which checks the bar's own children and throws with their ids if one is missing.
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rv_network_detection;
      // The RecyclerView is only referenced here; giving it an adapter and layout manager is left
      // to the caller.
      RecyclerView rvNetworkDetection = ViewBindings.findChildViewById(rootView, id);
      if (rvNetworkDetection == null) {
        break missingId;
      }

      id = R.id.tv_enterprise;
      TextView tvEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Casting the root assumes a LinearLayout; any other root type throws ClassCastException.
      return new ActivityNetworkDetectionBinding((LinearLayout) rootView, btNext, binding_flActionBar, ivImg, rvNetworkDetection, tvEnterprise, tvResult, tvType);
    }
    // getResourceName turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
