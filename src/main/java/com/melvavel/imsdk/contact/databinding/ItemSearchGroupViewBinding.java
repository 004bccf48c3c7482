/*
 * Binds the item_search_group_view layout, rooted in a LinearLayout, to a LinearLayoutCompat
 * container, a RecyclerView and a TextView, all required. inflate creates the tree from the layout
 * and delegates to bind. bind either returns an instance with all three references filled, or
 * throws before any instance exists and names the first missing view.
 */
package com.melvavel.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavel.imsdk.contact.R;

public final class ItemSearchGroupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat searchGroupLl;

  @NonNull
  public final RecyclerView searchGroupRv;

  @NonNull
  public final TextView searchMoreGroupTv;

  private ItemSearchGroupViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat searchGroupLl, @NonNull RecyclerView searchGroupRv,
      @NonNull TextView searchMoreGroupTv) {
    this.rootView = rootView;
    this.searchGroupLl = searchGroupLl;
    this.searchGroupRv = searchGroupRv;
    this.searchMoreGroupTv = searchMoreGroupTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent, so the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent to the inflater with attachToRoot false yields layout params for it
    // without attaching; addView below attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGroupViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // When search_group_ll is not found, the very first check breaks and the other two lookups are
    // skipped, so the message names search_group_ll even if the others are missing too.
    missingId: {
      id = R.id.search_group_ll;
      LinearLayoutCompat searchGroupLl = ViewBindings.findChildViewById(rootView, id);
      if (searchGroupLl == null) {
        break missingId;
      }

      id = R.id.search_group_rv;
      RecyclerView searchGroupRv = ViewBindings.findChildViewById(rootView, id);
      if (searchGroupRv == null) {
        break missingId;
      }

      id = R.id.search_more_group_tv;
      TextView searchMoreGroupTv = ViewBindings.findChildViewById(rootView, id);
      if (searchMoreGroupTv == null) {
        break missingId;
      }

      return new ItemSearchGroupViewBinding((LinearLayout) rootView, searchGroupLl, searchGroupRv,
          searchMoreGroupTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
