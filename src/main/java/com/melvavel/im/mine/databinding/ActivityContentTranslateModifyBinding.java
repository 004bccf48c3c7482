/*
 * Holds typed references to the views of activity_content_translate_modify: the root LinearLayout,
 * the included action bar and a RecyclerView. Either inflate overload inflates the layout without
 * attaching it and then calls bind. bind looks up each required id in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.melvavel.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavel.base.databinding.ActionBarBinding;
import com.melvavel.im.mine.R;

/**
 * View binding for activity_content_translate_modify.
 */
public final class ActivityContentTranslateModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityContentTranslateModifyBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding flActionBar, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentTranslateModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is never attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentTranslateModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view itself afterwards, so bind always
    // receives the layout's own root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_content_translate_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentTranslateModifyBinding bind(@NonNull View rootView) {
    // id always holds the view id being looked up, so after a break the error message names
    // exactly the id that failed.
    int id;
    // Each missing view breaks out of this labelled block to the throw below, and the constructor
    // runs only when every view was found.
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBarView = ViewBindings.findChildViewById(rootView, id);
      if (flActionBarView == null) {
        break missingId;
      }
      // The action bar is an included layout, so it is bound through its own ActionBarBinding
      // rather than stored as a plain View.
      ActionBarBinding flActionBar = ActionBarBinding.bind(flActionBarView);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityContentTranslateModifyBinding((LinearLayout) rootView, flActionBar, rv);
    }
    // getResourceName gives the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
