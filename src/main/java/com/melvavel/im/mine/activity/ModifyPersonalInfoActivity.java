/*
 * Shows the current user's avatar, nickname and account from the UserInfo passed in the Intent,
 * and lets the user change the avatar and the nickname. A new avatar comes either from the gallery
 * picker or from the preview screen's result; both go to uploadAvatarFile, then to UploadManager,
 * then to uploadListener, then to uploadAvatarToServer, and finally to saveUserInfo. A nickname
 * comes back through nicknameLauncher and is saved through the same saveUserInfo. saveUserInfo
 * writes one set of values to SpManager, the JIMSdk current user, the OIM user config and the
 * stored login info. uploadListener is registered in initView and must be removed in onDestroy.
 */
package com.melvavel.im.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.http.HttpExceptionHandler;
import com.melvavel.base.http.api.UserInfoApi;
import com.melvavel.base.oss.SimpleUploadListener;
import com.melvavel.base.oss.UploadListener;
import com.melvavel.base.oss.UploadManager;
import com.melvavel.base.oss.core.UploadResult;
import com.melvavel.base.utils.LiveDataBus;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.im.mine.R;
import com.melvavel.im.mine.api.UpdateAvatarApi;
import com.melvavel.im.mine.databinding.ActivityModifyPersonalInfoBinding;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.melvavel.jimsdk.imageloader.ImageLoader;
import com.melvavel.jimsdk.jetim.JIMSdk;
import com.melvavel.mediapick.PictureSelectorUtil;
import com.drasano.LoganHelper;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.owen.im.OIM;
import com.owen.im.internal.connect.UserConfig;

import java.io.File;
import java.util.ArrayList;

/**
 * 修改个人信息界面
 * Modify Personal Information
 */
