/*
 * Positioned popup over a blurred copy of the activity content, showing a 6-column grid of
 * quick-web entities loaded page by page from the server. A placeholder item with uuid "ICON_ADD"
 * is always kept as the last grid item and opens the add dialog. A manager/complete toggle
 * switches the adapter into editing mode and blocks dismiss on outside touch while editing.
 * Opening or editing a password-protected entity first goes through QuickWebVerifyPswPopup.
 * Deleting asks for confirmation, calls the delete API, and removes the item only when the server
 * returns true. Saves from QuickWebSetPopup are merged back into the grid by onEntitySaved.
 */
package com.melvavel.base.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvavel.base.R;
import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.adapter.PopQuickWebManagerRvAdapter;
import com.melvavel.base.http.HttpExceptionHandler;
import com.melvavel.base.http.api.QuickWebDeleteApi;
import com.melvavel.base.http.api.QuickWebGetListApi;
import com.melvavel.base.quickweb.QuickWebEntity;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.base.view.custom.CustomRightPrimaryPopup;
import com.melvavel.base.view.web.WebViewActivity;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.exception.ServerException;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.PositionPopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

public class QuickWebManagerPopup extends PositionPopupView {

    public RecyclerView recyclerView;

    /**
     * The adapter is created with the popup, so initRecyclerView and addPlaceholderEntity work on
     * the same instance.
     */
    public PopQuickWebManagerRvAdapter adapter = new PopQuickWebManagerRvAdapter();

    public View managerButton;
    public View completeButton;

    public SmartRefreshLayout refreshLayout;

    /**
     * Cleared after the first doMeasure; later calls skip measuring, so the popup keeps the size
     * it first measured.
     */
    public boolean needsMeasure = true;

    /**
     * 1-based page number of the next page to request; it is only advanced after a page that
     * leaves more data.
     */
    public int pageIndex = 1;

    public int pageSize = 20;

    /**
     * Kept as a field so loadPage can remove it and re-append it after each page.
     */
    public QuickWebEntity placeholderEntity;

