/*
 * Holds typed references to the views of the activity_group_notice_details layout, which shows one
 * notice with an avatar, a name, a time, content text and edit, delete and top controls. inflate
 * builds the layout and passes its root to bind. bind searches the root's children for eleven ids
 * in a fixed order, wraps the action bar in its own binding, and passes everything to the private
 * constructor. The first id that is not found ends the search and raises an exception naming it,
 * so a returned instance always has every field filled.
 */
package com.melvavel.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavel.base.databinding.ActionBarBinding;
import com.melvavel.im.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityGroupNoticeDetailsBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it must be a ConstraintLayout because bind casts to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Nested binding for the action bar, so its inner views are reached through this object rather
   * than through findViewById.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final CircleImageView ivGroupNoticeDetailsAvatar;

  @NonNull
  public final RelativeLayout rlGroupNoticeDetailsInfo;

  @NonNull
  public final TextView tvGroupNoticeDetailsContent;

  @NonNull
  public final TextView tvGroupNoticeDetailsDelete;

  @NonNull
  public final TextView tvGroupNoticeDetailsEdit;

  @NonNull
  public final TextView tvGroupNoticeDetailsName;

  @NonNull
  public final TextView tvGroupNoticeDetailsTime;

  @NonNull
  public final TextView tvGroupNoticeDetailsTop;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View viewGroupNoticeDetailsTop;

  private ActivityGroupNoticeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ActionBarBinding flActionBar,
      @NonNull CircleImageView ivGroupNoticeDetailsAvatar,
      @NonNull RelativeLayout rlGroupNoticeDetailsInfo,
      @NonNull TextView tvGroupNoticeDetailsContent, @NonNull TextView tvGroupNoticeDetailsDelete,
      @NonNull TextView tvGroupNoticeDetailsEdit, @NonNull TextView tvGroupNoticeDetailsName,
      @NonNull TextView tvGroupNoticeDetailsTime, @NonNull TextView tvGroupNoticeDetailsTop,
      @NonNull View viewGroupNoticeDetailsTop) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flActionBar = flActionBar;
    this.ivGroupNoticeDetailsAvatar = ivGroupNoticeDetailsAvatar;
    this.rlGroupNoticeDetailsInfo = rlGroupNoticeDetailsInfo;
    this.tvGroupNoticeDetailsContent = tvGroupNoticeDetailsContent;
    this.tvGroupNoticeDetailsDelete = tvGroupNoticeDetailsDelete;
    this.tvGroupNoticeDetailsEdit = tvGroupNoticeDetailsEdit;
    this.tvGroupNoticeDetailsName = tvGroupNoticeDetailsName;
    this.tvGroupNoticeDetailsTime = tvGroupNoticeDetailsTime;
    this.tvGroupNoticeDetailsTop = tvGroupNoticeDetailsTop;
    this.viewGroupNoticeDetailsTop = viewGroupNoticeDetailsTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root even when parent is given; parent
    // only supplies layout params. When attachToParent is true the root is added just below, and a
    // null parent then throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_group_notice_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupNoticeDetailsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Each step stores the id before searching, so a break carries the failing id out of the block
    // to the error code after it.
    missingId: {
      // findChildViewById searches below rootView, not rootView itself, so clContent is a
      // ConstraintLayout nested inside the root and is a separate object from rootView despite
      // sharing its type.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // Only the view found under fl_action_bar is passed to ActionBarBinding.bind; the result
      // replaces the raw view in the constructor call.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.iv_group_notice_details_avatar;
      // The lookup is generic, so the declared type is what is checked; a view under this id that
      // is not a CircleImageView throws ClassCastException on assignment.
      CircleImageView ivGroupNoticeDetailsAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupNoticeDetailsAvatar == null) {
        break missingId;
      }

      id = R.id.rl_group_notice_details_info;
      RelativeLayout rlGroupNoticeDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupNoticeDetailsInfo == null) {
        break missingId;
      }

      id = R.id.tv_group_notice_details_content;
      TextView tvGroupNoticeDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNoticeDetailsContent == null) {
        break missingId;
      }

      id = R.id.tv_group_notice_details_delete;
      TextView tvGroupNoticeDetailsDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNoticeDetailsDelete == null) {
        break missingId;
      }

      id = R.id.tv_group_notice_details_edit;
      TextView tvGroupNoticeDetailsEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNoticeDetailsEdit == null) {
        break missingId;
      }

      id = R.id.tv_group_notice_details_name;
      TextView tvGroupNoticeDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNoticeDetailsName == null) {
        break missingId;
      }

      id = R.id.tv_group_notice_details_time;
      TextView tvGroupNoticeDetailsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNoticeDetailsTime == null) {
        break missingId;
      }

      id = R.id.tv_group_notice_details_top;
      TextView tvGroupNoticeDetailsTop = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNoticeDetailsTop == null) {
        break missingId;
      }

      id = R.id.view_group_notice_details_top;
      View viewGroupNoticeDetailsTop = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupNoticeDetailsTop == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views. The cast of rootView to
      // ConstraintLayout fails with ClassCastException if the layout's root has another class.
      return new ActivityGroupNoticeDetailsBinding((ConstraintLayout) rootView, clContent,
          binding_flActionBar, ivGroupNoticeDetailsAvatar, rlGroupNoticeDetailsInfo,
          tvGroupNoticeDetailsContent, tvGroupNoticeDetailsDelete, tvGroupNoticeDetailsEdit,
          tvGroupNoticeDetailsName, tvGroupNoticeDetailsTime, tvGroupNoticeDetailsTop,
          viewGroupNoticeDetailsTop);
    }
    // getResourceName gives a name of the form package:id/entry, which makes the message point at
    // the exact view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
