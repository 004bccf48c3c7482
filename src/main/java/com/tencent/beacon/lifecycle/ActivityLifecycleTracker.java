/*
 * Measures how long each activity stays in the foreground. A resume records the current time for
 * that activity instance. The following pause reports the elapsed milliseconds, the activity's
 * local class name and the end time to the stat module, then drops the entry. The other lifecycle
 * callbacks do nothing.
 */
package com.tencent.beacon.lifecycle;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.tencent.beacon.module.StatModule;

import java.util.HashMap;
import java.util.Map;

@TargetApi(14)
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    private StatModule statModule;
    private long startTime = System.currentTimeMillis();
    /**
     * Keyed by activity instance; each pause removes its entry, so the map normally holds only
     * activities that are resumed right now.
     */
    private Map<Activity, Long> activityStartTimes = new HashMap<Activity, Long>(3);

    public ActivityLifecycleTracker(StatModule statModule) {
        this.statModule = statModule;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        activityStartTimes.put(activity, System.currentTimeMillis());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        reportActivity(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    private void reportActivity(Activity activity) {

        Long start = activityStartTimes.get(activity);

        // Activities resumed before registration fall back to the tracker's creation time
        if (start == null) {
            start = startTime;
        }

        long end = System.currentTimeMillis();
        // Example: an activity resumed at 1000 ms and paused at 4500 ms gives a duration of 3500
        // ms.
        long durationMs = end - start;
        String activityName = activity.getLocalClassName();
        statModule.reportActivityDuration(activityName,durationMs, end);
        // Removing the entry after reporting keeps a later pause with no new resume from reusing a
        // stale start time.
        activityStartTimes.remove(activity);
    }

}
