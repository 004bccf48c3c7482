/*
 * Opens WebViewActivity through an intent with "type" and "content" extras, then checks its
 * WebView through Robolectric's shadow. Type 1 loads the content as a URL with JavaScript on; type
 * 2 loads it as text/html data. The title and permission tests call the WebView's chrome client
 * directly, then check the activity's title view and the resources granted to a recording
 * PermissionRequest.
 */
package com.melvavel.base.view.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Opening a web page (a link, and inline HTML) in WebViewActivity, and a page's request for the camera.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private WebViewActivity open(int type, String content) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WebViewActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("content", content);
        // setup() takes the activity through create, start and resume, so the WebView has already
        // loaded its content when the test reads it.
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void opensLinkAndShowsThePageTitle() {
        WebViewActivity activity = open(1, "https://example.org/help");
        WebView webView = activity.webView;
        ShadowWebView shadow = shadowOf(webView);
        assertEquals("https://example.org/help", shadow.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        // Calling the chrome client directly stands in for the page reporting its title; the title
        // view must then show it.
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

    @Test
    public void aPageAskingForCameraAndMidiGetsOnlyTheCameraTheUserAllowed() {
        WebViewActivity activity = open(1, "https://example.org/meet");
        List<String> granted = new ArrayList<>();
        // Records the resources passed to grant; deny does nothing, so an empty list means nothing
        // was granted.
        PermissionRequest request = new PermissionRequest() {
            @Override
            public Uri getOrigin() {
                return Uri.parse("https://example.org");
            }

            @Override
            public String[] getResources() {
                return new String[]{RESOURCE_VIDEO_CAPTURE, RESOURCE_MIDI_SYSEX};
            }

            @Override
            public void grant(String[] resources) {
                granted.addAll(Arrays.asList(resources));
            }

            @Override
            public void deny() {
            }
        };
        shadowOf(activity.webView).getWebChromeClient().onPermissionRequest(request);
        // The system dialog's answer is delivered directly with the helper's request code,
        // allowing only CAMERA; of video capture and MIDI sysex, only video capture must reach
        // grant.
        activity.onRequestPermissionsResult(WebViewHelper.REQUEST_PERMISSIONS,
                new String[]{android.Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(List.of(PermissionRequest.RESOURCE_VIDEO_CAPTURE), granted);
    }
}
