/*
 * Server replacement (stubs/server): friend requests. Sending one (base SendApplyApi) pushes a
 * FriendInviteMessage event to the user asked; the request list (imsdk ApplyListApi) pages the caller's
 * requests; accepting one (PassApplyApi) makes both users friends and pushes a FriendConfirmMessage event
 * to the user who asked. The blacklist state (BlackCheckApi) says whether the caller blocks a user; a
 * recommended friend (RecommendFriendApi) goes as a card message from the caller to each chosen friend or group.
 */
package com.melvavel.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.owen.im.proto.message.CardMessage;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.FriendConfirmMessage;
import com.owen.im.proto.message.FriendInviteMessage;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMServerMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FriendRoutes {

    private final ServerMain server;
    private final Store store;

    public FriendRoutes(ServerMain server) {
        this.server = server;
        this.store = server.store;
    }

    public void register(HttpApi http) {
        http.route("/biz/friend/addFriend", http.saving(this::addFriend));
        http.route("/biz/friend/v2/friendReqList", this::requestList);
        http.route("/biz/friend/friendReqVerify", http.saving(this::accept));
        http.route("/biz/friend/blackState", this::blackState);
        http.route("/biz/friend/recommentFriend", this::recommend);
    }

    Object addFriend(HttpApi.Call call) {
        Store.User to = call.str("friendUserUid") != null ? store.userByUid(call.str("friendUserUid"))
                : store.userByLogin(call.str("friendUserName"));
        if (to == null || to.uid.equals(call.user.uid)) {
            throw new HttpApi.ApiError(40001, "user does not exist");
        }
        Store.FriendRequest request = new Store.FriendRequest();
        synchronized (store) {
            if (store.friends.getOrDefault(call.user.uid, List.of()).contains(to.uid)) {
                throw new HttpApi.ApiError(HttpApi.FAIL, "already friends");
            }
            request.hashKey = UUID.randomUUID().toString().replace("-", "");
            request.fromUid = call.user.uid;
            request.toUid = to.uid;
            request.reason = call.str("reason") == null ? "" : call.str("reason");
            request.sendTime = System.currentTimeMillis();
            store.friendRequests.add(request);
        }
        server.im.push(to.uid, ImServer.event(IMServerMessage.ServerMsgType.FriendInviteMessage, call.user.uid, to.uid)
                .setNick(call.user.nickName)
                .setFriendInviteMessage(FriendInviteMessage.newBuilder().setUid(to.uid).setFUid(call.user.uid)
                        .setFNick(call.user.nickName).setFHeader(call.user.avatar == null ? "" : call.user.avatar)
                        .setHashKey(request.hashKey).setReason(request.reason)).build());
        return true;
    }

    /** The caller's requests, sent and received, newest first. */
    Object requestList(HttpApi.Call call) {
        List<Store.FriendRequest> mine = new ArrayList<>();
        synchronized (store) {
            for (Store.FriendRequest r : store.friendRequests) {
                if (r.toUid.equals(call.user.uid) || r.fromUid.equals(call.user.uid)) {
                    mine.add(0, r);
                }
            }
        }
        int size = Math.max(1, call.integer("pageSize", 20));
        int page = Math.max(1, call.integer("pageNumber", 1));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
            Store.FriendRequest r = mine.get(i);
            Store.User from = store.userByUid(r.fromUid);
            Store.User to = store.userByUid(r.toUid);
            JsonObject row = new JsonObject();
            row.addProperty("hashKey", r.hashKey);
            row.addProperty("userUid", from.uid);
            row.addProperty("fromUserUid", from.uid);
            row.addProperty("nickname", from.nickName);
            row.addProperty("fromUserAvatar", from.avatar == null ? "" : from.avatar);
            row.addProperty("beUserUid", to.uid);
            row.addProperty("beUserNickname", to.nickName);
            row.addProperty("beUserAvatar", to.avatar == null ? "" : to.avatar);
            row.addProperty("beStatus", r.status);
            row.addProperty("sendTime", String.valueOf(r.sendTime));
            row.addProperty("expireTime", String.valueOf(r.sendTime + 7L * 24 * 3600 * 1000));
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("current", page);
        data.addProperty("pages", (mine.size() + size - 1) / size);
        data.add("rows", rows);
        return data;
    }

    /** Whether the caller has friendUserUid on the blacklist. */
    Object blackState(HttpApi.Call call) {
        synchronized (store) {
            return store.blacklists.getOrDefault(call.user.uid, List.of()).contains(call.str("friendUserUid"));
        }
    }

    /** Sends the card of friendUserId to each of receiveUsers (a friend or a group the caller is in). */
    Object recommend(HttpApi.Call call) {
        Store.User card = store.userByUid(call.str("friendUserId"));
        JsonElement receivers = call.params.get("receiveUsers");
        if (card == null || receivers == null || !receivers.isJsonArray() || receivers.getAsJsonArray().size() == 0) {
            throw new HttpApi.ApiError(HttpApi.FAIL, card == null ? "user does not exist" : "no receivers");
        }
        JsonArray sent = new JsonArray();
        for (JsonElement r : receivers.getAsJsonArray()) {
            String to = r.getAsJsonObject().get("friendIdOrGroupId").getAsString();
            boolean group = "GROUP_CHAT".equals(r.getAsJsonObject().get("chatType").getAsString());
            boolean allowed;
            synchronized (store) {
                allowed = group ? store.groupById(to) != null && store.groupById(to).members.containsKey(call.user.uid)
                        : store.friends.getOrDefault(call.user.uid, List.of()).contains(to);
            }
            if (!allowed) {
                throw new HttpApi.ApiError(HttpApi.FAIL, group ? "not a member of the group" : "not a friend");
            }
            IMChatMessage kept = server.im.deliver(call.user.uid, IMChatMessage.newBuilder()
                    .setMsgId(UUID.randomUUID().toString()).setTo(to).setCType(group ? ChatType.GroupChat : ChatType.SingleChat)
                    .setMType(IMChatMessage.MessageType.CardMessage)
                    .setCardMessage(CardMessage.newBuilder().setUserId(card.uid).setUserName(card.userName)
                            .setNickName(card.nickName).setName(card.nickName)
                            .setHeadPicUrl(card.avatar == null ? "" : card.avatar)).build(), null);
            JsonObject info = new JsonObject();
            info.addProperty("chatType", group ? "GROUP_CHAT" : "SINGLE_CHAT");
            info.addProperty("userIdOrGroupId", to);
            info.addProperty("msgId", kept.getMsgId());
            info.addProperty("smsgId", kept.getSMsgId());
            info.addProperty("status", true);
            sent.add(info);
        }
        JsonObject cardInfo = new JsonObject();
        cardInfo.addProperty("userId", card.uid);
        cardInfo.addProperty("nickName", card.nickName);
        cardInfo.addProperty("userName", card.userName);
        cardInfo.addProperty("headPicUrl", card.avatar == null ? "" : card.avatar);
        JsonObject data = new JsonObject();
        data.add("userCardInfo", cardInfo);
        data.add("receiveUserMsgInfos", sent);
        return data;
    }

    /** Accepts the request that friendUserUid sent the caller. */
    Object accept(HttpApi.Call call) {
        String fromUid = call.str("friendUserUid");
        synchronized (store) {
            Store.FriendRequest found = null;
            for (Store.FriendRequest r : store.friendRequests) {
                if (r.fromUid.equals(fromUid) && r.toUid.equals(call.user.uid) && r.status == 0) {
                    found = r;
                }
            }
            if (found == null) {
                throw new HttpApi.ApiError(HttpApi.FAIL, "no such request");
            }
            found.status = 1;
            store.friends.computeIfAbsent(call.user.uid, k -> new ArrayList<>()).add(fromUid);
            store.friends.computeIfAbsent(fromUid, k -> new ArrayList<>()).add(call.user.uid);
        }
        server.im.push(fromUid, ImServer.event(IMServerMessage.ServerMsgType.FriendConfirmMessage, call.user.uid, fromUid)
                .setNick(call.user.nickName)
                .setFriendConfirmMessage(FriendConfirmMessage.newBuilder().setFUid(call.user.uid).setStatus(1)).build());
        // the new friends learn each other's online state, as they would at the other's login
        for (String uid : List.of(call.user.uid, fromUid)) {
            if (server.im.shownOnline(uid)) {
                server.im.tellFriendsOnline(uid, true, "");
            }
        }
        return true;
    }
}
