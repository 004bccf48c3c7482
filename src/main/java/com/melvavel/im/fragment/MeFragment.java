/*
 * The profile tab shows the signed-in user's avatar, nickname, account and role, and has one row
 * for each account screen. The user fields are read from SpManager's stored profile. They are
 * refreshed on every resume and whenever "updateUserInfo" is posted on LiveDataBus. Click
 * listeners are attached in initData with debouncing, so repeated taps do not open a screen twice.
 * The team row first asks the server for the user's teams, then opens either the first one or the
 * team creation screen. Both team screens are started through teamLauncher, whose result is
 * ignored.
 */
package com.melvavel.im.fragment;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import cn.melvavel.im.R;
import cn.melvavel.im.databinding.FragmentMeBinding;

import com.melvavel.base.activity.InviteActivity;
import com.melvavel.base.activity.NetworkDetectionActivity;
import com.melvavel.base.activity.complain.ComplainActivity;
import com.melvavel.base.activity.QrCodeActivity;
import com.melvavel.base.fragment.BaseFragment;
import com.melvavel.base.http.api.TeamListApi;
import com.melvavel.base.http.api.UserInfoApi;
import com.melvavel.base.http.model.TeamInfoModel;
import com.melvavel.base.utils.ClipboardUtils;
import com.melvavel.base.utils.LiveDataBus;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.im.mine.activity.AboutUsActivity;
import com.melvavel.im.mine.activity.BlackListActivity;
import com.melvavel.im.mine.activity.CollectListActivity;
import com.melvavel.im.mine.activity.LanguageSelectActivity;
import com.melvavel.im.mine.activity.ModifyPersonalInfoActivity;
import com.melvavel.im.mine.activity.PrivacySettingActivity;
import com.melvavel.im.mine.activity.SecurityActivity;
import com.melvavel.im.mine.activity.SignInActivity;
import com.melvavel.im.mine.activity.SystemSettingActivity;
import com.melvavel.im.mine.activity.TranslateDefaultSettingActivity;
import com.melvavel.im.team.CreateTeamActivity;
import com.melvavel.im.team.TeamDetailActivity;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.language.MultiLanguageUtil;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.melvavel.jimsdk.imageloader.ImageLoader;

/**
 * The "me" tab: the signed-in user's avatar, name and account, and the rows that open the
 * account screens.
 */
public class MeFragment extends BaseFragment<FragmentMeBinding> {

    /** Team creation and detail report back here; nothing on this tab shows team data. */
    private final ActivityResultLauncher<Intent> teamLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void initView() {
        applyStatusBarPadding(binding.vStatus);
    }

    @Override
    public void initData() {
        // The avatar and the edit icon both open the same profile editor.
        setDebouncingClickListener(binding.fragmentMeAvatar, v -> openPersonalInfo());
        setDebouncingClickListener(binding.imgEdit, v -> openPersonalInfo());
        setDebouncingClickListener(binding.fragmentMeCopyIv, this::copyAccount);
        setDebouncingClickListener(binding.fragmentMeQrIv, this::openQrCode);
        setDebouncingClickListener(binding.fragmentMeBtSignIn, v -> SignInActivity.start(getActivity()));
        setDebouncingClickListener(binding.fragmentMeCollectTv, v -> CollectListActivity.start(getActivity()));
        // The user id is empty when no login is stored; the screen is started with it anyway.
        setDebouncingClickListener(binding.fragmentMeBlacklistTv, v -> BlackListActivity.start(getActivity(), getUserUid()));
        setDebouncingClickListener(binding.fragmentMeTranslateManagerTv, v -> TranslateDefaultSettingActivity.start(getActivity()));
        setDebouncingClickListener(binding.fragmentMeSecurityTv, v -> SecurityActivity.start(getActivity(), getUserUid()));
        setDebouncingClickListener(binding.fragmentMePrivacyTv, v -> PrivacySettingActivity.start(getActivity()));
        setDebouncingClickListener(binding.fragmentMeAboutLl, v -> startActivity(new Intent(getActivity(), AboutUsActivity.class)));
        setDebouncingClickListener(binding.fragmentMeNetworkDetectionTv, v -> NetworkDetectionActivity.start(
                getActivity(), SpManager.getInstance().getEnterpriseId(), false));
        setDebouncingClickListener(binding.fragmentMeSystemTv, v -> SystemSettingActivity.start(getActivity()));
        // Unlike the other rows, this one waits for a network answer before anything opens.
        setDebouncingClickListener(binding.fragmentMeTeamManageTv, this::openTeam);
        setDebouncingClickListener(binding.fragmentMeInviteTv, v -> startActivity(new Intent(getActivity(), InviteActivity.class)));
        setDebouncingClickListener(binding.fragmentMeComplainTv, v -> ComplainActivity.start(getActivity(), "", "0"));
        setDebouncingClickListener(binding.fragmentMeMultiLl, v -> LanguageSelectActivity.start(getActivity(), true));
        // the profile arrives after login, when this tab has already been resumed
        LiveDataBus.getInstance().with("updateUserInfo").observe(getViewLifecycleOwner(), o -> refreshUserInfo());
    }

