/*
 * Collects eight required children of activity_retrieve_pwd under a LinearLayout root: the
 * TextView tvAreaCode, four EditText inputs, the llCode container, the TextView btGetCode and the
 * Button btSubmit. Both inflate overloads feed the new tree to bind. bind finds each ID in
 * declaration order and constructs the object only when all eight exist; otherwise it throws
 * naming the first absent ID.
 */
package com.melvavel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavel.login.R;

/**
 * Holds the views of R.layout.activity_retrieve_pwd. Every field is final and non-null once bind returns.
 */
public final class ActivityRetrievePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final EditText etAccount;

  /**
   * bind finds this and the etCode and btGetCode views each by its own ID across the whole
   * subtree, so their nesting does not affect lookup.
   */
  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView btGetCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final Button btSubmit;

  /**
   * Private; the only caller is bind, after all eight lookups returned non-null.
   */
  private ActivityRetrievePwdBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAreaCode, @NonNull EditText etAccount, @NonNull LinearLayout llCode, @NonNull EditText etCode, @NonNull TextView btGetCode, @NonNull EditText etPassword, @NonNull EditText etPasswordAgain, @NonNull Button btSubmit) {
    this.rootView = rootView;
    this.tvAreaCode = tvAreaCode;
    this.etAccount = etAccount;
    this.llCode = llCode;
    this.etCode = etCode;
    this.btGetCode = btGetCode;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.btSubmit = btSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetrievePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetrievePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so root is always the layout's own root, which bind
    // can cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_retrieve_pwd, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the root is added before bind
      // checks its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetrievePwdBinding bind(@NonNull View rootView) {
    int id;
    // The block is left at the first failed lookup with id still holding that view's ID. For
    // example, a missing etPassword is reported even if btSubmit is also missing.
    missingId: {
      id = R.id.tvAreaCode;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.etAccount;
      // A view with this ID that is not an EditText throws ClassCastException on assignment.
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.btGetCode;
      TextView btGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btGetCode == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPasswordAgain;
      EditText etPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordAgain == null) {
        break missingId;
      }

      id = R.id.btSubmit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      // Reached only after eight successful lookups. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityRetrievePwdBinding((LinearLayout) rootView, tvAreaCode, etAccount, llCode, etCode, btGetCode, etPassword, etPasswordAgain, btSubmit);
    }
    // The failed ID is turned into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
