/*
 * Holds the views of the layout_chat_call_panel_content layout: a TextView, a RecyclerView, and
 * the LinearLayout root, which is exposed both by getRoot and as areaCallContent. inflate builds
 * the layout and passes its root to bind. bind finds the two children by id and returns the
 * binding, or throws naming the first absent id.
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

public final class LayoutChatCallPanelContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as rootView, because bind takes both from the layout root.
   */
  @NonNull
  public final LinearLayout areaCallContent;

  @NonNull
  public final TextView btCallContentJoin;

  @NonNull
  public final RecyclerView rvCallContent;

  private LayoutChatCallPanelContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout areaCallContent, @NonNull TextView btCallContentJoin,
      @NonNull RecyclerView rvCallContent) {
    this.rootView = rootView;
    this.areaCallContent = areaCallContent;
    this.btCallContentJoin = btCallContentJoin;
    this.rvCallContent = rvCallContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatCallPanelContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatCallPanelContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, which bind needs; parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.layout_chat_call_panel_content, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatCallPanelContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root by a cast rather than a lookup, so it can never be reported absent; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout areaCallContent = (LinearLayout) rootView;

      id = R.id.bt_call_content_join;
      TextView btCallContentJoin = ViewBindings.findChildViewById(rootView, id);
      if (btCallContentJoin == null) {
        break missingId;
      }

      id = R.id.rv_call_content;
      RecyclerView rvCallContent = ViewBindings.findChildViewById(rootView, id);
      if (rvCallContent == null) {
        break missingId;
      }

      return new LayoutChatCallPanelContentBinding((LinearLayout) rootView, areaCallContent,
          btCallContentJoin, rvCallContent);
    }
    // Example: if bt_call_content_join is absent, id still holds its value and rv_call_content is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
