/* Stand-in for the XPopup library (not served by any registry): a popup in the middle of the screen. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.util.XPopupUtils;

/** Shows its content centred, at most 80% of the screen wide unless the Builder gives a max width. */
public class CenterPopupView extends BasePopupView {
    public FrameLayout centerPopupContainer;

    public CenterPopupView(@NonNull Context context) {
        super(context);
        centerPopupContainer = new FrameLayout(context);
        addView(centerPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected int getMaxWidth() {
        int max = super.getMaxWidth();
        return max == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * 0.8f) : max;
    }

    @Override
    protected void doPosition() {
        if (popupInfo != null) {
            centerPopupContainer.setTranslationX(popupInfo.offsetX);
            centerPopupContainer.setTranslationY(popupInfo.offsetY);
        }
    }
}
