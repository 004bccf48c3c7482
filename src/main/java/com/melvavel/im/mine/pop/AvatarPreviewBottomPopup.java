/*
 * Bottom sheet with three buttons. Cancel only closes it, while set and download close it and then
 * report a code to the listener passed to the constructor: 1 for set and 2 for download, each with
 * an empty string. That listener must not be null, because both clicks call it directly.
 */
package com.melvavel.im.mine.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.melvavel.im.mine.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AvatarPreviewBottomPopup extends BottomPopupView {
    public OnSelectListener selectListener;

    public AvatarPreviewBottomPopup(@NonNull Context context, OnSelectListener selectListener) {
        super(context);
        this.selectListener = selectListener;
    }

    @Override
    public int getImplLayoutId() {
        // The layout must contain btn_cancel, btn_set and btn_download, or onCreate throws when it
        // attaches a click listener to a missing view.
        return R.layout.pop_avatar_preview;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.btn_cancel).setOnClickListener(view ->{
            dismiss();
        });
        findViewById(R.id.btn_set).setOnClickListener(view ->{
            dismiss();
            selectListener.onSelect(1,"");
        });
        findViewById(R.id.btn_download).setOnClickListener(this::onDownloadClick);
    }

    public final void onDownloadClick(View v) {
        dismiss();
        selectListener.onSelect(2, "");
    }
}
