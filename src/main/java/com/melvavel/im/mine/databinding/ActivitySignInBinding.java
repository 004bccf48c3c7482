/*
 * Binds the activity_sign_in layout, the largest of these bindings, to thirteen typed children: an
 * action bar binding, two LinearLayouts, nine TextViews and a CalendarView from the
 * com.haibin.calendarview package. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each child in field order and gives up at the first one missing, reporting
 * only that id. When every lookup succeeds, the private constructor stores all thirteen with the
 * root, and the binding holds no other state.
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
import com.haibin.calendarview.CalendarView;
import com.melvavel.base.databinding.ActionBarBinding;
import com.melvavel.im.mine.R;

/**
 * View binding for activity_sign_in.
 */
public final class ActivitySignInBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns it and bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built from the included action bar view by ActionBarBinding.bind.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final LinearLayout llSignIn;

  @NonNull
  public final TextView tvSignInTitle;

  @NonNull
  public final TextView tvAreaSignInTips;

  @NonNull
  public final TextView tvCumulativeSignIn;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final TextView tvTotalPoints;

  @NonNull
  public final TextView tvSignInPoints;

  @NonNull
  public final TextView tvSignInTips;

  /**
   * Typed as TextView despite the bt prefix, as are btRule and btCalendarTitleYear, so callers get
   * TextView methods only.
   */
  @NonNull
  public final TextView btSignIn;

  @NonNull
  public final TextView btRule;

  @NonNull
  public final TextView btCalendarTitleYear;

  /**
   * The library CalendarView, located by id calendar_view like every other child.
   */
  @NonNull
  public final CalendarView calendarView;

  /**
   * bind is the only caller, and it passes fourteen non-null references in the order the fields
   * are declared.
   */
  private ActivitySignInBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding flActionBar, @NonNull LinearLayout llSignIn, @NonNull TextView tvSignInTitle, @NonNull TextView tvAreaSignInTips, @NonNull TextView tvCumulativeSignIn, @NonNull LinearLayout llPoints, @NonNull TextView tvTotalPoints, @NonNull TextView tvSignInPoints, @NonNull TextView tvSignInTips, @NonNull TextView btSignIn, @NonNull TextView btRule, @NonNull TextView btCalendarTitleYear, @NonNull CalendarView calendarView) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.llSignIn = llSignIn;
    this.tvSignInTitle = tvSignInTitle;
    this.tvAreaSignInTips = tvAreaSignInTips;
    this.tvCumulativeSignIn = tvCumulativeSignIn;
    this.llPoints = llPoints;
    this.tvTotalPoints = tvTotalPoints;
    this.tvSignInPoints = tvSignInPoints;
    this.tvSignInTips = tvSignInTips;
    this.btSignIn = btSignIn;
    this.btRule = btRule;
    this.btCalendarTitleYear = btCalendarTitleYear;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root. A non-null parent only
    // contributes LayoutParams. Attaching happens through addView, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup. The exception path reads it to name the child that was
    // missing.
    int id;
    missingId: {
      // Lookups run top to bottom, and each one must succeed before the next is tried.
      id = R.id.fl_action_bar;
      View flActionBarView = ViewBindings.findChildViewById(rootView, id);
      if (flActionBarView == null) {
        break missingId;
      }
      // Needs the found action bar view; a missing one breaks before this point.
      ActionBarBinding flActionBar = ActionBarBinding.bind(flActionBarView);

      id = R.id.ll_sign_in;
      LinearLayout llSignIn = ViewBindings.findChildViewById(rootView, id);
      if (llSignIn == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_title;
      TextView tvSignInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTitle == null) {
        break missingId;
      }

      id = R.id.tv_area_sign_in_tips;
      TextView tvAreaSignInTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaSignInTips == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_sign_in;
      TextView tvCumulativeSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeSignIn == null) {
        break missingId;
      }

      id = R.id.ll_points;
      LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.tv_total_points;
      TextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_points;
      TextView tvSignInPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInPoints == null) {
        break missingId;
      }

      // Example of order mattering: if both tv_sign_in_tips and calendar_view are absent, the
      // break fires here, and the exception names tv_sign_in_tips only.
      id = R.id.tv_sign_in_tips;
      TextView tvSignInTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTips == null) {
        break missingId;
      }

      id = R.id.bt_sign_in;
      TextView btSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btSignIn == null) {
        break missingId;
      }

      id = R.id.bt_rule;
      TextView btRule = ViewBindings.findChildViewById(rootView, id);
      if (btRule == null) {
        break missingId;
      }

      id = R.id.bt_calendar_title_year;
      TextView btCalendarTitleYear = ViewBindings.findChildViewById(rootView, id);
      if (btCalendarTitleYear == null) {
        break missingId;
      }

      // Last check. Reaching the return means all thirteen lookups found a view.
      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      return new ActivitySignInBinding((LinearLayout) rootView, flActionBar, llSignIn, tvSignInTitle, tvAreaSignInTips, tvCumulativeSignIn, llPoints, tvTotalPoints, tvSignInPoints, tvSignInTips, btSignIn, btRule, btCalendarTitleYear, calendarView);
    }
    // The root's resources turn the failing id into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
