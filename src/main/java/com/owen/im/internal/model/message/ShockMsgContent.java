/*
 * Plain holder for a bubble text, a pinned-message text and a group's name, owner name and id.
 * Each field is set through its own setter and read back through a getter that turns null into an
 * empty string, so callers never have to null-check.
 */
package com.owen.im.internal.model.message;

public class ShockMsgContent {
    /**
     * Fields are package-private, so code in this package can read or write them directly and
     * bypass the null-to-empty getters.
     */
    String bubble_message;
    /**
     * 消息置顶内容
     */
    String top_message;
    String group_name;
    String owner_name;

    String group_id;

    public String getBubble_message() {
        if (bubble_message == null) {
            return "";
        }
        return bubble_message;
    }

    public String getTop_message() {
        if (top_message == null) {
            return "";
        }
        return top_message;
    }

    public void setTop_message(String top_message) {
        this.top_message = top_message;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getGroup_name() {
        if (group_name == null) {
            return "";
        }
        return group_name;
    }

    public void setBubble_message(String bubble_message) {
        this.bubble_message = bubble_message;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so an unset field shows as null here while its getter returns "".
        return "ShockMsgContent{" +
                "bubble_message='" + bubble_message + '\'' +
                ", top_message='" + top_message + '\'' +
                ", group_name='" + group_name + '\'' +
                ", owner_name='" + owner_name + '\'' +
                ", group_id='" + group_id + '\'' +
                '}';
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    public String getGroup_id() {
        if (group_id == null) {
            return "";
        }
        return group_id;
    }

    public String getOwner_name() {
        if (owner_name == null) {
            return "";
        }
        return owner_name;
    }
}
