/*
 * Server replacement (stubs/server): the message endpoints of the IM SDK that read or change what the IM
 * server kept: single-chat and group history pages (rows as the SDK's FindMessageBean/HistoryMessageUtil read them)
 * and withdrawing a sent message (a BackMessage delivered to the peer like any chat message).
 */
package com.melvavel.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.protobuf.MessageLite;
import com.owen.im.proto.message.BackDelMessage;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMChatMessageList;
import com.owen.im.proto.message.ToMessage;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class MessageRoutes {

    private final ServerMain server;

    public MessageRoutes(ServerMain server) {
        this.server = server;
    }

    public void register(HttpApi http) {
        http.route("/biz/message/findSingleMessage", this::findSingleMessage);
        http.route("/biz/message/findGroupMessage", this::findGroupMessage);
        http.route("/biz/message/messageRecall", this::recall);
        http.route("/biz/message/messageForwarding", this::forward);
        http.route("/biz/message/clearMessage", http.saving(this::clear));
        http.route("/biz/message/deleteMsg", http.saving(this::delete));
    }

    /** Every chat message kept, oldest first. */
    List<IMChatMessage> history() {
        List<String> encoded;
        synchronized (server.store) {
            encoded = new ArrayList<>(server.store.history);
        }
        List<IMChatMessage> list = new ArrayList<>();
        for (String e : encoded) {
            list.add(ImServer.decode(e).getChatMessage());
        }
        return list;
    }

    /** Messages between the caller and fromUid, newest first, page pageNumber (from 1) of pageSize. */
    Object findSingleMessage(HttpApi.Call call) {
        String me = call.user.uid;
        String peer = call.str("fromUid");
        long cleared;
        Set<String> deleted;
        synchronized (server.store) {
            cleared = server.store.clearedAt.getOrDefault(me + "/" + peer, 0L);
            deleted = new HashSet<>(server.store.deleted.getOrDefault(me, Set.of()));
        }
        List<IMChatMessage> chat = new ArrayList<>();
        for (IMChatMessage m : history()) {
            // the notes to the file helper (100002) come as group chats, as the app sends to ids this short
            if ((m.getCType() == ChatType.SingleChat || "100002".equals(peer)) && m.getSendTime() > cleared
                    && !deleted.contains(m.getSMsgId())
                    && ((m.getFrom().equals(me) && m.getTo().equals(peer)) || (m.getFrom().equals(peer) && m.getTo().equals(me)))) {
                chat.add(m);
            }
        }
        return page(call, chat);
    }

    /** Messages of the group groupId (the caller a member), newest first, paged as findSingleMessage. */
    Object findGroupMessage(HttpApi.Call call) {
        String groupId = call.str("groupId");
        Store.Group group = server.store.groupById(groupId);
        long cleared;
        Set<String> deleted;
        synchronized (server.store) {
            if (group == null || !group.members.containsKey(call.user.uid)) {
                throw new HttpApi.ApiError(41002, "no such group");
            }
            cleared = server.store.clearedAt.getOrDefault(call.user.uid + "/" + groupId, 0L);
            deleted = new HashSet<>(server.store.deleted.getOrDefault(call.user.uid, Set.of()));
        }
        List<IMChatMessage> chat = new ArrayList<>();
        for (IMChatMessage m : history()) {
            if (m.getCType() != ChatType.SingleChat && m.getTo().equals(groupId)
                    && m.getSendTime() > cleared && !deleted.contains(m.getSMsgId())) {
                chat.add(m);
            }
        }
        return page(call, chat);
    }

    /** One page (pageNumber from 1, pageSize, skipping pageStart more) of the messages, newest first, as rows. */
    private Object page(HttpApi.Call call, List<IMChatMessage> chat) {
        Collections.reverse(chat);
        int size = Math.max(1, call.integer("pageSize", 50));
        int from = (Math.max(1, call.integer("pageNumber", 1)) - 1) * size + Math.max(0, call.integer("pageStart", 0));
        JsonArray rows = new JsonArray();
        for (int i = from; i < Math.min(chat.size(), from + size); i++) {
            rows.add(row(chat.get(i)));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", chat.size());
        data.add("rows", rows);
        return data;
    }

    JsonObject row(IMChatMessage m) {
        JsonObject row = new JsonObject();
        row.addProperty("msgId", m.getMsgId());
        row.addProperty("smsgId", m.getSMsgId());
        row.addProperty("fromUid", m.getFrom());
        row.addProperty("nick", m.getNick());
        row.addProperty("icon", m.getIcon());
        row.addProperty("toUid", m.getTo());
        row.addProperty("isAck", m.getIsAck() ? 1 : 0);
        row.addProperty("isEncry", m.getIsEncry() ? 1 : 0);
        row.addProperty("snapchat", m.getSnapchat());
        row.addProperty("sendTime", m.getSendTime());
        row.addProperty("referenceMsgId", m.getReferenceMsgId());
        row.addProperty("ctype", m.getCTypeValue());
        row.addProperty("mtype", m.getMTypeValue());
        row.addProperty("isRead", false);
        Object body = body(m);
        row.addProperty("body", body == null ? "{}" : toJson(body).toString());
        return row;
    }

    /** The message's content (TextMessage, ImageMessage...), found by its body case. */
    static Object body(IMChatMessage m) {
        if (m.getBodyCase() == IMChatMessage.BodyCase.BODY_NOT_SET) {
            return null;
        }
        String getter = "get" + m.getBodyCase().name().replace("_", "");
        for (Method method : IMChatMessage.class.getMethods()) {
            if (method.getName().equalsIgnoreCase(getter) && method.getParameterCount() == 0
                    && MessageLite.class.isAssignableFrom(method.getReturnType())) {
                try {
                    return method.invoke(m);
                } catch (ReflectiveOperationException e) {
                    return null;
                }
            }
        }
        return null;
    }

    /** A proto-lite message as JSON by its getters: field names as the history rows' bodies carry them. */
    static JsonElement toJson(Object value) {
        if (value instanceof IMChatMessage) {
            // a message inside a merged forward: keyed as the SDK's parseRowsBeans reads its messageList
            IMChatMessage m = (IMChatMessage) value;
            JsonObject row = new JsonObject();
            row.addProperty("msgId_", m.getMsgId());
            row.addProperty("from_", m.getFrom());
            row.addProperty("nick_", m.getNick());
            row.addProperty("icon_", m.getIcon());
            row.addProperty("to_", m.getTo());
            row.addProperty("isAck_", m.getIsAck());
            row.addProperty("isEncry_", m.getIsEncry());
            Object body = body(m);
            row.addProperty("body_", body == null ? "{}" : toJson(body).toString());
            row.addProperty("snapchat_", m.getSnapchat());
            row.addProperty("sendTime_", m.getSendTime());
            row.addProperty("referenceMsgId_", m.getReferenceMsgId());
            row.addProperty("sMsgId_", m.getSMsgId());
            row.addProperty("cType_", m.getCTypeValue());
            row.addProperty("mType_", m.getMTypeValue());
            return row;
        }
        if (value instanceof MessageLite) {
            JsonObject json = new JsonObject();
            for (Method method : value.getClass().getMethods()) {
                String name = method.getName();
                if (!name.startsWith("get") || name.length() < 4 || method.getParameterCount() != 0
                        || Modifier.isStatic(method.getModifiers()) || method.getDeclaringClass() != value.getClass()
                        || name.endsWith("Bytes") || name.endsWith("Value") || name.endsWith("Count")
                        || name.endsWith("Case") || name.equals("getDefaultInstanceForType")) {
                    continue;
                }
                try {
                    Object field = method.invoke(value);
                    String key = Character.toLowerCase(name.charAt(3)) + name.substring(4);
                    if (field instanceof List) {
                        JsonArray array = new JsonArray();
                        for (Object item : (List<?>) field) {
                            array.add(toJson(item));
                        }
                        json.add(key.endsWith("List") ? key.substring(0, key.length() - 4) : key, array);
                    } else {
                        json.add(key, toJson(field));
                    }
                } catch (ReflectiveOperationException ignored) {
                }
            }
            return json;
        }
        if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        }
        if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        }
        return new JsonPrimitive(String.valueOf(value));
    }

    /** Withdraws the caller's message within the tenant's recall time; the peer gets a BackMessage. */
    Object recall(HttpApi.Call call) {
        String sMsgId = call.str("sMsgId");
        IMChatMessage original = null;
        for (IMChatMessage m : history()) {
            if (m.getSMsgId().equals(sMsgId)) {
                original = m;
            }
        }
        if (original == null || !original.getFrom().equals(call.user.uid)) {
            throw new HttpApi.ApiError(HttpApi.FAIL, "no such message");
        }
        Object limit = server.store.systemConfig.get("messageRecallTime");
        if (limit instanceof Number && System.currentTimeMillis() - original.getSendTime() > ((Number) limit).longValue()) {
            throw new HttpApi.ApiError(HttpApi.FAIL, "too late to withdraw");
        }
        IMChatMessage back = IMChatMessage.newBuilder().setMsgId(UUID.randomUUID().toString())
                .setTo(original.getTo()).setCType(original.getCType()).setMType(IMChatMessage.MessageType.BackMessage)
                .setNick(call.str("operateNick") == null ? "" : call.str("operateNick"))
                .setBackDelMessage(BackDelMessage.newBuilder().setSMsgId(sMsgId)).build();
        server.im.deliver(call.user.uid, back, null);
        return true;
    }

    /**
     * Forwards the messages of the body (an IMChatMessageList) from the caller to each target of its
     * list, as new messages; answers the server ids per message.
     */
    Object forward(HttpApi.Call call) throws Exception {
        IMChatMessageList list = IMChatMessageList.parseFrom(call.body);
        JsonArray ids = new JsonArray();
        for (IMChatMessage message : list.getIMChatMessageList()) {
            JsonArray sent = new JsonArray();
            for (ToMessage to : list.getToMessageList()) {
                sent.add(server.im.deliver(call.user.uid, message.toBuilder().setMsgId(UUID.randomUUID().toString())
                        .setTo(to.getTo()).setCType(to.getChatType()).build(), null).getSMsgId());
            }
            ids.add(sent);
        }
        JsonObject answer = new JsonObject();
        answer.add("sMsgId", ids);
        answer.add("failId", new JsonArray());
        return answer;
    }

    /** Clears the caller's history of the chat with receiveId (a user or a group). */
    Object clear(HttpApi.Call call) {
        synchronized (server.store) {
            server.store.clearedAt.put(call.user.uid + "/" + call.str("receiveId"), System.currentTimeMillis());
        }
        return true;
    }

    /**
     * Deletes the messages msgIdList (server ids) of the chat with receiveId from the caller's
     * history, and with operationStatus 2 from the other side's (the peer, or the group's members).
     */
    Object delete(HttpApi.Call call) {
        List<String> users = new ArrayList<>();
        users.add(call.user.uid);
        if (call.integer("operationStatus", 1) == 2) {
            Store.Group group = server.store.groupById(call.str("receiveId"));
            synchronized (server.store) {
                if (group != null) {
                    users.addAll(group.members.keySet());
                } else {
                    users.add(call.str("receiveId"));
                }
            }
        }
        JsonElement ids = call.params.get("msgIdList");
        synchronized (server.store) {
            for (String uid : users) {
                Set<String> set = server.store.deleted.computeIfAbsent(uid, k -> new HashSet<>());
                if (ids != null && ids.isJsonArray()) {
                    ids.getAsJsonArray().forEach(id -> set.add(id.getAsString()));
                }
            }
        }
        return true;
    }
}
