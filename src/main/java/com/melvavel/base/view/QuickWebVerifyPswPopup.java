/*
 * Asks for the access password of a quick web entry and checks it with the server. onCreate binds
 * the password field and two debounced buttons. Confirming rejects empty input locally, then
 * requests the entry's details with its uuid and the typed password. A reply carrying data counts
 * as verified: the popup closes and the OnVerifyListener receives the returned entity. A reply
 * without data shows a toast and leaves the popup open.
 */
package com.melvavel.base.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.melvavel.base.R;
import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.http.HttpExceptionHandler;
import com.melvavel.base.http.api.QuickWebGetDetailApi;
import com.melvavel.base.quickweb.QuickWebEntity;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 快捷网页验证口令弹窗
 */
public class QuickWebVerifyPswPopup extends CenterPopupView {

    /**
     * May be null, in which case the details request is sent with a null uuid.
     */
    public QuickWebEntity entity;
    public EditText pswEdit;
    public View cancelView;
    public View sureView;

    public OnVerifyListener verifyListener;
    public void setOnVerifyListener(OnVerifyListener verifyListener) {
        this.verifyListener = verifyListener;
    }

    public QuickWebVerifyPswPopup(@NonNull Context context, QuickWebEntity entity) {
        super(context);
        this.entity = entity;
    }
    @Override
    public int getImplLayoutId() {
        return R.layout.pop_quick_web_verify_psw;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        pswEdit = (EditText) findViewById(R.id.pop_content_edt);
        cancelView = findViewById(R.id.pop_cancel_tv);
        sureView = findViewById(R.id.pop_sure_tv);

        pswEdit.setFilters(new InputFilter[]{new SpaceInputFilter()});
        pswEdit.addTextChangedListener(new NoEmptyTextWatcher(pswEdit));

        ClickUtils.applySingleDebouncing(cancelView, view -> dismiss());
        ClickUtils.applySingleDebouncing(sureView, view -> onConfirm());
    }

    public final void onConfirm() {
        KeyboardUtils.hideSoftInput(this);

        String psw = pswEdit.getText().toString();
        // Only zero-length input is rejected here. The toast reuses the empty-password message
        // from the set popup.
        if (TextUtils.isEmpty(psw)) {
            ToastUtil.showUpperToast(R.string.pop_quick_web_manager_set_toast_psw_empty);
            return;
        }

        verifyPsw(psw);
    }

    public final void verifyPsw(String psw) {
        showLoading();
        // The details request doubles as the password check: uuid and password are sent together,
        // and the presence of data in the reply decides the outcome.
        HttpEngine.request(this, new QuickWebGetDetailApi().setQaUuid(entity != null ? entity.getUuid() : null).setQaPwd(psw), new SimpleHttpCallback<HttpData<QuickWebEntity>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<QuickWebEntity> result) {
                // Loading is hidden and the popup dismissed before the listener runs, and the
                // listener receives the entity returned by the server.
                if (result.getData() != null) {
                    hideLoading();
                    dismiss();
                    if (verifyListener != null) {
                        verifyListener.onVerified(result.getData());
                    }
                }else {
                    // Null data keeps the popup open with the typed password still in the field,
                    // so it can be corrected and confirmed again.
                    hideLoading();
                    ToastUtil.showUpperToast(R.string.business_code_40019);
                }
            }

            @Override
            public void onFail(Exception e) {
                // Network and server errors go to the shared handler, and the popup stays open
                // here as well.
                hideLoading();
                HttpExceptionHandler.handle(e);
            }
        });
    }

    private void showLoading() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingDialog("");
        }
    }

    private void hideLoading() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideDialog();
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Hiding the keyboard on close also covers the cancel button and other dismiss paths that
        // never reach onConfirm.
        KeyboardUtils.hideSoftInput(this);
    }

    public interface OnVerifyListener {
        void onVerified(QuickWebEntity data);
    }
}
