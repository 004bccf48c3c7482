/*
 * Pairs a task's tag, or "GlobalTimeout" for a run that timed out, with the exception it failed
 * with; toString shows both.
 */
package com.dradario.network.race.base;

public class RaceFailure {
    private final String tag;
    private final Throwable cause;

    public RaceFailure(String tag, Throwable cause) {
        this.tag = tag;
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "RaceFailure{tag='" + this.tag + "', cause=" + this.cause + "}";
    }

    public String getTag() {
        return tag;
    }

    public Throwable getCause() {
        return cause;
    }
}
