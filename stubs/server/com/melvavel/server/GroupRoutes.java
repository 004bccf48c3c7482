/*
 * Server replacement (stubs/server): the group endpoints of the IM SDK and the app. Groups are kept in
 * the Store; creating one tells each member through an IMServerMessage (CreateGroupMessage). Group info,
 * the member sync pages and a single member are computed from what was stored.
 */
package com.melvavel.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.owen.im.proto.message.CreateGroupMessage;
import com.owen.im.proto.message.IMServerMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * create keeps only the userUid entries the store knows, builds the name from the caller's
 * nickname followed by each kept member's, calls store.createGroup, and then pushes a
 * CreateGroupMessage event to every uid in group.members. info, syncMembers and member run under
 * synchronized(store) and resolve the group through group, which fails with code 41002 for an
 * unknown groupId. Each row comes from memberJson, which uses empty strings and 0 for a user
 * missing from the store and sets isDel 1 for a uid in memberTimes but not in members. syncMembers
 * parses lastSyncTime as a possibly fractional number and keeps entries at or after it, so 1200
 * matches with pageSize 500 make 3 pages.
 */
public class GroupRoutes {

    private final ServerMain server;
    private final Store store;

    public GroupRoutes(ServerMain server) {
        this.server = server;
        this.store = server.store;
    }

    public void register(HttpApi http) {
        http.route("/biz/group/createGroup", http.saving(this::create));
        http.route("/biz/group/getGroupInfo", this::info);
        http.route("/biz/groupMember/syncGroupMembersPage", this::syncMembers);
        http.route("/biz/groupMember/getMemberByGidUid", this::member);
    }

    /** Creates the group with the caller as owner and the members given; each member gets the event. */
    Object create(HttpApi.Call call) {
        List<String> uids = new ArrayList<>();
        JsonElement members = call.params.get("groupMemberParams");
        if (members != null && members.isJsonArray()) {
            for (JsonElement m : members.getAsJsonArray()) {
                String uid = m.getAsJsonObject().get("userUid").getAsString();
                if (store.userByUid(uid) != null) {
                    uids.add(uid);
                }
            }
        }
        StringBuilder name = new StringBuilder(call.user.nickName);
        for (String uid : uids) {
            name.append(", ").append(store.userByUid(uid).nickName);
        }
        Store.Group group = store.createGroup(call.user.uid, name.toString(), uids);
        synchronized (store) {
            for (String uid : group.members.keySet()) {
                server.im.push(uid, ImServer.event(IMServerMessage.ServerMsgType.CreateGroupMessage, call.user.uid, group.groupId)
                        .setCreateGroupMessage(CreateGroupMessage.newBuilder().setUid(call.user.uid)
                                .setNick(call.user.nickName).setGid(group.groupId).setGName(group.groupName)
                                .setGHeader(group.groupAvatar)).build());
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("groupId", group.groupId);
        data.addProperty("groupName", group.groupName);
        data.addProperty("groupAvatar", group.groupAvatar);
        data.addProperty("memberCount", group.members.size());
        return data;
    }

    private Store.Group group(HttpApi.Call call) {
        Store.Group group = store.groupById(call.str("groupId"));
        if (group == null) {
            throw new HttpApi.ApiError(41002, "no such group");
        }
        return group;
    }

    JsonObject memberJson(Store.Group group, String uid) {
        Store.User user = store.userByUid(uid);
        JsonObject row = new JsonObject();
        row.addProperty("userUid", uid);
        row.addProperty("userName", user == null ? "" : user.userName);
        row.addProperty("userNickname", user == null ? "" : user.nickName);
        row.addProperty("userAvatar", user == null || user.avatar == null ? "" : user.avatar);
        row.addProperty("nicknameInGroup", "");
        row.addProperty("remarks", "");
        row.addProperty("role", group.members.getOrDefault(uid, 0));
        row.addProperty("roleId", user == null ? 0 : user.roleId);
        row.addProperty("roleName", user == null ? "" : user.roleName);
        row.addProperty("isDel", group.members.containsKey(uid) ? 0 : 1);
        row.addProperty("latestUpdateTime", group.memberTimes.getOrDefault(uid, group.createTime));
        return row;
    }

    /** The group as the caller sees it: members, the caller's role, pin and do-not-disturb. */
    Object info(HttpApi.Call call) {
        synchronized (store) {
            Store.Group group = group(call);
            String me = call.user.uid;
            Store.Dialog dialog = store.dialog(me, group.groupId);
            Store.User owner = store.userByUid(group.ownerUid);
            JsonObject data = new JsonObject();
            data.addProperty("groupId", group.groupId);
            data.addProperty("groupName", group.groupName);
            data.addProperty("groupAvatar", group.groupAvatar);
            data.addProperty("userUid", group.ownerUid);
            data.addProperty("avatar", owner == null || owner.avatar == null ? "" : owner.avatar);
            data.addProperty("groupStatus", group.groupStatus);
            data.addProperty("memberCount", group.members.size());
            data.addProperty("userGroupRole", group.members.getOrDefault(me, 0));
            data.addProperty("userInGroup", group.members.containsKey(me) ? 1 : 0);
            data.addProperty("msgTop", dialog.pinnedTime > 0 ? 1 : 0);
            data.addProperty("msgNoPromt", dialog.dnd ? 1 : 0);
            data.addProperty("closeSearchUser", 1);
            JsonArray members = new JsonArray();
            for (String uid : group.members.keySet()) {
                members.add(memberJson(group, uid));
            }
            data.add("groupMemberList", members);
            return data;
        }
    }

    /** Members changed since lastSyncTime (all with 0), page pageNumber (from 1) of pageSize. */
    Object syncMembers(HttpApi.Call call) {
        synchronized (store) {
            Store.Group group = group(call);
            if (!group.members.containsKey(call.user.uid)) {
                throw new HttpApi.ApiError(HttpApi.FAIL, "not in group");
            }
            String since = call.str("lastSyncTime");
            long time = since == null || since.isEmpty() ? 0 : (long) Double.parseDouble(since);
            JsonArray all = new JsonArray();
            for (Map.Entry<String, Long> e : group.memberTimes.entrySet()) {
                if (e.getValue() >= time) {
                    all.add(memberJson(group, e.getKey()));
                }
            }
            int size = Math.max(1, call.integer("pageSize", 500));
            int page = Math.max(1, call.integer("pageNumber", 1));
            JsonArray records = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                records.add(all.get(i));
            }
            JsonObject data = new JsonObject();
            data.addProperty("current", page);
            data.addProperty("size", size);
            data.addProperty("total", all.size());
            data.addProperty("pages", (all.size() + size - 1) / size);
            data.add("records", records);
            return data;
        }
    }

    /** One member of the group (userUid), for a caller in the group. */
    Object member(HttpApi.Call call) {
        synchronized (store) {
            Store.Group group = group(call);
            String uid = call.str("userUid");
            if (!group.members.containsKey(call.user.uid) || !group.members.containsKey(uid)) {
                throw new HttpApi.ApiError(HttpApi.FAIL, "not in group");
            }
            return memberJson(group, uid);
        }
    }
}
