/*
 * Shows a dialog where the user types the text of a captcha fetched for a login name and scene,
 * and checks it locally before handing it to a listener. Each show() and each tap on the captcha
 * image or the change link requests a new captcha. The reply is stored in captchaText and drawn on
 * captchaView on the owner's UI thread. On confirm the input is compared with captchaText ignoring
 * case: a mismatch clears the input and fetches a fresh captcha, and a match dismisses the dialog
 * and reports the code.
 */
package com.melvavel.login.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.melvavel.base.utils.ToastUtil;
import com.melvavel.base.view.BaseDialog;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.login.R;
import com.melvavel.login.http.CreateTextVerCodeApi;
import com.melvavel.login.view.CaptchaView;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.drasano.Logger;

/**
 * 验证码输入对话框
 */
public class CodeDialog extends BaseDialog {
    public EditText codeInput;
    public CaptchaView captchaView;
    public TextView changeCodeView;
    public TextView cancelView;
    public TextView sureView;

    public OnListener listener;

    /**
     * captchaText holds the last captcha text returned by the request and stays null until the
     * first reply arrives; mobile is sent as the login name with every request.
     */
    public String captchaText, mobile;

    public int scene;
    /**
     * Used as the request's lifecycle owner and to pick the thread that redraws the captcha; only
     * Activity and Fragment owners ever get the image refreshed.
     */
    public LifecycleOwner owner;

    /**
     * 设置新的登录账号
     */
    public void setMobile(String mobile) {
        // Takes effect on the next requestCaptcha call; the captcha already on screen is not
        // refetched.
        this.mobile = mobile;
    }

    /**
     * @param mobile 登录账号
     * @param owner  生命周期拥有者
     * @param scene  验证码场景类型
     */
    public CodeDialog(@NonNull Context context, String mobile, LifecycleOwner owner, int scene) {
        super(context);
        this.mobile = mobile;
        this.owner = owner;
        this.scene = scene;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_code;
    }

    @Override
    public void show() {
        super.show();
        // A new captcha is fetched every time the dialog is shown, so reopening it never reuses
        // the previous image.
        requestCaptcha();
    }


    @Override
    public void initViews() {
        codeInput = findViewById(R.id.etCode);
        captchaView = findViewById(R.id.imCode);
        changeCodeView = findViewById(R.id.changeCode);

        cancelView = findViewById(R.id.cancel);
        sureView = findViewById(R.id.sure);


        ClickUtils.applySingleDebouncing(changeCodeView, this::onChangeCodeClick);
        ClickUtils.applySingleDebouncing(captchaView, this::onCaptchaClick);

        cancelView.setOnClickListener(this::onCancelClick);
        // Confirm taps are debounced with a 500 ms window, while cancel taps are not debounced.
        ClickUtils.applySingleDebouncing(sureView, 500L, this::onSureClick);
    }


    private void onChangeCodeClick(View v) {
        requestCaptcha();
    }

    private void onCaptchaClick(View v) {
        requestCaptcha();
    }

    /**
     * 验证码请求
     */
    public final void requestCaptcha() {
        CreateTextVerCodeApi api = new CreateTextVerCodeApi()
                .setType(scene)
                .setLoginName(mobile);
        HttpEngine.request(owner, api, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                // The reply is dropped when the owner is null, or is an Activity that is finishing
                // or destroyed, or is a Fragment that is removing, detached or not added.
                if (owner == null) return;
                if (owner instanceof Fragment && isFragmentUnavailable((Fragment) owner))
                    return;
                if (owner instanceof Activity && isActivityUnavailable((Activity) owner))
                    return;
                // Stored before the UI hop, so onSureClick checks against the new text even if
                // redrawing fails or is skipped.
                captchaText = result.getData();
                if (owner instanceof Activity) {
                    ((Activity) owner).runOnUiThread(this::refreshCaptchaForActivity);
                } else if (owner instanceof Fragment) {
                    // If the fragment has lost its activity by now, the text is already stored but
                    // the image is not redrawn.
                    if (((Fragment) owner).getActivity() != null) {
                        ((Fragment) owner).getActivity().runOnUiThread(this::refreshCaptchaForFragment);
                    }
                }
            }

            private void refreshCaptchaForActivity() {
                // Any exception from drawing the text is logged and swallowed instead of
                // propagating on the UI thread.
                try {
                    if (captchaView != null) {
                        captchaView.setCaptchaText(captchaText);
                    }
                } catch (Exception e) {
                    Logger.error("CodeDialog-----Activity-----changeCode()----------onFail()-----" + e.getLocalizedMessage());
                }
            }

            public final void refreshCaptchaForFragment() {
                try {
                    if (captchaView != null) {
                        captchaView.setCaptchaText(captchaText);
                    }
                } catch (Exception e) {
                    Logger.error("CodeDialog-----Fragment-----changeCode()----------onFail()-----" + e.getLocalizedMessage());
                }
            }
        });

    }

    // Activity 是否已不可用
    public final boolean isActivityUnavailable(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    // Fragment 是否已不可用
    public final boolean isFragmentUnavailable(Fragment fragment) {
        return fragment == null || fragment.isRemoving() || fragment.isDetached() || !fragment.isAdded();
    }

    public final void onCancelClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    public final void onSureClick(View v) {
        String code = codeInput.getText().toString().trim();
        if (StringUtils.isTrimEmpty(code)) {
            ToastUtil.showUpperToast(StringUtils.getString(R.string.code_empty));
            return;
        }
        // Case is ignored, so "aB3d" matches "AB3D". While captchaText is still null every entry
        // counts as wrong and triggers another request.
        if (!code.equalsIgnoreCase(captchaText)) {
            ToastUtil.showUpperToast(StringUtils.getString(R.string.code_error));
            codeInput.setText("");
            requestCaptcha();
            return;
        }
        // Without a listener, a correct code leaves the dialog open and nothing is reported.
        if (listener != null) {
            dismiss();
            listener.onConfirm(code);
        }
    }

    public void setOnListener(OnListener listener) {
        this.listener = listener;
    }

    public interface OnListener {
        void onCancel();

        void onConfirm(String code);
    }

}
