/*
 * Server replacement (stubs/server): the media rooms of the ZEGO Express stand-in (stubs/libs/im/zego), so that
 * the starts on one machine, each its own process, meet in a call's room. POST /zego/room with the caller's state
 * {roomID, userID, userName, streamID, micMuted, videoMuted, leave} (the engine sends it at login, on each change
 * and every half second while in the room) keeps it in the room, or takes it out with leave, and answers the
 * others there: {"users":[state...]}. A user not heard from for 5 s (a start that ended) has left. In memory only.
 */
package com.melvavel.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class RoomRoutes {

    /** Room id to its users' last states (user id to state, with the time it was heard "at"). */
    private final Map<String, Map<String, JsonObject>> rooms = new HashMap<>();

    public void register(HttpApi http) {
        http.raw("/zego/room", this::sync);
    }

    private synchronized Object sync(HttpApi.Call call) {
        String room = call.str("roomID");
        String user = call.str("userID");
        if (room == null || user == null) {
            throw new HttpApi.ApiError(400, "roomID and userID needed");
        }
        long now = System.currentTimeMillis();
        Map<String, JsonObject> users = rooms.computeIfAbsent(room, k -> new LinkedHashMap<>());
        users.values().removeIf(state -> now - state.get("at").getAsLong() > 5000);
        if ("true".equals(call.str("leave"))) {
            users.remove(user);
        } else {
            JsonObject state = call.params.deepCopy();
            state.addProperty("at", now);
            users.put(user, state);
        }
        JsonArray others = new JsonArray();
        users.forEach((id, state) -> {
            if (!id.equals(user)) others.add(state);
        });
        if (users.isEmpty()) {
            rooms.remove(room);
        }
        JsonObject answer = new JsonObject();
        answer.add("users", others);
        return answer.toString();
    }
}
