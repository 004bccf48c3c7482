/*
 * Drives scanning from camera frames or an album picture through to one destination screen. The
 * camera runs between onStart and onStop. Each decoded text goes to the server resolver along with
 * the signed-in user's UID. onResolved then tries the user, group and login readings in that order
 * before falling back to the raw text. Every path that opens a destination finishes this screen,
 * while a failed resolve or join shows the error and restarts spotting so another code can be
 * scanned.
 */
package com.melvavel.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.melvavel.base.R;
import com.melvavel.base.databinding.ActivityScanBinding;
import com.melvavel.base.http.HttpExceptionHandler;
import com.melvavel.base.http.api.JoinGroupApi;
import com.melvavel.base.http.api.QrCodeResolverApi;
import com.melvavel.base.utils.GsonUtils;
import com.melvavel.base.utils.IntentUtil;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.base.view.web.WebViewActivity;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.mediapick.PictureSelectorUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

/**
 * Scans a QR code (camera, or a picture from the album) and acts on it: the server reads app
 * codes (a user's code opens the user's details, a group's code asks to join the group, a login
 * code opens the scan-login screen); a link opens in the web screen; other text is shown on the
 * text screen.
 */
public class ScanActivity extends BaseActivity<ActivityScanBinding> implements ZXingView.Delegate {
    /** Result code of a user's QR code (CreateQrCodeApi type 1). */
    private static final int CODE_USER = 1;
    /** Result code of a group's QR code (CreateQrCodeApi type 2): asks to join the group. */
    private static final int CODE_GROUP = 2;
    /** Result code of another client's login code: confirmed on the scan-login screen. */
    private static final int CODE_LOGIN = 3;

    /**
     * Starts the scanner with no extras; everything it needs comes from the scan itself and the
     * stored login info.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ScanActivity.class));
    }

    @Override
    public boolean isShowActionBar() {
        return false;
    }

    @Override
    public void initView() {
        mBinding.zxing.setDelegate(this);
        // This host has no camera flash to switch.
        mBinding.flashlightLl.setVisibility(View.GONE);
    }

    @Override
    public void onEvent() {
        click(mBinding.close, v -> finish());
        click(mBinding.albumLl, v -> pickPicture());
    }

    /**
     * The camera and spotting start on every onStart and the camera stops in onStop, so coming
     * back from another screen resumes scanning.
     */
    @Override
    public void onStart() {
        super.onStart();
        mBinding.zxing.startCamera();
        mBinding.zxing.startSpotAndShowRect();
    }

    @Override
    public void onStop() {
        mBinding.zxing.stopCamera();
        super.onStop();
    }

    /**
     * Releases the scan view's resources before the activity's own teardown.
     */
    @Override
    public void onDestroy() {
        mBinding.zxing.onDestroy();
        super.onDestroy();
    }

