/*
 * Gives typed access to the views of the activity_scan layout, a ConstraintLayout screen that
 * holds a ZXingView alongside views named for album, flashlight and close. inflate creates the
 * tree and passes its root to bind. bind resolves nine children by id in a fixed order, and the
 * constructor stores them only when all nine are present. If any lookup fails, bind throws naming
 * that id, so it never returns a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.melvavel.base.R;

public final class ActivityScanBinding implements ViewBinding {
  /**
   * Reached only through getRoot; it is the same view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView album;

  @NonNull
  public final LinearLayout albumLl;

  @NonNull
  public final TextView albumTv;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView flashlight;

  @NonNull
  public final LinearLayout flashlightLl;

  @NonNull
  public final TextView flashlightTv;

  @NonNull
  public final LinearLayout llActionBar;

  /**
   * Typed as the library's ZXingView, so the element with the zxing id must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final ZXingView zxing;

  /**
   * Private, so each instance comes from bind after every reference was found.
   */
  private ActivityScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView album,
      @NonNull LinearLayout albumLl, @NonNull TextView albumTv, @NonNull ImageView close,
      @NonNull ImageView flashlight, @NonNull LinearLayout flashlightLl,
      @NonNull TextView flashlightTv, @NonNull LinearLayout llActionBar,
      @NonNull ZXingView zxing) {
    this.rootView = rootView;
    this.album = album;
    this.albumLl = albumLl;
    this.albumTv = albumTv;
    this.close = close;
    this.flashlight = flashlight;
    this.flashlightLl = flashlightLl;
    this.flashlightTv = flashlightTv;
    this.llActionBar = llActionBar;
    this.zxing = zxing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent that is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    // A true attachToParent with a null parent would call addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves this block early, skipping the constructor and going to the throw.
    missingId: {
      // id is assigned before the lookup so that the error message can name this view if it is
      // missing.
      id = R.id.album;
      // The generic result is cast to the declared type, so a view of the wrong class throws
      // ClassCastException instead of returning null.
      ImageView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.album_ll;
      LinearLayout albumLl = ViewBindings.findChildViewById(rootView, id);
      if (albumLl == null) {
        break missingId;
      }

      id = R.id.album_tv;
      TextView albumTv = ViewBindings.findChildViewById(rootView, id);
      if (albumTv == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.flashlight;
      ImageView flashlight = ViewBindings.findChildViewById(rootView, id);
      if (flashlight == null) {
        break missingId;
      }

      id = R.id.flashlight_ll;
      LinearLayout flashlightLl = ViewBindings.findChildViewById(rootView, id);
      if (flashlightLl == null) {
        break missingId;
      }

      id = R.id.flashlight_tv;
      TextView flashlightTv = ViewBindings.findChildViewById(rootView, id);
      if (flashlightTv == null) {
        break missingId;
      }

      id = R.id.ll_action_bar;
      LinearLayout llActionBar = ViewBindings.findChildViewById(rootView, id);
      if (llActionBar == null) {
        break missingId;
      }

      // The last lookup, so a missing zxing view is reported only when every earlier id was found.
      id = R.id.zxing;
      ZXingView zxing = ViewBindings.findChildViewById(rootView, id);
      if (zxing == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityScanBinding((ConstraintLayout) rootView, album, albumLl, albumTv, close,
          flashlight, flashlightLl, flashlightTv, llActionBar, zxing);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
