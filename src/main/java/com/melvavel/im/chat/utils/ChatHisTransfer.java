package com.melvavel.im.chat.utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Hands the chat history's sender filter between the history and the user selection screen:
 * the ids already chosen on the way there, the chosen users on the way back.
 */
public class ChatHisTransfer {

    private static final ChatHisTransfer INSTANCE = new ChatHisTransfer();

    private final Set<String> selectedUserIds = new HashSet<>();
    private final List<ResultModel> selectedResults = new ArrayList<>();

    public static ChatHisTransfer getInstance() {
        return INSTANCE;
    }

    public void setSelectedUserIds(Set<String> ids) {
        selectedUserIds.clear();
        selectedUserIds.addAll(ids);
    }

    public Set<String> getSelectedUserIds() {
        return selectedUserIds;
    }

    public void setSelectedResults(List<ResultModel> results) {
        selectedResults.clear();
        selectedResults.addAll(results);
    }

    /** A copy, so clearing the hand-off leaves the caller's list alone. */
    public List<ResultModel> getSelectedResults() {
        return new ArrayList<>(selectedResults);
    }

    public void clearSelectedResults() {
        selectedResults.clear();
    }

    /** One user picked as a sender. */
    public static class ResultModel {
        private final String userId;
        private final String name;
        private final String avatar;

        public ResultModel(String userId, String name, String avatar) {
            this.userId = userId;
            this.name = name;
            this.avatar = avatar;
        }

        public String getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
