/*
 * Runs the login screen. It reads the saved boot config to choose which identifier kinds (account,
 * email, phone) and which captcha channel apply. It builds a password tab, plus a code tab when
 * allowed, and sorts the typed input into loginType. Submitting runs submitLogin, the agreement
 * gate and checkAccountExist, then either code login or password login, which fetches an
 * encryption key before realLogin2. Server codes in realLogin2 and sendVerifyCode move the shared
 * passChannel and verifyChannel fields between web captchas, the text captcha row and CodeDialog.
 * A successful login installs the token as a request header and hands control to the LoginUtils
 * listener.
 */
package com.melvavel.login.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.http.api.ApplyForceOfflineApi;
import com.melvavel.base.http.api.EncryptApi;
import com.melvavel.base.http.api.UserPswExistApi;
import com.melvavel.base.racing.enterprise.EnterpriseManagerEX;
import com.melvavel.base.utils.RegexUtil;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.base.view.NoEmptyTextWatcher;
import com.melvavel.base.view.ShowDialog;
import com.melvavel.base.view.SpaceInputFilter;
import com.melvavel.base.view.TipsPopup;
import com.melvavel.base.view.clickspan.AgreementClickSpan;
import com.melvavel.base.view.web.WebViewActivity;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.LoganExtInfoUtil;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.http.exception.ResultException;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.melvavel.jimsdk.language.MultiLanguageUtil;
import com.melvavel.jimsdk.model.BootInfo;
import com.melvavel.jimsdk.utils.BusinessCodeManager;
import com.melvavel.jimsdk.utils.LoginUtils;
import com.melvavel.login.BuildConfig;
import com.melvavel.login.R;
import com.melvavel.login.bean.WebBean;
import com.melvavel.login.databinding.ActivityLoginBinding;
import com.melvavel.login.http.ConfirmLoginApi;
import com.melvavel.login.http.CreateTextVerCodeApi;
import com.melvavel.login.http.LoginApi;
import com.melvavel.login.http.LogoutApi;
import com.melvavel.login.http.SendVerifyCodeApi;
import com.melvavel.login.utils.InternationalizationHelper;
import com.melvavel.login.utils.JsBridge;
import com.melvavel.login.utils.LoginTools;
import com.melvavel.login.utils.MyTextWatcher;
import com.melvavel.login.view.dialog.CodeDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SDKSPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.doo.lat.LatM;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.hjq.http.EasyConfig;
import com.drasano.Logger;
import com.luck.picture.lib.utils.DensityUtil;
import com.lxj.xpopup.XPopup;
import com.owen.im.OIM;
import com.owen.im.internal.connect.http.request.TcpHttpClient;

import java.util.Locale;
import java.util.TreeMap;

/**
 * Also serves as the listener for registerDialog: cancel and onSure near the end count declined
 * registration offers or open registration.
 */
public class LoginActivity  extends BaseActivity<ActivityLoginBinding> implements ShowDialog.OnListener {

    /// ////////////// 用户登录信息 //////////////
    public String account;
    /**
     * Area code shown beside the identifier field. It is sent as areaCode only when loginType is
     * 3, and compared with "+86" to decide whether submitLogin applies the exact mobile-number
     * check.
     */
    public String countryCode = "";
    /**
     * Kind of identifier being typed: 1 account, 2 email, 3 phone. Set by phoneWatcher and
     * setLoginType and passed to every exist, login, code and registration request.
     */
    public int loginType;
    /**
     * Read from the boot config in initView; initTabs, updateInputHint, onVerifyClick and
     * goRegister all branch on it.
     */
    public int loginMethod; //登录方式 1 账号 2 邮箱 3 手机 4 邮箱和手机 5 账号和手机 6 账号和邮箱 7 账号和邮箱和手机

    /// 记录滑块验证的失败次数
    public int verifyFailCount = 0;
    /**
     * Counts 51002 failures of password login. The first reopens the web captcha; from the second
     * on, realLogin2 drops passChannel to "2" and shows the text captcha row. It is never reset in
     * this class.
     */
    public int wrongCodeCount = 0;

    /// ////////////// 验证方式 //////////////
    public String captchaChannel = "2"; // 3 腾讯 4 阿里
    /// 密码登录是否需要二次验证
    public boolean codeRequired = false;

    /**
     * Channel for the send-code flow. initCaptchaChannel seeds it from captchaChannel; it drops to
     * "2" after a failed web captcha, a second 51002, a 51006 or a 450010.
     */
    public String verifyChannel = "2";
    /**
     * Channel for password login, seeded like verifyChannel. It drops to "2" after a failed web
     * captcha, a 51006 or a second 51002, after which the text captcha row is used instead of a
     * web page.
     */
    public String passChannel = "2";
    /**
     * Incremented by declined registration offers and failed code logins, and reset by a
     * code-login success or accepted registration. The third increment through cancel stamps
     * lockTime.
     */
    public int failCount = 0;

