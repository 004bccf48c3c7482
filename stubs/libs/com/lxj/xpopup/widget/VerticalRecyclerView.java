/* Stand-in for the XPopup library (not served by any registry): the list view of the list popups. */
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView laid out top to bottom, with a thin divider between rows. */
public class VerticalRecyclerView extends RecyclerView {
    private DividerItemDecoration divider;

    public VerticalRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public VerticalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
    }

    /** Puts a divider between rows, dark or light to match the theme. */
    public void setupDivider(Boolean isDark) {
        if (divider != null) {
            removeItemDecoration(divider);
        }
        GradientDrawable line = new GradientDrawable();
        line.setColor(Boolean.TRUE.equals(isDark) ? Color.parseColor("#555555") : Color.parseColor("#EEEEEE"));
        line.setSize(0, Math.max(1, (int) (0.4f * getResources().getDisplayMetrics().density)));
        divider = new DividerItemDecoration(getContext(), RecyclerView.VERTICAL);
        divider.setDrawable(line);
        addItemDecoration(divider);
    }
}
