/*
 * Inflates or wraps pop_offline and holds its pop_content, pop_offline_btn and pop_title text
 * views beside the ConstraintLayout root. inflate builds the tree and passes the root to bind.
 * bind looks the three views up in order and constructs the holder only when all are found;
 * otherwise it throws, naming the missing id.
 */
package com.melvavel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavel.base.R;

public final class PopOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView popContent;

  @NonNull
  public final TextView popOfflineBtn;

  @NonNull
  public final TextView popTitle;

  private PopOfflineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView popContent,
      @NonNull TextView popOfflineBtn, @NonNull TextView popTitle) {
    this.rootView = rootView;
    this.popContent = popContent;
    this.popOfflineBtn = popOfflineBtn;
    this.popTitle = popTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOfflineBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported. If pop_content and pop_title are both absent, the
    // message names pop_content because it is checked first.
    missingId: {
      id = R.id.pop_content;
      // findChildViewById searches the root's children and their descendants but never the root
      // itself, so none of these ids may sit on the root view.
      TextView popContent = ViewBindings.findChildViewById(rootView, id);
      if (popContent == null) {
        break missingId;
      }

      id = R.id.pop_offline_btn;
      TextView popOfflineBtn = ViewBindings.findChildViewById(rootView, id);
      if (popOfflineBtn == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes all three lookups and then fails at this cast
      // with ClassCastException.
      return new PopOfflineBinding((ConstraintLayout) rootView, popContent, popOfflineBtn,
          popTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