    /** The user's default team (listed first), or creating one when he has none. */
    private void openTeam(View v) {
        // Only the first page of up to 20 teams is fetched, because only the first record is used.
        HttpEngine.request(this, new TeamListApi().setPageNumber(1).setPageSize(20),
                new SimpleHttpCallback<HttpData<TeamListApi.TeamListResult>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<TeamListApi.TeamListResult> result) {
                        // The answer can arrive after the fragment has left its activity, and then
                        // there is nothing to start.
                        if (getActivity() == null) {
                            return;
                        }
                        TeamListApi.TeamListResult list = result.getData();
                        // A null result, null records or an empty list all count as having no
                        // team.
                        if (list == null || list.getRecords() == null || list.getRecords().isEmpty()) {
                            CreateTeamActivity.start(getActivity(), teamLauncher);
                            return;
                        }
                        // The first record is taken as the default team.
                        TeamInfoModel team = list.getRecords().get(0);
                        TeamDetailActivity.start(getActivity(), team.getTeamId(), teamLauncher);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on resume picks up changes made on the screens opened from here, such as a
        // new nickname or language.
        refreshUserInfo();
    }

    private void refreshUserInfo() {
        // Also called from the LiveDataBus observer, so a missing binding is skipped.
        if (binding == null) {
            return;
        }
        // The team row, language name and update dot come from local settings, so they refresh
        // even without a profile.
        binding.fragmentMeTeamLl.setVisibility(SpManager.getInstance().isShowTeam() ? View.VISIBLE : View.GONE);
        binding.fragmentMeCurrentLanTv.setText(LanguageSelectActivity.getLanguageName(MultiLanguageUtil.getInstance().getLanguageType()));
        binding.ivHasUpdate.setVisibility(SpManager.getInstance().isAppCheckUpdateHasNewVersion() ? View.VISIBLE : View.GONE);
        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        // Without a stored profile, the name, account, role and avatar keep whatever they last
        // showed.
        if (userInfo == null) {
            return;
        }
        binding.fragmentMeNicknameTv.setText(userInfo.getNickname());
        binding.fragmentMeAccountTv.setText(userInfo.getUserName());
        binding.tvRoleName.setText(userInfo.getRoleName());
        ImageLoader.getInstance()
                .loadUrl(userInfo.getAvatar())
                .setPlaceholderRes(R.drawable.default_avatar)
                .into(binding.fragmentMeAvatar);
    }

    private String getUserUid() {
        LoginModel loginInfo = SpManager.getInstance().getLoginInfo();
        // An empty string rather than null stands for no login, so callers can pass it on
        // directly.
        return loginInfo == null ? "" : loginInfo.getUserUID();
    }

    private void openPersonalInfo() {
        ModifyPersonalInfoActivity.start(getActivity(), SpManager.getInstance().getUserInfo(), getUserUid());
    }

    private void copyAccount(View v) {
        // Copies the account as currently shown, that is, as of the last refresh.
        ClipboardUtils.copyText(getActivity(), binding.fragmentMeAccountTv.getText());
        ToastUtil.showUpperToast(R.string.copy_success);
    }

    private void openQrCode(View v) {
        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        // The QR screen needs the profile's nickname, avatar and user name, so without a profile
        // the tap does nothing.
        if (userInfo == null) {
            return;
        }
        QrCodeActivity.startForAccount(getActivity(), getUserUid(), userInfo.getNickname(),
                userInfo.getAvatar(), userInfo.getUserName());
    }
}
