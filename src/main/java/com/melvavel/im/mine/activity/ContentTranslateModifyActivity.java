/*
 * Lets the user pick a translation channel or a target language, chosen by the isTranslateChannel
 * extra, which defaults to false. Both modes fetch the same channel list. Channel mode lists the
 * channels, and its right-hand button relaunches this screen in language mode for the chosen
 * channel. Language mode lists only that channel's languages and saves the choice into the user's
 * TranslateEntity. Both modes preselect the saved value when it is in the list. The right-hand
 * button appears only once an item is selected.
 */
package com.melvavel.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.message.MessageTranslateManage;
import com.melvavel.base.translate.TranslateEntity;
import com.melvavel.base.translate.TranslateManager;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.im.chat.adapter.TranslateModifyRvAdapter;
import com.melvavel.im.mine.R;
import com.melvavel.im.mine.databinding.ActivityContentTranslateModifyBinding;
import com.melvavel.jimsdk.api.TranslateGetChannelAndLanguageListApi;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ContentTranslateModifyActivity extends BaseActivity<ActivityContentTranslateModifyBinding> {

    public boolean isTranslateChannel;// 为true时是翻译渠道选择
    public String channelId;
    public String channelName;
    /**
     * Carried from channel mode into language mode; when true, saving also turns translation on,
     * but saving never turns it off.
     */
    public boolean openAuto;
    public String userUid;

    /**
     * Starts empty; populateList fills it once the network call returns or fails.
     */
    public TranslateModifyRvAdapter adapter;

    /**
     * 跳转翻译设置页
     *
     * @param context     上下文
     * @param channelId   渠道ID
     * @param channelName 渠道名称
     * @param openAuto    是否打开自动翻译
     */
    public static void startTranslateModify(Context context, String channelId, String channelName, boolean openAuto) {
        Intent intent = new Intent(context, ContentTranslateModifyActivity.class);
        // This entry point always opens language mode and needs channelId, since populateList
        // compares it with the saved channel.
        intent.putExtra("isTranslateChannel", false);
        intent.putExtra("channelId", channelId);
        intent.putExtra("channelName", channelName);
        intent.putExtra("openAuto", openAuto);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.rv);

        isTranslateChannel = getIntent().getBooleanExtra("isTranslateChannel", false);
        channelId = getIntent().getStringExtra("channelId");
        channelName = getIntent().getStringExtra("channelName");
        openAuto = getIntent().getBooleanExtra("openAuto", false);

        setTitle(getString(isTranslateChannel ? R.string.mine_ac_content_translate_bt_translate_channel : R.string.mine_ac_content_translate_bt_translate_to));

        // The right-hand text button serves as the Next/Confirm action; its menu container is
        // hidden until onItemClick or populateList selects an item.
        showRightTv(true);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.color_4791FF));
        setRightTvText(getString(isTranslateChannel ? R.string.mine_next : R.string.mine_sure));
        setRightTvTextSize(16);
        gone(vsRightTvMenu);

        LoginModel loginInfo = SpManager.getInstance().getLoginInfo();
        // Falls back to an empty id when no login is stored, so the request and the saved-settings
        // lookup still run.
        userUid = loginInfo != null ? loginInfo.getUserUID() : "";

        initAdapter();
        loadOptions();
    }

    @Override
    public void onEvent() {
        click(mTvRightSubTitle, v -> {
            ContentTranslateModifyActivity.this.onSaveClick(v);
        });
    }

    private void onSaveClick(View v) {
        TranslateModifyRvAdapter.ModifyVO selected = adapter.getSelected();
        // With nothing selected the tap is ignored.
        if (selected == null) {
            return;
        }
        saveSelection(selected);
    }

    private void initAdapter() {
        adapter = new TranslateModifyRvAdapter(new ArrayList<>());
        mBinding.rv.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            ContentTranslateModifyActivity.this.onItemClick(a, v, position);
        });
    }

    public final void onItemClick(BaseQuickAdapter a, View v, int position) {
        // A position outside the current list yields null and the tap is dropped.
        TranslateModifyRvAdapter.ModifyVO item = adapter.getItemOrNull(position);
        if (item == null) {
            return;
        }
        adapter.setSelected(item);
        visible(vsRightTvMenu);
    }

    public final void saveSelection(TranslateModifyRvAdapter.ModifyVO selected) {
        if (isTranslateChannel) {
            // 在选中翻译渠道后，跳转翻译设置页
            ContentTranslateModifyActivity.startTranslateModify(ContentTranslateModifyActivity.this, selected.getValue(), selected.getName(), openAuto);
        } else {
            // 选中翻译语言后，翻译设置
            TranslateEntity entity = TranslateManager.getInstance().getSavedEntity(userUid, "");
            if (entity == null) {
                entity = new TranslateEntity();
            }
            if (openAuto) {
                entity.setOpenTranslate(true);
            }
            entity.setTranslateChannelCode(channelId);
            entity.setTranslateChannelName(channelName);
            entity.setTranslateLanguageCode(selected.getValue());
            entity.setTranslateLanguageName(selected.getName());
            TranslateManager.getInstance().saveEntity(userUid, "", entity);

            // 重新加载翻译配置
            // 这里需要调用MessageTranslateManage的方法重新加载翻译设置
            MessageTranslateManage.getInstance().loadTranslateEntity(userUid, "");

            ToastUtil.showUpperToast(R.string.set_success);
            // finishActivity by class closes open instances of this screen, including the channel
            // step underneath.
            ActivityUtils.finishActivity(ContentTranslateModifyActivity.class);
        }
    }

    private void loadOptions() {
        if (isTranslateChannel) {
            HttpEngine.request(this, new TranslateGetChannelAndLanguageListApi().setUserUid(userUid), new SimpleHttpCallback<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>(new HttpListener<>()) {
                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                    setItemsFor(ContentTranslateModifyActivity.this, new ArrayList<>());
                }

                @Override
                public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> data) {
                    List<TranslateModifyRvAdapter.ModifyVO> list = new ArrayList<>();
                    if (data.getData() != null) {
                        for (TranslateGetChannelAndLanguageListApi.Response response : data.getData()) {
                            // Channel mode uses each channel's id as the value and its name as the
                            // label.
                            TranslateModifyRvAdapter.ModifyVO modifyVO = new TranslateModifyRvAdapter.ModifyVO(response.getId(), response.getName());
                            list.add(modifyVO);
                        }
                    }
                    setItemsFor(ContentTranslateModifyActivity.this, list);
                }
            });
        } else {
            HttpEngine.request(this, new TranslateGetChannelAndLanguageListApi().setUserUid(userUid),
                    new SimpleHttpCallback<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>(new HttpListener<>()) {
                        @Override
                        public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> data) {
                            List<TranslateModifyRvAdapter.ModifyVO> list = new ArrayList<>();
                            if (data.getData() != null) {
                                // Looks up the current channel with indexOf, using a probe whose
                                // only field set is channelId; if no entry equals it, the language
                                // list stays empty.
                                TranslateGetChannelAndLanguageListApi.Response requestTmpResponse = new TranslateGetChannelAndLanguageListApi.Response();
                                requestTmpResponse.setId(channelId);
                                int index = data.getData().indexOf(requestTmpResponse);
                                if (index >= 0) {
                                    TranslateGetChannelAndLanguageListApi.Response response = data.getData().get(index);
                                    for (TranslateGetChannelAndLanguageListApi.Response.LangTableDTO langTableDTO : response.getLangTable()) {
                                        // Language mode uses the language slug as the value, and
                                        // that slug is what saveSelection stores as the language
                                        // code.
                                        TranslateModifyRvAdapter.ModifyVO modifyVO = new TranslateModifyRvAdapter.ModifyVO(langTableDTO.getSlug(), langTableDTO.getName());
                                        list.add(modifyVO);
                                    }
                                }
                            }
                            setItemsFor(ContentTranslateModifyActivity.this, list);
                        }

                        @Override
                        public void onFail(Exception e) {
                            super.onFail(e);
                            setItemsFor(ContentTranslateModifyActivity.this, new ArrayList<>());
                        }
                    });
        }
    }

    public static void setItemsFor(ContentTranslateModifyActivity activity, List<TranslateModifyRvAdapter.ModifyVO> list) {
        activity.populateList(list);
    }

    public final void populateList(List<TranslateModifyRvAdapter.ModifyVO> list) {
        // Sets the list first, so even when nothing is preselected the options are shown.
        adapter.setList(list);

        TranslateEntity savedEntity = TranslateManager.getInstance().getSavedEntity(userUid, "");
        if (savedEntity == null) {
            return;
        }
        TranslateModifyRvAdapter.ModifyVO selected;
        if (isTranslateChannel) {
            // A saved channel is preselected only when both its code and its name are stored.
            if (TextUtils.isEmpty(savedEntity.getTranslateChannelCode()) || TextUtils.isEmpty(savedEntity.getTranslateChannelName())) {
                return;
            }
            selected = new TranslateModifyRvAdapter.ModifyVO(savedEntity.getTranslateChannelCode(), savedEntity.getTranslateChannelName());
        } else {
            if (TextUtils.isEmpty(savedEntity.getTranslateLanguageCode()) || TextUtils.isEmpty(savedEntity.getTranslateLanguageName())) {
                return;
            }
            // A saved language belongs to a particular channel, so it is preselected only when
            // that channel matches the one being edited.
            if (!channelId.equals(savedEntity.getTranslateChannelCode())) {
                return;
            }
            selected = new TranslateModifyRvAdapter.ModifyVO(savedEntity.getTranslateLanguageCode(), savedEntity.getTranslateLanguageName());
        }
        // The saved choice is selected only when an equal entry is in the freshly loaded list;
        // otherwise nothing is highlighted and the button stays hidden.
        if (!list.contains(selected)) {
            return;
        }
        adapter.setSelected(selected);
        visible(vsRightTvMenu);
    }
}
