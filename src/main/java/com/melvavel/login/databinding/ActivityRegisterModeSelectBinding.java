/*
 * Gives typed access to the four required children of the activity_register_mode_select layout:
 * one ImageView and three TextView items under a LinearLayout root. The inflate overloads inflate
 * the layout and pass the result to bind. bind checks each child in turn and either builds the
 * object or throws with the first missing ID.
 */
package com.melvavel.login.databinding;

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

import com.melvavel.login.R;

/**
 * Holds the views of R.layout.activity_register_mode_select. Every field is final and non-null once bind returns.
 */
public final class ActivityRegisterModeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final TextView registerModePhone;

  @NonNull
  public final TextView registerModeEmail;

  @NonNull
  public final TextView registerModeAccount;

  /**
   * Private, so every instance has passed bind's null checks for all four children.
   */
  private ActivityRegisterModeSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeftBack, @NonNull TextView registerModePhone, @NonNull TextView registerModeEmail, @NonNull TextView registerModeAccount) {
    this.rootView = rootView;
    this.ivLeftBack = ivLeftBack;
    this.registerModePhone = registerModePhone;
    this.registerModeEmail = registerModeEmail;
    this.registerModeAccount = registerModeAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterModeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterModeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind always receives the layout's own root
    // instead of parent.
    View root = inflater.inflate(R.layout.activity_register_mode_select, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterModeSelectBinding bind(@NonNull View rootView) {
    int id;
    // If, say, ivLeftBack and registerModeEmail are both missing, only ivLeftBack is reported,
    // because the block is left at the first null.
    missingId: {
      id = R.id.ivLeftBack;
      // A view with this ID that is not an ImageView throws ClassCastException on assignment.
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.registerModePhone;
      TextView registerModePhone = ViewBindings.findChildViewById(rootView, id);
      if (registerModePhone == null) {
        break missingId;
      }

      id = R.id.registerModeEmail;
      TextView registerModeEmail = ViewBindings.findChildViewById(rootView, id);
      if (registerModeEmail == null) {
        break missingId;
      }

      id = R.id.registerModeAccount;
      TextView registerModeAccount = ViewBindings.findChildViewById(rootView, id);
      if (registerModeAccount == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // succeed.
      return new ActivityRegisterModeSelectBinding((LinearLayout) rootView, ivLeftBack, registerModePhone, registerModeEmail, registerModeAccount);
    }
    // Builds the message from the package:type/entry name of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
