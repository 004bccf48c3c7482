/*
 * Gives typed, non-null references to the named views of the activity_group_send layout and to its
 * ConstraintLayout root, so callers skip repeated id lookups and casts. Control runs from inflate
 * to bind. inflate builds the view tree and may add it to a parent. bind then finds every required
 * id beneath the root and passes all results to the private constructor. The fl_action_bar view is
 * wrapped in its own ActionBarBinding rather than kept as a view. If any id is absent, bind throws
 * instead of returning a partly filled object, so every public field is set once an instance
 * exists.
 */
package com.melvavel.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavel.base.databinding.ActionBarBinding;
import com.melvavel.base.view.roundedimageview.RoundedImageView;
import com.melvavel.im.chat.R;

public final class ActivityGroupSendBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. bind casts the passed view to
   * ConstraintLayout, so a tree whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addAttachIv;

  @NonNull
  public final LinearLayout addAttachLl;

  @NonNull
  public final RoundedImageView attachIv;

  @NonNull
  public final RadioButton attachRb;

  @NonNull
  public final TextView attachReselect;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final ImageView fileIv;

  @NonNull
  public final ConstraintLayout fileLayout;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final TextView fileSizeTv;

  @NonNull
  public final TextView fileSuffixTv;

  /**
   * Kept as a nested binding over the included action bar, so the action bar's own views are
   * reached through that binding's fields rather than through a raw view.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final RelativeLayout imageVideoLayout;

  @NonNull
  public final TextView inputNumTv;

  @NonNull
  public final EditText labelEdt;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTopTip;

  @NonNull
  public final RecyclerView memberRv;

  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final EditText textEdt;

  @NonNull
  public final RadioButton textRb;

  @NonNull
  public final RadioGroup typeRg;

  @NonNull
  public final RoundedImageView videoPlayIv;

  private ActivityGroupSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addAttachIv, @NonNull LinearLayout addAttachLl,
      @NonNull RoundedImageView attachIv, @NonNull RadioButton attachRb,
      @NonNull TextView attachReselect, @NonNull LinearLayout contentLl,
      @NonNull ImageView fileIv, @NonNull ConstraintLayout fileLayout,
      @NonNull TextView fileNameTv, @NonNull TextView fileSizeTv, @NonNull TextView fileSuffixTv,
      @NonNull ActionBarBinding flActionBar, @NonNull RelativeLayout imageVideoLayout,
      @NonNull TextView inputNumTv, @NonNull EditText labelEdt, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llTopTip, @NonNull RecyclerView memberRv,
      @NonNull LinearLayout remarkLayout, @NonNull TextView sendTv, @NonNull EditText textEdt,
      @NonNull RadioButton textRb, @NonNull RadioGroup typeRg,
      @NonNull RoundedImageView videoPlayIv) {
    this.rootView = rootView;
    this.addAttachIv = addAttachIv;
    this.addAttachLl = addAttachLl;
    this.attachIv = attachIv;
    this.attachRb = attachRb;
    this.attachReselect = attachReselect;
    this.contentLl = contentLl;
    this.fileIv = fileIv;
    this.fileLayout = fileLayout;
    this.fileNameTv = fileNameTv;
    this.fileSizeTv = fileSizeTv;
    this.fileSuffixTv = fileSuffixTv;
    this.flActionBar = flActionBar;
    this.imageVideoLayout = imageVideoLayout;
    this.inputNumTv = inputNumTv;
    this.labelEdt = labelEdt;
    this.llTop = llTop;
    this.llTopTip = llTopTip;
    this.memberRv = memberRv;
    this.remarkLayout = remarkLayout;
    this.sendTv = sendTv;
    this.textEdt = textEdt;
    this.textRb = textRb;
    this.typeRg = typeRg;
    this.videoPlayIv = videoPlayIv;
  }

  /**
   * Returns the stored root on every call; this is the view to place on screen or add to a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * derived from a parent.
   */
  @NonNull
  public static ActivityGroupSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still lets it build layout
    // params that suit that parent. Attaching with true would make inflate return the parent, and
    // then bind would search the wrong tree; the manual addView below avoids that.
    View root = inflater.inflate(R.layout.activity_group_send, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required id beneath rootView in a fixed order and stops at the first one that is
   * absent. That order decides which id the exception names when several are missing. This also
   * works on a tree inflated elsewhere from the same layout.
   */
  @NonNull
  public static ActivityGroupSendBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // If every lookup succeeds, control falls through to the constructor call at the end. A break
    // jumps past that call to the error path, with id still holding the id that failed.
    missingId: {
      id = R.id.add_attach_iv;
      ImageView addAttachIv = ViewBindings.findChildViewById(rootView, id);
      if (addAttachIv == null) {
        break missingId;
      }

      id = R.id.add_attach_ll;
      LinearLayout addAttachLl = ViewBindings.findChildViewById(rootView, id);
      if (addAttachLl == null) {
        break missingId;
      }

      id = R.id.attach_iv;
      RoundedImageView attachIv = ViewBindings.findChildViewById(rootView, id);
      if (attachIv == null) {
        break missingId;
      }

      id = R.id.attach_rb;
      RadioButton attachRb = ViewBindings.findChildViewById(rootView, id);
      if (attachRb == null) {
        break missingId;
      }

      id = R.id.attach_reselect;
      TextView attachReselect = ViewBindings.findChildViewById(rootView, id);
      if (attachReselect == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.file_iv;
      ImageView fileIv = ViewBindings.findChildViewById(rootView, id);
      if (fileIv == null) {
        break missingId;
      }

      id = R.id.file_layout;
      ConstraintLayout fileLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileLayout == null) {
        break missingId;
      }

      id = R.id.file_name_tv;
      TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.file_size_tv;
      TextView fileSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeTv == null) {
        break missingId;
      }

      id = R.id.file_suffix_tv;
      TextView fileSuffixTv = ViewBindings.findChildViewById(rootView, id);
      if (fileSuffixTv == null) {
        break missingId;
      }

      // Found as a plain View because only its presence is checked here; the field stores the
      // nested binding instead.
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The action bar's own children are bound now, from its root, before the lookups below
      // continue.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.image_video_layout;
      RelativeLayout imageVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageVideoLayout == null) {
        break missingId;
      }

      id = R.id.input_num_tv;
      TextView inputNumTv = ViewBindings.findChildViewById(rootView, id);
      if (inputNumTv == null) {
        break missingId;
      }

      id = R.id.label_edt;
      EditText labelEdt = ViewBindings.findChildViewById(rootView, id);
      if (labelEdt == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_top_tip;
      LinearLayout llTopTip = ViewBindings.findChildViewById(rootView, id);
      if (llTopTip == null) {
        break missingId;
      }

      id = R.id.member_rv;
      RecyclerView memberRv = ViewBindings.findChildViewById(rootView, id);
      if (memberRv == null) {
        break missingId;
      }

      id = R.id.remark_layout;
      LinearLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.send_tv;
      TextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      id = R.id.text_edt;
      EditText textEdt = ViewBindings.findChildViewById(rootView, id);
      if (textEdt == null) {
        break missingId;
      }

      id = R.id.text_rb;
      RadioButton textRb = ViewBindings.findChildViewById(rootView, id);
      if (textRb == null) {
        break missingId;
      }

      id = R.id.type_rg;
      RadioGroup typeRg = ViewBindings.findChildViewById(rootView, id);
      if (typeRg == null) {
        break missingId;
      }

      id = R.id.video_play_iv;
      RoundedImageView videoPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView happens here, after all ids
      // were found.
      return new ActivityGroupSendBinding((ConstraintLayout) rootView, addAttachIv, addAttachLl,
          attachIv, attachRb, attachReselect, contentLl, fileIv, fileLayout, fileNameTv, fileSizeTv,
          fileSuffixTv, binding_flActionBar, imageVideoLayout, inputNumTv, labelEdt, llTop, llTopTip,
          memberRv, remarkLayout, sendTv, textEdt, textRb, typeRg, videoPlayIv);
    }
    // getResourceName turns the integer id into its full resource name. For example, a missing
    // send_tv is reported with a name ending in id/send_tv instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
