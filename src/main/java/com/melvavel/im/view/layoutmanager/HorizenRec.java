/*
 * A RecyclerView that intercepts every touch event, so its child views never receive touches and
 * the list itself handles each gesture through the unchanged onTouchEvent.
 */
package com.melvavel.im.view.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class HorizenRec extends RecyclerView {
    public HorizenRec(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public HorizenRec(@NonNull Context context) {
        super(context);
    }

    public HorizenRec(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return super.onTouchEvent(e);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Returning true on the down event too keeps any child from becoming the touch target.
        return true;
    }
}
