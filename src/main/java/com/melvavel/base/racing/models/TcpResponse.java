package com.melvavel.base.racing.models;

import java.util.ArrayList;
import java.util.List;

/**
 * The TCP addresses ("host:port") a server gave, with the report of the request.
 */
public class TcpResponse {
    private final List<String> list;
    private final BootErrorInfo bootErrorInfo;

    public TcpResponse(List<String> list, BootErrorInfo bootErrorInfo) {
        this.list = list == null ? new ArrayList<>() : list;
        this.bootErrorInfo = bootErrorInfo;
    }

    public List<String> getList() {
        return list;
    }

    public BootErrorInfo getBootErrorInfo() {
        return bootErrorInfo;
    }

    @Override
    public String toString() {
        return "TcpResponse{list=" + list + ", bootErrorInfo=" + bootErrorInfo + '}';
    }
}
