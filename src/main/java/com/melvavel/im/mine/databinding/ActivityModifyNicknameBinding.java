/*
 * Holds typed references to the views of activity_modify_nickname: the action bar, a plain
 * EditText for the nickname and the save button. Both inflate overloads inflate without attaching,
 * optionally add the view to the parent, and then call bind. bind verifies the three ids in order
 * and throws a NullPointerException naming the first one it cannot find, so a returned binding
 * always has every field set.
 */
package com.melvavel.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavel.base.databinding.ActionBarBinding;
import com.melvavel.im.mine.R;

/**
 * View binding for activity_modify_nickname.
 */
public final class ActivityModifyNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding flActionBar;

  /**
   * A plain EditText; ModifyNicknameActivity reads its text and trims it.
   */
  @NonNull
  public final EditText nicknameEdt;

  @NonNull
  public final Button btSave;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityModifyNicknameBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding flActionBar, @NonNull EditText nicknameEdt, @NonNull Button btSave) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.nicknameEdt = nicknameEdt;
    this.btSave = btSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here; when it is requested, the view is added by hand below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyNicknameBinding bind(@NonNull View rootView) {
    // Holds the id of each lookup so a failure can be reported by name.
    int id;
    // A break leaves this block for the throw, skipping the constructor call.
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBarView = ViewBindings.findChildViewById(rootView, id);
      if (flActionBarView == null) {
        break missingId;
      }
      // The included action bar is bound by ActionBarBinding.
      ActionBarBinding flActionBar = ActionBarBinding.bind(flActionBarView);

      id = R.id.nickname_edt;
      EditText nicknameEdt = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEdt == null) {
        break missingId;
      }

      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, this layout's root type.
      return new ActivityModifyNicknameBinding((LinearLayout) rootView, flActionBar, nicknameEdt, btSave);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
