/*
 * Lets a user write a group notice or change an existing one. The text is published as it stands,
 * or sent with a chosen channel and languages to GroupNoticeTranslateActivity. A result of
 * RESULT_OK from that screen closes this one as well. Publishing goes through askAndPublish, which
 * asks how to publish, then creates or changes the notice and closes the activity it was given.
 */
package com.melvavel.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.internal.LinkedTreeMap;
import com.lxj.xpopup.XPopup;
import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.adapter.TranslateModifyRvNoticeAdapter.ModifyVO;
import com.melvavel.im.chat.api.GroupNoticeCreateApi;
import com.melvavel.im.chat.api.GroupNoticeModifyApi;
import com.melvavel.im.chat.databinding.ActivityGroupNoticeBinding;
import com.melvavel.im.chat.pop.GroupNoticeActionPop;
import com.melvavel.im.chat.pop.NoticeTranslatePopup;
import com.melvavel.im.chat.utils.UserInfoUtil;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes a group notice, or changes one (noticeId given). It is published as written, or first
 * translated into the languages chosen (GroupNoticeTranslateActivity); publishing asks whether to send
 * it to the chat, set it on top, or both.
 */
public class GroupNoticeActivity extends BaseActivity<ActivityGroupNoticeBinding> {

    /**
     * Used only in the counter text; nothing here stops longer input.
     */
    private static final int MAX_LENGTH = 1000;

    private String groupId;
    /**
     * Null means a new notice. When an id is set, publish() changes that notice instead.
     */
    private String noticeId;
    /**
     * The chosen translation channel. Languages can be picked only once it is set, and choosing a
     * different channel clears them.
     */
    private String channelId;
    /** The languages chosen for the translation, slug to name. */
    private final LinkedTreeMap<String, String> languages = new LinkedTreeMap<>();

