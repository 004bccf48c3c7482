/* Stand-in for the XPopup library (not served by any registry): a popup at a fixed place on the screen. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/** Shows its content at the Builder's x/y offsets from the top left, or centred across when asked. */
public class PositionPopupView extends BasePopupView {
    public FrameLayout positionPopupContainer;

    public PositionPopupView(@NonNull Context context) {
        super(context);
        positionPopupContainer = new FrameLayout(context);
        addView(positionPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void doPosition() {
        if (popupInfo == null) {
            return;
        }
        float x = popupInfo.offsetX;
        if (popupInfo.isCenterHorizontal && getWidth() > 0) {
            x = (getWidth() - positionPopupContainer.getWidth()) / 2f + popupInfo.offsetX;
        }
        positionPopupContainer.setTranslationX(x);
        positionPopupContainer.setTranslationY(popupInfo.offsetY);
    }
}
