/*
 * Race task that succeeds when a TCP connection to the task's host:port opens within ten seconds;
 * its result carries only the URL. The socket is published in a volatile field so that cancel,
 * called from another thread, can close it and abort a blocking connect. The connection is closed
 * again as soon as it opens. Failures are built through updateConnectError with code 20 and belong
 * to the TCP failure list of the error entity.
 */
package com.welnetia.network.race;

import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.entity.RaceTcpResultEntity;
import com.dradario.network.race.base.BaseRaceTask;
import com.dradario.network.race.base.RaceFailure;
import com.dradario.network.util.Utils;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;

/**
 * TCP 连通性竞速任务：能在超时内建立 TCP 连接即为成功
 */
public class RaceTcpByPingTask extends BaseRaceTask<RaceTcpResultEntity> {

    private static final int CONNECT_TIMEOUT_MS = 10 * 1000;

    public final String tag;
    public final String url;
    /**
     * Assigned before connect so that cancel can reach it; afterwards it still points to the
     * closed socket.
     */
    public volatile Socket socket;

    public RaceTcpByPingTask(String tag, String url, int priority, ConnectErrorEntity connectError) {
        super(priority, connectError);
        this.tag = tag;
        this.url = url;
    }

    @Override
    public String getTag() {
        return url;
    }

    @Override
    public List<RaceFailure> getFailureList() {
        return connectError.getTcpFailure();
    }

    @Override
    public RaceTcpResultEntity execute() throws Exception {
        Utils.HostPortInfo hostPort;
        try {
            hostPort = Utils.parseHostPort(url);
        } catch (IllegalArgumentException e) {
            throw updateConnectError("20", "TcpPing failed, " + e.getMessage() + ", url= " + url);
        }
        try (Socket s = new Socket()) {
            socket = s;
            s.connect(new InetSocketAddress(hostPort.getHost(), hostPort.getPort()), CONNECT_TIMEOUT_MS);
        } catch (Exception e) {
            // A cancel closes the socket, and connect then throws with a message containing
            // "closed". That case, or an interrupt, goes through the three-argument overload with
            // false instead of being reported as a plain failure.
            if (Thread.currentThread().isInterrupted() || (socket != null && socket.isClosed() && e.getMessage() != null
                    && e.getMessage().contains("closed"))) {
                throw updateConnectError("20", "TcpPing failed, connection cancel, url= " + url, false);
            }
            throw updateConnectError("20", "TcpPing failed, url= " + url + ", e= " + e);
        }
        RaceTcpResultEntity result = new RaceTcpResultEntity();
        result.setUrl(url);
        return result;
    }

    /**
     * Only closes the socket when one exists and is still open; an exception from close is
     * ignored.
     */
    @Override
    public void cancel() {
        Socket s = socket;
        if (s != null && !s.isClosed()) {
            try {
                s.close();
            } catch (Exception ignored) {
            }
        }
    }
}
