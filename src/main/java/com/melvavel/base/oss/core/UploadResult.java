/*
 * Mutable holder for the url that upload listeners receive with onSuccess.
 */
package com.melvavel.base.oss.core;

public class UploadResult {
    private String url;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
