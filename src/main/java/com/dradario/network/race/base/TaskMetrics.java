/*
 * One task's outcome in a RaceExecutor run: its tag, the wall-clock milliseconds from its start to
 * success or failure, and whether it succeeded.
 */
package com.dradario.network.race.base;

public class TaskMetrics {
    private final String tag;
    private final long costTimeMs;
    private final boolean isSuccess;
    public boolean isSuccess(){
        return isSuccess;
    }
    public String getTag() {
        return tag;
    }

    public long getCostTimeMs() {
        return costTimeMs;
    }

    public TaskMetrics(String tag, long costTimeMs, boolean isSuccess) {
        this.tag = tag;
        this.costTimeMs = costTimeMs;
        this.isSuccess = isSuccess;
    }

}
