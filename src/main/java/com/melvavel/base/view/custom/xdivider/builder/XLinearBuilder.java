/*
 * Collects settings through chained setters. build() fixes the thickness, the insets and the paint
 * colour at that moment. The decoration it returns still reads drawable, showLastLine and
 * showFirstTopLine from the builder each time, so later calls to those setters change it.
 * getItemOffsets reserves the thickness after each item except the last (unless showLastLine) and
 * before the first when showFirstTopLine. That room goes in top/bottom, or left/right for a
 * horizontal LinearLayoutManager. onDraw paints a bar below each child's bottom, and one above the
 * first child's top when showFirstTopLine is set.
 */
package com.melvavel.base.view.custom.xdivider.builder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Builds a divider for a vertical list: spacing (dp) between rows, drawn in a colour or a
 * drawable, inset by left/right padding (dp); optionally also above the first and below the last
 * row.
 */
public class XLinearBuilder {
    private final Context context;
    private float spacing;
    /**
     * Left at 0 this is fully transparent, so bars cannot be seen unless a colour or a drawable is
     * set.
     */
    private int color;
    private Drawable drawable;
    private float leftPadding;
    private float rightPadding;
    private boolean showLastLine;
    private boolean showFirstTopLine;

    public XLinearBuilder(Context context) {
        this.context = context;
    }

    public XLinearBuilder setSpacing(float spacingDp) {
        this.spacing = spacingDp;
        return this;
    }

    public XLinearBuilder setColor(int color) {
        this.color = color;
        return this;
    }

    public XLinearBuilder setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    public XLinearBuilder setLeftPadding(float paddingDp) {
        this.leftPadding = paddingDp;
        return this;
    }

    public XLinearBuilder setRightPadding(float paddingDp) {
        this.rightPadding = paddingDp;
        return this;
    }

    public XLinearBuilder setShowLastLine(boolean show) {
        this.showLastLine = show;
        return this;
    }

    public XLinearBuilder setShowFirstTopLine(boolean show) {
        this.showFirstTopLine = show;
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        float density = context.getResources().getDisplayMetrics().density;
        // With a drawable and spacing left at 0, the thickness is the drawable's intrinsic height;
        // otherwise it is spacing in pixels, and 1 dp at density 3 gives 3 px.
        int size = drawable != null && spacing == 0 ? drawable.getIntrinsicHeight() : Math.round(spacing * density);
        int left = Math.round(leftPadding * density);
        int right = Math.round(rightPadding * density);
        // One Paint is made per build() and shared by every draw of that decoration.
        Paint paint = new Paint();
        paint.setColor(color);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Anything except a horizontal LinearLayoutManager counts as vertical, and
                // GridLayoutManager is a LinearLayoutManager.
                boolean vertical = !(parent.getLayoutManager() instanceof LinearLayoutManager)
                        || ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.VERTICAL;
                int before = position == 0 && showFirstTopLine ? size : 0;
                // Every item except the last has room after it, and the last gets room only with
                // showLastLine; the count is the adapter's total, not the visible children.
                int after = position < state.getItemCount() - 1 || showLastLine ? size : 0;
                if (vertical) {
                    outRect.set(0, before, 0, after);
                } else {
                    outRect.set(before, 0, after, 0);
                }
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    int position = parent.getChildAdapterPosition(child);
                    if (position == RecyclerView.NO_POSITION) {
                        continue;
                    }
                    // Same rule as in getItemOffsets, so each bar lands in room that was reserved
                    // for it.
                    if (position < state.getItemCount() - 1 || showLastLine) {
                        drawLine(c, parent, child.getBottom());
                    }
                    if (position == 0 && showFirstTopLine) {
                        // Drawn size px above the first child's top, inside the room reserved
                        // before it.
                        drawLine(c, parent, child.getTop() - size);
                    }
                }
            }

            private void drawLine(Canvas c, RecyclerView parent, int top) {
                // Bars span the parent's width inside its padding, inset further by the left and
                // right padding.
                int l = parent.getPaddingLeft() + left;
                int r = parent.getWidth() - parent.getPaddingRight() - right;
                // When both are set, the drawable is used instead of the colour.
                if (drawable != null) {
                    drawable.setBounds(l, top, r, top + size);
                    drawable.draw(c);
                } else {
                    c.drawRect(l, top, r, top + size, paint);
                }
            }
        };
    }
}
