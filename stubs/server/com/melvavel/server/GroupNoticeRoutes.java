/*
 * Server replacement (stubs/server): group notices, /biz/group/*Notice* and /biz/group/checkExists. The
 * owner and managers (member role 2 and 1) write, set on top and delete a group's notices; every member
 * lists and reads them. A notice sent to the chat reaches the members as a GroupNotice chat message.
 */
package com.melvavel.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.GroupNotice;
import com.owen.im.proto.message.IMChatMessage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Every read or change of store.groupNotices happens inside synchronized(store), and the writing
 * routes go through http.saving. Handlers first call group, which checks membership and, for
 * writes, a role of at least 1, and then notice, which matches both groupId and noticeId or fails
 * with "no such notice". write takes a new id from store.nextNoticeId; when isTop is 1 it clears
 * topStatus on every notice of the group before setting it on this one, and it delivers the IM
 * message after leaving the lock. json sets status from whether the caller's uid is in readers,
 * and list pages from 1, so pageSize 20 with pageNumber 2 returns indexes 20 to 39.
 */
public class GroupNoticeRoutes {

    /** One notice of a group; readers are the members who opened it. */
    public static class Notice {
        public String noticeId;
        public String groupId;
        public String content;
        public String translateContent;
        public String creatorUid;
        public String creatorName;
        public long createTime;
        public int topStatus;
        public Set<String> readers = new HashSet<>();
    }

    private final ServerMain server;
    private final Store store;

    public GroupNoticeRoutes(ServerMain server) {
        this.server = server;
        this.store = server.store;
    }

    public void register(HttpApi http) {
        http.route("/biz/group/createGroupNotice", http.saving(c -> write(c, null)));
        http.route("/biz/group/updateGroupNotice", http.saving(c -> write(c, notice(c, true))));
        http.route("/biz/group/delGroupNotice", http.saving(c -> {
            Notice n = notice(c, true);
            synchronized (store) {
                return store.groupNotices.remove(n);
            }
        }));
        http.route("/biz/group/groupNotice", this::list);
        http.route("/biz/group/groupNoticeOne", c -> json(notice(c, false), c.user.uid));
        http.route("/biz/group/groupNoticeRead", http.saving(c -> {
            Notice n = notice(c, false);
            synchronized (store) {
                return n.readers.add(c.user.uid);
            }
        }));
        http.route("/biz/group/checkExists", c -> {
            synchronized (store) {
                for (Notice n : store.groupNotices) {
                    if (n.noticeId.equals(c.str("noticeId"))) return true;
                }
            }
            return false;
        });
    }

    /** Creates (notice null) or changes a notice; on top it takes the others' place; sent, it reaches the chat. */
    Object write(HttpApi.Call call, Notice notice) {
        String content = call.str("noticeContent");
        if (content == null || content.trim().isEmpty()) {
            throw new HttpApi.ApiError(HttpApi.FAIL, "empty notice");
        }
        Store.Group group = group(call, true);
        synchronized (store) {
            if (notice == null) {
                notice = new Notice();
                notice.noticeId = String.valueOf(store.nextNoticeId++);
                notice.groupId = group.groupId;
                notice.creatorUid = call.user.uid;
                notice.creatorName = call.user.nickName;
                notice.createTime = System.currentTimeMillis();
                store.groupNotices.add(notice);
            }
            notice.content = content;
            notice.translateContent = call.str("translateContent");
            if (call.integer("isTop", 0) == 1) {
                for (Notice n : store.groupNotices) {
                    if (n.groupId.equals(group.groupId)) n.topStatus = 0;
                }
                notice.topStatus = 1;
            }
        }
        if (call.integer("isSendMsg", 0) == 1) {
            server.im.deliver(call.user.uid, IMChatMessage.newBuilder().setMsgId(UUID.randomUUID().toString())
                    .setNick(call.user.nickName).setTo(group.groupId).setCType(ChatType.GroupChat).setMType(IMChatMessage.MessageType.GroupNotice)
                    .setGroupNotice(GroupNotice.newBuilder().setNoticeId(notice.noticeId).setContent(content)
                            .setTransContent(notice.translateContent == null ? "" : notice.translateContent))
                    .build(), null);
        }
        return json(notice, call.user.uid);
    }

    /** The group's notices, the one on top first, then newest first; a page of them. */
    Object list(HttpApi.Call call) {
        Store.Group group = group(call, false);
        List<JsonObject> all = new ArrayList<>();
        synchronized (store) {
            List<Notice> notices = new ArrayList<>();
            for (Notice n : store.groupNotices) {
                if (n.groupId.equals(group.groupId)) notices.add(n);
            }
            notices.sort((a, b) -> a.topStatus != b.topStatus ? b.topStatus - a.topStatus : Long.compare(b.createTime, a.createTime));
            for (Notice n : notices) all.add(json(n, call.user.uid));
        }
        int size = Math.max(1, call.integer("pageSize", 20));
        int page = Math.max(1, call.integer("pageNumber", 1));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            rows.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("current", page);
        data.addProperty("size", size);
        data.addProperty("total", all.size());
        data.addProperty("pages", (all.size() + size - 1) / size);
        data.add("rows", rows);
        return data;
    }

    /** The group of groupId with the caller in it, a manager where writing. */
    private Store.Group group(HttpApi.Call call, boolean manager) {
        Store.Group group = store.groupById(call.str("groupId"));
        synchronized (store) {
            Integer role = group == null ? null : group.members.get(call.user.uid);
            if (role == null) {
                throw new HttpApi.ApiError(HttpApi.FAIL, "not in group");
            }
            if (manager && role < 1) {
                throw new HttpApi.ApiError(HttpApi.FAIL, "only the owner and managers may do this");
            }
        }
        return group;
    }

    private Notice notice(HttpApi.Call call, boolean manager) {
        Store.Group group = group(call, manager);
        synchronized (store) {
            for (Notice n : store.groupNotices) {
                if (n.groupId.equals(group.groupId) && n.noticeId.equals(call.str("noticeId"))) return n;
            }
        }
        throw new HttpApi.ApiError(HttpApi.FAIL, "no such notice");
    }

    /** A notice in the fields of GroupNoticeDTO; status 1 when the caller has read it. */
    private static JsonObject json(Notice n, String uid) {
        JsonObject o = new JsonObject();
        o.addProperty("noticeId", n.noticeId);
        o.addProperty("groupId", n.groupId);
        o.addProperty("content", n.content);
        o.addProperty("translateContent", n.translateContent);
        o.addProperty("noticeCreateNickname", n.creatorName);
        o.addProperty("createTime", n.createTime);
        o.addProperty("topStatus", n.topStatus);
        o.addProperty("status", n.readers.contains(uid) ? 1 : 0);
        return o;
    }
}
