package com.melvavel.im.mine.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.melvavel.im.mine.R;
import com.blankj.utilcode.util.ColorUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

/**
 * Month cell drawing. The selected day gets a filled circle and today an outlined one. Other days
 * change only the text colour.
 */
public class CustomMonthView extends MonthView {
    public int circleRadius;

    public CustomMonthView(Context context) {
        super(context);
    }

    //初始化画笔等操作
    @Override
    public void s() {
        // Integer division runs before the multiply. Example: a minimum of 53 gives 53 / 5 = 10,
        // then a radius of 20.
        circleRadius = Math.min(r, q) / 5 * 2;
    }

    //自定义画笔每个天数业务，可根据一下逻辑换天数日期显示
    @Override
    public void B(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected, boolean hasScheme) {
        int cy = y + q / 2;
        float sy = y + s;
        // The day number is drawn at the same cx as the circle, so text and circle share one
        // vertical axis.
        int cx = x + r / 2;

        i.setColor(ColorUtils.getColor(R.color.color_7154F5));
        // The style is set on every draw because the same paint serves every cell. A FILL left by
        // the selected cell would otherwise carry over. Selection wins over today when both hold.
        if (isSelected) {
            i.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx, cy, circleRadius, i);
        } else if (calendar.isCurrentDay()) {
            i.setStyle(Paint.Style.STROKE); // Set the paint style to STROKE
            canvas.drawCircle(cx, cy, circleRadius, i);
        }

        if (isSelected) {
            m.setColor(ColorUtils.getColor(R.color.color_ffffff_ffffff)); // Text color for selected date
        } else if (calendar.isCurrentDay()) {
            m.setColor(ColorUtils.getColor(R.color.color_7154F5)); // Text color for current date
        } else {
            // Change text color for future dates to a shade of gray
            if (calendar.differ(b.j()) > 0) {
                m.setColor(ColorUtils.getColor(R.color.color_666666_666666));
            } else {
                m.setColor(ColorUtils.getColor(R.color.color_cacaca));
            }
        }
        canvas.drawText(String.valueOf(calendar.getDay()), cx, sy, m);
    }





    //重写绘制标记的事件
    @Override
    public void z(Canvas canvas, Calendar calendar, int x, int y) {
    }
    //覆盖父类
    @Override
    public void r(int w, int h) {

    }

    @Override
    public boolean A(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        return true;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning true consumes the long press, so no further long-click handling runs for this
        // view.
        return true;
    }

}
