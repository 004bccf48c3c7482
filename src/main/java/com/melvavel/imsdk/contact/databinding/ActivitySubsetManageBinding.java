/*
 * Wraps the subset-management screen layout so callers get typed references to its header, add
 * button, list and divider instead of looking each one up by id. Both inflate overloads end in
 * bind, which resolves every child once and builds an immutable holder. The header child is also
 * passed to HeaderSubsetManagerBinding.bind, so its own views are resolved as part of the same
 * call. If a required child is absent, bind throws a NullPointerException naming the first absent
 * id. A layout edit that drops or renames one of these ids therefore fails when the layout is
 * inflated.
 */
package com.melvavel.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavel.imsdk.contact.R;

public final class ActivitySubsetManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderSubsetManagerBinding areaActionBar;

  @NonNull
  public final LinearLayout btAdd;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View vLine;

  private ActivitySubsetManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderSubsetManagerBinding areaActionBar, @NonNull LinearLayout btAdd,
      @NonNull RecyclerView rv, @NonNull View vLine) {
    this.rootView = rootView;
    this.areaActionBar = areaActionBar;
    this.btAdd = btAdd;
    this.rv = rv;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubsetManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubsetManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attach false so the returned View is the layout's own root, which
    // bind needs; a non-null parent still supplies layout params. Attaching is then done by hand,
    // so parent must be non-null whenever attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.activity_subset_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubsetManageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup leaves this block with id still holding the lookup that failed. For
    // example, if bt_add is missing, id is R.id.bt_add and the message names it. A missing
    // area_action_bar skips the block the same way through the outer if.
    missingId: {
      id = R.id.area_action_bar;
      View areaActionBar = ViewBindings.findChildViewById(rootView, id);
      if (areaActionBar != null) {
        HeaderSubsetManagerBinding binding_areaActionBar = HeaderSubsetManagerBinding.bind(areaActionBar);
        id = R.id.bt_add;
        LinearLayout btAdd = ViewBindings.findChildViewById(rootView, id);
        if (btAdd == null) {
          break missingId;
        }

        id = R.id.rv;
        RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
        if (rv == null) {
          break missingId;
        }

        id = R.id.v_line;
        View vLine = ViewBindings.findChildViewById(rootView, id);
        if (vLine == null) {
          break missingId;
        }

        // The cast requires the layout root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return new ActivitySubsetManageBinding((ConstraintLayout) rootView, binding_areaActionBar,
            btAdd, rv, vLine);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
