/*
 * Maps a layout whose root is a LinearLayout, holding a single VerticalRecyclerView, onto a typed
 * field. inflate passes the new root to bind, which looks up rv_group_avatar_menu. It either
 * throws naming that id or builds the object with the list set.
 */
package com.melvavel.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavel.im.chat.R;
import com.lxj.xpopup.widget.VerticalRecyclerView;

/**
 * A view binding class for the layout {@code pop_group_avatar_menu.xml}.
 */
public final class PopGroupAvatarMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only by the private constructor after bind has found it, so never null.
   */
  @NonNull
  public final VerticalRecyclerView rvGroupAvatarMenu;

  private PopGroupAvatarMenuBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalRecyclerView rvGroupAvatarMenu) {
    this.rootView = rootView;
    this.rvGroupAvatarMenu = rvGroupAvatarMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGroupAvatarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGroupAvatarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the layout root, not parent, comes back for bind. When
    // attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_group_avatar_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGroupAvatarMenuBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_group_avatar_menu;
      VerticalRecyclerView rvGroupAvatarMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupAvatarMenu == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or a ClassCastException follows.
      return new PopGroupAvatarMenuBinding((LinearLayout) rootView, rvGroupAvatarMenu);
    }
    // There is only one lookup, so id here is always rv_group_avatar_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
