/*
 * Wraps the item_contact_new_friend layout so that callers get typed references to its views
 * instead of repeated id lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up seven required child views by id and builds the binding only when every
 * one is present, so callers that already hold an inflated root can call bind directly. After
 * construction each public view field is final and non-null, and getRoot returns the LinearLayout
 * at the top of the layout.
 */
package com.melvavel.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavel.imsdk.contact.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemContactNewFriendBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts the view it is given to LinearLayout, so a root of
   * any other type fails with ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarContactNewFriend;

  @NonNull
  public final ConstraintLayout contactItemNewFriendRoot;

  @NonNull
  public final SwipeMenuLayout contactNewFriendSwipe;

  @NonNull
  public final LinearLayout ivContactItemNewFriendDelete;

  @NonNull
  public final TextView tvContactItemNewFriendName;

  @NonNull
  public final TextView tvItemNewFriendStatus;

  @NonNull
  public final TextView tvRoleName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemContactNewFriendBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarContactNewFriend,
      @NonNull ConstraintLayout contactItemNewFriendRoot,
      @NonNull SwipeMenuLayout contactNewFriendSwipe,
      @NonNull LinearLayout ivContactItemNewFriendDelete,
      @NonNull TextView tvContactItemNewFriendName, @NonNull TextView tvItemNewFriendStatus,
      @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.avatarContactNewFriend = avatarContactNewFriend;
    this.contactItemNewFriendRoot = contactItemNewFriendRoot;
    this.contactNewFriendSwipe = contactNewFriendSwipe;
    this.ivContactItemNewFriendDelete = ivContactItemNewFriendDelete;
    this.tvContactItemNewFriendName = tvContactItemNewFriendName;
    this.tvItemNewFriendStatus = tvItemNewFriendStatus;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is always false here. The parent therefore only supplies
    // layout parameters for the root, and the returned view is the item's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_contact_new_friend, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing, the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemContactNewFriendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is overwritten before each one, so after a break
      // it holds the id that failed. For example, if the avatar and contact_item_new_friend_root
      // are found but contact_new_friend_swipe is not, id equals R.id.contact_new_friend_swipe
      // when the block exits.
      id = R.id.avatar_contact_new_friend;
      CircleImageView avatarContactNewFriend = ViewBindings.findChildViewById(rootView, id);
      if (avatarContactNewFriend == null) {
        break missingId;
      }

      id = R.id.contact_item_new_friend_root;
      ConstraintLayout contactItemNewFriendRoot = ViewBindings.findChildViewById(rootView, id);
      if (contactItemNewFriendRoot == null) {
        break missingId;
      }

      id = R.id.contact_new_friend_swipe;
      SwipeMenuLayout contactNewFriendSwipe = ViewBindings.findChildViewById(rootView, id);
      if (contactNewFriendSwipe == null) {
        break missingId;
      }

      id = R.id.iv_contact_item_new_friend_delete;
      LinearLayout ivContactItemNewFriendDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivContactItemNewFriendDelete == null) {
        break missingId;
      }

      id = R.id.tv_contact_item_new_friend_name;
      TextView tvContactItemNewFriendName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactItemNewFriendName == null) {
        break missingId;
      }

      id = R.id.tv_item_new_friend_status;
      TextView tvItemNewFriendStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNewFriendStatus == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, which is what lets every public
      // field be treated as non-null.
      return new ItemContactNewFriendBinding((LinearLayout) rootView, avatarContactNewFriend,
          contactItemNewFriendRoot, contactNewFriendSwipe, ivContactItemNewFriendDelete,
          tvContactItemNewFriendName, tvItemNewFriendStatus, tvRoleName);
    }
    // Runs only after a break. The numeric id is turned back into its resource name so that the
    // exception message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