    /**
     * 构造
     *
     * @param context 上下文
     */
    public QuickWebManagerPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_quick_web_manager;
    }

    @Override
    public void doMeasure() {
        if (needsMeasure) {
            super.doMeasure();
            needsMeasure = false;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        recyclerView = findViewById(R.id.rv);
        refreshLayout = findViewById(R.id.srl);
        managerButton = findViewById(R.id.bt_manager);
        completeButton = findViewById(R.id.bt_complete);

        managerButton.setVisibility(View.VISIBLE);
        completeButton.setVisibility(View.GONE);

        ClickUtils.applySingleDebouncing(managerButton, view -> {
            // In editing mode, touching outside no longer dismisses the popup; complete restores
            // that.
            popupInfo.isDismissOnTouchOutside = false;
            managerButton.setVisibility(View.GONE);
            completeButton.setVisibility(View.VISIBLE);
            adapter.setEditing(true);
        });

        ClickUtils.applySingleDebouncing(completeButton, view -> {
            popupInfo.isDismissOnTouchOutside = true;
            managerButton.setVisibility(View.VISIBLE);
            completeButton.setVisibility(View.GONE);
            adapter.setEditing(false);
        });

        // Only load-more is enabled, and each load-more fetches the page at pageIndex.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadPage();
            }
        });

        applyBlurBackground();
        initRecyclerView();
        // Must run after initRecyclerView, since it adds to the adapter and starts the first page
        // load.
        addPlaceholderEntity();
    }

    /**
     * 应用模糊背景
     */
    public final void applyBlurBackground() {
        // Blurs the activity's content view behind the popup, using the decor background to clear
        // each frame, with radius 5.
        View decorView = getActivity().getWindow().getDecorView();
        ViewGroup rootView = decorView.findViewById(android.R.id.content);
        Drawable windowBackground = decorView.getBackground();
        BlurView blurView = findViewById(R.id.blurView);
        blurView.setupWith(rootView, new RenderScriptBlur(getActivity()))
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(5);
        // 按背景轮廓裁剪 blurView
        blurView.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        blurView.setClipToOutline(true);
    }

    private void initRecyclerView() {
        adapter.setOnItemClickListener(this::onManagerItemClick);
        adapter.addChildClickViewIds(R.id.bt_delete);
        adapter.setOnItemChildClickListener(this::onManagerItemChildClick);

        recyclerView.setAdapter(adapter);
        // The span count 6 here must match the 6 passed to the spacing decoration, which uses it
        // to find each item's column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 6));

        // 添加横向和纵向间距
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(
                6,
                SizeUtils.dp2px(6),
                false
        ));
    }

    /**
     * 添加占位的 QuickWebEntity
     */
    public final void addPlaceholderEntity() {
        placeholderEntity = new QuickWebEntity();
        // The uuid "ICON_ADD" is what onManagerItemClick checks to tell this item from real
        // entities.
        placeholderEntity.setUuid("ICON_ADD");
        adapter.addData(placeholderEntity);
        loadPage();
    }

    public final void onManagerItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        QuickWebEntity entity = this.adapter.getItem(position);
        if (entity == null) {
            return;
        }
        // 添加占位图标
        if (entity.getUuid().equals("ICON_ADD")) {
            showAddPopup();
            return;
        }
        // 如果处于编辑状态
        if (this.adapter.isEditing()) {
            if (entity.getAppType() == 1) {
                editEntity(entity, true);
            }
        } else {
            openOrEditEntity(entity, true);
        }
    }

    public final void onManagerItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.bt_delete) {
            QuickWebEntity entity = this.adapter.getItem(position);
            if (entity == null) {
                return;
            }
            showDeleteConfirm(entity);
        }
    }

    public final void openOrEditEntity(QuickWebEntity entity, boolean open) {
        // With a password set, the requested action runs only from the verify popup's callback,
        // with the verified entity it hands back.
        if (entity.isPwdOpen()) {
            QuickWebVerifyPswPopup popup = new QuickWebVerifyPswPopup(getActivity(), entity);
            popup.setOnVerifyListener(verifiedEntity -> onVerifyResult(open, verifiedEntity));
            new XPopup.Builder(getActivity())
                    .autoOpenSoftInput(true)
                    .hasNavigationBar(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(popup)
                    .show();
        } else {
            if (open) {
                openWebView(entity);
            } else {
                editEntity(entity, false);
            }
        }
    }

    public final void onVerifyResult(boolean open, QuickWebEntity entity) {
        if (open) {
            openWebView(entity);
        } else {
            editEntity(entity, false);
        }
    }

    public final void openWebView(QuickWebEntity entity) {
        WebViewActivity.launch(ActivityUtils.getTopActivity(), entity);
        dismiss();
    }

    public final void editEntity(QuickWebEntity entity, boolean backupMode) {
        // When true, the call is rerouted through openOrEditEntity with open=false so the password
        // check runs first. That call returns here with backupMode false to show the set popup.
        if (backupMode) {
            openOrEditEntity(entity, false);
            return;
        }
        QuickWebSetPopup popup = new QuickWebSetPopup(getActivity(), entity);
        popup.setOnSaveListener(quickWebEntity -> onEntitySaved(quickWebEntity));
        new XPopup.Builder(getActivity())
                .autoOpenSoftInput(true)
                .autoFocusEditText(false)
                .hasNavigationBar(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(popup)
                .show();
    }

    public final void deleteEntity(QuickWebEntity entity) {
        showLoading();
        // App type is sent as a string, e.g. 1 becomes "1".
        HttpEngine.request(this, new QuickWebDeleteApi()
                .setQaUuid(entity.getUuid())
                .setAppType(String.valueOf(entity.getAppType())), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                hideLoading();
                HttpExceptionHandler.handle(e);
            }

            @Override
            public void onSucceed(HttpData<Boolean> data) {
                // A null or false result is treated as failure by passing a ServerException to
                // onFail, which hides the loading dialog and reports the error.
                if (data.getData() != null && data.getData()) {
                    hideLoading();
                    ToastUtil.showUpperToast(R.string.pop_quick_web_manager_delete_toast_success);
                    adapter.remove(entity);
                    adapter.notifyDataSetChanged();
                } else {
                    onFail(new ServerException(StringUtils.getString(R.string.common_operate_fail)));
                }
            }
        });
    }

    public final void showAddPopup() {
        // A null entity makes the set popup create a new entry; the saved result goes through
        // onEntitySaved like an edit.
        QuickWebSetPopup popup = new QuickWebSetPopup(getActivity(), null);
        popup.setOnSaveListener(this::onEntitySaved);
        new XPopup.Builder(getActivity())
                .autoOpenSoftInput(true)
                .autoFocusEditText(false)
                .hasNavigationBar(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(popup)
                .show();
    }

    /**
     * 显示删除确认弹窗
     *
     * @param entity 要删除的 QuickWebEntity
     */
    public final void showDeleteConfirm(QuickWebEntity entity) {
        CustomRightPrimaryPopup customRightPrimaryPopup = new CustomRightPrimaryPopup(
                getActivity(),
                StringUtils.getString(R.string.pop_quick_web_manager_delete_bt_confirm),
                StringUtils.getString(R.string.pop_quick_web_manager_delete_title),
                StringUtils.getString(R.string.pop_quick_web_manager_delete_tips)
        );
        customRightPrimaryPopup.setOnConfirmClickListener(() -> deleteEntityConfirmed(entity));
        new XPopup.Builder(getActivity())
                .hasNavigationBar(false)
                .isDestroyOnDismiss(true)
                .asCustom(customRightPrimaryPopup)
                .show();
    }

    public final void deleteEntityConfirmed(QuickWebEntity entity) {
        deleteEntity(entity);
    }

    private void showLoading() {
        // The loading dialog is only shown when the host is a BaseActivity; otherwise deletion
        // runs without it.
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingDialog("");
        }
    }

    private void hideLoading() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideDialog();
        }
    }

    public final void loadPage() {
        // pageStart is derived from the page number, e.g. pageIndex 2 and pageSize 20 give a start
        // of 20.
        HttpEngine.request(this, new QuickWebGetListApi()
                .setPageNumber(pageIndex)
                .setPageSize(pageSize)
                .setPageStart((pageIndex - 1) * pageSize), new SimpleHttpCallback<HttpData<QuickWebGetListApi.Response>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<QuickWebGetListApi.Response> data) {
                if (data.getData() != null && data.getData().getItems() != null) {
                    // The placeholder is taken out and appended to the end of the new items, so it
                    // stays the last item after each page.
                    adapter.remove(placeholderEntity);
                    data.getData().getItems().add(placeholderEntity);
                    adapter.addData(data.getData().getItems());

                    // 判断是否还有更多数据
                    if (pageIndex * pageSize >= data.getData().getTotalCount()) {
                        // 没有更多数据了
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        pageIndex++;
                        // 有更多数据
                        refreshLayout.finishLoadMore();
                    }
                }
                // Runs after either branch, and also when the response carries no items.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handle(e);
                refreshLayout.finishLoadMore();
            }
        });
    }

    public final void onEntitySaved(QuickWebEntity entity) {
        if (entity == null) {
            return;
        }
        // The match uses QuickWebEntity.equals, so an edited entity replaces the item equal to it.
        int index = adapter.getData().indexOf(entity);
        if (index >= 0) {
            // 如果之前存在写入已有的 QuickWebEntity
            entity.setAppType(adapter.getData().get(index).getAppType());
            entity.setAllowUserDelete(adapter.getData().get(index).getAllowUserDelete());
            adapter.getData().set(index, entity);
        } else {
            // 如果之前不存在则插入到最后一项（添加图标）之前
            adapter.getData().add(adapter.getData().size() - 1, entity);
        }
        adapter.notifyDataSetChanged();
    }
}