public class ModifyPersonalInfoActivity extends BaseActivity<ActivityModifyPersonalInfoBinding> {
    /**
     * In-memory copy of the profile that the result callbacks edit in place before saving it. It
     * is null when the Intent carried no "userInfo" extra, and it is replaced from SpManager
     * whenever an "updateUserInfo" event arrives.
     */
    private UserInfoApi.UserInfo userInfo;
    /**
     * Identifies the user to the nickname screen and to UpdateAvatarApi.
     */
    private String userUid;
    //打开修改昵称界面
    private final ActivityResultLauncher<Intent> nicknameLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onNicknameResult);
    //打开修改账号界面
    private final ActivityResultLauncher<Intent> accountLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onAccountResult);
    //打开修改头像预览界面
    private final ActivityResultLauncher<Intent> avatarPreviewLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onAvatarResult);
    /**
     * The uniqueKey argument is never examined, so any success reported to this listener while it
     * is registered is treated as the new avatar.
     */
    private UploadListener uploadListener = new SimpleUploadListener() {

        @Override
        public void onSuccess(String uniqueKey, UploadResult uploadResult) {
            // A null result counts as a failure, so the loading dialog shown before the upload
            // still gets hidden here.
            if (uploadResult != null) {
                // The server receives the uploaded file's URL, not the local path.
                updateAvatar(ModifyPersonalInfoActivity.this, uploadResult.getUrl());
            } else {
                hideDialog();
                ToastUtil.showUpperToast(getString(R.string.mine_avatar_update_fail));
            }
        }

        @Override
        public void onFail(String uniqueKey, Exception e) {
            hideDialog();
            ToastUtil.showUpperToast(getString(R.string.mine_avatar_update_fail));
        }

    };

    /**
     * userInfo travels as a Serializable extra, matching the getSerializableExtra read in
     * initView.
     */
    public static void start(Context context, UserInfoApi.UserInfo userInfo, String userUid) {
        Intent intent = new Intent(context, ModifyPersonalInfoActivity.class);
        intent.putExtra("userInfo", userInfo);
        intent.putExtra("userUid", userUid);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_modify_info_title));
        // Kept registered until onDestroy; without the removal there, the shared manager would
        // keep calling into a finished activity.
        UploadManager.getInstance().addListener(uploadListener);
        userInfo = (UserInfoApi.UserInfo) getIntent().getSerializableExtra("userInfo");
        userUid = getIntent().getStringExtra("userUid");
        // With no userInfo, both texts show empty and the avatar falls back to default_avatar.
        mBinding.personalNicknameTv.setText(userInfo == null ? "" : userInfo.getNickname());
        mBinding.personalAccountTv.setText(userInfo == null ? "" : userInfo.getUserName());
        ImageLoader.getInstance()
                .loadUrl(userInfo == null ? null : userInfo.getAvatar())
                .setPlaceholderRes(R.drawable.default_avatar)
                .setErrorRes(R.drawable.default_avatar)
                .into(mBinding.personalAvatar);
        // Tied to this activity's lifecycle, so events stop once it is destroyed; only the account
        // text is refreshed.
        LiveDataBus.getInstance().with("updateUserInfo").observe(this, this::onUserInfoUpdated);
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClick);
        click(mBinding.personalAvatar, this::onPersonalAvatarClick);
        click(mBinding.avatarLayout, this::onAvatarLayoutClick);
        click(mBinding.nicknameLayout, this::onNicknameLayoutClick);
        // The account row is wired to a static handler that does nothing.
        click(mBinding.accountLayout, ModifyPersonalInfoActivity::onAccountLayoutClick);
    }

    //头像被点击
    private void onPersonalAvatarClick(View view) {
        // No preview without a profile, because the preview needs the current avatar URL.
        if (null == userInfo){
            return;
        }
        Intent intent = AvatarPreviewActivity.createIntent(this, userInfo.getAvatar());
        // The preview screen's result is handled by onAvatarResult.
        avatarPreviewLauncher.launch(intent);
    }

    //头像布局的点击
    private void onAvatarLayoutClick(View view) {
       //选择图片修改头像
        PictureSelectorUtil.openGallery(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // A null or empty pick is reported as a failure and also written to the custom
                // log.
                if (result == null || result.isEmpty()) {
                    //图片选择失败
                    ToastUtil.showUpperToast(getString(R.string.common_data_update_fail));
                    LoganHelper.getInstance().writeCustomLog("UpdateAvatar","更新头像失败，onResult方法中返回的result为空。。。");
                    return;
                }
                // Only the first selected item is used.
                LocalMedia media = result.get(0);
                // A substring match on the MIME type, so "image/jpeg" passes and "video/mp4" falls
                // to the failure branch.
                if (media != null && media.getMimeType().contains("image")){
                    // Only the compressed copy is uploaded, so an item without a compress path
                    // fails even if the original file exists.
                    String avatarPath = media.getCompressPath();
                    if (TextUtils.isEmpty(avatarPath)) {
                        //没有值
                        ToastUtil.showUpperToast(getString(R.string.common_data_update_fail));
                        LoganHelper.getInstance().writeCustomLog("UpdateAvatar","更新头像失败，获取到的压缩后的图片路径为：" + avatarPath);
                        return;
                    }
                    File file = new File(avatarPath);
                    // The dialog is hidden later by uploadListener or by uploadAvatarToServer's
                    // callbacks.
                    showLoadingDialog("");
                    uploadAvatarFile(file);
                }else{
                    ToastUtil.showUpperToast(getString(R.string.common_data_update_fail));
                    if (media == null){
                        LoganHelper.getInstance().writeCustomLog("UpdateAvatar","更新头像失败，选择的数据为空。。。");
                    }else{
                        LoganHelper.getInstance().writeCustomLog("UpdateAvatar","更新头像失败，选择的数据不是图片，mimeType=" + media.getMimeType());
                    }
                }
            }

            @Override
            public void onCancel() {
            }
        });

    }

    //昵称布局的点击
    private void onNicknameLayoutClick(View view) {
        if (null == userInfo){
            return;
        }
        Intent intent = ModifyNicknameActivity.newIntent(this, userInfo.getNickname(), userUid);
        nicknameLauncher.launch(intent);
    }

    //用户账号布局的点击
    private static void onAccountLayoutClick(View view) {
    }

    //返回键的点击
    private void onBackClick(View view) {
        finish();
    }

    //昵称修改成功/失败的回调
    private void onNicknameResult(ActivityResult result) {
        Intent data = result.getData();
        // A cancelled screen or a result without data leaves the view and the stored data
        // unchanged.
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            String nickname = data.getStringExtra("nickName");
            mBinding.personalNicknameTv.setText(nickname);
            // Edits the shared copy first so that saveUserInfo pushes the new nickname to every
            // store along with the current avatar and account.
            userInfo.setNickname(nickname);
            saveUserInfo(userInfo);
        }
    }

    //用户账号修改成功/失败的回调
    private void onAccountResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            String account = data.getStringExtra("account");
            mBinding.personalAccountTv.setText(account);
            userInfo.setUserName(account);
            saveUserInfo(userInfo);
        }
    }

    /**
     * The preview screen returns a local file path under "avatar"; a missing path or missing file
     * is ignored silently and no dialog is shown.
     */
    private void onAvatarResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            String avatarPath = data.getStringExtra("avatar");
            if (TextUtils.isEmpty(avatarPath)) {
                return;
            }
            File file = new File(avatarPath);
            if (!file.exists()) {
                return;
            }
            showLoadingDialog("");
            uploadAvatarFile(file);
        }
    }

    private void uploadAvatarFile(File file) {
        UploadManager.getInstance().upload(file.getPath(), 1, file.getName());
    }

    private void onUserInfoUpdated(Object args) {
        // Ignores the event payload and reloads the profile from SpManager.
        userInfo = SpManager.getInstance().getUserInfo();
        mBinding.personalAccountTv.setText(userInfo == null ? "" : userInfo.getUserName());
    }

    private void uploadAvatarToServer(final String avatar) {
        // Sends the uploaded URL together with userUid.
        HttpEngine.request(this, new UpdateAvatarApi().setAvatar(avatar).setUserUid(userUid), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                //更新成功
                hideDialog();
                //更新本地数据
                userInfo.setAvatar(avatar);
                // The local profile is changed only after the server accepts the new avatar, so a
                // failed request keeps the old one everywhere.
                saveUserInfo(userInfo);
                ImageLoader.getInstance()
                        .loadUrl(userInfo.getAvatar())
                        .setPlaceholderRes(R.drawable.default_avatar)
                        .into(mBinding.personalAvatar);
            }

            @Override
            public void onFail(Exception e) {
                //更新失败
                hideDialog();
                // Leaves the displayed avatar as it was.
                HttpExceptionHandler.handle(e);
            }
        });
    }

    /**
     * Static hop used by uploadListener so the call goes through an explicit activity reference.
     */
    private static void updateAvatar(ModifyPersonalInfoActivity activity, String avatar) {
        activity.uploadAvatarToServer(avatar);
    }

    private void saveUserInfo(UserInfoApi.UserInfo userInfo) {
        // Persists locally first, then copies the same account, avatar and nickname into the SDK
        // current user, the OIM config and the login info, so that all four hold the same values.
        SpManager.getInstance().saveUserInfo(userInfo);
        //修改SDK内的用户数据
        final String account = userInfo.getUserName();
        JIMSdk.getInstance().getConfigManager().getCurrentUser().setUserName(account);
        final String avatar = userInfo.getAvatar();
        JIMSdk.getInstance().getConfigManager().getCurrentUser().setAvatar(avatar);
        final String nickName = userInfo.getNickname();
        JIMSdk.getInstance().getConfigManager().getCurrentUser().setNickname(nickName);
        UserConfig userConfig = new UserConfig.Builder()
                .setUserId(userInfo.getUserUid())
                .setAvatarUrl(avatar)
                .setNickname(nickName).setUserName(account)
                .build();
        OIM.getInstance().updateUserConfig(userConfig);
        //同步更新LoginInfo
        LoginModel loginInfo = SpManager.getInstance().getLoginInfo();
        // The login info is rewritten only if one was saved before.
        if (loginInfo != null) {
            loginInfo.setAvatar(avatar);
            loginInfo.setUserName(account);
            loginInfo.setNickname(nickName);
            SpManager.getInstance().saveLoginInfo(loginInfo);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the addListener call in initView.
        UploadManager.getInstance().removeListener(uploadListener);
    }
}
