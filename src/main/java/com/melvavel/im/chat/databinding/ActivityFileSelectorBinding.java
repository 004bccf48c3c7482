/*
 * Gives typed access to the header, its send button and the list of the file selector layout. bind
 * checks the three ids in order, wraps the header view in its own binding, and throws naming the
 * first id not found.
 */
package com.melvavel.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavel.im.chat.R;

/**
 * A view binding class for the layout {@code activity_file_selector.xml}.
 */
public final class ActivityFileSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view; its root is the view found under area_header.
   */
  @NonNull
  public final LayoutFileSelectorHeaderBinding areaHeader;

  @NonNull
  public final TextView headerBtSend;

  @NonNull
  public final RecyclerView rv;

  private ActivityFileSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutFileSelectorHeaderBinding areaHeader, @NonNull TextView headerBtSend,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.areaHeader = areaHeader;
    this.headerBtSend = headerBtSend;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_file_selector, parent, false);
    if (attachToParent) {
      // Requires a non-null parent here, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.area_header;
      View areaHeader = ViewBindings.findChildViewById(rootView, id);
      if (areaHeader == null) {
        break missingId;
      }
      // Built as soon as the header view is found, before the remaining two ids are checked.
      LayoutFileSelectorHeaderBinding binding_areaHeader = LayoutFileSelectorHeaderBinding.bind(areaHeader);

      id = R.id.header_bt_send;
      // Looked up from rootView, so the button may lie anywhere below the root, including inside
      // the header.
      TextView headerBtSend = ViewBindings.findChildViewById(rootView, id);
      if (headerBtSend == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new ActivityFileSelectorBinding((LinearLayout) rootView, binding_areaHeader, headerBtSend, rv);
    }
    // id is the last one tried; for example, a missing list gives a message ending in
    // <package>:id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
