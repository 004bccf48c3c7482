/*
 * Asks the user to confirm resending a message in a centered popup with cancel and confirm
 * buttons. Both buttons always dismiss the popup. Only confirm calls the optional
 * OnConfirmClickListener, so cancelling raises no callback.
 */
package com.melvavel.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvavel.im.chat.R;
import com.lxj.xpopup.core.CenterPopupView;

public class MessageResendConfirmPopup extends CenterPopupView {
    public TextView cancelText;
    public TextView sureText;
    public OnConfirmClickListener confirmListener;

    public void setOnConfirmClickListener(final OnConfirmClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public MessageResendConfirmPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_message_resend_confirm;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // These button ids also appear in MessageForwardErrorPopup. Both must exist in
        // pop_message_resend_confirm, or setting the listeners fails on a null view.
        cancelText = this.findViewById(R.id.pop_message_withdraw_content_cancel_tv);
        sureText = this.findViewById(R.id.pop_message_withdraw_content_sure_tv);
        cancelText.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                MessageResendConfirmPopup.this.dismiss();
            }
        });
        sureText.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Dismisses first, then notifies the listener if one is set; with no listener, the
                // confirm tap only closes the popup.
                MessageResendConfirmPopup.this.dismiss();
                if (confirmListener != null) confirmListener.onConfirmClick();
            }
        });
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
