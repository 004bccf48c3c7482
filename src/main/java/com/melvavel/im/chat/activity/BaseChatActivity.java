/*
 * Runs one chat screen on top of the IM SDK. initView reads the chat from the intent and wires the
 * list, link bar and bottom bar. onEvent registers receive, send, refresh and translate listeners,
 * loads the newest local page, marks the chat read and starts a background history fetch. Messages
 * the user sends are shown at once with status 1, looked up again by clientSeq when the SDK
 * reports success or failure, and replaced in place when they come back changed. Subclasses supply
 * the chat kind, custom message handling and the screens this class only opens, and onDestroy
 * undoes the registrations.
 */
package com.melvavel.im.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.message.AttachUploadManager;
import com.melvavel.base.utils.IntentUtil;
import com.melvavel.base.http.api.CollectAddApi;
import com.melvavel.im.mine.activity.CollectListActivity;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.im.chat.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.melvavel.base.view.web.ChatLinkActivity;
import com.melvavel.im.chat.adapter.ChatLinkRvAdapter;
import com.melvavel.im.chat.adapter.ChatListExtAdapter;
import com.melvavel.im.chat.api.ChatLinkDeleteApi;
import com.melvavel.im.chat.api.ChatLinkGetListApi;
import com.melvavel.im.chat.pop.ChatLinkModifyPopup;
import com.melvavel.im.chat.pop.ChatLinksSettingPopup;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.jetim.JIMSdk;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgBaseContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgFileContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgImageContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgMergeContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgVideoContent;
import com.owen.im.internal.cache.MessageCacheUtil;
import com.melvavel.im.chat.bean.StickersBean;
import com.melvavel.im.chat.databinding.ActivityBaseChatBinding;
import com.melvavel.im.chat.pop.MessageAtPickerPopup;
import com.melvavel.im.chat.pop.MessageDeleteConfirmPopup;
import com.melvavel.im.chat.pop.MessageMenuPopUp;
import com.melvavel.im.chat.pop.MessageStickersSearchPopup;
import com.melvavel.im.chat.pop.MessageWithdrawConfirmPopup;
import com.melvavel.im.chat.utils.MessageExtUtils;
import com.melvavel.im.chat.utils.UserInfoUtil;
import com.melvavel.im.chat.utils.MessageMenu;
import com.melvavel.im.chat.view.ChatBottomBar;
import com.melvavel.im.chat.viewholder.BaseMessageHolder;
import com.melvavel.im.chat.viewholder.MessageVoiceHolder;
import com.melvavel.base.audio.VoicePlayer;
import com.melvavel.base.message.MessageTranslateManage;
import com.melvavel.base.message.listener.MessageTranslateStatusListener;
import com.melvavel.base.message.listener.SimpleMessageTranslateStatusListener;
import com.melvavel.base.translate.TranslateEntity;
import com.melvavel.base.translate.TranslateManager;
import com.melvavel.im.mine.activity.ContentTranslateModifyActivity;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgTextContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgVoiceContent;
import com.melvavel.mediapick.CacheVideoFileUtils;
import android.net.Uri;
import com.melvavel.jimsdk.jetim.builder.MessageModelBuilder;
import com.melvavel.jimsdk.jetim.model.MessageModel;
import com.melvavel.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.melvavel.mediapick.PicturePreviewUtil;
import com.melvavel.mediapick.PictureSelectorUtil;
import com.melvavel.mediapick.PreviewModel;
import com.owen.im.OIM;
import com.owen.im.internal.MessageManager;
import com.owen.im.internal.listener.PreprocessingCallback;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.listener.MessageReceiveListener;
import com.owen.im.internal.listener.SendMessageListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * The chat engine shared by the single chat, the group chat and the file helper: the message
 * list (local history first, then what the SDK fetches), sending from the bottom bar, messages
 * received and send results from the IM SDK, and the long-press menu (copy, forward, delete,
 * withdraw, quote).
 */
