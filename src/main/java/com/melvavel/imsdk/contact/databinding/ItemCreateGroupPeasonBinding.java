/*
 * Binds the item_create_group_peason layout to typed fields for checkBox, contactItemAvatar,
 * tvContactItemName and tvRoleName. inflate builds the view tree from the layout, optionally adds
 * it to a parent, and passes the root to bind. bind resolves the four ids in a fixed order and
 * either returns a binding whose fields are all non-null or throws a NullPointerException naming
 * the first id it failed to find. The root must be a LinearLayout, because bind casts it.
 */
package com.melvavel.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavel.imsdk.contact.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCreateGroupPeasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * checkBox is an ImageView, so it holds no checked state of its own for callers to read.
   */
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final CircleImageView contactItemAvatar;

  @NonNull
  public final TextView tvContactItemName;

  @NonNull
  public final TextView tvRoleName;

  /**
   * Private, so instances are created only by bind after every lookup has succeeded.
   */
  private ItemCreateGroupPeasonBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkBox,
      @NonNull CircleImageView contactItemAvatar, @NonNull TextView tvContactItemName,
      @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.contactItemAvatar = contactItemAvatar;
    this.tvContactItemName = tvContactItemName;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateGroupPeasonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateGroupPeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by addView below rather than by inflate, so root is always the item's
    // own view. The parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.item_create_group_peason, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateGroupPeasonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if checkBox and contact_item_avatar resolve but tv_contact_item_name does not, id
      // equals R.id.tv_contact_item_name at the break, and tv_role_name is skipped.
      id = R.id.checkBox;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.contact_item_avatar;
      CircleImageView contactItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (contactItemAvatar == null) {
        break missingId;
      }

      id = R.id.tv_contact_item_name;
      TextView tvContactItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactItemName == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      // All four lookups returned views, so each public field is set non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemCreateGroupPeasonBinding((LinearLayout) rootView, checkBox, contactItemAvatar,
          tvContactItemName, tvRoleName);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
