/*
 * Shows a personal or group QR code card; the intent supplies the chat id, display name and
 * avatar, plus the account for personal codes. initView fills the card and calls createQrCode.
 * createQrCode asks the server for the code content, encodes it into a bitmap on a worker thread
 * and sets the bitmap on the UI thread. After a storage permission check, the download and share
 * buttons each render the whole card view, not only the code, to a JPEG; share then passes the
 * saved image to the system chooser.
 */
package com.melvavel.base.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.melvavel.base.R;
import com.melvavel.base.databinding.ActivityQrCodeBinding;
import com.melvavel.base.http.api.CreateQrCodeApi;
import com.melvavel.base.utils.DimenUtils;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.imageloader.ImageLoader;
import com.melvavel.jimsdk.manager.ThreadManager;
import com.melvavel.jimsdk.permissions.PermissionsUtils;
import com.melvavel.mediapick.ImageSaveUtil;
import com.blankj.utilcode.util.TimeUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class QrCodeActivity extends BaseActivity<ActivityQrCodeBinding> {
    public String account;
    public String groupName;
    public String avatarUrl;
    public String chatId;
    public int qrType; // 2个人二维码 1群二维码
    /**
     * The last encoded code shown in the view; this activity recycles it in onDestroy.
     */
    public Bitmap qrBitmap;

    /**
     * Personal code: sends type 2 plus the account shown on the card.
     */
    public static void startForAccount(Context context, String chatId, String name, String avatar, String account) {
        Intent intent = new Intent(context, QrCodeActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("name", name);
        intent.putExtra("avatar", avatar);
        intent.putExtra("account", account);
        intent.putExtra("type", 2);
        context.startActivity(intent);
    }

    /**
     * Group code: sends type 1 and no account extra.
     */
    public static void startForGroup(Context context, String chatId, String name, String avatar) {
        Intent intent = new Intent(context, QrCodeActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("name", name);
        intent.putExtra("avatar", avatar);
        intent.putExtra("type", 1);
        context.startActivity(intent);
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClick);
        click(mBinding.qrDownload, this::onDownloadClick);
        click(mBinding.qrShare, this::onShareClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if the activity ends before encoding finishes or if generation failed.
        if (qrBitmap != null) {
            qrBitmap.recycle();
            qrBitmap = null;
        }
    }

    @Override
    public void initView() {
        // A missing type falls back to 2, the personal layout.
        qrType = getIntent().getIntExtra("type", 2);
        chatId = getIntent().getStringExtra("chatId");
        groupName = getIntent().getStringExtra("name");
        avatarUrl = getIntent().getStringExtra("avatar");
        account = getIntent().getStringExtra("account");

        String title = getString(R.string.mine_qr_code_title);
        String tips = getString(R.string.scan_my_qr_code_tip);
        // The account line is filled for both types but hidden for groups, where startForGroup
        // passes no account.
        mBinding.qrTips.setText(getString(R.string.account_template, account));

        // Group codes swap the title, hide the account line and leave the scan tip empty until the
        // server reply supplies an expiry.
        if (qrType == 1) {
            title = getString(R.string.group_info_qr_code);
            mBinding.qrTips.setVisibility(View.GONE);
            tips = "";
        }
        setTitle(title);
        mBinding.qrScanTipTv.setText(tips);

        if (!TextUtils.isEmpty(groupName)) {
            mBinding.qrGroupName.setText(groupName);
        }

        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageLoader.getInstance().loadUrl(avatarUrl)
                    .setPlaceholderRes(R.drawable.default_avatar).setCircle(true)
                    .into(mBinding.groupAvatar);
        }

        createQrCode();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onDownloadClick(View view) {
        PermissionsUtils.checkStorage(new PermissionsUtils.PermissionsCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions) {
                super.onGranted(permissions);
                // Captures the whole card background view, so the saved image includes the name
                // and avatar around the code.
                Bitmap bitmap = ImageSaveUtil.viewToBitmap(mBinding.qrCodeBg);
                if (bitmap != null) {
                    // Saves as a JPEG at quality 100; the toast appears only when a Uri comes
                    // back.
                    if (ImageSaveUtil.saveBitmap(QrCodeActivity.this, bitmap, Bitmap.CompressFormat.JPEG, 100, true) != null) {
                        ToastUtil.showUpperToast(R.string.group_qr_save_success);
                    }
                }
            }
        });
    }

    private void onShareClick(View view) {
        PermissionsUtils.checkStorage(new PermissionsUtils.PermissionsCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions) {
                super.onGranted(permissions);
                Bitmap bitmap = ImageSaveUtil.viewToBitmap(mBinding.qrCodeBg);
                if (bitmap != null) {
                    Uri uri = ImageSaveUtil.saveBitmap(QrCodeActivity.this, bitmap, Bitmap.CompressFormat.JPEG, 100, true);
                    if (uri != null) {
                        // Sends the saved image's Uri with a temporary read grant so the receiving
                        // app can open it.
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("image/*");
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        QrCodeActivity.this.startActivity(Intent.createChooser(intent, null));
                    }
                }
            }
        });
    }

    public final void createQrCode() {
        CreateQrCodeApi request = new CreateQrCodeApi();
        request.setUserUid(SpManager.getInstance().getLoginInfo().getUserUID())
                .setType(qrType == 1 ? 2 : 1);
        if (qrType == 1) {
            // Only group requests carry content, a JSON object naming the group, e.g.
            // {"groupId":"g1"}; on a JSON error the request goes out without it.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("groupId", chatId);
                request.setContent(jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Both callbacks hide this dialog before doing anything else.
        showLoadingDialog("");
        HttpEngine.request(this, request, new SimpleHttpCallback<HttpData<CreateQrCodeApi.Response>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                QrCodeActivity.this.hideDialog();
                ToastUtil.showUpperToast(R.string.create_qr_code_error);
            }

            @Override
            public void onSucceed(HttpData<CreateQrCodeApi.Response> result) {
                QrCodeActivity.this.hideDialog();

                // A missing body or empty content is treated as a failure and shows the same toast
                // as a network error.
                if (result.getData() != null && !TextUtils.isEmpty(result.getData().getContent())) {
                    if (qrType == 1) { // 群二维码
                        // The expiry is in milliseconds, and only its month and day go into the
                        // tip text.
                        long expireTime = result.getData().getExpireTime();
                        mBinding.qrScanTipTv.setText(getString(R.string.scan_group_qr_code_tip,
                                TimeUtils.millis2String(expireTime, "M"),
                                TimeUtils.millis2String(expireTime, "d")));
                    }
                    // A fixed 230dp side, converted to pixels for the current screen.
                    int qrWidth = DimenUtils.dp2px(230);
                    ThreadManager.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            // Encoding runs off the UI thread, and only the view update is posted
                            // back.
                            Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(result.getData().getContent(), qrWidth);
                            QrCodeActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // If the screen closed in the meantime, onDestroy has already
                                    // run, so the new bitmap is recycled here rather than stored
                                    // where nothing would free it.
                                    if (QrCodeActivity.this.isDestroyed()) {
                                        if (bitmap != null) {
                                            bitmap.recycle();
                                        }
                                        return;
                                    }
                                    qrBitmap = bitmap;
                                    mBinding.qrCode.setImageBitmap(qrBitmap);
                                }
                            });
                        }
                    });
                } else {
                    ToastUtil.showUpperToast(R.string.create_qr_code_error);
                }
            }
        });
    }

}
