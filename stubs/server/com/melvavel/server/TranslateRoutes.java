/*
 * Server replacement (stubs/server): text translation (/biz/translate/translateTo). No translation
 * engine can be had offline, so the answer is the caller's text, trimmed, tagged with the language it
 * was asked for: "[en] hello". An empty target language is refused as the real service would.
 */
package com.melvavel.server;

public class TranslateRoutes {

    public TranslateRoutes(ServerMain server) {
    }

    public void register(HttpApi http) {
        http.route("/biz/translate/translateTo", this::translateTo);
    }

    private Object translateTo(HttpApi.Call call) {
        String to = call.str("to");
        if (to == null || to.isEmpty()) {
            throw new HttpApi.ApiError(HttpApi.FAIL, "No target language");
        }
        String content = call.str("content");
        return "[" + to + "] " + (content == null ? "" : content.trim());
    }
}
