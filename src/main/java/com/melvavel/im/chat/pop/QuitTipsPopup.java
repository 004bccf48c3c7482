/*
 * Shows caller-supplied text in a centered popup with a single OK button; tapping OK dismisses the
 * popup and then calls the optional listener.
 */
package com.melvavel.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvavel.im.chat.R;
import com.lxj.xpopup.core.CenterPopupView;

public class QuitTipsPopup extends CenterPopupView {

    public TextView contentTv;
    public TextView confirmTv;
    /**
     * Text for the label, fixed at construction.
     */
    public String content;

    public OnConfirmClickListener confirmClickListener;


    @Override
    public int getImplLayoutId() {
        return R.layout.pop_quit_chat_tips;
    }

    public QuitTipsPopup(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        contentTv = findViewById(R.id.tv_content);
        confirmTv = findViewById(R.id.bt_ok);
        // content is applied only here, so changing the field after onCreate does not update the
        // label.
        contentTv.setText(content);
        confirmTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal comes before the callback. With no listener set, OK only closes the
                // popup.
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
