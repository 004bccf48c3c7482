package com.dradario.network.entity;

import java.util.List;

/**
 * TCP竞速结果
 * <p>
 * url is the winning IM TCP address (host:port); urlList holds every candidate address, so a
 * client can fall back to the others.
 */
public class RaceTcpResultEntity {
    private String url;
    private List<String> urlList;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    @Override
    public String toString() {
        return "RaceTcpResultEntity{" +
                "url='" + url + '\'' +
                ", urlList=" + urlList +
                '}';
    }
}
