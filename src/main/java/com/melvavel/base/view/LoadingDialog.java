package com.melvavel.base.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvavel.base.R;

/**
 * A small spinner dialog with an optional message under it.
 */
public class LoadingDialog extends Dialog {
    private String message;
    private TextView messageView;

    public LoadingDialog(@NonNull Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setDimAmount(0f);
        }
        messageView = findViewById(R.id.tv_loading_message);
        updateMessage(message);
    }

    /**
     * Shows message under the spinner; an empty message hides the text.
     */
    public void updateMessage(String message) {
        this.message = message;
        if (messageView != null) {
            messageView.setText(message);
            messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        }
    }
}
