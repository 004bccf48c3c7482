/*
 * Runs a paged sticker search in a bottom sheet and returns the user's choice through
 * OnActionListener. Pressing Enter in the search field resets paging, then either clears the
 * results for an empty query or calls requestSearch. Load-more calls requestSearch again with the
 * stored keyword, and each successful page replaces or extends the adapter data. pageIndex,
 * searchKeyword and the adapter contents are shared by these paths, and updateVisibility redraws
 * the empty-state and result views from them after each change. show() adds its own soft-keyboard
 * listener, which lifts the sheet by the keyboard height and restores it when the keyboard closes.
 */
package com.melvavel.im.chat.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvavel.base.http.HttpExceptionHandler;
import com.melvavel.base.view.custom.xdivider.builder.XGridBuilder;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.adapter.FrgStickersMallFeaturedRvAdapter;
import com.melvavel.im.chat.api.StickersSearchListApi;
import com.melvavel.im.chat.bean.StickersBean;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPopupUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;

public class MessageStickersSearchPopup extends BottomPopupView {

    /**
     * pageIndex is 1-based and names the next page to fetch; pageSize is fixed at 30 items per
     * request.
     */
    public int pageSize = 30, pageIndex = 1;
    public String extraInfo;
    public String categoryId;
    public OnActionListener actionListener;
    public String searchKeyword;
    public RecyclerView recyclerView;
    public FrgStickersMallFeaturedRvAdapter adapter = new FrgStickersMallFeaturedRvAdapter();
    public SmartRefreshLayout refreshLayout;
    public View moreButton;
    public EditText searchEdit;
    public View noSearchArea, noSearchIcon, noSearchText;

