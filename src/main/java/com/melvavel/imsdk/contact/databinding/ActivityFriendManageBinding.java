/*
 * Gives typed access to the nine required children of activity_friend_manage, including a
 * SwitchButton and an included action bar. Either inflate overload produces the root and passes it
 * to bind. bind resolves the ids one after another and builds the instance only if none is absent;
 * otherwise it throws, naming the first absent id. The result is immutable, and its root is the
 * LinearLayout that bind was given.
 */
package com.melvavel.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavel.base.databinding.ActionBarBinding;
import com.melvavel.base.view.custom.button.SwitchButton;
import com.melvavel.imsdk.contact.R;

/**
 * Typed handles to the views of activity_friend_manage; every field is non-null once an instance exists.
 */
public final class ActivityFriendManageBinding implements ViewBinding {
  /**
   * The same view that getRoot returns. It is kept private, so callers reach it through the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blacklistLl;

  @NonNull
  public final RelativeLayout btSubset;

  @NonNull
  public final ActionBarBinding flActionBar;

  /**
   * Typed as the custom SwitchButton, so the view under friend_manage_blacklist_switch must be
   * that class. Any other widget makes bind's assignment fail with ClassCastException instead of
   * taking the missing-id path.
   */
  @NonNull
  public final SwitchButton friendManageBlacklistSwitch;

  @NonNull
  public final TextView friendManageComplaintTv;

  @NonNull
  public final TextView friendManageDeleteTv;

  @NonNull
  public final TextView friendManageRecommendTv;

  @NonNull
  public final TextView friendManageRemarkTv;

  @NonNull
  public final TextView tvSubset;

  private ActivityFriendManageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout blacklistLl, @NonNull RelativeLayout btSubset, @NonNull ActionBarBinding flActionBar, @NonNull SwitchButton friendManageBlacklistSwitch, @NonNull TextView friendManageComplaintTv, @NonNull TextView friendManageDeleteTv, @NonNull TextView friendManageRecommendTv, @NonNull TextView friendManageRemarkTv, @NonNull TextView tvSubset) {
    this.rootView = rootView;
    this.blacklistLl = blacklistLl;
    this.btSubset = btSubset;
    this.flActionBar = flActionBar;
    this.friendManageBlacklistSwitch = friendManageBlacklistSwitch;
    this.friendManageComplaintTv = friendManageComplaintTv;
    this.friendManageDeleteTv = friendManageDeleteTv;
    this.friendManageRecommendTv = friendManageRecommendTv;
    this.friendManageRemarkTv = friendManageRemarkTv;
    this.tvSubset = tvSubset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_friend_manage, parent, false);
    // When attachToParent is true, parent must be non-null; the root is then added as the parent's
    // last child. When it is false, the caller must add getRoot itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendManageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. Only the first missing id is reported, since the first break
    // leaves the block.
    missingId: {
      id = R.id.blacklist_ll;
      LinearLayout blacklistLl = ViewBindings.findChildViewById(rootView, id);
      if (blacklistLl == null) {
        break missingId;
      }

      id = R.id.bt_subset;
      RelativeLayout btSubset = ViewBindings.findChildViewById(rootView, id);
      if (btSubset == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // Called only after the null check above, so ActionBarBinding.bind always receives a real
      // view.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.friend_manage_blacklist_switch;
      SwitchButton friendManageBlacklistSwitch = ViewBindings.findChildViewById(rootView, id);
      if (friendManageBlacklistSwitch == null) {
        break missingId;
      }

      id = R.id.friend_manage_complaint_tv;
      TextView friendManageComplaintTv = ViewBindings.findChildViewById(rootView, id);
      if (friendManageComplaintTv == null) {
        break missingId;
      }

      id = R.id.friend_manage_delete_tv;
      TextView friendManageDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (friendManageDeleteTv == null) {
        break missingId;
      }

      id = R.id.friend_manage_recommend_tv;
      TextView friendManageRecommendTv = ViewBindings.findChildViewById(rootView, id);
      if (friendManageRecommendTv == null) {
        break missingId;
      }

      id = R.id.friend_manage_remark_tv;
      TextView friendManageRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (friendManageRemarkTv == null) {
        break missingId;
      }

      id = R.id.tv_subset;
      TextView tvSubset = ViewBindings.findChildViewById(rootView, id);
      if (tvSubset == null) {
        break missingId;
      }

      return new ActivityFriendManageBinding((LinearLayout) rootView, blacklistLl, btSubset, binding_flActionBar, friendManageBlacklistSwitch, friendManageComplaintTv, friendManageDeleteTv, friendManageRecommendTv, friendManageRemarkTv, tvSubset);
    }
    // Reached only through a break, so id names the lookup that returned null, e.g. tv_subset if
    // every earlier view was present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
