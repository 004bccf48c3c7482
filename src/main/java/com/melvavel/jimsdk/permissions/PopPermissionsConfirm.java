/*
 * Centered XPopup dialog with a title, a message and confirm and cancel buttons.
 * PermissionInterceptor uses it before a permission request and to point the user to the settings
 * page. The constructors store the texts, and onCreate applies them to the layout's views. Each
 * button dismisses the dialog before telling the listener which one was pressed.
 */
package com.melvavel.jimsdk.permissions;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvavel.imsdk.R;
import com.lxj.xpopup.core.CenterPopupView;

public class PopPermissionsConfirm extends CenterPopupView {

    public String title;
    public String confirmText;
    public CharSequence message;

    public TextView titleView;
    public TextView confirmView;
    public TextView contentView;

    public OnConfirmClickListener confirmListener;
    public boolean closeOnConfirm = false;

    /**
     * Title and confirm label stay null, so the layout keeps its own texts for them.
     */
    public PopPermissionsConfirm(@NonNull Context context, CharSequence message) {
        super(context);
        this.message = message;
    }

    public PopPermissionsConfirm(@NonNull Context context, String title, CharSequence message, String confirmText ) {
        super(context);
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
    }


    /**
     * The listener is read only when a button is clicked, so it can be set at any time before a
     * press.
     */
    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        confirmListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_permissions_confirm;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        titleView = this.findViewById(R.id.pop_title);
        contentView = this.findViewById(R.id.pop_content_tv);
        confirmView = this.findViewById(R.id.pop_sure_tv);

        // An empty title or confirm text keeps the layout's default, while the message is set even
        // when it is null.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        contentView.setText(message);
        if (!TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }

        this.findViewById(R.id.pop_cancel_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the callback runs. With no listener set, a press
                // only closes the dialog.
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onCancelClick();
                }
            }
        });

        confirmView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirmClick();
                }
            }
        });

    }

    public interface OnConfirmClickListener{

        void onConfirmClick();

        void onCancelClick();

    }
}
