/*
 * Holds direct references to the views of the contact detail layout, built either by inflating
 * that layout or by binding an already inflated root. bind looks up each required child by id in
 * order and stops at the first one that is absent, throwing with that id's resource name. The
 * included action bar is wrapped in its own ActionBarBinding. Both inflate overloads end in bind,
 * so every instance passes that one check.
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
import com.melvavel.imsdk.contact.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed handles to the views of activity_contact_detail; every field is non-null once an instance exists.
 */
public final class ActivityContactDetailBinding implements ViewBinding {
  /**
   * The layout's root, cast to LinearLayout in bind; a root of another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btAccept;

  @NonNull
  public final TextView btAddFriend;

  @NonNull
  public final TextView btSendMessage;

  /**
   * Binding of the included action bar layout, not a single view.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlFriendManage;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvNickname;

  private ActivityContactDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btAccept, @NonNull TextView btAddFriend, @NonNull TextView btSendMessage, @NonNull ActionBarBinding flActionBar, @NonNull CircleImageView ivAvatar, @NonNull RelativeLayout rlFriendManage, @NonNull TextView tvAccount, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.btAccept = btAccept;
    this.btAddFriend = btAddFriend;
    this.btSendMessage = btSendMessage;
    this.flActionBar = flActionBar;
    this.ivAvatar = ivAvatar;
    this.rlFriendManage = rlFriendManage;
    this.tvAccount = tvAccount;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout's own root, then attaches by hand;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contact_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.bt_accept;
      TextView btAccept = ViewBindings.findChildViewById(rootView, id);
      if (btAccept == null) {
        break missingId;
      }

      id = R.id.bt_add_friend;
      TextView btAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (btAddFriend == null) {
        break missingId;
      }

      id = R.id.bt_send_message;
      TextView btSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btSendMessage == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The include is found as a plain View and then wrapped by its own binding class.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_friend_manage;
      RelativeLayout rlFriendManage = ViewBindings.findChildViewById(rootView, id);
      if (rlFriendManage == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ActivityContactDetailBinding((LinearLayout) rootView, btAccept, btAddFriend, btSendMessage, binding_flActionBar, ivAvatar, rlFriendManage, tvAccount, tvNickname);
    }
    // getResourceName gives the full package:type/name form, so the message points at the missing
    // id by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
