/*
 * Turns the activity_login layout into one object holding a typed reference to each required
 * child. Both inflate overloads build the view tree and pass its root to bind. bind looks up 17
 * children by ID in a fixed order and calls the private constructor only when every one is found;
 * otherwise it throws with the name of the first missing ID. The root ScrollView serves both as
 * the binding's root and as the svView field.
 */
package com.melvavel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.melvavel.base.view.custom.EditTextShowAndHideBtn;
import com.melvavel.login.view.CaptchaView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavel.login.R;

/**
 * Holds the views of R.layout.activity_login. Every field is final and non-null once bind returns.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView svView;

  @NonNull
  public final TextView tvServerTitle;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView btServerChange;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditTextShowAndHideBtn etPass;

  @NonNull
  public final TextView btVerify;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final CaptchaView imCode;

  @NonNull
  public final TextView changeCode;

  @NonNull
  public final TextView btForget;

  @NonNull
  public final Button btNext;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances come only from bind, which calls this only after every child lookup has
   * returned non-null.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull ScrollView svView, @NonNull TextView tvServerTitle, @NonNull TextView tvServer, @NonNull TextView btServerChange, @NonNull TabLayout tl, @NonNull TextView tvPhoneCode, @NonNull EditText etPhone, @NonNull EditTextShowAndHideBtn etPass, @NonNull TextView btVerify, @NonNull LinearLayout llCode, @NonNull EditText etCode, @NonNull CaptchaView imCode, @NonNull TextView changeCode, @NonNull TextView btForget, @NonNull Button btNext, @NonNull TextView tvAgree, @NonNull TextView tvRegister, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.svView = svView;
    this.tvServerTitle = tvServerTitle;
    this.tvServer = tvServer;
    this.btServerChange = btServerChange;
    this.tl = tl;
    this.tvPhoneCode = tvPhoneCode;
    this.etPhone = etPhone;
    this.etPass = etPass;
    this.btVerify = btVerify;
    this.llCode = llCode;
    this.etCode = etCode;
    this.imCode = imCode;
    this.changeCode = changeCode;
    this.btForget = btForget;
    this.btNext = btNext;
    this.tvAgree = tvAgree;
    this.tvRegister = tvRegister;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root gets no layout params from
    // a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it only reads parent for layout params and
    // returns the layout's own root rather than parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException. The root is added before bind runs, so if a child is missing, the
      // exception comes after the root is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched. Each failed lookup leaves this block with that ID
    // still set, so the exception names the first missing view in this order. For example, with
    // tvServerTitle present but tvServer absent, the message names tvServer and nothing after it
    // is searched.
    missingId: {
      id = R.id.tvServerTitle;
      // findChildViewById searches beneath the root's children, not the root itself. If a view
      // with this ID has another class, the assignment throws ClassCastException instead of
      // reaching the null check.
      TextView tvServerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServerTitle == null) {
        break missingId;
      }

      id = R.id.tvServer;
      TextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.btServerChange;
      TextView btServerChange = ViewBindings.findChildViewById(rootView, id);
      if (btServerChange == null) {
        break missingId;
      }

      id = R.id.tl;
      TabLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.tvPhoneCode;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPass;
      EditTextShowAndHideBtn etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.btVerify;
      TextView btVerify = ViewBindings.findChildViewById(rootView, id);
      if (btVerify == null) {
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

      id = R.id.imCode;
      CaptchaView imCode = ViewBindings.findChildViewById(rootView, id);
      if (imCode == null) {
        break missingId;
      }

      id = R.id.changeCode;
      TextView changeCode = ViewBindings.findChildViewById(rootView, id);
      if (changeCode == null) {
        break missingId;
      }

      id = R.id.btForget;
      TextView btForget = ViewBindings.findChildViewById(rootView, id);
      if (btForget == null) {
        break missingId;
      }

      id = R.id.btNext;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is cast to ScrollView for both rootView and svView. A root of another class
      // throws ClassCastException only after all 17 lookups have succeeded.
      return new ActivityLoginBinding((ScrollView) rootView, (ScrollView) rootView, tvServerTitle, tvServer, btServerChange, tl, tvPhoneCode, etPhone, etPass, btVerify, llCode, etCode, imCode, changeCode, btForget, btNext, tvAgree, tvRegister, tvVersion);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the message.
    // It throws Resources.NotFoundException if no resource has that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially filled binding is ever returned: any missing child ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
