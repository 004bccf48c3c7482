/*
 * Reserves one divider's thickness after each item in getItemOffsets and paints the drawable into
 * that room in onDraw. Both use hasDividerAfter and the same showTop test, so the reserved room
 * and the drawing stay in step. The thickness is the drawable's intrinsic height in a vertical
 * list and its intrinsic width otherwise. A drawable that fails to load gives zero room and draws
 * nothing.
 */
package com.melvavel.base.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a drawable between the items of a linear list. Orientation 0 is horizontal (dividers
 * between columns), 1 vertical (dividers between rows).
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final Drawable divider;
    private final boolean showLast;
    private final boolean showFirst;
    private final boolean showTop;

    public RecycleViewDivider(Context context, int orientation, @DrawableRes int drawableId, boolean showLast) {
        // Short form: a divider after the first item, none before it.
        this(context, orientation, drawableId, showLast, true, false);
    }

    /**
     * @param showLast  a divider after the last item too
     * @param showFirst a divider after the first item (false leaves a header item without one)
     * @param showTop   a divider before the first item
     */
    public RecycleViewDivider(Context context, int orientation, @DrawableRes int drawableId, boolean showLast,
                              boolean showFirst, boolean showTop) {
        this.orientation = orientation;
        this.divider = ContextCompat.getDrawable(context, drawableId);
        this.showLast = showLast;
        this.showFirst = showFirst;
        this.showTop = showTop;
    }

    /**
     * Only orientation VERTICAL (1) uses the intrinsic height; any other value uses the intrinsic
     * width.
     */
    private int size() {
        if (divider == null) {
            return 0;
        }
        return orientation == RecyclerView.VERTICAL ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
    }

    /**
     * The last item is decided by showLast alone, even when it is also the first in a one-item
     * list; item 0 otherwise by showFirst; every item in between gets one. With count 3, showLast
     * false and showFirst true, items 0 and 1 get a divider and item 2 does not.
     */
    private boolean hasDividerAfter(int position, int count) {
        if (position == count - 1) {
            return showLast;
        }
        return position != 0 || showFirst;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // This is the adapter's whole item count, so the last-item test works even when that item
        // is off screen.
        int count = state.getItemCount();
        // Items that have no adapter position, such as ones being removed, get no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int after = hasDividerAfter(position, count) ? size() : 0;
        int before = position == 0 && showTop ? size() : 0;
        if (orientation == RecyclerView.VERTICAL) {
            // Room before goes in top or left and room after in bottom or right, the same places
            // draw() paints at.
            outRect.set(0, before, 0, after);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int count = state.getItemCount();
        // Only attached children are walked, so dividers are drawn for the items on screen.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            if (hasDividerAfter(position, count)) {
                draw(c, parent, child, false);
            }
            if (position == 0 && showTop) {
                draw(c, parent, child, true);
            }
        }
    }

    private void draw(Canvas c, RecyclerView parent, View child, boolean before) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        if (orientation == RecyclerView.VERTICAL) {
            // The divider sits just outside the child's margin: below bottom plus bottomMargin, or
            // for the top line size() above top minus topMargin, and spans the parent's width
            // inside its padding.
            int top = before ? child.getTop() - lp.topMargin - size() : child.getBottom() + lp.bottomMargin;
            divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size());
        } else {
            int left = before ? child.getLeft() - lp.leftMargin - size() : child.getRight() + lp.rightMargin;
            divider.setBounds(left, parent.getPaddingTop(), left + size(), parent.getHeight() - parent.getPaddingBottom());
        }
        divider.draw(c);
    }
}
