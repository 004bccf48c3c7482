/*
 * Records one task's outcome in a race: its tag, the milliseconds from its start to its success or
 * failure, and whether it succeeded.
 */
package com.welnetia.network.race.base;

public class TaskMetrics {
    private final String tag;
    private final long costTimeMs;
    private final boolean isSuccess;

    public TaskMetrics(String tag, long costTimeMs, boolean isSuccess) {
        this.tag = tag;
        this.costTimeMs = costTimeMs;
        this.isSuccess = isSuccess;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public long getCostTimeMs() {
        return costTimeMs;
    }

    public String getTag() {
        return tag;
    }
}
