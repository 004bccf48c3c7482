/*
 * Server replacement (stubs/server): the contacts endpoints. The friend list, friend detail and online
 * ids are computed from the Store's friends (a user hiding the online status shows offline); user search
 * finds a user by login name; subsets (user groups of a user's friends), remarks and deletes are kept in
 * the Store per user. The group list gives the
 * Store's groups the caller is a member of. Each user has a default subset (ugType -1, no name) that holds the
 * friends in no other; subset changes go to the user's connections as IM events, a deleted friendship to the
 * friend deleted.
 */
package com.melvavel.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.owen.im.proto.message.FriendDelMessage;
import com.owen.im.proto.message.IMServerMessage;
import com.owen.im.proto.message.UserGroupUserEventMessage;
import com.owen.im.proto.message.UserGroupsEventMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ContactRoutes {

    /** A user's subset of friends. */
    static final class Subset {
        String ugUuid;
        String ugName;
        int ugType;
        long ugOrder;
        long updateTime;
        int delFlag;
    }

    private final ServerMain server;
    private final Store store;

    public ContactRoutes(ServerMain server) {
        this.server = server;
        this.store = server.store;
    }

    public void register(HttpApi http) {
        http.route("/biz/friend/list", this::friendList);
        http.route("/biz/friend/detailByUserUidAndFriendUserUid", this::friendDetail);
        http.route("/biz/friend/onlineFriendIds", this::onlineIds);
        http.route("/biz/friend/friendRemarkDesc", http.saving(this::remark));
        http.route("/biz/friend/deleteFriend", http.saving(this::deleteFriend));
        http.route("/biz/search/v1_0_11/searchUserByUserName", this::search);
        http.route("/biz/group/list", this::groupList);
        http.route("/biz/userGroup/list", this::subsetList);
        http.route("/biz/userGroup/createUserGroup", http.saving(this::createSubset));
        http.route("/biz/userGroup/updateUserGroup", http.saving(this::updateSubset));
        http.route("/biz/userGroup/deleteUserGroup", http.saving(this::deleteSubset));
        http.route("/biz/userGroupUser/updateUserGroupUser", http.saving(this::moveToSubset));
    }

    private List<String> friendsOf(String uid) {
        synchronized (store) {
            return new ArrayList<>(store.friends.getOrDefault(uid, List.of()));
        }
    }

    JsonObject contactJson(String ownerUid, Store.User friend) {
        JsonObject row = new JsonObject();
        row.addProperty("friendUserUID", friend.uid);
        row.addProperty("userName", friend.userName);
        row.addProperty("nickname", friend.nickName);
        row.addProperty("avatar", friend.avatar == null ? "" : friend.avatar);
        String[] remark;
        String ugUuid;
        synchronized (store) {
            remark = store.remarks.getOrDefault(ownerUid, Map.of()).get(friend.uid);
            ugUuid = store.friendSubset.getOrDefault(ownerUid, Map.of()).get(friend.uid);
        }
        row.addProperty("remarks", remark == null ? "" : remark[0]);
        row.addProperty("descRemark", remark == null ? "" : remark[1]);
        row.addProperty("ugUuid", ugUuid == null ? defaultSubset(ownerUid).ugUuid : ugUuid);
        row.addProperty("onlineStatus", server.im.shownOnline(friend.uid) ? 1 : 0);
        row.addProperty("roleId", friend.roleId);
        row.addProperty("roleName", friend.roleName);
        row.addProperty("status", 1);
        row.addProperty("updateTime", System.currentTimeMillis());
        return row;
    }

    static JsonObject page(JsonArray all, HttpApi.Call call) {
        int size = Math.max(1, call.integer("pageSize", 500));
        int page = Math.max(1, call.integer("pageNumber", 1));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            rows.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", all.size());
        data.addProperty("current", page);
        data.addProperty("pages", (all.size() + size - 1) / size);
        data.add("rows", rows);
        return data;
    }

    Object friendList(HttpApi.Call call) {
        JsonArray all = new JsonArray();
        for (String uid : friendsOf(call.user.uid)) {
            Store.User friend = store.userByUid(uid);
            if (friend != null) {
                all.add(contactJson(call.user.uid, friend));
            }
        }
        return page(all, call);
    }

    Object friendDetail(HttpApi.Call call) {
        String uid = call.str("friendUserUid");
        Store.User friend = store.userByUid(uid);
        if (friend == null || !friendsOf(call.user.uid).contains(uid)) {
            throw new HttpApi.ApiError(HttpApi.FAIL, "not a friend");
        }
        return contactJson(call.user.uid, friend);
    }

    Object onlineIds(HttpApi.Call call) {
        JsonArray all = new JsonArray();
        for (String uid : friendsOf(call.user.uid)) {
            if (server.im.shownOnline(uid)) {
                all.add(uid);
            }
        }
        return page(all, call);
    }

    Object remark(HttpApi.Call call) {
        String uid = call.str("friendUserUid");
        if (!friendsOf(call.user.uid).contains(uid)) {
            throw new HttpApi.ApiError(HttpApi.FAIL, "not a friend");
        }
        synchronized (store) {
            store.remarks.computeIfAbsent(call.user.uid, k -> new HashMap<>()).put(uid,
                    new String[]{call.str("remark") == null ? "" : call.str("remark"),
                            call.str("descRemark") == null ? "" : call.str("descRemark")});
        }
        return true;
    }

    Object deleteFriend(HttpApi.Call call) {
        String uid = call.str("friendUserUid");
        boolean removed;
        synchronized (store) {
            removed = store.friends.getOrDefault(call.user.uid, new ArrayList<>()).remove(uid);
            store.friends.getOrDefault(uid, new ArrayList<>()).remove(call.user.uid);
        }
        if (removed) {
            server.im.push(uid, ImServer.event(IMServerMessage.ServerMsgType.FriendDelMessage, call.user.uid, uid)
                    .setFriendDelMessage(FriendDelMessage.newBuilder().setUid(uid).setFUid(call.user.uid)).build());
        }
        return removed;
    }

    Object search(HttpApi.Call call) {
        JsonArray list = new JsonArray();
        Store.User user = store.userByLogin(call.str("userName"));
        if (user != null) {
            JsonObject row = new JsonObject();
            row.addProperty("userUID", user.uid);
            row.addProperty("userName", user.userName);
            row.addProperty("nickname", user.nickName);
            row.addProperty("avatar", user.avatar == null ? "" : user.avatar);
            row.addProperty("roleId", user.roleId);
            row.addProperty("roleName", user.roleName);
            row.addProperty("added", friendsOf(call.user.uid).contains(user.uid));
            list.add(row);
        }
        return list;
    }

    /** The groups the caller is a member of. */
    Object groupList(HttpApi.Call call) {
        JsonArray all = new JsonArray();
        synchronized (store) {
            for (Store.Group group : store.groups.values()) {
                if (group.members.containsKey(call.user.uid)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("groupId", group.groupId);
                    row.addProperty("groupName", group.groupName);
                    row.addProperty("groupAvatar", group.groupAvatar);
                    row.addProperty("groupStatus", group.groupStatus);
                    row.addProperty("leaveGroupStatus", 0);
                    all.add(row);
                }
            }
        }
        return page(all, call);
    }

    JsonObject subsetJson(Subset subset) {
        JsonObject row = new JsonObject();
        row.addProperty("ugUuid", subset.ugUuid);
        row.addProperty("ugName", subset.ugName);
        row.addProperty("ugOrder", subset.ugOrder);
        row.addProperty("delFlag", subset.delFlag);
        row.addProperty("ugType", subset.ugType);
        return row;
    }

    /** The user's default subset, made the first time it is asked for. */
    synchronized Subset defaultSubset(String uid) {
        List<Subset> list = store.subsets.computeIfAbsent(uid, k -> new ArrayList<>());
        for (Subset subset : list) {
            if (subset.ugType == -1) {
                return subset;
            }
        }
        Subset subset = new Subset();
        subset.ugUuid = UUID.randomUUID().toString().replace("-", "");
        subset.ugName = "";
        subset.ugType = -1;
        subset.updateTime = System.currentTimeMillis();
        list.add(0, subset);
        store.save();
        return subset;
    }

    /** Tells the user's connections that a subset was added (1), changed (2) or deleted (-1). */
    void pushSubset(String uid, Subset subset, int operate) {
        server.im.push(uid, ImServer.event(IMServerMessage.ServerMsgType.UserGroupsEventMessage, uid, uid)
                .setUserGroupsEventMessage(UserGroupsEventMessage.newBuilder().setUgUuid(subset.ugUuid)
                        .setUgName(subset.ugName).setUgOrder((int) subset.ugOrder).setUgType(subset.ugType)
                        .setOperate(operate).setOperateDateTime(subset.updateTime)).build());
    }

    /** All live subsets; with lastSyncTime, those changed since then, deleted ones included. */
    synchronized Object subsetList(HttpApi.Call call) {
        defaultSubset(call.user.uid);
        String since = call.str("lastSyncTime");
        long time = since == null || since.isEmpty() ? 0 : (long) Double.parseDouble(since);
        JsonArray list = new JsonArray();
        for (Subset subset : store.subsets.getOrDefault(call.user.uid, List.of())) {
            if (time == 0 ? subset.delFlag == 0 : subset.updateTime >= time) {
                list.add(subsetJson(subset));
            }
        }
        return list;
    }

    synchronized Object createSubset(HttpApi.Call call) {
        String name = call.str("ugName");
        if (name == null || name.trim().isEmpty()) {
            throw new HttpApi.ApiError(HttpApi.FAIL, "empty name");
        }
        List<Subset> list = store.subsets.computeIfAbsent(call.user.uid, k -> new ArrayList<>());
        Subset subset = new Subset();
        subset.ugUuid = UUID.randomUUID().toString().replace("-", "");
        subset.ugName = name;
        subset.ugOrder = list.size() + 1;
        subset.updateTime = System.currentTimeMillis();
        list.add(subset);
        pushSubset(call.user.uid, subset, 1);
        return subsetJson(subset);
    }

    private Subset subset(HttpApi.Call call) {
        for (Subset subset : store.subsets.getOrDefault(call.user.uid, List.of())) {
            if (subset.ugUuid.equals(call.str("ugUuid")) && subset.delFlag == 0) {
                return subset;
            }
        }
        throw new HttpApi.ApiError(HttpApi.FAIL, "no such subset");
    }

    synchronized Object updateSubset(HttpApi.Call call) {
        Subset subset = subset(call);
        if (call.str("ugName") != null) {
            subset.ugName = call.str("ugName");
        }
        if (call.str("ugOrder") != null) {
            subset.ugOrder = call.integer("ugOrder", (int) subset.ugOrder);
        }
        subset.updateTime = System.currentTimeMillis();
        pushSubset(call.user.uid, subset, 2);
        return subsetJson(subset);
    }

    synchronized Object deleteSubset(HttpApi.Call call) {
        Subset subset = subset(call);
        if (subset.ugType == -1) {
            throw new HttpApi.ApiError(HttpApi.FAIL, "the default subset stays");
        }
        subset.delFlag = 1;
        subset.updateTime = System.currentTimeMillis();
        store.friendSubset.getOrDefault(call.user.uid, new HashMap<>()).values().removeIf(subset.ugUuid::equals);
        pushSubset(call.user.uid, subset, -1);
        return true;
    }

    /** Moves the friend uguUserUid into subset uguUgUuid (an empty id takes it out of any). */
    synchronized Object moveToSubset(HttpApi.Call call) {
        String friend = call.str("uguUserUid");
        String ugUuid = call.str("uguUgUuid");
        if (!friendsOf(call.user.uid).contains(friend)) {
            throw new HttpApi.ApiError(HttpApi.FAIL, "not a friend");
        }
        if (ugUuid == null || ugUuid.isEmpty()) {
            store.friendSubset.getOrDefault(call.user.uid, new HashMap<>()).remove(friend);
        } else {
            boolean found = false;
            for (Subset subset : store.subsets.getOrDefault(call.user.uid, List.of())) {
                found |= subset.ugUuid.equals(ugUuid) && subset.delFlag == 0;
            }
            if (!found) {
                throw new HttpApi.ApiError(HttpApi.FAIL, "no such subset");
            }
            store.friendSubset.computeIfAbsent(call.user.uid, k -> new HashMap<>()).put(friend, ugUuid);
        }
        boolean out = ugUuid == null || ugUuid.isEmpty();
        server.im.push(call.user.uid, ImServer.event(IMServerMessage.ServerMsgType.UserGroupUserEventMessage, call.user.uid, call.user.uid)
                .setUserGroupUserEventMessage(UserGroupUserEventMessage.newBuilder().setUguUserUid(friend)
                        .setUguUgUuid(out ? "" : ugUuid).setOperate(out ? -1 : 2)
                        .setOperateDateTime(System.currentTimeMillis())).build());
        return true;
    }
}
