/*
 * Collects a password in a centred popup and checks it with two chained requests: EncryptApi
 * fetches a key, then CheckPwdApi is sent that key, the user's UID and LatM's output for key plus
 * password. A true result resets the stored error count for that UID, closes the popup and calls
 * onSuccess. Any other result raises the count; reaching MAX_PWD_ERRORS closes the popup and calls
 * onFail, and below it the field is marked wrong and a toast is shown. Request failures go to
 * HttpExceptionHandler and leave the count and popup as they were. getContext() is cast to
 * LifecycleOwner for each request, so the host must be one.
 */
package com.melvavel.base.view.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.melvavel.base.R;
import com.melvavel.base.http.HttpExceptionHandler;
import com.melvavel.base.http.api.CheckPwdApi;
import com.melvavel.base.http.api.EncryptApi;
import com.melvavel.base.utils.PatternCipherUtil;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.doo.lat.LatM;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Asks for the login password when the gesture pattern was drawn wrong too often. The password is
 * checked by the server (key from EncryptApi, LatM-encrypted like the other password checks);
 * the fifth wrong password ends in onFail, which logs the user out.
 */
public class PatternPwdPopup extends CenterPopupView {
    /**
     * Compared with >=, and the count is stored through PatternCipherUtil rather than in this
     * popup, so errors from an earlier showing of the popup count toward the limit too.
     */
    private static final int MAX_PWD_ERRORS = 5;
    /**
     * May stay null; every call on it is guarded.
     */
    private PwdValidCallback callback;
    private EditTextShowAndHideBtn pwdEdt;

    public PatternPwdPopup(@NonNull Context context) {
        super(context);
    }

    public void setPwdValidCallback(PwdValidCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_pattern_pwd;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // pwdEdt is set only here, so onNextClick relies on onCreate having run.
        pwdEdt = findViewById(R.id.pwd_edt);
        TextView btNext = findViewById(R.id.bt_next);
        btNext.setOnClickListener(this::onNextClick);
    }

    private void onNextClick(View view) {
        String pwd = pwdEdt.getPassword();
        // An empty password is rejected locally and no request is sent.
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showUpperToast(R.string.pattern_lock_input_password);
            return;
        }
        // A new key is fetched for every attempt, and the password check starts only from this
        // success callback, so the two requests always run in this order.
        HttpEngine.request((LifecycleOwner) getContext(), new EncryptApi(), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                checkPassword(pwd, data.getData());
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handle(e);
            }
        });
    }

    private void checkPassword(String pwd, String encryptKey) {
        // Requires a stored login; the UID identifies the account in the request and also keys the
        // local error count.
        String userUid = SpManager.getInstance().getLoginInfo().getUserUID();
        // The key is put in front of the plain password before LatM encodes it; the same key is
        // also sent unchanged in the request.
        String encrypted = LatM.getInstance().ep(getContext(), encryptKey + pwd);
        HttpEngine.request((LifecycleOwner) getContext(), new CheckPwdApi().setEncryptKey(encryptKey).setPassword(encrypted).setUserUid(userUid),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        // A null result counts as a wrong password, not as a success.
                        if (data.getData() != null && data.getData()) {
                            // Resetting on success means the next wrong entry starts counting
                            // again from one.
                            PatternCipherUtil.clearPwdErrorTimes(userUid);
                            dismiss();
                            if (callback != null) {
                                callback.onSuccess();
                            }
                            return;
                        }
                        PatternCipherUtil.incrementPwdErrorTimes(userUid);
                        // Read back after the increment, so with 4 stored errors this attempt
                        // makes 5 and closes the popup.
                        if (PatternCipherUtil.getPwdErrorTimes(userUid) >= MAX_PWD_ERRORS) {
                            dismiss();
                            if (callback != null) {
                                callback.onFail();
                            }
                        } else {
                            // Below the limit the popup stays open for another try.
                            pwdEdt.isError();
                            ToastUtil.showUpperToast(R.string.pattern_lock_password_wrong);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A network or server error leaves the error count unchanged.
                        HttpExceptionHandler.handle(e);
                    }
                });
    }

    public interface PwdValidCallback {
        void onCancel();

        void onSuccess();

        void onFail();
    }
}