    /**
     * Only the first picked item is decoded, by its real file path; an empty result or a cancel
     * does nothing.
     */
    private void pickPicture() {
        PictureSelectorUtil.openGallery(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null && !result.isEmpty()) {
                    mBinding.zxing.decodeQRCode(result.get(0).getRealPath());
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Empty text shows a toast and sends no request. Otherwise a loading dialog covers the resolve
     * request, which carries the scanned text and the signed-in user's UID, and the dialog is
     * hidden on both outcomes before anything else happens.
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        if (TextUtils.isEmpty(result)) {
            ToastUtil.showUpperToast(R.string.scan_no_code);
            return;
        }
        showLoadingDialog("");
        HttpEngine.request(this, new QrCodeResolverApi().setContent(result)
                        .setUserUid2(SpManager.getInstance().getLoginInfo().getUserUID()),
                new SimpleHttpCallback<HttpData<QrCodeResolverApi.Result>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<QrCodeResolverApi.Result> data) {
                        hideDialog();
                        onResolved(result, data.getData());
                    }

                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                        HttpExceptionHandler.handle(e);
                        // Restarts spotting so the user can try another code after the error.
                        mBinding.zxing.startSpotAndShowRect();
                    }
                });
    }

    /**
     * Each app-code branch needs a matching result code, non-empty data and a parse that yields
     * its key object; if any check fails, control drops to the next branch and finally to the raw
     * text. For example, code 2 whose data lacks group info is shown as text, or opened as a link
     * when the text starts with a link scheme.
     */
    private void onResolved(String text, QrCodeResolverApi.Result resolved) {
        if (resolved != null && resolved.getCode() == CODE_USER && !TextUtils.isEmpty(resolved.getData())) {
            QrCodeResolverApi.FriendData friend = GsonUtils.getGson().fromJson(resolved.getData(), QrCodeResolverApi.FriendData.class);
            if (friend != null && friend.getUserInfo() != null) {
                Intent intent = IntentUtil.createIntent("com.melvavel.imsdk.contact.activity.ContactDetailActivity");
                intent.putExtra("userId", friend.getUserInfo().getUid());
                startActivity(intent);
                finish();
                return;
            }
        }
        if (resolved != null && resolved.getCode() == CODE_GROUP && !TextUtils.isEmpty(resolved.getData())) {
            QrCodeResolverApi.GroupData group = GsonUtils.getGson().fromJson(resolved.getData(), QrCodeResolverApi.GroupData.class);
            if (group != null && group.getGroupInfo() != null) {
                // No finish here: joinGroup finishes only after it opens the chat or the join
                // request succeeds, so a failed join keeps the scanner open.
                joinGroup(group);
                return;
            }
        }
        if (resolved != null && resolved.getCode() == CODE_LOGIN && !TextUtils.isEmpty(resolved.getData())) {
            QrCodeResolverApi.PcLoginData login = GsonUtils.getGson().fromJson(resolved.getData(), QrCodeResolverApi.PcLoginData.class);
            if (login != null && !TextUtils.isEmpty(login.getEwmKey())) {
                ScanLoginActivity.start(this, login.getEwmKey(), login.getDeviceUuid());
                finish();
                return;
            }
        }
        if (text.startsWith("http://") || text.startsWith("https://")) {
            WebViewActivity.startWithContent(this, 1, text);
        } else {
            ScanTextActivity.start(this, text);
        }
        finish();
    }

    /** A member opens the group's chat; anyone else asks to join, at once or for approval when the group verifies. */
    private void joinGroup(QrCodeResolverApi.GroupData group) {
        QrCodeResolverApi.GroupData.GroupInfoBean info = group.getGroupInfo();
        if (group.isOnGroup()) {
            openGroupChat(info);
            return;
        }
        showLoadingDialog("");
        // The inviter is the user who shared the code, taken from the resolved group data.
        HttpEngine.request(this, new JoinGroupApi().setGroupId(info.getGid())
                        .setUserUid(SpManager.getInstance().getLoginInfo().getUserUID())
                        .setInviteUserId(group.getShareUserUid()),
                new SimpleHttpCallback<HttpData<Object>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        hideDialog();
                        // A value of 1 means the group verifies joiners, so the user only gets a
                        // "requested" notice; any other value opens the chat at once.
                        if (info.getIsNeedVerify() == 1) {
                            ToastUtil.showUpperToast(R.string.scan_group_join_requested);
                            finish();
                        } else {
                            openGroupChat(info);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                        HttpExceptionHandler.handle(e);
                        mBinding.zxing.startSpotAndShowRect();
                    }
                });
    }

    /**
     * The chat screen is created by class name and gets the group id, name and avatar as extras,
     * after which this screen finishes.
     */
    private void openGroupChat(QrCodeResolverApi.GroupData.GroupInfoBean info) {
        Intent intent = IntentUtil.createIntent("com.melvavel.im.chat.activity.GroupChatActivity");
        intent.putExtra("chatId", info.getGid());
        intent.putExtra("chatName", info.getgName());
        intent.putExtra("chatAvatar", info.getAvatar());
        startActivity(intent);
        finish();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Only shows a toast; the screen stays open.
        ToastUtil.showUpperToast(R.string.scan_camera_error);
    }
}
