/*
 * Turns an input box's @ list into a TextMsgContent's @ info, then sets its text.
 */
package com.owen.im.internal.tool;

import com.google.gson.JsonObject;
import com.owen.im.internal.model.message.TextMsgContent;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @ 消息工具
 */
public final class AtMessageUtil {

    private AtMessageUtil() {
    }

    /**
     * 填充文本与 @ 信息；@ 信息为 {uid: name} 的 JSON 对象
     *
     * @param atUsers 输入框的 @ 列表，每项含 "uid"、"name"
     */
    public static void fillAtContent(TextMsgContent tmc, String content, ArrayList<HashMap<String, Object>> atUsers) {
        JsonObject atInfo = new JsonObject();
        // Entries without a uid are skipped, a missing name becomes "", and a repeated uid keeps
        // the later name. For example, [{uid: 7, name: "A"}, {uid: "b"}] gives {"7":"A","b":""}.
        for (HashMap<String, Object> atUser : atUsers) {
            Object uid = atUser.get("uid");
            Object name = atUser.get("name");
            if (uid != null) {
                atInfo.addProperty(String.valueOf(uid), name == null ? "" : String.valueOf(name));
            }
        }
        tmc.setAtInfo(atInfo.toString());
        tmc.setContent(content);
    }
}
