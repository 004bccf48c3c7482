/*
 * Requests the list of tag entries for one user and dialog, filtered by tag type, and models the
 * reply. The request is built through chained setters and sent as a JSON body. The Response holds
 * a groupNotice flag and a list of ChatLinkDTO entries. A ChatLinkDTO's identity rests on tagId
 * alone, so entries compare equal in collections even after local edits to their name or URL.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.Objects;

import java.util.List;

public class ChatLinkGetListApi implements IRequestApi, IRequestType {

    private String userUid;
    private String dialog;
    private int tagType;


    public ChatLinkGetListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public ChatLinkGetListApi setDialog(String dialog) {
        this.dialog = dialog;
        return this;
    }

    public ChatLinkGetListApi setTagType(int tagType) {
        this.tagType = tagType;
        return this;
    }


    @NonNull
    @Override
    public String getApi() {
        return "/biz/tag/list";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    /**
     * Reply wrapper read only through its getters. Its fields are filled by parsing, since it has
     * no setters.
     */
    public static class Response {
        @Override
        public String toString() {
            return "Response{" +
                    "conversationTagVos=" + conversationTagVos +
                    ", groupNotice=" + groupNotice +
                    '}';
        }

        private boolean groupNotice;
        private List<ChatLinkDTO> conversationTagVos;

        public boolean isGroupNotice() {
            return groupNotice;
        }

        /**
         * Returns the stored list itself rather than a copy, so changes made through it also
         * change this Response. It is null if the reply carried no list.
         */
        public List<ChatLinkDTO> getConversationTagVos() {
            return conversationTagVos;
        }


    }


    /**
     * One tag entry in the reply. tagName and tagUrl are the only fields with setters, so they are
     * the only parts that can be changed in place.
     */
    public static class ChatLinkDTO {

        /**
         * Two entries are equal when their tagId values match, and two null ids count as a match.
         * Name, URL, icon, owner and index are ignored, so an entry changed through setTagName
         * still equals its earlier copy.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChatLinkDTO that = (ChatLinkDTO) o;
            return Objects.equals(tagId, that.tagId);
        }

        /**
         * Hashes only tagId to stay consistent with equals. Every entry with a null tagId
         * therefore hashes to the same value.
         */
        @Override
        public int hashCode() {
            return Objects.hash(tagId);
        }

        @Override
        public String toString() {
            return "ChatLinkDTO{" +
                    "tagId='" + tagId + '\'' +
                    ", tagName='" + tagName + '\'' +
                    ", tagUrl='" + tagUrl + '\'' +
                    ", tagIcon='" + tagIcon + '\'' +
                    ", ownerUId='" + ownerUId + '\'' +
                    ", index=" + index +
                    '}';
        }

        private String tagId;
        private String tagName;
        private String tagUrl;
        private String tagIcon;
        private String ownerUId;
        /**
         * Primitive long, so it reads 0 when the reply leaves it out.
         */
        private long index;

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public String getTagId() {
            return tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagUrl(String tagUrl) {
            this.tagUrl = tagUrl;
        }

        public String getTagUrl() {
            return tagUrl;
        }

        public String getTagIcon() {
            return tagIcon;
        }
    }

}
