/* Stand-in for the date wheel picker com.wheelpicker (its library is unknown and its names were shortened;
 * the names here are plain descriptive ones worked out from the callers): the confirm listener. */
package com.wheelpicker;

/** Told the picker when its confirm button is pressed. */
public interface OnDatePickListener {
    void onDatePicked(IDateTimePicker picker);
}
