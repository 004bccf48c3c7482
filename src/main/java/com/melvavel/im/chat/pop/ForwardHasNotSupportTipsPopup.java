/*
 * Centered tip dialog telling the user that forwarding is not supported, with cancel and confirm
 * actions. It reuses the message-withdraw confirm layout and its view ids, and onCreate replaces
 * only the content text. Cancel just closes; confirm closes and then calls OnConfirmClickListener
 * if one is set.
 */
package com.melvavel.im.chat.pop;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvavel.im.chat.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ForwardHasNotSupportTipsPopup extends CenterPopupView {

    public TextView contentText;

    public TextView cancelText;

    public TextView confirmText;

    public OnConfirmClickListener confirmClickListener;

    public ForwardHasNotSupportTipsPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        contentText = findViewById(R.id.pop_message_withdraw_content_tv);
        cancelText = findViewById(R.id.pop_message_withdraw_content_cancel_tv);
        confirmText = findViewById(R.id.pop_message_withdraw_content_sure_tv);
        contentText.setText(R.string.chat_message_tips_forward_has_not_support_msg);

        cancelText.setOnClickListener(view -> dismiss());
        confirmText.setOnClickListener(view -> {
            dismiss();
            if (confirmClickListener != null) {
                confirmClickListener.onConfirmClick();
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_message_withdraw_confirm;
    }

    /**
     * This setter returns void, so unlike the other popups here it cannot be chained; the listener
     * only has to be set before the confirm tap.
     */
    public void setOnConfirmClickListener(OnConfirmClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
