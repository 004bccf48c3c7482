/*
 * Inflates or wraps pop_quick_web_float_list and holds its LinearLayout root, which is also
 * exposed as area. It also holds the bt_clear and bt_clear_confirm text views, the RecyclerView rv
 * and the subarea LinearLayout. inflate hands the new tree to bind. bind casts the root, resolves
 * the four children in order and builds the holder, or throws with the name of the first id it
 * cannot find.
 */
package com.melvavel.base.databinding;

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

import com.melvavel.base.R;

public final class PopQuickWebFloatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, assigned by bind's cast; it is not a separate child view.
   */
  @NonNull
  public final LinearLayout area;

  @NonNull
  public final TextView btClear;

  @NonNull
  public final TextView btClearConfirm;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout subarea;

  private PopQuickWebFloatListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout area,
      @NonNull TextView btClear, @NonNull TextView btClearConfirm, @NonNull RecyclerView rv,
      @NonNull LinearLayout subarea) {
    this.rootView = rootView;
    this.area = area;
    this.btClear = btClear;
    this.btClearConfirm = btClearConfirm;
    this.rv = rv;
    this.subarea = subarea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQuickWebFloatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQuickWebFloatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_quick_web_float_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQuickWebFloatListBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // before a missing child could be reported.
    LinearLayout area = (LinearLayout) rootView;

    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_clear;
      TextView btClear = ViewBindings.findChildViewById(rootView, id);
      if (btClear == null) {
        break missingId;
      }

      id = R.id.bt_clear_confirm;
      TextView btClearConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btClearConfirm == null) {
        break missingId;
      }

      id = R.id.rv;
      // rv must be an androidx RecyclerView or a subclass of it, or this assignment throws
      // ClassCastException instead of the missing-view exception.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.subarea;
      LinearLayout subarea = ViewBindings.findChildViewById(rootView, id);
      if (subarea == null) {
        break missingId;
      }

      return new PopQuickWebFloatListBinding((LinearLayout) rootView, area, btClear, btClearConfirm,
          rv, subarea);
    }
    // For example, if bt_clear, bt_clear_confirm and rv are found but subarea is not, id still
    // holds R.id.subarea and the message ends in id/subarea.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
