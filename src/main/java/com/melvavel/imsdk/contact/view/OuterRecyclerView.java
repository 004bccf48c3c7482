package com.melvavel.imsdk.contact.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 外层列表: its one row holds {@link TabLinearLayout}. Once the header has scrolled away, a fling
 * or scroll that this list can no longer take is handed on to the inner list of the current tab
 * (tagged "inner_N").
 */
public class OuterRecyclerView extends RecyclerView {

    public OuterRecyclerView(@NonNull Context context) {
        super(context);
    }

    public OuterRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OuterRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Nullable
    private RecyclerView findInnerRecyclerView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TabLinearLayout) {
                return ((TabLinearLayout) child).getInnerRecyclerView();
            }
        }
        return null;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // 向上滑且外层还能滑动时, 先由外层消费
        if (dy > 0 && canScrollVertically(1)) {
            scrollBy(0, dy);
            consumed[1] = dy;
        }
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        boolean handled = super.fling(velocityX, velocityY);
        if (velocityY > 0 && !canScrollVertically(1)) {
            RecyclerView inner = findInnerRecyclerView();
            if (inner != null) {
                inner.fling(velocityX, velocityY);
            }
        }
        return handled;
    }
}
