/*
 * Bottom sheet offering a manage action and a cancel button for groups. onCreate binds both
 * buttons with single-click debouncing. Manage notifies the optional action listener and then
 * closes the sheet, while cancel only closes it.
 */
package com.melvavel.imsdk.contact.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvavel.imsdk.contact.R;
import com.blankj.utilcode.util.ClickUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class SubsetManagerPop extends BottomPopupView {

    public TextView managerBtn;
    public TextView cancelBtn;
    public OnActionListener listener;

    public SubsetManagerPop(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns this so the listener can be set in the same chain that builds the popup. Without a
     * listener, manage only closes the sheet.
     */
    public SubsetManagerPop setActionListener(OnActionListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_subset_manager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        managerBtn = findViewById(R.id.bt_manager);
        cancelBtn = findViewById(R.id.bt_cancel);
        ClickUtils.applySingleDebouncing(managerBtn, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss, so it is called while the sheet is still open.
                if (listener != null) {
                    listener.onAction();
                }
                dismiss();
            }
        });
        ClickUtils.applySingleDebouncing(cancelBtn, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public interface OnActionListener {
        void onAction();
    }
}
