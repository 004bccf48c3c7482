/*
 * Pairs the tag of the task or step that failed with the exception that caused it, and
 * RaceExecutor and RaceWithTcp collect these into failure lists.
 */
package com.welnetia.network.race.base;

public class RaceFailure {
    private final String tag;
    private final Throwable cause;


    public RaceFailure(String tag, Throwable cause) {
        this.tag = tag;
        this.cause = cause;
    }

    public String getTag() {
        return tag;
    }

    public Throwable getCause() {
        return cause;
    }

    @Override
    public String toString() {
        return "RaceFailure{" +
                "tag='" + tag + '\'' +
                ", cause=" + cause +
                '}';
    }
}
