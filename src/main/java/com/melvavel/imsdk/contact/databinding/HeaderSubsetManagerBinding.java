/*
 * Binds header_subset_manager, a ConstraintLayout header with a back ImageView, a title TextView
 * and a right-hand TextView. bind looks up those three children and exposes the root twice,
 * through getRoot and through the public field area. The class serves both its own inflation and,
 * through ActivityGroupContactBinding, the header included in activity_group_contact.
 */
package com.melvavel.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavel.imsdk.contact.R;

/**
 * Typed handles to the views of header_subset_manager; every field is non-null once an instance exists.
 */
public final class HeaderSubsetManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, assigned from it in the constructor instead of being looked up.
   */
  @NonNull
  public final ConstraintLayout area;

  @NonNull
  public final ImageView headerLeftBackIv;

  @NonNull
  public final TextView headerRightTv;

  @NonNull
  public final TextView headerTitleTv;

  private HeaderSubsetManagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headerLeftBackIv, @NonNull TextView headerRightTv, @NonNull TextView headerTitleTv) {
    this.rootView = rootView;
    // findChildViewById searches only below the view it is given, so a field for the root itself
    // cannot come from a lookup. Aliasing rootView gives the root a public field.
    this.area = rootView;
    this.headerLeftBackIv = headerLeftBackIv;
    this.headerRightTv = headerRightTv;
    this.headerTitleTv = headerTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSubsetManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSubsetManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives this header's ConstraintLayout, not parent.
    View root = inflater.inflate(R.layout.header_subset_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSubsetManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Three lookups, checked in order: back icon, right text, then title.
      id = R.id.header_left_back_iv;
      ImageView headerLeftBackIv = ViewBindings.findChildViewById(rootView, id);
      if (headerLeftBackIv == null) {
        break missingId;
      }

      id = R.id.header_right_tv;
      TextView headerRightTv = ViewBindings.findChildViewById(rootView, id);
      if (headerRightTv == null) {
        break missingId;
      }

      id = R.id.header_title_tv;
      TextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTv == null) {
        break missingId;
      }

      return new HeaderSubsetManagerBinding((ConstraintLayout) rootView, headerLeftBackIv, headerRightTv, headerTitleTv);
    }
    // When reached from ActivityGroupContactBinding.bind, this exception propagates out of that
    // call unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
