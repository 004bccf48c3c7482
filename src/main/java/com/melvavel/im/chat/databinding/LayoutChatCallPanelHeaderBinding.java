/*
 * Holds the views of the layout_chat_call_panel_header layout: an ImageView, two TextViews, and
 * the LinearLayout root, which is exposed through getRoot and again as areaCallHeader. Either
 * inflate method inflates the layout and passes its root to bind. bind casts the root, finds the
 * three children by id in order, and returns the binding or throws naming the first absent id.
 */
package com.melvavel.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavel.im.chat.R;

public final class LayoutChatCallPanelHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout areaCallHeader;

  @NonNull
  public final ImageView ivCallHeaderArrow;

  /**
   * Typed TextView; the view with id iv_call_header_mode must be a TextView, or bind throws
   * ClassCastException at its lookup.
   */
  @NonNull
  public final TextView ivCallHeaderMode;

  @NonNull
  public final TextView tvCallHeaderContent;

  private LayoutChatCallPanelHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout areaCallHeader, @NonNull ImageView ivCallHeaderArrow,
      @NonNull TextView ivCallHeaderMode, @NonNull TextView tvCallHeaderContent) {
    this.rootView = rootView;
    this.areaCallHeader = areaCallHeader;
    this.ivCallHeaderArrow = ivCallHeaderArrow;
    this.ivCallHeaderMode = ivCallHeaderMode;
    this.tvCallHeaderContent = tvCallHeaderContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatCallPanelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatCallPanelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root, so bind receives it rather than
    // parent.
    View root = inflater.inflate(R.layout.layout_chat_call_panel_header, parent, false);
    // attachToParent true with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatCallPanelHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Shares the root object, so areaCallHeader and getRoot return the same view.
      LinearLayout areaCallHeader = (LinearLayout) rootView;

      id = R.id.iv_call_header_arrow;
      ImageView ivCallHeaderArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCallHeaderArrow == null) {
        break missingId;
      }

      id = R.id.iv_call_header_mode;
      TextView ivCallHeaderMode = ViewBindings.findChildViewById(rootView, id);
      if (ivCallHeaderMode == null) {
        break missingId;
      }

      id = R.id.tv_call_header_content;
      TextView tvCallHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCallHeaderContent == null) {
        break missingId;
      }

      return new LayoutChatCallPanelHeaderBinding((LinearLayout) rootView, areaCallHeader,
          ivCallHeaderArrow, ivCallHeaderMode, tvCallHeaderContent);
    }
    // Example: if only tv_call_header_content is absent, the first two lookups pass, id holds
    // R.id.tv_call_header_content, and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
