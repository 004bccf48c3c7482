/*
 * Binds seven required children of activity_url_setting under a LinearLayout root: a RadioGroup,
 * two RadioButton items, an EditText, a Button and two TextView items. Both inflate overloads
 * build the view tree and hand it to bind. bind finds each ID in declaration order and constructs
 * the object only when all seven exist; otherwise it throws naming the first missing ID.
 */
package com.melvavel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavel.login.R;

/**
 * Holds the views of R.layout.activity_url_setting. Every field is final and non-null once bind returns.
 */
public final class ActivityUrlSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rgMode;

  /**
   * Looked up from the root by its own ID, not through rgMode, so it is found wherever it sits in
   * the subtree. rbAddress is found the same way.
   */
  @NonNull
  public final RadioButton rbEnterprise;

  @NonNull
  public final RadioButton rbAddress;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final Button btConnect;

  @NonNull
  public final TextView btSetting;

  @NonNull
  public final TextView btProxy;

  /**
   * Private; only bind creates instances, after checking every view for null.
   */
  private ActivityUrlSettingBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup rgMode, @NonNull RadioButton rbEnterprise, @NonNull RadioButton rbAddress, @NonNull EditText etInput, @NonNull Button btConnect, @NonNull TextView btSetting, @NonNull TextView btProxy) {
    this.rootView = rootView;
    this.rgMode = rgMode;
    this.rbEnterprise = rbEnterprise;
    this.rbAddress = rbAddress;
    this.etInput = etInput;
    this.btConnect = btConnect;
    this.btSetting = btSetting;
    this.btProxy = btProxy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUrlSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUrlSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root rather than parent, so bind can
    // cast it.
    View root = inflater.inflate(R.layout.activity_url_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The root is attached before bind
      // checks its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUrlSettingBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and the block is left at the first null. For example, a
    // missing etInput is reported before btConnect, btSetting or btProxy are searched.
    missingId: {
      id = R.id.rgMode;
      // A view with this ID that is not a RadioGroup throws ClassCastException on this assignment.
      RadioGroup rgMode = ViewBindings.findChildViewById(rootView, id);
      if (rgMode == null) {
        break missingId;
      }

      id = R.id.rbEnterprise;
      RadioButton rbEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (rbEnterprise == null) {
        break missingId;
      }

      id = R.id.rbAddress;
      RadioButton rbAddress = ViewBindings.findChildViewById(rootView, id);
      if (rbAddress == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.btConnect;
      Button btConnect = ViewBindings.findChildViewById(rootView, id);
      if (btConnect == null) {
        break missingId;
      }

      id = R.id.btSetting;
      TextView btSetting = ViewBindings.findChildViewById(rootView, id);
      if (btSetting == null) {
        break missingId;
      }

      id = R.id.btProxy;
      TextView btProxy = ViewBindings.findChildViewById(rootView, id);
      if (btProxy == null) {
        break missingId;
      }

      // Reached after seven successful lookups. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityUrlSettingBinding((LinearLayout) rootView, rgMode, rbEnterprise, rbAddress, etInput, btConnect, btSetting, btProxy);
    }
    // getResourceName returns the package:type/entry name of the failed ID, or throws
    // Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
