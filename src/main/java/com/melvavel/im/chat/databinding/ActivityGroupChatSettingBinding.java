/*
 * Gives the group settings screen typed access to twenty-four views under its root LinearLayout:
 * the action bar as a nested binding, the avatar, the text rows, the manage section, eight
 * switches and the quit row. inflate creates the tree and passes it to bind, which finds each id
 * in the order the fields are declared. bind either builds the binding from all of them or throws,
 * naming the first id not found. The binding only stores the views; it sets no text, state or
 * listeners on them.
 */
package com.melvavel.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavel.base.databinding.ActionBarBinding;
import com.melvavel.im.chat.R;

/**
 * Holds the views of R.layout.activity_group_chat_setting, as view binding would generate it.
 */
public final class ActivityGroupChatSettingBinding implements ViewBinding {
  /**
   * The view that bind received; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a view but the binding built from the included action bar view; the views inside it are
   * not fields of this class.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final ImageView groupAvatarIv;

  @NonNull
  public final TextView groupNameTv;

  @NonNull
  public final TextView groupMembersTv;

  @NonNull
  public final TextView groupAddMemberTv;

  @NonNull
  public final TextView groupRemoveMemberTv;

  @NonNull
  public final TextView groupNicknameTv;

  @NonNull
  public final TextView groupNoticeTv;

  @NonNull
  public final TextView groupQrCodeTv;

  @NonNull
  public final TextView groupApplyTv;

  @NonNull
  public final TextView groupAdminTv;

  @NonNull
  public final TextView groupForbidTv;

  @NonNull
  public final TextView groupTransferTv;

  @NonNull
  public final TextView groupDeleteHistoryTv;

  /**
   * Typed as LinearLayout, the only container among the fields apart from the root.
   */
  @NonNull
  public final LinearLayout groupManageLl;

