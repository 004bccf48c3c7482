/*
 * Shows a static help dialog whose only behavior is closing, either from the close icon or from a
 * tap on the outer frame layout.
 */
package com.melvavel.login.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.melvavel.base.view.BaseDialog;
import com.melvavel.login.R;

/**
 * 帮助中心
 */
public class HelpDialog extends BaseDialog {
    public FrameLayout parentLayout;
    public ImageView closeView;

    public HelpDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_help;
    }

    @Override
    public void initViews() {
        closeView = findViewById(R.id.close);
        parentLayout = findViewById(R.id.fl_parent);
        closeView.setOnClickListener(this::onCloseClick);
        // The outer frame dismisses the dialog too, so a tap on it that no child view consumes
        // closes it just like the close icon.
        parentLayout.setOnClickListener(this::onParentClick);
    }

    /**
     * 关闭
     */
    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * 外层布局
     */
    private void onParentClick(View v) {
        dismiss();
    }
}
