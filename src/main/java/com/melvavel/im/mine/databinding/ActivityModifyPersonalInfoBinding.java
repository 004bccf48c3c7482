/*
 * Holds typed references to the views of activity_modify_personal_info: the action bar and three
 * rows, avatar, nickname and account. Each row is stored as both its LinearLayout and the view
 * inside it that shows the value. Both inflate overloads inflate without attaching, optionally add
 * the result to the parent, and then call bind. bind looks up seven ids in a fixed order inside a
 * labelled block and breaks out at the first one missing. It then throws a NullPointerException
 * naming that id, so only a complete layout produces a binding.
 */
package com.melvavel.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavel.base.databinding.ActionBarBinding;
import com.melvavel.im.mine.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding for activity_modify_personal_info.
 */
public final class ActivityModifyPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding flActionBar;

  /**
   * The whole avatar row, kept apart from the image inside it.
   */
  @NonNull
  public final LinearLayout avatarLayout;

  /**
   * A CircleImageView from the hdodenhof library, the image inside the avatar row.
   */
  @NonNull
  public final CircleImageView personalAvatar;

  /**
   * The whole nickname row; its text is in personalNicknameTv.
   */
  @NonNull
  public final LinearLayout nicknameLayout;

  @NonNull
  public final TextView personalNicknameTv;

  /**
   * The whole account row; its text is in personalAccountTv.
   */
  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final TextView personalAccountTv;

  /**
   * Private, so instances come only from bind, with all seven views found.
   */
  private ActivityModifyPersonalInfoBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding flActionBar, @NonNull LinearLayout avatarLayout, @NonNull CircleImageView personalAvatar, @NonNull LinearLayout nicknameLayout, @NonNull TextView personalNicknameTv, @NonNull LinearLayout accountLayout, @NonNull TextView personalAccountTv) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.avatarLayout = avatarLayout;
    this.personalAvatar = personalAvatar;
    this.nicknameLayout = nicknameLayout;
    this.personalNicknameTv = personalNicknameTv;
    this.accountLayout = accountLayout;
    this.personalAccountTv = personalAccountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the view is added by hand below when requested, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_modify_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPersonalInfoBinding bind(@NonNull View rootView) {
    // id always holds the id of the current lookup, which the exception reports after a break.
    int id;
    // Seven lookups run in order; any null breaks to the throw, and the constructor runs only when
    // all succeeded.
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBarView = ViewBindings.findChildViewById(rootView, id);
      if (flActionBarView == null) {
        break missingId;
      }
      // The action bar include is bound through ActionBarBinding.
      ActionBarBinding flActionBar = ActionBarBinding.bind(flActionBarView);

      // Each row layout is looked up before the value view inside it, so when both are missing the
      // row's id is the one reported.
      id = R.id.avatar_layout;
      LinearLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.personal_avatar;
      CircleImageView personalAvatar = ViewBindings.findChildViewById(rootView, id);
      if (personalAvatar == null) {
        break missingId;
      }

      id = R.id.nickname_layout;
      LinearLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.personal_nickname_tv;
      TextView personalNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (personalNicknameTv == null) {
        break missingId;
      }

      // The account row follows the nickname row; if nickname_layout is missing, the account ids
      // are never looked up.
      id = R.id.account_layout;
      LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.personal_account_tv;
      TextView personalAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (personalAccountTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which this layout's root is expected to be.
      return new ActivityModifyPersonalInfoBinding((LinearLayout) rootView, flActionBar, avatarLayout, personalAvatar, nicknameLayout, personalNicknameTv, accountLayout, personalAccountTv);
    }
    // getResourceName turns the numeric id of the first missing view into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
