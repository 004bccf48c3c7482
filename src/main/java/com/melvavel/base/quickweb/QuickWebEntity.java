/*
 * A parcelable record for one quick web app entry, holding its uuid, icon url, name, app url,
 * password flag and password, sort order, type and delete permission. Identity rests on the uuid
 * alone: equals and hashCode read only qaUuid, so list lookups and map keys treat two objects with
 * the same uuid as one entry even when their other fields differ. The Parcel constructor and
 * writeToParcel must handle the fields in exactly the same order for a parcel round trip to
 * restore the values.
 */
package com.melvavel.base.quickweb;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class QuickWebEntity implements Parcelable {
    private String qaUuid; // 应用uuid
    private String qaAppPic; // 应用图标url
    private String qaName; // 应用名称
    private String qaAppUrl; // 应用url
    /**
     * isPwdOpen treats only the value 1 as on, so 0 (the default) or any other number means the
     * password is off.
     */
    private int qaPwdOpen; // 是否开启密码
    private String qaPwd; // 应用密码
    private long qaOrder; // 应用排序
    private int appType; // 应用类型
    private int allowUserDelete;//用户是否可以删除应用

    /**
     * Reads fields in the same order that writeToParcel writes them: string, string, string,
     * string, int, string, long, int, int. A field added or moved on only one side makes every
     * later read take the wrong bytes.
     */
    public QuickWebEntity(Parcel in) {
        qaUuid = in.readString();
        qaAppPic = in.readString();
        qaName = in.readString();
        qaAppUrl = in.readString();
        qaPwdOpen = in.readInt();
        qaPwd = in.readString();
        qaOrder = in.readLong();
        appType = in.readInt();
        allowUserDelete = in.readInt();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and typed arrays from a parcel.
     */
    public static final Creator<QuickWebEntity> CREATOR = new Creator<QuickWebEntity>() {
        @Override
        public QuickWebEntity createFromParcel(Parcel in) {
            return new QuickWebEntity(in);
        }
        @Override
        public QuickWebEntity[] newArray(int size) {
            return new QuickWebEntity[size];
        }
    };

    /**
     * Leaves every string null and every number zero, so isPwdOpen is false until a value is set.
     */
    public QuickWebEntity() {
    }

    public void setAllowUserDelete(int allowUserDelete) {
        this.allowUserDelete = allowUserDelete;
    }

    public int getAllowUserDelete() {
        return allowUserDelete;
    }

    public String getUuid() {
        return qaUuid;
    }

    public void setUuid(String qaUuid) {
        this.qaUuid = qaUuid;
    }

    public String getAppPic() {
        return qaAppPic;
    }

    public void setAppPic(String qaAppPic) {
        this.qaAppPic = qaAppPic;
    }

    public String getName() {
        return qaName;
    }

    public void setName(String qaName) {
        this.qaName = qaName;
    }

    public String getAppUrl() {
        return qaAppUrl;
    }

    public void setAppUrl(String qaAppUrl) {
        this.qaAppUrl = qaAppUrl;
    }

    public boolean isPwdOpen() {
        return qaPwdOpen == 1;
    }

    public String getPwd() {
        return qaPwd;
    }

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    /**
     * Only the uuid decides equality, and two entities whose uuid is null are equal because
     * Objects.equals(null, null) is true.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        QuickWebEntity that = (QuickWebEntity) o;
        return Objects.equals(qaUuid, that.qaUuid);
    }

    /**
     * Hashes the same single field that equals compares, which keeps the two consistent for the
     * ArrayMap keyed by entity.
     */
    @Override
    public int hashCode() {
        return Objects.hash(qaUuid);
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(qaUuid);
        dest.writeString(qaAppPic);
        dest.writeString(qaName);
        dest.writeString(qaAppUrl);
        dest.writeInt(qaPwdOpen);
        dest.writeString(qaPwd);
        dest.writeLong(qaOrder);
        dest.writeInt(appType);
        dest.writeInt(allowUserDelete);
    }

    @Override
    public String toString() {
        return "QuickWebEntity{" +
                "qaUuid='" + qaUuid + '\'' +
                ", qaAppPic='" + qaAppPic + '\'' +
                ", qaName='" + qaName + '\'' +
                ", qaAppUrl='" + qaAppUrl + '\'' +
                ", qaPwdOpen=" + qaPwdOpen +
                ", qaPwd='" + qaPwd + '\'' +
                ", qaOrder=" + qaOrder +
                ", appType=" + appType +
                ", allowUserDelete=" + allowUserDelete +
                '}';
    }
}
