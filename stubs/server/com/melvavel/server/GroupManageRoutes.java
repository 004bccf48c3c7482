/*
 * Server replacement (stubs/server): the group settings and member tools of the group settings screen
 * (name, avatar, nickname in the group, switches, mute all and single mutes, admins, owner transfer,
 * removing and quitting, deleting a member's history) and the join requests (apply, list, approve or
 * refuse), and members inviting their friends, who join at once. Roles are the app's: 2 owner, 1 admin,
 * 0 member. Each change reaches the members as the IM
 * event the client parses (NameGroupMessage, AvatarGroupMessage, AdminGroupMessage, TransferOwnerMessage,
 * GroupAllForbidMessage, MemberGroupForbidMessage, the switches' events, JoinConfirmGroupMessage naming who
 * joined, KickGroupMessage, OutGroupMessage; JoinReqGroupMessage to the owner and admins), which make it
 * fetch the group and its members again; the group info and member answers of GroupRoutes carry the
 * settings kept here.
 */
package com.melvavel.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMServerMessage;
import com.owen.im.proto.message.JoinConfirmGroupMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class GroupManageRoutes {

    /** A request to join a group: beStatus 1 waiting, 4 approved, 2 refused (the values GroupApplyAdapter draws). */
    public static class JoinRequest {
        public String memreqUuid;
        public String groupId;
        public String userUid;
        public String inviteUserId;
        public int inviteType;
        public String applyDesc;
        public long time;
        public int beStatus = 1;
    }

    /** The switches the settings screen sets, by route: the setting's name, the request's field and the members' event. */
    private static final String[][] SWITCHES = {
            {"/biz/group/groupPrivateChatStatus", "isPrivateChat", "status", "GroupSingleForbidMessage"},
            {"/biz/group/updateGroupNetCallStatus", "isNetCall", "status", "GroupIsAllowNetCallMessage"},
            {"/biz/group/updateGroupMessageInformStatus", "isMessageInform", "status", "GroupMessageInform"},
            {"/biz/group/isShowHistory", "isShowHistory", "status", "IsShowHistoryMessage"},
            {"/biz/group/groupQrcodeShow", "isShowQrCode", "isShowQrCode", "EstoppelGroupMessage"},
            {"/biz/group/groupActivityShow", "isActiveEnabled", "isActiveEnabled", "EstoppelGroupMessage"},
            {"/biz/group/joinGroupStatus", "isNeedVerify", "status", "JoinVerifyGroupMessage"},
    };

    private final ServerMain server;
    private final Store store;

    public GroupManageRoutes(ServerMain server) {
        this.server = server;
        this.store = server.store;
    }

    public void register(HttpApi http) {
        http.route("/biz/group/getGroupInfo", this::info);
        http.route("/biz/groupMember/syncGroupMembersPage", call -> withNicknames(call, server.groups.syncMembers(call)));
        http.route("/biz/groupMember/getMemberByGidUid", call -> withNicknames(call, server.groups.member(call)));
        for (String[] s : SWITCHES) {
            http.route(s[0], http.saving(call -> setSwitch(call, s[1], s[2], IMServerMessage.ServerMsgType.valueOf(s[3]))));
        }
        http.route("/biz/group/groupName", http.saving(this::name));
        http.route("/biz/group/updateGroupAvatar", http.saving(this::avatar));
        http.route("/biz/group/groupNickName", http.saving(this::nickname));
        http.route("/biz/group/groupForbidSendMsg", http.saving(this::forbidAll));
        http.route("/biz/group/groupForbid", this::forbidState);
        http.route("/biz/group/getGroupForbidState", this::forbidState);
        http.route("/biz/group/saveGroupMemberForbidV2", http.saving(this::forbidMembers));
        http.route("/biz/group/findAllForbid", this::forbiddenList);
        http.route("/biz/group/groupAdminMember", http.saving(this::admins));
        http.route("/biz/groupMember/listGroupManager", this::managers);
        http.route("/biz/group/groupTransferOwner", http.saving(this::transfer));
        http.route("/biz/group/kickGroupMember", http.saving(this::kick));
        http.route("/biz/group/quitGroup", http.saving(this::quit));
        http.route("/biz/group/deleteGroupMemberHistory", http.saving(this::deleteHistory));
        http.route("/biz/group/groupMemberApplyJoin", http.saving(this::apply));
        http.route("/biz/group/groupMemberInviteJoin", http.saving(this::invite));
        http.route("/biz/group/groupMemberReqUserId", this::requestsOfUser);
        http.route("/biz/group/groupMemberReqGroupId", this::requestsOfGroup);
        http.route("/biz/group/groupMemberReqVerifyBatch", http.saving(this::verify));
    }

    private Store.Group group(String groupId) {
        Store.Group group = store.groupById(groupId);
        if (group == null) {
            throw new HttpApi.ApiError(41002, "no such group");
        }
        return group;
    }

    /** The group of the request, for a caller whose role is at least minRole. */
    private Store.Group group(HttpApi.Call call, int minRole) {
        Store.Group group = group(call.str("groupId"));
        Integer role = group.members.get(call.user.uid);
        if (role == null) {
            throw new HttpApi.ApiError(HttpApi.FAIL, "not in group");
        }
        if (role < minRole) {
            throw new HttpApi.ApiError(HttpApi.FAIL, "no permission");
        }
        return group;
    }

    private List<String> uids(HttpApi.Call call, String name) {
        List<String> uids = new ArrayList<>();
        JsonElement list = call.params.get(name);
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                uids.add(e.getAsString());
            }
        }
        return uids;
    }

    /** Tells every member (and the ones given) that the group's members changed. */
    private void tell(Store.Group group, IMServerMessage.ServerMsgType type, String from, List<String> also) {
        List<String> uids = new ArrayList<>(group.members.keySet());
        for (String uid : also) {
            if (!uids.contains(uid)) {
                uids.add(uid);
            }
        }
        for (String uid : uids) {
            server.im.push(uid, ImServer.event(type, from, group.groupId).build());
        }
    }

    private void touch(Store.Group group, String uid) {
        group.memberTimes.put(uid, System.currentTimeMillis());
    }

    private boolean forbidden(Store.Group group, String uid) {
        Long end = group.forbidden.get(uid);
        return end != null && end > System.currentTimeMillis();
    }

    private JsonElement withNicknames(HttpApi.Call call, Object answer) {
        JsonObject data = (JsonObject) answer;
        Store.Group group = group(call.str("groupId"));
        if (data.has("records")) {
            for (JsonElement row : data.getAsJsonArray("records")) {
                nickname(group, row.getAsJsonObject());
            }
        } else {
            nickname(group, data);
        }
        return data;
    }

    private void nickname(Store.Group group, JsonObject row) {
        row.addProperty("nicknameInGroup", group.nicknames.getOrDefault(row.get("userUid").getAsString(), ""));
    }

    /** GroupRoutes' group info with the settings, the caller's nickname and mute, and members' nicknames. */
    Object info(HttpApi.Call call) {
        synchronized (store) {
            JsonObject data = (JsonObject) server.groups.info(call);
            Store.Group group = group(call.str("groupId"));
            for (String[] s : SWITCHES) {
                data.addProperty(s[1], group.settings.getOrDefault(s[1], 0));
            }
            data.addProperty("isGroupChat", group.settings.getOrDefault("isGroupForbid", 0));
            data.addProperty("nicknameInGroup", group.nicknames.getOrDefault(call.user.uid, ""));
            // when the caller may send again: his own mute's end, or never while all are muted and he is a member
            boolean allMuted = group.settings.getOrDefault("isGroupForbid", 0) == 1 && group.members.getOrDefault(call.user.uid, 0) == 0;
            data.addProperty("canMsgTime", forbidden(group, call.user.uid) ? group.forbidden.get(call.user.uid) : allMuted ? Long.MAX_VALUE : 0);
            for (JsonElement row : data.getAsJsonArray("groupMemberList")) {
                nickname(group, row.getAsJsonObject());
            }
            // the notice on top, else the newest, as the settings screen's "Group notice" row shows it
            JsonArray notices = group.members.containsKey(call.user.uid)
                    ? ((JsonObject) new GroupNoticeRoutes(server).list(call)).getAsJsonArray("rows") : new JsonArray();
            if (notices.size() > 0) {
                JsonObject notice = notices.get(0).getAsJsonObject();
                notice.add("noticeCreateNickName", notice.get("noticeCreateNickname"));
                data.add("groupNotice", notice);
            }
            return data;
        }
    }

    Object setSwitch(HttpApi.Call call, String setting, String field, IMServerMessage.ServerMsgType event) {
        synchronized (store) {
            Store.Group group = group(call, 1);
            group.settings.put(setting, call.integer(field, 0) == 1 ? 1 : 0);
            tell(group, event, call.user.uid, List.of());
            return true;
        }
    }

    Object name(HttpApi.Call call) {
        synchronized (store) {
            Store.Group group = group(call, 1);
            String name = call.str("groupName");
            if (name == null || name.trim().isEmpty()) {
                throw new HttpApi.ApiError(HttpApi.FAIL, "empty group name");
            }
            group.groupName = name.trim();
            tell(group, IMServerMessage.ServerMsgType.NameGroupMessage, call.user.uid, List.of());
            return true;
        }
    }

    Object avatar(HttpApi.Call call) {
        synchronized (store) {
            Store.Group group = group(call, 1);
            group.groupAvatar = call.str("avatar") == null ? "" : call.str("avatar");
            tell(group, IMServerMessage.ServerMsgType.AvatarGroupMessage, call.user.uid, List.of());
            return true;
        }
    }

    Object nickname(HttpApi.Call call) {
        synchronized (store) {
            Store.Group group = group(call, 0);
            String nick = call.str("groupNickname");
            group.nicknames.put(call.user.uid, nick == null ? "" : nick.trim());
            touch(group, call.user.uid);
            return true;
        }
    }

    /** Mutes (operationType 1) or unmutes everyone but the owner and admins. */
    Object forbidAll(HttpApi.Call call) {
        synchronized (store) {
            Store.Group group = group(call, 1);
            group.settings.put("isGroupForbid", call.integer("operationType", 0) == 1 ? 1 : 0);
            tell(group, IMServerMessage.ServerMsgType.GroupAllForbidMessage, call.user.uid, List.of());
            return true;
        }
    }

    Object forbidState(HttpApi.Call call) {
        synchronized (store) {
            Store.Group group = group(call, 0);
            String me = call.user.uid;
            JsonObject data = new JsonObject();
            data.addProperty("isGroupForbid", group.settings.getOrDefault("isGroupForbid", 0));
            data.addProperty("isGroupChat", group.settings.getOrDefault("isGroupForbid", 0));
            long end = forbidden(group, me) ? group.forbidden.get(me) : 0;
            data.addProperty("endTimeMilli", end);
            data.addProperty("endTime", end == 0 ? "" : format(end));
            data.addProperty("forbidUserUid", end == 0 ? "" : me);
            return data;
        }
    }

    private static String format(long time) {
        return time == Long.MAX_VALUE ? "-1" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    /** Mutes the members for expireTime seconds (-1 for ever, operationType 1) or unmutes them. */
    Object forbidMembers(HttpApi.Call call) {
        synchronized (store) {
            Store.Group group = group(call, 1);
            int myRole = group.members.get(call.user.uid);
            long now = System.currentTimeMillis();
            int seconds = call.integer("expireTime", 0);
            long end = seconds < 0 ? Long.MAX_VALUE : now + seconds * 1000L;
            boolean mute = call.integer("operationType", 0) == 1;
            for (String uid : uids(call, "forbidUidList")) {
                Integer role = group.members.get(uid);
                if (role == null || role >= myRole) {
                    throw new HttpApi.ApiError(HttpApi.FAIL, "can't mute " + uid);
                }
                if (mute) {
                    group.forbidden.put(uid, end);
                } else {
                    group.forbidden.remove(uid);
                }
            }
            tell(group, IMServerMessage.ServerMsgType.MemberGroupForbidMessage, call.user.uid, List.of());
            JsonObject data = new JsonObject();
            data.addProperty("startTimeMilli", now);
            data.addProperty("endTimeMilli", mute ? end : 0);
            data.addProperty("startTime", format(now));
            data.addProperty("endTime", mute ? format(end) : "");
            return data;
        }
    }

    Object forbiddenList(HttpApi.Call call) {
        synchronized (store) {
            Store.Group group = group(call, 0);
            JsonArray rows = new JsonArray();
            for (Map.Entry<String, Long> e : group.forbidden.entrySet()) {
                if (!forbidden(group, e.getKey()) || !group.members.containsKey(e.getKey())) {
                    continue;
                }
                Store.User user = store.userByUid(e.getKey());
                JsonObject row = new JsonObject();
                row.addProperty("forbidUserUid", e.getKey());
                row.addProperty("forbidUserNickName", user == null ? "" : user.nickName);
                row.addProperty("forbidUserIcon", user == null || user.avatar == null ? "" : user.avatar);
                row.addProperty("expireTime", format(e.getValue()));
                row.addProperty("roleId", user == null ? 0 : user.roleId);
                row.addProperty("roleName", user == null ? "" : user.roleName);
                rows.add(row);
            }
            return rows;
        }
    }

    /** The owner makes members admins (operationType 1) or members again. */
    Object admins(HttpApi.Call call) {
        synchronized (store) {
            Store.Group group = group(call, 2);
            boolean set = call.integer("operationType", 0) == 1;
            for (String uid : uids(call, "groupMemberUidList")) {
                Integer role = group.members.get(uid);
                if (role != null && role < 2) {
                    group.members.put(uid, set ? 1 : 0);
                    touch(group, uid);
                }
            }
            tell(group, IMServerMessage.ServerMsgType.AdminGroupMessage, call.user.uid, List.of());
            return true;
        }
    }

    Object managers(HttpApi.Call call) {
        synchronized (store) {
            Store.Group group = group(call, 0);
            JsonArray rows = new JsonArray();
            for (Map.Entry<String, Integer> e : group.members.entrySet()) {
                if (e.getValue() >= 1) {
                    JsonObject row = server.groups.memberJson(group, e.getKey());
                    nickname(group, row);
                    rows.add(row);
                }
            }
            return rows;
        }
    }

    /** The owner hands the group to another member and becomes a member. */
    Object transfer(HttpApi.Call call) {
        synchronized (store) {
            Store.Group group = group(call, 2);
            String to = call.str("ownerUid");
            if (to == null || !group.members.containsKey(to) || to.equals(call.user.uid)) {
                throw new HttpApi.ApiError(HttpApi.FAIL, "not a member to hand the group to");
            }
            group.members.put(to, 2);
            group.members.put(call.user.uid, 0);
            group.ownerUid = to;
            touch(group, to);
            touch(group, call.user.uid);
            tell(group, IMServerMessage.ServerMsgType.TransferOwnerMessage, call.user.uid, List.of());
            return true;
        }
    }

    /** The owner or an admin removes members of a lower role; delMemberMsg deletes their messages too. */
    Object kick(HttpApi.Call call) {
        synchronized (store) {
            Store.Group group = group(call, 1);
            int myRole = group.members.get(call.user.uid);
            List<String> removed = new ArrayList<>();
            for (String uid : uids(call, "groupMemberUidList")) {
                Integer role = group.members.get(uid);
                if (role != null && role < myRole) {
                    group.members.remove(uid);
                    group.forbidden.remove(uid);
                    touch(group, uid);
                    removed.add(uid);
                }
            }
            if (Boolean.parseBoolean(call.str("delMemberMsg"))) {
                deleteMessages(group, removed);
            }
            tell(group, IMServerMessage.ServerMsgType.KickGroupMessage, call.user.uid, removed);
            return true;
        }
    }

    /** A member leaves; an owner who leaves hands the group to the longest member, or it ends when empty. */
    Object quit(HttpApi.Call call) {
        synchronized (store) {
            Store.Group group = group(call, 0);
            String me = call.user.uid;
            group.members.remove(me);
            touch(group, me);
            if (me.equals(group.ownerUid)) {
                if (group.members.isEmpty()) {
                    group.groupStatus = 2;
                } else {
                    String next = group.members.keySet().iterator().next();
                    group.members.put(next, 2);
                    group.ownerUid = next;
                    touch(group, next);
                }
            }
            tell(group, IMServerMessage.ServerMsgType.OutGroupMessage, me, List.of(me));
            return true;
        }
    }

    Object deleteHistory(HttpApi.Call call) {
        synchronized (store) {
            Store.Group group = group(call, 1);
            deleteMessages(group, uids(call, "targetUidList"));
            return true;
        }
    }

    /** Drops the group messages the users sent from the history. */
    private void deleteMessages(Store.Group group, List<String> senders) {
        store.history.removeIf(encoded -> {
            IMMessage message = ImServer.decode(encoded);
            IMChatMessage chat = message.getChatMessage();
            return message.getDataType() == IMMessage.DataType.IMChatMessage
                    && group.groupId.equals(chat.getTo()) && senders.contains(chat.getFrom());
        });
    }

    /**
     * The member joins, seeing the earlier messages only where the group shows new members its history;
     * every member is told who joined, so the new one adds the group.
     */
    private void join(Store.Group group, String uid, String by) {
        group.members.put(uid, 0);
        touch(group, uid);
        if (group.settings.getOrDefault("isShowHistory", 0) == 0) {
            store.clearedAt.put(uid + "/" + group.groupId, System.currentTimeMillis());
        }
        for (String member : group.members.keySet()) {
            server.im.push(member, ImServer.event(IMServerMessage.ServerMsgType.JoinConfirmGroupMessage, by, group.groupId)
                    .setJoinConfirmGroupMessage(JoinConfirmGroupMessage.newBuilder().setUid(uid).setGid(group.groupId)
                            .setGName(group.groupName)).build());
        }
    }

    /** Asks to join (by a group's code): joins at once unless the group verifies, else waits for approval. */
    Object apply(HttpApi.Call call) {
        synchronized (store) {
            Store.Group group = group(call.str("groupId"));
            String me = call.user.uid;
            if (group.groupStatus != 1) {
                throw new HttpApi.ApiError(41002, "group dissolved");
            }
            if (group.members.containsKey(me)) {
                throw new HttpApi.ApiError(HttpApi.FAIL, "already in group");
            }
            JsonObject data = new JsonObject();
            if (group.settings.getOrDefault("isNeedVerify", 0) == 0) {
                join(group, me, me);
                data.addProperty("joined", true);
                return data;
            }
            JoinRequest request = new JoinRequest();
            request.memreqUuid = UUID.randomUUID().toString().replace("-", "");
            request.groupId = group.groupId;
            request.userUid = me;
            request.inviteUserId = call.str("inviteUserId");
            request.inviteType = call.integer("inviteType", 4);
            request.applyDesc = call.str("applyDesc");
            request.time = System.currentTimeMillis();
            store.joinRequests.add(request);
            for (Map.Entry<String, Integer> e : group.members.entrySet()) {
                if (e.getValue() >= 1) {
                    server.im.push(e.getKey(), ImServer.event(IMServerMessage.ServerMsgType.JoinReqGroupMessage, me, group.groupId).build());
                }
            }
            data.addProperty("joined", false);
            data.addProperty("memreqUuid", request.memreqUuid);
            return data;
        }
    }

    /** A member adds friends (groupMemberParams' userUid) to the group; each joins at once. */
    Object invite(HttpApi.Call call) {
        synchronized (store) {
            Store.Group group = group(call, 0);
            JsonElement params = call.params.get("groupMemberParams");
            if (group.groupStatus != 1 || params == null || !params.isJsonArray()) {
                throw new HttpApi.ApiError(HttpApi.FAIL, "no members to invite");
            }
            for (JsonElement e : params.getAsJsonArray()) {
                String uid = e.getAsJsonObject().get("userUid").getAsString();
                if (store.userByUid(uid) != null && !group.members.containsKey(uid)) {
                    join(group, uid, call.user.uid);
                }
            }
            return true;
        }
    }

    private JsonObject requestJson(JoinRequest request) {
        Store.Group group = store.groupById(request.groupId);
        Store.User user = store.userByUid(request.userUid);
        Store.User inviter = request.inviteUserId == null ? null : store.userByUid(request.inviteUserId);
        JsonObject row = new JsonObject();
        row.addProperty("memreqUuid", request.memreqUuid);
        row.addProperty("groupId", request.groupId);
        row.addProperty("groupName", group == null ? "" : group.groupName);
        row.addProperty("userUid", request.userUid);
        // the inviter, as the list reads it ("<beInviteNickname> was invited by <userNickName>"); else the applicant
        row.addProperty("userNickName", inviter != null ? inviter.nickName : user == null ? "" : user.nickName);
        row.addProperty("userAvatarFileName", user == null || user.avatar == null ? "" : user.avatar);
        row.addProperty("beInviteUserId", request.userUid);
        row.addProperty("beInviteNickname", user == null ? "" : user.nickName);
        row.addProperty("beUserAvatarFileName", user == null || user.avatar == null ? "" : user.avatar);
        row.addProperty("beInviteType", String.valueOf(request.inviteType));
        row.addProperty("beInviteTime", format(request.time));
        row.addProperty("beDesc", request.applyDesc == null ? "" : request.applyDesc);
        row.addProperty("beStatus", request.beStatus);
        row.addProperty("batchId", request.memreqUuid);
        row.addProperty("roleId", user == null ? 0 : user.roleId);
        row.addProperty("roleName", user == null ? "" : user.roleName);
        if (inviter != null) {
            row.addProperty("inviteNickname", inviter.nickName);
        }
        return row;
    }

    /** One page of the requests to the groups the caller runs (one group when groupId is given), newest first. */
    private Object requests(HttpApi.Call call, String groupId) {
        synchronized (store) {
            String status = call.str("beStatus");
            List<JsonObject> all = new ArrayList<>();
            for (int i = store.joinRequests.size() - 1; i >= 0; i--) {
                JoinRequest request = store.joinRequests.get(i);
                Store.Group group = store.groupById(request.groupId);
                if (group == null || group.members.getOrDefault(call.user.uid, 0) < 1
                        || (groupId != null && !groupId.isEmpty() && !groupId.equals(request.groupId))
                        || (status != null && !status.isEmpty() && !status.equals(String.valueOf(request.beStatus)))) {
                    continue;
                }
                all.add(requestJson(request));
            }
            int size = Math.max(1, call.integer("pageSize", 20));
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

    Object requestsOfUser(HttpApi.Call call) {
        return requests(call, call.str("groupId"));
    }

    Object requestsOfGroup(HttpApi.Call call) {
        group(call, 1);
        return requests(call, call.str("groupId"));
    }

    /** Approves (verfiyStatus "1") or refuses ("2") waiting requests: [{"beStatus":"4","<memreqUuid>":true}...]. */
    Object verify(HttpApi.Call call) {
        synchronized (store) {
            String status = "1".equals(call.str("verfiyStatus")) ? "4" : "2";
            JsonArray results = new JsonArray();
            JsonElement params = call.params.get("memreqParams");
            if (params == null || !params.isJsonArray()) {
                throw new HttpApi.ApiError(HttpApi.FAIL, "no requests");
            }
            for (JsonElement e : params.getAsJsonArray()) {
                String uuid = e.getAsJsonObject().get("memreqUuid").getAsString();
                JoinRequest request = null;
                for (JoinRequest r : store.joinRequests) {
                    if (r.memreqUuid.equals(uuid)) {
                        request = r;
                    }
                }
                Store.Group group = request == null ? null : store.groupById(request.groupId);
                boolean ok = group != null && request.beStatus == 1 && group.members.getOrDefault(call.user.uid, 0) >= 1;
                if (ok) {
                    request.beStatus = Integer.parseInt(status);
                    if (request.beStatus == 4 && !group.members.containsKey(request.userUid)) {
                        join(group, request.userUid, call.user.uid);
                    }
                }
                JsonObject result = new JsonObject();
                result.addProperty("beStatus", status);
                result.addProperty(uuid, ok);
                results.add(result);
            }
            return results;
        }
    }
}
