/*
 * Verifies the user's current password before a new one can be set. The Next button in the title
 * bar stays disabled until the field has text. Tapping it fetches a key with EncryptApi, then
 * checkPassword runs the key and the typed password through LatM and posts them with CheckPwdApi.
 * A true answer opens NewPwdActivity with the same userId and unBack and closes this screen, while
 * false or null shows an error toast. The unBack flag from the starting Intent hides the back
 * arrow and makes it ignore clicks.
 */
package com.melvavel.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.http.HttpExceptionHandler;
import com.melvavel.base.http.api.CheckPwdApi;
import com.melvavel.base.http.api.EncryptApi;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.base.view.NoEmptyTextWatcher;
import com.melvavel.base.view.SpaceInputFilter;
import com.melvavel.im.mine.R;
import com.melvavel.im.mine.databinding.ActivityOriginPwdBinding;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.doo.lat.LatM;

/**
 * 原密码
 */
public class OriginPwdActivity extends BaseActivity<ActivityOriginPwdBinding> {

    /**
     * When true, the toolbar arrow is ignored and the flag goes to the base back-press hook. It is
     * set only from the Intent in initView and is forwarded unchanged to NewPwdActivity.
     */
    public boolean unBack = false;//不能返回

    public String userId;

    /**
     * Hands unBack to the base class's back-press hook; the toolbar arrow is checked separately in
     * onBackClick.
     */
    @Override
    public boolean onHandleOnBackPressed() {
        return unBack;
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClick);
        click(mTvRightSubTitle, this::onNextClick);
        // Each text change re-evaluates whether Next is enabled and recolours it.
        mBinding.originPwdEdt.setInputChangeListener(this::onPwdEditTxtChanged);
        EditText editText = mBinding.originPwdEdt.getEditText();
        // The watcher is attached only when getEditText returns a field.
        if (editText != null) {
            editText.addTextChangedListener(new NoEmptyTextWatcher(editText));
        }

    }

    private void onBackClick(View view) {
        if (unBack) {
            return;
        }
        finish();
    }

    @Override
    public void initView() {
        userId = getIntent().getStringExtra("userId");
        unBack = getIntent().getBooleanExtra("unBack", false);
        setTitle(getString(R.string.mine_origin_pwd_title));
        // INVISIBLE keeps the arrow's space in the title bar layout; clicks on it are still
        // ignored in onBackClick.
        if (unBack) {
            mIvLeftBack.setVisibility(View.INVISIBLE);
        }
        showRightTv(true);
        mTvRightSubTitle.setBackgroundResource(R.drawable.selector_title_right_btn);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this,R.color.text_color_white));
        setRightTvText(getString(R.string.mine_next));
        setRightTvTextSize(14);
        // Next starts disabled, and only onPwdEditTxtChanged enables it once the field is
        // non-empty; the colour set just below follows that state.
        mTvRightSubTitle.setEnabled(false);

        mBinding.originPwdEdt.setFollowInput(true);
        mBinding.originPwdEdt.showClear(false);
        mBinding.originPwdEdt.setHint(getString(R.string.mine_origin_pwd_hint));
        // Caps input at 16 characters and applies SpaceInputFilter; setFilters replaces any
        // filters the field already had.
        mBinding.originPwdEdt.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(16), new SpaceInputFilter()});
        updateRightTitleColor();
    }

    /**
     * Must run after every setEnabled change, because the text colour is picked here from the
     * enabled state rather than following it on its own.
     */
    private void updateRightTitleColor() {
        if(mTvRightSubTitle.isEnabled()){
            mTvRightSubTitle.setTextColor(ContextCompat.getColor(this,R.color.color_ffffff_ffffff));
        }else {
            mTvRightSubTitle.setTextColor(ContextCompat.getColor(this,R.color.color_ffffff_666666));
        }
    }

    private void onPwdEditTxtChanged(String content) {
        // TextUtils.isEmpty treats both null and "" as empty, so Next is disabled for either.
        mTvRightSubTitle.setEnabled(!TextUtils.isEmpty(content));
        updateRightTitleColor();
    }

    private void onNextClick(View view) {
        String password = mBinding.originPwdEdt.getPassword();
        encryptPassword(password);
    }

    /**
     * userId identifies whose password is checked, and unBack locks the screen against going back;
     * both travel as Intent extras read in initView.
     */
    public static void start(Context context, String userId, boolean unBack) {
        Intent starter = new Intent(context, OriginPwdActivity.class);
        starter.putExtra("userId", userId);
        starter.putExtra("unBack", unBack);
        context.startActivity(starter);
    }

    /**
     * First step of the check: it GETs a key from EncryptApi and continues to checkPassword with
     * it only on success, so a failure goes to SimpleHttpCallback's own onFail.
     */
    private void encryptPassword(String pwd) {
        HttpEngine.get(this, new EncryptApi(), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {

                checkPassword(pwd, data.getData());
            }

        });
    }

    /**
     * Second step: the key is put in front of the raw password, the joined string goes through
     * LatM's ep, and the result is sent with the key and userId. For example, key "k1" and
     * password "abc" pass "k1abc" to ep.
     */
    public final void checkPassword(String pwd, String encryptKey) {
        String encrypt = LatM.getInstance().ep(this, encryptKey + pwd);
        HttpEngine.request(this, new CheckPwdApi().setEncryptKey(encryptKey).setPassword(encrypt).setUserUid(userId), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> data) {
                // A null result counts as a wrong password, the same as false.
                if (data.getData() != null && data.getData()) {
                    NewPwdActivity.start(OriginPwdActivity.this, userId, unBack);
                    // Finishing after the start means going back from the new-password screen
                    // skips this one.
                    OriginPwdActivity.this.finish();
                } else {
                    ToastUtil.showUpperToast(R.string.mine_origin_pwd_error);
                }
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handle(e);
            }
        });
    }
}
