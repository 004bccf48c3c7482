/*
 * Server replacement (stubs/server): the tenant's stickers (/biz/stickers/findList), searched by
 * name, paged as records, and its sticker sets (/biz/stickersSet/findYetUseList, the sets of the
 * emoji panel). Both are the tenant's data (Store.stickers, Store.stickerSets); none are seeded.
 */
package com.melvavel.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StickerRoutes {

    /** A sticker as the client reads it (StickersBean). */
    public static class Sticker {
        public String id;
        public String name;
        public String contentUrl;
        public String thumbUrl;
        public int width;
        public int height;
    }

    /** A sticker set as the client reads it (StickersPackageBean), its stickers inline. */
    public static class StickerSet {
        public String id;
        public String name;
        public String description;
        public String coverFile;
        public String thumbUrl;
        public List<Sticker> stickersList = new ArrayList<>();
    }

    private static final Gson GSON = new Gson();
    private final Store store;

    public StickerRoutes(ServerMain server) {
        this.store = server.store;
    }

    public void register(HttpApi http) {
        http.route("/biz/stickers/findList", this::findList);
        // the mall (findNotUseList, add, remove) is not served: every user uses all of the tenant's sets
        http.route("/biz/stickersSet/findYetUseList", call -> {
            synchronized (store) {
                return GSON.toJsonTree(store.stickerSets);
            }
        });
    }

    /** Stickers whose name holds the keyword (any case; all for none), page pageNumber (from 1) of pageSize. */
    Object findList(HttpApi.Call call) {
        String keyword = call.str("name") == null ? "" : call.str("name").toLowerCase(Locale.ROOT);
        int size = Math.max(1, call.integer("pageSize", 30));
        int page = Math.max(1, call.integer("pageNumber", 1));
        List<Sticker> found = new ArrayList<>();
        synchronized (store) {
            for (Sticker sticker : store.stickers) {
                if (sticker.name != null && sticker.name.toLowerCase(Locale.ROOT).contains(keyword)) {
                    found.add(sticker);
                }
            }
        }
        List<Sticker> records = found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size));
        JsonObject data = new JsonObject();
        data.add("records", GSON.toJsonTree(records));
        data.addProperty("total", found.size());
        data.addProperty("size", size);
        data.addProperty("current", page);
        data.addProperty("pages", (found.size() + size - 1) / size);
        return data;
    }
}