  /**
   * The switch fields use the platform Switch, so the views in the layout for these ids must be a
   * Switch or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch groupForbidAllSw;

  @NonNull
  public final Switch groupPrivateChatSw;

  @NonNull
  public final Switch groupShowQrCodeSw;

  @NonNull
  public final Switch groupCloseCallSw;

  @NonNull
  public final Switch groupServerMsgSw;

  @NonNull
  public final Switch groupShowHistorySw;

  @NonNull
  public final Switch groupVerifySw;

  @NonNull
  public final Switch groupActiveSw;

  @NonNull
  public final TextView groupQuitTv;

  /**
   * Private: only bind calls it, after every argument has passed its null check. Many arguments
   * share a type, so swapping two TextViews or two Switches still compiles but binds the wrong
   * views.
   */
  private ActivityGroupChatSettingBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding flActionBar, @NonNull ImageView groupAvatarIv, @NonNull TextView groupNameTv, @NonNull TextView groupMembersTv, @NonNull TextView groupAddMemberTv, @NonNull TextView groupRemoveMemberTv, @NonNull TextView groupNicknameTv, @NonNull TextView groupNoticeTv, @NonNull TextView groupQrCodeTv, @NonNull TextView groupApplyTv, @NonNull TextView groupAdminTv, @NonNull TextView groupForbidTv, @NonNull TextView groupTransferTv, @NonNull TextView groupDeleteHistoryTv, @NonNull LinearLayout groupManageLl, @NonNull Switch groupForbidAllSw, @NonNull Switch groupPrivateChatSw, @NonNull Switch groupShowQrCodeSw, @NonNull Switch groupCloseCallSw, @NonNull Switch groupServerMsgSw, @NonNull Switch groupShowHistorySw, @NonNull Switch groupVerifySw, @NonNull Switch groupActiveSw, @NonNull TextView groupQuitTv) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.groupAvatarIv = groupAvatarIv;
    this.groupNameTv = groupNameTv;
    this.groupMembersTv = groupMembersTv;
    this.groupAddMemberTv = groupAddMemberTv;
    this.groupRemoveMemberTv = groupRemoveMemberTv;
    this.groupNicknameTv = groupNicknameTv;
    this.groupNoticeTv = groupNoticeTv;
    this.groupQrCodeTv = groupQrCodeTv;
    this.groupApplyTv = groupApplyTv;
    this.groupAdminTv = groupAdminTv;
    this.groupForbidTv = groupForbidTv;
    this.groupTransferTv = groupTransferTv;
    this.groupDeleteHistoryTv = groupDeleteHistoryTv;
    this.groupManageLl = groupManageLl;
    this.groupForbidAllSw = groupForbidAllSw;
    this.groupPrivateChatSw = groupPrivateChatSw;
    this.groupShowQrCodeSw = groupShowQrCodeSw;
    this.groupCloseCallSw = groupCloseCallSw;
    this.groupServerMsgSw = groupServerMsgSw;
    this.groupShowHistorySw = groupShowHistorySw;
    this.groupVerifySw = groupVerifySw;
    this.groupActiveSw = groupActiveSw;
    this.groupQuitTv = groupQuitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the same LinearLayout that bind was given, never a new view.
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root's layout_ attributes are not resolved against a
   * container.
   */
  @NonNull
  public static ActivityGroupChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when attaching is asked for, so the view is added exactly
    // once, by addView below, after parent has been used for layout params.
    View root = inflater.inflate(R.layout.activity_group_chat_setting, parent, false);
    // parent must be non-null in this branch, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatSettingBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was missing.
    int id;
    // Breaking out skips to the throw; only a run in which every view is found returns from inside
    // the block.
    missingId: {
      id = R.id.fl_action_bar;
      // Found as a plain View first, because the include is wrapped in ActionBarBinding rather
      // than stored directly.
      View flActionBarView = ViewBindings.findChildViewById(rootView, id);
      if (flActionBarView == null) {
        break missingId;
      }
      // Bound at once, before the remaining twenty-three ids are checked.
      ActionBarBinding flActionBar = ActionBarBinding.bind(flActionBarView);
      // Each step below repeats one pattern: set id, look the view up below rootView, and break on
      // null. The order decides which id is reported when several are missing.
      id = R.id.group_avatar_iv;
      ImageView groupAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (groupAvatarIv == null) {
        break missingId;
      }
      id = R.id.group_name_tv;
      TextView groupNameTv = ViewBindings.findChildViewById(rootView, id);
      if (groupNameTv == null) {
        break missingId;
      }
      id = R.id.group_members_tv;
      TextView groupMembersTv = ViewBindings.findChildViewById(rootView, id);
      if (groupMembersTv == null) {
        break missingId;
      }
      id = R.id.group_add_member_tv;
      TextView groupAddMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (groupAddMemberTv == null) {
        break missingId;
      }
      id = R.id.group_remove_member_tv;
      TextView groupRemoveMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (groupRemoveMemberTv == null) {
        break missingId;
      }
      id = R.id.group_nickname_tv;
      TextView groupNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (groupNicknameTv == null) {
        break missingId;
      }
      id = R.id.group_notice_tv;
      TextView groupNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (groupNoticeTv == null) {
        break missingId;
      }
      id = R.id.group_qr_code_tv;
      TextView groupQrCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (groupQrCodeTv == null) {
        break missingId;
      }
      id = R.id.group_apply_tv;
      TextView groupApplyTv = ViewBindings.findChildViewById(rootView, id);
      if (groupApplyTv == null) {
        break missingId;
      }
      id = R.id.group_admin_tv;
      TextView groupAdminTv = ViewBindings.findChildViewById(rootView, id);
      if (groupAdminTv == null) {
        break missingId;
      }
      id = R.id.group_forbid_tv;
      TextView groupForbidTv = ViewBindings.findChildViewById(rootView, id);
      if (groupForbidTv == null) {
        break missingId;
      }
      id = R.id.group_transfer_tv;
      TextView groupTransferTv = ViewBindings.findChildViewById(rootView, id);
      if (groupTransferTv == null) {
        break missingId;
      }
      id = R.id.group_delete_history_tv;
      TextView groupDeleteHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (groupDeleteHistoryTv == null) {
        break missingId;
      }
      id = R.id.group_manage_ll;
      LinearLayout groupManageLl = ViewBindings.findChildViewById(rootView, id);
      if (groupManageLl == null) {
        break missingId;
      }
      // The switches come after the text and container views, so a layout missing both a text row
      // and a switch reports the text row.
      id = R.id.group_forbid_all_sw;
      Switch groupForbidAllSw = ViewBindings.findChildViewById(rootView, id);
      if (groupForbidAllSw == null) {
        break missingId;
      }
      id = R.id.group_private_chat_sw;
      Switch groupPrivateChatSw = ViewBindings.findChildViewById(rootView, id);
      if (groupPrivateChatSw == null) {
        break missingId;
      }
      id = R.id.group_show_qr_code_sw;
      Switch groupShowQrCodeSw = ViewBindings.findChildViewById(rootView, id);
      if (groupShowQrCodeSw == null) {
        break missingId;
      }
      id = R.id.group_close_call_sw;
      Switch groupCloseCallSw = ViewBindings.findChildViewById(rootView, id);
      if (groupCloseCallSw == null) {
        break missingId;
      }
      id = R.id.group_server_msg_sw;
      Switch groupServerMsgSw = ViewBindings.findChildViewById(rootView, id);
      if (groupServerMsgSw == null) {
        break missingId;
      }
      id = R.id.group_show_history_sw;
      Switch groupShowHistorySw = ViewBindings.findChildViewById(rootView, id);
      if (groupShowHistorySw == null) {
        break missingId;
      }
      id = R.id.group_verify_sw;
      Switch groupVerifySw = ViewBindings.findChildViewById(rootView, id);
      if (groupVerifySw == null) {
        break missingId;
      }
      id = R.id.group_active_sw;
      Switch groupActiveSw = ViewBindings.findChildViewById(rootView, id);
      if (groupActiveSw == null) {
        break missingId;
      }
      // Checked last; reaching the return means all twenty-four lookups succeeded.
      id = R.id.group_quit_tv;
      TextView groupQuitTv = ViewBindings.findChildViewById(rootView, id);
      if (groupQuitTv == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout, and otherwise throws
      // ClassCastException rather than the missing-view error.
      return new ActivityGroupChatSettingBinding((LinearLayout) rootView, flActionBar, groupAvatarIv, groupNameTv, groupMembersTv, groupAddMemberTv, groupRemoveMemberTv, groupNicknameTv, groupNoticeTv, groupQrCodeTv, groupApplyTv, groupAdminTv, groupForbidTv, groupTransferTv, groupDeleteHistoryTv, groupManageLl, groupForbidAllSw, groupPrivateChatSw, groupShowQrCodeSw, groupCloseCallSw, groupServerMsgSw, groupShowHistorySw, groupVerifySw, groupActiveSw, groupQuitTv);
    }
    // For example, if group_verify_sw is absent, every earlier lookup has passed, id holds
    // R.id.group_verify_sw, and the message ends in <package>:id/group_verify_sw. group_active_sw
    // and group_quit_tv are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers need no try block, and the inflated tree is
    // not returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
