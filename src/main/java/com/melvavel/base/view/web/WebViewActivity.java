/*
 * Shows a web page in this screen's container. The WebView is either one that QuickWebManager
 * already holds for a QuickWebEntity, or a new MyWebView. Intent extras pick what to load: a saved
 * entity's app URL, a plain URL (type 1), or HTML markup (any other type). The back button, the
 * close button and system back all end in saveAndFinish once there is no page history left. That
 * method copies the header text into the entity's name when the manager lists the entity. A bottom
 * menu offers opening the page in a browser, a floating window, or copying the URL.
 */
package com.melvavel.base.view.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvavel.base.R;
import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.databinding.ActivityWebViewBinding;
import com.melvavel.base.quickweb.QuickWebEntity;
import com.melvavel.base.quickweb.QuickWebFloatPopHelper;
import com.melvavel.base.quickweb.QuickWebManager;
import com.melvavel.base.utils.ToastUtil;
import com.blankj.utilcode.util.ClipboardUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import kotlin.Unit;

public class WebViewActivity extends BaseActivity<ActivityWebViewBinding> {

    public BaseWebViewHelper webViewHelper;
    public QuickWebEntity quickWebEntity;
    /**
     * Either a view reused from QuickWebManager or a new one, so it may still be attached to an
     * earlier parent when initView runs.
     */
    public MyWebView webView;
    /**
     * 类型   1 连接  2  内容
     */
    public int type;
    /**
     * Read as a URL when type is 1, otherwise passed to loadData as HTML.
     */
    public String content;
    public String title;

