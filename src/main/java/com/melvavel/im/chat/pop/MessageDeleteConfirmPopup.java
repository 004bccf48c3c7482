/*
 * Asks the user to confirm deleting messages and reports, through OnConfirmClickListener, whether
 * the sync checkbox was ticked. The constructor used picks the rule set onCreate applies to show
 * or hide that checkbox: single chat, the detail view, or the list view with its default-checked
 * flag.
 */
package com.melvavel.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvavel.base.utils.SpManager;
import com.melvavel.im.chat.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 删除消息确认弹出
 */
public class MessageDeleteConfirmPopup extends CenterPopupView {

    private TextView cancelTextView, sureTextView;
    private CheckBox syncCheckBox;
    private boolean syncDefaultChecked;

    private boolean syncGroup;

    private boolean canSync;

    private int selectedCount;

    private boolean fromDetail;

    private boolean singleChat;

    public void setOnConfirmClickListener(OnConfirmClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    private OnConfirmClickListener confirmListener;

    /**
     * Single-chat mode: the checkbox is always hidden, whatever the other fields hold.
     */
    public MessageDeleteConfirmPopup(@NonNull Context context, boolean singleChat) {
        super(context);
        this.singleChat = singleChat;
    }

    /**
     * Detail mode: canSync is stored, but onCreate does not read it here. Visibility depends only
     * on syncGroup and selectedCount.
     */
    public MessageDeleteConfirmPopup(@NonNull Context context, boolean canSync, boolean syncGroup, int selectedCount) {
        super(context);
        fromDetail = true;
        this.syncDefaultChecked = false;
        this.syncGroup = syncGroup;
        this.canSync = canSync;
        this.selectedCount = selectedCount;
    }

    /**
     * List mode: the box needs canSync, then syncGroup or syncDefaultChecked, then the
     * remote-delete setting from SpManager.
     */
    public MessageDeleteConfirmPopup(@NonNull Context context, boolean canSync, boolean syncDefaultChecked, boolean syncGroup, int selectedCount) {
        super(context);
        fromDetail = false;
        this.syncDefaultChecked = syncDefaultChecked;
        this.syncGroup = syncGroup;
        this.canSync = canSync;
        this.selectedCount = selectedCount;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_message_delete_confirm;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelTextView = findViewById(R.id.pop_message_delete_content_cancel_tv);
        sureTextView = findViewById(R.id.pop_message_delete_content_sure_tv);
        syncCheckBox = findViewById(R.id.pop_message_delete_checkBox);
        // The label follows syncGroup even when the box ends up hidden.
        if (syncGroup) {
            syncCheckBox.setText(R.string.chat_delete_message_sync_group);
        } else {
            syncCheckBox.setText(R.string.chat_delete_message_sync);
        }
        if (singleChat) {
            syncCheckBox.setVisibility(GONE);
        } else {
            // Detail mode shows the box only when syncGroup is true and selectedCount is non-zero.
            // For example, syncGroup true with selectedCount 3 makes it visible, and with 0 it is
            // hidden.
            if (fromDetail) {
                if (!syncGroup) {//不能同步
                    syncCheckBox.setVisibility(GONE);
                } else {
                    if (syncGroup && selectedCount == 0) {
                        syncCheckBox.setVisibility(GONE);
                    } else {
                        syncCheckBox.setVisibility(VISIBLE);
                    }
                }
            } else {
                if (!canSync) {//不能同步
                    syncCheckBox.setVisibility(GONE);
                } else {
                    if (!syncGroup && !syncDefaultChecked) {
                        syncCheckBox.setVisibility(GONE);
                    } else if (!SpManager.getInstance().isRemoteDeleteMessage()){//服务器功能没有开通
                        syncCheckBox.setVisibility(GONE);
                    } else {
                        // Example in list mode with canSync true and remote delete on: with
                        // syncGroup true and selectedCount 0, the box shows only if
                        // syncDefaultChecked is true. With selectedCount 2 it shows either way.
                        if (syncGroup && selectedCount == 0) {
                            if (syncDefaultChecked) {
                                syncCheckBox.setVisibility(VISIBLE);
                            } else {
                                syncCheckBox.setVisibility(GONE);
                            }
                        } else {
                            syncCheckBox.setVisibility(VISIBLE);
                        }
                    }
                }
            }
        }
        cancelTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sureTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling back, and reads the checkbox state even when the box is
                // hidden.
                dismiss();
                if (null != confirmListener) {
                    confirmListener.onConfirm(syncCheckBox.isChecked());
                }
            }
        });
    }

    public interface OnConfirmClickListener {
        void onConfirm(boolean syncCheck);
    }
}
