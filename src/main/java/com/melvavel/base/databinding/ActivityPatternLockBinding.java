/*
 * Holds typed references to activity_pattern_lock: the cancel text view, the PatternLockerView,
 * the logo image and the title text view under a LinearLayout root. The inflate overloads inflate
 * the layout and call bind. bind looks each view up by id in a fixed order and returns a binding
 * only when all four are found, throwing otherwise.
 */
package com.melvavel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavel.base.R;
import com.melvavel.base.view.custom.lockview.PatternLockerView;

/**
 * Binding for R.layout.activity_pattern_lock.
 */
public final class ActivityPatternLockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final PatternLockerView lockerView;

  @NonNull
  public final ImageView patternLockLogo;

  @NonNull
  public final TextView patternLockTitle;

  /**
   * Private; built only by bind after all four views are found.
   */
  private ActivityPatternLockBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv, @NonNull PatternLockerView lockerView, @NonNull ImageView patternLockLogo, @NonNull TextView patternLockTitle) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.lockerView = lockerView;
    this.patternLockLogo = patternLockLogo;
    this.patternLockTitle = patternLockTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatternLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatternLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added only when asked; attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_pattern_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatternLockBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.locker_view;
      // The found view is cast to PatternLockerView through the assignment, so a view of another
      // class under this id throws ClassCastException.
      PatternLockerView lockerView = ViewBindings.findChildViewById(rootView, id);
      if (lockerView == null) {
        break missingId;
      }

      id = R.id.pattern_lock_logo;
      ImageView patternLockLogo = ViewBindings.findChildViewById(rootView, id);
      if (patternLockLogo == null) {
        break missingId;
      }

      id = R.id.pattern_lock_title;
      TextView patternLockTitle = ViewBindings.findChildViewById(rootView, id);
      if (patternLockTitle == null) {
        break missingId;
      }

      return new ActivityPatternLockBinding((LinearLayout) rootView, cancelTv, lockerView, patternLockLogo, patternLockTitle);
    }
    // Only the first missing view is named; checking stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
