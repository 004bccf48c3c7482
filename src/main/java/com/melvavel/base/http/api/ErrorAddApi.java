/*
 * Describes the JSON request that reports an error record to a fixed path. The device fields are
 * filled from android.os.Build when the object is created. Version, user UID, device ID, operation
 * API, operation parameters and ztid come through chained setters. Every other field keeps its
 * default of null or 0.
 */
package com.melvavel.base.http.api;

import android.os.Build;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

/**
 * 添加错误记录
 */
public class ErrorAddApi implements IRequestApi, IRequestType, Serializable {

    private String deviceId;
    private String version;
    private String userUid;
    private int id;
    private String ztid;
    /** 设备信息 **/
    private String device = "Android";
    /**
     * The manufacturer, the SDK level and the release string are captured at construction time.
     * The SDK level is stored as text, so level 33 becomes "33".
     */
    private String deviceBrand = Build.MANUFACTURER;
    private String deviceOsVersion = String.valueOf(Build.VERSION.SDK_INT);
    private String deviceVersion = Build.VERSION.RELEASE;


    /** 请求数据 */
    private String ip;
    private int errorTime;

    private String errorPath;
    private String errorIds;
    private String oprApi;
    private String oprParams;
    private int reportTime;
    private String oprStep;

    /** 网络相关 **/
    private String networkSpeed;
    private String networkType;
    private String searchContent;
    private int pageNum;
    private int pageSize;

    public ErrorAddApi setOprApi(String oprApi) {
        this.oprApi = oprApi;
        return this;
    }

    public ErrorAddApi setZtid(String ztid) {
        this.ztid = ztid;
        return this;
    }

    public ErrorAddApi setOprParams(String oprParams) {
        this.oprParams = oprParams;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public ErrorAddApi setVersion(String version) {
        this.version = version;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {

        return "/biz/error/add";
    }

    public ErrorAddApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public ErrorAddApi setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

}
