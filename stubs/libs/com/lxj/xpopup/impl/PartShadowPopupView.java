/* Stand-in for the XPopup library (not served by any registry): a full-width popup that drops down from an
 * anchor and dims only the part of the screen below it. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;

/** Opens across the screen's width right below its anchor; the area above the anchor stays clear. */
public class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void doPosition() {
        if (popupInfo == null || popupInfo.atView == null) {
            return;
        }
        int[] anchor = new int[2];
        popupInfo.atView.getLocationOnScreen(anchor);
        int[] self = new int[2];
        getLocationOnScreen(self);
        int top = anchor[1] + popupInfo.atView.getHeight() + popupInfo.offsetY - self[1];
        attachPopupContainer.setTranslationY(top);
        if (!Boolean.FALSE.equals(popupInfo.hasShadowBg)) {
            setBackground(new android.graphics.drawable.ShapeDrawable() {
                @Override
                public void draw(@NonNull android.graphics.Canvas canvas) {
                    canvas.save();
                    canvas.clipRect(0, top, canvas.getWidth(), canvas.getHeight());
                    canvas.drawColor(Color.parseColor("#7F000000"));
                    canvas.restore();
                }
            });
        }
    }
}
