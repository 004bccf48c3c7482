/*
 * Binds activity_new_friend, whose root is a ConstraintLayout holding an included action bar, a
 * SmartRefreshLayout and a RecyclerView. inflate creates the tree, and bind resolves the three ids
 * in order. bind builds the instance only when all three are present; otherwise it throws a
 * NullPointerException naming the first absent one.
 */
package com.melvavel.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavel.base.databinding.ActionBarBinding;
import com.melvavel.imsdk.contact.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handles to the views of activity_new_friend; every field is non-null once an instance exists.
 */
public final class ActivityNewFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final RecyclerView rvContactNewFriend;

  /**
   * Typed as the third-party SmartRefreshLayout. bind's lookup is generic, so the view under
   * srl_refresh must be that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private ActivityNewFriendBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBarBinding flActionBar, @NonNull RecyclerView rvContactNewFriend, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.rvContactNewFriend = rvContactNewFriend;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps the returned view as the layout's own
    // root, which bind needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_new_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // Wrapped right after its null check, before the remaining lookups run.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.rv_contact_new_friend;
      RecyclerView rvContactNewFriend = ViewBindings.findChildViewById(rootView, id);
      if (rvContactNewFriend == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The constructor receives the ActionBarBinding, not the raw view found under fl_action_bar.
      return new ActivityNewFriendBinding((ConstraintLayout) rootView, binding_flActionBar, rvContactNewFriend, srlRefresh);
    }
    // Reached only via break, so id is then one of fl_action_bar, rv_contact_new_friend or
    // srl_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
