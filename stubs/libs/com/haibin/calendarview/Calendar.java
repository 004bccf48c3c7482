/* Stand-in for CalendarView (com.haibin.calendarview, not served by any registry): one day of the calendar. */
package com.haibin.calendarview;

import java.io.Serializable;
import java.util.Locale;

/** A day by year, month (1-12) and day of month; its text form yyyyMMdd keys the marked days. */
public final class Calendar implements Serializable {
    private int year;
    private int month;
    private int day;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /** Whether this is today on the device clock. */
    public boolean isCurrentDay() {
        return equals(today());
    }

    /** Days from the other day to this one: above 0 when this one is later. */
    public int differ(Calendar other) {
        if (other == null) {
            return 0;
        }
        return (int) (Math.round((millis() - other.millis()) / 86_400_000d));
    }

    private long millis() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, 12, 0);
        return calendar.getTimeInMillis();
    }

    static Calendar of(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.year = year;
        calendar.month = month;
        calendar.day = day;
        return calendar;
    }

    static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return of(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Calendar)) {
            return false;
        }
        Calendar other = (Calendar) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%d%02d%02d", year, month, day);
    }
}
