/*
 * Centered confirmation dialog for deleting a favourite. Cancel only closes it, and confirm closes
 * it and then notifies the listener set through setOnConfirmClickListener. The listener is read at
 * click time, so it may be set before or after the popup is shown. Without one, confirm behaves
 * like cancel.
 */
package com.melvavel.im.mine.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvavel.im.mine.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 删除收藏
 */
public class CollectDeleteConfirmPopup extends CenterPopupView {



    public OnConfirmClickListener confirmClickListener;
    public TextView cancelButton;
    public TextView confirmButton;

    public CollectDeleteConfirmPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_collect_delete_confirm;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The buttons are looked up after super.onCreate, once the layout has been inflated, so
        // these fields stay null until then.
        cancelButton=findViewById(R.id.bt_cancel);
        confirmButton=findViewById(R.id.bt_confirm);

        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss runs before the callback, so the dialog is already closing when any
                // delete work starts.
                dismiss();
                if (confirmClickListener != null) {
                    confirmClickListener.onConfirmClick();

                }
            }
        });
    }

    public void setOnConfirmClickListener(OnConfirmClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }

    public interface OnConfirmClickListener{
        void onConfirmClick();
    }
}
