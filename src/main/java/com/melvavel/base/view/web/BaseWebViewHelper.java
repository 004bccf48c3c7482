package com.melvavel.base.view.web;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.annotation.NonNull;

/**
 * What a web screen asks of the helper that drives its WebView.
 */
public abstract class BaseWebViewHelper {
    protected final WebView webView;

    protected BaseWebViewHelper(WebView webView) {
        this.webView = webView;
    }

    /**
     * Applies the settings and clients; activity receives file-chooser and permission requests.
     */
    public abstract void setupWebView(Activity activity);

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void loadData(String data, String mimeType, String encoding) {
        webView.loadDataWithBaseURL(null, data, mimeType, encoding, null);
    }

    public void reload() {
        webView.reload();
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void goBack() {
        webView.goBack();
    }

    /**
     * The current page's url, "" before any page loaded.
     */
    @NonNull
    public String getUrl() {
        String url = webView.getUrl();
        return url == null ? "" : url;
    }

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
}
