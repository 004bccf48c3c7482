/*
 * Collects a new password twice and submits it for userId. Input is limited to 16 characters,
 * spaces are filtered, and watchers strip any inserted text that fails RegexUtil's
 * allowed-character check. A focus-loss check also shows length and rule hints. The submit button
 * is enabled only while both fields are non-empty. On submit, checkAndSubmit checks the minimum
 * length and that the two entries match; encryptPassword then fetches a key from EncryptApi, and
 * submitNewPassword combines the key with the password through LatM and sends UpdatePwdApi. When
 * unBack is set, both the arrow and the system back are blocked, so the user cannot leave without
 * changing the password.
 */
package com.melvavel.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.http.HttpExceptionHandler;
import com.melvavel.base.http.api.EncryptApi;
import com.melvavel.base.utils.RegexUtil;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.base.view.SpaceInputFilter;
import com.melvavel.im.mine.R;
import com.melvavel.im.mine.api.UpdatePwdApi;
import com.melvavel.im.mine.databinding.ActivityNewPwdBinding;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.model.BootInfo;
import com.melvavel.jimsdk.utils.LoginUtils;
import com.doo.lat.LatM;

/**
 * 新密码输入界面
 * Enter a New Password
 */
public class NewPwdActivity extends BaseActivity<ActivityNewPwdBinding> {

    /**
     * The user whose password is changed; it is sent as the userUid of UpdatePwdApi.
     */
    private String userId;
    /**
     * When true, the back arrow is hidden and both back paths are blocked.
     */
    private boolean unBack = false;
    //密码是否需要检查特殊字符
    private boolean englishSymbolRequired;

    public static void start(Context context, String userId, boolean unBack) {
        Intent intent = new Intent(context, NewPwdActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("unBack", unBack);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        userId = getIntent().getStringExtra("userId");
        unBack = getIntent().getBooleanExtra("unBack", false);

        setTitle(getString(R.string.mine_new_pwd_title));
        if (unBack) {
            mIvLeftBack.setVisibility(View.INVISIBLE);
        }
        showRightTv(true);
        mTvRightSubTitle.setBackgroundResource(R.drawable.selector_title_right_btn);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.text_color_white));
        this.setRightTvText(getString(R.string.mine_complete));
        setRightTvTextSize(14);
        // Starts disabled; updateSubmitState turns it on once both fields have text.
        mTvRightSubTitle.setEnabled(false);
        updateSubmitColor();

