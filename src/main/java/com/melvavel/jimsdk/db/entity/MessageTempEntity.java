/*
 * Pairs a chat id with an fp string as one row of the message_temp table; it is built either empty
 * and then filled through the setters, or in one step with the two-argument constructor.
 */
package com.melvavel.jimsdk.db.entity;

public class MessageTempEntity {
    public static final String WCDB_TABLE_NAME = "message_temp";
    String chatId;
    String fp;
    public MessageTempEntity() {
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getChatId() {
        return chatId;
    }

    public void setFp(String fp) {
        this.fp = fp;
    }

    public String getFp() {
        return fp;
    }

    public MessageTempEntity(String chatId, String fp) {
        this.chatId = chatId;
        this.fp = fp;
    }

}
