/*
 * Wires a WebView to an Activity. setupWebView turns on JavaScript and storage and installs a
 * WebViewClient and a WebChromeClient; their callbacks drive the progress bar and the title, and
 * hand file-picker and permission requests to the activity. The answers come back through
 * onActivityResult and onRequestPermissionsResult, which the activity must forward, and the
 * request codes tie each reply to its request. The pending file callback and the pending
 * permission request are held between the two halves and cleared once answered.
 */
package com.melvavel.base.view.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Drives a web screen's WebView: JavaScript and storage on, links open in place (other schemes go
 * to the system), the progress bar follows loading, the page title goes to titleView (when given),
 * file inputs open the system picker and pages' camera/microphone requests are asked of the user.
 */
public class WebViewHelper extends BaseWebViewHelper {
    /**
     * Request codes the activity passes back unchanged. The two result methods ignore any other
     * code, so a screen with its own requests must not reuse these values.
     */
    public static final int REQUEST_FILE_CHOOSER = 0x5101;
    public static final int REQUEST_PERMISSIONS = 0x5102;

    private final ProgressBar progressBar;
    @Nullable
    private final TextView titleView;
    /**
     * Not final: setupWebView replaces it, and the clients read it at the moment of each callback,
     * so they use the activity given last.
     */
    private Activity activity;
    /**
     * Callback of the file chooser now open, or null when none is waiting.
     */
    private ValueCallback<Uri[]> fileCallback;
    private PermissionRequest pendingPermission;

    public WebViewHelper(WebView webView, ProgressBar progressBar, @Nullable TextView titleView, Activity activity) {
        super(webView);
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.activity = activity;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void setupWebView(Activity activity) {
        this.activity = activity;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                String scheme = uri.getScheme();
                // Web links return false so the WebView loads them itself, in place.
                if ("http".equals(scheme) || "https".equals(scheme)) {
                    return false;
                }
                // Any other scheme is offered to the system. True is returned even when no app
                // takes the link, so the WebView never tries to load it.
                try {
                    WebViewHelper.this.activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException ignored) {
                    // no app handles this link
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    // Hides at 100 as well as in onPageFinished, whichever of the two reports
                    // first.
                    progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (titleView != null && title != null) {
                    titleView.setText(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                // A chooser still waiting is answered with null, which cancels it, before the new
                // callback takes its place.
                if (fileCallback != null) {
                    fileCallback.onReceiveValue(null);
                }
                fileCallback = callback;
                try {
                    WebViewHelper.this.activity.startActivityForResult(params.createIntent(), REQUEST_FILE_CHOOSER);
                } catch (ActivityNotFoundException e) {
                    // No app can pick files, so the callback is dropped and false tells the
                    // WebView that no chooser opened.
                    fileCallback = null;
                    return false;
                }
                return true;
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                java.util.List<String> needed = new java.util.ArrayList<>();
                // Only video and audio capture map to runtime permissions. A request for protected
                // media alone leaves the list empty and is denied at once.
                for (String resource : request.getResources()) {
                    if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)) {
                        needed.add(android.Manifest.permission.CAMERA);
                    } else if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)) {
                        needed.add(android.Manifest.permission.RECORD_AUDIO);
                    }
                }
                if (needed.isEmpty()) {
                    request.deny();
                    return;
                }
                // Held until onRequestPermissionsResult answers it.
                pendingPermission = request;
                WebViewHelper.this.activity.requestPermissions(needed.toArray(new String[0]), REQUEST_PERMISSIONS);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_FILE_CHOOSER || fileCallback == null) {
            return;
        }
        // parseResult gives the picked uris, or null when the picker was cancelled.
        fileCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
        fileCallback = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_PERMISSIONS || pendingPermission == null) {
            return;
        }
        // Starts false for an empty result, as when the dialog is interrupted, and stays true only
        // if every entry is granted. For example, [GRANTED, DENIED] gives false and the page is
        // denied.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            // only the camera and microphone, the resources the user was asked about
            java.util.List<String> resources = new java.util.ArrayList<>();
            for (String resource : pendingPermission.getResources()) {
                if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource) || PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)) {
                    resources.add(resource);
                }
            }
            pendingPermission.grant(resources.toArray(new String[0]));
        } else {
            pendingPermission.deny();
        }
        // Cleared so that a late or repeated result for this code is ignored.
        pendingPermission = null;
    }
}
