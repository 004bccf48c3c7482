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
        http.route("/biz/translate/getChannelAndLanguageList", this::channels);
    }

    /** The one channel this stand-in offers, with the languages it tags texts with. */
    private Object channels(HttpApi.Call call) {
        com.google.gson.JsonArray languages = new com.google.gson.JsonArray();
        String[][] table = {{"en", "English"}, {"zh-CN", "简体中文"}, {"zh-TW", "繁體中文"}, {"ja", "日本語"}, {"ko", "한국어"}, {"fr", "Français"}, {"de", "Deutsch"}, {"es", "Español"}};
        for (String[] lang : table) {
            com.google.gson.JsonObject row = new com.google.gson.JsonObject();
            row.addProperty("slug", lang[0]);
            row.addProperty("name", lang[1]);
            row.addProperty("inner", lang[0]);
            row.addProperty("popular", true);
            row.addProperty("target", true);
            languages.add(row);
        }
        com.google.gson.JsonObject channel = new com.google.gson.JsonObject();
        channel.addProperty("id", "local");
        channel.addProperty("name", "Local");
        channel.addProperty("qps", 10);
        channel.add("lang_table", languages);
        com.google.gson.JsonArray channels = new com.google.gson.JsonArray();
        channels.add(channel);
        return channels;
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