    /// ///////////// dialog ////////////
    public ShowDialog registerDialog;
    /**
     * Time at which failCount reached 3 through cancel. A value of 0 means it was never stamped;
     * checkLockThenValidate clears failCount once five full minutes have passed since it.
     */
    public long lockTime = 0;
    /**
     * Built on first use and reused; each showForceOfflineDialog call replaces its text and
     * listener.
     */
    public ShowDialog forceOfflineDialog;
    /**
     * Resend countdown created by startCountDown; onDestroy cancels it so ticks stop writing to
     * btVerify after the views are gone.
     */
    public CountDownTimer verifyCountDown;
    /**
     * Thirty-second load timeout for the web captcha dialog; its onFinish treats the captcha as
     * failed.
     */
    public CountDownTimer webLoadTimer;
    /**
     * Registered in a field initializer, so it exists before the activity is started, as the
     * Activity Result API requires. Results are delivered to onCountryPicked.
     */
    public ActivityResultLauncher<Intent> countryPicker =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCountryPicked);

    // 是否同意隐私政策
    public boolean agreed = false;
    /**
     * Read once when the activity object is constructed. initView leaves for UrlSettingActivity
     * when it or its config is missing, so the setup methods initView calls next run only with
     * both present.
     */
    public BootInfo bootInfo = SpManager.getInstance().getBootInfo();

    /**
     * Created on the first submit made without agreement, then reused.
     */
    public ShowDialog agreementDialog;

    /**
     * Replaced by a new CodeDialog on every showCodeDialog call.
     */
    public CodeDialog codeDialog;

    /**
     * Inflates and attaches the binding only when the base class has not already set mBinding, so
     * the content view is set once.
     */
    @Override
    public void beforeInitView() {
        super.beforeInitView();
        if (mBinding == null) {
            ActivityLoginBinding binding = ActivityLoginBinding.inflate(getLayoutInflater());
            mBinding = binding;
            setContentView(binding.getRoot());
        }
    }

    @Override
    public void initView() {
        LoganExtInfoUtil.logLicenseInfo();

        // Any positive offlineType from the launching intent shows a tip popup. A value of 6 picks
        // the account-change text and any other positive value picks the password-change text.
        int offlineType = getIntent().getIntExtra("offlineType",0);
        if(offlineType > 0) {

            String tip = getString(R.string.offline_pwd_change);
            if(offlineType == 6) {
                tip = getString(R.string.offline_account_change);
            }
            TipsPopup tipsPopup = new TipsPopup(this,getString(R.string.tip),tip);
            new XPopup.Builder(this).hasNavigationBar(false).asCustom(tipsPopup).show();
        }

        /// 根据页面最新配置
        // Without a saved boot config there is no server to log in to: choose one first.
        if (bootInfo == null || bootInfo.getConfigInfo() == null) {
            startActivity(new Intent(this, UrlSettingActivity.class));
            finish();
            return;
        }
        // loginMethod must be set before initTabs and updateInputHint run, because both branch on
        // it.
        loginMethod = bootInfo.getConfigInfo().getLoginMethod();
        mBinding.tvAgree.setText(buildAgreementText());
        // LinkMovementMethod lets the clickable spans receive taps; the transparent highlight
        // hides the pressed-link background.
        mBinding.tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvAgree.setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent));
        updateAgreeIcon();

        mBinding.tvRegister.setText(buildRegisterText());
        mBinding.tvRegister.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvRegister.setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent));
        mBinding.etPhone.setFilters(new InputFilter[]{new SpaceInputFilter()});
        mBinding.etPass.getEditText().setBackground(null);
        // Re-evaluates btNext on each password or code change; the identifier field does the same
        // through phoneWatcher.afterTextChanged.
        mBinding.etPass.getEditText().addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateNextButton();
            }
        });
         mBinding.etPhone.addTextChangedListener(phoneWatcher);


        // Order matters. initTabs restores the saved account into etPhone, which fires
        // phoneWatcher and reclassifies loginType. initCaptchaChannel then seeds both channels,
        // and updateInputHint reads the tab that initTabs selected.
        initCountry();
        initTabs();
        initCaptchaChannel();
        updateInputHint();
        ////不允许切换服务器时隐藏
        if(!BuildConfig.SERVER_CHANGE_ENABLED) {
            mBinding.btServerChange.setVisibility(View.GONE);
        }
        // Shows the app version name followed by a fixed build suffix.
        mBinding.tvVersion.setText("v" + AppUtils.getAppVersionName() + " 2025110419");
    }

    /**
     * 初始化是否使用的验证码类型
     */
    public final void initCaptchaChannel() {
        // An empty value, or any value other than "1" to "4", falls back to channel "2". Without a
        // config, captchaChannel keeps its field default.
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        String currentServeName = SpManager.getInstance().getEnterpriseId();
        if (bootInfo != null && bootInfo.getConfigInfo() != null) {
            captchaChannel = this.bootInfo.getConfigInfo().getCaptchaChannel();
            if (TextUtils.isEmpty(captchaChannel)) {
                captchaChannel = "2";
            } else {
                if (!("1".equals(captchaChannel)
                        || "2".equals(captchaChannel)
                        || "3".equals(captchaChannel)
                        || "4".equals(captchaChannel))) {
                    captchaChannel = "2";
                }
            }
        }
        // Also shows the saved enterprise id as the server name.
        mBinding.tvServer.setText(currentServeName);
        // Both flows start on the configured channel; failures later move each one to "2"
        // independently of the other.
        passChannel = captchaChannel;
        verifyChannel = captchaChannel;
    }
    /**
     * ---------------- 输入框监听 ----------------
     */
    public TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // account mirrors the raw field text on every change, so it is current even before
            // submit re-reads the field.
            account = s.toString();
            String input = s.toString();
            mBinding.tvPhoneCode.setVisibility(View.GONE);

            // Classification order: a phone match wins, then the account pattern, then any text
            // containing "@". Input matching none leaves loginType at its previous value.
            // loginType 1 disables btVerify, matching onVerifyClick, which returns early for
            // loginType 1.
            if (RegexUtil.isPhone(input) && input.length()>=1) {
                mBinding.tvPhoneCode.setVisibility(View.VISIBLE);
                loginType = 3;
                mBinding.btVerify.setEnabled(true);
            } else if (RegexUtil.isAccount(input)) {
                loginType = 1;
                mBinding.btVerify.setEnabled(false);
            } else if (input.contains("@")) {
                loginType = 2;
                mBinding.btVerify.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateNextButton();
        }
    };
    /**
     * Acts only while the text captcha row is visible: it clears the typed answer and fetches a
     * new captcha, so the next attempt is made against a fresh one.
     */
    public final void clearCodeInput() {
        if (mBinding.llCode.getVisibility() == View.VISIBLE) {
            mBinding.etCode.setText("");
            requestCaptcha();
        }
    }
    /**
     * Puts the checked or unchecked icon at the start of the agreement text, following layout
     * direction.
     */
    private void updateAgreeIcon() {
        int iconRes = agreed ? R.drawable.ic_agree : R.drawable.ic_no_agree;
        Drawable icon = ContextCompat.getDrawable(this, iconRes);
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getMinimumHeight());
        mBinding.tvAgree.setCompoundDrawablesRelative(icon, null, null, null);
    }
    /**
     * btNext is enabled only when both the identifier and the password or code field are
     * non-empty. submitLogin and the dialogs also disable and re-enable it around requests.
     */
    public final void updateNextButton() {
        boolean enabled = !TextUtils.isEmpty(mBinding.etPhone.getText())
                && !TextUtils.isEmpty(mBinding.etPass.getPassword());
        setNextEnabled(enabled);
    }

    /**
     * Maps the device locale's region code through InternationalizationHelper to the area code
     * shown beside the phone field.
     */
    public final void initCountry() {
        String country = "";
        Locale locale = null;
        // getLocales exists from API 24; older releases expose only the single locale field.
        if (Build.VERSION.SDK_INT >= 24) {
            locale = getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = getResources().getConfiguration().locale;
        }
        if (locale != null) {
            country = locale.getCountry();
        } else {
            country = "+86";
        }
        new StringBuilder().append("initView: -------当前地区").append(country);
        setCountryCode(InternationalizationHelper.getAreaCode(country));
    }

    public final void initTabs() {
        // loginMethod packs allowed kinds as listed on its field. For example, 5 gives hasPhone
        // and hasAccount true and hasMail false.
        boolean hasPhone = (loginMethod == 3 || loginMethod == 4 || loginMethod == 5 || loginMethod == 7);
        boolean hasMail = (loginMethod == 2 || loginMethod == 4 || loginMethod == 6 || loginMethod == 7);
        boolean hasAccount = (loginMethod == 1 || loginMethod == 5 || loginMethod == 6 || loginMethod == 7);

        boolean finalHasAccount = hasAccount;
        // The listener is attached before any tab is added. TabLayout auto-selects the first tab
        // added, so adding tab 0 already runs it and sets the password hint.
        mBinding.tl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {

                String input = mBinding.etPhone.getText().toString().trim();
                mBinding.tvPhoneCode.setVisibility(View.GONE);
                if (RegexUtil.isPhone(input) && input.length()>=1) {
                    mBinding.tvPhoneCode.setVisibility(View.VISIBLE);
                }
                // Tab 0 is password entry: it hides btVerify and masks input. Tab 1 is code entry:
                // it shows btVerify and unmasks. The rest of the activity tells the two modes
                // apart by btVerify's visibility.
                switch (tab.getPosition()) {

                    case 0:
                        mBinding.etPass.getEditText().setHint(getString(R.string.login_tips_empty_pass)); //输入密码
                        mBinding.btVerify.setVisibility(View.GONE);
                        mBinding.etPass.setPassMode(true);
                        break;
                    case 1:
                        mBinding.etPass.getEditText().setHint(getString(R.string.login_enter_verify)); // 输入验证
                        mBinding.btVerify.setVisibility(View.VISIBLE);
                        mBinding.etPass.setPassMode(false);
                        break;
                }
                updateInputHint();

            }
            @Override public void onTabUnselected(TabLayout.Tab tab) { }
            @Override public void onTabReselected(TabLayout.Tab tab) { }
        });

        mBinding.tl.addTab(mBinding.tl.newTab()); /// 输入密码
        mBinding.tl.getTabAt(0).setText(R.string.login_enter_change_pass);

        // The code tab is added when phone or email login is allowed or account login is not. Of
        // the values 1 to 7, only loginMethod 1 yields a single password tab.
        if (!finalHasAccount || hasPhone ||hasMail) {
            mBinding.tl.addTab(mBinding.tl.newTab());   /// 输入验证
            if (mBinding.tl.getTabCount() > 1){
                mBinding.tl.getTabAt(1).setText(R.string.login_enter_change_verify);
            }
        }

        initTabSelection(hasPhone,hasMail,  finalHasAccount);
    }

    /**
     * Selects the password tab and picks the default loginType by priority phone, email, account;
     * for example, loginMethod 6 gives 2.
     */
    public final void initTabSelection(boolean hasPhone, boolean hasMail, boolean finalHasAccount) {
        if (mBinding.tl.getChildCount()>0){
            mBinding.tl.getTabAt(0).select();
            setLoginType(hasPhone ? 3 : (hasMail ? 2 : 1));
        }else {
            setLoginType(1);
        }
        restoreSavedAccount(hasPhone,hasMail,finalHasAccount);
    }

    /**
     * Looks up saved identifiers for login types 2 and 3 and writes them into etPhone. Each write
     * runs phoneWatcher, which reclassifies loginType from the restored text.
     */
    public final void restoreSavedAccount(boolean hasPhone, boolean hasMail, boolean finalHasAccount) {
        TabLayout.Tab accountTab = mBinding.tl.getTabAt(0);
        TreeMap<Integer, String> loginAccounts = SpManager.getInstance().getLastLoginAccounts();

        if (hasMail) {

            // Each setSelection moves the cursor to the end of the text just written.
            mBinding.etPhone.setText(loginAccounts.get(2));
            mBinding.etPhone.setSelection(mBinding.etPhone.getText().toString().length());
        }
        if (hasPhone) {

            mBinding.etPhone.setText(loginAccounts.get(3));
            mBinding.etPhone.setSelection(mBinding.etPhone.getText().toString().length());
        }
        if (hasPhone) {
            mBinding.etPhone.setText(loginAccounts.get(3));
            mBinding.etPhone.setSelection(mBinding.etPhone.getText().toString().length());
        }
        // This last write replaces whatever the branches above wrote, so the field ends up holding
        // the last logged-in user.
        mBinding.etPhone.setText(SpManager.getInstance().getLastLoginUser());
        mBinding.etPhone.setSelection(mBinding.etPhone.getText().toString().length());

        accountTab.select();
    }

    /**
     * The hint follows loginMethod. For 5 and 6 it also depends on the tab, because submitLogin
     * rejects account names on the code tab.
     */
    public final void updateInputHint() {
        switch (loginMethod) {
            case 1:
                mBinding.etPhone.setHint(getString(R.string.login_hint_account));
                break;
            case 2:
                mBinding.etPhone.setHint(getString(R.string.login_hint_email));
                break;
            case 3:
                mBinding.etPhone.setHint(getString(R.string.login_hint_phone));
                break;
            case 4:
                mBinding.etPhone.setHint(getString(R.string.login_hint_phone_email));
                break;
            case 5:
                if (mBinding.tl.getSelectedTabPosition() == 0)
                {
                    mBinding.etPhone.setHint(getString(R.string.login_hint_phone_account));
                }
                else {
                    mBinding.etPhone.setHint(getString(R.string.login_hint_phone));
                }
                break;
            case 6:
                if (mBinding.tl.getSelectedTabPosition() == 0)
                {
                    mBinding.etPhone.setHint(getString(R.string.login_hint_email_account));
                }else {
                    mBinding.etPhone.setHint(getString(R.string.login_hint_email));
                }
                break;
            case 7:
                mBinding.etPhone.setHint(getString(R.string.login_hint_all));
                break;
        }

    }

   @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Cancels both timers before the views are torn down, so their callbacks no longer touch the
     * layout.
     */
    @Override
    public void onDestroy() {
        if (verifyCountDown != null) {
            verifyCountDown.cancel();
        }
        if (webLoadTimer != null) {
            webLoadTimer.cancel();
        }
        super.onDestroy();
    }
    /**
     * 登录按钮
     */
    public final void submitLogin() {
        // Runs in this order: non-empty check, allowed-kind check, format check per kind, code-tab
        // check, agreement gate, then the lock window and account lookup.
        String input = mBinding.etPhone.getText().toString();
        // An empty field gets the message matching the current loginType.
        if (TextUtils.isEmpty(input)) {
            if (loginType == 3) {
                ToastUtil.showUpperToast(R.string.login_tips_empty_phone);
            } else if (loginType == 2) {
                ToastUtil.showUpperToast(R.string.login_tips_empty_mail);
            } else {
                ToastUtil.showUpperToast(R.string.login_tips_empty_account);
            }
            return;
        }
        // When LoginTools.checkLoginType returns false for this loginMethod and loginType pair,
        // the submit stops here.
        if (!LoginTools.checkLoginType(loginMethod, loginType)) {
            return;
        }
        if (loginType == 3) {
            // The exact mobile-number check runs only for "+86"; with other area codes, any input
            // phoneWatcher classed as a phone passes.
            if (countryCode.equals("+86")) {
                if (!RegexUtils.isMobileExact(input)){
                    ToastUtil.showUpperToast(R.string.login_tips_error_phone);
                    return;
                }
            }

        } else if (loginType == 2) {
            if (!RegexUtils.isEmail(input)) {
                ToastUtil.showUpperToast(R.string.login_tips_error_mail);
                return;
            }
        } else if (loginType == 1) {
            // Account names must be 6 to 16 characters inclusive; for example, a 5-character name
            // is rejected.
            if (input.length() < 6 || input.length() > 16) {
                ToastUtil.showUpperToast(R.string.login_account_lenght_error_tip);
                return;
            }
        }
        // Code login is refused for account names.
        if (loginType == 1 && mBinding.tl.getSelectedTabPosition()==1)
        {
            ToastUtil.showUpperToast(R.string.login_not_account_code_login_tips);
            return;
        }


        // btNext stays disabled until checkAccountExist finishes or the agreement dialog is
        // cancelled, so a second tap cannot start a parallel login.
        setNextEnabled(false);
        KeyboardUtils.hideSoftInput(LoginActivity.this);
        // The input is recorded before the agreement gate, so declining the dialog still leaves it
        // recorded.
        SpManager.getInstance().setLoginAccount(input);
        // agreed is false here only when the checkbox was never ticked; the dialog then offers to
        // tick it and continue.
        if (!agreed) {
            showAgreementDialog();
            return;
        }
        checkLockThenValidate();
    }

    public final void showAgreementDialog() {
        if (agreementDialog == null) {
            agreementDialog = new ShowDialog.Builder(LoginActivity.this)
                    .setTitle(getString(R.string.tip))
                    .setSpannableInfo(buildAgreementTextWithPlace())
                    .setSureText(getString(R.string.login_agree_and_continue))
                    .setListener(new ShowDialog.OnListener() {
                        @Override
                        public void onSure() {
                            // agreed is false whenever this dialog appears, so toggling sets it to
                            // true before the submit continues.
                            toggleAgree();
                            checkLockThenValidate();
                        }

                        @Override
                        public void cancel() {
                            setNextEnabled(true);
                        }
                    }).build();
        }
        agreementDialog.show();
    }

    /**
     * Flips the flag, redraws the icon and stores the new value under the "agree" key of
     * SDKSPUtils.
     */
    public final void toggleAgree() {
        agreed = !agreed;
        updateAgreeIcon();
        SDKSPUtils.getInstance().put("agree", agreed);
    }

    public final void checkLockThenValidate() {
        // Integer division means at least five full minutes. With lockTime 0 the reset is skipped;
        // 299,999 ms elapsed gives 0, while 300,000 gives 1 and clears failCount.
        if (lockTime != 0 && ((System.currentTimeMillis() - lockTime) / (5 * 60 * 1000)) > 0) {
            failCount = 0;
        }
        checkAccountExist();
    }

    /**
     * --------------------- 账号检查 ---------------------
     */
    public final void checkAccountExist() {

        // Re-reads the field rather than relying on the value phoneWatcher stored.
        account = mBinding.etPhone.getText().toString();
        // Asks the server whether the identifier exists; the area code is sent only for phone
        // logins.
        HttpEngine.request(LoginActivity.this, new UserPswExistApi()
                        .setLoginInfo(account)
                        .setLoginType(loginType == 3 ? 3 :
                                (loginType == 2 ? 2 : 1))
                        .setAreaCode(loginType == 3 ? countryCode : null),
                new SimpleHttpCallback<HttpData<UserPswExistApi.Response>>(new HttpListener<>()) {

                    @Override
                    public void onSucceed(HttpData<UserPswExistApi.Response> data) {
                            // A missing payload counts as a user that does not exist, which leads
                            // to the registration offer.
                            boolean exists = data.getData() != null && data.getData().isUserExit();
                            setNextEnabled(true);
                            if (!exists) {
                                checkRegisterMethod();
                                return;
                            }
                            // btVerify is visible only on the code tab, so this picks code login,
                            // and the etPass text is the verification code.
                            if (mBinding.btVerify.getVisibility() == View.VISIBLE) {
                                /// 使用验证码
                                loginWithVerifyCode2(mBinding.etPass.getPassword());
                            } else {
                                // codeRequired is set by realLogin2 after a 40064 or 50002
                                // failure, so later password attempts go through onLoginClick's
                                // captcha handling.
                                if (codeRequired) {
                                    /// 使用输入 + 验证码
                                    onLoginClick(); }
                                else {
                                    /// 使用输入纯密码登录
                                    fetchEncryptKeyAndLogin(mBinding.etPass.getPassword(), null); }
                            }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Re-enables btNext so the user can retry after a failed lookup.
                        super.onFail(e);
                        setNextEnabled(true);
                        Logger.error("LoginActivity----------exist()----------onFail()-----" + e.getLocalizedMessage());
                    }
                });
    }

    /**
     * 需要二次验证时的密码登录
     */
    public final void onLoginClick() {
        // Channel "1" skips captchas. Channels "3" and "4" open the web captcha, whose result is
        // carried into realLogin2. Any other channel requires the text captcha row to be filled
        // while it is visible.
        if ("1".equals(captchaChannel)) {
            fetchEncryptKeyAndLogin(mBinding.etPass.getPassword(), null);
        } else if (!"4".equals(passChannel) && !"3".equals(passChannel)) {
            if (mBinding.llCode.getVisibility() == View.VISIBLE
                    && TextUtils.isEmpty(mBinding.etCode.getText().toString().trim())) {
                ToastUtil.showUpperToast(R.string.login_code_input_hint);
            } else {
                fetchEncryptKeyAndLogin(mBinding.etPass.getPassword(), null);
            }
        } else {
            showWebVerifyDialog(false, 2, mBinding.etPass.getPassword());
        }
    }

    /**
     * No encryption key is fetched here: the code goes in setCode, and the empty string stands in
     * as the password for the follow-up calls.
     */
    public final void loginWithVerifyCode2(String code) {
        HttpEngine.request(LoginActivity.this, new LoginApi(false)
                .setLoginInfo(account)
                .setLoginType(loginType)
                .setType(2)
                .setCode(code)
                .setAreaCode(loginType == 3 ? countryCode : null), new SimpleHttpCallback<HttpData<LoginModel>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<LoginModel> data) {
                // failCount is reset on any HTTP success, before the payload is checked.
                failCount = 0;
                LoginModel login = data.getData();
                if (login == null){
                    // A success without a payload is routed to onFail, which also counts it as a
                    // failure.
                    onFail(new IllegalArgumentException("data.getData() is null"));
                    return;
                }

                KeyboardUtils.hideSoftInputByToggle(LoginActivity.this);
                // When the server asks for multi-session confirmation, login completes only
                // through the dialog's accept button.
                if (login.isNeedConfirmLogin()) {
                    showMultiLoginDialog(login, loginType, account, "");
                    return;
                }
                onLoginSuccess(login, loginType, account, "");
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                failCount++;
                Logger.error("PassActivity----------loginWithVerifyCode()----------onFail()-----" + e.getLocalizedMessage());
            }
        });
    }

    /**
     * 多端登录提示
     */
    public final void showMultiLoginDialog(LoginModel login, int loginType, String account, String password) {
        // Accept calls confirmLogin and finishes the login; decline logs the new token out.
        ShowDialog dialog = new ShowDialog.Builder(LoginActivity.this)
                .setTitle(getString(R.string.tip))
                .setInfo(getString(R.string.pop_account_multi_login_content))
                .setTips(getString(R.string.pop_account_multi_login_tips))
                .setSureText(getString(R.string.login_agree_and_continue))
                .setTipsVisible(true)
                .setListener(new ShowDialog.OnListener() {
                    @Override
                    public void onSure() {
                        confirmLogin(login, loginType, account, password);
                    }

                    @Override
                    public void cancel() {
                        logoutRemote(login);
                    }
                }).build();
        // With back and outside taps disabled, the user has to pick one of the two buttons.
        dialog.setCancelable(false);
        dialog.setOutsideCancelable(false);
        dialog.show();
    }

    /**
     * 多端登录取消
     */
    public final void logoutRemote(LoginModel login) {
        // Discards the token just issued. The result is ignored and the user stays on this screen.
        HttpEngine.request(LoginActivity.this, new LogoutApi().setTokenLogin(login.getToken()).setUserUid(login.getUserUID()), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
            }
        });
    }

    /**
     * 多端确认
     */
    public final void confirmLogin(LoginModel login, int loginType, String account, String password) {
        // onLoginSuccess runs only after a successful reply; the returned Boolean is not
        // inspected.
        HttpEngine.request(LoginActivity.this, new ConfirmLoginApi()
                .setToken(login.getToken()), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {

            @Override
            public void onSucceed(HttpData<Boolean> data) {
                onLoginSuccess(login, loginType, account, password);
            }
        });
    }
    public final void realLogin2(String password, String key, WebBean webBean) {
        // The server-issued key is put in front of the password before LatM encrypts it, and the
        // same key is sent alongside as encryptKey.
        String encryptPwd = LatM.getInstance().ep(this, key + password);
        LoginApi loginApi = null;
        // The LoginApi flag is true for channel "1" and for the web channels "3" and "4", and
        // false for the text captcha.
        if ("1".equals(captchaChannel)) {
             loginApi = new LoginApi(true);
        } else {

            loginApi = new LoginApi("4".equals(passChannel) || "3".equals(passChannel));
            // A typed text-captcha answer is attached whenever the field holds one, even if the
            // row has since been hidden.
            String code = mBinding.etCode.getText().toString().trim();
            if (!TextUtils.isEmpty(code)) {
                loginApi.setLoginFailVerifyCode(code);
            }
            // A web captcha result goes into channel-specific fields: "4" sends the data value,
            // "3" sends ticket and randstr.
            if (webBean != null) {
                if (passChannel.equals("4")) {
                    loginApi.setCaptchaVerifyParam(webBean.getData());
                } else if (passChannel.equals("3")) {
                    loginApi.setTicket(webBean.getTicket());
                    loginApi.setRandstr(webBean.getRandstr());
                }
            }
        }
        loginApi.setLoginInfo(account)
                .setLoginType(loginType)
                .setUserPw(encryptPwd)
                .setEncryptKey(key)
                .setAreaCode(loginType == 3 ? countryCode : null);

        HttpEngine.request(LoginActivity.this, loginApi, new SimpleHttpCallback<HttpData<LoginModel>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<LoginModel> data) {
                Gson gson = new Gson();
                String json = gson.toJson(data);
                if (data == null) {
                    Logger.error("PassActivity----------realLogin()----------data=null");
                    return;
                }

                /// 需要申请强制下线
                if (data.getCode() == 40015 || data.getCode() == 40029 || data.getCode() == 40030) {
                    switch (data.getCode()) {
                        case 40015:
                            showForceOfflineDialog(2, "账号已被禁止登录".equals(data.getMsg()) ? "" : data.getMsg());
                            break;
                        case 40029:
                            showForceOfflineDialog(11, data.getMsg());
                            break;
                        case 40030:
                            showForceOfflineDialog(10, data.getMsg());
                            break;
                    }
                    return;


                }
                // Other successes without a payload are only logged and end the attempt.
                if (data.getData() == null) {
                    Logger.error("PassActivity----------realLogin()----------data.getData()=null");
                    return;
                }
                KeyboardUtils.hideSoftInputByToggle(LoginActivity.this);
                if (data.getData() != null && data.getData().isNeedConfirmLogin()) {
                    showMultiLoginDialog(data.getData(), loginType, account, password);
                    return;
                }
                onLoginSuccess(data.getData(), loginType, account, password);
            }

            @Override
            public void onFail(Exception e) {
                // Every failure re-enables btNext first, then is handled by server code.
                setNextEnabled(true);
                if (e instanceof ResultException) {
                    ResultException error = (ResultException) e;
                    switch (error.getHttpData().getCode()) {
                        case 10009:
                            // 10009 hands the login method, account, server message and password
                            // to NewDeviceLoginActivity and closes this screen.
                            NewDeviceLoginActivity.start(LoginActivity.this,loginMethod,account,error.getHttpData().getMsg(),password);
                            finish();

                            break;
                        case 40064:
                        // 40064 and 50002 turn on codeRequired. Web channels hide the text row;
                        // other channels show it with a fresh captcha. For 40064 on a web channel
                        // the submit re-runs at once, now reaching onLoginClick and the web
                        // captcha; 50002 only shows the server message.
                        case 50002:
                                // With channel "1" no captcha is involved, so only 50002 shows a
                                // message.
                                if ("1".equals(captchaChannel)) {
                                    if (50002 == error.getHttpData().getCode()) {
                                        ToastUtil.showUpperToast(e.getMessage());
                                    }
                                    break;
                                }
                                codeRequired = true;
                                if ("4".equals(passChannel) || "3".equals(passChannel)) {
                                    mBinding.llCode.setVisibility(View.GONE);
                                } else {
                                    mBinding.llCode.setVisibility(View.VISIBLE);
                                    requestCaptcha();
                                }
                                if (40064 == error.getHttpData().getCode()) {
                                    if ("4".equals(passChannel) || "3".equals(passChannel)) {
                                        submitLogin();
                                    }
                                } else {
                                    ToastUtil.showUpperToast(e.getMessage());
                                }
                            break;
                        case 51002:
                               if ("1".equals(captchaChannel)) {
                                    break;
                                }
                                   // The first 51002 reopens the web captcha in its second-stage
                                   // form with the same password. From the second one on, password
                                   // login drops to the text captcha; counts 1 then 2 take the two
                                   // branches.
                                   wrongCodeCount++;
                                if (wrongCodeCount < 2) {
                                    showWebVerifyDialog(true, 2, password);
                                } else {
                                    passChannel = "2";
                                    mBinding.llCode.setVisibility(View.VISIBLE);
                                    requestCaptcha();
                                }
                            break;
                        case 51006:

                               if ("1".equals(captchaChannel)) {
                                    break;
                                }
                                // 51006 drops password login to the text captcha immediately.
                                passChannel = "2";
                                mBinding.llCode.setVisibility(View.VISIBLE);
                                requestCaptcha();
                            break;
                        default:
                            // Any other server code refreshes the text captcha, if it is shown,
                            // and shows the server message.
                            clearCodeInput();
                            ToastUtil.showUpperToast(e.getMessage());
                            break;
                    }
                } else {
                    // Failures that are not ResultException get the default handling and a fresh
                    // captcha if the row is shown.
                    super.onFail(e);
                    clearCodeInput();
                }
                Logger.error("PassActivity----------realLogin()----------onFail()-----" + e.getLocalizedMessage());
            }
        });
    }
    /**
     * Each password login fetches a new key first. If that request fails, only the default failure
     * handling runs and realLogin2 is not called.
     */
    public final void fetchEncryptKeyAndLogin(String password, WebBean webBean) {
        HttpEngine.get(LoginActivity.this, new EncryptApi(), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                realLogin2(password, data.getData(), webBean);
            }
        });
    }

    public final void onLoginSuccess(LoginModel login, int loginType, String account, String password) {
        // HttpEngine is reset before the token header is added to both EasyConfig and the TCP
        // client, so later requests carry the new token.
        HttpEngine.reset();
        EasyConfig.getInstance().addHeader("token", login.getToken());
        TcpHttpClient.addGlobalHeader("token", login.getToken());
        SpManager.getInstance().saveLoginInfo(login);
        SpManager.getInstance().recordLoginAccount(loginType, account);
        LoginUtils.getInstance().getLoginListener().onLoginSuccess(LoginActivity.this, password);
    }
    /**
     * Fetches a text captcha for the typed login name and passes the returned string to
     * imCode.setCaptchaText.
     */
    public final void requestCaptcha() {
          String input = mBinding.etPhone.getText().toString();
       HttpEngine.request(LoginActivity.this, new CreateTextVerCodeApi().setType(0).setLoginName(input), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                mBinding.imCode.setCaptchaText(data.getData());
            }
        });
    }
    public final void setNextEnabled(boolean isEnabled) {
        mBinding.btNext.setEnabled(isEnabled);
    }
    /**
     * Decides between the registration offer and a not-found message. Without a boot config only
     * the message is shown.
     */
    public final void checkRegisterMethod() {
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        if (bootInfo == null || bootInfo.getConfigInfo() == null) {
            showAccountTypeError();
            return;
        }

        int registerMethod = bootInfo.getConfigInfo().getRegisterMethod();
        // registerMethod uses the same sets initTabs uses for loginMethod, and 7 allows every
        // kind.
        if (registerMethod == 7) {
            showRegisterPopup();
            return;
        }
        // For example, registerMethod 5 with loginType 2 is not in {2, 6, 4}, so the email message
        // is shown instead of the offer.
        switch (loginType) {
            case 1:
                if (containsType(registerMethod, 1, 5, 6)) {
                    showRegisterPopup();
                } else {
                    ToastUtil.showUpperToast(R.string.login_account_not_exist);
                }
                break;
            case 2:
                if (containsType(registerMethod, 2, 6, 4)) {
                    showRegisterPopup();
                } else {
                    ToastUtil.showUpperToast(R.string.business_code_50000);
                }
                break;
            case 3:
                if (containsType(registerMethod, 3, 5, 4)) {
                    showRegisterPopup();
                } else {
                    ToastUtil.showUpperToast(R.string.business_code_50001);
                }
                break;
        }
    }

    /**
     * Linear membership test; an empty types list returns false.
     */
    public final boolean containsType(int registerMethod, int... types) {
        for (int t : types) {
            if (registerMethod == t) {
                return true;
            }
        }
        return false;
    }

    /**
     * The dialog is built once with this activity as listener. Its info text is reset on each call
     * so the named identifier kind matches the current loginType.
     */
    public final void showRegisterPopup() {
        int typeStringId = (loginType == 3) ? R.string.login_phone :
                (loginType == 2 ? R.string.login_mail : R.string.login_account);
        String type = getString(typeStringId);
        if (registerDialog == null) {
            registerDialog = new ShowDialog.Builder(LoginActivity.this)
                    .setTitle(getString(R.string.register_pop_title))
                    .setListener(this).build();
        }
        // Fills the identifier kind (phone, mail or account) into the register_pop_info format.
        registerDialog.setInfo(getString(R.string.register_pop_info, type));
        registerDialog.show();
    }

    public final void showAccountTypeError() {
        switch (loginType) {
            case 1:
                ToastUtil.showUpperToast(R.string.login_account_not_exist);
                break;
            case 2:
                ToastUtil.showUpperToast(R.string.business_code_50000);
                break;
            case 3:
                ToastUtil.showUpperToast(R.string.business_code_50001);
                break;
        }
    }
    /**
     * Counts a declined registration offer.
     */
    @Override
    public void cancel() {
        failCount++;
        // Only the third decline stamps lockTime, because the test is exact equality; a fourth
        // decline does not refresh it.
        if (failCount == 3) lockTime = System.currentTimeMillis();
    }

    /**
     * Accepting clears the count and opens registration prefilled with the typed account.
     */
    @Override
    public void onSure() {
        failCount = 0;
        goRegister(false);
    }

    /**
     * The register-now link passes true and opens mode selection for loginMethod. Otherwise
     * registration opens for the current loginType, prefilled with account and, for phones, the
     * area code when account is non-empty.
     */
    public final void goRegister(boolean forceSelectMode) {
        if (forceSelectMode) {
            RegisterModeSelectActivity.launch( LoginActivity.this, loginMethod);
        } else if (TextUtils.isEmpty(account)) {
            RegisterWithModeActivity.launch(LoginActivity.this, loginType);
        } else {
            RegisterWithModeActivity.startWithAccount(LoginActivity.this, loginType, account, loginType == 3 ? countryCode : null);
        }
    }

    /**
     * Scenes 10 and 11 format info into the force_offline_tip text; scene 2 uses the fixed
     * force_offline_tip0 text. In every scene, info becomes the code sent by applyForceOffline,
     * and for scene 2 an empty info defaults to the account.
     */
    public final void showForceOfflineDialog(final int scene, String info) {
        String showInfo = "";
        switch (scene) {
            case 2:
                if (TextUtils.isEmpty(info)) {
                    info = account;
                }
                showInfo = getString(R.string.login_account);
                break;
            case 10:
                showInfo = "IP " + info + " ";
                break;
            case 11:
                showInfo = getString(R.string.force_offline_tip_device) + info;
                break;
        }
        if (forceOfflineDialog == null) {
            forceOfflineDialog = new ShowDialog.Builder(LoginActivity.this)
                    .setTitle(getString(R.string.tip))
                    .setSureText(getString(R.string.apply_force_offline))
                    .setCancelText(getString(R.string.exit_login)).build();
        }
        forceOfflineDialog.setInfo(scene == 2 ?
                getString(R.string.force_offline_tip0) : getString(R.string.force_offline_tip, showInfo));
        // A copy is captured for the listener, because info is reassigned above and so is not
        // effectively final.
        String finalInfo = info;

        forceOfflineDialog.setOnListener(new ShowDialog.OnListener() {
            @Override
            public void onSure() {
                applyForceOffline(scene, finalInfo);
            }
            @Override
            public void cancel() {
                LoginUtils.getInstance().getLoginListener().onLogout(LoginActivity.this);
            }
        });
        // The reused dialog is shown only when not already on screen, so repeated codes just
        // update its text and listener.
        if (!forceOfflineDialog.isShowing()) forceOfflineDialog.show();
    }

    /**
     * Confirming passes the typed code to sendVerifyCode with no web captcha result; cancelling
     * does nothing.
     */
    public final void showCodeDialog() {
        String mobile = mBinding.etPhone.getText().toString();
        codeDialog = new CodeDialog(LoginActivity.this, mobile, LoginActivity.this, 2);
        codeDialog.setOnListener(new CodeDialog.OnListener() {
            @Override
            public void onConfirm(String code) {
                sendVerifyCode(null, code);
            }
            @Override
            public void onCancel() { }
        });
        // Not showing while finishing avoids adding a window to an activity that is being torn
        // down.
        if (!isFinishing()) {
            codeDialog.setMobile(mobile);
            codeDialog.show();
        }
    }

    /**
     * scene 1 获取验证码, 2 密码登录
     */
    public final void showWebVerifyDialog(boolean isSecond, int scene, String password) {

        // The loading dialog stays up until the page reports a result, a load error occurs or the
        // timeout fires, each of which calls hideDialogForce.
        showLoadingDialog("");
        Dialog webDialog = new Dialog(LoginActivity.this);
        webDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        webDialog.setContentView(R.layout.dialog_webview);
        Window window = webDialog.getWindow();
        if (window != null) {
            // A full-screen, transparent, undimmed window leaves only the page's own captcha
            // visible.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0f;
        }
        WebView webView = webDialog.findViewById(R.id.dialogWebView);
        webView.setBackgroundColor(Color.TRANSPARENT);
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The page runs script and reports back through JsBridge; no cache means each load fetches
        // the page afresh.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        webLoadTimer = new CountDownTimer(30 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                Logger.error("initWebDialogView()======" + "handle dialog loading time out.");
                onContactVerifyFailed(false, webDialog);
            }
        };
        // The load timeout starts only when channel "3" is active for the flow being verified:
        // scene 1 send-code or scene 2 password.
        if ((scene == 1 && verifyChannel.equals("3"))) {
            webLoadTimer.start();
        } else if (scene == 2 && passChannel.equals("3")) {
            webLoadTimer.start();
        }
        // HTTP and network errors during loading count as a failed captcha and also cancel the
        // timer.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                Logger.error("initWebDialogView()======" + "handle WebView http error. code:" + errorResponse.getStatusCode());
                onContactVerifyFailed(true, webDialog);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Logger.error("initWebDialogView()======" + "handle WebView received error. code:" + errorCode + " description:" + description);
                onContactVerifyFailed(true, webDialog);
            }
        });
        // The bridge is exposed to page script as "testInterface". A result stops the timer, then
        // scene 1 sends a code and scene 2 fetches a new key and logs in with the password.
        webView.addJavascriptInterface(new JsBridge(webDialog, new JsBridge.onWebCallBack() {
            @Override
            public void onResult(WebBean webBean) {
                hideDialogForce();
                webLoadTimer.cancel();
                switch (scene) {
                    case 1:
                        sendVerifyCode(webBean, "");
                        break;
                    case 2:
                        fetchEncryptKeyAndLogin(password, webBean);
                        break;
                }
            }

            @Override
            public void onClose() {
                onContactVerifyFailed(true, webDialog);
            }
        }), "testInterface");

        webView.setOnTouchListener((v, event) -> onWebTouch(v, event));

        String url = null;
        // A hidden btVerify means the password tab, so passChannel picks the page; otherwise
        // verifyChannel does. Channel "4" loads the first- or second-stage page depending on
        // isSecond.
        if (mBinding.btVerify.getVisibility() == View.GONE ? passChannel.equals("4") : verifyChannel.equals("4")) {
            url = isSecond ? "file:///android_asset/ali_second.html" : "file:///android_asset/ali_first.html";
        } else if (mBinding.btVerify.getVisibility() == View.GONE ? passChannel.equals("3") : verifyChannel.equals("3")) {
            url = "file:///android_asset/captcha.html";
        }
        // The text captcha channel has no page: it falls back as a failed web captcha does.
        if (url == null) {
            onContactVerifyFailed(false, webDialog);
            return;
        }
        webView.loadUrl(url);
        webDialog.show();
    }

    /**
     * Returning false leaves every touch to the WebView's own handling.
     */
    public static boolean onWebTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * 网页验证失败后回退到默认验证方式
     */
    public final void onContactVerifyFailed(boolean cancelTimer, Dialog dialog) {
        // Closes the web dialog if it is still showing, and the loading dialog.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        hideDialogForce();
        // Only the flow on the current tab falls back to channel "2"; the other flow keeps its
        // channel.
        if (mBinding.btVerify.getVisibility() == View.GONE) {
            passChannel = "2";
        } else {
            verifyChannel = "2";
        }
        // The text captcha row appears only if the server has already demanded a captcha.
        if (codeRequired) {
            mBinding.llCode.setVisibility(View.VISIBLE);
            requestCaptcha();
        }
        mBinding.btVerify.setEnabled(true);
        ToastUtil.showUpperToast(R.string.contact_verification_fail);
        // The timer's own onFinish passes false because it has already stopped.
        if (cancelTimer) {
            webLoadTimer.cancel();
        }
    }

    /**
     * btVerify is disabled during the request. It is re-enabled on failure, on the three
     * force-offline codes, or when the 60-second countdown ends.
     */
    public final void sendVerifyCode(WebBean webBean, String code) {
        String input = mBinding.etPhone.getText().toString();
        SendVerifyCodeApi sendVerifyCodeApi = null;
        mBinding.btVerify.setEnabled(false);
        if ("1".equals(captchaChannel)) {
            sendVerifyCodeApi = new SendVerifyCodeApi(captchaChannel, loginType == 3);
        } else {

            sendVerifyCodeApi = new SendVerifyCodeApi(verifyChannel, loginType == 3);
            // The text captcha answer from CodeDialog is attached only for phone numbers.
            if (loginType == 3 && !TextUtils.isEmpty(code)) {
                sendVerifyCodeApi.setCode(code);
            }
            if (webBean != null) {
                if (verifyChannel.equals("4")) {
                    sendVerifyCodeApi.setCaptchaVerifyParam(webBean.getData());
                } else if (verifyChannel.equals("3")) {
                    sendVerifyCodeApi.setTicket(webBean.getTicket());
                    sendVerifyCodeApi.setRandstr(webBean.getRandstr());
                }
            }

        }


        sendVerifyCodeApi.setLoginInfo(input).setType(2).setLoginType(loginType)
                .setAreaCode(loginType == 3 ? countryCode : null);

        HttpEngine.request(LoginActivity.this, sendVerifyCodeApi, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {

            @Override
            public void onSucceed(HttpData<String> data) {
                    // These codes arrive as successes: a BusinessCodeManager message is shown and
                    // no countdown starts.
                    if (data.getCode() == 40015 || data.getCode() == 40029 || data.getCode() == 40030) {
                        ToastUtil.showUpperToast(BusinessCodeManager.getInstance().getMessage(data.getCode()));
                        mBinding.btVerify.setEnabled(true);
                        return;
                    }
                    ToastUtil.showUpperToast(R.string.login_get_verify_success);
                    // 60 * 1000 ms is 60 seconds, during which btVerify stays disabled and shows
                    // the seconds left.
                    startCountDown(60 * 1000);
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mBinding.btVerify.setEnabled(true);
                // Captcha fallbacks apply only to phone numbers on channels other than "1"; other
                // failures just re-enable the button.
                if (loginType != 3) return;
               if ("1".equals(captchaChannel)) {
                    return;
                }else {
                   if (e instanceof ResultException) {
                       ResultException error = (ResultException) e;
                       switch (error.getHttpData().getCode()) {
                           case 51002:
                               // The first 51002 reopens the web captcha in second-stage form.
                               // From the second on, code sending drops to channel "2" and
                               // CodeDialog.
                               verifyFailCount++;
                               if (verifyFailCount < 2) {
                                   showWebVerifyDialog(true, 1, "");
                               } else {
                                   verifyChannel = "2";
                                   showCodeDialog();
                               }
                               break;
                           case 51006:
                           case 450010:
                               verifyChannel = "2";
                               showCodeDialog();
                               break;
                       }
                   }
               }
            }
        });
    }
    /**
     * 申请强制下线
     */
    public final void applyForceOffline(int scene, String info) {
        // Maps scene to ban type: 2 gives 1, 10 gives 2, 11 gives 3, and any other scene stays 1.
        int type = 1;
        switch (scene) {
            case 2:
                type = 1;
                break;
            case 10:
                type = 2;
                break;
            case 11:
                type = 3;
                break;
        }
        // Sends info as the code. On success, the login listener's onLogout takes over from this
        // screen.
        HttpEngine.request(LoginActivity.this, new ApplyForceOfflineApi()
                .setBanType(type)
                .setCode(info), new SimpleHttpCallback<HttpData<LoginModel>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<LoginModel> data) {
                LoginUtils.getInstance().getLoginListener().onLogout(LoginActivity.this);
            }
        });
    }
    /**
     * Each call creates and starts a new timer that ticks once per second.
     */
    public final void startCountDown(long time) {
        verifyCountDown = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left; for example, 59,999 ms left shows 59.
                mBinding.btVerify.setText(StringUtils.getString(R.string.login_enter_get_verify_again, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                 mBinding.btVerify.setEnabled(true);
                 mBinding.btVerify.setText(R.string.login_enter_get_verify);
            }
        }.start();
    }

    /**
     * Makes the two document titles clickable, opening the privacy policy and user agreement
     * pages.
     */
    public final SpannableStringBuilder buildAgreementText() {
        SpannableString place =new SpannableString(getString(R.string.agree));
        SpannableString agree1 = new SpannableString(getString(R.string.agree1));
        SpannableString place2 =new SpannableString(getString(R.string.and));
        SpannableString agree2 = new SpannableString(getString(R.string.agree2));

        agree1.setSpan(new AgreementClickSpan(LoginActivity.this) {
            @Override
            public void onClick(@NonNull View widget) {
                openPrivacyPolicy();
            }
        },0,agree1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        agree2.setSpan(new AgreementClickSpan(LoginActivity.this) {
            @Override
            public void onClick(@NonNull View widget) {

                openUserAgreement();
            }
        },0,agree2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder builder = new SpannableStringBuilder();

        // Language type 17 puts the lead-in phrase after the titles instead of before them.
        if (MultiLanguageUtil.getInstance().getLanguageType() == 17){
            builder.append(agree1).append(place2).append(agree2).append(place);
        }else {
            builder.append(place).append(agree1).append(place2).append(agree2);
        }



        return builder;
    }
    /**
     * Same layout as buildAgreementText but uses the place_agree lead-in; this version fills the
     * agreement dialog.
     */
    public final SpannableStringBuilder buildAgreementTextWithPlace() {
        SpannableString place =new SpannableString(getString(R.string.place_agree));
        SpannableString agree1 = new SpannableString(getString(R.string.agree1));
        SpannableString place2 =new SpannableString(getString(R.string.and));
        SpannableString agree2 = new SpannableString(getString(R.string.agree2));

        agree1.setSpan(new AgreementClickSpan(LoginActivity.this) {
            @Override
            public void onClick(@NonNull View widget) {
                openPrivacyPolicy();
            }
        },0,agree1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        agree2.setSpan(new AgreementClickSpan(LoginActivity.this) {
            @Override
            public void onClick(@NonNull View widget) {

                openUserAgreement();
            }
        },0,agree2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder builder = new SpannableStringBuilder();

        if (MultiLanguageUtil.getInstance().getLanguageType() == 17){
            builder.append(agree1).append(place2).append(agree2).append(place);
        }else {
            builder.append(place).append(agree1).append(place2).append(agree2);
        }



        return builder;
    }
    /**
     * The empty prefix is followed by a clickable register-now text that opens registration mode
     * selection.
     */
    public final SpannableStringBuilder buildRegisterText() {
        SpannableString place =new SpannableString("");
        SpannableString agree1 = new SpannableString(getString(R.string.register_now));

        agree1.setSpan(new AgreementClickSpan(LoginActivity.this) {
            @Override
            public void onClick(@NonNull View widget) {
                goRegister(true);
            }
        },0,agree1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(place).append(agree1);
        return builder;
    }


    /** The pages are the chosen server's: its base URL goes in front of the path. */
    public final void openUserAgreement() {
        // For example, language type 3 appends "/?showType=1&lan=3" to the base URL.
        int language = MultiLanguageUtil.getInstance().getLanguageType();
        WebViewActivity.startWithContent(LoginActivity.this, 1, SpManager.getInstance().getBaseUrl()
                + String.format("/?showType=1&lan=%s", language), getString(R.string.agree2));
    }
    /**
     * Same URL scheme with showType=2, titled with the agree1 string.
     */
    public final void openPrivacyPolicy() {
        int language = MultiLanguageUtil.getInstance().getLanguageType();
        WebViewActivity.startWithContent(LoginActivity.this, 1, SpManager.getInstance().getBaseUrl()
                + String.format("/?showType=2&lan=%s", language), getString(R.string.agree1));
    }
    /**
     * Keeps the stored area code and the label beside the field in step.
     */
    public final void setCountryCode(String countryCodeStr) {
        countryCode = countryCodeStr;
        mBinding.tvPhoneCode.setText(countryCodeStr);
    }
    /**
     * Re-checks btNext whenever the type changes.
     */
    public final void setLoginType(int type) {
        loginType = type;
        updateNextButton();
    }
    /**
     * Reads the chosen code from the "show" extra; a cancelled pick or missing data leaves the
     * code unchanged.
     */
    private void onCountryPicked(ActivityResult it) {
        if (it.getResultCode() == Activity.RESULT_OK) {
            Intent data = it.getData();
            if (data != null) {
                String code = data.getStringExtra("show");
                setCountryCode(code);
            }
        }
    }
    /**
     * Installs the keyboard-aware scrolling and every click handler once the views exist.
     */
    @Override
    public void onEvent() {
        final View rootView = getWindow().getDecorView().getRootView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The gap between screen height and visible frame is treated as the keyboard
                // height. This runs on every layout pass.
                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);
                int screenHeight = metrics.heightPixels;
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                int keypadHeight = screenHeight - rect.height();

                // For example, a 2400 px screen with a 1500 px visible frame gives 900 px; if that
                // exceeds 100 dp in pixels, the form scrolls by 900, otherwise it returns to the
                // top.
                if (keypadHeight > DensityUtil.dip2px(LoginActivity.this, 100)) {
                    mBinding.svView.smoothScrollBy(0, keypadHeight);
                }else {
                        mBinding.svView.smoothScrollTo(0,0);
                }


            }
        });

        // Each tappable view is wired to one handler below.
        click(mBinding.tvPhoneCode, this::onCountryCodeClick);
        click(mBinding.btForget, this::onForgetClick);
        click(mBinding.btServerChange, this::onServerChangeClick);
        click(mBinding.btVerify, this::onVerifyClick);
        click(mBinding.changeCode, this::onChangeCodeClick);
        click(mBinding.imCode, this::onCaptchaClick);
        click(mBinding.tvAgree, this::onAgreeTextClick);
        click(mBinding.btNext, this::onNextClick);




        String serverEnviron = getString(R.string.login_server_title) + "/" + getString(R.string.login_server_domain);
        mBinding.tvServerTitle.setText(serverEnviron);
        mBinding.etPhone.addTextChangedListener(new NoEmptyTextWatcher(mBinding.etPhone));


    }

    private void onAgreeTextClick(View view) {
        // LinkMovementMethod selects a link's text when tapped and clears the selection otherwise.
        // Only taps outside the links toggle agreement, so opening a document does not change it.
        boolean isTextClick = (mBinding.tvAgree.getSelectionStart() != -1 || mBinding.tvAgree.getSelectionEnd()!= -1);
        if (!isTextClick) {
            toggleAgree();
        }
    }
    /**
     * Acts only when isOpenSso() is true: it leaves the enterprise, closes the IM connection and
     * returns to server selection.
     */
    private void onServerChangeClick(View view) {
        if (SpManager.getInstance().isOpenSso()) {
            EnterpriseManagerEX.getInstance().exitEnterprise();
            OIM.getInstance().getConnectionManager().close2();
            ActivityUtils.startActivity(LoginActivity.this, UrlSettingActivity.class);
            finish();
        }
    }
    private void onNextClick(View view) {
        submitLogin();
    }
    private void onCountryCodeClick(View view) {
        Intent intent = new Intent(this, CountryCodeActivity.class);
        countryPicker.launch(intent);
    }
    /**
     * Password recovery starts prefilled with the current input, its type and the area code.
     */
    private void onForgetClick(View view) {
          String input = mBinding.etPhone.getText().toString();
          RetrievePwdActivity.start(LoginActivity.this,loginType,input,countryCode);
    }
    /**
     * Tapping the captcha image or the change link both fetch a new captcha.
     */
    private void onCaptchaClick(View view) {
         requestCaptcha();
    }
    private void onChangeCodeClick(View view) {
           requestCaptcha();
    }
    private void onVerifyClick(View view) {

        if (!LoginTools.checkLoginType(loginMethod, loginType)) {
            return;
        }
        // Codes are never sent to account names; this matches phoneWatcher disabling btVerify for
        // them.
        if (loginType == 1) {
          return;
        }
        // For the phone-allowing methods 3, 4, 5 and 7, channel "1" sends at once, "3" and "4"
        // reset the channel and fail count and open the web captcha, and other channels open
        // CodeDialog first. Methods without phone send at once.
        switch (loginMethod) {
            case 3:
            case 5:
            case 4:
            case 7:
                if ("1".equals(captchaChannel)) {
                    sendVerifyCode(null, "");
                } else if ("3".equals(captchaChannel) || "4".equals(captchaChannel)) {
                    verifyChannel = captchaChannel;
                    verifyFailCount = 0;
                    showWebVerifyDialog(false, 1, "");
                } else {
                    showCodeDialog();
                }
                break;
            default:
                sendVerifyCode(null, "");
                break;
        }
    }
}
