/*
 * Centered dialog that asks for a new group name and passes it to the confirm listener. Both
 * buttons use single-click debouncing, so rapid taps fire once.
 */
package com.melvavel.imsdk.contact.pop;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvavel.base.utils.ToastUtil;
import com.melvavel.imsdk.contact.R;
import com.blankj.utilcode.util.ClickUtils;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 分组添加
 */
public class SubsetAddPopup extends CenterPopupView {
    public EditText nameEdt;
    public TextView cancelTv;
    public TextView sureTv;
    public OnConfirmClickListener listener;

    public SubsetAddPopup(@NonNull Context context) {
        super(context);
    }

    public SubsetAddPopup setConfirmListener(OnConfirmClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_subset_add;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        nameEdt = findViewById(R.id.et);
        cancelTv = findViewById(R.id.pop_cancel_tv);
        sureTv = findViewById(R.id.pop_sure_tv);

        ClickUtils.applySingleDebouncing(cancelTv, v -> dismiss());
        ClickUtils.applySingleDebouncing(sureTv, v -> {
            // With no listener the dialog simply closes, because the name would have nowhere to
            // go.
            if (listener == null) {
                dismiss();
                return;
            }

            String name = nameEdt.getText().toString();
            // Only a zero-length name is rejected, with a toast, and the dialog stays open. The
            // text is not trimmed, so a name made of spaces passes through.
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showUpperToast(R.string.contact_subset_name_empty);
                return;
            }

            // Dismisses before the callback, so the listener runs after the dialog has begun
            // closing.
            dismiss();
            listener.onConfirmClick(name);
        });
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(String name);
    }
}
