package com.melvavel.base.view.custom;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BubbleAttachPopupView;

/**
 * A bubble popup beside its anchor: above it when there is more room above than below (the room
 * below leaves out an open soft keyboard), else below it; its left edge on the anchor's left edge
 * when isShowLeft(), else its right edge on the anchor's right edge.
 */
public class CustomBubbleAttachPopupView extends BubbleAttachPopupView {
    public boolean isShowKeyBoard;
    public int keyBoardHeight;
    /** Number of items the subclass shows in the bubble. */
    public int showItemCount;
    public CustomBubbleLayout bubbleContainer;

    public CustomBubbleAttachPopupView(@NonNull Context context) {
        super(context);
        bubbleContainer = new CustomBubbleLayout(context);
        attachPopupContainer.addView(bubbleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Lays the implementation layout into the bubble. */
    @Override
    protected void addInnerContent() {
        if (bubbleContainer.getChildCount() == 0 && getImplLayoutId() != 0) {
            View.inflate(getContext(), getImplLayoutId(), bubbleContainer);
        }
    }

    @Override
    public View getPopupImplView() {
        return bubbleContainer.getChildAt(0);
    }

    /** Whether the bubble's left edge goes on the anchor's left edge. */
    public boolean isShowLeft() {
        return true;
    }

    /** Called with the side the bubble points from once its place is known: BOTTOM above the anchor, TOP below it. */
    public void initTopOrBottomSpace(CustomBubbleLayout.Look look) {
    }

    @Override
    protected boolean isShowUpToTarget() {
        if (popupInfo == null || popupInfo.atView == null) {
            return false;
        }
        int[] anchor = new int[2];
        popupInfo.atView.getLocationOnScreen(anchor);
        int bottomLimit = getResources().getDisplayMetrics().heightPixels - (isShowKeyBoard ? keyBoardHeight : 0);
        int below = bottomLimit - anchor[1] - popupInfo.atView.getHeight();
        return anchor[1] > below;
    }

    @Override
    protected void doPosition() {
        if (popupInfo == null || popupInfo.atView == null) {
            return;
        }
        View anchorView = popupInfo.atView;
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        attachPopupContainer.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int[] anchor = new int[2];
        anchorView.getLocationOnScreen(anchor);
        int[] self = new int[2];
        getLocationOnScreen(self);
        int width = attachPopupContainer.getMeasuredWidth();
        int height = attachPopupContainer.getMeasuredHeight();
        boolean up = isShowUpToTarget();
        CustomBubbleLayout.Look look = up ? CustomBubbleLayout.Look.BOTTOM : CustomBubbleLayout.Look.TOP;
        bubbleContainer.look = look;
        initTopOrBottomSpace(look);
        float x = isShowLeft() ? anchor[0] + popupInfo.offsetX
                : anchor[0] + anchorView.getWidth() - width - popupInfo.offsetX;
        x = Math.max(0, Math.min(x, screenWidth - width));
        float y = up ? anchor[1] - height - popupInfo.offsetY
                : anchor[1] + anchorView.getHeight() + popupInfo.offsetY;
        attachPopupContainer.setTranslationX(x - self[0]);
        attachPopupContainer.setTranslationY(Math.max(0, y - self[1]));
    }
}
