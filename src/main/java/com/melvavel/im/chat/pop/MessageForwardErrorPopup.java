/*
 * Shows a centered dialog whose confirm button may be disabled, and reports the user's choice
 * through an optional OnConfirmClickListener. The constructor fixes confirmEnabled, and onCreate
 * applies it to the confirm button's enabled state and opacity. Confirm and the close icon dismiss
 * the popup before notifying the listener, while cancel only notifies.
 */
package com.melvavel.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvavel.im.chat.R;
import com.blankj.utilcode.util.ClickUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class MessageForwardErrorPopup extends CenterPopupView {

    public boolean confirmEnabled;
    public OnConfirmClickListener confirmListener;
    public TextView sureText, cancelText;

    public void setOnConfirmClickListener(final OnConfirmClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public MessageForwardErrorPopup(@NonNull Context context, boolean confirmEnabled) {
        super(context);
        this.confirmEnabled = confirmEnabled;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_forward_error;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelText = this.findViewById(R.id.pop_message_withdraw_content_cancel_tv);
        sureText = this.findViewById(R.id.pop_message_withdraw_content_sure_tv);

        // setEnabled alone blocks taps; the alpha below dims the button to 0.2 when it is
        // disabled, so the state is also visible.
        sureText.setEnabled(confirmEnabled);
        if (confirmEnabled) {
            sureText.setAlpha(1);
        } else {
            sureText.setAlpha((float) 0.2);
        }

        // Debounced so that rapid repeat taps fire once. This handler does not dismiss the popup,
        // so after cancel it stays open unless the listener closes it.
        ClickUtils.applySingleDebouncing(cancelText, v -> {
            if (confirmListener != null) {
                confirmListener.onCancelClick();
            }
        });
        sureText.setOnClickListener(v -> {
            MessageForwardErrorPopup.this.dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirmClick();
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View v) {
        this.dismiss();
        if (confirmListener != null) {
            confirmListener.onClose();
        }
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();

        void onCancelClick();

        void onClose();
    }
}
