/* Stand-in for the XPopup library (not served by any registry): a popup along the bottom of the screen. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/** Shows its content across the bottom of the screen, moved by the Builder's y offset. */
public class BottomPopupView extends BasePopupView {
    public FrameLayout bottomPopupContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context);
        bottomPopupContainer = new FrameLayout(context);
        addView(bottomPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    protected void doPosition() {
        if (popupInfo != null) {
            bottomPopupContainer.setTranslationY(popupInfo.offsetY);
        }
    }
}
