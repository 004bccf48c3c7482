package com.melvavel.im.fragment;

import android.content.Intent;
import android.view.View;

import cn.melvavel.im.R;
import cn.melvavel.im.databinding.FragmentMeBinding;

import com.melvavel.base.activity.NetworkDetectionActivity;
import com.melvavel.base.activity.QrCodeActivity;
import com.melvavel.base.fragment.BaseFragment;
import com.melvavel.base.http.api.UserInfoApi;
import com.melvavel.base.utils.ClipboardUtils;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.im.mine.activity.AboutUsActivity;
import com.melvavel.im.mine.activity.BlackListActivity;
import com.melvavel.im.mine.activity.CollectListActivity;
import com.melvavel.im.mine.activity.ModifyPersonalInfoActivity;
import com.melvavel.im.mine.activity.PrivacySettingActivity;
import com.melvavel.im.mine.activity.SecurityActivity;
import com.melvavel.im.mine.activity.SignInActivity;
import com.melvavel.im.mine.activity.TranslateDefaultSettingActivity;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.melvavel.jimsdk.imageloader.ImageLoader;

/**
 * The "me" tab: the signed-in user's avatar, name and account, and the rows that open the
 * account screens.
 */
public class MeFragment extends BaseFragment<FragmentMeBinding> {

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
        setDebouncingClickListener(binding.fragmentMeAvatar, v -> openPersonalInfo());
        setDebouncingClickListener(binding.imgEdit, v -> openPersonalInfo());
        setDebouncingClickListener(binding.fragmentMeCopyIv, this::copyAccount);
        setDebouncingClickListener(binding.fragmentMeQrIv, this::openQrCode);
        setDebouncingClickListener(binding.fragmentMeBtSignIn, v -> SignInActivity.start(getActivity()));
        setDebouncingClickListener(binding.fragmentMeCollectTv, v -> CollectListActivity.start(getActivity()));
        setDebouncingClickListener(binding.fragmentMeBlacklistTv, v -> BlackListActivity.start(getActivity(), getUserUid()));
        setDebouncingClickListener(binding.fragmentMeTranslateManagerTv, v -> TranslateDefaultSettingActivity.start(getActivity()));
        setDebouncingClickListener(binding.fragmentMeSecurityTv, v -> SecurityActivity.start(getActivity(), getUserUid()));
        setDebouncingClickListener(binding.fragmentMePrivacyTv, v -> PrivacySettingActivity.start(getActivity()));
        setDebouncingClickListener(binding.fragmentMeAboutLl, v -> startActivity(new Intent(getActivity(), AboutUsActivity.class)));
        setDebouncingClickListener(binding.fragmentMeNetworkDetectionTv, v -> NetworkDetectionActivity.start(
                getActivity(), SpManager.getInstance().getEnterpriseId(), false));
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
    }

    private void refreshUserInfo() {
        if (binding == null) {
            return;
        }
        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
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
        return loginInfo == null ? "" : loginInfo.getUserUID();
    }

    private void openPersonalInfo() {
        ModifyPersonalInfoActivity.start(getActivity(), SpManager.getInstance().getUserInfo(), getUserUid());
    }

    private void copyAccount(View v) {
        ClipboardUtils.copyText(getActivity(), binding.fragmentMeAccountTv.getText());
        ToastUtil.showUpperToast(R.string.copy_success);
    }

    private void openQrCode(View v) {
        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        QrCodeActivity.startForAccount(getActivity(), getUserUid(), userInfo.getNickname(),
                userInfo.getAvatar(), userInfo.getUserName());
    }
}
