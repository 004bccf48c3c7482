/*
 * A centered dialog for adding or editing a named chat link. A null linkData puts it in add mode,
 * with the URL field prefilled from url; otherwise the name and URL are prefilled from linkData.
 * Save checks the name and URL, normalizes the URL, shows the host's loading dialog and sends a
 * create or update request depending on linkData. Each request callback hides the loading dialog
 * and dismisses the popup, and a successful save reports the link to saveListener.
 */
package com.melvavel.im.chat.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.http.HttpExceptionHandler;
import com.melvavel.base.utils.NetUtils;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.api.ChatLinkCreateApi;
import com.melvavel.im.chat.api.ChatLinkGetListApi;
import com.melvavel.im.chat.api.ChatLinkUpdateApi;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.http.exception.ResultException;
import com.melvavel.jimsdk.jetim.JIMSdk;
import com.melvavel.jimsdk.utils.StringUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.drasano.Logger;
import com.lxj.xpopup.core.CenterPopupView;

public class ChatLinkModifyPopup extends CenterPopupView {

    public String chatId;
    public boolean isGroupLink;
    public ChatLinkGetListApi.ChatLinkDTO linkData;
    /**
     * Holds the prefill URL until save, then holds the normalized URL that is sent to the server.
     */
    public String url;

    // 添加/修改回调
    public interface OnSaveListener {
        // 添加或修改成功
        void onSaved(ChatLinkGetListApi.ChatLinkDTO link);

        // 添加失败
        void onFailed();
    }

    public ChatLinkModifyPopup.OnSaveListener saveListener;

    public void setOnSaveListener(OnSaveListener saveListener) {
        this.saveListener = saveListener;
    }

    public ChatLinkModifyPopup(@NonNull Context context, String chatId, boolean isGroupLink, ChatLinkGetListApi.ChatLinkDTO linkData, String url) {
        super(context);
        this.chatId = chatId;
        this.isGroupLink = isGroupLink;
        this.linkData = linkData;
        this.url = url;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_chat_link_modify;
    }

    public TextView titleView;
    public EditText nameEdit, urlEdit;
    public View cancelButton, saveButton;

    @Override
    public void onCreate() {
        super.onCreate();
        titleView = findViewById(R.id.tv_title);
        nameEdit = findViewById(R.id.et_name);
        urlEdit = findViewById(R.id.et_url);
        cancelButton = findViewById(R.id.bt_cancel);
        saveButton = findViewById(R.id.bt_save);
        // The same null check on linkData chooses the title here and the create or update request
        // in onSaveClicked.
        titleView.setText(linkData == null ? R.string.chat_link_tv_add : R.string.chat_link_tv_modify);
        if (null != linkData) {
            nameEdit.setText(linkData.getTagName());
            // Moves the cursor to the end of the prefilled name.
            nameEdit.setSelection(nameEdit.getText().toString().length());
            urlEdit.setText(linkData.getTagUrl());
        } else {
            // A null prefill URL becomes an empty field.
            String text = (null == url) ? "" : url;
            urlEdit.setText(text);
        }
        // 点击取消
        ClickUtils.applySingleDebouncing(cancelButton, v -> dismiss());
        // 点击保存
        ClickUtils.applySingleDebouncing(saveButton, v -> onSaveClicked());
    }

    /**
     * Set on each save attempt from the name field, before validation.
     */
    public String linkName;

