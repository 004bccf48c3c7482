/*
 * Collects race failures for each transport (OSS, HTTP and TCP) alongside an error code builder
 * that the constructor fixes to module "01". The three lists start empty and are final, and their
 * getters return those same instances, so callers record a failure by adding to the returned list.
 */
package com.welnetia.network.entity;

import com.welnetia.network.race.base.RaceFailure;
import com.drasano.code.ErrorCodeBuilder;

import java.util.ArrayList;
import java.util.List;

public class ConnectErrorEntity {
    private final ErrorCodeBuilder errorCodeBuilder;
    private final List<RaceFailure> ossFailure = new ArrayList<>();
    private final List<RaceFailure> httpFailure = new ArrayList<>();
    private final List<RaceFailure> tcpFailure = new ArrayList<>();

    public ConnectErrorEntity() {
        this.errorCodeBuilder = ErrorCodeBuilder.create().withModule("01");
    }

    public ErrorCodeBuilder getErrorCodeBuilder() {
        return errorCodeBuilder;
    }

    public List<RaceFailure> getOssFailure() {
        return ossFailure;
    }

    public List<RaceFailure> getTcpFailure() {
        return tcpFailure;
    }

    public List<RaceFailure> getHttpFailure() {
        return httpFailure;
    }

    @Override
    public String toString() {
        // The "errorCode" label prints the builder's own string, while the "errorCodeBuilder"
        // label prints the result of build(), which runs on every toString call.
        return "ConnectErrorEntity{" +
                "errorCode=" + errorCodeBuilder +
                ", errorCodeBuilder=" + errorCodeBuilder.build() +
                ", ossFailure=" + ossFailure +
                ", httpFailure=" + httpFailure +
                ", tcpFailure=" + tcpFailure +
                '}';
    }
}
