/*
 * Carries one RaceExecutor run's outcome: the chosen successful result, or null when there is
 * none, plus the failures and per-task timings. The lists are stored as passed and are not copied.
 */
package com.dradario.network.race.base;

import java.util.List;

public class EnhancedRaceResult<T> {
    private final T fastestResult;
    private final List<RaceFailure> failures;
    private final List<TaskMetrics> metrics;

    public T getFastestResult(){
        return fastestResult;
    }
    public EnhancedRaceResult(T fastestResult, List<RaceFailure> failures, List<TaskMetrics> metrics) {
        this.fastestResult = fastestResult;
        this.failures = failures;
        this.metrics = metrics;
    }

    public List<RaceFailure> getFailures() {
        return failures;
    }

    public List<TaskMetrics> getMetrics() {
        return metrics;
    }
}
