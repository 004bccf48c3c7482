/*
 * Server replacement (stubs/server): a chat's links bar (/biz/tag/list, add, update, remove). A single
 * chat's links (tagType 1) belong to the caller alone; a group's (tagType 2) are shared by its members.
 * The links are kept in the Store.
 */
package com.melvavel.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TagRoutes {

    /** One link as the client reads it (ChatLinkGetListApi.ChatLinkDTO). */
    public static class Tag {
        public String tagId;
        public String tagName;
        public String tagUrl;
        public String tagIcon;
        public String ownerUId;
        public long index;
    }

    private final Store store;

    public TagRoutes(ServerMain server) {
        this.store = server.store;
    }

    public void register(HttpApi http) {
        http.route("/biz/tag/list", this::list);
        http.route("/biz/tag/add", http.saving(this::add));
        http.route("/biz/tag/update", http.saving(this::update));
        http.route("/biz/tag/remove", http.saving(this::remove));
    }

    /** The links of the caller's dialog: the group's for tagType 2, else the caller's own. */
    private List<Tag> tagsOf(HttpApi.Call call) {
        String dialog = call.str("dialog");
        if (dialog == null || dialog.isEmpty()) {
            throw new HttpApi.ApiError(HttpApi.FAIL, "No dialog");
        }
        if (call.integer("tagType", 1) == 2) {
            Store.Group group = store.groups.get(dialog);
            if (group == null || !group.members.containsKey(call.user.uid)) {
                throw new HttpApi.ApiError(HttpApi.FAIL, "Not a member of the group");
            }
            return store.chatLinks.computeIfAbsent("group:" + dialog, k -> new ArrayList<>());
        }
        return store.chatLinks.computeIfAbsent(call.user.uid + ":" + dialog, k -> new ArrayList<>());
    }

    private Tag find(List<Tag> tags, String tagId) {
        for (Tag tag : tags) {
            if (tag.tagId.equals(tagId)) {
                return tag;
            }
        }
        throw new HttpApi.ApiError(HttpApi.FAIL, "No such link");
    }

    private Object list(HttpApi.Call call) {
        synchronized (store) {
            JsonObject answer = new JsonObject();
            answer.addProperty("groupNotice", false);
            answer.add("conversationTagVos", new com.google.gson.Gson().toJsonTree(tagsOf(call)));
            return answer;
        }
    }

    private Object add(HttpApi.Call call) {
        synchronized (store) {
            List<Tag> tags = tagsOf(call);
            Tag tag = new Tag();
            tag.tagId = UUID.randomUUID().toString().replace("-", "");
            tag.tagName = call.str("tagName");
            tag.tagUrl = call.str("tagUrl");
            tag.ownerUId = call.user.uid;
            tag.index = tags.size();
            tags.add(tag);
            return tag;
        }
    }

    private Object update(HttpApi.Call call) {
        synchronized (store) {
            Tag tag = find(tagsOf(call), call.str("tagId"));
            tag.tagName = call.str("tagName");
            tag.tagUrl = call.str("tagUrl");
            return true;
        }
    }

    private Object remove(HttpApi.Call call) {
        synchronized (store) {
            List<Tag> tags = tagsOf(call);
            return tags.remove(find(tags, call.str("tagId")));
        }
    }
}
