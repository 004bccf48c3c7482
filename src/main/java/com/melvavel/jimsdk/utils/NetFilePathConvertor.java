package com.melvavel.jimsdk.utils;

import com.dradario.network.entity.RaceHttpResultEntity;

public class NetFilePathConvertor {
    public RaceHttpResultEntity result;

    public void setResult(RaceHttpResultEntity result) {
        this.result = result;
    }

    public static volatile NetFilePathConvertor instance;

    public static NetFilePathConvertor getInstance() {
        if (instance == null) {
            synchronized (NetFilePathConvertor.class) {
                if (instance == null) {
                    instance = new NetFilePathConvertor();
                }
            }
        }
        return instance;
    }

    public String convertPath(String path) {
        // Until setResult provides a result, paths come back unchanged. After that the saved
        // config's url is prepended as is, with no separator added.
        if (result == null) {
            return path;
        }
        String head = result.getUrl();
        path = head + path;
        return path;
    }
}
