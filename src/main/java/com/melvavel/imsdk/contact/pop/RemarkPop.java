/*
 * Lets the user edit a contact's remark and description in a bottom sheet and saves them to the
 * server. The four-argument constructor supplies the starting text, the activity used for the
 * loading dialog and the contact id. onCreate fills both fields, keeps live character counters and
 * strips single quotes from the remark as it is typed. The finish button calls updateRemark, which
 * sends both values with the logged-in user's UID. On success it writes them to the local contact
 * table, posts to the "updateFriendsList" LiveDataBus channel, closes the sheet and reports the
 * new values to the listener.
 */
package com.melvavel.imsdk.contact.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.imsdk.contact.R;
import com.melvavel.imsdk.contact.api.UpdateRemarkApi;
import com.melvavel.base.utils.LiveDataBus;
import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 设置备注弹框
 */
public class RemarkPop extends BottomPopupView {

    public TextView remarkInputNumTv;
    public TextView desInputNumTv;
    public TextView finishTv;
    public EditText remarkEdt;
    public EditText desEdt;

    public String remark;
    public String description;
    public BaseActivity baseActivity;
    /**
     * Sent as the friend UID in the update request and used as the key for the local database
     * update.
     */
    public String contactId;
    // 备注修改监听
    public RemarkModifyListener modifyListener;

    /**
     * 备注修改监听器
     * 更新完成后触发此方法, 将新的备注回调给外部
     */
    public interface RemarkModifyListener {

        void onRemarkModified(String remark, String description);
    }

    /**
     * 设置备注修改监听器
     * 需要在需要触发的方法之前调用
     * @param modifyListener 修改监听器
     */
    public void setRemarkModifyListener(RemarkModifyListener modifyListener) {
        this.modifyListener = modifyListener;
    }

    public RemarkPop(@NonNull Context context) {
        super(context);
    }

    /**
     * Only this constructor sets baseActivity, which updateRemark needs for its loading dialog and
     * its finishing check.
     */
    public RemarkPop(BaseActivity baseActivity, String remark, String description, String contactId) {
        super(baseActivity);
        this.baseActivity = baseActivity;
        this.remark = remark;
        this.description = description;
        this.contactId = contactId;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_set_remark;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        remarkInputNumTv = findViewById(R.id.remark_input_num_tv);
        desInputNumTv = findViewById(R.id.des_input_num_tv);
        finishTv = findViewById(R.id.contact_set_remarks_finish_tv);
        remarkEdt = findViewById(R.id.contact_set_remarks_edt);
        desEdt = findViewById(R.id.contact_set_remarks_des_edt);
        // Caret position and counter value both equal the text length, with null or empty text
        // counting as 0, so a remark of "Tom" puts the caret after the m and shows 3.
        int position = TextUtils.isEmpty(remark) ? 0 : remark.length();
        remarkEdt.setText(remark);
        remarkEdt.setSelection(position);
        remarkInputNumTv.setText(getContext().getString(R.string.contact_remark_num_template, String.valueOf(position)));
        desEdt.setText(description);
        position = TextUtils.isEmpty(description) ? 0 : description.length();
        desEdt.setSelection(position);
        desInputNumTv.setText(getContext().getString(R.string.contact_des_num_template, String.valueOf(position)));
        remarkEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 捕捉quote
                String temp = s.subSequence(start, start + count).toString();
                // temp holds only the text just inserted. When it contains a quote, the whole
                // field is rewritten without quotes and the caret moves to the end, so pasting
                // "a'b" into "x" leaves "xab". The setText call re-enters this watcher with
                // quote-free text, so the rewrite does not repeat.
                if (!TextUtils.isEmpty(temp) && temp.contains("\'")) {
                    String remark = s.toString();
                    remark = remark.replaceAll("\'", "");
                    remarkEdt.setText(remark);
                    remarkEdt.setSelection(remarkEdt.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A second pass on the final Editable removes any quote still present before the
                // counter is refreshed, so a quote is never counted.
                if (s.toString().contains("\'")) {
                    String remark = s.toString();
                    remark = remark.replaceAll("\'", "");
                    s.replace(0, s.length(), remark);
                }
                int position = s.length();
                remarkInputNumTv.setText(getContext().getString(R.string.contact_remark_num_template, String.valueOf(position)));
            }
        });
        desEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The description accepts quotes, so only its length counter is updated here.
                int position = s.length();
                desInputNumTv.setText(getContext().getString(R.string.contact_des_num_template, String.valueOf(position)));
            }
        });
        findViewById(R.id.cancel_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        finishTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                updateRemark();
            }
        });
    }

    public final void updateRemark() {
        // The dialog is hidden again in both callbacks.
        baseActivity.showLoadingDialog("");
        // Both values are read once here and captured by the callback, so the database and the
        // listener receive exactly what was sent, even if the fields change while the request is
        // pending.
        String remark = remarkEdt.getText().toString();
        String desc = desEdt.getText().toString();
        HttpEngine.request(new UpdateRemarkApi().setRemark(remark).setDescRemark(desc).setFriendUserUid(contactId).setUserUid(SpManager.getInstance().getLoginInfo().getUserUID()), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                // The dialog is only hidden while the activity is still alive. The failure toast
                // shows either way, and the sheet stays open so the user can try again.
                if (!baseActivity.isFinishing()) {
                    baseActivity.hideDialog();
                }
                ToastUtil.showUpperToast(R.string.contact_update_remark_fail);
            }

            @Override
            public void onSucceed(HttpData<String> result) {
                ToastUtil.showUpperToast(R.string.contact_update_remark_success);
                // 更行数据库备注
                DbManager.getInstance().getContactManager().updateRemark(contactId, remark, desc);
                // Posts an empty string as a signal telling observers of this channel to reload
                // the friend list.
                LiveDataBus.getInstance().with("updateFriendsList").setValue("");
                // 弹框消失
                RemarkPop.this.dismiss();
                if (!baseActivity.isFinishing()) {
                    baseActivity.hideDialog();
                }
                // 回调设置备注成功, 参数新的备注
                if (modifyListener != null) {
                    modifyListener.onRemarkModified(remark, desc);
                }
            }
        });
    }
}