    public final void onSaveClicked() {
        // Hides the soft keyboard first, so it is already gone when a toast or the loading dialog
        // appears.
        KeyboardUtils.hideSoftInput(this);
        linkName = nameEdit.getText().toString();
        // Only the name is trimmed before the emptiness check; a whitespace-only URL passes the
        // empty check and is left to isUrl.
        if (TextUtils.isEmpty(linkName.trim())) {
            ToastUtil.showUpperToast(R.string.chat_link_toast_name_empty);
            return;
        }
        url = urlEdit.getText().toString();
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showUpperToast(R.string.chat_link_toast_url_empty);
            return;
        }
        if (!StringUtils.isUrl(url)) {
            ToastUtil.showUpperToast(R.string.chat_link_toast_url_invalid);
            return;
        }
        // The normalized form is what gets sent and what the listener later receives.
        url = NetUtils.formatUrl(url);
        // Loading is shown only after validation passes; every request callback path hides it
        // again.
        showLoading();
        if (null == linkData) {
            // 创建
            createLink(linkName, url);
        } else {
            // 更新
            updateLink(linkName, url);
        }
    }

    // 创建链接
    public final void createLink(String tagName, String tagUrl) {
        // Tag type is 2 for a group link and 1 otherwise, with the chat id sent as the dialog.
        HttpEngine.request(new ChatLinkCreateApi()
                        .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid())
                        .setDialog(chatId)
                        .setTagName(tagName)
                        .setTagUrl(tagUrl)
                        .setTagType(isGroupLink ? 2 : 1)
                , new SimpleHttpCallback<HttpData<ChatLinkGetListApi.ChatLinkDTO>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        // The failure path closes the dialog and runs the shared HTTP error
                        // handling; saveListener.onFailed is called only for a ResultException
                        // with code 41008 and a listener set.
                        super.onFail(e);
                        hideLoading();
                        dismiss();
                        HttpExceptionHandler.handle(e);
                        if (e instanceof ResultException) {
                            HttpData httpData = ((ResultException) e).getHttpData();
                            if (httpData.getCode() == 41008 && saveListener != null) {
                                saveListener.onFailed();
                            }
                        }
                    }

                    @Override
                    public void onSucceed(HttpData<ChatLinkGetListApi.ChatLinkDTO> httpData) {
                        hideLoading();
                        // onSaved and the success toast come only when the response carries data;
                        // the dialog closes either way.
                        boolean saved = null != httpData && null != httpData.getData();
                        if (saved) {
                            Logger.ignore("创建聊天链接成功");
                            if (saveListener != null) {
                                saveListener.onSaved(httpData.getData());
                            }
                        }
                        dismiss();
                        if (saved) {
                            // On the create path linkData is null, so this shows the add-success
                            // string.
                            ToastUtil.showUpperToast(null == linkData ? R.string.chat_link_toast_add_success : R.string.chat_link_toast_modify_success);
                        }
                    }
                });
    }

    // 编辑链接
    public final void updateLink(String tagName, String tagUrl) {
        // Called only when linkData is non-null, since the tag id comes from it.
        HttpEngine.request(new ChatLinkUpdateApi()
                        .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid())
                        .setDialog(chatId)
                        .setTagId(linkData.getTagId())
                        .setTagName(tagName)
                        .setTagUrl(tagUrl)
                        .setTagType(isGroupLink ? 2 : 1)
                , new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        hideLoading();
                        dismiss();
                        // Update failures never call onFailed; they only close the dialog and run
                        // shared error handling.
                        HttpExceptionHandler.handle(e);
                    }

                    @Override
                    public void onSucceed(HttpData<Boolean> httpData) {
                        hideLoading();
                        // Success requires the data to be exactly Boolean.TRUE; null or false
                        // closes silently.
                        boolean saved = null != httpData && Boolean.TRUE.equals(httpData.getData());
                        if (saved) {
                            Logger.ignore("创建聊天链接成功");
                            // linkData is updated in place before onSaved, so the listener
                            // receives the same object given to the constructor, now holding the
                            // new name and URL.
                            linkData.setTagName(tagName);
                            linkData.setTagUrl(tagUrl);
                            if (saveListener != null) {
                                saveListener.onSaved(linkData);
                            }
                        }
                        dismiss();
                        if (saved) {
                            // linkData is non-null on this path, so the modify-success string is
                            // always the one shown.
                            ToastUtil.showUpperToast(null == linkData ? R.string.chat_link_toast_add_success : R.string.chat_link_toast_modify_success);
                        }
                    }
                });
    }

    private void showLoading() {
        // The loading dialog appears only when the host activity is a BaseActivity; otherwise
        // nothing is shown or hidden.
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) getActivity();
            activity.showLoadingDialog("");
        }
    }

    private void hideLoading() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) getActivity();
            activity.hideDialog();
        }
    }
}
