/*
 * Bottom sheet for a group notice with three actions: send to chat, set on top, and both together,
 * plus cancel. Each action button calls the matching OnActionListener method and then dismisses;
 * cancel only dismisses. All four handlers go through ClickUtils debouncing, so a rapid double tap
 * fires one callback. The button fields are assigned in onCreate and stay null until then.
 */
package com.melvavel.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvavel.im.chat.R;
import com.blankj.utilcode.util.ClickUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class GroupNoticeActionPop extends BottomPopupView {

    public OnActionListener actionListener;

    public TextView sendChatButton;

    public TextView setTopButton;

    public TextView sendChatAndSetTopButton;

    public TextView cancelButton;


    public interface OnActionListener {
        void onSetTop();

        void onSendChatAndSetTop();

        void onSendChat();
    }

    /**
     * Returns this for chaining; with no listener set, the action buttons only close the sheet.
     */
    public GroupNoticeActionPop setActionListener(OnActionListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    public GroupNoticeActionPop(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_group_notice_action;
    }

    @Override
    public void onCreate() {
        super.onCreate();


        sendChatButton = findViewById(R.id.bt_send_chat);
        setTopButton = findViewById(R.id.bt_set_top);
        sendChatAndSetTopButton = findViewById(R.id.bt_send_chat_and_set_top);
        cancelButton = findViewById(R.id.bt_cancel);


        ClickUtils.applySingleDebouncing(sendChatButton, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener != null) {
                    actionListener.onSendChat();
                }
                dismiss();
            }
        });

        ClickUtils.applySingleDebouncing(setTopButton, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener != null) {
                    actionListener.onSetTop();
                }
                dismiss();
            }
        });


        // The combined action has its own callback rather than calling onSendChat and then
        // onSetTop, so the listener decides how to carry out both steps.
        ClickUtils.applySingleDebouncing(sendChatAndSetTopButton, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener != null) {
                    actionListener.onSendChatAndSetTop();
                }
                dismiss();
            }
        });

        ClickUtils.applySingleDebouncing(cancelButton, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
