/*
 * Content of a system message, made of a list of operated users, a free-form extra string and a
 * parsed group notice on top of the base content it extends. Parceling hands off to MsgBaseContent
 * first and then appends only extra, so operatedUsers and extraGroupNotice are not carried through
 * a Parcel. The three path getters return null and the quote text is an empty string.
 */
package com.melvavel.jimsdk.jetim.model.content.custom;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvavel.jimsdk.jetim.model.content.chat.MsgBaseContent;
import com.owen.im.internal.connect.db.model.GroupEntity;

import java.util.List;

public class MsgSystemContent extends MsgBaseContent implements Parcelable {
    private List<UserInfo> operatedUsers;
    private String extra;
    /**
     * transient keeps this out of Java serialization; it is filled only through
     * setExtraGroupNotice.
     */
    private transient GroupEntity.GroupNoticeDTO extraGroupNotice;

    /**
     * super(in) must run first so the base fields are read in the order MsgBaseContent writes
     * them, before extra, which writeToParcel appends last.
     */
    public MsgSystemContent(Parcel in) {
        super(in);
        extra = in.readString();
    }

    public static final Creator<MsgSystemContent> CREATOR = new Creator<MsgSystemContent>() {
        @Override
        public MsgSystemContent createFromParcel(Parcel in) {
            return new MsgSystemContent(in);
        }

        @Override
        public MsgSystemContent[] newArray(int size) {
            return new MsgSystemContent[size];
        }
    };

    public List<UserInfo> getOperatedUsers() {
        return operatedUsers;
    }

    public MsgSystemContent() {
    }

    public void setOperatedUsers(List<UserInfo> operatedUsers) {
        this.operatedUsers = operatedUsers;
    }

    public GroupEntity.GroupNoticeDTO getExtraGroupNotice() {
        return extraGroupNotice;
    }

    public void setExtraGroupNotice(GroupEntity.GroupNoticeDTO extraGroupNotice) {
        this.extraGroupNotice = extraGroupNotice;
    }

    @Override
    public String getSourcePath() {
        return null;
    }

    @Override
    public String getDisplayPath() {
        return null;
    }

    @Override
    public String getPreviewPath() {
        return null;
    }

    @Override
    public String getQuoteText() {
        return "";
    }

    /**
     * Read-only pair of uid and name; toString prints both quoted, for example UserInfo{uid='7',
     * name='Ann'}.
     */
    public static class UserInfo {
        private String uid;
        private String name;

        public String getUid() {
            return uid;
        }

        @Override
        public String toString() {
            return "UserInfo{" +
                    "uid='" + uid + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }

        public String getName() {
            return name;
        }
    }

    @Override
    public String toString() {
        return "SystemMsgContent{" +
                "operatedUsers=" + operatedUsers +
                ", extra='" + extra + '\'' +
                ", extraGroupNotice=" + extraGroupNotice +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Base fields go first through super, then extra, matching the read order of the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest,flags);
        dest.writeString(extra);
    }
}
