/*
 * Describes one JSON call to /biz/group/groupForbid and the Response its reply is read into. A
 * caller chains setGroupId and setUserUid, each returning the same object, then hands the object
 * to the HTTP library. The library takes the path from getApi and, because getBodyType returns
 * JSON, sends the private fields as a JSON body. Response holds a start and end time, each as text
 * and as a long millisecond count, and two int flags.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupGetForbidApi implements IRequestApi, IRequestType {
    private String groupId;
    private String userUid;

    /**
     * Returns this, so a request can be built in one expression as new
     * GroupGetForbidApi().setGroupId(g).setUserUid(u).
     */
    public GroupGetForbidApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupGetForbidApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupForbid";
    }

    public static class Response {
        private String endTime;
        private long endTimeMilli;
        private int isGroupChat;
        private int isGroupForbid;
        private String startTime;
        private long startTimeMilli;

        public int getIsGroupForbid() {
            return isGroupForbid;
        }

        public int getIsGroupChat() {
            return isGroupChat;
        }

        public String getStartTime() {
            return startTime;
        }

        /**
         * Only the two millisecond fields have setters, so caller code can replace them after
         * parsing without touching the text forms startTime and endTime.
         */
        public void setStartTimeMilli(long startTimeMilli) {
            this.startTimeMilli = startTimeMilli;
        }

        public long getStartTimeMilli() {
            return startTimeMilli;
        }

        public String getEndTime() {
            return endTime;
        }

        public long getEndTimeMilli() {
            return endTimeMilli;
        }

        public void setEndTimeMilli(long endTimeMilli) {
            this.endTimeMilli = endTimeMilli;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "endTimeMilli=" + endTimeMilli +
                    ", startTimeMilli=" + startTimeMilli +
                    ", endTime='" + endTime + '\'' +
                    ", startTime='" + startTime + '\'' +
                    ", isGroupChat=" + isGroupChat +
                    ", isGroupForbid=" + isGroupForbid +
                    '}';
        }
    }
}
