/*
 * Bottom sheet offering to upload a file again or cancel. The re-upload button calls
 * OnActionListener.onReUpload and then closes the sheet, and cancel only closes it. Handlers are
 * attached in onCreate and read the listener field at tap time, so the listener can be set any
 * time before a tap.
 */
package com.melvavel.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvavel.im.chat.R;
import com.blankj.utilcode.util.ClickUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class FileReUploadPop extends BottomPopupView {

    public TextView reUploadButton;

    public TextView cancelButton;

    public OnActionListener actionListener;

    public FileReUploadPop setActionListener(FileReUploadPop.OnActionListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    public interface OnActionListener {
        void onReUpload();
    }

    public FileReUploadPop(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_file_re_upload;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        reUploadButton = findViewById(R.id.bt_re_upload);
        cancelButton = findViewById(R.id.bt_cancel);

        // The listener runs before dismiss, and repeat taps are debounced, so a fast double tap
        // triggers one re-upload rather than two.
        ClickUtils.applySingleDebouncing(reUploadButton, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener != null) {
                    actionListener.onReUpload();
                }
                dismiss();
            }
        });

        ClickUtils.applySingleDebouncing(cancelButton, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
