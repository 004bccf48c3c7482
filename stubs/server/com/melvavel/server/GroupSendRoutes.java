/*
 * Server replacement (stubs/server): group send, /biz/groupHair/*. A label names the friends and groups
 * a user sends to; sending a message to a label delivers it as a single chat message to each friend and
 * a group message to each group the sender is in, and lists it with its members and the failed ones.
 */
package com.melvavel.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.FileMessage;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.ImageMessage;
import com.owen.im.proto.message.TextMessage;
import com.owen.im.proto.message.VideoMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Labels and tasks draw their ids from one counter, store.nextGroupSendId, and a label needs at
 * least one user or group uid. send finds the caller's own label and builds one IMChatMessage from
 * body by mtype, so an unknown mtype or a body that is not a JSON object fails before anything is
 * delivered. For each recipient, deliver either records an error row of to, chat type and reason,
 * or sends a copy with a new msgId and records to and chat type. A user fails unless they are in
 * the sender's friends, and a group fails unless the sender is a member. The task joins
 * store.groupSends only after every recipient has been handled. A task belongs to the owner of its
 * label, so list, task and delete see only the caller's own tasks. list inserts at index 0, which
 * puts the newest first, and sets status 1 when there are no errors and 2 otherwise. Page rows get
 * the id taskId_uid.
 */
public class GroupSendRoutes {

    /** A user's recipients under a name. */
    public static class Label {
        public long labelId;
        public String owner;
        public String label;
        public List<String> userUidList = new ArrayList<>();
        public List<String> groupUidList = new ArrayList<>();
    }

    /** One message sent to a label, with whom it reached and whom not. */
    public static class Task {
        public long id;
        public long labelId;
        public String label;
        public String body;
        public int mtype;
        public String sendTime;
        public List<String> userUidList;
        public List<String> groupUidList;
        public List<String[]> members = new ArrayList<>();
        public List<String[]> errors = new ArrayList<>();
    }

    private final ServerMain server;
    private final Store store;

    public GroupSendRoutes(ServerMain server) {
        this.server = server;
        this.store = server.store;
    }

    public void register(HttpApi http) {
        http.route("/biz/groupHair/createHairGroup", http.saving(this::createLabel));
        http.route("/biz/groupHair/sendHairMessage", http.saving(this::send));
        http.route("/biz/groupHair/getMessageList", this::list);
        http.route("/biz/groupHair/getGroupHairUserList", c -> page(c, task(c).members, "memberUid"));
        http.route("/biz/groupHair/getGroupHairErrorUserList", c -> page(c, task(c).errors, "errorUserUid"));
        http.route("/biz/groupHair/deleteHairMessage", http.saving(c -> {
            synchronized (store) {
                return store.groupSends.remove(task(c));
            }
        }));
    }

    Object createLabel(HttpApi.Call call) {
        Label label = new Label();
        label.owner = call.user.uid;
        label.label = call.str("label") == null ? "" : call.str("label");
        label.userUidList = ids(call.params.get("userUidList"));
        label.groupUidList = ids(call.params.get("groupUidList"));
        if (label.userUidList.isEmpty() && label.groupUidList.isEmpty()) {
            throw new HttpApi.ApiError(HttpApi.FAIL, "no recipients");
        }
        synchronized (store) {
            label.labelId = store.nextGroupSendId++;
            store.groupSendLabels.add(label);
        }
        return String.valueOf(label.labelId);
    }

    /** Delivers the message to each recipient of the label; one the sender may not reach is listed as failed. */
    Object send(HttpApi.Call call) {
        Label label = null;
        Task task = new Task();
        synchronized (store) {
            for (Label l : store.groupSendLabels) {
                if (String.valueOf(l.labelId).equals(call.str("labelId")) && l.owner.equals(call.user.uid)) label = l;
            }
            if (label == null) {
                throw new HttpApi.ApiError(HttpApi.FAIL, "no such label");
            }
            task.id = store.nextGroupSendId++;
        }
        task.labelId = label.labelId;
        task.label = label.label;
        task.body = call.str("body");
        task.mtype = call.integer("mtype", 0);
        task.sendTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        task.userUidList = label.userUidList;
        task.groupUidList = label.groupUidList;
        IMChatMessage content = content(task.mtype, JsonParser.parseString(task.body).getAsJsonObject());
        for (String uid : label.userUidList) {
            List<String> friends;
            synchronized (store) {
                friends = store.friends.getOrDefault(call.user.uid, List.of());
            }
            deliver(call.user.uid, task, content, uid, ChatType.SingleChat,
                    friends.contains(uid) ? null : "not a friend");
        }
        for (String gid : label.groupUidList) {
            Store.Group group = store.groupById(gid);
            boolean member;
            synchronized (store) {
                member = group != null && group.members.containsKey(call.user.uid);
            }
            deliver(call.user.uid, task, content, gid, ChatType.GroupChat, member ? null : "not in the group");
        }
        synchronized (store) {
            store.groupSends.add(task);
        }
        return String.valueOf(task.id);
    }

