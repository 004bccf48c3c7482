/*
 * Pairs an address string with the BootErrorInfo recorded for it; address is public, so it can be
 * changed directly as well as through setAddress.
 */
package com.melvavel.base.racing.models;

public class TcpBean {

    private BootErrorInfo bootErrorInfo;

    public String address;

    public TcpBean(String url){
        this.address=url;
    }


    public void setAddress(String address) {
        this.address = address;
    }

    public void setBootErrorInfo(BootErrorInfo bootErrorInfo) {
        this.bootErrorInfo = bootErrorInfo;
    }

    public TcpBean() {
    }

    public BootErrorInfo getBootErrorInfo() {
        return bootErrorInfo;
    }

    public String getAddress() {
        return address;
    }
}
