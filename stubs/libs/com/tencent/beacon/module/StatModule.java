/* Stand-in for the Tencent Beacon SDK's StatModule (not served by any registry; an analytics service): the one
 * member the app calls. A report goes to logcat instead of Beacon's servers. */
package com.tencent.beacon.module;

import android.util.Log;

/** Beacon's statistics module. */
public class StatModule {

    private static final String TAG = "beacon";

    /** Reports how long an activity was in the foreground, and when that span ended. */
    public void reportActivityDuration(String activityName, long durationMs, long endTimeMs) {
        Log.i(TAG, "activity " + activityName + " shown for " + durationMs + " ms, until " + endTimeMs);
    }
}
