/*
 * Registers a new account from a form that changes with mode, which initView reads once from the
 * launching intent along with an optional prefilled account and area code. The mode and areaCode
 * fields are shared state: initView and the country picker set them, and both request builders
 * read them to choose the login type and whether an area code and a code are sent. Getting a code
 * sends SendVerifyCodeApi on its own. Registering first checks the form, then fetches a key
 * through EncryptApi, and only then sends RegisterWithModeApi from register. The button being used
 * is disabled for the length of its request chain and enabled again on any failure.
 */
package com.melvavel.login.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.doo.lat.LatM;
import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.http.api.EncryptApi;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.login.R;
import com.melvavel.login.databinding.ActivityRegisterWithModeBinding;
import com.melvavel.login.http.RegisterWithModeApi;
import com.melvavel.login.http.SendVerifyCodeApi;
import com.melvavel.login.utils.InternationalizationHelper;

import java.util.Locale;

/**
 * Registers an account (mode 1), email (2) or phone (3); email and phone first get a verify code.
 * The password goes as LatM.ep(key + password) with a one-time key, as the login does.
 */
public class RegisterWithModeActivity extends BaseActivity<ActivityRegisterWithModeBinding> {

    /** Verify code type of a registration. */
    public static final int CODE_TYPE_REGISTER = 1;

