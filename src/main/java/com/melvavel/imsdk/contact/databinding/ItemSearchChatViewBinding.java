/*
 * Binds the item_search_chat_view layout, rooted in a LinearLayout, to a RecyclerView, a
 * LinearLayoutCompat container and a TextView, all required. The inflate overloads create the view
 * tree and delegate to bind, which resolves the three children once. The RecyclerView's adapter
 * and layout manager are not set here and are left to the caller.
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

public final class ItemSearchChatViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final LinearLayoutCompat searchChatLl;

  @NonNull
  public final TextView searchMoreMessageTv;

  private ItemSearchChatViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chatList, @NonNull LinearLayoutCompat searchChatLl,
      @NonNull TextView searchMoreMessageTv) {
    this.rootView = rootView;
    this.chatList = chatList;
    this.searchChatLl = searchChatLl;
    this.searchMoreMessageTv = searchMoreMessageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root layout params for that
    // parent without adding it; addView then attaches it only on request, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_search_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchChatViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With chatList present and search_chat_ll absent, the second break fires with id equal to
    // R.id.search_chat_ll, and the lookup of search_more_message_tv is never made.
    missingId: {
      id = R.id.chatList;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.search_chat_ll;
      LinearLayoutCompat searchChatLl = ViewBindings.findChildViewById(rootView, id);
      if (searchChatLl == null) {
        break missingId;
      }

      id = R.id.search_more_message_tv;
      TextView searchMoreMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (searchMoreMessageTv == null) {
        break missingId;
      }

      // The unchecked cast to LinearLayout makes a layout with a different root type fail here
      // with a ClassCastException.
      return new ItemSearchChatViewBinding((LinearLayout) rootView, chatList, searchChatLl,
          searchMoreMessageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
