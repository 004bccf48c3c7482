/* Stand-in for the XPopup library (not served by any registry): a popup next to an anchor view. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * Shows its content below the Builder's atView, or above it when isShowUpToTarget() says so (asked for
 * with PopupPosition.Top, or no room below), moved by the x/y offsets and kept on the screen.
 */
public class AttachPopupView extends BasePopupView {
    public FrameLayout attachPopupContainer;

    public AttachPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        addView(attachPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Whether the popup opens above its anchor. */
    protected boolean isShowUpToTarget() {
        if (popupInfo == null || popupInfo.atView == null) {
            return false;
        }
        if (popupInfo.popupPosition == PopupPosition.Top) {
            return true;
        }
        if (popupInfo.popupPosition == PopupPosition.Bottom) {
            return false;
        }
        int[] anchor = new int[2];
        popupInfo.atView.getLocationOnScreen(anchor);
        int below = getResources().getDisplayMetrics().heightPixels - anchor[1] - popupInfo.atView.getHeight();
        return below < attachPopupContainer.getMeasuredHeight() && anchor[1] > below;
    }

    @Override
    protected void doPosition() {
        if (popupInfo == null || popupInfo.atView == null) {
            return;
        }
        View anchorView = popupInfo.atView;
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        if (attachPopupContainer.getMeasuredWidth() == 0) {
            attachPopupContainer.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }
        int[] anchor = new int[2];
        anchorView.getLocationOnScreen(anchor);
        int[] self = new int[2];
        getLocationOnScreen(self);
        int width = attachPopupContainer.getMeasuredWidth();
        int height = attachPopupContainer.getMeasuredHeight();
        float x = popupInfo.isCenterHorizontal
                ? anchor[0] + (anchorView.getWidth() - width) / 2f + popupInfo.offsetX
                : anchor[0] + popupInfo.offsetX;
        x = Math.max(0, Math.min(x, screenWidth - width));
        float y = isShowUpToTarget()
                ? anchor[1] - height - popupInfo.offsetY
                : anchor[1] + anchorView.getHeight() + popupInfo.offsetY;
        attachPopupContainer.setTranslationX(x - self[0]);
        attachPopupContainer.setTranslationY(Math.max(0, y - self[1]));
    }
}
