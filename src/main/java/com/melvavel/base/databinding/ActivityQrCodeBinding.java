/*
 * Holds typed references to the views of the activity_qr_code layout, so callers can reach them
 * without doing their own lookups. A caller gets an instance from one of the inflate methods,
 * which inflate the layout and hand its root to bind, or calls bind directly on a tree that is
 * already inflated. bind resolves each required child by resource id in a fixed order. It then
 * either builds the binding with all eleven references or throws when any of them is absent. Every
 * field is final, so a binding stays tied to the one view tree it was made from.
 */
package com.melvavel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavel.base.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityQrCodeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a plain view but a nested binding over the included action bar subtree, so the views
   * inside it are reached through that object's own fields.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final CircleImageView groupAvatar;

  @NonNull
  public final View qrAvatarBg;

  @NonNull
  public final AppCompatImageView qrCode;

  @NonNull
  public final ConstraintLayout qrCodeBg;

  @NonNull
  public final View qrCodeRectangle;

  @NonNull
  public final AppCompatImageView qrDownload;

  @NonNull
  public final AppCompatTextView qrGroupName;

  @NonNull
  public final TextView qrScanTipTv;

  @NonNull
  public final AppCompatImageView qrShare;

  @NonNull
  public final AppCompatTextView qrTips;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding flActionBar, @NonNull CircleImageView groupAvatar,
      @NonNull View qrAvatarBg, @NonNull AppCompatImageView qrCode,
      @NonNull ConstraintLayout qrCodeBg, @NonNull View qrCodeRectangle,
      @NonNull AppCompatImageView qrDownload, @NonNull AppCompatTextView qrGroupName,
      @NonNull TextView qrScanTipTv, @NonNull AppCompatImageView qrShare,
      @NonNull AppCompatTextView qrTips) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.groupAvatar = groupAvatar;
    this.qrAvatarBg = qrAvatarBg;
    this.qrCode = qrCode;
    this.qrCodeBg = qrCodeBg;
    this.qrCodeRectangle = qrCodeRectangle;
    this.qrDownload = qrDownload;
    this.qrGroupName = qrGroupName;
    this.qrScanTipTv = qrScanTipTv;
    this.qrShare = qrShare;
    this.qrTips = qrTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the result is a detached tree: nothing is attached, and the inflater has no
    // parent from which to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment, when asked for, is done by hand below, so
    // bind receives the layout root in both cases rather than the parent, while passing parent
    // still lets the inflater build the root's layout params.
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    // Passing attachToParent as true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block: each failed lookup breaks out to the throw after it instead of returning,
    // and id still holds the id that failed.
    missingId: {
      // id is set before each lookup, so if this view is missing the error names it; the order of
      // these steps fixes which view is reported when several are absent.
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The include's root is found first and then handed to ActionBarBinding.bind, which resolves
      // the views inside it.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.group_avatar;
      // The result type is inferred from the variable, so a view with this id but another class
      // fails with ClassCastException here and never reaches the null check.
      CircleImageView groupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupAvatar == null) {
        break missingId;
      }

      id = R.id.qr_avatar_bg;
      View qrAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (qrAvatarBg == null) {
        break missingId;
      }

      id = R.id.qr_code;
      AppCompatImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.qr_code_bg;
      ConstraintLayout qrCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeBg == null) {
        break missingId;
      }

      id = R.id.qr_code_rectangle;
      View qrCodeRectangle = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeRectangle == null) {
        break missingId;
      }

      id = R.id.qr_download;
      AppCompatImageView qrDownload = ViewBindings.findChildViewById(rootView, id);
      if (qrDownload == null) {
        break missingId;
      }

      id = R.id.qr_group_name;
      AppCompatTextView qrGroupName = ViewBindings.findChildViewById(rootView, id);
      if (qrGroupName == null) {
        break missingId;
      }

      id = R.id.qr_scan_tip_tv;
      TextView qrScanTipTv = ViewBindings.findChildViewById(rootView, id);
      if (qrScanTipTv == null) {
        break missingId;
      }

      id = R.id.qr_share;
      AppCompatImageView qrShare = ViewBindings.findChildViewById(rootView, id);
      if (qrShare == null) {
        break missingId;
      }

      id = R.id.qr_tips;
      AppCompatTextView qrTips = ViewBindings.findChildViewById(rootView, id);
      if (qrTips == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityQrCodeBinding((ConstraintLayout) rootView, binding_flActionBar, groupAvatar,
          qrAvatarBg, qrCode, qrCodeBg, qrCodeRectangle, qrDownload, qrGroupName, qrScanTipTv,
          qrShare, qrTips);
    }
    // getResourceName turns the numeric id into its resource name, so a missing qr_tips view
    // yields a message ending in the package-qualified id/qr_tips name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
