/*
 * SwipeRecyclerView subclass that keeps the parent's touch handling by passing every event
 * straight to it. Its only addition exposes the parent's last touched position, so callers can
 * find the row whose swipe menu is open.
 */
package com.melvavel.im.pop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MySwipeRecyclerView extends SwipeRecyclerView{

    public MySwipeRecyclerView(Context context) {
        super(context);
    }

    public MySwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySwipeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }



    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    // Position of the item whose swipe menu is currently open
    public int getOpenMenuPos() {
        return mOldTouchedPosition;
    }
}
