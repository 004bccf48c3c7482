/*
 * Shows a centered form for adding a quick web entry, or for editing one when an entity is passed
 * in, with a name, a URL, an optional access password and an optional avatar image. onCreate binds
 * the views, fills them from the entity and wires the clicks. Saving validates the form into
 * instance fields, then either uploads a newly picked avatar or submits straight away. The upload
 * result arrives through a listener registered with the shared UploadManager in onCreate and
 * removed in onDismiss, and its success branch resumes the submit with the uploaded URL. A
 * successful create or update hides the loading dialog, passes the returned entity to the
 * OnSaveListener and closes the popup.
 */
package com.melvavel.base.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvavel.base.R;
import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.http.HttpExceptionHandler;
import com.melvavel.base.http.api.QuickWebCreateApi;
import com.melvavel.base.http.api.QuickWebUpdateApi;
import com.melvavel.base.oss.SimpleUploadListener;
import com.melvavel.base.oss.UploadListener;
import com.melvavel.base.oss.UploadManager;
import com.melvavel.base.oss.core.UploadResult;
import com.melvavel.base.quickweb.QuickWebEntity;
import com.melvavel.base.utils.NetUtils;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.base.view.custom.button.SwitchButton;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.imageloader.ImageLoader;
import com.melvavel.jimsdk.utils.StringUtils;
import com.melvavel.mediapick.PictureSelectorUtil;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.hjq.http.exception.ServerException;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.core.CenterPopupView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;

/**
 * 快捷网页设置提示弹窗（添加和修改使用这一个弹窗）
 */
public class QuickWebSetPopup extends CenterPopupView {

    public TextView titleView;
    public EditText nameEdit;
    public EditText urlEdit;
    /**
     * 是否开启访问密码
     */
    public boolean pswEnabled;
    public EditText pswEdit;
    public SwitchButton pswSwitch;
    public CircleImageView avatarView;
    public View cancelButton;
    public View saveButton;

    /**
     * 如果不为null，说明是修改操作
     */
    public QuickWebEntity entity;

    /**
     * Set only when the user picks an image in pickAvatar. While it is null, saving reuses the
     * entity's current picture when editing, or sends none when adding.
     */
    public File avatarFile;
    /**
     * validateAndSave copies name, url, password and pswEnabled from the form into fields because
     * the upload callback runs later and needs them to call submit.
     */
    public String name;
    public String url;
    public String password;

    public OnSaveListener saveListener;

    public void setOnSaveListener(OnSaveListener saveListener) {
        this.saveListener = saveListener;
    }

    public QuickWebSetPopup(@NonNull Context context, QuickWebEntity entity) {
        super(context);
        // Null means add mode. onCreate, validateAndSave and submit all branch on this field, so
        // the add/modify choice is fixed at construction.
        this.entity = entity;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_quick_web_set;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        titleView = (TextView) findViewById(R.id.tv_title);
        nameEdit = (EditText) findViewById(R.id.et_name);
        urlEdit = (EditText) findViewById(R.id.et_url);
        pswEdit = (EditText) findViewById(R.id.et_psw);
        pswSwitch = (SwitchButton) findViewById(R.id.sb_psw);
        avatarView = (CircleImageView) findViewById(R.id.iv_avatar);
        cancelButton = findViewById(R.id.bt_cancel);
        saveButton = findViewById(R.id.bt_save);

        // 设置标题
        titleView.setText(entity == null ? R.string.pop_quick_web_manager_set_title_add : R.string.pop_quick_web_manager_set_title_modify);

        // 设置是否可以输入，是否隐藏、回显一些已有内容等等
        pswEdit.setVisibility(entity == null ? View.GONE : (entity.isPwdOpen() ? View.VISIBLE : View.GONE));
        pswEdit.setFilters(new InputFilter[]{new SpaceInputFilter()});
        pswEdit.addTextChangedListener(new NoEmptyTextWatcher(pswEdit));

        // 如果entity不为空，说明是修改操作，需要回显数据
        if (entity != null) {
            // A relative stored path is first prefixed with the base URL. The placeholder also
            // serves as the error image, so a missing or failed picture shows the same default
            // icon.
            ImageLoader.getInstance().loadUrl(resolveAvatarUrl(entity.getAppPic()))
                    .setPlaceholderRes(R.drawable.ic_pop_quick)
                    .setErrorRes(R.drawable.ic_pop_quick)
                    .setCircle(true)
                    .into(avatarView);
            nameEdit.setText(entity.getName());
            // 将光标移到名称末尾
            nameEdit.setSelection(nameEdit.getText().toString().length());
            urlEdit.setText(entity.getAppUrl());
            // setChecked runs before the change listener is attached below, so it does not trigger
            // onPswSwitchChanged. That is why the password field's visibility is set directly
            // earlier in onCreate.
            pswSwitch.setChecked(entity.isPwdOpen());
            // 设置口令密码的输入框显示内容
            pswEdit.setText(entity.getPwd());
        }

        // 设置一些事件监听
        pswSwitch.setOnCheckedChangeListener((compoundButton, checked) -> {
            // Only the password field's visibility changes and its text is kept, so switching off
            // and on again shows what was typed before.
            onPswSwitchChanged(compoundButton, checked);
        });
        // Single debouncing drops rapid repeat taps on these views.
        ClickUtils.applySingleDebouncing(avatarView, view -> pickAvatar());
        ClickUtils.applySingleDebouncing(cancelButton, this::onCancelClick);
        ClickUtils.applySingleDebouncing(saveButton, this::onSaveClick);
        // 注册上传监听器
        UploadManager.getInstance().addListener(uploadListener);
    }

