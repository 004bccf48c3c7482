/*
 * A FrameLayout that creates and styles one SideBarSortView, pins it to its end edge, and relays
 * that view's selection callbacks to a single listener. List contents pass straight through to the
 * sort view in both directions, and setSelectedWord delegates to the sort view's selectLetter.
 */
package com.melvavel.imsdk.contact.view.sidebar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * 右侧字母快捷索引: wraps a {@link SideBarSortView} and tells its listener the letter touched.
 */
public class SideBarLayout extends FrameLayout {
    private final SideBarSortView sortView;
    /**
     * May be null. It is set by setSideBarLayout and read on each selection.
     */
    private OnSideBarLayoutListener listener;

    public SideBarLayout(Context context) {
        this(context, null);
    }

    public SideBarLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The same AttributeSet this layout received is passed on to the sort view.
        sortView = new SideBarSortView(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        sortView.setTextColor(Color.parseColor("#666666"));
        sortView.setTextColorChoose(Color.WHITE);
        // 11sp is converted to pixels with the display metrics, e.g. 33px at a scaled density of
        // 3.0. The chosen size on the next line uses the same 11sp.
        sortView.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        sortView.setTextSizeChoose(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        sortView.setSelectBackground(Color.parseColor("#3D7EFF"));
        // Width is 20dp in pixels: at density 3.0 that is (int) 60.0 = 60px. Height fills this
        // layout.
        addView(sortView, new LayoutParams((int) (20 * density), LayoutParams.MATCH_PARENT, Gravity.END));
        sortView.setIndexChangedListener(new SideBarSortView.OnIndexChangedListener() {
            @Override
            public void onIndexSelected(String s) {
                // Selections made before a listener is set are dropped.
                if (listener != null) {
                    listener.onLetterSelected(s);
                }
            }

            @Override
            public void onTouchReleased() {
            }
        });
    }

    public void setSideBarLayout(OnSideBarLayoutListener listener) {
        this.listener = listener;
    }

    public void setSidebarList(String[] list) {
        sortView.setList(list);
    }

    public String[] getSidebarList() {
        return sortView.getList();
    }

    /**
     * 列表滚动时选中当前字母
     */
    public void setSelectedWord(String word) {
        sortView.selectLetter(word);
    }

    public interface OnSideBarLayoutListener {
        void onLetterSelected(String word);
    }
}
