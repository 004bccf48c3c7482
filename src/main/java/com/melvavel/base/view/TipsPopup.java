/*
 * Shows a centered notice with a title, a content text and a single confirm button. onCreate fills
 * both texts and hides whichever of them is empty or null. The confirm button dismisses the popup
 * and then calls the optional OnConfirmClickListener.
 */
package com.melvavel.base.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvavel.base.R;
import com.lxj.xpopup.core.CenterPopupView;

public class TipsPopup extends CenterPopupView {

    public String title;
    public String content;
    public TextView confirmButton;
    public OnConfirmClickListener confirmListener;

    public TipsPopup(@NonNull Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_offline;
    }

    /**
     * This updates the stored field, and the view once the popup has been shown (before that,
     * onCreate shows the stored content). Visibility is left unchanged, so content hidden in
     * onCreate because it was empty stays hidden.
     */
    public void setContent(String content) {
        this.content = content;
        TextView contentView = findViewById(R.id.pop_content);
        if (contentView != null) {
            contentView.setText(this.content);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        confirmButton = (TextView) findViewById(R.id.pop_offline_btn);

        TextView titleView = (TextView) findViewById(R.id.pop_title);
        titleView.setText(title);
        // The text is set before the emptiness check, so an empty title leaves the view cleared
        // and removed from the layout. The content view below follows the same rule.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        }

        TextView contentView = (TextView) findViewById(R.id.pop_content);
        contentView.setText(content);
        if (TextUtils.isEmpty(content)) {
            contentView.setVisibility(View.GONE);
        }

        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing happens before the callback, so the listener runs while the popup is
                // already closing.
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirmClick();
                }
            }
        });
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
