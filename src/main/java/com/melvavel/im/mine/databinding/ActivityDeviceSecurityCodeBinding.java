/*
 * Holds typed references to the views of activity_device_security_code: the action bar, two
 * show-and-hide security code fields (the code and the code again) and a save button. Inflation
 * never attaches inside the inflater. When attachToParent is true, the view is added to the parent
 * afterwards and the result goes through bind. bind checks the four ids in the order of the
 * constructor's arguments and stops at the first one missing. It then throws a
 * NullPointerException with that id's resource name, so a layout without edt_security_code_again
 * is reported even when bt_save is also absent.
 */
package com.melvavel.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavel.base.databinding.ActionBarBinding;
import com.melvavel.base.view.custom.EditTextShowAndHideBtn;
import com.melvavel.im.mine.R;

/**
 * View binding for activity_device_security_code.
 */
public final class ActivityDeviceSecurityCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding flActionBar;

  /**
   * The first code entry field.
   */
  @NonNull
  public final EditTextShowAndHideBtn edtSecurityCode;

  /**
   * The second entry field, holding the same code typed again.
   */
  @NonNull
  public final EditTextShowAndHideBtn edtSecurityCodeAgain;

  @NonNull
  public final Button btSave;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityDeviceSecurityCodeBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding flActionBar, @NonNull EditTextShowAndHideBtn edtSecurityCode, @NonNull EditTextShowAndHideBtn edtSecurityCodeAgain, @NonNull Button btSave) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.edtSecurityCode = edtSecurityCode;
    this.edtSecurityCodeAgain = edtSecurityCodeAgain;
    this.btSave = btSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceSecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceSecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate for layout parameters but attaching is done by addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_device_security_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceSecurityCodeBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup so the error after the block can name it.
    int id;
    // A break from this block skips the return and falls through to the throw.
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBarView = ViewBindings.findChildViewById(rootView, id);
      if (flActionBarView == null) {
        break missingId;
      }
      // The included action bar is bound with ActionBarBinding, which finds its own views.
      ActionBarBinding flActionBar = ActionBarBinding.bind(flActionBarView);

      id = R.id.edt_security_code;
      EditTextShowAndHideBtn edtSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (edtSecurityCode == null) {
        break missingId;
      }

      // Looked up after edt_security_code, so when both are missing only edt_security_code is
      // reported.
      id = R.id.edt_security_code_again;
      EditTextShowAndHideBtn edtSecurityCodeAgain = ViewBindings.findChildViewById(rootView, id);
      if (edtSecurityCodeAgain == null) {
        break missingId;
      }

      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type of this layout's root.
      return new ActivityDeviceSecurityCodeBinding((LinearLayout) rootView, flActionBar, edtSecurityCode, edtSecurityCodeAgain, btSave);
    }
    // Converts the numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
