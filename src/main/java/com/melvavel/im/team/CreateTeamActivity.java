/*
 * Screen for creating a team from a name, an invite code and a default-team switch. Text watchers
 * on both fields keep the save button enabled only while both hold text, and any edit to the code
 * hides the code tip. The random button asks the server for a code and writes it into the field,
 * which fires that watcher in turn. Save checks the code length and then posts the create request.
 * On success the activity returns RESULT_OK to the launcher passed to start; one specific server
 * error code shows the tip instead of the generic failure handling.
 */
package com.melvavel.im.team;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import cn.melvavel.im.R;
import cn.melvavel.im.databinding.ActivityCreateTeamBinding;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.http.api.TeamCreateApi;
import com.melvavel.base.http.api.TeamInviteCodeRandomApi;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.http.exception.ResultException;
import com.melvavel.base.utils.UiModeUtil;

public class CreateTeamActivity extends BaseActivity<ActivityCreateTeamBinding> {

    @Override
    public void onEvent() {
        click(mBinding.ivLeftBack, this::onBackClick);
        click(mBinding.createTeamRandomTv, this::onRandomCodeClick);
        click(mBinding.btSave, this::onSaveClick);
    }

    @Override
    public void initView() {
        mBinding.createTeamNameEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkInputs();
            }
        });

        mBinding.createTeamCodeEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkInputs();
                // Any change to the code, including one made by requestRandomCode, clears a tip
                // left over from a rejected create attempt.
                setCodeTipsVisible(false);
            }
        });
    }

    private void checkInputs() {
        updateSaveButton();
    }

    /**
     * This only checks that each field has at least one character; the four-character minimum is
     * enforced later in onSaveClick, so "abc" enables the button but is then refused with a toast.
     */
    private void updateSaveButton() {
        boolean isNameValid = !TextUtils.isEmpty(mBinding.createTeamNameEdt.getText());
        boolean isCodeValid = !TextUtils.isEmpty(mBinding.createTeamCodeEdt.getText());
        mBinding.btSave.setEnabled(isNameValid && isCodeValid);
    }

    private void onSaveClick(View v) {
        String inviteCode = mBinding.createTeamCodeEdt.getText().toString();
        // A code such as "abc" (length 3) stops here with a toast, and no request is sent.
        if (TextUtils.isEmpty(inviteCode) || inviteCode.length() < 4) {
            ToastUtil.showUpperToast(R.string.team_create_code_length);
            return;
        }
        createTeam(mBinding.createTeamNameEdt.getText().toString(), inviteCode);
    }

    /**
     * Launching through the caller's result launcher lets the caller receive the RESULT_OK set
     * after a successful create.
     */
    public static void start(Context context, ActivityResultLauncher<Intent> boomInviteResultLauncher) {
        Intent starter = new Intent(context, CreateTeamActivity.class);
        boomInviteResultLauncher.launch(starter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The background is chosen again on every resume to match the current day/night mode.
        boolean nightMode = UiModeUtil.isDarkMode(this);
        if (!nightMode) {
            mBinding.getRoot().setBackgroundResource(R.mipmap.bg_team);
        } else {
            mBinding.getRoot().setBackgroundResource(R.mipmap.bg_team_dark);
        }
    }

    public final void requestRandomCode() {
        showLoadingDialog("");
        HttpEngine.request(this, new TeamInviteCodeRandomApi(), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                CreateTeamActivity.this.hideDialog();
                // An empty code from the server leaves whatever the user had typed in place.
                if (!TextUtils.isEmpty(result.getData())) {
                    mBinding.createTeamCodeEdt.setText(result.getData());
                }
            }

            @Override
            public void onFail(Exception e) {
                CreateTeamActivity.this.hideDialog();
                // The loading dialog is hidden first, then the remaining error handling is left to
                // SimpleHttpCallback.
                super.onFail(e);
            }
        });
    }

    public final void setCodeTipsVisible(boolean show) {
        if (show) {
            mBinding.createTeamCodeTipsTv.setVisibility(View.VISIBLE);
        } else {
            mBinding.createTeamCodeTipsTv.setVisibility(View.GONE);
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onRandomCodeClick(View v) {
        requestRandomCode();
    }

    public final void createTeam(String teamName, String teamCode) {
        showLoadingDialog("");
        // The switch maps to 1 when checked and 0 otherwise for the default-team flag.
        HttpEngine.request(this, new TeamCreateApi()
                .setIsDefaultTeam(mBinding.createTeamTopSwitch.isChecked() ? 1 : 0)
                .setTeamName(teamName)
                .setInviteCode(teamCode), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                CreateTeamActivity.this.hideDialog();
                Intent intent = new Intent();
                // The result intent carries no extras; only the OK code tells the caller that a
                // team was created.
                CreateTeamActivity.this.setResult(RESULT_OK, intent);
                CreateTeamActivity.this.finish();
            }

            @Override
            public void onFail(Exception e) {
                CreateTeamActivity.this.hideDialog();
                if (e instanceof ResultException) {
                    // Only this server code is handled here: it shows the tip under the code field
                    // and skips the generic path, while every other error falls through to
                    // super.onFail.
                    if (((ResultException) e).getHttpData().getCode() == 42016) { // 同邀请码重复
                        setCodeTipsVisible(true);
                        return;
                    }
                }
                super.onFail(e);
            }
        });
    }
}
