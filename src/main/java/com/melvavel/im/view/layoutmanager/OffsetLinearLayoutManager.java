/*
 * Keeps a map from adapter position to the height each row had when it was last laid out. It uses
 * that map to report the vertical scroll offset: the summed heights above the first visible row,
 * plus how far that row is scrolled off. Each layout pass records the heights of the laid-out
 * children. Inserts, removals and moves shift the keys so heights stay with their rows, and a full
 * data change drops them all.
 */
package com.melvavel.im.view.layoutmanager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A vertical LinearLayoutManager whose scroll offset is the real distance from the top, counted
 * from the heights of the rows laid out so far (rows of different heights included).
 */
public class OffsetLinearLayoutManager extends LinearLayoutManager {
    /**
     * Maps position to height in pixels. Rows never laid out have no entry and count as 0.
     */
    private final Map<Integer, Integer> heights = new HashMap<>();

    public OffsetLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null) {
                heights.put(getPosition(child), child.getHeight());
            }
        }
    }

    @Override
    public void onItemsAdded(RecyclerView recyclerView, int positionStart, int itemCount) {
        super.onItemsAdded(recyclerView, positionStart, itemCount);
        // Every position at or after positionStart moves up by itemCount; the inserted rows get
        // their heights at the next layout.
        shiftHeights(positionStart, Integer.MAX_VALUE, itemCount);
    }

    @Override
    public void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {
        super.onItemsRemoved(recyclerView, positionStart, itemCount);
        for (int i = 0; i < itemCount; i++) {
            heights.remove(positionStart + i);
        }
        // The removed positions' entries are dropped first, so the rows shifted down do not land
        // on stale keys.
        shiftHeights(positionStart + itemCount, Integer.MAX_VALUE, -itemCount);
    }

    @Override
    public void onItemsMoved(RecyclerView recyclerView, int from, int to, int itemCount) {
        super.onItemsMoved(recyclerView, from, to, itemCount);
        Integer moved = heights.remove(from);
        // Example: a move from 2 to 5 shifts keys 3..5 down to 2..4 and puts the moved height at
        // 5. A move from 5 to 2 shifts keys 2..4 up to 3..5 and puts the height at 2.
        if (from < to) {
            shiftHeights(from + 1, to + 1, -1);
        } else {
            shiftHeights(to, from, 1);
        }
        if (moved != null) {
            heights.put(to, moved);
        }
    }

    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        super.onItemsChanged(recyclerView);
        // After a full change, positions no longer say which row is which, so every height is
        // dropped.
        heights.clear();
    }

    /**
     * Moves the heights kept for positions from start (inclusive) to end (exclusive) by delta, so
     * they stay with their rows when rows are added, removed or moved before them.
     */
    private void shiftHeights(int start, int end, int delta) {
        // Shifted entries are gathered apart and merged afterwards, so a key written by the shift
        // never overwrites an entry that has not been read yet.
        Map<Integer, Integer> shifted = new HashMap<>();
        Iterator<Map.Entry<Integer, Integer>> it = heights.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, Integer> entry = it.next();
            if (entry.getKey() >= start && entry.getKey() < end) {
                shifted.put(entry.getKey() + delta, entry.getValue());
                it.remove();
            }
        }
        heights.putAll(shifted);
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        int first = findFirstVisibleItemPosition();
        View firstView = findViewByPosition(first);
        if (firstView == null) {
            return 0;
        }
        // A scrolled first row has its top at or above 0, so negating getY adds the part scrolled
        // off. Example: rows 0 and 1 of heights 100 and 150, with row 2 first at y −40, give 40 +
        // 250 = 290.
        int offset = -(int) firstView.getY();
        for (int i = 0; i < first; i++) {
            Integer height = heights.get(i);
            offset += height == null ? 0 : height;
        }
        return offset;
    }
}