        mBinding.newPwdEdt.setFollowInput(true);
        mBinding.newPwdEdt.showClear(false);
        mBinding.newPwdEdt.setHint(getString(R.string.mine_new_pwd_hint));
        mBinding.newPwdAgainEdt.setFollowInput(true);
        mBinding.newPwdAgainEdt.showClear(false);
        mBinding.newPwdAgainEdt.setHint(getString(R.string.mine_new_pwd_again_hint));
        //对密码输入框进行限制
        mBinding.newPwdEdt.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(16),
                new SpaceInputFilter()});
        // The 16-character cap matches the upper bound used by the focus-loss check.
        mBinding.newPwdAgainEdt.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(16),
                new SpaceInputFilter()});

        // englishSymbolRequired stays false when there is no boot info or config info; it only
        // chooses which tip text is shown.
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        if (null != bootInfo && null != bootInfo.getConfigInfo()) {
            englishSymbolRequired = bootInfo.getConfigInfo().isCheckEnglishSymbol();
        }
        if (englishSymbolRequired) {
            mBinding.tvTipsPwd.setText(getString(com.melvavel.login.R.string.business_code_40066));
        } else {
            mBinding.tvTipsPwd.setText(getString(com.melvavel.login.R.string.business_code_40044));
        }
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClick);
        click(mTvRightSubTitle, this::onSubmitClick);
        mBinding.newPwdEdt.setInputChangeListener(this::onPwdInputChanged);
        mBinding.newPwdAgainEdt.setInputChangeListener(this::onPwdAgainInputChanged);

        EditText editText = mBinding.newPwdEdt.getEditText();
        if (editText != null) {
            // Password fields go through getEditText, so the watchers attach to the inner
            // EditText.
            editText.addTextChangedListener(pwdTextWatcher);
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Validates only when focus leaves, on the trimmed text. For example, "abc12"
                    // has length 5 and gets the length hint, while a 6–16 character value is
                    // passed to RegexUtil.isValidPassword.
                    if (!hasFocus) {
                        String pwd = editText.getText().toString().trim();
                        if (pwd.length() < 6 || pwd.length() > 16) {
                            visible(mBinding.tvInvalidPwd);
                            mBinding.tvInvalidPwd.setText(NewPwdActivity.this.getString(com.melvavel.login.R.string.str_new_pwd_hint_length));
                            mBinding.llNewPwdEdt.setBackgroundResource(R.drawable.bg_round_corner_no_padding_pwd_invalid);
                        } else {
                            // 检查密码规则
                            boolean isFound = RegexUtil.isValidPassword(pwd);
                            if (!isFound) {
                                visible(mBinding.tvInvalidPwd);
                                mBinding.tvInvalidPwd.setText(NewPwdActivity.this.getString(com.melvavel.login.R.string.str_new_pwd_hint_role));
                                mBinding.llNewPwdEdt.setBackgroundResource(R.drawable.bg_round_corner_no_padding_pwd_invalid);
                            } else {
                                gone(mBinding.tvInvalidPwd);
                            }
                        }
                    } else {
                        // Regaining focus clears the error and restores the normal background.
                        gone(mBinding.tvInvalidPwd);
                        mBinding.llNewPwdEdt.setBackgroundResource(R.drawable.bg_round_corner_no_padding);
                    }
                }
            });
        }
        TextView editText2 = mBinding.newPwdAgainEdt.getEditText();
        if (editText2 != null) {
            editText2.addTextChangedListener(pwdAgainTextWatcher);
        }
    }

    //输入框文本改变监听器
    private TextWatcher pwdTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Looks only at the newly inserted span. For example, typing one character gives count
            // 1. If that span is not allowed, every occurrence of the span is removed from the
            // text and the cursor moves to the end; setText calls this watcher again with the
            // whole new text as the inserted span.
            String replace = s.subSequence(start, start + count).toString();
            if (!TextUtils.isEmpty(replace)) {
                if (!RegexUtil.isAllowedPasswordChars(replace)) {
                    String src = s.toString();
                    String new_s = src.replace(replace, "");
                    mBinding.newPwdEdt.getEditText().setText(new_s);
                    mBinding.newPwdEdt.getEditText().setSelection(mBinding.newPwdEdt.getEditText().getText().length());
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Same filtering as pwdTextWatcher, applied to the confirmation field.
     */
    private TextWatcher pwdAgainTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String replace = s.subSequence(start, start + count).toString();
            if (!TextUtils.isEmpty(replace)) {
                if (!RegexUtil.isAllowedPasswordChars(replace)) {
                    String src = s.toString();
                    String new_s = src.replace(replace, "");
                    mBinding.newPwdAgainEdt.getEditText().setText(new_s);
                    mBinding.newPwdAgainEdt.getEditText().setSelection(mBinding.newPwdAgainEdt.getEditText().getText().length());
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    //返回键的点击
    private void onBackClick(View view) {
        // Ignores the arrow tap when the screen must not be left.
        if (unBack) {
            return;
        }
        finish();
    }

    //提交键的点击
    private void onSubmitClick(View view) {
        String pwd = mBinding.newPwdEdt.getPassword();
        String pwdAgain = mBinding.newPwdAgainEdt.getPassword();
        checkAndSubmit(pwd, pwdAgain);
    }

    //第一个密码输入框内容改变的回调
    private void onPwdInputChanged(String pwd) {
        updateSubmitState();
    }

    //第二个密码输入框的内容改变的回调
    private void onPwdAgainInputChanged(String pwdAgain) {
        updateSubmitState();
    }

    @Override
    public boolean onHandleOnBackPressed() {
        // Reports unBack to the base class, so the system back follows the same flag as
        // onBackClick.
        return unBack;
    }

    //检查密码输入是否合法，如果合法，提交修改
    private void checkAndSubmit(String pwd, String pwdAgain) {
        // Only the minimum is checked here, because the input filter already caps length at 16.
        // For example, "12345" is rejected.
        if (pwd.length() < 6 || pwdAgain.length() < 6) {
            ToastUtil.showUpperToast(R.string.min_pwd_length_valite);
            return;
        }
        if (!TextUtils.equals(pwd, pwdAgain)) {
            //两次输入的密码不一致
            ToastUtil.showUpperToast(R.string.mine_pwd_inconsistent);
            return;
        }
        // The password goes to the server only after the length and match checks pass.
        encryptPassword(pwd);
    }

    // 更新提交按钮的可用状态和颜色
    private void updateSubmitState() {
        String pwd = mBinding.newPwdEdt.getPassword();
        String pwdAgain = mBinding.newPwdAgainEdt.getPassword();
        boolean enable = true;
        // Enabled only when both fields hold text; length and match are checked later by
        // checkAndSubmit.
        if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwdAgain)) {
            enable = false;
        }
        mTvRightSubTitle.setEnabled(enable);
        updateSubmitColor();
    }

    private void updateSubmitColor() {
        if (mTvRightSubTitle.isEnabled()) {
            mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff_ffffff));
        } else {
            mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff_666666));
        }
    }

    //加密密码
    private void encryptPassword(String pwd) {
        // Fetches the key first; submitNewPassword needs it both for the payload and as the
        // encryptKey field. No onFail is overridden here.
        HttpEngine.get(this, new EncryptApi(), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                //加密密码成功
                submitPassword(NewPwdActivity.this, pwd, result.getData());
            }
        });
    }

    //提交加密后的新密码
    private void submitNewPassword(String pwd, String encrypt) {
        // The key string is placed before the password, and the combined string goes to LatM.
        String encryptPwd = LatM.getInstance().ep(this, encrypt + pwd);
        HttpEngine.request(this, new UpdatePwdApi().setEncryptKey(encrypt).setPassword(encryptPwd).setUserUid(userId), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {

            @Override
            public void onSucceed(HttpData<Boolean> result) {
                hideDialog();
                // A null body counts as failure, same as false.
                if (result.getData() != null && result.getData()) {
                    //成功
                    ToastUtil.showUpperToast(getString(R.string.mine_change_pwd_success));
                    // On success, control passes to the login listener registered in LoginUtils.
                    LoginUtils.getInstance().getLoginListener().onPasswordChanged(NewPwdActivity.this);
                } else {
                    //失败
                    ToastUtil.showUpperToast(getString(R.string.common_operate_fail));
                }
            }

            @Override
            public void onFail(Exception e) {
                hideDialog();
                HttpExceptionHandler.handle(e);
            }
        });
    }

    /**
     * Static hop used from the EncryptApi callback so the call goes through an explicit activity
     * reference.
     */
    private static void submitPassword(NewPwdActivity activity, String pwd, String encrypt) {
        activity.submitNewPassword(pwd, encrypt);
    }
}
