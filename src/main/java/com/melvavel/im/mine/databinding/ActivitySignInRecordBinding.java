/*
 * Binds the activity_sign_in_record layout to an action bar binding, a LinearLayout, two TextViews
 * and a RecyclerView. Both inflate overloads finish in bind, which looks up the five children in a
 * fixed order. A missing child makes bind throw a NullPointerException naming its id. Otherwise
 * the private constructor keeps the five references with the root.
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
 * View binding for activity_sign_in_record.
 */
public final class ActivitySignInRecordBinding implements ViewBinding {
  /**
   * The root, cast to LinearLayout in bind and handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final LinearLayout btCalendar;

  @NonNull
  public final TextView tvCalendar;

  /**
   * Bound from id tv_total_point, singular, which is a different id from the tv_total_points used
   * by the sign-in binding.
   */
  @NonNull
  public final TextView tvTotalPoint;

  @NonNull
  public final RecyclerView rv;

  /**
   * Stores references that bind has already found and null-checked.
   */
  private ActivitySignInRecordBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding flActionBar, @NonNull LinearLayout btCalendar, @NonNull TextView tvCalendar, @NonNull TextView tvTotalPoint, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.btCalendar = btCalendar;
    this.tvCalendar = tvCalendar;
    this.tvTotalPoint = tvTotalPoint;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root. attachToParent then triggers
    // addView, which throws for a null parent.
    View root = inflater.inflate(R.layout.activity_sign_in_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block, leaving id at the lookup that failed.
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBarView = ViewBindings.findChildViewById(rootView, id);
      if (flActionBarView == null) {
        break missingId;
      }
      // Built only from a view already confirmed to exist.
      ActionBarBinding flActionBar = ActionBarBinding.bind(flActionBarView);

      id = R.id.bt_calendar;
      LinearLayout btCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btCalendar == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_total_point;
      TextView tvTotalPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoint == null) {
        break missingId;
      }

      // Example: if only rv is missing, the four earlier lookups pass and id equals R.id.rv when
      // the break fires.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new ActivitySignInRecordBinding((LinearLayout) rootView, flActionBar, btCalendar, tvCalendar, tvTotalPoint, rv);
    }
    // Builds the message from the resource name of whichever id the break left in place.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
