/*
 * Base for race tasks that holds a priority and a ConnectErrorEntity, which is locked while it is
 * changed. Subclasses supply the failure list. updateConnectError logs the message and, when
 * asked, records a RaceFailure under this task's tag and sets the entity's initialization error
 * type under that lock. It then returns the RaceException for the caller to throw.
 */
package com.dradario.network.race.base;

import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.exception.RaceException;
import com.drasano.Logger;

import java.util.List;

public abstract class BaseRaceTask<T> implements RaceTask<T> {

    protected final int priority;
    protected final String TAG = "NetWork->" + this.getClass().getSimpleName();
    public abstract List<RaceFailure> getFailureList();


    protected final ConnectErrorEntity connectError;

    public BaseRaceTask(int priority, ConnectErrorEntity connectError) {
        this.priority = priority;
        this.connectError = connectError;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    /**
     * RaceExecutor's own failure recording skips RaceException, so an exception made here is
     * recorded only by this method, and only when isThrow is true.
     */
    public RaceException updateConnectError(String type, String errorMessage, boolean isThrow) {

        RaceException exception = new RaceException(errorMessage);
        Logger.traceWithTag(TAG, exception.getMessage());
        if (isThrow) {
            RaceFailure sameServerFailure = new RaceFailure(getTag(), exception);
            synchronized (connectError) {
                getFailureList().add(sameServerFailure);
                connectError.getErrorCodeBuilder().withInitializationErrorType(type);
            }
        }
        return exception;
    }

    public RaceException updateConnectError(String type, String errorMessage) {
        return updateConnectError(type, errorMessage, true);
    }

}
