/*
 * Holds typed references to the views of activity_language_select: the action bar, a RadioGroup
 * and three radio buttons for the system, simplified and traditional choices. Both bind and
 * inflate go straight to the constructor, which performs every lookup by id under the root.
 * Inflation uses no parent and never attaches the view.
 */
package com.melvavel.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavel.base.databinding.ActionBarBinding;
import com.melvavel.im.mine.R;

/**
 * View binding for activity_language_select.
 */
public final class ActivityLanguageSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding flActionBar;

  /**
   * LanguageSelectActivity listens to this group for a change of choice.
   */
  @NonNull
  public final RadioGroup languageRg;

  @NonNull
  public final RadioButton languageSystemRb;

  @NonNull
  public final RadioButton languageSimplifiedRb;

  @NonNull
  public final RadioButton languageTraditionalRb;

  /**
   * Each field is filled from a lookup here in the constructor, with no missing-id check, so each
   * holds whatever findChildViewById returns for its id.
   */
  private ActivityLanguageSelectBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // The action bar's included view is passed straight to ActionBarBinding.bind.
    this.flActionBar = ActionBarBinding.bind(ViewBindings.findChildViewById(rootView, R.id.fl_action_bar));
    this.languageRg = ViewBindings.findChildViewById(rootView, R.id.language_rg);
    this.languageSystemRb = ViewBindings.findChildViewById(rootView, R.id.language_system_rb);
    this.languageSimplifiedRb = ViewBindings.findChildViewById(rootView, R.id.language_simplified_rb);
    this.languageTraditionalRb = ViewBindings.findChildViewById(rootView, R.id.language_traditional_rb);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false, then binds the new root.
    return bind(inflater.inflate(R.layout.activity_language_select, null, false));
  }

  @NonNull
  public static ActivityLanguageSelectBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout; the cast fails for any other type.
    return new ActivityLanguageSelectBinding((LinearLayout) rootView);
  }
}
