/*
 * Server replacement (stubs/server): complaints. A complaint to this server (/biz/complain/add) and
 * one to the platform (/complain/add, the platform's complaint server) are kept in the order they
 * came in, each with the caller's uid and the time it came; it needs a logged-in caller and the
 * content group it names.
 */
package com.melvavel.server;

import com.google.gson.JsonObject;

import java.util.List;

public class ComplainRoutes {

    private final Store store;

    public ComplainRoutes(Store store) {
        this.store = store;
    }

    public void register(HttpApi http) {
        http.route("/biz/complain/add", http.saving(call -> add(call, store.systemComplaints)));
        http.route("/complain/add", http.saving(call -> add(call, store.serverComplaints)));
    }

    private Object add(HttpApi.Call call, List<JsonObject> into) {
        if (call.integer("ufbContentGroup", 0) <= 0) {
            throw new HttpApi.ApiError(HttpApi.FAIL, "no complaint content");
        }
        JsonObject complaint = call.params.deepCopy();
        complaint.addProperty("from", call.user.uid);
        complaint.addProperty("time", System.currentTimeMillis());
        synchronized (store) {
            into.add(complaint);
        }
        System.out.println("[server] complaint from " + call.user.uid + " at " + call.path + ": " + complaint);
        return true;
    }
}
