/*
 * Gives typed access to the eleven child views of the file detail layout, all under its root
 * LinearLayout. inflate builds the view tree and hands it to bind, which looks up every required
 * id in a fixed order. bind either returns a binding holding all of them or throws, naming the
 * first id it could not find. The fields are final, so a binding always refers to the one tree it
 * was made from.
 */
package com.melvavel.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavel.im.chat.R;

/**
 * A view binding class for the layout {@code activity_file_detail.xml}.
 */
public final class ActivityFileDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as its LinearLayout type so getRoot needs no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout areaTvProgress;

  @NonNull
  public final TextView btDownload;

  @NonNull
  public final ImageView ivThumbFile;

  @NonNull
  public final ProgressBar pbDownloadProgress;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvFileExtension;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvNotSupport;

  @NonNull
  public final TextView tvProgressSize;

  @NonNull
  public final TextView tvProgressTotal;

  /**
   * Private: instances come only from bind, which has already checked every argument against null.
   */
  private ActivityFileDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout areaTvProgress, @NonNull TextView btDownload, @NonNull ImageView ivThumbFile, @NonNull ProgressBar pbDownloadProgress, @NonNull TextView tvDownloadProgress, @NonNull TextView tvFileExtension, @NonNull TextView tvFileName, @NonNull TextView tvFileSize, @NonNull TextView tvNotSupport, @NonNull TextView tvProgressSize, @NonNull TextView tvProgressTotal) {
    this.rootView = rootView;
    this.areaTvProgress = areaTvProgress;
    this.btDownload = btDownload;
    this.ivThumbFile = ivThumbFile;
    this.pbDownloadProgress = pbDownloadProgress;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvFileExtension = tvFileExtension;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvNotSupport = tvNotSupport;
    this.tvProgressSize = tvProgressSize;
    this.tvProgressTotal = tvProgressTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // adding the view, so the view is attached once, below, and only when asked.
    View root = inflater.inflate(R.layout.activity_file_detail, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that failed.
    int id;
    // Leaving this block by break is the only way to reach the throw; when every lookup succeeds,
    // the method returns from inside it.
    missingId: {
      id = R.id.area_tv_progress;
      // findChildViewById searches below rootView, not rootView itself, and returns null when the
      // id is absent.
      LinearLayout areaTvProgress = ViewBindings.findChildViewById(rootView, id);
      if (areaTvProgress == null) {
        break missingId;
      }

      id = R.id.bt_download;
      TextView btDownload = ViewBindings.findChildViewById(rootView, id);
      if (btDownload == null) {
        break missingId;
      }

      id = R.id.iv_thumb_file;
      ImageView ivThumbFile = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbFile == null) {
        break missingId;
      }

      id = R.id.pb_download_progress;
      ProgressBar pbDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_download_progress;
      TextView tvDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_file_extension;
      TextView tvFileExtension = ViewBindings.findChildViewById(rootView, id);
      if (tvFileExtension == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_not_support;
      TextView tvNotSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSupport == null) {
        break missingId;
      }

      id = R.id.tv_progress_size;
      TextView tvProgressSize = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressSize == null) {
        break missingId;
      }

      id = R.id.tv_progress_total;
      TextView tvProgressTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTotal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityFileDetailBinding((LinearLayout) rootView, areaTvProgress, btDownload, ivThumbFile, pbDownloadProgress, tvDownloadProgress, tvFileExtension, tvFileName, tvFileSize, tvNotSupport, tvProgressSize, tvProgressTotal);
    }
    // getResourceName gives the package:type/entry form. For example, if bt_download is absent, id
    // still holds R.id.bt_download, the message ends in <package>:id/bt_download, and the later
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
