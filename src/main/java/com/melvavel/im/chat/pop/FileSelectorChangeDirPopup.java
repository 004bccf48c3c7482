/*
 * Partial-shadow popup with two choices, an in-app source and an in-file source, for the file
 * selector. Each button first closes the popup and then calls the matching OnDirSelectedListener
 * method if one is set, so the callback runs while the popup is already closing. The in-app label
 * is built at creation time from a format string.
 */
package com.melvavel.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvavel.im.chat.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class FileSelectorChangeDirPopup extends PartShadowPopupView {

    public OnDirSelectedListener dirSelectedListener;

    public TextView inAppButton;

    public TextView inFileButton;

    public FileSelectorChangeDirPopup setDirSelectedListener(OnDirSelectedListener dirSelectedListener) {
        this.dirSelectedListener = dirSelectedListener;
        return this;
    }

    public interface OnDirSelectedListener {
        void onInFileSelected();

        void onInAppSelected();
    }

    public FileSelectorChangeDirPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_file_selector_change_dir;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        inAppButton = this.findViewById(R.id.bt_in_app);
        inFileButton = this.findViewById(R.id.bt_in_file);

        // The label is a format string filled with the app_name resource, so its text follows
        // whatever that resource resolves to.
        inAppButton.setText(getResources().getString(R.string.chat_file_selector_title_in_chat, getResources().getString(R.string.app_name)));

        // These are plain click listeners, and dismiss comes before the callback, so anything the
        // listener opens appears after this popup starts closing.
        inAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (dirSelectedListener != null) {
                    dirSelectedListener.onInAppSelected();
                }
            }
        });

        inFileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (dirSelectedListener != null) {
                    dirSelectedListener.onInFileSelected();
                }
            }
        });
    }
}
