/*
 * Shows the signed-in user's invitation screen: masked server name, nickname, invite code,
 * invited-friend count and a QR code of a registration link. initView reads teamId from the intent
 * and login and enterprise data from SpManager, then loadShareInfo requests share data.
 * showShareInfo fills the views, then builds the link and QR bitmap on a worker thread and posts
 * the bitmap back to the UI thread. The title-bar copy action is hidden until that step finishes.
 * Long-pressing the QR offers to save it, and the share button captures the content layout, stores
 * it in the media store and opens a chooser.
 */
package com.melvavel.base.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.melvavel.base.R;
import com.melvavel.base.databinding.ActivityInviteBinding;
import com.melvavel.base.http.HttpExceptionHandler;
import com.melvavel.base.http.api.ShareInviteApi;
import com.melvavel.base.http.api.TeamDefaultShareApi;
import com.melvavel.base.http.api.TeamShareApi;
import com.melvavel.base.utils.DimenUtils;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.melvavel.jimsdk.manager.ThreadManager;
import com.melvavel.jimsdk.permissions.PermissionsUtils;
import com.melvavel.mediapick.ImageSaveUtil;
import com.blankj.utilcode.util.ClipboardUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.List;

public class InviteActivity extends BaseActivity<ActivityInviteBinding> {
    public LoginModel user;
    /**
     * Null or empty means the default share endpoint is used instead of the team one.
     */
    public String teamId;
    /**
     * Null until the worker thread in showShareInfo builds the link.
     */
    public String shareUrl;
    /**
     * Reused as the server parameter of shareUrl, so the link carries the masked value.
     */
    public String maskedServer;

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_invite));
        showRightTv(true);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        setRightTvText(getString(R.string.ac_quick_web_tv_copy));
        setRightTvTextSize(14);
        // Kept hidden until the QR code is shown, so the copy action cannot run before shareUrl
        // has been set.
        mTvRightSubTitle.setVisibility(View.GONE);

        teamId = getIntent().getStringExtra("teamId");
        user = SpManager.getInstance().getLoginInfo();
        // The enterprise id needs at least four characters, or substring gets a negative end and
        // throws; for example "srv12345" becomes "srv1****".
        String serverName = SpManager.getInstance().getEnterpriseId();
        // Hide the last four characters of the server name
        maskedServer = serverName.substring(0, serverName.length() - 4) + "****";
        mBinding.serverTv.setText(getString(R.string.invite_server_template, maskedServer));
        mBinding.inviteNameTv.setText(user.getNickname());

        loadShareInfo();
    }

    @Override
    public void onEvent() {
        mBinding.inviteQrIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showSaveMenu();
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
        click(mBinding.inviteShareTv, this::onShareClick);
        click(mBinding.inviteCodeTv, this::onCopyCodeClick);
        click(mTvRightSubTitle, this::onCopyUrlClick);
    }

    private void onCopyUrlClick(View view) {
        ClipboardUtils.copyText(shareUrl);
        ToastUtil.showUpperToast(R.string.copy_success);
    }

    private void onCopyCodeClick(View view) {
        ClipboardUtils.copyText(mBinding.inviteCodeTv.getText().toString());
        ToastUtil.showUpperToast(R.string.copy_success);
    }

    private void onShareClick(View view) {
        shareQrImage();
    }

    public final void loadShareInfo() {
        showLoadingDialog("");
        // An empty or null teamId selects the default share request keyed by the user's UID;
        // otherwise the team share request is sent. Both deliver a ShareInviteResult.
        HttpEngine.request(this,
                TextUtils.isEmpty(teamId)
                        ? new TeamDefaultShareApi().setUserUid(user.getUserUID())
                        : new TeamShareApi().setTeamId(teamId), new SimpleHttpCallback<HttpData<ShareInviteApi.ShareInviteResult>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception exception) {
                        HttpExceptionHandler.handle(exception);
                        InviteActivity.this.hideDialog();
                    }

                    @Override
                    public void onSucceed(HttpData<ShareInviteApi.ShareInviteResult> result) {
                        InviteActivity.this.hideDialog();
                        // With null data the dialog is still dismissed, but the views keep their
                        // defaults and the copy action stays hidden.
                        if (result.getData() != null) {
                            showShareInfo(result.getData());
                        }
                    }
                });
    }

    public final void showShareInfo(ShareInviteApi.ShareInviteResult shareInfo) {
        mBinding.inviteCodeTv.setText(shareInfo.getInvitationCode());
        mBinding.inviteNumTv.setText(getString(R.string.invite_num_template, String.valueOf(shareInfo.getFriendNum())));
        // Build the invite link and its QR code off the main thread
        ThreadManager.getInstance().execute(() -> {
            // Side length in pixels; at a density of 3 this is 600.
            int size = DimenUtils.dp2px(200f);
            // Only the nickname is URL-encoded. For example, register page R, code ABC, server
            // srv1**** and nickname "Ann Lee" give
            // "R?code=ABC&server=srv1****&userName=Ann%20Lee".
            shareUrl = String.format("%s?code=%s&server=%s&userName=%s", shareInfo.getRegisterHtml(), shareInfo.getInvitationCode(), maskedServer, Uri.encode(user.getNickname()));
            Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(shareUrl, size);
            // View changes must run on the main thread, and the copy action appears only now that
            // shareUrl is set.
            runOnUiThread(() -> {
                mTvRightSubTitle.setVisibility(View.VISIBLE);
                mBinding.inviteQrIv.setImageBitmap(bitmap);
            });
        });
    }

    public final void showSaveMenu() {
        String[] items = new String[]{getString(R.string.group_qr_download)};
        new XPopup.Builder(this)
                .isCoverSoftInput(true)
                .asBottomList("", items, null, -1, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // The list has a single entry, so only index 0 triggers a save.
                        if (position == 0) {
                            saveQrImage();
                        }
                    }
                }, R.layout.pop_bottom_list, R.layout.pop_bottom_list_item)
                .show();
    }


    private void saveQrImage() {
        PermissionsUtils.checkStorage(new PermissionsUtils.PermissionsCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions) {
                super.onGranted(permissions);
                // Hide the share button so it is not part of the captured image
                mBinding.inviteShareTv.setVisibility(View.GONE);
                // The capture is taken after the share button is hidden and before it is shown
                // again, so the saved image lacks the button.
                Bitmap bitmap = ImageSaveUtil.viewToBitmap(mBinding.contentCl);
                // Saved as JPEG at quality 100; the success toast appears only when saveBitmap
                // returns non-null, and a failed capture or save shows no message.
                if (bitmap != null && ImageSaveUtil.saveBitmap(InviteActivity.this, bitmap, Bitmap.CompressFormat.JPEG, 100, true) != null) {
                    ToastUtil.showUpperToast(R.string.group_qr_save_success);
                }
                // Restored whether or not the save succeeded.
                mBinding.inviteShareTv.setVisibility(View.VISIBLE);
            }

        });
    }


    public final void shareQrImage() {
        PermissionsUtils.checkStorage(new PermissionsUtils.PermissionsCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions) {
                super.onGranted(permissions);
                // Hide the share button so it is not part of the captured image
                mBinding.inviteShareTv.setVisibility(View.GONE);
                Bitmap bitmap = ImageSaveUtil.viewToBitmap(mBinding.contentCl);
                if (bitmap != null) {
                    // insertImage returns the new entry's content URI as a string, or null if the
                    // insert fails, in which case no chooser is opened.
                    String insertedPath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null);
                    if (insertedPath != null) {
                        Uri bitmapUri = Uri.parse(insertedPath);
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("image/*");
                        intent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
                        Intent chooser = Intent.createChooser(intent, "分享");
                        startActivity(chooser);
                    }
                }
                // Restored on every path, including a failed capture or insert.
                mBinding.inviteShareTv.setVisibility(View.VISIBLE);
            }

        });
    }

}
