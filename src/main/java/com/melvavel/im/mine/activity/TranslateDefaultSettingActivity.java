/*
 * Lets the user view and change default translation settings: a channel and a target language for
 * sent messages, and another pair for received ones. On start it reads the logged-in user's id,
 * fetches the saved config, fills the four text rows and caches the config in MMKV under a
 * per-user key. Each row opens a selection popup. Picking a channel clears the paired language.
 * Every selection uploads the whole config, which is cached again on success. The screen closes
 * when a switch broadcast finds translation turned off.
 */
package com.melvavel.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.http.HttpExceptionHandler;
import com.melvavel.base.utils.LiveDataBus;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.im.chat.adapter.TranslateModifyRvAdapter;
import com.melvavel.im.chat.pop.TranslatSelectPopup;
import com.melvavel.im.mine.R;
import com.melvavel.im.mine.api.GetDefaultTranslateConfigApi;
import com.melvavel.im.mine.api.UploadTranslateDefaultConfigApi;
import com.melvavel.im.mine.bean.DefaultTranslateConfigBean;
import com.melvavel.im.mine.databinding.ActivityTranslateDefaultSettingBinding;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.hjq.gson.factory.GsonFactory;
import com.lxj.xpopup.XPopup;
import com.owen.im.utils.MMKVUtil;

import java.util.List;

public class TranslateDefaultSettingActivity extends BaseActivity<ActivityTranslateDefaultSettingBinding> {
    /**
     * Starts as an empty bean so the click handlers can read channels before the load returns. A
     * successful load replaces it wholesale, and popup selections mutate it in place.
     */
    public DefaultTranslateConfigBean config = new DefaultTranslateConfigBean();
    /**
     * Empty when no login info is stored, which makes loadConfig skip its request.
     */
    public String userId;

