/*
 * Small anchored popup with one tappable label whose behavior depends on keepOpen. When keepOpen
 * is true, a tap leaves the popup open and calls onKeepOpenClick; otherwise it dismisses and calls
 * onConfirmClick. updateContent lets the caller change both the label and the mode after creation.
 */
package com.melvavel.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvavel.im.chat.R;
import com.lxj.xpopup.core.AttachPopupView;

public class StickersConfirmPopup extends AttachPopupView {

    public TextView contentTv;
    public String text;
    public boolean keepOpen; //为true时点击不关闭弹窗
    public StickersConfirmPopup.OnConfirmClickListener confirmClickListener;


    @Override
    public int getImplLayoutId() {
        return R.layout.pop_stickers_confirm;
    }

    public StickersConfirmPopup(@NonNull Context context, String text, boolean keepOpen) {
        super(context);
        this.text = text;
        this.keepOpen = keepOpen;
    }

    public void updateContent(String text, boolean keepOpen) {
        this.text = text;
        this.keepOpen = keepOpen;
        // contentTv is bound in onCreate, so call this only after the popup has been created. The
        // new keepOpen applies from the next tap, because the click handler reads the field each
        // time.
        contentTv.setText(text);
    }

    public void setOnConfirmClickListener(StickersConfirmPopup.OnConfirmClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        contentTv = findViewById(R.id.tv);
        contentTv.setText(text);
        contentTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap calls exactly one of the two callbacks, and only when a listener is
                // set.
                if (keepOpen) {
                    if (confirmClickListener != null) {
                        confirmClickListener.onKeepOpenClick();
                    }
                } else {
                    // Dismissal comes before the confirm callback, as in the other confirm popups.
                    dismiss();
                    if (confirmClickListener != null) {
                        confirmClickListener.onConfirmClick();
                    }
                }
            }
        });
    }

    public interface OnConfirmClickListener {

        void onConfirmClick();

        void onKeepOpenClick();

    }
}
