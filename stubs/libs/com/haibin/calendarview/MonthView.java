/* Stand-in for CalendarView (com.haibin.calendarview, not served by any registry): the month grid that a
 * subclass draws day by day. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Seven columns, a row per week of the shown month (weeks start on Sunday). For each day it calls
 * onLoopStart, then onDrawSelected on the selected day, onDrawScheme on a marked day (unless
 * onDrawSelected drew it and said no), and onDrawText. A tap selects the day under it.
 */
public abstract class MonthView extends View implements View.OnClickListener, View.OnLongClickListener {
    protected CalendarViewDelegate mDelegate;
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    /** Paint of the selected day's mark. */
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Paint of the days' numbers. */
    protected Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float touchX;
    private float touchY;

    public MonthView(Context context) {
        super(context);
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mCurMonthTextPaint.setTextAlign(Paint.Align.CENTER);
        mCurMonthTextPaint.setColor(Color.BLACK);
        mCurMonthTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    /** Called once the cell size is known, before drawing. */
    protected void onPreviewHook() {
    }

    /** Called at each cell before its day is drawn. */
    protected void onLoopStart(int x, int y) {
    }

    /** Draws the selected day's mark; @return whether the marked-day mark may be drawn over it too */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    private int firstColumn() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(mDelegate.year, mDelegate.month - 1, 1);
        return first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(mDelegate.year, mDelegate.month - 1, 1);
        return first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private int rows() {
        return mDelegate == null ? 6 : (firstColumn() + daysInMonth() + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rows() * mItemHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemWidth = w / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        onPreviewHook();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDelegate == null || mItemWidth == 0) {
            return;
        }
        int column = firstColumn();
        int days = daysInMonth();
        for (int day = 1; day <= days; day++, column++) {
            int x = (column % 7) * mItemWidth;
            int y = (column / 7) * mItemHeight;
            Calendar calendar = Calendar.of(mDelegate.year, mDelegate.month, day);
            boolean hasScheme = mDelegate.schemeDates.containsKey(calendar.toString());
            boolean isSelected = calendar.equals(mDelegate.selectedCalendar);
            onLoopStart(x, y);
            boolean drawScheme = true;
            if (isSelected) {
                drawScheme = onDrawSelected(canvas, calendar, x, y, hasScheme);
            }
            if (hasScheme && drawScheme) {
                onDrawScheme(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchX = event.getX();
            touchY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    /** Selects the day under the last touch. */
    @Override
    public void onClick(View view) {
        if (mDelegate == null || mItemWidth == 0) {
            return;
        }
        int cell = (int) (touchY / mItemHeight) * 7 + (int) (touchX / mItemWidth);
        int day = cell - firstColumn() + 1;
        if (day >= 1 && day <= daysInMonth()) {
            mDelegate.selectedCalendar = Calendar.of(mDelegate.year, mDelegate.month, day);
            invalidate();
        }
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }

    void setDelegate(CalendarViewDelegate delegate) {
        mDelegate = delegate;
        requestLayout();
        invalidate();
    }
}
