/*
 * Shows a web page whose URL, title, icon and id come from intent extras, together with a title
 * bar and a bottom menu. In initView it either takes the WebView that QuickWebManager returns for
 * the entity and reloads it, or creates a new WebView and loads the URL. Either way the WebView is
 * moved into the layout's container and wrapped in a WebViewHelper, which also receives the
 * permission and activity results. The menu opens the current URL in a browser, copies it, or
 * turns the page into a float window. The float window is shown only after a permission check. A
 * back press first steps back through the WebView's history.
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
import com.melvavel.base.databinding.ActivityQuickWebBinding;
import com.melvavel.base.quickweb.QuickWebEntity;
import com.melvavel.base.quickweb.QuickWebFloatPopHelper;
import com.melvavel.base.quickweb.QuickWebManager;
import com.melvavel.base.utils.ToastUtil;
import com.blankj.utilcode.util.ClipboardUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import kotlin.Unit;

public class ChatLinkActivity extends BaseActivity<ActivityQuickWebBinding> {
    public QuickWebEntity entity;
    public BaseWebViewHelper webViewHelper;
    public int type;
    public String title;
    public String content;
    public MyWebView webView;

    /**
     * 启动方法
     *
     * @param context 上下文
     * */
    public static void launch(Context context, int type, String content, String title, String tagIcon, String id) {
        Intent intent = new Intent(context, ChatLinkActivity.class);
        // type defaults to 1 when read back in initView, and title and tagIcon end up as null
        // entity fields if left out.
        intent.putExtra("type", type);
        intent.putExtra("content", content);
        intent.putExtra("title", title);
        intent.putExtra("tagIcon", tagIcon);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 启动方法
     *
     * @param context 上下文
     * */
    public static void launchWithId(Context context, int type, String content, String id) {
        Intent intent = new Intent(context, ChatLinkActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("content", content);
        // The stored id is the id followed by the content, so one id used with different URLs
        // gives different uuids; a null id becomes the text "null" in front of the URL.
        intent.putExtra("id", id + content);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setViewSystemBarHeight(mBinding.ll);

        boolean isWebViewReused = false;
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra("type", 1);
            content = intent.getStringExtra("content");
            title = intent.getStringExtra("title");

            String tagIcon = intent.getStringExtra("tagIcon");
            String id = intent.getStringExtra("id");

            entity = new QuickWebEntity();
            entity.setAppUrl(content);
            entity.setName(title);
            entity.setAppPic(tagIcon);
            entity.setUuid(id);
        }

        // entity stays null only when there was no intent; webViewHelper is then never created.
        if (entity == null) {
            ToastUtil.showUpperToast(R.string.common_operate_fail);
            finish();
            return;
        }

        // 判断是否已经有复用的 WebView
        QuickWebManager quickWebManager = QuickWebManager.getInstance();
        webView = quickWebManager.getWebView(entity);

        // Whether a WebView counts as reused depends only on the manager returning one for this
        // entity.
        if (webView != null) {
            isWebViewReused = true;
        } else {
            // 创建新的 WebView
            webView = new MyWebView(this);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            webView.setLayoutParams(layoutParams);
        }

        // 使用 WebViewHelper
        webViewHelper = new WebViewHelper(webView, mBinding.progressBar, null, this);

        // 设置标题
        mBinding.tvTitle.setText(entity.getName());

        // 将 WebView 添加到容器中
        if (webView.getParent() != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        mBinding.flWebView.addView(webView);

        // 初始化 WebView 设置
        webViewHelper.setupWebView(this);

        // 复用的 WebView 刷新，新创建的 WebView 加载 URL
        if (isWebViewReused) {
            // A reused WebView reloads the page it already shows instead of loading the entity URL
            // again.
            refreshWebView();
        } else {
            webViewHelper.loadUrl(entity.getAppUrl());
        }
    }

    public void refreshWebView() {
        if(null != webViewHelper) {
            webViewHelper.reload();
        }
    }

    private void onBackClicked(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onMoreClicked(View view) {
        showMoreMenu();
    }

    private void onCloseClicked(View view) {
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        webViewHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        webViewHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onEvent() {
        // 左上角返回按钮
        click(mBinding.btBack, view -> {
            onBackClicked(view);
        });
        // 右上角更多按钮
        click(mBinding.btMore, view -> {
            onMoreClicked(view);
        });
        // 右上角关闭按钮
        click(mBinding.btClose, view -> {
            onCloseClicked(view);
        });
    }

    // 显示更多菜单
    public final void showMoreMenu() {
        // 创建一个弹出菜单
        new XPopup.Builder(this)
                .isDarkTheme(true)
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .isCoverSoftInput(true)
                .asBottomList("",
                        new String[]{
                                getString(R.string.ac_quick_web_tv_browser),
                                getString(R.string.ac_quick_web_tv_float),
                                getString(R.string.ac_quick_web_tv_copy)
                        },
                        null,
                        -1,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // The positions follow the order of the item array above, so
                                // reordering the strings means changing these checks as well.
                                if (position == 0) {
                                    //使用浏览器 打开
                                    openInBrowser();
                                } else if (position == 1) {
                                    //转换为小窗
                                    showFloatWindow();
                                } else if (position == 2) {
                                    //复制链接
                                    copyUrl();
                                }
                            }
                        }, R.layout.pop_bottom_list, R.layout.pop_bottom_list_item)
                .show();
    }

    public final void openInBrowser() {
        if(null != webViewHelper) {
            String url = webViewHelper.getUrl();
            // Nothing happens for an empty URL.
            if(url.length() != 0) {
                Intent intent = new Intent();
                // This action string is the value of Intent.ACTION_VIEW, so the system picks an
                // app that can show the URL.
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                startActivity(intent);
            }
        }
    }

    public final void showFloatWindow() {
        // An entity launched through launchWithId has no name, so the text in the title bar is
        // used; if that is empty too, no float window is offered.
        if (TextUtils.isEmpty(entity.getName())) {
            String tittle = mBinding.tvTitle.getText().toString().trim();
            if (TextUtils.isEmpty(tittle)){
                return;
            }
            entity.setName(tittle);
        }
        // toggleFloat runs as the callback of the permission check.
        QuickWebFloatPopHelper.INSTANCE.checkFloatPermission(this, this::toggleFloat, null);
    }

    public final void copyUrl() {
        if(null != webViewHelper) {
            String url = webViewHelper.getUrl();
            if(url.length() != 0) {
                ClipboardUtils.copyText(url);
                ToastUtil.showUpperToast(R.string.copy_success);
            }
        }
    }

    public final Unit toggleFloat() {
        QuickWebManager manager = QuickWebManager.getInstance();
        // If the manager already lists this entity, only its name is refreshed and this screen
        // closes.
        if (manager.getEntityList().contains(entity)) {
            // 更新 entity 的标题
            String entityTittle = mBinding.tvTitle.getText().toString().trim();
            entity.setName(entityTittle);
            // 更新悬浮窗数据
            manager.updateEntity(entity);
            finish();
        } else {
            // Otherwise the entity takes the page's current URL and title, which may differ from
            // the launch values after in-page navigation, before this WebView is handed to the
            // float window.
            String url = webView.getUrl();
            String title = webView.getTitle();
            entity.setAppUrl(url);
            entity.setName(title);
            // 显示悬浮窗
            QuickWebFloatPopHelper.INSTANCE.showFloat(this, entity, webView, false);
        }
        return null;
    }

    // 返回时优先让 WebView 后退
    @Override
    public boolean onHandleOnBackPressed() {
        // 判断 WebView 是否可以后退
        if (webViewHelper.canGoBack()) {
            webViewHelper.goBack(); // WebView 后退
            // Returning true consumes the back press; false leaves it to the default handling.
            return true;
        }
        return false; // WebView 不能后退，执行默认的 Activity 返回
    }
}