    @Override
    public void onEvent() {
        click(mBinding.llTranslateSettingChannel, this::onReceiveChannelClick);
        click(mBinding.llTranslateSettingLanguage, this::onReceiveLanguageClick);
        click(mBinding.llTranslateSettingChannelSend, this::onSendChannelClick);
        click(mBinding.llTranslateSettingLanguageSend, this::onSendLanguageClick);

        // Any post on the "updateTranslateSwitch" key re-checks the global switch; the observer is
        // bound to this activity's lifecycle.
        LiveDataBus.getInstance().with("updateTranslateSwitch").observe(this, this::onTranslateSwitchUpdated);
    }

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.getRoot());
        setTitle(getString(R.string.mine_translate_manager));
        LoginModel loginInfo = SpManager.getInstance().getLoginInfo();
        userId = loginInfo != null ? loginInfo.getUserUID() : "";
        // Must run after userId is assigned above, since the request reads it.
        loadConfig();
    }

    private void onReceiveChannelClick(View view) {
        showTranslateSelectPopup(false, true, "");
    }

    /**
     * Languages are listed per channel, so without a receive channel the popup opens in channel
     * mode instead, with a hint toast.
     */
    private void onReceiveLanguageClick(View view) {
        if (TextUtils.isEmpty(config.getReceiveChannel())) {
            showTranslateSelectPopup(false, true, "");
            ToastUtil.showUpperToast(getString(R.string.chat_translate_setting_tips1));
            return;
        }
        showTranslateSelectPopup(false, false, config.getReceiveChannel());
    }

    private void onSendChannelClick(View view) {
        showTranslateSelectPopup(true, true, "");
    }

    /**
     * Same as the receive case, but for the send pair and with its own hint text.
     */
    private void onSendLanguageClick(View view) {
        if (TextUtils.isEmpty(config.getSendChannel())) {
            showTranslateSelectPopup(true, true, "");
            ToastUtil.showUpperToast(getString(R.string.chat_translate_setting_tips1_2));
            return;
        }
        showTranslateSelectPopup(true, false, config.getSendChannel());
    }

    // region HTTP

    private void loadConfig() {
        if (TextUtils.isEmpty(userId)) return;
        HttpEngine.request(this, new GetDefaultTranslateConfigApi().setUserUid(userId), new SimpleHttpCallback<HttpData<DefaultTranslateConfigBean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<DefaultTranslateConfigBean> result) {
                // A null result or null data leaves the current config untouched.
                if (result != null && result.getData() != null) {
                    config = result.getData();
                    // updateViews also writes the fetched config to the MMKV cache.
                    updateViews(config);
                }
            }

            @Override
            public void onFail(Exception e) {
                e.getMessage();
                HttpExceptionHandler.handle(e);
            }
        });
    }

    private void uploadConfig() {
        if(config == null) return;
        // All eight fields are sent each time, so changing one direction re-uploads the other
        // unchanged.
        HttpEngine.request(this, new UploadTranslateDefaultConfigApi()
                .setUserUid(userId)
                .setSendChannel(config.getSendChannel())
                .setSendChannelName(config.getSendChannelName())
                .setSendTargetLang(config.getSendTargetLang())
                .setSendTargetLangName(config.getSendTargetLangName())
                .setReceiveChannel(config.getReceiveChannel())
                .setReceiveChannelName(config.getReceiveChannelName())
                .setReceiveTargetLang(config.getReceiveTargetLang())
                .setReceiveTargetLangName(config.getReceiveTargetLangName()), new SimpleHttpCallback<HttpData<List<String>>>(new HttpListener<>()){
            @Override
            public void onSucceed(HttpData<List<String>> result) {
                // Uses the same key as updateViews, e.g. uid "42" gives
                // "TranslateDefaultConfig_42", and stores the locally edited config rather than
                // any server echo.
                MMKVUtil.getMmkv().putString("TranslateDefaultConfig_" + userId, GsonFactory.getSingletonGson().toJson(config));
                ToastUtil.showUpperToast(getString(R.string.pattern_lock_set_success));
            }

            @Override
            public void onFail(Exception e) {
                // Appending "" turns a null message into the text "null" instead of passing null.
                ToastUtil.showUpperToast(e.getMessage() + "");
            }
        });
    }

    // endregion

    public static void start(Context context) {
        Intent intent = new Intent(context, TranslateDefaultSettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * Text comes from the parameter but the cache write uses the field; in the shown caller both
     * are the same object.
     */
    public final void updateViews(DefaultTranslateConfigBean config) {
        mBinding.tvTranslateSettingChannelSend.setText(config.getSendChannelName());
        mBinding.tvTranslateSettingLanguageSend.setText(config.getSendTargetLangName());
        mBinding.tvTranslateSettingChannel.setText(config.getReceiveChannelName());
        mBinding.tvTranslateSettingLanguage.setText(config.getReceiveTargetLangName());
        MMKVUtil.getMmkv().putString("TranslateDefaultConfig_" + userId, GsonFactory.getSingletonGson().toJson(this.config));
    }

    /**
     * isSend picks which half of config to edit. isChannel picks the channel list or the language
     * list. channel names the channel whose languages are listed, and is empty in channel mode.
     */
    public void showTranslateSelectPopup(boolean isSend, boolean isChannel, String channel) {
        TranslatSelectPopup translatSelectPopup = new TranslatSelectPopup(this, userId, isChannel, channel, getNavigationBarHeightApi15(), new TranslatSelectPopup.OnSelectListener() {
            @Override
            public void onSelect(TranslateModifyRvAdapter.ModifyVO channelVo, TranslateModifyRvAdapter.ModifyVO languageVo) {
                if (isSend) {
                    // A new channel invalidates the old language, so the language is reset in both
                    // config and view. If a language also arrives, it is applied after this reset.
                    if (channelVo != null) {
                        config.setSendChannel(channelVo.getValue());
                        config.setSendChannelName(channelVo.getName());
                        mBinding.tvTranslateSettingChannelSend.setText(channelVo.getName());
                        config.setSendTargetLang("");
                        config.setSendTargetLangName("");
                        mBinding.tvTranslateSettingLanguageSend.setText("");
                    }
                    if (languageVo != null) {
                        config.setSendTargetLang(languageVo.getValue());
                        config.setSendTargetLangName(languageVo.getName());
                        mBinding.tvTranslateSettingLanguageSend.setText(languageVo.getName());
                    }
                } else {
                    // Mirrors the send branch for the receive fields.
                    if (channelVo != null) {
                        config.setReceiveChannel(channelVo.getValue());
                        config.setReceiveChannelName(channelVo.getName());
                        mBinding.tvTranslateSettingChannel.setText(channelVo.getName());
                        config.setReceiveTargetLang("");
                        config.setReceiveTargetLangName("");
                        mBinding.tvTranslateSettingLanguage.setText("");
                    }
                    if (languageVo != null) {
                        config.setReceiveTargetLang(languageVo.getValue());
                        config.setReceiveTargetLangName(languageVo.getName());
                        mBinding.tvTranslateSettingLanguage.setText(languageVo.getName());
                    }
                }
                // Runs after every selection callback, even when both values are null.
                uploadConfig();
            }
        });
        new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .hasNavigationBar(true)
                .asCustom(translatSelectPopup)
                .show();
    }

    /**
     * The event payload is ignored; only the static SpManager.translateSwitch decides whether to
     * close.
     */
    private void onTranslateSwitchUpdated(Object o) {
        if (!SpManager.translateSwitch) {
            finish();
        }
    }
}