    /**
     * The entity path sets no type or content; initView loads from the entity instead, so those
     * extras go unused here.
     */
    public static void launch(Context context, QuickWebEntity quickWebEntity) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("quickWebEntity", quickWebEntity);
        context.startActivity(intent);
    }

    public static void startWithContent(Context context, int type, String content) {
        // A null title lets the helper fill the header from the page.
        startWithContent(context, type, content, null);
    }

    /** The same, with the title the screen shows instead of the page's own. */
    public static void startWithContent(Context context, int type, String content, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("content", content);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setViewSystemBarHeight(mBinding.ll);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing type falls back to 1, so content is treated as a URL.
            type = intent.getIntExtra("type", 1);
            content = intent.getStringExtra("content");
            // null unless the launcher was given one
            title = intent.getStringExtra("title");
            // Null when the screen was started through startWithContent.
            quickWebEntity = intent.getParcelableExtra("quickWebEntity");
        }

        boolean isTempWebView = false;
        webView = QuickWebManager.getInstance().getWebView(quickWebEntity);
        // No reusable view, so a new one is built and flagged temporary; only a temporary view
        // gets its entity URL loaded below.
        if (webView == null) {
            isTempWebView = true;
            webView = new MyWebView(WebViewActivity.this);
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(params);
        // A reused view can still belong to another container, and addView throws
        // IllegalStateException for a child that already has a parent.
        if (webView.getParent() != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        mBinding.flWebView.addView(webView);

        // The header TextView goes to the helper only when no title was supplied. Otherwise the
        // header keeps the given title and the helper receives null.
        if (TextUtils.isEmpty(title)) {
            webViewHelper = new WebViewHelper(webView, mBinding.progressBar, mBinding.tvCenterTitle, this);
        } else {
            mBinding.tvCenterTitle.setText(title);
            webViewHelper = new WebViewHelper(webView, mBinding.progressBar, null, this);
        }
        webViewHelper.setupWebView(this);

        if (quickWebEntity != null) {
            // For an entity, its name overrides whatever the header held, and the right-hand
            // buttons are shown.
            mBinding.tvCenterTitle.setText(quickWebEntity.getName());
            mBinding.llRight.setVisibility(View.VISIBLE);
            // 只有新 WebView 才执行加载，复用 WebView 保留原页面状态
            if (isTempWebView) {
                webViewHelper.loadUrl(quickWebEntity.getAppUrl());
            }
        } else {
            mBinding.llRight.setVisibility(View.GONE);
            if (type == 1) {
                webViewHelper.loadUrl(content);
            } else {
                webViewHelper.loadData(content, "text/html", "UTF-8");
            }
        }
    }

    @Override
    public void onEvent() {
        click(mBinding.ivLeftBack, this::onBackClick);
        click(mBinding.btMore, this::onMoreClick);
        click(mBinding.btClose, this::onCloseClick);
    }

    private void onCloseClick(View ignored) {
        saveAndFinish();
    }

    private void onBackClick(View ignored) {
        // Goes through the dispatcher, so the on-screen back arrow follows the same rule as system
        // back in onHandleOnBackPressed.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public boolean onHandleOnBackPressed() {
        // Steps back through page history first and leaves only when none remains. Returning true
        // marks the event as handled in both cases.
        if (webViewHelper.canGoBack()) {
            webViewHelper.goBack();
        } else {
            saveAndFinish();
        }
        return true;
    }

    public QuickWebEntity getQuickWebEntity() {
        return quickWebEntity;
    }

    private void onMoreClick(View ignored) {
        showMoreMenu();
    }

    private void showMoreMenu() {
        new XPopup.Builder(this).isDarkTheme(true).hasShadowBg(true).moveUpToKeyboard(false).isCoverSoftInput(true)
                .asBottomList("",
                        new String[]{getString(R.string.ac_quick_web_tv_browser),
                                getString(R.string.ac_quick_web_tv_float),
                                getString(R.string.ac_quick_web_tv_copy)},
                        null,
                        -1,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Positions follow the array order: 0 is the browser, 1 is the
                                // floating window, and any other position copies the URL.
                                if (position == 0) {
                                    openInBrowser();
                                } else if (position == 1) {
                                    requestFloatWindow();
                                } else {
                                    copyUrl();
                                }
                            }
                        },
                        R.layout.pop_bottom_list,
                        R.layout.pop_bottom_list_item)
                .show();
    }

    private void openInBrowser() {
        if (webViewHelper == null) {
            return;
        }
        // An empty URL ends the action before any intent is built. The same check appears in
        // copyUrl.
        if (webViewHelper.getUrl().length() == 0) {
            return;
        }
        String url = webViewHelper.getUrl();
        Intent intent = new Intent();
        // This action string is Intent.ACTION_VIEW, so the system picks an app that can handle the
        // parsed URI.
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        startActivity(intent);
    }

    private void copyUrl() {
        if (webViewHelper == null) {
            return;
        }
        if (webViewHelper.getUrl().length() == 0) {
            return;
        }
        ClipboardUtils.copyText(webViewHelper.getUrl());
        ToastUtil.showUpperToast(R.string.copy_success);
    }

    private void requestFloatWindow() {
        // onFloatRequested runs as the callback that checkFloatPermission is given.
        QuickWebFloatPopHelper.INSTANCE.checkFloatPermission(this, this::onFloatRequested, null);
    }

    /**
     * Typed as kotlin.Unit to match the Kotlin function type that checkFloatPermission expects.
     */
    private Unit onFloatRequested() {
        // An entity the manager already lists is renamed from the trimmed header, saved, and the
        // screen closes. Otherwise the entity gets the same name and is shown floating with this
        // screen's WebView.
        if (QuickWebManager.getInstance().getEntityList().contains(quickWebEntity)) {
            quickWebEntity.setName(mBinding.tvCenterTitle.getText().toString().trim());
            QuickWebManager.getInstance().updateEntity(quickWebEntity);
            finish();
        } else {
            quickWebEntity.setName(mBinding.tvCenterTitle.getText().toString().trim());
            QuickWebFloatPopHelper.INSTANCE.showFloat(WebViewActivity.this, quickWebEntity, webView, false);
        }
        return null;
    }


    public final void saveAndFinish() {
        // Only entities already in the manager's list are renamed and updated; the screen finishes
        // either way.
        if (QuickWebManager.getInstance().getEntityList().contains(quickWebEntity)) {
            quickWebEntity.setName(mBinding.tvCenterTitle.getText().toString().trim());
            QuickWebManager.getInstance().updateEntity(quickWebEntity);
        }
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after the base class handles it. webViewHelper is assigned in initView, which
        // this call needs to have run.
        webViewHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handed on to the helper the same way as activity results.
        webViewHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
