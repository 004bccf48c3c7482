/*
 * Holds the root LinearLayout, the list and the confirm button of the
 * activity_chat_his_select_user layout, each found once by id when the layout is inflated.
 */
package com.melvavel.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvavel.im.chat.R;

/**
 * A view binding class for the layout {@code activity_chat_his_select_user.xml}.
 */
public final class ActivityChatHisSelectUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView btConfirm;

  private ActivityChatHisSelectUserBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView btConfirm) {
    this.rootView = rootView;
    this.rv = rv;
    this.btConfirm = btConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatHisSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root's layout_ attributes have no container to resolve
    // against. The root must be a LinearLayout, or the cast throws ClassCastException.
    View root = inflater.inflate(R.layout.activity_chat_his_select_user, null, false);
    return new ActivityChatHisSelectUserBinding((LinearLayout) root, root.findViewById(R.id.rv),
        root.findViewById(R.id.bt_confirm));
  }
}