    public MessageStickersSearchPopup(@NonNull Context context, final String categoryId, String extraInfo, final OnActionListener actionListener) {
        super(context);
        // categoryId is later sent as the request's user uid in requestSearch.
        this.categoryId = categoryId;
        this.extraInfo = extraInfo;
        this.actionListener = actionListener;
        this.searchKeyword = "";
        this.pageIndex = 1;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_message_stickers_search;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        moreButton = this.findViewById(R.id.bt_more);
        noSearchArea = this.findViewById(R.id.area_no_search);
        noSearchIcon = this.findViewById(R.id.iv_no_search);
        noSearchText = this.findViewById(R.id.tv_no_search);
        refreshLayout = this.findViewById(R.id.srl);
        searchEdit = this.findViewById(R.id.et_search);
        recyclerView = this.findViewById(R.id.rv);

        // Pull-to-refresh is off, so only scrolling to the end loads more. Load-more reuses
        // searchKeyword rather than the field's current text, so edits made without pressing Enter
        // don't change later pages.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                MessageStickersSearchPopup.this.requestSearch(MessageStickersSearchPopup.this.searchKeyword);
            }
        });
        findViewById(R.id.iv_cancel).setOnClickListener(view -> dismiss());
        moreButton.setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onMoreClick();
            }
            dismiss();
        });
        searchEdit.setOnKeyListener(this::onSearchKey);
        setupRecyclerView();
        // Runs once at creation with an empty keyword, so the no-search icon, text and more button
        // start visible and the result list starts hidden.
        updateVisibility();
    }

    private void setupRecyclerView() {
        // The adapter shows this empty layout whenever its data is empty, which is what a query
        // with no matches displays.
        adapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_list, null));
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.addItemDecoration(new XGridBuilder(getContext()).setSpacing(20.0F).setHLineSpacing(16.0F).build());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull final BaseQuickAdapter<?, ?> adapter, @NonNull final View view, final int position) {
                // getItemOrNull turns a stale position into null instead of an exception.
                StickersBean sticker = MessageStickersSearchPopup.this.adapter.getItemOrNull(position);
                if (sticker == null) return;
                if (actionListener != null) {
                    // Copies the sticker id into its stickersKey before handing it over. Without a
                    // listener the tap does nothing and the sheet stays open.
                    sticker.setStickersKey(sticker.getId());
                    actionListener.onStickerSelected(sticker);
                    MessageStickersSearchPopup.this.dismiss();
                }
            }
        });

        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull final BaseQuickAdapter<?, ?> adapter, @NonNull final View view, final int position) {
                StickersBean sticker = MessageStickersSearchPopup.this.adapter.getItemOrNull(position);
                if (sticker == null) return true;

                MessageStickersSearchPopup.this.showSaveConfirm(view, sticker);
                // Returning true consumes the long press, so the item click handler does not also
                // fire.
                return true;
            }
        });

    }

    /**
     * Acts only on the key-down of Enter (action 0), so one press triggers one search, not two. It
     * always returns false, which leaves the event to the field's own handling.
     */
    public final boolean onSearchKey(final View v, final int keyCode, final KeyEvent event) {
        if (KeyEvent.KEYCODE_ENTER == keyCode) {
            if (event.getAction() == 0) {
                // Resets to page 1 and clears the no-more-data flag, so a new query can page again
                // after an earlier one reached its end.
                pageIndex = 1;
                refreshLayout.resetNoMoreData();
                CharSequence keyword = searchEdit.getEditableText();
                // An empty query sends no request: the list is emptied and the view returns to its
                // no-search state.
                if (keyword.length() == 0) {
                    this.searchKeyword = "";
                    adapter.setList(new ArrayList<>());
                    updateVisibility();
                } else {
                    this.searchKeyword = keyword.toString();
                    requestSearch(keyword.toString());
                }
                KeyboardUtils.hideSoftInput(this);
            }
        }

        return false;
    }

    /**
     * Derives every toggle from searchKeyword and the adapter data. With keyword "cat" and no
     * results, the list (showing its empty view) and the more button are visible, while the
     * no-search icon and text are hidden. With no keyword, the list is hidden and the other three
     * show.
     */
    public final void updateVisibility() {
        moreButton.setVisibility(TextUtils.isEmpty(searchKeyword) || adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        noSearchIcon.setVisibility(TextUtils.isEmpty(searchKeyword) ? View.VISIBLE : View.GONE);
        noSearchText.setVisibility(TextUtils.isEmpty(searchKeyword) ? View.VISIBLE : View.GONE);
        refreshLayout.setVisibility(!TextUtils.isEmpty(searchKeyword) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Resets paging and the keyword, so a load-more after reopening asks for page 1 with an
        // empty keyword. The adapter data and the field text are left as they were.
        this.searchKeyword = "";
        this.pageIndex = 1;
    }

    private void requestSearch(final String keyword) {
        // pageStart is the zero-based offset of the page: pageIndex 3 with pageSize 30 gives 30 *
        // 2 = 60.
        HttpEngine.request(this, new StickersSearchListApi()
                        .setUserUid(categoryId)
                        .setName(keyword)
                        .setPageNumber(pageIndex)
                        .setPageSize(pageSize)
                        .setPageStart(pageSize * (pageIndex - 1)),
                new SimpleHttpCallback<HttpData<StickersSearchListApi.Response>>(new HttpListener<>()) {
                    @Override
                    public void onFail(final Exception e) {
                        // On failure pageIndex is not advanced, so the next load-more retries the
                        // same page.
                        HttpExceptionHandler.handle(e);
                        refreshLayout.finishLoadMore();
                        updateVisibility();
                    }

                    @Override
                    public void onSucceed(final HttpData<StickersSearchListApi.Response> data) {
                        // A null body or record list ends the loading spinner but leaves the data
                        // and pageIndex untouched.
                        if (data.getData() == null || data.getData().getRecords() == null) {
                            refreshLayout.finishLoadMore();
                        } else {
                            // Page 1 replaces the list and later pages append to it, which is why
                            // every new query resets pageIndex to 1 first.
                            if (pageIndex == 1) adapter.setList(data.getData().getRecords());
                            else adapter.addData(data.getData().getRecords());

                            // An empty page marks the end, so load-more stops; otherwise pageIndex
                            // moves to the next page. A first page with no records therefore shows
                            // the empty view and allows no further loading.
                            if (data.getData().getRecords().isEmpty()) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                pageIndex++;
                                refreshLayout.finishLoadMore();
                            }
                        }
                        updateVisibility();
                    }
                }
        );
    }

    public interface OnActionListener {
        void onStickerSelected(StickersBean stickers);

        /**
         * Called only from the save confirmation in showSaveConfirm, after stickersKey has been
         * set from the id.
         */
        void onStickerSaved(StickersBean stickers);

        void onMoreClick();
    }

    @Override
    public BasePopupView show() {
        super.show();
        // Deferred with post, so it runs on a later main-thread pass after super.show() has
        // returned.
        getActivity().getWindow().getDecorView()
                .findViewById(android.R.id.content)
                .post(new Runnable() {
                    public void run() {
                        // Drops the keyboard listener KeyboardUtils holds for this popup on the
                        // host window, then registers one whose handling is defined here.
                        KeyboardUtils.removeLayoutChangeListener(getHostWindow(), MessageStickersSearchPopup.this);
                        KeyboardUtils.registerSoftInputChangedListener(getHostWindow(), MessageStickersSearchPopup.this,
                                new KeyboardUtils.OnSoftInputChangedListener() {
                                    public void onSoftInputChanged(int height) {
                                        MessageStickersSearchPopup.this.onKeyboardHeightChange(height);
                                        if (popupInfo != null && popupInfo.xPopupCallback != null) {
                                            popupInfo.xPopupCallback.onKeyBoardStateChanged(MessageStickersSearchPopup.this, height);
                                        }
                                        // Height 0 means the keyboard closed. The restore is
                                        // posted so it runs after pending layout, and hasMoveUp
                                        // records whether the sheet is currently lifted.
                                        if (height == 0) {
                                            MessageStickersSearchPopup.this.post(
                                                    new Runnable() {
                                                        public void run() {
                                                            MessageStickersSearchPopup.this.restorePopupPosition(MessageStickersSearchPopup.this);
                                                        }
                                                    });
                                            MessageStickersSearchPopup.this.hasMoveUp = false;
                                        } else {
                                            MessageStickersSearchPopup.this.onKeyboardShowing(height, MessageStickersSearchPopup.this);
                                            MessageStickersSearchPopup.this.hasMoveUp = true;
                                        }
                                    }
                                });
                    }
                });
        return this;
    }

    /**
     * popupHeight only grows: each shift or restore stores the larger of it and the current
     * content height, and that value is reused as the sheet height on every resize.
     */
    public int keyboardHeight = 0, popupHeight = 0;

    public void onKeyboardShowing(final int height, final BasePopupView popupView) {
        this.keyboardHeight = height;
        popupView.post(new Runnable() {
            @Override
            public void run() {
                shiftPopupUp(keyboardHeight, popupView);
            }
        });
    }

    /**
     * Does nothing unless popupInfo.isMoveUpToKeyboard is true.
     */
    public final void shiftPopupUp(final int keyboardHeight, final BasePopupView popupView) {
        // The height used is the smaller of the content view's laid-out height and the
        // implementation view's measured height.
        if (popupView.popupInfo != null && popupView.popupInfo.isMoveUpToKeyboard) {
            int contentHeight = popupView.getPopupContentView().getHeight();
            int height = contentHeight;
            if (popupView.getPopupImplView() != null) {
                height = Math.min(height, popupView.getPopupImplView().getMeasuredHeight());
            }
            popupHeight = Math.max(popupHeight, height);
            // While the keyboard is up, the sheet is capped at half the screen height (for example
            // 1200 px on a 2400 px screen). It is then slid up by the keyboard height over 180 ms.
            XPopupUtils.applyPopupSize((ViewGroup) MessageStickersSearchPopup.this.getPopupContentView(), MessageStickersSearchPopup.this.getMaxWidth(), (int) ((float) ScreenUtils.getScreenHeight() * 0.5F), MessageStickersSearchPopup.this.getPopupWidth(), popupHeight, null);

            popupView.getPopupContentView().animate().translationY((float) (-keyboardHeight)).setDuration(180L).setInterpolator(new LinearOutSlowInInterpolator()).start();
        }
    }

    public void restorePopupPosition(final BasePopupView popupView) {
        int contentHeight = popupView.getPopupContentView().getHeight();
        int height = contentHeight;
        if (popupView.getPopupImplView() != null) {
            height = Math.min(contentHeight, popupView.getPopupImplView().getMeasuredHeight());
        }
        popupHeight = Math.max(popupHeight, height);

        // Puts back the normal maximum height and slides the sheet to its resting position over
        // 100 ms.
        XPopupUtils.applyPopupSize((ViewGroup) MessageStickersSearchPopup.this.getPopupContentView(), MessageStickersSearchPopup.this.getMaxWidth(), MessageStickersSearchPopup.this.getMaxHeight(), MessageStickersSearchPopup.this.getPopupWidth(), popupHeight, null);

        popupView.getPopupContentView().animate().translationY(0.0F)
                .setInterpolator(new LinearInterpolator())
                .setDuration(100L)
                .start();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Resizes with the normal maximum height, so the half-screen cap set while the keyboard
        // was open does not carry into the next show.
        XPopupUtils.applyPopupSize((ViewGroup) this.getPopupContentView(), this.getMaxWidth(), this.getMaxHeight(), this.getPopupWidth(), popupHeight, null);
    }

    public final void showSaveConfirm(final View clickView, final StickersBean bean) {
        // Without a host activity neither popup can be built, so the long press does nothing.
        if (getActivity() == null) return;
        StickersConfirmPopup popup = new StickersConfirmPopup(this.getActivity(), StringUtils.getString(R.string.chat_stickers_save), false);
        // Saving goes through the listener only on confirm, with stickersKey set from the id
        // first; onKeepOpenClick does nothing here.
        popup.setOnConfirmClickListener(new StickersConfirmPopup.OnConfirmClickListener() {
            public void onConfirmClick() {
                if (actionListener != null) {
                    bean.setStickersKey(bean.getId());
                    actionListener.onStickerSaved(bean);
                }
            }

            public void onKeepOpenClick() {
            }
        });
        // The confirmation is anchored above the pressed sticker, centred horizontally on it, and
        // destroyed on dismiss, so each long press builds a new one.
        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .atView(clickView)
                .isCenterHorizontal(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .popupPosition(PopupPosition.Top)
                .asCustom(popup)
                .show();
    }
}
