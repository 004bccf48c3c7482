/*
 * Edits the user's nickname. The current nickname and the user uid arrive as intent extras from
 * newIntent, and the field is filled with that nickname. On save, the trimmed text must be
 * non-empty; it is then sent with UpdateNicknameApi together with the uid. Only when the server
 * accepts it is the nickname set as the RESULT_OK data and the screen closed, so a caller using
 * startActivityForResult sees a new value only after a successful save. Failures go to
 * HttpExceptionHandler and leave the screen open.
 */
package com.melvavel.im.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.http.HttpExceptionHandler;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.im.mine.R;
import com.melvavel.im.mine.api.UpdateNicknameApi;
import com.melvavel.im.mine.databinding.ActivityModifyNicknameBinding;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;

/**
 * Edits the nickname. The new nickname is sent with UpdateNicknameApi and, once the server accepts
 * it, handed back to the caller as the "nickName" result extra.
 */
public class ModifyNicknameActivity extends BaseActivity<ActivityModifyNicknameBinding> {

    /**
     * Read once from the "userUid" extra in initView and sent unchanged with every save.
     */
    private String userUid;

    /**
     * Builds the intent rather than starting it, so the caller can start it for a result;
     * "nickName" is also the key of the result extra.
     */
    public static Intent newIntent(Context context, String nickname, String userUid) {
        Intent intent = new Intent(context, ModifyNicknameActivity.class);
        intent.putExtra("nickName", nickname);
        intent.putExtra("userUid", userUid);
        return intent;
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_modify_nickname_title));
        // getStringExtra returns null when the extra is missing, and setUserUid then receives
        // null.
        userUid = getIntent().getStringExtra("userUid");
        // Prefills the field with the nickname the caller passed in; a missing extra leaves it
        // empty.
        mBinding.nicknameEdt.setText(getIntent().getStringExtra("nickName"));
    }

    @Override
    public void onEvent() {
        // The back arrow finishes without setResult, so the caller gets RESULT_CANCELED and no
        // data.
        click(mIvLeftBack, v -> finish());
        click(mBinding.btSave, this::onSaveClick);
    }

    private void onSaveClick(View view) {
        // trim removes leading and trailing whitespace, so "  Tom  " is sent as "Tom" and an input
        // of only spaces becomes empty.
        final String nickname = mBinding.nicknameEdt.getText().toString().trim();
        // Empty text shows a toast and stops before any request is made.
        if (TextUtils.isEmpty(nickname)) {
            ToastUtil.showUpperToast(getString(R.string.mine_modify_nickname_empty));
            return;
        }
        // The trimmed value is sent, and the same value is returned, so the caller and the server
        // agree.
        HttpEngine.request(this, new UpdateNicknameApi().setNickname(nickname).setUserUid(userUid),
                new SimpleHttpCallback<HttpData<Object>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        // The result intent holds only "nickName"; the uid is not echoed back.
                        Intent data = new Intent();
                        data.putExtra("nickName", nickname);
                        // setResult comes before finish so the result is delivered to the caller.
                        setResult(Activity.RESULT_OK, data);
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        // The failure is handed to HttpExceptionHandler; no result is set and the
                        // screen stays open for another attempt.
                        HttpExceptionHandler.handle(e);
                    }
                });
    }
}
