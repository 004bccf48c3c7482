/*
 * Shows the settings of one chat and applies each change through OIM as soon as it is made.
 * onCreate reads the chat id and name from the extras that newIntent writes, and seeds the pin and
 * mute switches from the locally stored conversation. It then wires the taps: the name opens the
 * contact detail screen by class name, the switches call setTop and setDnd, the files button
 * stacks a FileMsgHistoryFragment over the content, and clear history ends the screen with a
 * result. onSet is the shared callback for both switches and only reports failure.
 */
package com.melvavel.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melvavel.base.utils.IntentUtil;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.fragment.FileMsgHistoryFragment;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.ConversationEntity;

/**
 * Settings of a single chat (or the file helper): the peer's profile, pin, mute, and clearing the
 * history, which returns RESULT_OK with isClearHistory set.
 */
public class SingleChatManageActivity extends AppCompatActivity {

    /**
     * The extra keys written here are the ones onCreate reads back with getStringExtra, so the two
     * must stay in step.
     */
    public static Intent newIntent(Context context, String chatId, String chatName, String chatAvatar,
                                   boolean disabled, boolean isFileHelper) {
        Intent intent = new Intent(context, SingleChatManageActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatAvatar", chatAvatar);
        intent.putExtra("isDisabled", disabled);
        intent.putExtra("isFileHelper", isFileHelper);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_chat_manage);
        String chatId = getIntent().getStringExtra("chatId");
        ((TextView) findViewById(R.id.tv_chat_name)).setText(getIntent().getStringExtra("chatName"));
        findViewById(R.id.header_left_back_iv).setOnClickListener(v -> finish());
        // the peer's name opens his profile
        findViewById(R.id.tv_chat_name).setOnClickListener(v -> startActivity(
                IntentUtil.createIntent("com.melvavel.imsdk.contact.activity.ContactDetailActivity").putExtra("userId", chatId)));
        // May be null when no conversation is stored for this id; both switches then start off.
        ConversationEntity conversation = OIM.getInstance().imCore.getDbManager().getConversationSql().getConversation(chatId);
        CompoundButton top = findViewById(R.id.sw_top);
        CompoundButton mute = findViewById(R.id.sw_mute);
        top.setChecked(conversation != null && conversation.getPinnedTime() > 0);
        mute.setChecked(conversation != null && conversation.isDnd());
        // The listeners are set only after setChecked above, so seeding the switches does not send
        // setTop or setDnd calls.
        top.setOnCheckedChangeListener((v, checked) ->
                OIM.getInstance().getConversationManager().setTop(chatId, 0, checked, this::onSet));
        mute.setOnCheckedChangeListener((v, checked) ->
                OIM.getInstance().getConversationManager().setDnd(chatId, 0, checked, this::onSet));
        // the chat's files, listed, searched and filtered by sender
        findViewById(R.id.bt_chat_files).setOnClickListener(v -> getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, FileMsgHistoryFragment.newInstance(chatId, false, true)).addToBackStack(null).commit());
        // On success the caller gets RESULT_OK with isClearHistory set to true before finish.
        // runOnUiThread keeps setResult, finish and the toast on the main thread, whatever thread
        // the callback arrives on. On failure the screen stays open.
        findViewById(R.id.bt_clear_history).setOnClickListener(v ->
                OIM.getInstance().getMessageManager().clearMessages(chatId, 0, (success, message) ->
                        runOnUiThread(() -> {
                            if (success) {
                                setResult(RESULT_OK, new Intent().putExtra("isClearHistory", true));
                                finish();
                            } else {
                                ToastUtil.showUpperToast(getString(R.string.common_operate_fail));
                            }
                        })));
    }

    /**
     * errCode and errMsg are not shown. A success is silent because the switch already shows its
     * new state.
     */
    private void onSet(boolean isSuccess, int errCode, String errMsg) {
        if (!isSuccess) {
            ToastUtil.showUpperToast(getString(R.string.common_operate_fail));
        }
    }
}
