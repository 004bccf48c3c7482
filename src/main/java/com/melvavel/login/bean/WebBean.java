package com.melvavel.login.bean;

/**
 * Result of a web captcha page, as the page hands it to the "testInterface" bridge in JSON:
 * {@code data} for the Aliyun pages, {@code ret}/{@code ticket}/{@code randstr}/{@code errorCode} for the
 * Tencent page.
 */
public class WebBean {

    private String data;
    private int ret;
    private String ticket;
    private String randstr;
    private int errorCode;

    public String getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getTicket() {
        return ticket;
    }

    public String getRandstr() {
        return randstr;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