    /** The notice published from the translate screen closes this one too. */
    private final ActivityResultLauncher<Intent> translateLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // Any other result, such as going back, leaves this screen open with its text.
                if (result.getResultCode() == RESULT_OK) {
                    finish();
                }
            });

    public static Intent newIntent(Context context, String groupId, String noticeId, String content) {
        return new Intent(context, GroupNoticeActivity.class)
                .putExtra("groupId", groupId).putExtra("noticeId", noticeId).putExtra("content", content);
    }

    @Override
    public void initView() {
        groupId = getIntent().getStringExtra("groupId");
        noticeId = getIntent().getStringExtra("noticeId");
        setTitle(getString(R.string.chat_group_notice_title));
        // The counter shows "0" of 1000 to begin with; the watcher updates it as the text changes.
        showCount(0);
        String content = getIntent().getStringExtra("content");
        // When changing a notice, the field starts with its current text.
        if (content != null) {
            mBinding.noticeInput.setText(content);
        }
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, v -> finish());
        mBinding.noticeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCount(s.length());
            }
        });
        click(mBinding.tvPublishOriginal, v -> {
            // checkContent() rejects text that is blank once trimmed, and content() sends the
            // trimmed text; translateContent is null when publishing the original.
            if (checkContent()) {
                askAndPublish(this, groupId, noticeId, content(), null);
            }
        });
        click(mBinding.llTranslateChannel, v -> showTranslatePopup(true));
        click(mBinding.llTranslateLanguage, v -> showTranslatePopup(false));
        click(mBinding.tvSubmitTranslate, v -> {
            if (!checkContent()) {
                return;
            }
            // Both a channel and at least one language are needed before the translate screen
            // opens.
            if (TextUtils.isEmpty(channelId) || languages.isEmpty()) {
                ToastUtil.showUpperToast(R.string.chat_group_notice_choose_language);
                return;
            }
            translateLauncher.launch(GroupNoticeTranslateActivity.newIntent(this, groupId, noticeId, content(), channelId,
                    new ArrayList<>(languages.keySet()), new ArrayList<>(languages.values())));
        });
    }

    private String content() {
        return mBinding.noticeInput.getText().toString().trim();
    }

    private boolean checkContent() {
        // The check trims the text itself, so input made only of spaces counts as empty.
        if (StringUtils.isTrimEmpty(mBinding.noticeInput.getText().toString())) {
            ToastUtil.showUpperToast(R.string.chat_group_notice_empty);
            return false;
        }
        return true;
    }

    private void showCount(int length) {
        mBinding.noticeCount.setText(getString(R.string.group_notice_count, String.valueOf(length), String.valueOf(MAX_LENGTH)));
    }

    /** The channel (one) or the languages (several) the notice is translated with. */
    private void showTranslatePopup(boolean channelMode) {
        // Languages belong to a channel, so the language popup does not open until a channel is
        // chosen.
        if (!channelMode && TextUtils.isEmpty(channelId)) {
            ToastUtil.showUpperToast(R.string.chat_group_notice_choose_channel);
            return;
        }
        NoticeTranslatePopup popup = new NoticeTranslatePopup(this, channelMode, channelId, languages);
        popup.setOnClickListener(new NoticeTranslatePopup.OnClickListener() {
            @Override
            public void onItemSelected(ModifyVO modifyVO) {
                // Picking the same channel again keeps the chosen languages; picking a different
                // one clears them and their label.
                if (!modifyVO.getId().equals(channelId)) {
                    languages.clear();
                    mBinding.tvLanguage.setText("");
                }
                channelId = modifyVO.getId();
                mBinding.tvChannel.setText(modifyVO.getName());
            }

            @Override
            public void onListDismissed(List<ModifyVO> modifyVOList) {
                // The popup's final list replaces the previous choice entirely. For example,
                // picking two languages named A and B shows "A, B".
                languages.clear();
                List<String> names = new ArrayList<>();
                for (ModifyVO vo : modifyVOList) {
                    languages.put(vo.getId(), vo.getName());
                    names.add(vo.getName());
                }
                mBinding.tvLanguage.setText(TextUtils.join(", ", names));
            }
        });
        new XPopup.Builder(this).atView(channelMode ? mBinding.llTranslateChannel : mBinding.llTranslateLanguage)
                .asCustom(popup).show();
    }

    /**
     * Asks whether to send the notice to the chat, set it on top, or both, then writes it (a new one, or
     * the one noticeId names); the screen closes once it is written.
     */
    static void askAndPublish(BaseActivity<?> activity, String groupId, String noticeId, String content, String translateContent) {
        GroupNoticeActionPop pop = new GroupNoticeActionPop(activity).setActionListener(new GroupNoticeActionPop.OnActionListener() {
            @Override
            public void onSetTop() {
                publish(activity, groupId, noticeId, content, translateContent, 0, 1);
            }

            @Override
            public void onSendChatAndSetTop() {
                publish(activity, groupId, noticeId, content, translateContent, 1, 1);
            }

            @Override
            public void onSendChat() {
                publish(activity, groupId, noticeId, content, translateContent, 1, 0);
            }
        });
        new XPopup.Builder(activity).asCustom(pop).show();
    }

    private static void publish(BaseActivity<?> activity, String groupId, String noticeId, String content,
                                String translateContent, int isSendMsg, int isTop) {
        // On success the given activity sets RESULT_OK and closes. A screen that was opened for a
        // result can then close the screens behind it. No failure handler is set here.
        SimpleHttpCallback<HttpData<Object>> done = new SimpleHttpCallback<HttpData<Object>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Object> result) {
                ToastUtil.showUpperToast(R.string.chat_group_notice_published);
                activity.setResult(RESULT_OK);
                activity.finish();
            }
        };
        // A null noticeId creates a new notice; otherwise the same fields are sent with the id to
        // change that notice.
        if (noticeId == null) {
            HttpEngine.request(activity, new GroupNoticeCreateApi().setGroupId(groupId).setUserUid(UserInfoUtil.getUserId())
                    .setNoticeContent(content).setTranslateContent(translateContent).setIsSendMsg(isSendMsg).setIsTop(isTop), done);
        } else {
            HttpEngine.request(activity, new GroupNoticeModifyApi().setGroupId(groupId).setNoticeId(noticeId)
                    .setUserUid(UserInfoUtil.getUserId()).setNoticeContent(content).setTranslateContent(translateContent)
                    .setIsSendMsg(isSendMsg).setIsTop(isTop), done);
        }
    }
}
