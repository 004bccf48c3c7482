/*
 * Centered confirmation dialog shown before deleting a group. Cancel and confirm both close it,
 * and only confirm notifies the listener. Both clicks are debounced.
 */
package com.melvavel.imsdk.contact.pop;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvavel.imsdk.contact.R;
import com.blankj.utilcode.util.ClickUtils;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 分组删除提示
 */
public class SubsetDeleteTipsPopup extends CenterPopupView {

    public TextView cancelTv;
    public TextView sureTv;
    public OnConfirmClickListener listener;

    public SubsetDeleteTipsPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns this so the call can be chained after construction, before the popup is shown.
     */
    public SubsetDeleteTipsPopup setConfirmListener(OnConfirmClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_subset_delete_tips;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        cancelTv = findViewById(R.id.pop_cancel_tv);
        sureTv = findViewById(R.id.pop_sure_tv);

        ClickUtils.applySingleDebouncing(cancelTv, v -> dismiss());
        ClickUtils.applySingleDebouncing(sureTv, v -> {
            // Closes first and then notifies, so the dialog goes away whether or not a listener
            // was set.
            dismiss();
            if (listener != null) {
                listener.onConfirmClick();
            }
        });
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