    /**
     * 相对路径拼接上基础地址，完整地址和null原样返回
     */
    public final String resolveAvatarUrl(String avatarUrl) {
        // Any string starting with "http" counts as complete. For example, "/pic/a.png" becomes
        // the stored base URL followed by "/pic/a.png", while an https-prefixed address is
        // returned unchanged.
        return (avatarUrl != null && !avatarUrl.startsWith("http")) ? SpManager.getInstance().getBaseUrl() + avatarUrl : avatarUrl;
    }

    /**
     * Opens the gallery and uses only the first picked item, and only when its MIME type contains
     * "image". The compressed copy's path becomes avatarFile and is previewed as a circle, but
     * nothing is uploaded until save. Cancelling leaves any earlier choice in place.
     */
    public final void pickAvatar() {
        PictureSelectorUtil.openGallery(getActivity(), new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null && result.size() > 0) {
                    LocalMedia media = result.get(0);
                    if (media.getMimeType().contains("image")) {
                        avatarFile = new File(media.getCompressPath());
                        ImageLoader.getInstance().loadFile(avatarFile)
                                .setCircle(true)
                                .into(avatarView);
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public final void onPswSwitchChanged(SwitchButton compoundButton, boolean checked) {
        if (checked) {
            pswEdit.setVisibility(View.VISIBLE);
        }else {
            pswEdit.setVisibility(View.GONE);
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onSaveClick(View view) {
        validateAndSave();
    }

    /**
     * The checks run in this order: empty name, empty URL, URL rejected by StringUtils.isUrl, then
     * a blank password while the switch is on. The first failing check shows a toast and returns
     * before any loading dialog or request.
     */
    public final void validateAndSave() {
        KeyboardUtils.hideSoftInput(this);

        name = nameEdit.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showUpperToast(R.string.pop_quick_web_manager_set_toast_name_empty);
            return;
        }
        url = urlEdit.getText().toString();
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showUpperToast(R.string.pop_quick_web_manager_set_toast_url_empty);
            return;
        }
        if (!StringUtils.isUrl(url)) {
            ToastUtil.showUpperToast(R.string.pop_quick_web_manager_set_toast_url_invalid);
            return;
        }
        // The URL is normalized only after it passes validation, and the normalized value is what
        // gets sent and stored.
        url = NetUtils.formatUrl(url);
        pswEnabled = pswSwitch.isChecked();
        password = pswEdit.getText().toString();
        // isSpace treats null, empty and whitespace-only text as blank, so a password of only
        // spaces is refused while the switch is on. With the switch off, any text passes,
        // including empty text.
        if (pswEnabled && com.blankj.utilcode.util.StringUtils.isSpace(password)) {
            ToastUtil.showUpperToast(R.string.pop_quick_web_manager_set_toast_psw_empty);
            return;
        }

        // The loading dialog shown here is hidden by submit's callbacks or by the upload failure
        // branch. The upload success branch leaves it showing while submit runs.
        showLoading();
        if (avatarFile != null) {
            uploadAvatar(avatarFile.getPath());
        }else {
            // Without a newly picked image, an edit resends the entity's current picture value and
            // an add sends null.
            submit(name, url, password, pswEnabled, entity != null ? entity.getAppPic() : null);
        }
    }

    public final void uploadAvatar(String avatarPath) {
        // The local path is passed as both the first and the last argument. The listener below
        // compares each callback id with avatarFile's path, which picks out this upload among all
        // those the shared manager reports.
        UploadManager.getInstance().upload(avatarPath, 11, avatarPath);
    }

    /**
     * Callbacks are ignored when avatarFile is null or when their id differs from its path. Upload
     * failure ends the save with a toast and leaves the form open.
     */
    public UploadListener uploadListener = new SimpleUploadListener() {
        @Override
        public void onFail(String id, Exception e) {
            if (avatarFile != null && avatarFile.getPath().equals(id)) {
                hideLoading();
                ToastUtil.showUpperToast(R.string.common_operate_fail);
            }
        }

        @Override
        public void onSuccess(String id, UploadResult result) {
            if (avatarFile != null && avatarFile.getPath().equals(id)) {
                // Continues the save with the values validateAndSave stored in fields, replacing
                // the picture with the URL that the upload returned.
                submit(name, url, password, pswEnabled, result.getUrl());
            }
        }
    };

    /**
     * Builds a create request in add mode, or an update request keyed by the entity's uuid in
     * modify mode. Both set the same fields: the password flag goes out as 1 or 0, and the
     * password itself is sent as null when the switch is off.
     */
    public final void submit(String name, String url, String password, boolean pswEnabled, String avatarUrl) {
        HttpEngine.request(this, entity == null ?
                        new QuickWebCreateApi().setQaName(name).setQaAppUrl(url).setQaAppPic(avatarUrl).setQaPwdOpen(pswEnabled ? 1 : 0).setQaPwd(pswEnabled ? password : null) :
                        new QuickWebUpdateApi().setQaUuid(entity.getUuid()).setQaName(name).setQaAppUrl(url).setQaAppPic(avatarUrl).setQaPwdOpen(pswEnabled ? 1 : 0).setQaPwd(pswEnabled ? password : null),
                new SimpleHttpCallback<HttpData<QuickWebEntity>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<QuickWebEntity> result) {
                if (result.getData() != null) {
                    if (entity == null) {
                        // Only newly created entries get these two values set on the client before
                        // being handed to the listener. Edited entries are passed on exactly as
                        // the server returned them.
                        result.getData().setAppType(1);
                        result.getData().setAllowUserDelete(1);
                    }
                    hideLoading();
                    ToastUtil.showUpperToast(R.string.business_code_10000);
                    if (saveListener != null) {
                        saveListener.onSaved(result.getData());
                    }
                    // The listener runs before dismiss, and dismissing then triggers onDismiss,
                    // which unregisters the upload listener.
                    dismiss();
                }else {
                    // A success reply without data is treated as a failure. It is routed into
                    // onFail with the generic operate-fail message, so loading is hidden and the
                    // popup stays open.
                    onFail(new ServerException(com.blankj.utilcode.util.StringUtils.getString(R.string.common_operate_fail)));
                }
            }

            @Override
            public void onFail(Exception e) {
                // After a failure the popup stays open with the entered values kept, so the user
                // can retry.
                hideLoading();
                HttpExceptionHandler.handle(e);
            }
        });
    }

    public final void showLoading() {
        // Only a BaseActivity host can show the loading dialog, and in any other host this does
        // nothing. hideLoading applies the same check.
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingDialog("");
        }
    }

    public final void hideLoading() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideDialog();
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Unregistering from the singleton UploadManager stops upload callbacks to this popup
        // after it closes. An upload still running at that point therefore no longer leads to
        // submit.
        UploadManager.getInstance().removeListener(uploadListener);
    }

    /**
     * 保存成功监听
     */
    public interface OnSaveListener {
        /**
         * @param data 保存的数据
         */
        void onSaved(QuickWebEntity data);
    }
}
