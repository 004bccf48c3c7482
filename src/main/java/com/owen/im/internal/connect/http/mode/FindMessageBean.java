/*
 * Holds one page of message records decoded from JSON: a total count and a list of RowsBean rows.
 * Gson fills the fields directly by name, so the setters and the null-to-empty getters matter to
 * code that builds or reads rows by hand. Each row can also be flattened into an Android Parcel by
 * writeToParcel and rebuilt through CREATOR. On demand, a row's raw body string can be parsed
 * again into a GameBean.
 */
package com.owen.im.internal.connect.http.mode;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FindMessageBean{

    private int total;
    /**
     * Stays null when the JSON has no rows field; getRows returns it unchanged, so callers must
     * check for null.
     */
    private List<RowsBean> rows;

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    @Override
    public String toString() {
        return "Response{" +
                "total=" + total +
                ", rows=" + rows +
                '}';
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * A single message record. Its Parcel layout is defined jointly by the Parcel constructor and
     * writeToParcel, which must list the same fields in the same order with the same types.
     */
    public static class RowsBean implements Parcelable {

        /**
         * getGameBody does not read this field; it parses body again instead. The field is also
         * not part of the Parcel layout, and only toString shows it.
         */
        private GameBean gameBody;
        private int id;
        private String msgId;
        private String fromUid;
        private String nick;
        private String icon;
        private String toUid;
        private int    isAck;
        private int    isEncry;
        /**
         * The JSON may carry the text under either "body" or "messageBody"; when Gson serializes a
         * row, it writes the text under "body".
         */
        @SerializedName(value = "body", alternate = {"messageBody"})
        private String body;
        private int    snapchat;
        private long   sendTime;
        private String status;
        private String referenceMsgId;
        private boolean isRead;
        private String  smsgId;
        private int     ctype;
        private int     mtype;
        private long    totalNeedReadCount;
        private long    haveReadCount;
        private String  roleName;
        private String  roleNameEn;
        private String  headWearUrl;

        public int getCtype() {
            return ctype;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }


        public String getRoleNameEn() {
            return roleNameEn;
        }

        /**
         * Parses the raw body field with a fresh Gson on every call, so each call returns a new
         * object and changes to it are not kept. A null body yields null, and body text that does
         * not describe a JSON object makes Gson throw.
         */
        public GameBean getGameBody() {
            Gson gson = new Gson();
            return gson.fromJson(body, GameBean.class);
        }

        /**
         * Shape of a body that carries result, ext and type, as read by getGameBody.
         */
        public class GameBean{

            private String result;
            private String ext;
            private int type;

            public void setType(int type) {
                this.type = type;
            }

            public String getExt() {
                return ext;
            }

            public String getResult() {
                return result;
            }

            public int getType() {
                return type;
            }

            @Override
            public String toString() {
                return "GameBean{" +
                        "result='" + result + '\'' +
                        ", ext='" + ext + '\'' +
                        ", type=" + type +
                        '}';
            }

            public void setExt(String ext) {
                this.ext = ext;
            }

            public void setResult(String result) {
                this.result = result;
            }
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setSmsgId(String smsgId) {
            this.smsgId = smsgId;
        }

        public int getMtype() {
            return mtype;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setHaveReadCount(long haveReadCount) {
            this.haveReadCount = haveReadCount;
        }

        public void setReferenceMsgId(String referenceMsgId) {
            this.referenceMsgId = referenceMsgId;
        }

        public long getHaveReadCount() {
            return haveReadCount;
        }

        /**
         * Returns 0 because no row holds a file descriptor that the Parcel would need to track.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public String getIcon() {
            // Null becomes an empty string here and in most other String getters; getRoleName,
            // getRoleNameEn and getHeadWearUrl return null unchanged.
            return this.icon == null ? "" : icon;
        }

        public int getSnapchat() {
            return snapchat;
        }

        public String getNick() {
            return this.nick == null ? "" : nick;
        }

        @Override
        public String toString() {
            // Prints the raw field values, so nulls show as null rather than as the empty strings
            // the getters return.
            return "RowsBean{" +
                    "id=" + id +
                    ", msgId='" + msgId + '\'' +
                    ", fromUid='" + fromUid + '\'' +
                    ", nick='" + nick + '\'' +
                    ", icon='" + icon + '\'' +
                    ", toUid='" + toUid + '\'' +
                    ", isAck=" + isAck +
                    ", isEncry=" + isEncry +
                    ", body='" + body + '\'' +
                    ", snapchat=" + snapchat +
                    ", sendTime=" + sendTime +
                    ", status='" + status + '\'' +
                    ", referenceMsgId='" + referenceMsgId + '\'' +
                    ", isRead=" + isRead +
                    ", smsgId='" + smsgId + '\'' +
                    ", ctype=" + ctype +
                    ", mtype=" + mtype +
                    ", totalNeedReadCount=" + totalNeedReadCount +
                    ", haveReadCount=" + haveReadCount +
                    ", roleName='" + roleName + '\'' +
                    ", roleNameEn='" + roleNameEn + '\'' +
                    ", headWearUrl='" + headWearUrl + '\'' +
                    ", gameBody=" + gameBody +
                    '}';
        }

        public String getMsgId() {
            return this.msgId == null ?"":msgId;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setRoleNameEn(String roleNameEn) {
            this.roleNameEn = roleNameEn;
        }

        public String getToUid() {
            return this.toUid == null ? "" : toUid;
        }

        public void setTotalNeedReadCount(long totalNeedReadCount) {
            this.totalNeedReadCount = totalNeedReadCount;
        }

        public void setCtype(int ctype) {
            this.ctype = ctype;
        }

        public long getTotalNeedReadCount() {
            return totalNeedReadCount;
        }

        public void setIsRead(boolean isRead) {
            this.isRead = isRead;
        }

        public int getIsEncry() {
            return isEncry;
        }

        /**
         * Reads the fields in exactly the order writeToParcel wrote them. A Parcel stores no field
         * names, so a swapped or missing read shifts every later value. gameBody is not restored.
         */
        public RowsBean(Parcel in) {
            this.id = in.readInt();
            this.msgId = in.readString();
            this.fromUid = in.readString();
            this.nick = in.readString();
            this.icon = in.readString();
            this.toUid = in.readString();
            this.isAck = in.readInt();
            this.isEncry = in.readInt();
            this.body = in.readString();
            this.snapchat = in.readInt();
            this.sendTime = in.readLong();
            this.status = in.readString();
            this.referenceMsgId = in.readString();
            // isRead was written as a single byte, 1 for true and 0 for false; any non-zero byte
            // reads as true.
            this.isRead = in.readByte() != 0;
            this.smsgId = in.readString();
            this.ctype = in.readInt();
            this.mtype = in.readInt();
            this.totalNeedReadCount = in.readLong();
            this.haveReadCount = in.readLong();
            this.roleName = in.readString();
            this.roleNameEn = in.readString();
            this.headWearUrl = in.readString();
        }

        public String getFromUid() {
            return this.fromUid == null ? "" : fromUid;
        }

        public void setMtype(int mtype) {
            this.mtype = mtype;
        }

        public String getSmsgId() {
            return this.smsgId == null ? "" : smsgId;
        }

        public String getReferenceMsgId() {
            return this.referenceMsgId == null ? "" : referenceMsgId;
        }

        public String getBody() {
            return this.body == null ? "" : body;
        }

        /**
         * Writes 22 values in a fixed order that the Parcel constructor mirrors; a new field must
         * be added at the same position in both methods.
         */
        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.msgId);
            dest.writeString(this.fromUid);
            dest.writeString(this.nick);
            dest.writeString(this.icon);
            dest.writeString(this.toUid);
            dest.writeInt(this.isAck);
            dest.writeInt(this.isEncry);
            dest.writeString(this.body);
            dest.writeInt(this.snapchat);
            dest.writeLong(this.sendTime);
            dest.writeString(this.status);
            dest.writeString(this.referenceMsgId);
            dest.writeByte((byte) (this.isRead ? 1 : 0));
            dest.writeString(this.smsgId);
            dest.writeInt(this.ctype);
            dest.writeInt(this.mtype);
            dest.writeLong(this.totalNeedReadCount);
            dest.writeLong(this.haveReadCount);
            dest.writeString(this.roleName);
            dest.writeString(this.roleNameEn);
            dest.writeString(this.headWearUrl);
        }

        /**
         * Android finds this factory by the field name CREATOR and uses it to rebuild single rows
         * and arrays of rows from a Parcel.
         */
        public static final Creator<RowsBean> CREATOR = new Creator<RowsBean>() {
            @Override
            public RowsBean createFromParcel(Parcel in) {
                return new RowsBean(in);
            }

            @Override
            public RowsBean[] newArray(int size) {
                return new RowsBean[size];
            }
        };


        public void setSendTime(long sendTime) {
            this.sendTime = sendTime;
        }

        public void setSnapchat(int snapchat) {
            this.snapchat = snapchat;
        }

        public void setFromUid(String fromUid) {
            this.fromUid = fromUid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsAck(int isAck) {
            this.isAck = isAck;
        }

        public void setBody(String body) {
            this.body = body;
        }

        /**
         * setRead and setIsRead both write the same flag, and isRead and getIsRead both read it.
         */
        public void setRead(boolean read) {
            isRead = read;
        }

        public void setToUid(String toUid) {
            this.toUid = toUid;
        }

        /**
         * A null status is stored as an empty string. Gson sets the field directly, though, so
         * status can still be null after parsing; getStatus covers that case.
         */
        public void setStatus(String status) {
            this.status = status==null?"":status;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public boolean isRead() {
            return isRead;
        }

        public int getId() {
            return id;
        }

        public long getSendTime() {
            return sendTime;
        }

        /**
         * No-argument constructor for building rows by hand and for Gson.
         */
        public RowsBean() {

        }

        public void setHeadWearUrl(String headWearUrl) {
            this.headWearUrl = headWearUrl;
        }

        public boolean getIsRead() {
            return isRead;
        }

        public void setIsEncry(int isEncry) {
            this.isEncry = isEncry;
        }

        public String getHeadWearUrl() {
            return headWearUrl;
        }

        public int getIsAck() {
            return isAck;
        }

        public String getStatus() {
            return this.status == null ? "" : status;
        }
    }
}
