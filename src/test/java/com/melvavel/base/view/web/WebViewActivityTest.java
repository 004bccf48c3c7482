package com.melvavel.base.view.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * Opening a web page (a link, and inline HTML) in WebViewActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private WebViewActivity open(int type, String content) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WebViewActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("content", content);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void opensLinkAndShowsThePageTitle() {
        WebViewActivity activity = open(1, "https://example.org/help");
        WebView webView = activity.webView;
        ShadowWebView shadow = shadowOf(webView);
        assertEquals("https://example.org/help", shadow.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        shadow.getWebChromeClient().onReceivedTitle(webView, "Help centre");
        assertEquals("Help centre", activity.mBinding.tvCenterTitle.getText().toString());
    }

    @Test
    public void showsInlineHtml() {
        WebViewActivity activity = open(2, "<p>Terms</p>");
        ShadowWebView.LoadDataWithBaseURL data = shadowOf(activity.webView).getLastLoadDataWithBaseURL();
        assertEquals("<p>Terms</p>", data.data);
        assertEquals("text/html", data.mimeType);
    }
}
