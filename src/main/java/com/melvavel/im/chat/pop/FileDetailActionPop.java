/*
 * Shows a bottom sheet with open, forward and cancel buttons for a file and reports the choice
 * through OnActionListener. The buttons are looked up and wired in onCreate. Open and forward call
 * the listener first and then dismiss; cancel only dismisses. When hideForward is true, the
 * forward button and its divider are removed as the sheet is created.
 */
package com.melvavel.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvavel.im.chat.R;
import com.blankj.utilcode.util.ClickUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class FileDetailActionPop extends BottomPopupView {

    /**
     * Read only in onCreate, so changing it after the popup has been created does not change the
     * layout.
     */
    public boolean hideForward;
    public TextView openButton;

    public TextView forwardButton;

    public TextView cancelButton;

    public OnActionListener actionListener;

    /**
     * Returns this so the call can follow the constructor; a null listener is allowed because
     * every click checks for null.
     */
    public FileDetailActionPop setActionListener(FileDetailActionPop.OnActionListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    public interface OnActionListener {
        void onForward();

        void onOpen();

    }

    public FileDetailActionPop(@NonNull Context context) {
        super(context);
    }

    public FileDetailActionPop(@NonNull Context context, boolean hideForward) {
        super(context);
        this.hideForward = hideForward;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_file_detail_action;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        openButton = findViewById(R.id.bt_open);
        forwardButton = findViewById(R.id.bt_forward);
        cancelButton = findViewById(R.id.bt_cancel);

        // GONE takes the views out of the layout, so the sheet shrinks instead of leaving a blank
        // row.
        if (hideForward) {
            forwardButton.setVisibility(GONE);
            findViewById(R.id.divider).setVisibility(GONE);
        }

        // applySingleDebouncing drops rapid repeat taps, so a quick double tap delivers onOpen
        // once.
        ClickUtils.applySingleDebouncing(openButton, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener != null) {
                    actionListener.onOpen();
                }
                dismiss();
            }
        });

        ClickUtils.applySingleDebouncing(forwardButton, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener != null) {
                    actionListener.onForward();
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
