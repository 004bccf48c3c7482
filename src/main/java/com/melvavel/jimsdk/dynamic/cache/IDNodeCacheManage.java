/*
 * Puts a memory cache for one server in front of the node database, sending every database call to
 * the separately held dbHelper. Its synchronized methods keep cachedNodes and cachedServerId in
 * step: saveNodes writes to both, loadNodes reads memory unless it is empty or belongs to another
 * server, and removeNodes empties both.
 */
package com.melvavel.jimsdk.dynamic.cache;

import android.content.Context;

import com.melvavel.jimsdk.dynamic.model.NodeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Node数据管理类
 */
public class IDNodeCacheManage extends IDNodeCacheDatabaseHelper {

    public IDNodeCacheDatabaseHelper dbHelper;
    public List<NodeModel> cachedNodes = new ArrayList<>(); // 内存中缓存的节点数据列表
    private String cachedServerId; // 缓存数据所属的服务器ID，未知时为null

    public IDNodeCacheManage(Context context) {
        super(context);
        dbHelper = new IDNodeCacheDatabaseHelper(context);
    }

    public synchronized void removeNodes(String serverId) {
        cachedNodes.clear();
        // The memory list is now empty, so the next loadNodes goes back to the database.
        dbHelper.deleteNodes(serverId);
    }

    public synchronized void saveNodes(List<NodeModel> nodes) {
        cachedNodes.clear();
        cachedNodes.addAll(nodes);
        // The nodes of one refresh belong to one server. The memory copy keeps recentAvailable,
        // which the database has no column for.
        cachedServerId = nodes.isEmpty() ? null : nodes.get(0).getServerId();
        dbHelper.insertOrUpdateNodes(nodes);
    }

    /**
     * Example: with s1 cached, a call for s2 reloads from the database and makes s2 the cached
     * server. An empty result leaves the cache empty, so each later call queries again.
     */
    public synchronized List<NodeModel> loadNodes(String serverId) {
        // 如果内存中有该服务器的缓存数据，则直接返回
        if (cachedNodes == null || cachedNodes.isEmpty()
                || (serverId == null ? cachedServerId != null : !serverId.equals(cachedServerId))) {
            // 否则从数据库中读取数据
            List<NodeModel> nodes = dbHelper.queryNodes(serverId);
            cachedNodes.clear();
            cachedNodes.addAll(nodes);
            cachedServerId = serverId;
        }

        // 返回副本，避免外部修改缓存的数据
        List<NodeModel> copy = new ArrayList<>();
        // The list is new but holds the same NodeModel objects, so changing a returned node's
        // fields changes the cached one.
        copy.addAll(cachedNodes);
        return copy;
    }

    @Override
    public List<String> queryDomains(String serverId) {
        return dbHelper.queryDomains(serverId);
    }
}
