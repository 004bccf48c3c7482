/*
 * Wraps the forbid bottom-sheet layout, giving typed access to its close icon, list and title.
 * Every inflate path ends in bind, which looks up the three children in a fixed order. It returns
 * a holder only when all three are present and otherwise throws a NullPointerException naming the
 * first id not found. bind casts the root, so the layout root must be a CoordinatorLayout.
 */
package com.melvavel.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavel.imsdk.contact.R;

public final class BottomsheetForbidBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView forbidClose;

  @NonNull
  public final RecyclerView forbidRv;

  @NonNull
  public final AppCompatTextView forbidTitle;

  private BottomsheetForbidBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView forbidClose, @NonNull RecyclerView forbidRv,
      @NonNull AppCompatTextView forbidTitle) {
    this.rootView = rootView;
    this.forbidClose = forbidClose;
    this.forbidRv = forbidRv;
    this.forbidTitle = forbidTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetForbidBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetForbidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than the parent, which is
    // what bind expects. Adding the view to parent is done by hand afterwards, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_forbid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetForbidBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run close icon, list, then title, and the first null ends the block with id set to
    // that lookup. For example, a layout lacking forbid_rv reports forbid_rv even if forbid_title
    // is also gone.
    missingId: {
      id = R.id.forbid_close;
      AppCompatImageView forbidClose = ViewBindings.findChildViewById(rootView, id);
      if (forbidClose == null) {
        break missingId;
      }

      id = R.id.forbid_rv;
      RecyclerView forbidRv = ViewBindings.findChildViewById(rootView, id);
      if (forbidRv == null) {
        break missingId;
      }

      id = R.id.forbid_title;
      AppCompatTextView forbidTitle = ViewBindings.findChildViewById(rootView, id);
      if (forbidTitle == null) {
        break missingId;
      }

      return new BottomsheetForbidBinding((CoordinatorLayout) rootView, forbidClose, forbidRv,
          forbidTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message shows a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
