/*
 * Stores the spacings in dp and converts them to pixels once in build(). The decoration splits the
 * column gap so that every column gives up the same width, and puts the row gap above every item
 * after the first row. The span count is read from the layout manager on each call, and is 1 when
 * it is not a GridLayoutManager.
 */
package com.melvavel.base.view.custom.xdivider.builder;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Builds spacing for a grid: spacing (dp) between columns, hLineSpacing (dp) between rows
 * (defaults to spacing).
 */
public class XGridBuilder {
    private final Context context;
    private float spacing;
    /**
     * -1 means not set, so build() falls back to spacing (any negative value does too); a set
     * value of 0 is kept.
     */
    private float hLineSpacing = -1;

    public XGridBuilder(Context context) {
        this.context = context;
    }

    public XGridBuilder setSpacing(float spacingDp) {
        this.spacing = spacingDp;
        return this;
    }

    public XGridBuilder setHLineSpacing(float spacingDp) {
        this.hLineSpacing = spacingDp;
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounded from dp times density; 10 dp at density 2.625 gives 26 px.
        int vertical = Math.round(spacing * density);
        int horizontal = Math.round((hLineSpacing < 0 ? spacing : hLineSpacing) * density);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                        ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
                int position = parent.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The column comes from the position alone, so each item is taken to fill one
                // span.
                int column = position % spanCount;
                // Each column's left and right add up to vertical·(spanCount−1)/spanCount, and
                // each gap between neighbours adds up to vertical. With vertical 30 and 3 spans,
                // columns get left/right 0/20, 10/10 and 20/0.
                outRect.left = column * vertical / spanCount;
                outRect.right = vertical - (column + 1) * vertical / spanCount;
                // The first row gets no top offset, so there is no space above the grid.
                if (position >= spanCount) {
                    outRect.top = horizontal;
                }
            }
        };
    }
}
