/*
 * Groups the results of one connect-config fetch into a single object: the TCP race result, the
 * HTTP race result, the IM server list and the connection error record. Each field is a plain
 * getter and setter pair, and toString prints every field between single quotes, so an unset field
 * shows as 'null'.
 */
package com.dradario.network.entity;

/**
 * 连接相关配置
 *
 */
public class ConnectConfigEntity {

    private RaceTcpResultEntity racTcpResult;


    private RaceHttpResultEntity racHttpResult;


    private IMServerListEntity imServerList;

    /**
     * The same ConnectErrorEntity type that IMServerListManager fills in on a failed navigation
     * race.
     */
    private ConnectErrorEntity connectError;

    public RaceTcpResultEntity getRacTcpResult() {
        return racTcpResult;
    }


    public ConnectErrorEntity getConnectError() {
        return connectError;
    }


    public void setImServerList(IMServerListEntity imServerList) {
        this.imServerList = imServerList;
    }

    public void setRacHttpResult(RaceHttpResultEntity racHttpResult) {
        this.racHttpResult = racHttpResult;
    }

    public void setRacTcpResult(RaceTcpResultEntity racTcpResult) {
        this.racTcpResult = racTcpResult;
    }


    public IMServerListEntity getImServerList() {
        return imServerList;
    }

    public void setConnectError(ConnectErrorEntity connectError) {
        this.connectError = connectError;
    }

    @Override
    public String toString() {
        return "ConnectConfigEntity{" +
                "racTcpResult='" + racTcpResult + '\'' +
                ", racHttpResult='" + racHttpResult + '\'' +
                ", imServerList='" + imServerList + '\'' +
                ", connectError='" + connectError + '\'' +
                '}';
    }


    public RaceHttpResultEntity getRacHttpResult() {
        return racHttpResult;
    }
}
