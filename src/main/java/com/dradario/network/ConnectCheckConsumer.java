/*
 * Wraps one CheckServerEntity so that each result delivered through the raw Consumer interface is
 * passed, with that entity, to ServerRaceCallback.applyServerResult.
 */
package com.dradario.network;

import com.dradario.network.entity.CheckBaseEntity;
import com.dradario.network.entity.CheckServerEntity;

import java.util.function.Consumer;

public final class ConnectCheckConsumer implements Consumer {
    public final CheckServerEntity entity;

    public ConnectCheckConsumer(CheckServerEntity entity) {
        this.entity = entity;
    }

    @Override
    public final void accept(Object result) {
        // The raw Consumer takes any Object, and this cast throws ClassCastException unless the
        // result is a CheckBaseEntity.ConnectCheckResultEntity.
        ServerRaceCallback.applyServerResult(this.entity, (CheckBaseEntity.ConnectCheckResultEntity) result);
    }
}
