/*
 * Server replacement (stubs/server): the tenant's agreement pages that the login screen opens under the
 * server's base URL (GET /?showType=1|2&lan=N), as plain text: 1 the user agreement, 2 the privacy policy.
 * The text is the system config's setting "userAgreement" or "privacyPolicy" (a language's own under
 * "userAgreement_N"), else the page's name under the project's name. Any other page is not found.
 */
package com.melvavel.server;

public class AgreementRoutes {

    private final Store store;

    public AgreementRoutes(ServerMain server) {
        this.store = server.store;
    }

    public void register(HttpApi http) {
        http.raw("/", this::page);
    }

    private Object page(HttpApi.Call call) {
        int showType = call.integer("showType", 0);
        if (showType != 1 && showType != 2) {
            throw new HttpApi.ApiError(404, "no such page");
        }
        String key = showType == 1 ? "userAgreement" : "privacyPolicy";
        synchronized (store) {
            Object text = store.systemConfig.get(key + "_" + call.str("lan"));
            if (text == null) {
                text = store.systemConfig.get(key);
            }
            return text != null ? text
                    : store.systemConfig.get("projectName") + (showType == 1 ? " User Agreement" : " Privacy Policy");
        }
    }
}
