/*
 * Server replacement (stubs/server): audio and video call signalling, /biz/call/*. The calls are kept
 * here with their members; each change is pushed to the other members over the IM connection as a
 * CustomEvent (type CALL_EVENT) whose content is the call event in the fields of the client's
 * BizCallEvent: status 1 ringing, 2 cancelled, 3 rejected, 4 hung up, 5 ring timed out, 6 accepted,
 * 8 call closed, 9 invited, 10 joined.
 */
package com.melvavel.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.owen.im.proto.message.CustomEvent;
import com.owen.im.proto.message.IMServerMessage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class CallRoutes {

    /** CustomEvent type of a call event. */
    public static final int CALL_EVENT = 1;
    /** Seconds a callee is rung unless the tenant setting callTimeout says otherwise. */
    static final int TIMEOUT = 60;

    static final int RINGING = 1, CANCEL = 2, REJECT = 3, HANG_UP = 4, RING_TIMEOUT = 5, ACCEPT = 6,
            CLOSE = 8, INVITE = 9, JOIN = 10;

    /** Member states. */
    static final int INVITED = 0, IN_CALL = 1, GONE = 2;

    /** A running call. */
    static class Call {
        String callId;
        String roomId;
        String initiatorId;
        String groupId;
        boolean group;
        int callType;
        long startTime;
        long acceptTime;
        final Map<String, Integer> members = new LinkedHashMap<>();
        final Map<String, String> tokens = new LinkedHashMap<>();
        final Map<String, Long> heartbeats = new LinkedHashMap<>();
    }

    private final ServerMain server;
    private final Store store;
    /** Running calls by call id. */
    public final Map<String, Call> calls = new ConcurrentHashMap<>();

    public CallRoutes(ServerMain server) {
        this.server = server;
        this.store = server.store;
    }

    public void register(HttpApi http) {
        http.route("/biz/call/create", this::create);
        http.route("/biz/call/callInfo", this::callInfo);
        http.route("/biz/call/accept", c -> {
            answer(c, ACCEPT);
            return true;
        });
        http.route("/biz/call/join", c -> answer(c, JOIN));
        http.route("/biz/call/reject", c -> leave(c, REJECT));
        http.route("/biz/call/hangUp", c -> leave(c, HANG_UP));
        http.route("/biz/call/cancel", this::cancel);
        http.route("/biz/call/ringTimeout", this::ringTimeout);
        http.route("/biz/call/invite", this::invite);
        http.route("/biz/call/heartbeat", this::heartbeat);
        http.route("/biz/call/confirmJoin", this::confirmJoin);
        http.route("/biz/call/getGroupNetCallInfo", this::groupCallInfo);
    }

    /** The group's running call and who is in it; an empty answer when there is none. */
    Object groupCallInfo(HttpApi.Call call) {
        String groupId = call.str("groupId");
        JsonObject o = new JsonObject();
        for (Call c : calls.values()) {
            if (!c.group || groupId == null || !groupId.equals(c.groupId)) continue;
            o.addProperty("callId", c.callId);
            o.addProperty("callType", c.callType);
            JsonArray users = new JsonArray();
            synchronized (c) {
                for (Map.Entry<String, Integer> m : c.members.entrySet()) {
                    if (m.getValue() != IN_CALL) continue;
                    Store.User u = store.userByUid(m.getKey());
                    JsonObject user = new JsonObject();
                    user.addProperty("userUid", m.getKey());
                    user.addProperty("nickname", u == null ? "" : u.nickName);
                    user.addProperty("avatar", u == null || u.avatar == null ? "" : u.avatar);
                    users.add(user);
                }
            }
            o.add("receiveUserInfo", users);
            break;
        }
        return o;
    }

    /** Starts a call: the caller is in it, the callees are rung. */
    Object create(HttpApi.Call call) {
        List<String> callees = ids(call.params.get("friendIds"));
        callees.remove(call.user.uid);
        if (callees.isEmpty()) {
            throw new HttpApi.ApiError(HttpApi.FAIL, "nobody to call");
        }
        for (String uid : callees) {
            if (store.userByUid(uid) == null) {
                throw new HttpApi.ApiError(40001, "user does not exist");
            }
        }
        Call c = new Call();
        c.callId = UUID.randomUUID().toString().replace("-", "");
        c.roomId = "room_" + c.callId;
        c.initiatorId = call.user.uid;
        c.group = "GROUP_CHAT".equals(call.str("chatType"));
        c.groupId = call.str("groupId");
        c.callType = "Video".equals(call.str("callType")) ? 2 : 1;
        c.startTime = System.currentTimeMillis();
        synchronized (c) {
            c.members.put(call.user.uid, IN_CALL);
            for (String uid : callees) c.members.put(uid, INVITED);
            for (String uid : c.members.keySet()) c.tokens.put(uid, UUID.randomUUID().toString());
        }
        calls.put(c.callId, c);
        notify(c, call.user.uid, RINGING, callees);
        return info(c, call.user.uid);
    }

    Object callInfo(HttpApi.Call call) {
        Call c = find(call);
        return info(c, call.user.uid);
    }

    /** The user takes part: accepts a ring or joins a running group call. */
    Object answer(HttpApi.Call call, int status) {
        Call c = find(call);
        String uid = call.user.uid;
        synchronized (c) {
            if (!c.members.containsKey(uid) && !c.group) {
                throw new HttpApi.ApiError(HttpApi.FAIL, "not in this call");
            }
            c.members.put(uid, IN_CALL);
            c.tokens.putIfAbsent(uid, UUID.randomUUID().toString());
            if (c.acceptTime == 0) c.acceptTime = System.currentTimeMillis();
        }
        notify(c, uid, status, List.of(uid));
        return info(c, uid);
    }

    /** The user leaves (rejects or hangs up); a call left with fewer than two members closes. */
    Object leave(HttpApi.Call call, int status) {
        Call c = find(call);
        String uid = call.user.uid;
        boolean close;
        synchronized (c) {
            c.members.put(uid, GONE);
            close = !c.group || active(c) < 2;
        }
        notify(c, uid, status, List.of(uid));
        if (close) end(c, uid, c.group ? CLOSE : status);
        return true;
    }

    /** The caller gives up before the call is answered. */
    Object cancel(HttpApi.Call call) {
        Call c = find(call);
        synchronized (c) {
            c.members.put(call.user.uid, GONE);
        }
        end(c, call.user.uid, c.group ? CLOSE : CANCEL);
        return true;
    }

    /**
     * Nobody answered in time: the callees still ringing stop; a call left alone closes. The reporter
     * (the caller's countdown) is told too, so that its page ends or drops the callees.
     */
    Object ringTimeout(HttpApi.Call call) {
        Call c = find(call);
        List<String> unanswered = new ArrayList<>();
        boolean close;
        synchronized (c) {
            for (Map.Entry<String, Integer> e : c.members.entrySet()) {
                if (e.getValue() == INVITED) unanswered.add(e.getKey());
            }
            for (String uid : unanswered) c.members.put(uid, GONE);
            close = active(c) < 2;
        }
        if (!unanswered.isEmpty()) notify(c, call.user.uid, RING_TIMEOUT, unanswered);
        if (close) end(c, call.user.uid, c.group ? CLOSE : RING_TIMEOUT);
        else if (!unanswered.isEmpty()) notify(c, call.user.uid, RING_TIMEOUT, unanswered, List.of(call.user.uid));
        return true;
    }

    /** Adds people to a running group call: they are rung, the others and the inviter see the invite. */
    Object invite(HttpApi.Call call) {
        Call c = find(call);
        List<String> added = new ArrayList<>();
        synchronized (c) {
            for (String uid : ids(call.params.get("friendIds"))) {
                if (store.userByUid(uid) == null) continue;
                Integer state = c.members.get(uid);
                if (state != null && state != GONE) continue;
                c.members.put(uid, INVITED);
                c.tokens.putIfAbsent(uid, UUID.randomUUID().toString());
                added.add(uid);
            }
            if (active(c) > 20) {
                for (String uid : added) c.members.remove(uid);
                throw new HttpApi.ApiError(HttpApi.FAIL, "too many members");
            }
        }
        if (!added.isEmpty()) notify(c, call.user.uid, INVITE, added);
        return true;
    }

    Object heartbeat(HttpApi.Call call) {
        Call c = find(call);
        synchronized (c) {
            c.heartbeats.put(call.user.uid, System.currentTimeMillis());
        }
        return true;
    }

    /** The user's client is in the media room. */
    Object confirmJoin(HttpApi.Call call) {
        Call c = find(call);
        synchronized (c) {
            Integer state = c.members.get(call.user.uid);
            if (state == null || state == GONE) {
                throw new HttpApi.ApiError(HttpApi.FAIL, "not in this call");
            }
            c.heartbeats.put(call.user.uid, System.currentTimeMillis());
        }
        return true;
    }

    private Call find(HttpApi.Call call) {
        String callId = call.str("callId");
        Call c = callId == null ? null : calls.get(callId);
        if (c == null) {
            throw new HttpApi.ApiError(HttpApi.FAIL, "call has ended");
        }
        return c;
    }

    /** Seconds a callee is rung: the tenant setting callTimeout, else TIMEOUT. */
    private int timeout() {
        Object seconds = store.systemConfig.get("callTimeout");
        return seconds instanceof Number ? ((Number) seconds).intValue() : TIMEOUT;
    }

    private static int active(Call c) {
        int n = 0;
        for (int state : c.members.values()) if (state != GONE) n++;
        return n;
    }

    /** Closes the call and tells each member still in it (the operator too, if still in). */
    private void end(Call c, String operator, int status) {
        calls.remove(c.callId);
        List<String> left;
        synchronized (c) {
            left = new ArrayList<>();
            for (Map.Entry<String, Integer> e : c.members.entrySet()) {
                if (e.getValue() != GONE) left.add(e.getKey());
                e.setValue(GONE);
            }
        }
        List<String> targets = new ArrayList<>(left);
        targets.add(operator);
        notify(c, operator, status, targets, left);
    }

    /**
     * Pushes the call event to the members still in and the operated ones, except the operator; an
     * invite goes to the inviter too, whose page then shows the invited ringing as the others' do.
     */
    private void notify(Call c, String operator, int status, List<String> operated) {
        List<String> to = new ArrayList<>();
        synchronized (c) {
            for (Map.Entry<String, Integer> e : c.members.entrySet()) {
                if ((status == INVITE || !e.getKey().equals(operator)) && (e.getValue() != GONE || operated.contains(e.getKey()))) to.add(e.getKey());
            }
        }
        notify(c, operator, status, operated, to);
    }

    /**
     * Pushes the call event to each receiver; a group call's events go to the group's other members
     * too (the client rings only the operated ones, and an open group chat shows the running call).
     */
    private void notify(Call c, String operator, int status, List<String> operated, List<String> receivers) {
        Store.Group group = c.group ? store.groupById(c.groupId) : null;
        if (group != null) {
            receivers = new ArrayList<>(receivers);
            synchronized (store) {
                for (String uid : group.members.keySet()) {
                    if (!uid.equals(operator) && !receivers.contains(uid)) receivers.add(uid);
                }
            }
        }
        for (String uid : receivers) {
            JsonObject event = event(c, operator, status, operated, uid);
            server.im.push(uid, ImServer.event(IMServerMessage.ServerMsgType.CustomEvent, operator, uid)
                    .setCustomEvent(CustomEvent.newBuilder().setType(CALL_EVENT).setContent(event.toString()).build())
                    .build());
        }
    }

    /** The event in the fields of the client's BizCallEvent, as the receiver sees it. */
    private JsonObject event(Call c, String operator, int status, List<String> operated, String receiver) {
        JsonObject e = new JsonObject();
        e.addProperty("initiatorId", c.initiatorId);
        e.addProperty("operatorId", operator);
        e.addProperty("chatId", c.group ? c.groupId : receiver.equals(c.initiatorId) ? operator : c.initiatorId);
        e.addProperty("callId", c.callId);
        e.addProperty("roomId", c.roomId);
        synchronized (c) {
            e.addProperty("token", c.tokens.getOrDefault(receiver, ""));
        }
        e.addProperty("status", status);
        e.addProperty("callType", c.callType);
        e.addProperty("duration", c.acceptTime == 0 ? 0 : (int) ((System.currentTimeMillis() - c.acceptTime) / 1000));
        e.addProperty("timeout", timeout());
        e.addProperty("chatType", c.group ? 1 : 0);
        List<String> room = new ArrayList<>();
        synchronized (c) {
            for (Map.Entry<String, Integer> m : c.members.entrySet()) if (m.getValue() != GONE) room.add(m.getKey());
        }
        e.add("roomUsers", members(c, room));
        e.add("operatedUsers", members(c, operated));
        return e;
    }

    private JsonArray members(Call c, List<String> uids) {
        JsonArray list = new JsonArray();
        for (String uid : uids) {
            Store.User u = store.userByUid(uid);
            JsonObject m = new JsonObject();
            m.addProperty("id", uid);
            m.addProperty("name", u == null ? "" : u.nickName);
            m.addProperty("avatar", u == null || u.avatar == null ? "" : u.avatar);
            Integer state;
            synchronized (c) {
                state = c.members.get(uid);
            }
            m.addProperty("status", state == null ? GONE : state);
            list.add(m);
        }
        return list;
    }

    /** The create/join answer: call ids, the user's room token and the other members. */
    private JsonObject info(Call c, String uid) {
        JsonObject o = new JsonObject();
        o.addProperty("callId", c.callId);
        o.addProperty("roomId", c.roomId);
        o.addProperty("timeOut", timeout());
        JsonArray users = new JsonArray();
        synchronized (c) {
            o.addProperty("token", c.tokens.getOrDefault(uid, ""));
            for (Map.Entry<String, Integer> m : c.members.entrySet()) {
                if (m.getKey().equals(uid) || m.getValue() == GONE) continue;
                Store.User u = store.userByUid(m.getKey());
                JsonObject row = new JsonObject();
                row.addProperty("userUid", m.getKey());
                row.addProperty("nickname", u == null ? "" : u.nickName);
                row.addProperty("avatar", u == null || u.avatar == null ? "" : u.avatar);
                users.add(row);
            }
        }
        o.add("receiveUserInfo", users);
        return o;
    }

    /** User ids from a JSON array (or a JSON array text, or one id). */
    private static List<String> ids(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonPrimitive()) {
            String s = e.getAsString().trim();
            if (!s.startsWith("[")) {
                if (!s.isEmpty()) out.add(s);
                return out;
            }
            e = JsonParser.parseString(s);
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (!out.contains(x.getAsString())) out.add(x.getAsString());
        }
        return out;
    }
}
