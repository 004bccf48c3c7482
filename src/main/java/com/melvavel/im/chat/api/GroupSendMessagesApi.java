/*
 * Describes the JSON request to "/biz/groupHair/getMessageList", the paged list of sent messages
 * it returns, and four payload holders for text, image, video and file content. The request,
 * Result, RecordsBean and the payload classes all implement Serializable, so an instance and the
 * objects it holds can go through Java serialization. RecordsBean carries its message body as a
 * String; nothing in this file turns that string into a TextBody, ImageBody, VideoBody or
 * FileBody. Several payload getters replace a null or empty string with "", while others return
 * the stored value as is, so callers must know which is which.
 */
package com.melvavel.im.chat.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

public class GroupSendMessagesApi implements IRequestType, IRequestApi, Serializable {

    /**
     * Unlike the member list requests, each paging field here, pageStart included, has its own
     * chained setter.
     */
    private String userUid;

    public GroupSendMessagesApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Left at 0 unless setPageStart is called.
     */
    private int pageStart;

    public GroupSendMessagesApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    private int pageSize;

    public GroupSendMessagesApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    private int pageNumber;

    public GroupSendMessagesApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/groupHair/getMessageList";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Paged reply; unlike the member list replies, searchCount and hitCount are booleans here and
     * every counter has a getter and setter.
     */
    public static class Result implements Serializable {

        private int total;
        private int size;
        private int current;
        private boolean searchCount;
        private int pages;
        private boolean hitCount;
        /**
         * getRecords returns this same list object, so a caller that changes it changes the Result
         * too.
         */
        private List<RecordsBean> records;
        private List<?> orders;

        public List<?> getOrders() {
            return orders;
        }

        public void setHitCount(boolean hitCount) {
            this.hitCount = hitCount;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public boolean isHitCount() {
            return hitCount;
        }

        public int getTotal() {
            return total;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getSize() {
            return size;
        }

        public int getCurrent() {
            return current;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getPages() {
            return pages;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        /**
         * One sent group message: body holds its content as a string and mtype its message type,
         * with per-message totalCount and errorCount counters.
         */
        public static class RecordsBean implements Serializable {

            /**
             * id and labelId are longs here, while the send request in this package takes labelId
             * as a String.
             */
            private long id;
            private String body;
            private String label;

            private long labelId;
            private int status;
            private int totalCount;
            private String sendTime;
            private int mtype;
            private int errorCount;

            public List<String> getUserUidList() {
                return userUidList;
            }

            public void setErrorCount(int errorCount) {
                this.errorCount = errorCount;
            }

            public List<String> getGroupUidList() {
                return groupUidList;
            }

            public int getErrorCount() {
                return errorCount;
            }

            /**
             * Both getters return the stored lists themselves, not copies, and give null when no
             * list was set.
             */
            private List<String> groupUidList;
            private List<String> userUidList;


            public void setId(long id) {
                this.id = id;
            }

            public String getSendTime() {
                return sendTime;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setMtype(int mtype) {
                this.mtype = mtype;
            }

            public void setGroupUidList(List<String> groupUidList) {
                this.groupUidList = groupUidList;
            }

            public void setLabelId(long labelId) {
                this.labelId = labelId;
            }

            public void setUserUidList(List<String> userUidList) {
                this.userUidList = userUidList;
            }

            public void setBody(String body) {
                this.body = body;
            }

            public int getMtype() {
                return mtype;
            }

            public String getLabel() {
                return label;
            }

            public long getLabelId() {
                return labelId;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public String getBody() {
                return body;
            }

            public int getStatus() {
                return status;
            }

            public long getId() {
                return id;
            }
        }
    }

    /**
     * Text payload; content and ext are returned exactly as stored, so either may be null.
     */
    public static class TextBody implements Serializable {

        private String content;
        private String ext;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public String getExt() {
            return ext;
        }
    }

    /**
     * Image payload with pixel size, byte size and the iImg string.
     */
    public static class ImageBody implements Serializable {

        private String ext;
        private String name;
        private int height;
        private int width;
        private long size;
        private String iImg;

        public void setExt(String ext) {
            this.ext = ext;
        }

        /**
         * Returns "" when name is null or empty, so a caller can use the result without a null
         * check; getExt does not do this.
         */
        public String getName() {
            return TextUtils.isEmpty(name) ? "" : name;
        }

        public void setiImg(String iImg) {
            this.iImg = iImg;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getWidth() {
            return width;
        }

        public String getExt() {
            return ext;
        }

        public long getSize() {
            return size;
        }

        /**
         * Same rule as getName: a null iImg comes back as "".
         */
        public String getiImg() {
            return TextUtils.isEmpty(iImg) ? "" : iImg;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setSize(long size) {
            this.size = size;
        }
    }

    /**
     * Video payload; its public width and height accessors read and write the cWidth and cHeight
     * fields.
     */
    public static class VideoBody implements Serializable {

        public void setLength(long length) {
            this.length = length;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * The parameter name cHeight matches the field, so this sets the video's height; setWidth
         * does the same for cWidth.
         */
        public void setHeight(int cHeight) {
            this.cHeight = cHeight;
        }

        public void setWidth(int cWidth) {
            this.cWidth = cWidth;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        /**
         * For example, a body whose name was never set returns "" here, while getExt still returns
         * null.
         */
        public String getName() {
            return TextUtils.isEmpty(name) ? "" : name;
        }

        public long getLength() {
            return length;
        }

        public String getExt() {
            return ext;
        }

        public int getWidth() {
            return cWidth;
        }

        public void setcImg(String cImg) {
            this.cImg = cImg;
        }

        public String getcImg() {
            return TextUtils.isEmpty(cImg) ? "" : cImg;
        }

        public int getHeight() {
            return cHeight;
        }

        /**
         * length is a long; this file does not say what unit it is in.
         */
        private String name;
        private String cImg;
        private long length;
        private int cWidth;
        private int cHeight;

        private String ext;
    }

    /**
     * File payload with path, name, ext, type and byte size.
     */
    public static class FileBody implements Serializable {

        private String path;
        private String name;
        private String ext;
        private String type;
        private long size;

        /**
         * Only the path gets the empty-string substitution; getName, getType and getExt may return
         * null.
         */
        public String getPath() {
            return TextUtils.isEmpty(path) ? "" : path;
        }

        public String getExt() {
            return ext;
        }

        public long getSize() {
            return size;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }
    }
}
