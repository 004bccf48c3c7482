package com.melvavel.base.view.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spreads fixed-size items of a grid evenly over its width: the space left beside the items is
 * shared equally between the gaps at both edges and between the columns. Rows are apart by
 * dividerSize.
 */
public class GridSpaceItemExDecoration extends RecyclerView.ItemDecoration {
    private final int totalSize;
    private final int itemSize;
    private final int dividerSize;

    public GridSpaceItemExDecoration(int totalSize, int itemSize, int dividerSize) {
        this.totalSize = totalSize;
        this.itemSize = itemSize;
        this.dividerSize = dividerSize;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        int gap = Math.max(0, (totalSize - itemSize * spanCount) / (spanCount + 1));
        int cell = totalSize / spanCount;
        // Item left edge = gap + column * (itemSize + gap), relative to its cell start.
        int left = gap + column * (itemSize + gap) - column * cell;
        outRect.left = left;
        outRect.right = cell - itemSize - left;
        outRect.top = position < spanCount ? 0 : dividerSize;
    }
}
