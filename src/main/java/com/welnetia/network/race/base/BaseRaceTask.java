/*
 * Base for race tasks that carry a fixed priority and report failures into a shared
 * ConnectErrorEntity, with subclasses choosing the failure list through getFailureList.
 */
package com.welnetia.network.race.base;

import com.welnetia.network.entity.ConnectErrorEntity;
import com.dradario.network.exception.RaceException;
import com.dradario.network.race.base.RaceTask;
import com.drasano.Logger;

import java.util.List;

public abstract class BaseRaceTask<T> implements RaceTask<T> {
    protected final ConnectErrorEntity connectError;
    protected final String TAG;
    protected final int priority;

    public BaseRaceTask(int priority, ConnectErrorEntity connectError) {
        // Built from the runtime class, so a subclass named FooTask logs as "NetWork->FooTask".
        TAG = "NetWork->" + this.getClass().getSimpleName();
        this.priority = priority;
        this.connectError = connectError;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    /**
     * Always builds and logs the exception and returns it for the caller to throw. Only with
     * throwError does it also record a failure and set the error code, both under the connectError
     * lock so concurrent tasks update the two together.
     */
    public RaceException updateConnectError(String code, String message, boolean throwError) {
        RaceException error = new RaceException(message);
        Logger.traceWithTag(TAG, error.getMessage());
        if (throwError) {
            RaceFailure raceFailure = new RaceFailure(getTag(), error);
            synchronized (connectError) {
                getFailureList().add(raceFailure);
                connectError.getErrorCodeBuilder().withInitializationErrorType(code);
            }
        }
        return error;
    }

    public RaceException updateConnectError(String code, String message) {
        return updateConnectError(code, message, true);
    }

    public abstract List<RaceFailure> getFailureList();
}
