/*
 * Binds the group call layout: areaLarge, an included item layout bound as ItemRvGroupCallBinding,
 * then a RecyclerView and a group area. bind finds each one by id in that order and throws a
 * NullPointerException naming the first id that is missing.
 */
package com.melvavel.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavel.call.R;

/**
 * Holds the views of R.layout.activity_call_parent_group. Every field is final and non-null once bind returns.
 */
public final class ActivityCallParentGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding of the included layout rather than a View; its inner views are reached through it.
   */
  @NonNull
  public final ItemRvGroupCallBinding areaLarge;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout areaGroup;

  private ActivityCallParentGroupBinding(@NonNull LinearLayout rootView, @NonNull ItemRvGroupCallBinding areaLarge, @NonNull RecyclerView rv, @NonNull LinearLayout areaGroup) {
    this.rootView = rootView;
    this.areaLarge = areaLarge;
    this.rv = rv;
    this.areaGroup = areaGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallParentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallParentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to the parent by hand, so the parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.activity_call_parent_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallParentGroupBinding bind(@NonNull View rootView) {
    // Records the id last tried, so the throw below can name it.
    int id;
    missingId: {
      id = R.id.areaLarge;
      View areaLarge_ = ViewBindings.findChildViewById(rootView, id);
      if (areaLarge_ == null) {
        break missingId;
      }
      // Views inside the included layout are checked by ItemRvGroupCallBinding.bind, not here;
      // only the include's own id is checked above.
      ItemRvGroupCallBinding areaLarge = ItemRvGroupCallBinding.bind(areaLarge_);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.areaGroup;
      LinearLayout areaGroup = ViewBindings.findChildViewById(rootView, id);
      if (areaGroup == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCallParentGroupBinding((LinearLayout) rootView, areaLarge, rv, areaGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
