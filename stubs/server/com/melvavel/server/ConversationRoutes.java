/*
 * Server replacement (stubs/server): the conversation endpoints of the IM SDK. A user's conversations are
 * computed from the kept chat history (one per peer or group the user exchanged messages with) and the
 * user's settings in the Store (pinned, do-not-disturb, read up to, deleted at).
 */
package com.melvavel.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMChatMessage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConversationRoutes {

    private final ServerMain server;
    private final Store store;

    public ConversationRoutes(ServerMain server) {
        this.server = server;
        this.store = server.store;
    }

    public void register(HttpApi http) {
        http.route("/biz/dialogs/getDialogsPaged", this::dialogs);
        http.route("/biz/dialogs/delDialog", http.saving(call -> update(call, call.str("peerUid"), d -> d.deletedTime = System.currentTimeMillis())));
        http.route("/biz/dialogs/setReadTag", http.saving(call -> update(call, call.str("peerUid"), d -> {
            d.readTag = call.integer("readTag", 0);
            if (d.readTag == 0) {
                d.readTime = System.currentTimeMillis();
            }
        })));
        http.route("/biz/message/singleMessageTop", http.saving(call -> update(call, call.str("friendUserUid"), d -> d.pinnedTime = pinned(call))));
        http.route("/biz/message/groupMsgTop", http.saving(call -> update(call, call.str("groupId"), d -> d.pinnedTime = pinned(call))));
        http.route("/biz/message/singleMessagePromt", http.saving(call -> update(call, call.str("friendUserUid"), d -> d.dnd = call.integer("status", 0) == 1)));
        http.route("/biz/message/groupChatNoPromt", http.saving(call -> update(call, call.str("groupId"), d -> d.dnd = call.integer("status", 0) == 1)));
    }

    private static long pinned(HttpApi.Call call) {
        return call.integer("status", 0) == 1 ? System.currentTimeMillis() : 0;
    }

    private interface Change {
        void apply(Store.Dialog dialog);
    }

    private Object update(HttpApi.Call call, String peerId, Change change) {
        if (peerId == null || peerId.isEmpty()) {
            throw new HttpApi.ApiError(HttpApi.FAIL, "no conversation given");
        }
        synchronized (store) {
            Store.Dialog dialog = store.dialog(call.user.uid, peerId);
            change.apply(dialog);
            dialog.updateTime = System.currentTimeMillis();
        }
        return true;
    }

    /**
     * The peer (user or group id) of a message in the user's conversations, or null when not the user's (a
     * group's message from before the user cleared it or joined a group that hides it from new members).
     */
    private String peerOf(String me, IMChatMessage m) {
        // the user's notes to the file helper come as the app sends to ids this short, as group chats
        if ("100002".equals(m.getTo())) {
            return m.getFrom().equals(me) ? m.getTo() : null;
        }
        if (m.getCType() == ChatType.SingleChat) {
            return m.getFrom().equals(me) ? m.getTo() : m.getTo().equals(me) ? m.getFrom() : null;
        }
        Store.Group group = store.groupById(m.getTo());
        return group != null && group.members.containsKey(me)
                && m.getSendTime() > store.clearedAt.getOrDefault(me + "/" + m.getTo(), 0L) ? m.getTo() : null;
    }

    /** One page (pageNumber from 1, pageSize) of the user's conversations, newest first. */
    Object dialogs(HttpApi.Call call) {
        String me = call.user.uid;
        Map<String, List<IMChatMessage>> byPeer = new LinkedHashMap<>();
        for (IMChatMessage m : server.messages.history()) {
            String peer = peerOf(me, m);
            if (peer != null) {
                byPeer.computeIfAbsent(peer, k -> new ArrayList<>()).add(m);
            }
        }
        String since = call.str("lastSyncTime");
        long sinceTime = since == null || since.isEmpty() ? 0 : (long) Double.parseDouble(since);
        List<JsonObject> items = new ArrayList<>();
        int unreadTotal = 0;
        synchronized (store) {
            for (Map.Entry<String, List<IMChatMessage>> e : byPeer.entrySet()) {
                List<IMChatMessage> messages = e.getValue();
                IMChatMessage last = messages.get(messages.size() - 1);
                Store.Dialog dialog = store.dialog(me, e.getKey());
                if (Math.max(last.getSendTime(), dialog.updateTime) < sinceTime) {
                    continue;
                }
                int unread = 0;
                for (IMChatMessage m : messages) {
                    if (!m.getFrom().equals(me) && m.getSendTime() > dialog.readTime) {
                        unread++;
                    }
                }
                boolean deleted = dialog.deletedTime >= last.getSendTime();
                boolean group = last.getCType() != ChatType.SingleChat && !"100002".equals(e.getKey());
                Store.User user = group ? null : store.userByUid(e.getKey());
                Store.Group g = group ? store.groupById(e.getKey()) : null;
                JsonObject item = new JsonObject();
                item.addProperty("peerUid", e.getKey());
                // the user's notes to the file helper (100002) are a conversation of their own kind
                item.addProperty("dialogType", group ? 1 : "100002".equals(e.getKey()) ? 50 : 0);
                item.addProperty("userName", group ? g.groupName : user == null ? "" : user.nickName);
                item.addProperty("avatar", group ? g.groupAvatar : user == null || user.avatar == null ? "" : user.avatar);
                item.addProperty("lastMsgId", last.getSMsgId());
                item.addProperty("dialogTime", last.getSendTime());
                item.addProperty("unReadCount", deleted ? 0 : unread);
                item.addProperty("pinnedTime", dialog.pinnedTime);
                item.addProperty("dnd", dialog.dnd);
                item.addProperty("readTag", dialog.readTag);
                item.addProperty("delFlag", deleted ? 1 : 0);
                // a last message from before the user cleared the chat's history is not his any more
                if (last.getSendTime() > store.clearedAt.getOrDefault(me + "/" + e.getKey(), 0L)) {
                    item.add("messageDialogHistory", server.messages.row(last));
                }
                items.add(item);
                unreadTotal += deleted ? 0 : unread;
            }
        }
        items.sort((a, b) -> Long.compare(b.get("dialogTime").getAsLong(), a.get("dialogTime").getAsLong()));
        int size = Math.max(1, call.integer("pageSize", 100));
        int page = Math.max(1, call.integer("pageNumber", 1));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
            rows.add(items.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("currentPage", page);
        data.addProperty("pageSize", size);
        data.addProperty("totalCount", items.size());
        data.addProperty("pages", (items.size() + size - 1) / size);
        data.addProperty("unReadTotalCount", unreadTotal);
        data.add("items", rows);
        return data;
    }
}
