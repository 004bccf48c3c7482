/*
 * Binds the item_search_friend_view layout, rooted in a LinearLayout, to a LinearLayoutCompat, a
 * RecyclerView and a TextView, each required. Views come either from inflate, which builds the
 * tree and calls bind, or from bind called directly on an existing tree. bind resolves the three
 * children in a fixed order and returns an instance whose final fields never change.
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

public final class ItemSearchFriendViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat searchFriendLl;

  @NonNull
  public final RecyclerView searchFriendRv;

  @NonNull
  public final TextView searchMoreFriendTv;

  private ItemSearchFriendViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat searchFriendLl, @NonNull RecyclerView searchFriendRv,
      @NonNull TextView searchMoreFriendTv) {
    this.rootView = rootView;
    this.searchFriendLl = searchFriendLl;
    this.searchFriendRv = searchFriendRv;
    this.searchMoreFriendTv = searchMoreFriendTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFriendViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent-specific layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFriendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_friend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFriendViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If search_friend_ll and search_friend_rv are found but search_more_friend_tv is not, the
    // third check breaks with id set to R.id.search_more_friend_tv and that name ends up in the
    // exception.
    missingId: {
      id = R.id.search_friend_ll;
      LinearLayoutCompat searchFriendLl = ViewBindings.findChildViewById(rootView, id);
      if (searchFriendLl == null) {
        break missingId;
      }

      id = R.id.search_friend_rv;
      RecyclerView searchFriendRv = ViewBindings.findChildViewById(rootView, id);
      if (searchFriendRv == null) {
        break missingId;
      }

      id = R.id.search_more_friend_tv;
      TextView searchMoreFriendTv = ViewBindings.findChildViewById(rootView, id);
      if (searchMoreFriendTv == null) {
        break missingId;
      }

      // Every found view is passed on; the root must be a LinearLayout for the cast to succeed.
      return new ItemSearchFriendViewBinding((LinearLayout) rootView, searchFriendLl,
          searchFriendRv, searchMoreFriendTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
