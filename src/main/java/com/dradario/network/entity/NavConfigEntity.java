/*
 * Holds four lists of NavBucket entries, each pairing a URL with a bucket type string, plus a type
 * code and a DNS status string that both have defaults. The lists are only stored and returned:
 * each starts null and each setter keeps the passed reference, so a getter gives back the caller's
 * own list or null.
 */
package com.dradario.network.entity;

import java.util.List;

public class NavConfigEntity {

    /**
     * Starts at 0x111 unless setType replaces it; this class does not interpret the value.
     */
    private int type = 0x111;
    /**
     * Defaults to the string "0", not null, so getDnsStatus returns a value even before
     * setDnsStatus is called.
     */
    private String dnsStatus = "0";
    private List<NavBucket> awsList;
    private List<NavBucket> backList;
    private List<NavBucket> mainList;
    private List<NavBucket> innerList;


    public String getDnsStatus() {
        return dnsStatus;
    }

    public void setDnsStatus(String dnsStatus) {
        this.dnsStatus = dnsStatus;
    }

    public int getType() {
        return type;
    }

    public void setMainList(List<NavBucket> mainList) {
        this.mainList = mainList;
    }

    public void setInnerList(List<NavBucket> innerList) {
        this.innerList = innerList;
    }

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

    public void setAwsList(List<NavBucket> awsList) {
        this.awsList = awsList;
    }

    public void setBackList(List<NavBucket> backList) {
        this.backList = backList;
    }

    public List<NavBucket> getInnerList() {
        return innerList;
    }

    public List<NavBucket> getAwsList() {
        return awsList;
    }

    public List<NavBucket> getBackList() {
        return backList;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<NavBucket> getMainList() {
        return mainList;
    }

    public static class NavBucket {
        private String url;
        private String bucketType;

        public void setUrl(String url) {
            this.url = url;
        }

        public void setBucketType(String bucketType) {
            this.bucketType = bucketType;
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

        public String getBucketType() {
            return bucketType;
        }

        /**
         * This is the only constructor, so both values must be supplied; neither is checked for
         * null.
         */
        public NavBucket(String url, String bucketType) {
            this.url = url;
            this.bucketType = bucketType;
        }
    }
}