    private void deliver(String from, Task task, IMChatMessage content, String to, ChatType type, String error) {
        String chatType = String.valueOf(type.getNumber());
        if (error != null) {
            task.errors.add(new String[]{to, chatType, error});
            return;
        }
        server.im.deliver(from, content.toBuilder().setMsgId(UUID.randomUUID().toString()).setTo(to).setCType(type).build(), null);
        task.members.add(new String[]{to, chatType});
    }

    /** The chat message the body of mtype (0 text, 1 image, 2 video, 5 file) stands for. */
    private static IMChatMessage content(int mtype, JsonObject b) {
        IMChatMessage.Builder m = IMChatMessage.newBuilder();
        switch (mtype) {
            case 0:
                return m.setMType(IMChatMessage.MessageType.TextMessage)
                        .setTextMessage(TextMessage.newBuilder().setContent(str(b, "content")).setExt(str(b, "ext"))).build();
            case 1:
                return m.setMType(IMChatMessage.MessageType.ImageMessage).setImageMessage(ImageMessage.newBuilder()
                        .setName(str(b, "name")).setIImg(str(b, "iImg")).setHeight(num(b, "height")).setWidth(num(b, "width"))
                        .setSize(num(b, "size"))).build();
            case 2:
                return m.setMType(IMChatMessage.MessageType.VideoMessage).setVideoMessage(VideoMessage.newBuilder()
                        .setName(str(b, "name")).setCImg(str(b, "cImg")).setCHeight(num(b, "cHeight"))
                        .setCWidth(num(b, "cWidth")).setLength(num(b, "length")).setExt(str(b, "ext"))).build();
            case 5:
                return m.setMType(IMChatMessage.MessageType.FileMessage).setFileMessage(FileMessage.newBuilder()
                        .setName(str(b, "name")).setPath(str(b, "path")).setType(str(b, "type")).setSize(num(b, "size"))
                        .setExt(str(b, "ext"))).build();
            default:
                throw new HttpApi.ApiError(HttpApi.FAIL, "unknown message type");
        }
    }

    /** The caller's sends, newest first, a page of them. */
    Object list(HttpApi.Call call) {
        List<JsonObject> all = new ArrayList<>();
        synchronized (store) {
            for (Task t : store.groupSends) {
                if (!owner(t).equals(call.user.uid)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", t.id);
                o.addProperty("labelId", t.labelId);
                o.addProperty("label", t.label);
                o.addProperty("body", t.body);
                o.addProperty("mtype", t.mtype);
                o.addProperty("sendTime", t.sendTime);
                o.addProperty("status", t.errors.isEmpty() ? 1 : 2);
                o.addProperty("totalCount", t.members.size() + t.errors.size());
                o.addProperty("errorCount", t.errors.size());
                o.add("userUidList", new com.google.gson.Gson().toJsonTree(t.userUidList));
                o.add("groupUidList", new com.google.gson.Gson().toJsonTree(t.groupUidList));
                all.add(0, o);
            }
        }
        return page(call, all);
    }

    private String owner(Task t) {
        for (Label l : store.groupSendLabels) {
            if (l.labelId == t.labelId) return l.owner;
        }
        return "";
    }

    /** The caller's send that taskId names. */
    private Task task(HttpApi.Call call) {
        synchronized (store) {
            for (Task t : store.groupSends) {
                if (String.valueOf(t.id).equals(call.str("taskId")) && owner(t).equals(call.user.uid)) return t;
            }
        }
        throw new HttpApi.ApiError(HttpApi.FAIL, "no such message");
    }

    private Object page(HttpApi.Call call, List<String[]> rows, String uidKey) {
        List<JsonObject> all = new ArrayList<>();
        String taskId = call.str("taskId");
        for (String[] row : rows) {
            JsonObject o = new JsonObject();
            o.addProperty("id", taskId + "_" + row[0]);
            o.addProperty("taskId", taskId);
            o.addProperty("labelId", call.str("labelId"));
            o.addProperty(uidKey, row[0]);
            o.addProperty("chatType", Integer.parseInt(row[1]));
            if (row.length > 2) o.addProperty("errorMsg", row[2]);
            all.add(o);
        }
        return page(call, all);
    }

    private static JsonObject page(HttpApi.Call call, List<JsonObject> all) {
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

    private static List<String> ids(JsonElement e) {
        List<String> ids = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement id : e.getAsJsonArray()) ids.add(id.getAsString());
        }
        return ids;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }
}
