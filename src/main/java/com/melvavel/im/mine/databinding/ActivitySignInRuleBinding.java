/*
 * Binds the activity_sign_in_rule layout to its action bar binding, a TextView with id tv and a
 * RecyclerView with id rv_data. Callers use either inflate overload or call bind on an existing
 * root. bind checks the three children in order and throws for the first one absent, so any
 * binding it returns holds all of them.
 */
package com.melvavel.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavel.base.databinding.ActionBarBinding;
import com.melvavel.im.mine.R;

/**
 * View binding for activity_sign_in_rule.
 */
public final class ActivitySignInRuleBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind casts the incoming root to LinearLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Takes references already found and null-checked by bind.
   */
  private ActivitySignInRuleBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding flActionBar, @NonNull TextView tv, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.tv = tv;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root. addView attaches it only when
    // asked, and parent must be non-null then.
    View root = inflater.inflate(R.layout.activity_sign_in_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInRuleBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block skips the constructor call and reaches the exception.
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBarView = ViewBindings.findChildViewById(rootView, id);
      if (flActionBarView == null) {
        break missingId;
      }
      ActionBarBinding flActionBar = ActionBarBinding.bind(flActionBarView);

      // The id tv is looked up the same way as the others and is required.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      return new ActivitySignInRuleBinding((LinearLayout) rootView, flActionBar, tv, rvData);
    }
    // Example: with rv_data absent, id still equals R.id.rv_data, so the message names rv_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
