/*
 * Inflates or wraps pop_quick_web_manager, whose root is a BlurView, and holds the area,
 * bt_complete and bt_manager LinearLayouts, the RecyclerView rv and the SmartRefreshLayout srl.
 * inflate passes the new tree to bind. bind looks up area, then takes the root itself as blurView,
 * then resolves the other three children. The holder is built only if every lookup succeeds;
 * otherwise bind throws, naming the first missing id.
 */
package com.melvavel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavel.base.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import eightbitlab.com.blurview.BlurView;

public final class PopQuickWebManagerBinding implements ViewBinding {
  @NonNull
  private final BlurView rootView;

  @NonNull
  public final LinearLayout area;

  /**
   * The same object as rootView; getRoot and this field are two typed handles on one view.
   */
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final LinearLayout btComplete;

  @NonNull
  public final LinearLayout btManager;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  private PopQuickWebManagerBinding(@NonNull BlurView rootView, @NonNull LinearLayout area,
      @NonNull BlurView blurView, @NonNull LinearLayout btComplete,
      @NonNull LinearLayout btManager, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.area = area;
    this.blurView = blurView;
    this.btComplete = btComplete;
    this.btManager = btManager;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public BlurView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQuickWebManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQuickWebManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root must be a BlurView for bind's casts to succeed, whichever overload
    // inflated it.
    View root = inflater.inflate(R.layout.pop_quick_web_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQuickWebManagerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.area;
      LinearLayout area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      // This cast comes after the area lookup, so a missing area is reported before a wrong root
      // type. Once area is found, a non-BlurView root throws ClassCastException here and the later
      // lookups never run.
      BlurView blurView = (BlurView) rootView;

      id = R.id.bt_complete;
      LinearLayout btComplete = ViewBindings.findChildViewById(rootView, id);
      if (btComplete == null) {
        break missingId;
      }

      id = R.id.bt_manager;
      LinearLayout btManager = ViewBindings.findChildViewById(rootView, id);
      if (btManager == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      // srl must be a SmartRefreshLayout or a subclass. As the last lookup, it is reported missing
      // only when area, bt_complete, bt_manager and rv were all found.
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // Repeats the blurView cast on the same reference, so rootView and blurView are stored as
      // one object and this cast cannot fail.
      return new PopQuickWebManagerBinding((BlurView) rootView, area, blurView, btComplete,
          btManager, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
