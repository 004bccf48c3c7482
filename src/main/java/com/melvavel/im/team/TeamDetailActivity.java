/*
 * Team detail screen that loads the team named by the "teamId" launch extra and shows its name,
 * invite counts and invite code. From that data it builds a registration link and QR code.
 * Renaming goes through ChangeTeamNamePopup and an update request, and setting the team as default
 * uses the same update API. Returning from the member list with RESULT_OK reloads the data.
 * hasResultChanged records a successful rename or default change, and finish turns it into
 * RESULT_OK for whoever launched the screen. The QR is encoded on a worker thread, applied on the
 * UI thread, and can be saved after a long press.
 */
package com.melvavel.im.team;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import cn.melvavel.im.R;
import cn.melvavel.im.databinding.ActivityTeamDetailBinding;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.http.api.TeamInfoApi;
import com.melvavel.base.http.api.TeamUpdateApi;
import com.melvavel.base.http.model.TeamInfoModel;
import com.melvavel.base.utils.ClipboardUtils;
import com.melvavel.base.utils.DimenUtils;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.im.pop.ChangeTeamNamePopup;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.melvavel.jimsdk.manager.ThreadManager;
import com.melvavel.jimsdk.permissions.PermissionsUtils;
import com.melvavel.mediapick.ImageSaveUtil;
import com.melvavel.base.utils.UiModeUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class TeamDetailActivity extends BaseActivity<ActivityTeamDetailBinding> {

    /**
     * Read from the "teamId" extra in initView; the load, rename and set-default requests are all
     * sent for this id.
     */
    public String teamId;

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    public final ActivityResultLauncher<Intent> memberListLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult()
            , this::onMemberListResult);
    /**
     * Set only after a successful server update, so simply viewing the screen leaves no result for
     * the caller.
     */
    public boolean hasResultChanged = false;

    @Override
    public void initView() {
        teamId = getIntent().getStringExtra("teamId");
        // In right-to-left layouts the set-top button gets a mirrored background.
        isRtl = XPopupUtils.isLayoutRtl(this);
        if (isRtl) {
            mBinding.teamDetailsSetTopTv.setBackgroundResource(R.drawable.bg_team_details_top_rtl);
        } else {
            mBinding.teamDetailsSetTopTv.setBackgroundResource(R.drawable.bg_team_details_top);
        }
        loadTeamInfo();
    }

    @Override
    public void onEvent() {
        click(mBinding.ivLeftBack, this::onBackClick);
        click(mBinding.teamDetailsEditNameIv, this::onEditNameClick);
        click(mBinding.teamDetailsSetTopTv, this::onSetTopClick);
        click(mBinding.peopleLayout, this::onMemberListClick);
        mBinding.teamDetailsQrcodeIv.setOnLongClickListener(this::onQrLongClick);
        click(mBinding.teamDetailsInviteCodeCopyIv, this::onCopyInviteCodeClick);
        click(mBinding.teamDetailsDownloadLinksCopyIv, this::onCopyDownloadLinkClick);
    }

    @Override
    public void finish() {
        // Setting the result here, rather than in each callback, covers every path that closes the
        // activity through finish.
        if (hasResultChanged) {
            Intent resultData = new Intent();
            setResult(RESULT_OK, resultData);
        }
        super.finish();
    }

    private void onEditNameClick(View v) {
        // The currently displayed name seeds the popup, so the user edits what the last load
        // showed.
        editTeamName(teamId, mBinding.teamDetailsNameTv.getText().toString());
    }

    private void onMemberListResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            loadTeamInfo();
        }
    }

    public final void editTeamName(String teamId, String newName) {
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .asCustom(new ChangeTeamNamePopup(TeamDetailActivity.this, newName)
                        .setOnConfirmClickListener(new ChangeTeamNamePopup.OnConfirmClickListener() {
                            @Override
                            public void onConfirmClick(String newName) {
                                // teamId here is the captured method argument, which the only
                                // caller fills from the field.
                                onTeamNameChanged(teamId, newName);
                            }
                        }))
                .show();
    }

    public final void onTeamNameChanged(String teamId, String newName) {
        updateTeamName(teamId, newName);
    }

    public final void updateTeamName(String teamId, String newName) {
        showLoadingDialog("");
        HttpEngine.request(this, new TeamUpdateApi()
                .setTeamId(teamId)
                .setTeamName(newName), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                TeamDetailActivity.this.hideDialog();
                ToastUtil.showUpperLongToast(R.string.business_code_10000);
                // The flag is raised before the reload, so the caller learns of the rename even if
                // the reload fails.
                hasResultChanged = true;
                loadTeamInfo();
            }

            @Override
            public void onFail(Exception e) {
                TeamDetailActivity.this.hideDialog();
                super.onFail(e);
            }
        });
    }

    private void onSetTopClick(View v) {
        setTopTeam();
    }

    public final void setTopTeam() {
        showLoadingDialog("");
        HttpEngine.request(this, new TeamUpdateApi()
                .setTeamId(teamId)
                .setIsDefaultTeam("1"), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                TeamDetailActivity.this.hideDialog();
                hasResultChanged = true;
                ToastUtil.showUpperToast(R.string.team_set_top_success);
            }

            @Override
            public void onFail(Exception e) {
                TeamDetailActivity.this.hideDialog();
                super.onFail(e);
            }
        });
    }

    private void onMemberListClick(View v) {
        TeamMemberListActivity.start(this, teamId, memberListLauncher);
    }

    public final boolean onQrLongClick(View v) {
        showSaveQrDialog();
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    private void showSaveQrDialog() {
        String[] menuTitles = new String[]{getString(R.string.group_qr_download)};
        new XPopup.Builder(this)
                .isCoverSoftInput(true)
                .asBottomList("",
                        menuTitles,
                        null, -1, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // The menu has a single entry, so position 0 is the only choice
                                // and it saves the QR.
                                if (position == 0) {
                                    saveQrCode();
                                }

                            }
                        }, R.layout.pop_bottom_list, R.layout.pop_bottom_list_item
                )
                .show();
    }

    private void saveQrCode() {
        PermissionsUtils.checkStorage(new PermissionsUtils.PermissionsCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions) {
                super.onGranted(permissions);
                // The QR is captured from the image view as drawn, not re-encoded, so there is
                // something to save only after showQrCode has run.
                Bitmap qrCodeBitmap = ImageSaveUtil.viewToBitmap(mBinding.teamDetailsQrcodeIv);
                if (qrCodeBitmap != null) {
                    // Saved as JPEG at quality 100; the success toast appears only when saveBitmap
                    // returns non-null, and failure shows nothing.
                    if (ImageSaveUtil.saveBitmap(TeamDetailActivity.this, qrCodeBitmap, Bitmap.CompressFormat.JPEG, 100, true) != null) {
                        ToastUtil.showUpperToast(R.string.group_qr_save_success);
                    }
                }
            }
        });
    }

    private void onCopyInviteCodeClick(View v) {
        ClipboardUtils.copyText(this, mBinding.teamDetailsInviteCodeTv.getText().toString());
        ToastUtil.showUpperToast(R.string.copy_success);
    }

    private void onCopyDownloadLinkClick(View v) {
        // The full link comes from the view's tag, set in showQrCode; before the QR is built the
        // tag is null and nothing is copied.
        Object linkTag = mBinding.teamDetailsDownloadLinksTv.getTag();
        String registerLink = linkTag == null ? "" : linkTag.toString();
        if (!TextUtils.isEmpty(registerLink)) {
            ClipboardUtils.copyText(this, registerLink);
            ToastUtil.showUpperToast(R.string.copy_success);
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean nightMode = UiModeUtil.isDarkMode(this);
        if (!nightMode) {
            mBinding.getRoot().setBackgroundResource(R.mipmap.bg_team);
        } else {
            mBinding.getRoot().setBackgroundResource(R.mipmap.bg_team_dark);
        }
    }

    public boolean isRtl;

    public final void loadTeamInfo() {
        showLoadingDialog("");
        HttpEngine.request(this, new TeamInfoApi()
                .setTeamId(teamId), new SimpleHttpCallback<HttpData<TeamInfoModel>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<TeamInfoModel> result) {
                TeamDetailActivity.this.hideDialog();
                if (null != result.getData()) {
                    TeamInfoModel model = result.getData();
                    mBinding.teamDetailsNameTv.setText(model.getTeamName());
                    // Concatenating with "" turns a numeric count into text, so an int is not
                    // taken as a string resource id by setText.
                    mBinding.teamDetailsTotalTv.setText("" + model.getTotalInviteNum());
                    mBinding.teamDetailsYesterdayTv.setText("" + model.getYesterdayInviteNum());
                    mBinding.teamDetailsTodayTv.setText("" + model.getTodayInviteNum());
                    mBinding.teamDetailsMonthTv.setText("" + model.getMouthInviteCount());
                    mBinding.teamDetailsInviteCodeTv.setText(model.getInviteCode());
                    // The QR and link are rebuilt after every successful load, so a rename
                    // refreshes them too.
                    generateQrCode(result.getData());
                }
            }

            @Override
            public void onFail(Exception e) {
                TeamDetailActivity.this.hideDialog();
                super.onFail(e);
            }
        });
    }

    public final void generateQrCode(TeamInfoModel teamInfo) {
        String enterpriseId = SpManager.getInstance().getEnterpriseId();
        // Mask the last four characters of the server id
        String serverId = enterpriseId.substring(0, enterpriseId.length() - 4) + "****";
        LoginModel loginInfo = SpManager.getInstance().getLoginInfo();
        // Preferences are read on the UI thread and passed in, leaving the worker thread only to
        // format and encode.
        ThreadManager.getInstance().execute(() -> buildQrCode(teamInfo, serverId, loginInfo));
    }

    public final void buildQrCode(TeamInfoModel teamInfo, String serverId, LoginModel loginInfo) {
        // 200dp converted to pixels, so the bitmap size follows screen density.
        int qrCodeWidth = DimenUtils.dp2px(200f);
        // The link is the register page followed by code, masked server id and nickname as query
        // parameters; only the nickname is URL-encoded. An empty register page yields a link that
        // starts with "?code=".
        String contentUrl = String.format("%s?code=%s&server=%s&userName=%s",
                TextUtils.isEmpty(teamInfo.getRegisterHtml()) ? "" : teamInfo.getRegisterHtml(),
                teamInfo.getInviteCode(),
                serverId,
                Uri.encode(loginInfo.getNickname()));
        Bitmap qrCodeBitmap = QRCodeEncoder.syncEncodeQRCode(contentUrl, qrCodeWidth);
        // The views are updated only back on the UI thread.
        runOnUiThread(() -> showQrCode(contentUrl, qrCodeBitmap));
    }

    public final void showQrCode(String contentUrl, Bitmap qrCodeBitmap) {
        // The tag keeps the exact link for copying, whatever the text view ends up displaying.
        mBinding.teamDetailsDownloadLinksTv.setTag(contentUrl);
        mBinding.teamDetailsDownloadLinksTv.setText(contentUrl);
        mBinding.teamDetailsQrcodeIv.setImageBitmap(qrCodeBitmap);
    }

    /**
     * Launching through the caller's launcher lets the RESULT_OK set in finish reach it.
     */
    public static void start(Context context, String teamId, ActivityResultLauncher<Intent> boomInviteResultLauncher) {
        Intent starter = new Intent(context, TeamDetailActivity.class);
        starter.putExtra("teamId", teamId);
        boomInviteResultLauncher.launch(starter);
    }
}
