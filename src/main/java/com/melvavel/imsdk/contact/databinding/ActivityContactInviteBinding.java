/*
 * Gives typed access to the invite layout's root, header include, clear icon, search box, list and
 * side bar. bind checks the five required children in order, stops at the first absent one and
 * throws with its resource name. The header include is wrapped in HeaderSubsetManagerBinding
 * before the rest are looked up. inflate goes through bind, so a built instance always has every
 * view.
 */
package com.melvavel.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavel.imsdk.contact.R;
import com.melvavel.imsdk.contact.view.sidebar.SideBarLayout;

/**
 * Typed handles to the views of activity_contact_invite; every field is non-null once an instance exists.
 */
public final class ActivityContactInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object for the included header, not a view; its own fields give the header's
   * children.
   */
  @NonNull
  public final HeaderSubsetManagerBinding areaActionBar;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final EditText contactSearchEdt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SideBarLayout sidebarView;

  private ActivityContactInviteBinding(@NonNull LinearLayout rootView, @NonNull HeaderSubsetManagerBinding areaActionBar, @NonNull ImageView clearIv, @NonNull EditText contactSearchEdt, @NonNull RecyclerView recyclerView, @NonNull SideBarLayout sidebarView) {
    this.rootView = rootView;
    this.areaActionBar = areaActionBar;
    this.clearIv = clearIv;
    this.contactSearchEdt = contactSearchEdt;
    this.recyclerView = recyclerView;
    this.sidebarView = sidebarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout root rather than the parent. Attaching
    // happens right after, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_contact_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactInviteBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the block can name the missing view.
    int id;
    missingId: {
      id = R.id.area_action_bar;
      View areaActionBar = ViewBindings.findChildViewById(rootView, id);
      if (areaActionBar == null) {
        break missingId;
      }
      HeaderSubsetManagerBinding binding_areaActionBar = HeaderSubsetManagerBinding.bind(areaActionBar);

      id = R.id.clear_iv;
      ImageView clearIv = ViewBindings.findChildViewById(rootView, id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.contact_search_edt;
      EditText contactSearchEdt = ViewBindings.findChildViewById(rootView, id);
      if (contactSearchEdt == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sidebar_view;
      SideBarLayout sidebarView = ViewBindings.findChildViewById(rootView, id);
      if (sidebarView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout for the cast.
      return new ActivityContactInviteBinding((LinearLayout) rootView, binding_areaActionBar, clearIv, contactSearchEdt, recyclerView, sidebarView);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
