/*
 * A RecyclerView that decides, once a drag passes the touch slop, whether the gesture is mainly
 * vertical or mainly horizontal. onInterceptTouchEvent records the down point and sets one of two
 * flags on the first clear move; onTouchEvent then reads those flags, declining horizontal
 * gestures and letting the parent intercept again during vertical ones. Both flags are reset on
 * every down, up and cancel, so each gesture is judged on its own.
 */
package com.melvavel.im.view.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerView extends RecyclerView {
    public float startX;
    public float startY;
    /**
     * Distance in pixels a move must exceed before it counts as a drag, scaled for the density of
     * the context's screen.
     */
    public final int touchSlop;
    public boolean verticalScroll;
    public boolean horizontalScroll;

    public CustomRecyclerView(@NonNull Context context) {
        this(context,null);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        touchSlop = viewConfiguration.getScaledTouchSlop();
        new StringBuilder().append("CustomRecyclerView: TouchSlop = ").append(touchSlop);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()){
            case MotionEvent.ACTION_DOWN:
                // The down point is the origin every later move in this gesture is measured from.
                startX = e.getX();
                startY = e.getY();
                horizontalScroll = false;
                verticalScroll = false;
                return super.onInterceptTouchEvent(e);
            case MotionEvent.ACTION_MOVE:
                // Offsets from the down point; e.g. with a slop of 8, dx 30 and dy 5 mark a
                // horizontal drag, while dx 3 and dy 6 mark neither and fall through to the
                // default handling.
                float x = e.getX() - startX;
                float y = e.getY() - startY;
                if (Math.abs(y) > touchSlop && Math.abs(y) > Math.abs(x)) {
                    verticalScroll = true;
                    horizontalScroll = false;
                    return super.onInterceptTouchEvent(e);
                }else if(Math.abs(x) > touchSlop && Math.abs(x) > Math.abs(y)){
                    verticalScroll = false;
                    horizontalScroll = true;
                    // Returning false leaves a horizontal drag with the child views instead of
                    // taking it for this list.
                    return false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                horizontalScroll = false;
                verticalScroll = false;
                break;
            case MotionEvent.ACTION_UP:
                horizontalScroll = false;
                verticalScroll = false;
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // A horizontal drag is not consumed here, so it goes back up to the views that can use it.
        if(horizontalScroll){
            return false;
        }
        if(verticalScroll){
            // Passing false lifts an earlier disallow request, so ancestors may again intercept
            // the rest of a vertical drag.
            this.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.onTouchEvent(e);
    }
}
