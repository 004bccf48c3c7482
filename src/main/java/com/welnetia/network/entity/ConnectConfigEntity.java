/*
 * Bundles the outcomes of the HTTP, TCP and OSS race steps with an error code builder into one
 * mutable holder that callers fill through setters and read back through getters. No accessor
 * validates or copies anything, so each field stays null until its setter runs, and a getter
 * returns the same object that was stored.
 */
package com.welnetia.network.entity;

import com.dradario.network.entity.RaceHttpResultEntity;
import com.dradario.network.entity.RaceTcpResultEntity;
import com.drasano.code.ErrorCodeBuilder;

public class ConnectConfigEntity {
    /**
     * The single-type import makes this the com.dradario RaceHttpResultEntity, which shadows the
     * same-named class in this package; the TCP result type is also the imported one.
     */
    private RaceHttpResultEntity racHttpResult;
    private RaceTcpResultEntity racTcpResult;
    private ErrorCodeBuilder errorCodeBuilder;
    private RaceOssResultEntity raceOssResult;

    public void setRacHttpResult(RaceHttpResultEntity racHttpResult) {
        this.racHttpResult = racHttpResult;
    }

    public void setRacTcpResult(RaceTcpResultEntity racTcpResult) {
        this.racTcpResult = racTcpResult;
    }

    public RaceTcpResultEntity getRacTcpResult() {
        return racTcpResult;
    }


    public void setErrorCodeBuilder(ErrorCodeBuilder errorCodeBuilder) {
        this.errorCodeBuilder = errorCodeBuilder;
    }

    public RaceOssResultEntity getRaceOssResult() {
        return raceOssResult;
    }

    /**
     * Lists raceOssResult first, then the HTTP result, the TCP result and the builder, each
     * wrapped in single quotes; unset fields print as null.
     */
    @Override
    public String toString() {
        return "ConnectConfigEntity{" +
                "raceOssResult='" + raceOssResult + '\'' +
                ", racHttpResult='" + racHttpResult + '\'' +
                ", racTcpResult='" + racTcpResult + '\'' +
                ", errorCodeBuilder='" + errorCodeBuilder + '\'' +
                '}';
    }

    public ErrorCodeBuilder getErrorCodeBuilder() {
        return errorCodeBuilder;
    }

    public RaceHttpResultEntity getRacHttpResult() {
        return racHttpResult;
    }

    public void setRaceOssResult(RaceOssResultEntity raceOssResult) {
        this.raceOssResult = raceOssResult;
    }
}