public abstract class BaseChatActivity extends BaseActivity<ActivityBaseChatBinding>
        implements ChatBottomBar.ChatBottomBarCallback, MessageMenuPopUp.OnMenuClickListener {
    /**
     * Not set here, so a subclass must give it its value before onEvent runs: it picks chat type 1
     * or 0 on sent messages, the history query, the forward screen's flag and link tag type 2 or
     * 1.
     */
    public boolean isGroup;
    /**
     * Read once in initView to show or hide the link bar, so a subclass that turns it off must do
     * so before initView runs.
     */
    public boolean linkAreaEnabled = true;
    /**
     * Taken from the "chatId" intent extra; it keys the receive listener, the send listener, the
     * conversation lookup and the translate setting.
     */
    public String chatId;
    public String chatName;
    public String chatAvatar;
    /**
     * Holds the shown messages in time order, oldest at index 0, which loadHistory relies on for
     * paging.
     */
    public ChatListExtAdapter chatAdapter;
    /**
     * Read from the intent in initView and not used further in this class.
     */
    public boolean isComeInWithPosition;
    public MessageModel jumpMessageModel;
    /** Message being quoted by the next text, set from the menu's quote item. */
    public MessageModel quoteMessage;

    /**
     * The forward screen's result: on RESULT_OK the multi-select mode is closed, whether one
     * message or several were forwarded.
     */
    public ActivityResultLauncher<Intent> contactsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK) {
                    exitMultiSelect();
                }
            });

    /** The file selector's picked files: each is sent as a file message. */
    public ActivityResultLauncher<Intent> fileLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // The path list comes from the file selector's KEY_RESULT_PATH_LIST extra, and
                // each path becomes its own message, so picking three files sends three file
                // messages in that order.
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    for (String path : result.getData().getStringArrayListExtra(FileSelectorActivity.KEY_RESULT_PATH_LIST)) {
                        // The shown name is derived from the file's name by MessageCacheUtil
                        // rather than taken from the path as is.
                        String name = MessageCacheUtil.getDisplayName(new File(path).getName());
                        sendMessage(MessageModelBuilder.getInstance().buildFileMessage(path, name));
                    }
                }
            });

    /** The chat whose refresh listener the message manager holds (it holds one, the latest chat's). */
    private static BaseChatActivity refreshOwner;

    /**
     * Receives every message the SDK delivers under this chat's key. Only those whose target is
     * this chat are shown, and handleCustomMessage gets the first look: when it returns true the
     * message is neither listed nor translated.
     */
    private final MessageReceiveListener receiveListener = (msgBean, targetId) -> {
        if (chatId.equals(targetId)) {
            MessageModel model = OIMMsgBeanConverterUtils.toMessageModel(msgBean);
            if (!handleCustomMessage(model)) {
                addOrUpdateMessage(model);
                TranslateEntity entity = translateEntity();
                // Auto-translation runs only for messages from others, and only when a translate
                // entity with a language exists and its open flag is set.
                if (!model.isMeSend() && entity != null && entity.isOpenTranslate()) {
                    MessageTranslateManage.getInstance().startTranslate(UserInfoUtil.getUserId(), model, entity, true);
                }
            }
        }
    };

    /** A shown message being translated or translated: its row follows, and it is kept so. */
    private final MessageTranslateStatusListener translateListener = new SimpleMessageTranslateStatusListener() {
        @Override
        public void onTranslateStatusChanged(MessageModel message) {
            // The contains check uses the model's equals, so a message that belongs to this chat
            // but is not in the list, such as one on an unloaded page, is neither saved nor added.
            if (chatId.equals(message.getChatId()) && chatAdapter.getData().contains(message)) {
                // The changed translate state is written to the local store before the row is
                // redrawn, so a later history reload shows the same state.
                OIM.getInstance().getMessageManager().saveMessageAsync(OIMMsgBeanConverterUtils.toMsgBean(message));
                addOrUpdateMessage(message);
            }
        }
    };

    /**
     * Registered under chatId in onEvent. Its results only touch the row whose clientSeq matches
     * the bean's.
     */
    private final SendMessageListener sendListener = new SendMessageListener() {
        @Override
        public void onSendSuccess(MsgBean msgBean) {
            if (msgBean != null) {
                // Posted to the UI thread because updateSendStatus changes adapter data and
                // notifies the list.
                runOnUiThread(() -> updateSendStatus(msgBean.getClientSeq(), msgBean.getsMsgId(), 0));
            }
        }

        @Override
        public void onSendFailed(MsgBean msgBean, Throwable th) {
            if (msgBean != null) {
                // A null server id is passed, so any server id the row already has is kept.
                runOnUiThread(() -> updateSendStatus(msgBean.getClientSeq(), null, 3));
            }
        }

        @Override
        public void beforeSend(MsgBean msgBean, PreprocessingCallback callback) {
            // Only attachments need work before sending: they are uploaded first.
            int type = msgBean.getMessageType();
            // Only these message types are handed to the upload manager together with the
            // preprocessing callback; they are the same types sendMessage caches instead of
            // processing directly.
            if (type == 1 || type == 2 || type == 4 || type == 5) {
                AttachUploadManager.getInstance().enqueueUpload(OIMMsgBeanConverterUtils.toMessageModel(msgBean), callback);
            }
        }
    };

    /**
     * Called at the end of every loadHistory pass, with true after a refresh that scrolled to the
     * bottom and false after an older page was prepended.
     */
    public abstract void refreshMessages(boolean isScrollToBottom);

    public abstract void onAvatarLongPressed(View v, MessageModel message);

    public abstract void setMessageTranslation(boolean openLink);

    /**
     * Returns true when the subclass consumed a received message, which keeps it out of the list
     * and out of auto-translation.
     */
    public abstract boolean handleCustomMessage(MessageModel msg);

    /**
     * When false, sendMessage drops every outgoing message without showing it.
     */
    public abstract boolean isChatAvailable();

    public abstract int getGroupMemberRole();

    public abstract void openMessageLink(MessageModel msg);

    public abstract void openMessageDetail(MessageModel model);

    public abstract void openMessageSearch();

    public abstract void openChatSettings();

    public abstract void openMergedMessage(MessageModel model);

    /** The chat layout has its own header (back, name, online state, settings). */
    @Override
    public boolean isShowActionBar() {
        return false;
    }

    /**
     * Reads the chat's identity from the intent and builds the views. It only wires listeners on
     * views; SDK registration and loading wait for onEvent.
     */
    @Override
    public void initView() {
        Intent intent = getIntent();
        chatId = intent.getStringExtra("chatId");
        chatName = intent.getStringExtra("chatName");
        chatAvatar = intent.getStringExtra("chatAvatar");
        isComeInWithPosition = intent.getBooleanExtra("isComeInWithPosition", false);
        jumpMessageModel = (MessageModel) intent.getSerializableExtra("jumpMessageModel");

        chatAdapter = new ChatListExtAdapter();
        chatAdapter.setChatName(chatName);
        chatAdapter.setChatAvatar(chatAvatar);
        // A long press opens the message menu and a tap goes to openFileMessage, which picks the
        // action from the message's content type.
        chatAdapter.setOnItemLongClickListener(this::showMessageMenu);
        chatAdapter.setOnItemClickListener(this::openFileMessage);
        mBinding.rvMsgData.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvMsgData.setAdapter(chatAdapter);
        // Only pull-down is used: it loads the page before the oldest shown message and prepends
        // it, since new messages arrive through the listeners.
        mBinding.srlMsg.setEnableLoadMore(false);
        mBinding.srlMsg.setOnRefreshListener(layout -> loadHistory(false, null));
        mBinding.areaLink.setVisibility(linkAreaEnabled ? View.VISIBLE : View.GONE);
        if (linkAreaEnabled) {
            initLinkBar();
        }

        // The bottom bar gets the list and the content root so it can adjust them when its panels
        // open, and this activity receives its send callbacks and menu clicks.
        mBinding.chatBottomBar.bindActivity(this);
        mBinding.chatBottomBar.setRecyclerView(mBinding.rvMsgData);
        mBinding.chatBottomBar.setContentView(mBinding.rlChatContentListRoot);
        mBinding.chatBottomBar.setCallback(this);
        mBinding.chatBottomBar.setOnChatBottomMenuClickListener(this::onBottomMenuClick);
    }

    /**
     * Order matters here: the refresh listener is set before the background fetch starts, so
     * history the server adds to the local store triggers a reload into this list.
     */
    @Override
    public void onEvent() {
        mBinding.headerLeftBackIv.setOnClickListener(v -> finish());
        mBinding.ivChatSetting.setOnClickListener(v -> openChatSettings());
        mBinding.tvCancel.setOnClickListener(v -> exitMultiSelect());
        mBinding.singleForwardTv.setOnClickListener(v -> forwardMessages(selectedSeqs(), false));
        mBinding.mergeForwardTv.setOnClickListener(v -> forwardMessages(selectedSeqs(), true));
        // The selection is copied, so the list passed to the confirm popup does not change if the
        // selection changes while it is open.
        mBinding.deleteTv.setOnClickListener(v -> showDeleteConfirm(true, null, new ArrayList<>(chatAdapter.getSelected())));
        MessageManager messageManager = OIM.getInstance().getMessageManager();
        messageManager.addReceiveListener(receiveKey(), receiveListener);
        messageManager.addSendListener(chatId, sendListener);
        // The message manager keeps one refresh listener, so opening another chat replaces this
        // one; refreshOwner records which chat set it last.
        messageManager.setRefreshLocalMsgListener(() -> loadHistory(true, null));
        refreshOwner = this;
        MessageTranslateManage.getInstance().addListener(translateListener);
        loadHistory(true, null);
        markRead();
        // The server's newer messages land in the local store and come back through the
        // refresh listener above.
        messageManager.fetchChatHistoryInBackground(chatId, isGroup);
    }

    /** The chat is read: its conversation's unread count is cleared, here and on the server. */
    private void markRead() {
        // With the local database closed there is no conversation to read, so nothing is cleared.
        if (!OIM.getInstance().imCore.getDbManager().isOpen()) {
            return;
        }
        ConversationEntity conversation = OIM.getInstance().imCore.getDbManager().getConversationSql().getConversation(chatId);
        // The read tag is reset only when there is something to clear: a positive unread count or
        // a positive read tag.
        if (conversation != null && (conversation.getUnReadCount() > 0 || conversation.getReadTag() > 0)) {
            OIM.getInstance().getConversationManager().setReadTag(conversation, 0, true);
        }
    }

    /**
     * Forwarding works on client sequence ids, collected here in the adapter's selection order.
     */
    private ArrayList<String> selectedSeqs() {
        ArrayList<String> seqs = new ArrayList<>();
        for (MessageModel model : chatAdapter.getSelected()) {
            seqs.add(model.getClientSeq());
        }
        return seqs;
    }

    /**
     * Example: chat "42" registers its receive listener under "chat_42", and onDestroy removes the
     * same key.
     */
    private String receiveKey() {
        return "chat_" + chatId;
    }

    /**
     * Loads one page of local history: the newest page when refresh is set (the list is replaced),
     * else the page before the oldest message shown (prepended). anchor, when given, is scrolled to.
     */
    public void loadHistory(boolean refresh, MessageModel anchor) {
        // Example: with messages at times 100, 200 and 300 shown, a pull-down asks for history
        // before 100; a refresh or an empty list passes 0.
        List<MessageModel> data = chatAdapter.getData();
        long beforeTime = refresh || data.isEmpty() ? 0 : data.get(0).getMsgTime();
        OIM.getInstance().getMessageManager().getChatHistoryLocal(chatId, isGroup, beforeTime, messages ->
                runOnUiThread(() -> {
                    // The result may arrive after the screen has closed, when its views and
                    // adapter should no longer be touched.
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    List<MessageModel> page = OIMMsgBeanConverterUtils.toMessageModels(messages);
                    // Sorted ascending by time so that index 0 stays the oldest message and the
                    // next pull-down pages from it.
                    Collections.sort(page, (a, b) -> Long.compare(a.getMsgTime(), b.getMsgTime()));
                    if (refresh) {
                        // a message still on its way may not be stored yet: it stays shown
                        for (MessageModel shown : data) {
                            // Status 1 marks a message still sending; it is appended after the
                            // sorted page so a refresh does not make it vanish before the SDK
                            // reports on it.
                            if (shown.getMsgStatus() == 1 && !page.contains(shown)) {
                                page.add(shown);
                            }
                        }
                        data.clear();
                    }
                    // Inserting at index 0 prepends an older page; after a refresh the list is
                    // empty, so the same call fills it.
                    data.addAll(0, page);
                    chatAdapter.notifyDataSetChanged();
                    mBinding.srlMsg.finishRefresh();
                    if (refresh) {
                        scrollToBottom();
                    }
                    // The anchor is scrolled to after the bottom scroll of a refresh, so it wins
                    // when both apply.
                    if (anchor != null) {
                        scrollToMessage(anchor);
                    }
                    refreshMessages(refresh);
                }));
    }

    /**
     * Matches by clientSeq rather than by object, so a copy of a shown message still finds its
     * row; an unknown or null message leaves the scroll position unchanged.
     */
    public void scrollToMessage(MessageModel model) {
        if (model == null) {
            return;
        }
        List<MessageModel> data = chatAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getClientSeq(), model.getClientSeq())) {
                mBinding.rvMsgData.scrollToPosition(i);
                return;
            }
        }
    }

    /**
     * An empty list is skipped because position -1 is not a valid scroll target.
     */
    private void scrollToBottom() {
        if (chatAdapter.getItemCount() > 0) {
            mBinding.rvMsgData.scrollToPosition(chatAdapter.getItemCount() - 1);
        }
    }

    /**
     * Drops the messages older than the peer's "can see messages since" time.
     */
    public void deleteScheduledMessages(long canMsgTime, int retain) {
        // Example: with canMsgTime 10000 and retain 500, messages before 9500 are removed. The
        // list is reloaded only when removeMessagesBefore returns true.
        if (OIM.getInstance().getMessageManager().removeMessagesBefore(chatId, canMsgTime - retain)) {
            loadHistory(true, null);
        }
    }

    /**
     * Matches by clientSeq: the first row with the same clientSeq is replaced in place without
     * scrolling, and a message with no match is appended and scrolled into view.
     */
    private void addOrUpdateMessage(MessageModel model) {
        List<MessageModel> data = chatAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getClientSeq(), model.getClientSeq())) {
                data.set(i, model);
                chatAdapter.notifyItemChanged(i);
                return;
            }
        }
        data.add(model);
        chatAdapter.notifyItemInserted(data.size() - 1);
        scrollToBottom();
    }

    /**
     * Send state of a shown message: 1 on its way, 0 sent (with the server's id), 3 failed.
     */
    private void updateSendStatus(String clientSeq, String sMsgId, int status) {
        // Example: sending sets status 1; success makes it 0 and stores the server id, failure
        // makes it 3. A clientSeq no longer in the list is ignored.
        List<MessageModel> data = chatAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getClientSeq(), clientSeq)) {
                data.get(i).setMsgStatus(status);
                // An empty server id leaves the stored one alone, so a failure report cannot erase
                // an id already set.
                if (!TextUtils.isEmpty(sMsgId)) {
                    data.get(i).setsMsgId(sMsgId);
                }
                chatAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Fills in the conversation, shows the message at once and hands it to the SDK: text goes out
     * directly, attachments are uploaded first (see beforeSend).
     */
    public void sendMessage(MessageModel model) {
        // Returns before the message is shown, so nothing reaches the list or the SDK while the
        // chat is unavailable.
        if (!isChatAvailable()) {
            return;
        }
        model.setChatId(chatId);
        model.setChatType(isGroup ? 1 : 0);
        // A message without a client sequence gets a random UUID with its dashes removed, 32 hex
        // characters; the send listener uses this id to find the row again.
        if (TextUtils.isEmpty(model.getClientSeq())) {
            model.setClientSeq(UUID.randomUUID().toString().replace("-", ""));
        }
        model.setMsgStatus(1);
        // The message is shown before it is handed to the SDK, so a quick success or failure
        // callback already finds its row.
        addOrUpdateMessage(model);
        MsgBean msgBean = OIMMsgBeanConverterUtils.toMsgBean(model);
        int type = model.getMessageType();
        // These types are cached in the message manager; every other type goes straight to
        // processOutgoingMessage.
        if (type == 1 || type == 2 || type == 4 || type == 5) {
            OIM.getInstance().getMessageManager().cacheMessage(msgBean);
        } else {
            OIM.getInstance().getMessageManager().processOutgoingMessage(msgBean);
        }
    }

    // ── bottom bar ──────────────────────────────────────────────────────────

    @Override
    public void onMessageSend(String messageText, ArrayList<HashMap<String, Object>> atInfo) {
        // The quoted message's clientSeq becomes the new message's quote id. The quote state and
        // its bar are cleared before sending, so the next text goes out without it.
        MessageModel model = MessageModelBuilder.getInstance().buildTextMessage(messageText, atInfo, null);
        if (quoteMessage != null) {
            model.setQuoteID(quoteMessage.getClientSeq());
            onQuoteCleared();
            mBinding.chatBottomBar.closeQuote();
        }
        sendMessage(model);
    }

    @Override
    public void onVoiceRecorded(String filePath) {
        // The recorded file at filePath becomes a voice message and goes through sendMessage like
        // any other.
        sendMessage(MessageModelBuilder.getInstance().buildVoiceMessage(filePath));
    }

    @Override
    public void onStickerSelected(StickersBean sticker) {
        // The sticker's id, name, both URLs and size are copied into the message.
        sendMessage(MessageModelBuilder.getInstance().buildStickersMessage(sticker.getId(), sticker.getName(),
                sticker.getThumbUrl(), sticker.getContentUrl(), sticker.getWidth(), sticker.getHeight(), 0, false));
    }

    /** The emoji panel's search: stickers found by name, a picked one is sent. */
    @Override
    public void onEmojiSearchRequested() {
        // Picks from the search popup go through onStickerSelected, so they are sent like panel
        // picks; saving a sticker and the more button do nothing here.
        new XPopup.Builder(this).asCustom(new MessageStickersSearchPopup(this, UserInfoUtil.getUserId(), "",
                new MessageStickersSearchPopup.OnActionListener() {
                    @Override
                    public void onStickerSelected(StickersBean stickers) {
                        BaseChatActivity.this.onStickerSelected(stickers);
                    }

                    @Override
                    public void onStickerSaved(StickersBean stickers) {
                    }

                    @Override
                    public void onMoreClick() {
                    }
                })).show();
    }

    @Override
    public void onMentionTriggered() {
        // In a single chat a mention does nothing; in a group it calls the subclass's
        // openMessageSearch.
        if (isGroup) {
            openMessageSearch();
        }
    }

    @Override
    public void onQuoteCleared() {
        quoteMessage = null;
    }

    /**
     * Menu ids of the bottom bar: 1000 image or video, 1001 video call, 1002 voice call, 1003 file,
     * 1004 favourites (a tapped one is forwarded into this chat), 1006 translate.
     */
    public void onBottomMenuClick(int menuId) {
        // Any id not listed here, such as 1005, is ignored.
        if (menuId == 1000) {
            PictureSelectorUtil.openGallery(this, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    // Only the first picked item is sent. A video gets a thumbnail generated from
                    // the file before sending, while an image is sent with no second argument.
                    if (result != null && !result.isEmpty()) {
                        File media = new File(result.get(0).getRealPath());
                        if (PictureMimeType.isHasVideo(result.get(0).getMimeType())) {
                            File thumb = PictureSelectorUtil.createVideoThumbnail(BaseChatActivity.this, media, 80);
                            sendMessage(MessageModelBuilder.getInstance().buildVideoMessage(media, thumb));
                        } else {
                            sendMessage(MessageModelBuilder.getInstance().buildImageMessage(media, null));
                        }
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        } else if (menuId == 1001) {
            // Ids 1001 and 1002 pass true and false to the subclass's setMessageTranslation.
            setMessageTranslation(true);
        } else if (menuId == 1002) {
            setMessageTranslation(false);
        } else if (menuId == 1003) {
            // The chat id goes to the file selector; its result comes back through fileLauncher.
            fileLauncher.launch(new Intent(this, FileSelectorActivity.class).putExtra("chatId", chatId));
        } else if (menuId == 1004) {
            // The favourites list receives the chat id and kind so a tapped item can be forwarded
            // into this chat.
            startActivity(new Intent(this, CollectListActivity.class).putExtra("chatId", chatId).putExtra("isGroup", isGroup));
        } else if (menuId == 1006) {
            toggleTranslate();
        }
    }

    /**
     * The chat's translation of received messages: its own setting, else the user's default (the
     * translate setting, ContentTranslateModifyActivity); null while no language is chosen.
     */
    public TranslateEntity translateEntity() {
        // Example: if this chat's saved entry has no language code but the user's default entry
        // has one, the default is returned; if neither has one, the result is null.
        String self = UserInfoUtil.getUserId();
        TranslateEntity entity = TranslateManager.getInstance().getSavedEntity(self, chatId);
        if (entity == null || TextUtils.isEmpty(entity.getTranslateLanguageCode())) {
            entity = TranslateManager.getInstance().getSavedEntity(self, "");
        }
        return entity == null || TextUtils.isEmpty(entity.getTranslateLanguageCode()) ? null : entity;
    }

    /** Opens the translate setting: a service, then the language to translate to. */
    public void openTranslateSetting(boolean openAuto) {
        // openAuto is passed to the setting screen; toggleTranslate passes true and the menu's
        // show-translation item passes false.
        startActivity(new Intent(this, ContentTranslateModifyActivity.class).putExtra("isTranslateChannel", true)
                .putExtra("openAuto", openAuto));
    }

    /** The translate button: received messages of this chat are translated, or no longer. */
    public void toggleTranslate() {
        // With no language chosen yet the toggle changes nothing and opens the setting instead.
        TranslateEntity entity = translateEntity();
        if (entity == null) {
            openTranslateSetting(true);
            return;
        }
        entity.setOpenTranslate(!entity.isOpenTranslate());
        // The entity is saved under this chat's id even when it came from the user's default, so
        // the first toggle gives the chat its own entry and later lookups no longer fall back.
        TranslateManager.getInstance().saveEntity(UserInfoUtil.getUserId(), chatId, entity);
        ToastUtil.showUpperToast(getString(entity.isOpenTranslate() ? R.string.chat_translate_on : R.string.chat_translate_off));
    }

    /** A member picked in the @-picker the typed "@" opened: the mention takes the "@"'s place. */
    public void onAtPicked(MessageAtPickerPopup.AtPickerVO vo) {
        // The bottom bar removes the typed "@" and inserts the member's uid and nickname in its
        // place.
        mBinding.chatBottomBar.deleteAndInsertAt(vo.getUserUid(), vo.getUserNickname(), false);
    }

    // ── long-press menu ─────────────────────────────────────────────────────

    public void showMessageMenu(BaseMessageHolder holder, MessageModel model) {
        // Only the user's own messages can be withdrawn.
        // A shown translation can be hidden and copied.
        boolean translated = model.getMessageTypeBaseModel() instanceof MsgTextContent && model.getRealShowTranslateStatus() == 2;
        // The menu is set up for this message before the popup is built. A message counts as
        // translated only when it is a text message whose shown translate status is 2, and that
        // flag feeds the favourite and report items.
        MessageMenu.getInstance().bindMessage(model.getMessageType(), model, false)
                .updateSaveable(model.getMessageType(), model.isMeSend())
                .updateFavorable(translated).updateReportable(translated, true);
        // The adapter position and row height are given so the popup can place itself; !isMeSend
        // tells it whether the message came from someone else.
        MessageMenuPopUp popUp = new MessageMenuPopUp(this, holder.getBindingAdapterPosition(), !model.isMeSend(),
                true, holder.itemView.getHeight(), false, 0, holder);
        popUp.setOnMenuClickListener(this);
        // The popup is anchored at the message's content view rather than the whole row.
        new XPopup.Builder(this).atView(holder.contentView).hasShadowBg(false).asCustom(popUp).show();
    }

    /**
     * Menu codes: 289 copy, 290 forward, 291 delete, 292 withdraw, 293 quote, 295 multi-select
     * (the bottom bar gives way to forward, merged forward and delete of the picked messages),
     * 297 show, 304 hide and 305 copy the translation.
     */
    @Override
    public void onMenuClick(BaseMessageHolder holder, int menu) {
        // The model comes from the holder, so a holder that is not bound to a message makes the
        // menu do nothing.
        MessageModel model = holder.message;
        if (model == null) {
            return;
        }
        switch (menu) {
            case 295:
                // The pressed message is selected first, then the adapter switches mode, and the
                // bottom bar is hidden while the forward, merged-forward and delete bar shows.
                chatAdapter.getSelected().add(model);
                chatAdapter.setMultiSelect(true);
                mBinding.bottomMultiLl.setVisibility(View.VISIBLE);
                mBinding.tvCancel.setVisibility(View.VISIBLE);
                mBinding.chatBottomBar.setVisibility(View.GONE);
                break;
            case 289:
                // Copies the message's text as built by MessageExtUtils with false; the quote bar
                // uses the same helper with true.
                ClipboardUtils.copyText(MessageExtUtils.getContentText(model, false));
                ToastUtil.showUpperToast(getString(R.string.copy_success));
                break;
            case 290:
                ArrayList<String> fps = new ArrayList<>();
                // A single forward is a one-item list of the message's clientSeq, sent as a plain
                // forward, not a merged one.
                fps.add(model.getClientSeq());
                forwardMessages(fps, false);
                break;
            case 291:
                List<MessageModel> one = new ArrayList<>();
                one.add(model);
                // A single delete uses the same confirm popup as the batch delete, with a one-item
                // list.
                showDeleteConfirm(false, model, one);
                break;
            case 292:
                showWithdrawConfirm(model);
                break;
            case 293:
                // The quote is kept until the next text is sent or the bar reports it cleared;
                // onMessageSend reads it.
                quoteMessage = model;
                mBinding.chatBottomBar.showQuote(model.getSenderRealShowName(), MessageExtUtils.getContentText(model, true));
                break;
            case 294:
                // Code 294 adds the message to the favourites through the server.
                collectMessage(model);
                break;
            case 297:
                // Without a language chosen, the translate setting opens with openAuto false;
                // otherwise the message is translated with the same entity that auto-translation
                // uses.
                if (translateEntity() == null) {
                    openTranslateSetting(false);
                } else {
                    MessageTranslateManage.getInstance().startTranslate(UserInfoUtil.getUserId(), model, translateEntity(), true);
                }
                break;
            case 304:
                // Status 0 hides the translation; it is saved locally first so a reload keeps it
                // hidden, then the row is redrawn.
                model.setTranslateStatus(0);
                OIM.getInstance().getMessageManager().saveMessageAsync(OIMMsgBeanConverterUtils.toMsgBean(model));
                addOrUpdateMessage(model);
                break;
            case 305:
                // The cast assumes a text message, the only kind the menu marks as translated.
                ClipboardUtils.copyText(((MsgTextContent) model.getMessageTypeBaseModel()).getTranslatedText());
                ToastUtil.showUpperToast(getString(R.string.copy_success));
                break;
            default:
                break;
        }
    }

    /** Adds the message to the user's favourites. */
    public void collectMessage(MessageModel model) {
        // Favourites are keyed by the server message id, so a message that has not been sent yet
        // has none to add. Only success shows a toast; other outcomes go to the default
        // HttpListener.
        HttpEngine.request(this, new CollectAddApi().setUserUid(SpManager.getInstance().getLoginInfo().getUserUID())
                        .setSmsgId(model.getsMsgId()).setChatType(String.valueOf(model.getChatType())),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        ToastUtil.showUpperToast(R.string.collect_add_success);
                    }
                });
    }

    public void showWithdrawConfirm(MessageModel model) {
        // Nothing is withdrawn until the popup's confirm button is pressed.
        MessageWithdrawConfirmPopup popup = new MessageWithdrawConfirmPopup(this);
        popup.setOnConfirmClickListener(() -> withdrawMessage(model));
        new XPopup.Builder(this).hasNavigationBar(false).asCustom(popup).show();
    }

    public void withdrawMessage(MessageModel model) {
        // On success the whole list is reloaded from the local store rather than one row being
        // edited, so the withdrawn message shows as the store now holds it.
        OIM.getInstance().getMessageManager().withdrawMessage(OIMMsgBeanConverterUtils.toMsgBean(model),
                (isSuccess, errCode, errMsg) -> runOnUiThread(() -> {
                    if (isSuccess) {
                        loadHistory(true, null);
                    } else {
                        ToastUtil.showUpperToast(getString(R.string.common_operate_fail));
                    }
                }));
    }

    public void showDeleteConfirm(boolean isBatchOperate, MessageModel currentModel, List<MessageModel> selectList) {
        // The popup gets !isGroup. Its checkbox decides the scope: checked deletes on both ends,
        // unchecked for the user alone, since isSelf is the inverse of syncCheck.
        MessageDeleteConfirmPopup popup = new MessageDeleteConfirmPopup(this, !isGroup);
        popup.setOnConfirmClickListener(syncCheck -> sendForwardMessages(selectList, !syncCheck));
        new XPopup.Builder(this).hasNavigationBar(false).asCustom(popup).show();
    }

    /**
     * Deletes the given messages, for the user alone when isSelf is set, else on both ends.
     */
    public void sendForwardMessages(List<MessageModel> messages, boolean isSelf) {
        // Each model is converted to the SDK's bean before the SDK is asked to delete them
        // together.
        List<MsgBean> beans = new ArrayList<>();
        for (MessageModel model : messages) {
            beans.add(OIMMsgBeanConverterUtils.toMsgBean(model));
        }
        OIM.getInstance().getMessageManager().deleteMultiMessages(beans, isSelf,
                (isSuccess, errCode, errMsg) -> runOnUiThread(() -> {
                    if (isSuccess) {
                        // Rows are removed from the list only after the SDK reports success;
                        // removeAll matches by equals. Multi-select is closed even for a single
                        // delete, which only resets the views.
                        chatAdapter.getData().removeAll(messages);
                        chatAdapter.notifyDataSetChanged();
                        exitMultiSelect();
                    } else {
                        ToastUtil.showUpperToast(getString(R.string.common_operate_fail));
                    }
                }));
    }

    public void forwardMessages(ArrayList<String> msgFpList, boolean isMergeMessage) {
        // The contacts picker is created by class name and launched for a result, so
        // contactsLauncher can leave multi-select after a successful forward.
        Intent intent = IntentUtil.createIntent("com.melvavel.im.chat.activity.ContactsSelectActivity");
        intent.putExtra("action", 275);
        intent.putExtra("chatId", chatId);
        // The list holds client sequence ids, as built by selectedSeqs or the menu's forward item.
        intent.putExtra("msgFpList", msgFpList);
        intent.putExtra("isGroupMsg", isGroup);
        intent.putExtra("isMergeMsg", isMergeMessage);
        contactsLauncher.launch(intent);
    }

    public void exitMultiSelect() {
        // Undoes what menu code 295 turned on: selection mode off, the multi bar and cancel
        // hidden, the bottom bar shown again.
        chatAdapter.setMultiSelect(false);
        mBinding.bottomMultiLl.setVisibility(View.GONE);
        mBinding.tvCancel.setVisibility(View.GONE);
        mBinding.chatBottomBar.setVisibility(View.VISIBLE);
    }

    /**
     * A tapped file message opens its detail, where it is downloaded and opened; a voice message plays;
     * a picture or video shows full screen (the file on the device, else its address); a merged forward opens.
     */
    public void openFileMessage(BaseMessageHolder holder, MessageModel model) {
        MsgBaseContent content = model.getMessageTypeBaseModel();
        // The file check comes first, so a file message opens its detail even in a voice holder;
        // the voice branch is chosen by the holder's type, not by the content.
        if (content instanceof MsgFileContent) {
            startActivity(new Intent(this, FileDetailActivity.class).putExtra("chatId", chatId)
                    .putExtra("msgFp", model.getClientSeq()).putExtra("isGroup", isGroup));
        } else if (holder instanceof MessageVoiceHolder) {
            playVoice((MessageVoiceHolder) holder, (MsgVoiceContent) model.getMessageTypeBaseModel());
        } else if (content instanceof MsgImageContent || content instanceof MsgVideoContent) {
            // The device's preview file is used as the full-size source only if it still exists;
            // otherwise the source path is converted with MessageExtUtils, which also converts the
            // display path.
            String local = content.getPreviewPath();
            PicturePreviewUtil.preview(this, new PreviewModel(MessageExtUtils.convertPath(content.getDisplayPath()),
                    !TextUtils.isEmpty(local) && new File(local).exists() ? local : MessageExtUtils.convertPath(content.getSourcePath()),
                    content instanceof MsgVideoContent));
        } else if (content instanceof MsgMergeContent) {
            openMergedMessage(model);
        }
    }

    /** Plays a voice message (a second tap stops it); a received one is fetched and decrypted first. */
    public void playVoice(MessageVoiceHolder holder, MsgVoiceContent voice) {
        // The message's clientSeq identifies the playback to VoicePlayer, which the existing
        // comment says stops a second tap.
        String key = holder.message.getClientSeq();
        // A local file that still exists plays at once without any fetch.
        if (!TextUtils.isEmpty(voice.getLocalPath()) && new File(voice.getLocalPath()).exists()) {
            VoicePlayer.getInstance().play(holder, key, voice.getLocalPath(), this, true);
            return;
        }
        String url = MessageExtUtils.convertPath(voice.getOriginPath());
        // The download is cached as "audio" under the last path segment of the URL.
        CacheVideoFileUtils.cacheVideo(this, url, "audio", Uri.parse(url).getLastPathSegment(), path -> {
            // The fetched path is stored in the voice content so the next tap plays the local
            // file, unless no path came back or the screen is finishing.
            if (path != null && !isFinishing()) {
                voice.setLocalPath(path);
                VoicePlayer.getInstance().play(holder, key, path, this, true);
            }
        });
    }

    // ── links bar ───────────────────────────────────────────────────────────

    public ChatLinkRvAdapter linkAdapter;

    private void initLinkBar() {
        linkAdapter = new ChatLinkRvAdapter();
        // A tapped link opens in ChatLinkActivity with the same chat kind number the server uses,
        // 2 for a group and 1 for a single chat.
        linkAdapter.setOnItemClickListener((adapter, view, position) -> {
            ChatLinkGetListApi.ChatLinkDTO link = linkAdapter.getItem(position).getLink();
            ChatLinkActivity.launch(this, isGroup ? 2 : 1, link.getTagUrl(), link.getTagName(), link.getTagIcon(), link.getTagId());
        });
        mBinding.rvLink.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvLink.setAdapter(linkAdapter);
        // The add button opens the modify popup with no link and no setting popup, which makes it
        // an add.
        mBinding.btLinkAdd.setOnClickListener(v -> showLinkModify(null, null));
        mBinding.btLinkSetting.setOnClickListener(v -> showLinksSetting());
        loadLinks();
    }

    /** The chat's links from the server (tag type 2 for a group, 1 for a single chat). */
    public void loadLinks() {
        HttpEngine.request(this, new ChatLinkGetListApi().setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid())
                        .setDialog(chatId).setTagType(isGroup ? 2 : 1),
                new SimpleHttpCallback<HttpData<ChatLinkGetListApi.Response>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<ChatLinkGetListApi.Response> result) {
                        List<ChatLinkRvAdapter.ChatLinkVO> links = new ArrayList<>();
                        // A missing body or tag list gives an empty list, which clears the bar
                        // rather than leaving the old links.
                        if (result.getData() != null && result.getData().getConversationTagVos() != null) {
                            for (ChatLinkGetListApi.ChatLinkDTO link : result.getData().getConversationTagVos()) {
                                links.add(new ChatLinkRvAdapter.ChatLinkVO(link));
                            }
                        }
                        linkAdapter.setList(links);
                    }
                });
    }

    /** Adds a link (link null) or edits one; the bar is reloaded once saved. */
    public void showLinkModify(ChatLinkGetListApi.ChatLinkDTO link, ChatLinksSettingPopup settingPopup) {
        // The last argument passed to the popup is null.
        ChatLinkModifyPopup popup = new ChatLinkModifyPopup(this, chatId, isGroup, link, null);
        popup.setOnSaveListener(new ChatLinkModifyPopup.OnSaveListener() {
            @Override
            public void onSaved(ChatLinkGetListApi.ChatLinkDTO saved) {
                // When the edit was started from the setting popup, that popup refreshes too
                // before the bar is reloaded.
                if (settingPopup != null) {
                    settingPopup.refresh();
                }
                loadLinks();
            }

            @Override
            public void onFailed() {
            }
        });
        new XPopup.Builder(this).hasNavigationBar(false).asCustom(popup).show();
    }

    public void showLinksSetting() {
        // The setting popup gets the bar's current list of link items.
        ChatLinksSettingPopup popup = new ChatLinksSettingPopup(this, linkAdapter.getData());
        popup.setOnOperateListener(new ChatLinksSettingPopup.OnOperateListener() {
            @Override
            public void onDelete(ChatLinkRvAdapter.ChatLinkVO link) {
                // The link is deleted on the server first; the setting popup removes it and the
                // bar reloads only on success.
                HttpEngine.request(BaseChatActivity.this, new ChatLinkDeleteApi()
                                .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid())
                                .setDialog(chatId).setTagId(link.getLink().getTagId()).setTagType(isGroup ? 2 : 1),
                        new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                            @Override
                            public void onSucceed(HttpData<Boolean> result) {
                                popup.removeLink(link);
                                loadLinks();
                            }
                        });
            }

            @Override
            public void onEdit(ChatLinkRvAdapter.ChatLinkVO link) {
                // Editing passes the setting popup along, so it refreshes after a successful save.
                showLinkModify(link.getLink(), popup);
            }
        });
        new XPopup.Builder(this).atView(mBinding.areaLink).asCustom(popup).show();
    }

    public void exitAllChats() {
        // Closes only this screen.
        finish();
    }

    @Override
    public void onDestroy() {
        MessageManager messageManager = OIM.getInstance().getMessageManager();
        // A null message manager skips all SDK cleanup, but the translate listener is still
        // removed.
        if (messageManager != null) {
            messageManager.removeReceiveListener(receiveKey());
            // Clears the refresh listener only if this chat was the last to set it; otherwise it
            // belongs to a chat opened later.
            if (refreshOwner == this) {
                // a chat opened later keeps its own listener
                messageManager.setRefreshLocalMsgListener(null);
                refreshOwner = null;
            }
            // Marking read again when leaving clears the count for messages that arrived while the
            // chat was open.
            markRead();
            messageManager.removeSendListener(chatId);
        }
        MessageTranslateManage.getInstance().removeListener(translateListener);
        super.onDestroy();
    }
}
