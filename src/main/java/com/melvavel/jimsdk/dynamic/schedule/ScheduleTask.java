package com.melvavel.jimsdk.dynamic.schedule;

import com.melvavel.jimsdk.dynamic.cache.IDNodeCacheManage;
import com.melvavel.jimsdk.dynamic.model.NodeModel;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.util.List;
import java.util.TimerTask;

/**
 * One refresh of a server's nodes: connects to each node's domain, counts a success and adds its
 * connect time, marks whether it answered this round, then saves all nodes.
 */
public class ScheduleTask extends TimerTask {

    /**
     * A node that does not accept the connection within this time counts as unavailable.
     */
    public static final int CONNECT_TIMEOUT_MS = 5000;

    public final List<NodeModel> nodes;
    public final IDNodeCacheManage cacheManage;

    public ScheduleTask(List<NodeModel> nodes, IDNodeCacheManage cacheManage) {
        this.nodes = nodes;
        this.cacheManage = cacheManage;
    }

    @Override
    public void run() {
        for (NodeModel node : nodes) {
            long start = System.currentTimeMillis();
            boolean available = connect(node.getNodeAddress());
            if (available) {
                node.setSuccessTimes(node.getSuccessTimes() + 1);
                node.setTotalTime(node.getTotalTime() + (System.currentTimeMillis() - start));
            }
            node.setRecentAvailable(available);
        }
        cacheManage.saveNodes(nodes);
    }

    /**
     * The domain may be a bare host, host:port or a URL; without a port, 443 is used for https and
     * 80 otherwise.
     */
    public final boolean connect(String domain) {
        if (domain == null || domain.trim().isEmpty()) {
            return false;
        }
        String address = domain.trim();
        try {
            URI uri = new URI(address.contains("://") ? address : "http://" + address);
            if (uri.getHost() == null) {
                return false;
            }
            int port = uri.getPort() > 0 ? uri.getPort() : ("https".equalsIgnoreCase(uri.getScheme()) ? 443 : 80);
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(uri.getHost(), port), CONNECT_TIMEOUT_MS);
                return true;
            }
        } catch (Exception e) {
            return false;
        }
    }
}
