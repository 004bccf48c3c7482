package com.melvavel.jimsdk.jetim.utils;

import android.text.SpannableStringBuilder;

import com.melvavel.jimsdk.jetim.model.MessageModel;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgTextContent;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.owen.im.internal.model.message.at.AtUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @ mentions in text messages. In the sent content a mention is its user id between two
 * MARK characters ("\u000b" + uid + "\u000b"); the at info maps each id to the name shown.
 */
public final class AtMessageExtUtil {

    /** Encloses a mentioned user id in the content. */
    public static final String MARK = "\u000b";

    private AtMessageExtUtil() {
    }

    /**
     * Fills content, at info and at users from the typed text and its mentions. Each mention is a
     * map of "start" and "end" (the "@name" span in text), "uid" and "name"; spans must not
     * overlap.
     */
    public static void fillAtContent(MsgTextContent content, String text, List<HashMap<String, Object>> atUsers) {
        List<HashMap<String, Object>> sorted = new ArrayList<>(atUsers);
        sorted.sort((o1, o2) -> Integer.compare((Integer) o1.get("start"), (Integer) o2.get("start")));
        StringBuilder builder = new StringBuilder();
        JsonObject atInfo = new JsonObject();
        List<AtUser> users = new ArrayList<>();
        int position = 0;
        for (HashMap<String, Object> mention : sorted) {
            int start = (Integer) mention.get("start");
            int end = (Integer) mention.get("end");
            String uid = String.valueOf(mention.get("uid"));
            String name = String.valueOf(mention.get("name"));
            builder.append(text, position, start).append(MARK).append(uid).append(MARK);
            position = end;
            if (!atInfo.has(uid)) {
                atInfo.addProperty(uid, name);
                users.add(new AtUser(uid, name));
            }
        }
        builder.append(text.substring(position));
        content.setContent(builder.toString());
        content.setAtInfo(atInfo.toString());
        content.setAtUsers(users);
    }

    /**
     * Replaces each mention of the user in builder by replacement; returns how many there were.
     */
    public static int replaceAtUser(SpannableStringBuilder builder, String replacement, String uid) {
        String marker = MARK + uid + MARK;
        int count = 0;
        int index = builder.toString().indexOf(marker);
        while (index >= 0) {
            builder.replace(index, index + marker.length(), replacement);
            count++;
            index = builder.toString().indexOf(marker, index + replacement.length());
        }
        return count;
    }

    /**
     * The text of a text message as shown: each mention as "@" and the user's name.
     */
    public static String getDisplayContent(MessageModel message) {
        MsgTextContent content = (MsgTextContent) message.getMessageTypeBaseModel();
        String text = content.getContent();
        if (content.getAtUsers() != null) {
            for (AtUser user : content.getAtUsers()) {
                text = text.replace(MARK + user.getUid() + MARK, "@" + user.getName());
            }
        } else if (content.getAtInfo().startsWith("{")) {
            // a received mention carries its names as at info, uid to name
            JsonObject info = JsonParser.parseString(content.getAtInfo()).getAsJsonObject();
            for (String uid : info.keySet()) {
                text = text.replace(MARK + uid + MARK, "@" + info.get(uid).getAsString());
            }
        }
        return text;
    }
}
