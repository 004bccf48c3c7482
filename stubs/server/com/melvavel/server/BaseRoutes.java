/*
 * Server replacement (stubs/server): the endpoints of the shared screens. Quick web apps
 * (/biz/quickWeb/list, create, update, delete, detail) are kept per user, newest last, each with a
 * uuid; a password-protected app gives its details only for the right password. The latest app
 * version (/biz/system/v2/getLatestVersion) is the release published for the platform, or the caller's
 * own version while none is.
 */
package com.melvavel.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BaseRoutes {

    /** Wrong quick web app password. */
    static final int WRONG_PASSWORD = 40019;

    /** A quick web app as the client reads it (QuickWebEntity). */
    public static class QuickWeb {
        public String qaUuid;
        public String qaAppPic;
        public String qaName;
        public String qaAppUrl;
        public int qaPwdOpen;
        public String qaPwd;
        public long qaOrder;
        public int appType = 1;
        public int allowUserDelete = 1;
    }

    /** A published release as the client reads it (AppUpdateApi.UpdateResult). */
    public static class Release {
        public String versionNumber;
        public String storeUrl;
        public String updateDescription;
        public int reminderType;
        public boolean forceUpdate;
    }

    private static final Gson GSON = new Gson();

    private final Store store;

    public BaseRoutes(ServerMain server) {
        this.store = server.store;
    }

    public void register(HttpApi http) {
        http.route("/biz/quickWeb/list", this::list);
        http.route("/biz/quickWeb/create", http.saving(this::create));
        http.route("/biz/quickWeb/update", http.saving(this::update));
        http.route("/biz/quickWeb/delete", http.saving(this::delete));
        http.route("/biz/quickWeb/detail", this::detail);
        http.route("/biz/system/v2/getLatestVersion", this::latestVersion);
    }

    /** One page (pageNumber from 1, pageSize) of the caller's apps, passwords left out. */
    Object list(HttpApi.Call call) {
        int size = Math.max(1, call.integer("pageSize", 20));
        int page = Math.max(1, call.integer("pageNumber", 1));
        List<QuickWeb> all;
        synchronized (store) {
            all = new ArrayList<>(appsOf(call.user));
        }
        List<QuickWeb> items = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            items.add(withoutPassword(all.get(i)));
        }
        JsonObject data = new JsonObject();
        data.add("items", GSON.toJsonTree(items));
        data.addProperty("totalCount", all.size());
        data.addProperty("currentPage", page);
        data.addProperty("pageSize", size);
        data.addProperty("pages", (all.size() + size - 1) / size);
        return data;
    }

    Object create(HttpApi.Call call) {
        QuickWeb app = new QuickWeb();
        app.qaUuid = UUID.randomUUID().toString().replace("-", "");
        fill(app, call);
        synchronized (store) {
            List<QuickWeb> apps = appsOf(call.user);
            app.qaOrder = apps.size() + 1;
            apps.add(app);
        }
        return withoutPassword(app);
    }

    Object update(HttpApi.Call call) {
        synchronized (store) {
            QuickWeb app = find(call);
            fill(app, call);
            return withoutPassword(app);
        }
    }

    /** True once the app is gone; apps the user may not delete stay. */
    Object delete(HttpApi.Call call) {
        synchronized (store) {
            QuickWeb app = find(call);
            if (app.allowUserDelete != 1) {
                throw new HttpApi.ApiError(HttpApi.FAIL, "app may not be deleted");
            }
            return appsOf(call.user).remove(app);
        }
    }

    /** The app's details; a protected app only with its password. */
    Object detail(HttpApi.Call call) {
        synchronized (store) {
            QuickWeb app = find(call);
            if (app.qaPwdOpen == 1 && !String.valueOf(app.qaPwd).equals(call.str("qaPwd"))) {
                throw new HttpApi.ApiError(WRONG_PASSWORD, "wrong password");
            }
            return withoutPassword(app);
        }
    }

    /** The platform's latest release; without one, the caller's version with nothing to update. */
    Object latestVersion(HttpApi.Call call) {
        Release release;
        synchronized (store) {
            release = store.releases.get(call.integer("platform", 1));
        }
        if (release != null) {
            return release;
        }
        Release current = new Release();
        current.versionNumber = call.str("version");
        current.storeUrl = "";
        current.updateDescription = "";
        return current;
    }

    private List<QuickWeb> appsOf(Store.User user) {
        return store.quickWebs.computeIfAbsent(user.uid, k -> new ArrayList<>());
    }

    private QuickWeb find(HttpApi.Call call) {
        String uuid = call.str("qaUuid");
        for (QuickWeb app : appsOf(call.user)) {
            if (app.qaUuid.equals(uuid)) {
                return app;
            }
        }
        throw new HttpApi.ApiError(HttpApi.FAIL, "no such app");
    }

    private static void fill(QuickWeb app, HttpApi.Call call) {
        String name = call.str("qaName");
        String url = call.str("qaAppUrl");
        if (name == null || name.trim().isEmpty() || url == null || url.trim().isEmpty()) {
            throw new HttpApi.ApiError(HttpApi.FAIL, "name and url are required");
        }
        app.qaName = name.trim();
        app.qaAppUrl = url.trim();
        app.qaAppPic = call.str("qaAppPic");
        app.qaPwdOpen = call.integer("qaPwdOpen", 0);
        app.qaPwd = app.qaPwdOpen == 1 ? call.str("qaPwd") : null;
    }

    private static QuickWeb withoutPassword(QuickWeb app) {
        QuickWeb copy = new QuickWeb();
        copy.qaUuid = app.qaUuid;
        copy.qaAppPic = app.qaAppPic;
        copy.qaName = app.qaName;
        copy.qaAppUrl = app.qaAppUrl;
        copy.qaPwdOpen = app.qaPwdOpen;
        copy.qaOrder = app.qaOrder;
        copy.appType = app.appType;
        copy.allowUserDelete = app.allowUserDelete;
        return copy;
    }
}
