/* Stand-in for CalendarView (com.haibin.calendarview, not served by any registry): a month calendar whose
 * grid is the MonthView subclass named by the layout's month_view attribute. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

/** Shows one month at a time, with a selected day and marked ("scheme") days. */
public class CalendarView extends FrameLayout {
    private final CalendarViewDelegate delegate = new CalendarViewDelegate();
    private final MonthView monthView;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String monthViewClass = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("month_view".equals(attrs.getAttributeName(i))) {
                monthViewClass = attrs.getAttributeValue(i);
            }
        }
        monthView = monthViewClass == null ? new PlainMonthView(context) : newMonthView(context, monthViewClass);
        monthView.setDelegate(delegate);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static MonthView newMonthView(Context context, String className) {
        try {
            return (MonthView) Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("month_view " + className + " is no MonthView with a (Context) constructor", e);
        }
    }

    /** Marks one more day. */
    public void addSchemeDate(Calendar calendar) {
        if (calendar != null) {
            delegate.schemeDates.put(calendar.toString(), calendar);
            monthView.invalidate();
        }
    }

    /** Replaces the marked days with those of the map (keyed by each day's toString()). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        delegate.schemeDates.clear();
        if (schemeDates != null) {
            delegate.schemeDates.putAll(schemeDates);
        }
        monthView.invalidate();
    }

    /** Shows the month of the given day (month 1-12) and selects that day. */
    public void scrollToCalendar(int year, int month, int day) {
        delegate.year = year;
        delegate.month = month;
        delegate.selectedCalendar = Calendar.of(year, month, day);
        monthView.requestLayout();
        monthView.invalidate();
    }

    /** The grid used when the layout names none: numbers, with the selected and marked days in bold. */
    private static final class PlainMonthView extends MonthView {
        PlainMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            mCurMonthTextPaint.setFakeBoldText(hasScheme || isSelected);
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, mCurMonthTextPaint);
        }
    }
}