    /**
     * Set once in initView, 1 when the extra is absent; only 3 shows and sends areaCode, and only
     * 1 hides and skips the verify code.
     */
    public int mode;
    /**
     * Comes from the intent, else from the default locale's country, and is replaced by the
     * country picker's result; requests send it only when mode is 3.
     */
    public String areaCode;

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity is started.
     */
    public ActivityResultLauncher<Intent> countryPicker =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCountryPicked);

    /**
     * Passes a null account and area code, so initView leaves the field empty and falls back to
     * the locale's area code.
     */
    public static void launch(Context context, int mode) {
        startWithAccount(context, mode, null, null);
    }

    /**
     * The extra keys "mode", "account" and "areaCode" must match the keys that initView reads.
     */
    public static void startWithAccount(Context context, int mode, String account, String areaCode) {
        Intent intent = new Intent(context, RegisterWithModeActivity.class);
        intent.putExtra("mode", mode);
        intent.putExtra("account", account);
        intent.putExtra("areaCode", areaCode);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        mode = getIntent().getIntExtra("mode", 1);
        setTitle(getString(mode == 3 ? R.string.register_mode_phone
                : mode == 2 ? R.string.register_mode_email : R.string.register_mode_account));
        mBinding.etAccount.setHint(mode == 3 ? R.string.login_hint_phone
                : mode == 2 ? R.string.login_hint_email : R.string.login_hint_account);
        // An empty or missing account leaves the field untouched, so the hint shows instead.
        String account = getIntent().getStringExtra("account");
        if (!TextUtils.isEmpty(account)) {
            mBinding.etAccount.setText(account);
        }
        areaCode = getIntent().getStringExtra("areaCode");
        // Covers both a null extra and an empty one, e.g. launch always passes null here.
        if (TextUtils.isEmpty(areaCode)) {
            areaCode = InternationalizationHelper.getAreaCode(Locale.getDefault().getCountry());
        }
        mBinding.tvAreaCode.setText(areaCode);
        mBinding.tvAreaCode.setVisibility(mode == 3 ? View.VISIBLE : View.GONE);
        // an account registers without a code
        mBinding.llCode.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onEvent() {
        // The picked code comes back through onCountryPicked via the launcher registered above.
        click(mBinding.tvAreaCode, v -> countryPicker.launch(new Intent(this, CountryCodeActivity.class)));
        click(mBinding.btGetCode, this::onGetCodeClick);
        click(mBinding.btRegister, this::onRegisterClick);
    }

    /**
     * A cancelled pick or a result without data keeps the current area code.
     */
    private void onCountryPicked(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            areaCode = result.getData().getStringExtra("show");
            mBinding.tvAreaCode.setText(areaCode);
        }
    }

    /**
     * Trimmed, so an account of only spaces counts as empty in every check below.
     */
    public final String account() {
        return mBinding.etAccount.getText().toString().trim();
    }

    private void onGetCodeClick(View view) {
        if (TextUtils.isEmpty(account())) {
            ToastUtil.showUpperToast(mode == 3 ? R.string.login_tips_empty_phone : R.string.login_tips_empty_mail);
            return;
        }
        // Disabled so that repeated taps do not send more codes; both callbacks enable it again.
        mBinding.btGetCode.setEnabled(false);
        // Only phone mode (3) sends the area code; email and account modes send null.
        SendVerifyCodeApi api = new SendVerifyCodeApi(null, false).setLoginInfo(account()).setType(CODE_TYPE_REGISTER)
                .setLoginType(mode).setAreaCode(mode == 3 ? areaCode : null);
        HttpEngine.request(this, api, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                mBinding.btGetCode.setEnabled(true);
                ToastUtil.showUpperToast(R.string.login_get_verify_success);
            }

            @Override
            public void onFail(Exception e) {
                // super.onFail runs before the button is enabled again.
                super.onFail(e);
                mBinding.btGetCode.setEnabled(true);
            }
        });
    }

    /**
     * Checks run in order (account, then the code outside mode 1, then password length, then the
     * repeat), and the first failure shows its toast and stops.
     */
    private void onRegisterClick(View view) {
        String account = account();
        // The password is not trimmed, so spaces count toward its length and must match exactly in
        // the repeat field.
        String password = mBinding.etPassword.getText().toString();
        String code = mBinding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtil.showUpperToast(mode == 3 ? R.string.login_tips_empty_phone
                    : mode == 2 ? R.string.login_tips_empty_mail : R.string.login_tips_empty_account);
            return;
        }
        if (mode != 1 && TextUtils.isEmpty(code)) {
            ToastUtil.showUpperToast(R.string.login_enter_verify);
            return;
        }
        // The range is 6 to 16 characters inclusive, e.g. 5 is rejected and 16 is accepted.
        if (password.length() < 6 || password.length() > 16) {
            ToastUtil.showUpperToast(R.string.register_password_length);
            return;
        }
        if (!password.equals(mBinding.etPasswordAgain.getText().toString())) {
            ToastUtil.showUpperToast(R.string.register_password_mismatch);
            return;
        }
        // Stays disabled through both the key fetch and the register request; only a failure in
        // either one enables it again.
        mBinding.btRegister.setEnabled(false);
        // A new key is fetched for each attempt, and the values checked above are passed on as
        // locals, so edits made during the request do not change this attempt.
        HttpEngine.get(this, new EncryptApi(), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                register(account, password, code, data.getData());
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mBinding.btRegister.setEnabled(true);
            }
        });
    }

    /**
     * Runs only after a key arrives; the nickname falls back to the account when its field is left
     * blank.
     */
    public final void register(String account, String password, String code, String key) {
        // Read when the request is sent, not when the button was tapped.
        String nickName = mBinding.etNickname.getText().toString().trim();
        // The key is put before the password inside the value given to LatM.ep, and the same key
        // is also sent by itself in setEncryptKey.
        RegisterWithModeApi api = new RegisterWithModeApi()
                .setLoginType(mode)
                .setLoginInfo(account)
                .setAreaCode(mode == 3 ? areaCode : null)
                .setCode(mode == 1 ? null : code)
                .setNickName(TextUtils.isEmpty(nickName) ? account : nickName)
                .setUserPw(LatM.getInstance().ep(this, key + password))
                .setEncryptKey(key);
        HttpEngine.request(this, api, new SimpleHttpCallback<HttpData<Object>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Object> data) {
                ToastUtil.showUpperToast(R.string.register_success);
                // The registered account is stored through SpManager before the screen leaves.
                SpManager.getInstance().setLoginAccount(account);
                // back to the login screen, the register screens closed
                Intent intent = new Intent(RegisterWithModeActivity.this, LoginActivity.class);
                // With CLEAR_TOP, an existing LoginActivity in the task has the screens above it
                // removed; finish also closes this one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mBinding.btRegister.setEnabled(true);
            }
        });
    }
}
