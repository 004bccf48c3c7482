/*
 * Mutable holder for navigation settings: a numeric type, a DNS status string and four lists of
 * NavBucket entries, where each bucket pairs a URL with a bucket type. Setters store the given
 * list references as they are and getters return them, so the lists are shared with callers and
 * stay null until set.
 */
package com.welnetia.network.entity;

import java.util.List;

public class NavConfigEntity {
    /**
     * Starts at 273 and dnsStatus starts at "0"; code that reads them before calling setType or
     * setDnsStatus gets these values rather than 0 or null.
     */
    private int type = 273;
    private String dnsStatus = "0";
    private List<NavBucket> awsList;
    private List<NavBucket> backList;
    private List<NavBucket> mainList;
    private List<NavBucket> innerList;

    public void setAwsList(List<NavBucket> awsList) {
        this.awsList = awsList;
    }

    public void setInnerList(List<NavBucket> innerList) {
        this.innerList = innerList;
    }

    public List<NavBucket> getMainList() {
        return mainList;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setBackList(List<NavBucket> backList) {
        this.backList = backList;
    }

    public void setDnsStatus(String dnsStatus) {
        this.dnsStatus = dnsStatus;
    }

    /**
     * Lists that were never set print as null; a non-null list prints each bucket through
     * NavBucket.toString.
     */
    @Override
    public String toString() {
        return "NavConfigEntity{" +
                "type=" + type +
                ", dnsStatus=" + dnsStatus +
                ", awsList=" + awsList +
                ", backList=" + backList +
                ", mainList=" + mainList +
                ", innerList=" + innerList +
                '}';
    }

    public String getDnsStatus() {
        return dnsStatus;
    }

    public List<NavBucket> getBackList() {
        return backList;
    }

    public List<NavBucket> getInnerList() {
        return innerList;
    }

    public void setMainList(List<NavBucket> mainList) {
        this.mainList = mainList;
    }

    public List<NavBucket> getAwsList() {
        return awsList;
    }

    public int getType() {
        return type;
    }

    /**
     * NavBucket declares only the two-argument constructor, so code that builds one must supply
     * both url and bucketType up front; either value can be changed later through its setter.
     */
    public static class NavBucket {
        private String url;
        private String bucketType;

        public void setBucketType(String bucketType) {
            this.bucketType = bucketType;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getBucketType() {
            return bucketType;
        }

        @Override
        public String toString() {
            return "NavBucket{" +
                    "url='" + url + '\'' +
                    ", bucketType='" + bucketType + '\'' +
                    '}';
        }

        public String getUrl() {
            return url;
        }

        public NavBucket(String url, String bucketType) {
            this.url = url;
            this.bucketType = bucketType;
        }
    }
}
