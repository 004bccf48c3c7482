/*
 * Carries the boot-time results as one Serializable holder: an OSS result entity, a config result
 * entity, a single TCP address, a list of TCP addresses, a server-line list entity and an idExist
 * flag. Each field is read and written only through its own getter and setter, with no validation,
 * copying or cross-checks, so a null or empty value passes straight through to callers.
 */
package com.melvavel.jimsdk.model;

import com.dradario.network.entity.IMServerListEntity;
import com.dradario.network.entity.RaceHttpResultEntity;
import com.dradario.network.entity.RaceOssResultEntity;

import java.io.Serializable;
import java.util.List;

public class BootInfo implements Serializable {
    /**
     * Oss配置信息
     */
    private RaceOssResultEntity mOssInfo;
    /**
     * 配置信息
     */
    private RaceHttpResultEntity mConfigInfo;
    /**
     * 连接地址
     */
    private String mTcpAddress;
    /**
     * Tcp连接地址列表
     */
    private List<String> mTcpList;
    /**
     * 线路列表
     */
    private IMServerListEntity mIMServerListEntity;

    /**
     * Starts false on every new instance until setIdExist is called.
     */
    private boolean idExist;

    public String getTcpAddress() {
        return mTcpAddress;
    }

    public void setConfigInfo(RaceHttpResultEntity configInfo) {
        mConfigInfo = configInfo;
    }

    public List<String> getTcpList() {
        return mTcpList;
    }

    public RaceOssResultEntity getOssInfo() {
        return mOssInfo;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show up through
     * getTcpList; nothing keeps it in step with mTcpAddress.
     */
    public void setTcpList(List<String> tcpList) {
        mTcpList = tcpList;
    }

    public void setIMServerListEntity(IMServerListEntity IMServerListEntity) {
        mIMServerListEntity = IMServerListEntity;
    }

    public RaceHttpResultEntity getConfigInfo() {
        return mConfigInfo;
    }

    public boolean isIdExist() {
        return idExist;
    }

    @Override
    public String toString() {
        // Builds the text from each field's own toString, so any field that was never set prints
        // as null.
        return "BootInfo{" +
                "mOssInfo=" + mOssInfo +
                ", mConfigInfo=" + mConfigInfo +
                ", mTcpAddress='" + mTcpAddress + '\'' +
                ", mTcpList=" + mTcpList +
                ", mIMServerListEntity=" + mIMServerListEntity +
                ", idExist=" + idExist +
                '}';
    }

    public void setTcpAddress(String tcpAddress) {
        mTcpAddress = tcpAddress;
    }

    public void setIdExist(boolean idExist) {
        this.idExist = idExist;
    }

    public void setOssInfo(RaceOssResultEntity ossInfo) {
        mOssInfo = ossInfo;
    }

    public IMServerListEntity getIMServerListEntity() {
        return mIMServerListEntity;
    }
}
