/* Stand-in for CalendarView (com.haibin.calendarview, not served by any registry): the state a calendar
 * shares with its month view. */
package com.haibin.calendarview;

import java.util.HashMap;
import java.util.Map;

/** The shown month, the selected day and the marked ("scheme") days of one CalendarView. */
public final class CalendarViewDelegate {
    final Map<String, Calendar> schemeDates = new HashMap<>();
    Calendar selectedCalendar = Calendar.today();
    int year = selectedCalendar.getYear();
    int month = selectedCalendar.getMonth();

    /** Today on the device clock. */
    public Calendar getCurrentDay() {
        return Calendar.today();
    }
}
