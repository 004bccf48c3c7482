/*
 * Binds the activity_contact_search_friend layout to typed fields. inflate builds the view tree
 * and passes it to bind, which looks up each required child by id and calls the private
 * constructor only when all ten are found. The checks run in a fixed order inside one labelled
 * block, so the first absent id stops the search and becomes the exception message. The included
 * action bar is held as an ActionBarBinding rather than as a raw view. Instances hold no state
 * beyond these final references.
 */
package com.melvavel.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavel.base.databinding.ActionBarBinding;
import com.melvavel.imsdk.contact.R;

/**
 * Typed handles to the views of activity_contact_search_friend; every field is non-null once an instance exists.
 */
public final class ActivityContactSearchFriendBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached only through getRoot. bind casts the view it is given to
   * LinearLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contactSearchFriendDeleteIv;

  @NonNull
  public final EditText contactSearchFriendEdt;

  @NonNull
  public final RecyclerView contactSearchFriendRv;

  @NonNull
  public final TextView contactSearchFriendUserIsMeTv;

  @NonNull
  public final TextView contactSearchFriendUserNotExistTv;

  /**
   * Binding of the included action bar, built in bind from the view found under fl_action_bar.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final TextView tvUserId;

  /**
   * Only bind calls this, and only after every argument has passed its null check, which is what
   * makes the non-null annotations hold.
   */
  private ActivityContactSearchFriendBinding(@NonNull LinearLayout rootView, @NonNull ImageView contactSearchFriendDeleteIv, @NonNull EditText contactSearchFriendEdt, @NonNull RecyclerView contactSearchFriendRv, @NonNull TextView contactSearchFriendUserIsMeTv, @NonNull TextView contactSearchFriendUserNotExistTv, @NonNull ActionBarBinding flActionBar, @NonNull ImageView imgCode, @NonNull LinearLayout llCode, @NonNull ImageView searchIv, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.contactSearchFriendDeleteIv = contactSearchFriendDeleteIv;
    this.contactSearchFriendEdt = contactSearchFriendEdt;
    this.contactSearchFriendRv = contactSearchFriendRv;
    this.contactSearchFriendUserIsMeTv = contactSearchFriendUserIsMeTv;
    this.contactSearchFriendUserNotExistTv = contactSearchFriendUserNotExistTv;
    this.flActionBar = flActionBar;
    this.imgCode = imgCode;
    this.llCode = llCode;
    this.searchIv = searchIv;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach. The root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params.
    // The addView below does the attaching, which lets bind run on the inflated root itself rather
    // than on parent, the view inflate would return if it attached.
    View root = inflater.inflate(R.layout.activity_contact_search_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactSearchFriendBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried. Falling
    // out of the block reaches the throw, while success returns from inside it.
    missingId: {
      id = R.id.contact_search_friend_delete_iv;
      ImageView contactSearchFriendDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (contactSearchFriendDeleteIv == null) {
        break missingId;
      }

      id = R.id.contact_search_friend_edt;
      EditText contactSearchFriendEdt = ViewBindings.findChildViewById(rootView, id);
      if (contactSearchFriendEdt == null) {
        break missingId;
      }

      id = R.id.contact_search_friend_rv;
      RecyclerView contactSearchFriendRv = ViewBindings.findChildViewById(rootView, id);
      if (contactSearchFriendRv == null) {
        break missingId;
      }

      id = R.id.contact_search_friend_user_is_me_tv;
      TextView contactSearchFriendUserIsMeTv = ViewBindings.findChildViewById(rootView, id);
      if (contactSearchFriendUserIsMeTv == null) {
        break missingId;
      }

      id = R.id.contact_search_friend_user_not_exist_tv;
      TextView contactSearchFriendUserNotExistTv = ViewBindings.findChildViewById(rootView, id);
      if (contactSearchFriendUserNotExistTv == null) {
        break missingId;
      }

      // The include is found as a plain View and then wrapped, since the field's type is the
      // include's binding class.
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.img_code;
      ImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      return new ActivityContactSearchFriendBinding((LinearLayout) rootView, contactSearchFriendDeleteIv, contactSearchFriendEdt, contactSearchFriendRv, contactSearchFriendUserIsMeTv, contactSearchFriendUserNotExistTv, binding_flActionBar, imgCode, llCode, searchIv, tvUserId);
    }
    // getResourceName returns the full package:type/entry form. A missing search_iv would report
    // "Missing required view with ID: <package>:id/search_iv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
