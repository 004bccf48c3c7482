/* Stand-in for the date wheel picker com.wheelpicker (its library is unknown and its names were shortened;
 * the names here are plain descriptive ones worked out from the callers): what a picker reports. */
package com.wheelpicker;

/** A date picker's current choice. */
public interface IDateTimePicker {
    /** The picked date in milliseconds since the epoch (the first of the month when days are hidden). */
    long getTime();
}
