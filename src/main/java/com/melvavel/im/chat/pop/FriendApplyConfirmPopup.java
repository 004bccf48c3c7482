/*
 * Centered confirm dialog for a friend application. Cancel closes it; sure closes it and then
 * calls OnConfirmClickListener. The texts come from the layout, and onCreate only finds the two
 * buttons and wires their clicks.
 */
package com.melvavel.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvavel.im.chat.R;
import com.lxj.xpopup.core.CenterPopupView;

public class FriendApplyConfirmPopup extends CenterPopupView {

    public TextView cancelText;

    public TextView sureText;

    public OnConfirmClickListener confirmClickListener;

    public FriendApplyConfirmPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_friend_apply_confirm;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelText = findViewById(R.id.pop_cancel_tv);
        sureText = findViewById(R.id.pop_sure_tv);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss comes before the callback, so the dialog is already closing when the
                // confirmed action starts; with no listener set, sure behaves like cancel.
                dismiss();
                if (confirmClickListener != null) {
                    confirmClickListener.onConfirmClick();
                }
            }
        });
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public FriendApplyConfirmPopup setConfirmClickListener(OnConfirmClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
        return this;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
