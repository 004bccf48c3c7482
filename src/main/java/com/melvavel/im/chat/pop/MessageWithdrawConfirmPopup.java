/*
 * Shows a centered withdraw-message confirmation with a cancel and a confirm label; both close the
 * popup, and only confirm also calls the optional listener.
 */
package com.melvavel.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvavel.im.chat.R;
import com.lxj.xpopup.core.CenterPopupView;

public class MessageWithdrawConfirmPopup extends CenterPopupView {

    public TextView cancelTv;
    public TextView confirmTv;

    /**
     * Optional, and may be set any time before the confirm tap, because the click handler reads
     * this field when the tap happens.
     */
    public MessageWithdrawConfirmPopup.OnConfirmClickListener confirmClickListener;


    @Override
    public int getImplLayoutId() {
        return R.layout.pop_message_withdraw_confirm;
    }

    public MessageWithdrawConfirmPopup(@NonNull Context context) {
        super(context);
    }

    public void setOnConfirmClickListener(MessageWithdrawConfirmPopup.OnConfirmClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The views exist only once onCreate runs, so the click handlers are wired here and not in
        // the constructor.
        cancelTv = findViewById(R.id.pop_message_withdraw_content_cancel_tv);
        confirmTv = findViewById(R.id.pop_message_withdraw_content_sure_tv);
        cancelTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        confirmTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed first and the callback runs after. With no listener set,
                // confirm behaves exactly like cancel.
                dismiss();
                if (confirmClickListener != null) {
                    confirmClickListener.onConfirmClick();
                }
            }
        });
    }

    public interface OnConfirmClickListener {

        void onConfirmClick();

    }
}
