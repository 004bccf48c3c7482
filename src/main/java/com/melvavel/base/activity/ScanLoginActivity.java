/*
 * Tells the server about each step of confirming another client's login. initView reads the key
 * and device id from the extras set by start and at once sends the scanned step, and the buttons
 * send confirm and cancel. Each step is one request with the same key, device id and signed-in
 * user's UID. Only confirm and cancel close the screen, and only after the server accepts.
 */
package com.melvavel.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melvavel.base.R;
import com.melvavel.base.databinding.ActivityScanLoginBinding;
import com.melvavel.base.http.HttpExceptionHandler;
import com.melvavel.base.http.api.AuthLoginApi;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;

/**
 * Confirms a login of another client whose code was scanned: opening tells the server the code was
 * scanned (step 1); the user then confirms (step 2) or cancels (step 3) the login.
 */
public class ScanLoginActivity extends BaseActivity<ActivityScanLoginBinding> {
    /**
     * These values are sent as the request's step number.
     */
    public static final int STEP_SCANNED = 1;
    public static final int STEP_CONFIRM = 2;
    public static final int STEP_CANCEL = 3;

    public String ewmKey;
    public String deviceUuid;

    public static void start(Activity activity, String ewmKey, String deviceUuid) {
        activity.startActivity(new Intent(activity, ScanLoginActivity.class)
                .putExtra("ewmKey", ewmKey).putExtra("deviceUuid", deviceUuid));
    }

    @Override
    public void initView() {
        // Both extras must be read before sendStep below, which puts them in every request.
        ewmKey = getIntent().getStringExtra("ewmKey");
        deviceUuid = getIntent().getStringExtra("deviceUuid");
        setTitle(getString(R.string.scan_login_title));
        mBinding.imgIv.setImageResource(R.drawable.ic_conversation_scan);
        mBinding.textTv.setText(R.string.scan_login_text);
        mBinding.btConfirm.setText(R.string.scan_login_confirm);
        mBinding.btCancel.setText(R.string.scan_login_cancel);
        sendStep(STEP_SCANNED);
    }

    @Override
    public void onEvent() {
        // Leaving by the back arrow sends no step.
        click(mIvLeftBack, v -> finish());
        click(mBinding.btConfirm, v -> sendStep(STEP_CONFIRM));
        click(mBinding.btCancel, v -> sendStep(STEP_CANCEL));
    }

    private void sendStep(int step) {
        HttpEngine.request(this, new AuthLoginApi().setEwmKey(ewmKey).setStep(step).setDeviceUuid(deviceUuid)
                        .setUserUid(SpManager.getInstance().getLoginInfo().getUserUID()),
                new SimpleHttpCallback<HttpData<Object>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        // A successful scanned step changes nothing on screen; confirm shows a
                        // notice and closes, and cancel just closes.
                        if (step == STEP_CONFIRM) {
                            ToastUtil.showUpperToast(R.string.scan_login_done);
                            finish();
                        } else if (step == STEP_CANCEL) {
                            finish();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        HttpExceptionHandler.handle(e);
                        // If the scanned step fails, the confirm button is hidden so the user can
                        // only cancel or go back.
                        if (step == STEP_SCANNED) {
                            mBinding.btConfirm.setVisibility(View.GONE);
                        }
                    }
                });
    }
}
