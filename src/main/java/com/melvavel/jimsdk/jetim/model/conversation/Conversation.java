/*
 * Immutable key for a conversation made of an id plus an integer type. equals and hashCode use
 * exactly these two fields, so the same id with different types gives two distinct keys in a
 * HashMap or HashSet.
 */
package com.melvavel.jimsdk.jetim.model.conversation;

import androidx.annotation.NonNull;

import java.util.Objects;

public class Conversation {
    private final String mConversationId;
    private final int mConversationType;


    @Override
    public int hashCode() {
        return Objects.hash(mConversationId,mConversationType);
    }

    public int getConversationType() {
        return mConversationType;
    }

    public String getConversationId() {
        return mConversationId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Conversation that = (Conversation) o;
        return Objects.equals(mConversationId, that.mConversationId) &&
                mConversationType == that.mConversationType;
    }

    /**
     * Takes the type before the id, the reverse of the field order; a null id is allowed and
     * equals only another null id.
     */
    public Conversation(int mConversationType, String mConversationId) {
        this.mConversationType = mConversationType;
        this.mConversationId = mConversationId;
    }


    @NonNull
    @Override
    public String toString() {
        return "Conversation{" +
                "mConversationId='" + mConversationId + '\'' +
                ", mConversationType=" + mConversationType +
                '}';
    }
}
