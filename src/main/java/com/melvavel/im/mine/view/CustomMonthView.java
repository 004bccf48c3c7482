/*
 * Day cell renderer for the calendar library's month view. Every day is drawn in onDrawText as a
 * centered number. A selected day gets a filled circle in the accent colour, and today gets an
 * outlined one. The text is white on the selected circle and accent-coloured for today; other days
 * get one grey if they fall after today and another if not. Scheme drawing, selection drawing and
 * click handling are left empty.
 */
package com.melvavel.im.mine.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.melvavel.im.mine.R;
import com.blankj.utilcode.util.ColorUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class CustomMonthView extends MonthView {
    public int circleRadius;

    public CustomMonthView(Context context) {
        super(context);
    }

    //初始化画笔等操作
    @Override
    public void onPreviewHook() {
        // Integer division happens before the multiplication, so a 100x80 cell gives 80 / 5 * 2 =
        // 32 pixels.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
    }

    //自定义画笔每个天数业务，可根据一下逻辑换天数日期显示
    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected, boolean hasScheme) {
        // cy is the vertical centre of the cell and is used for the circle. sy adds the library's
        // text baseline offset, and is used for the number.
        int cy = y + mItemHeight / 2;
        float sy = y + mTextBaseLine;
        int cx = x + mItemWidth / 2;

        // The colour is set again on every call because the paint is shared by all cells. Only the
        // style switches between fill and stroke.
        mSelectedPaint.setColor(ColorUtils.getColor(R.color.color_7154F5));
        if (isSelected) {
            mSelectedPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx, cy, circleRadius, mSelectedPaint);
        } else if (calendar.isCurrentDay()) {
            mSelectedPaint.setStyle(Paint.Style.STROKE); // Set the paint style to STROKE
            canvas.drawCircle(cx, cy, circleRadius, mSelectedPaint);
        }

        if (isSelected) {
            mCurMonthTextPaint.setColor(ColorUtils.getColor(R.color.color_ffffff_ffffff)); // Text color for selected date
        } else if (calendar.isCurrentDay()) {
            mCurMonthTextPaint.setColor(ColorUtils.getColor(R.color.color_7154F5)); // Text color for current date
        } else {
            // Change text color for future dates to a shade of gray
            if (calendar.differ(mDelegate.getCurrentDay()) > 0) {
                mCurMonthTextPaint.setColor(ColorUtils.getColor(R.color.color_666666_666666));
            } else {
                mCurMonthTextPaint.setColor(ColorUtils.getColor(R.color.color_cacaca));
            }
        }
        canvas.drawText(String.valueOf(calendar.getDay()), cx, sy, mCurMonthTextPaint);
    }





    //重写绘制标记的事件
    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }
    //覆盖父类
    @Override
    public void onLoopStart(int x, int y) {

    }

    /**
     * Draws nothing, because the selected circle comes from onDrawText.
     */
    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        return true;
    }

    /**
     * This empty override replaces the base class's click handling.
     */
    @Override
    public void onClick(View view) {
    }

    /**
     * Returning true consumes the long press, so no further long-click handling runs.
     */
    @Override
    public boolean onLongClick(View view) {
        return true;
    }

}
