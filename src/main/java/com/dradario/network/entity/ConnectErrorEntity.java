/*
 * Collects connection failures by stage in four lists (oss, http, tcp and dns), together with an
 * ErrorCodeBuilder created with module "01". The lists and the builder are final and returned
 * directly by the getters, so callers append failures and error parts in place, as
 * IMServerListManager does.
 */
package com.dradario.network.entity;

import com.dradario.network.race.base.RaceFailure;
import com.drasano.code.ErrorCodeBuilder;

import java.util.ArrayList;
import java.util.List;

public class ConnectErrorEntity{
    
    private final ErrorCodeBuilder errorCodeBuilder;

    private final List<RaceFailure> ossFailure;
    private final List<RaceFailure> httpFailure;
    private final List<RaceFailure> tcpFailure;
    private final List<RaceFailure> dnsFailure;

    public ConnectErrorEntity(){
        // The module is fixed at construction; callers later add further parts such as an
        // initialization error type to the same builder.
        this.errorCodeBuilder = ErrorCodeBuilder.create().withModule("01");
        this.ossFailure = new ArrayList<>();
        this.httpFailure = new ArrayList<>();
        this.tcpFailure = new ArrayList<>();
        this.dnsFailure = new ArrayList<>();
    }


    @Override
    public String toString() {
        // build() is called on each toString, so the printed code includes every part added up to
        // that moment.
        return "ConnectErrorEntity{" +
                "errorCode=" + errorCodeBuilder.build() +
                ", ossFailure=" + ossFailure +
                ", httpFailure=" + httpFailure +
                ", tcpFailure=" + tcpFailure +
                ", dnsFailure=" + dnsFailure +
                '}';
    }

    public List<RaceFailure> getTcpFailure() {
        return tcpFailure;
    }

    public List<RaceFailure> getHttpFailure() {
        return httpFailure;
    }

    public List<RaceFailure> getOssFailure() {
        return ossFailure;
    }

    public List<RaceFailure> getDnsFailure() {
        return dnsFailure;
    }

    public ErrorCodeBuilder getErrorCodeBuilder() {
        return errorCodeBuilder;
    }
}
