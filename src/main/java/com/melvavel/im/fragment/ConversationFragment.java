/*
 * Shows the signed-in user's conversation list in a RecyclerView, with a collapsible header row of
 * quick-web shortcuts loaded page by page from the server. Updates from the OIM conversation
 * listener are turned into ConversationInfoEx objects: type 2 updates become removal tasks, while
 * types 1, 3 and 4 get staggered translation checks and are batched for 500 ms into add tasks.
 * Every task passes through one LinkedBlockingQueue that a single loop thread drains. For add and
 * delete tasks it computes a DiffUtil result on the UI thread against the conversations list,
 * which is also the adapter's backing data. initView creates the adapter, executors and listeners
 * that initData and the loop depend on, so it has to run before them; onDestroy stops the loop and
 * unregisters everything.
 */
package com.melvavel.im.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import cn.melvavel.im.R;
import cn.melvavel.im.databinding.FragmentConversationBinding;

import com.melvavel.base.activity.ScanActivity;
import com.melvavel.base.adapter.PopQuickWebManagerRvAdapter;
import com.melvavel.base.fragment.BaseFragment;
import com.melvavel.base.http.HttpExceptionHandler;
import com.melvavel.base.http.api.QuickWebDeleteApi;
import com.melvavel.base.http.api.QuickWebGetListApi;
import com.melvavel.base.http.api.UserInfoApi;
import com.melvavel.base.message.MessageTranslateManage;
import com.melvavel.base.message.listener.MessageTranslateStatusListener;
import com.melvavel.base.message.listener.SimpleMessageTranslateStatusListener;
import com.melvavel.base.quickweb.QuickWebEntity;
import com.melvavel.base.utils.LiveDataBus;
import com.melvavel.base.utils.OnlineStatusHelper;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.base.view.QuickWebSetPopup;
import com.melvavel.base.view.QuickWebVerifyPswPopup;
import com.melvavel.base.view.custom.CustomRightPrimaryPopup;
import com.melvavel.base.view.web.WebViewActivity;
import com.melvavel.im.activity.MainActivity;
import com.melvavel.im.adapter.ConversationAdapter;
import com.melvavel.im.chat.activity.FileHelperChatActivity;
import com.melvavel.im.chat.activity.GroupApplyListActivity;
import com.melvavel.im.chat.activity.GroupChatActivity;
import com.melvavel.im.chat.activity.GroupSendListActivity;
import com.melvavel.im.chat.activity.SingleChatActivity;
import com.melvavel.im.mine.activity.SignInHelperActivity;
import com.melvavel.im.utils.ConversationComparator;
import com.melvavel.im.utils.ConversationDiffCallback;
import com.melvavel.im.utils.MyAdapterListUpdateCallback;
import com.melvavel.im.view.layoutmanager.OffsetLinearLayoutManager;
import com.melvavel.imsdk.contact.ContactInitializer;
import com.melvavel.imsdk.contact.activity.ContactInviteNewActivity;
import com.melvavel.imsdk.contact.activity.SearchActivity;
import com.melvavel.imsdk.contact.activity.SearchFriendActivity;
import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.db.entity.ContactEntity;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.melvavel.jimsdk.imageloader.ImageLoader;
import com.melvavel.jimsdk.jetim.model.MessageModel;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgTextContent;
import com.melvavel.jimsdk.jetim.model.conversation.Conversation;
import com.melvavel.jimsdk.jetim.model.conversation.ConversationInfo;
import com.melvavel.jimsdk.jetim.model.conversation.ConversationInfoEx;
import com.melvavel.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.melvavel.jimsdk.jetim.utils.OIMSdkConversationUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.http.exception.ServerException;
import com.melvavel.base.utils.UiModeUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.XPopupUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.listener.ConversationUpdateListener;
import com.owen.im.internal.listener.SimpleConnectListener;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The conversations list is shared with the adapter and changes only through tasks drained from
 * taskQueue. The quick-web header and the unread-cycling scroll logic keep state of their own
 * beside it.
 */
public class ConversationFragment extends BaseFragment<FragmentConversationBinding> {
    /**
     * Holds the result of XPopupUtils.isLayoutRtl for the host activity. It is passed to the
     * adapter and chooses the horizontal offset of the add popup.
     */
    private boolean hasCutout;
    private View loadingView;
    private View emptyView;
    private ConversationAdapter adapter;
    /**
     * The same instance is handed to ConversationAdapter in initView, so every add, remove or sort
     * here changes what the adapter shows. The DiffUtil dispatches afterwards tell the adapter
     * what moved.
     */
    private List<ConversationInfoEx> conversations = new CopyOnWriteArrayList<>();
    private OffsetLinearLayoutManager layoutManager;
    /**
     * Stays empty until initView reads the login info. It is passed to the adapter and to
     * translation requests.
     */
    private String currentUserUid = "";

    /**
     * Created lazily on the first scroll request and reused after that; only its target position
     * changes between calls.
     */
    private RecyclerView.SmoothScroller smoothScroller = null;

    /**
     * A single thread whose only job is putting tasks into taskQueue, so callers on other threads
     * never block on the queue. runOnExecutor recreates it if it is null.
     */
    private ExecutorService taskExecutor = null;
    /**
     * Runs the per-conversation translation checks at staggered delays.
     * scheduleConversationUpdates replaces it with a new one if it has been shut down.
     */
    private ScheduledExecutorService scheduler = null;
    /**
     * 快传助手会话Ex
     */
    private ConversationInfoEx fileHelperEx;
    /**
     * 快传助手会话Ex
     */
    private ConversationInfoEx serviceEx;
    /**
     * Written on the main thread in onDestroy and read by the loop thread on every iteration;
     * volatile makes the write visible to that thread.
     */
    private volatile boolean stopped = false;
    /**
     * An unbounded queue, so put() never waits for space. take() in the loop blocks until a task
     * arrives or the thread is interrupted.
     */
    private final LinkedBlockingQueue<ConversationExecutorTask>
            taskQueue = new LinkedBlockingQueue<>();

    /**
     * Runs taskLoopRunnable and nothing else. shutdownNow in onDestroy interrupts the blocking
     * take() so that the loop can exit.
     */
    private ExecutorService loadExecutor = null;
    /**
     * Bound to the looper of the thread that constructs the fragment. It only carries the
     * debounced flushRunnable.
     */
    private final Handler delayHandler = new Handler();
    /**
     * Keyed by conversation id, so several updates to one conversation inside the 500 ms window
     * collapse into the latest one. For example, two updates for id X and one for Y flush as a
     * batch of two.
     */
    private final Map<String, ConversationInfoEx> pendingConversations = new HashMap<>();
    /**
     * The data index returned by the previous findFirstUnreadPosition call, or -1. It lets
     * repeated calls step to the next unread conversation instead of returning the same one again.
     */
    private int unreadPosition = -1;
    /**
     * The 1-based page of quick-web items requested next. It resets to 1 whenever the list is
     * reloaded after a save.
     */
    private int page = 1;
    /**
     * The quick-web page size. A reply holding exactly this many items is taken to mean another
     * page may follow.
     */
    private final int pageSize = 20;
    /**
     * These four values are switch labels in taskLoopRunnable. They must stay final with literal
     * initializers so that they remain compile-time constants.
     */
    private final int addTaskType = 1;
    private final int refreshTaskType = 4;
    private final int deleteTaskType = 7;
    private final int translateTaskType = 8;

    /**
     * The consumer side of taskQueue, running on loadExecutor for as long as the fragment lives.
     * Tasks are applied one at a time in the order they were queued.
     */
    private final Runnable taskLoopRunnable = new Runnable() {
        @Override
        public void run() {
            // Thread.interrupted() also clears the flag. An interrupt raised in the catch below
            // therefore ends the loop on the next check.
            while (!stopped && !Thread.interrupted()) {
                try {
                    // Blocks the loop thread while the queue is empty. Tasks queued before the
                    // loop started are still taken here, in order.
                    ConversationExecutorTask task = taskQueue.take();
                    if (task == null) {
                        continue;
                    }
                    if (task.taskType <= 0) continue;
                    // Add and delete tasks post their diff work to the UI thread. Refresh resets
                    // unread flags on the UI thread, and translate patches one row's last message.
                    switch (task.taskType) {
                        case addTaskType:
                            applyConversationTask(task);
                            break;
                        case refreshTaskType:
                            resetConversationFlags();
                            break;
                        case deleteTaskType:
                            handleConversationTask(task);
                            break;
                        case translateTaskType:
                            runOnUi(() -> updateMessageTask(task));
                            break;
                    }
                    // Posted after every task, whatever its type, so that the hosting activity
                    // re-reads its own data each time the list may have changed.
                    ThreadUtils.runOnUiThread(this::refreshMainActivityOnUi);
                } catch (Exception e) {
                    // Any exception reaches this catch, including the InterruptedException that
                    // shutdownNow causes while take() blocks. Setting the interrupt flag makes the
                    // while condition end the loop.
                    Thread.currentThread().interrupt();
                }
            }
        }

        // Casts the host to MainActivity, so the fragment assumes it is always attached to that
        // activity.
        private void refreshMainActivityOnUi() {
            if (ConversationFragment.this.getActivity() != null) {
                ((MainActivity) ConversationFragment.this.getActivity()).refreshData();
            }
        }
    };
    private final View.OnClickListener retryClickListener = this::onEmptyRetry;

    /**
     * Registered in onResume and removed in onDestroy. Only messages whose translate status
     * becomes 2 are forwarded.
     */
    private final MessageTranslateStatusListener translateListener =
            new SimpleMessageTranslateStatusListener() {
                @Override
                public void onTranslateStatusChanged(MessageModel messageModel) {
                    if (messageModel.getTranslateStatus() == 2) {
                        ConversationFragment.this.onTranslateMessage(messageModel);
                    }
                }
            };

    private final Handler mainHandler = new Handler();
    /**
     * Posted 3 seconds after each programmatic scroll. onScrolled cancels it when the user scrolls
     * by hand; otherwise the list jumps back to the top when it runs.
     */
    private final Runnable scrollToTopRunnable = new Runnable() {
        @Override
        public void run() {
            if (layoutManager != null) {
                layoutManager.scrollToPosition(0);
            }
        }
    };
    /**
     * Shows the loading bar first for every state, then hides it again for state 1. A state
     * outside 0–2 leaves the bar visible with its previous text and colour.
     */
    private final SimpleConnectListener connectListener =
            new SimpleConnectListener() {
                @Override
                public void onConnectStatusChanged(int bindState) {
                    // 0: connecting, 1: connected, 2: connect failed
                    binding.llLoading.setVisibility(View.VISIBLE);
                    switch (bindState) {
                        case 0:
                            binding.tvLoadingFirst.setTextColor(ColorUtils.getColor(R.color.color_text_level2));
                            binding.vPointLoading.setBackgroundResource(R.drawable.shape_0abf83_circle);
                            binding.tvLoadingFirst.setText(getResString(R.string.connect_connecting));
                            break;
                        case 1:
                            binding.llLoading.setVisibility(View.GONE);
                            break;
                        case 2:
                            binding.tvLoadingFirst.setTextColor(ColorUtils.getColor(R.color.color_FF4C4C));
                            binding.vPointLoading.setBackgroundResource(R.drawable.shape_ff4c4c_circle);
                            binding.tvLoadingFirst.setText(getResString(R.string.connect_error));
                            break;
                    }
                }
            };
    /**
     * The only way conversation data from the SDK reaches this fragment; every change to the list
     * starts in one of these callbacks.
     */
    private final ConversationUpdateListener conversationListener =
            new ConversationUpdateListener() {
                @Override
                public void onConversationsUpdated(int type,
                                                  List<ConversationEntity> conversationEntities) {
                    // An empty update swaps in the empty view only when the adapter has no rows at
                    // all. Existing rows are left untouched and no task is queued.
                    if (conversationEntities == null || conversationEntities.isEmpty()) {
                        if (adapter.getData().isEmpty()) {
                            adapter.setEmptyView(emptyView);
                        }
                        return;
                    }
                    // Closes any open swipe menu before the row set changes, so that an open menu
                    // is not left on a row that is about to change.
                    closeSwipeMenu();
                    List<ConversationInfoEx> conversationInfoExList =
                            OIMSdkConversationUtils.toConversationInfoList(conversationEntities);

                    // Type 2 lists go to the removal path, and types 1, 3 and 4 go to the batched
                    // add path. Any other type is ignored.
                    switch (type) {
                        case 2:
                            postConversationList(conversationInfoExList);
                            break;
                        case 1:
                        case 3:
                        case 4:
                            scheduleConversationUpdates(conversationInfoExList);
                            break;
                    }
                }

                @Override
                public void onFail(int i, String s) {

                }

                // The first argument is looked up as a friend id and the second is parsed as
                // ContactEntity JSON. Either being empty, an unknown friend, or JSON that fails to
                // parse ends the call with no change.
                @Override
                public void onContactChanged(String resultMessageId, String localMessageId) {
                    if (TextUtils.isEmpty(resultMessageId) || TextUtils.isEmpty(localMessageId)) {
                        return;
                    }
                    if (!DbManager.getInstance().getContactManager().hasFriend(resultMessageId)) {
                        return;
                    }
                    ContactEntity contactEntity =
                            GsonUtils.fromJson(
                                    localMessageId,
                                    ContactEntity.class
                            );
                    if (contactEntity == null) {
                        return;
                    }
                    // Called before the entity is stored, so the stored contact carries whatever
                    // generatePy fills in.
                    contactEntity.generatePy();
                    OnlineStatusHelper.getInstance().updateStatus(contactEntity.isOnline(),
                            contactEntity.getFriendUserUID());
                    DbManager.getInstance().getContactManager().insert2(contactEntity);
                    // When the contact's ugUuid has no local subset, the subset list for the
                    // logged-in user is synced again so the new contact has a subset to belong to.
                    if (!DbManager.getInstance().getSubsetManager().hasSubset(contactEntity.getUgUuid())) {
                        ContactInitializer.resyncSubsetList(SpManager.getInstance().getLoginInfo().getUserUID());
                    }
                }
            };

    /**
     * Hops to taskExecutor before queueing, so that translate tasks join the same ordered queue as
     * add and delete tasks.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void onTranslateMessage(MessageModel message) {
        if (message == null) return;
        runOnExecutor(() -> enqueueTranslate(message));
    }

    /**
     * Wraps the message in a translate task. A failure while queueing is swallowed and the
     * translation is simply not shown in the list.
     */
    private void enqueueTranslate(MessageModel message) {
        try {
            ConversationExecutorTask task = new ConversationExecutorTask(translateTaskType);
            task.message = message;
            taskQueue.put(task);
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds a probe ConversationInfoEx that wraps only the message's chat type and id, then looks
     * it up with indexOf. A match is found only if ConversationInfoEx equality depends on the
     * conversation it wraps.
     */
    private void updateMessageTask(ConversationExecutorTask task) {
        MessageModel messageModel = task.message;
        if (messageModel == null) return;
        Conversation mockConversation =
                new Conversation(task.message.getChatType(), task.message.getChatId());

        ConversationInfoEx mockInfoEx = new ConversationInfoEx();
        mockInfoEx.setConversationInfo(new ConversationInfo());
        mockInfoEx.getConversationInfo().setConversation(mockConversation);
        int originIndex = conversations.indexOf(mockInfoEx);
        // The row is patched only while the translated message is still that conversation's last
        // message, matched by client seq. A translation for an older message therefore leaves the
        // preview alone.
        if (originIndex >= 0 &&
                conversations.get(originIndex).getConversationInfo().getLastMessage() != null &&
                conversations
                        .get(originIndex)
                        .getConversationInfo()
                        .getLastMessage()
                        .getClientSeq()
                        .equals(task.message.getClientSeq())
        ) {
            conversations.get(originIndex).setMsgBean(task.message);
            // Converts a data index into an adapter position. With one header and originIndex 3,
            // the row to refresh is adapter position 4.
            int adapterIndex = originIndex + adapter.getHeaderLayoutCount();
            runOnUi(() -> refreshItem(adapterIndex));
        }
    }

    /**
     * Wires up the header inflated in initView: the shortcut list, the title row that collapses
     * it, and the manage button that toggles edit mode.
     */
    private void initAppHeader(View headerView) {
        View llAppTitle = headerView.findViewById(R.id.ll_app_title);
        TextView tvManager = headerView.findViewById(R.id.tv_manager);
        ImageView ivAppArrow = headerView.findViewById(R.id.img_app_arrow);
        RecyclerView recApp = headerView.findViewById(R.id.rec_app);
        initQuickWebList(recApp);
        setDebouncingClickListener(llAppTitle,
                v -> toggleAppList(recApp, ivAppArrow, tvManager, v)
        );
        setDebouncingClickListener(tvManager,
                v -> toggleQuickWebManage(tvManager, v)
        );
    }


    //region ====================应用列表、快传功能===========================
    // ===== 常量 =====
    private static final String ADD_ICON_UUID = "ICON_ADD";

    // ===== Adapter 相关 =====
    PopQuickWebManagerRvAdapter quickWebAdapter = new PopQuickWebManagerRvAdapter();
    // ===== 捷径添加图标 =====
    QuickWebEntity addIconEntity;

    /**
     * The add icon is added before the first load, so that it sits at position 0. Each page-1
     * reply clears the data and re-adds it in front, so it keeps that place.
     */
    private void initQuickWebList(RecyclerView recApp) {
        // 设置点击事件
        quickWebAdapter.setOnItemClickListener(this::onItemClick);
        quickWebAdapter.addChildClickViewIds(R.id.bt_delete);
        quickWebAdapter.setOnItemChildClickListener(this::onItemChildClick);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recApp.setLayoutManager(layoutManager);
        recApp.setAdapter(quickWebAdapter);
        addIconEntity = new QuickWebEntity();
        addIconEntity.setUuid(ADD_ICON_UUID);
        quickWebAdapter.addData(addIconEntity);
        loadQuickWebs();
    }

    /**
     * A tap on the add icon opens an empty editor. In edit mode only items with app type 1 react,
     * through the edit path; outside edit mode a tap opens the item in a web view.
     */
    private void onItemClick(
            BaseQuickAdapter<?, ?> adapter,
            View view,
            int position) {
        QuickWebEntity item = quickWebAdapter.getItem(position);
        if (item == null) {
            return;
        }
        // The add icon is recognised only by its fixed uuid, so a server item must never use that
        // same uuid.
        if (item.getUuid().equals(ADD_ICON_UUID)) {
            showQuickWebSetPopup();
        } else {
            if (quickWebAdapter.isEditing()) {
                if (item.getAppType() == 1) {
                    showQuickWebSet(item, true);
                }
            } else {
                handleQuickWebClick(item, true);
            }
        }
    }

    /**
     * The saved entity is not used. Resetting page to 1 makes loadQuickWebs clear the list and
     * fetch it again from the start.
     */
    private void reloadQuickWebs(QuickWebEntity entity) {
        page = 1;
        loadQuickWebs();
    }

    /**
     * With isPlay true, the call goes back through handleQuickWebClick with false, so a password
     * check runs before the editor opens. Either way it ends in a second call with false, which
     * opens the popup; the two calls cannot loop.
     */
    private void showQuickWebSet(QuickWebEntity entity, boolean isPlay) {
        if (isPlay) {
            handleQuickWebClick(entity, false);
            return;
        }
        QuickWebSetPopup popup = new QuickWebSetPopup(getActivity(), entity);
        popup.setOnSaveListener(this::reloadQuickWebs);
        new XPopup.Builder(getActivity())
                .autoOpenSoftInput(Boolean.TRUE)
                .autoFocusEditText(false)
                .hasNavigationBar(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asCustom(popup)
                .show();
    }

    /**
     * Passing a null entity makes the popup create a new shortcut rather than edit an existing
     * one.
     */
    private void showQuickWebSetPopup() {
        QuickWebSetPopup popup = new QuickWebSetPopup(getActivity(), null);
        popup.setOnSaveListener(this::reloadQuickWebs);
        new XPopup.Builder(getActivity())
                .autoOpenSoftInput(Boolean.TRUE)
                .autoFocusEditText(false)
                .hasNavigationBar(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asCustom(popup)
                .show();
    }

    /**
     * A password-protected item first shows the verify popup, whose success leads to
     * onVerifyResult. isPlay then chooses between opening the web view and opening the editor.
     */
    private void handleQuickWebClick(QuickWebEntity entity, boolean isPlay) {
        if (entity.isPwdOpen()) {
            QuickWebVerifyPswPopup popup = new QuickWebVerifyPswPopup(getActivity(), entity);
            popup.setOnVerifyListener(aBoolean -> onVerifyResult(isPlay, aBoolean));
            new XPopup.Builder(getActivity())
                    .autoOpenSoftInput(Boolean.TRUE)
                    .hasNavigationBar(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(popup)
                    .show();
        } else {
            if (isPlay) {
                openWebView(entity);
            } else {
                showQuickWebSet(entity, false);
            }
        }
    }

    /**
     * The verify listener hands back a QuickWebEntity, here named qaUuid. It is then opened or
     * edited depending on isPlay.
     */
    private void onVerifyResult(boolean isPlay, QuickWebEntity qaUuid) {
        if (isPlay) {
            openWebView(qaUuid);
        } else {
            showQuickWebSet(qaUuid, false);
        }
    }

    /**
     * Launches from whichever activity is on top, taken from ActivityUtils, rather than from this
     * fragment's own activity.
     */
    private void openWebView(QuickWebEntity qaUuid) {
        Activity activity = ActivityUtils.getTopActivity();
        WebViewActivity.launch(activity, qaUuid);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void onItemChildClick(
            BaseQuickAdapter<?, ?> adapter,
            View view,
            int position) {
        // bt_delete is the only child view registered in initQuickWebList, so every other child
        // tap is ignored.
        if (view.getId() == R.id.bt_delete) {
            QuickWebEntity entity = quickWebAdapter.getItem(position);
            if (entity == null) {
                return;
            }
            showDeleteConfirm(entity);
        }
    }

    private void showDeleteConfirm(QuickWebEntity item) {
        CustomRightPrimaryPopup popup = new CustomRightPrimaryPopup(
                getActivity(), StringUtils.getString(R.string.pop_quick_web_manager_delete_bt_confirm),
                StringUtils.getString(R.string.pop_quick_web_manager_delete_title),
                StringUtils.getString(R.string.pop_quick_web_manager_delete_tips)
        );
        popup.setOnConfirmClickListener(() -> onDeleteConfirmed(item));
        new XPopup.Builder(getActivity())
                .hasNavigationBar(false)
                .isDestroyOnDismiss(true)
                .asCustom(popup)
                .show();
    }

    private void onDeleteConfirmed(QuickWebEntity item) {
        deleteQuickWeb(item);
    }

    /**
     * The loading dialog is dismissed on both outcomes. The item is removed from the list only
     * when the server confirms with true.
     */
    private void deleteQuickWeb(QuickWebEntity item) {
        showLoading("");
        HttpEngine.request(this, new QuickWebDeleteApi()
                        .setQaUuid(item.getUuid())
                        .setAppType(String.valueOf(item.getAppType())),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        if (result.getData() != null && result.getData().booleanValue()) {
                            dismissLoading();
                            ToastUtil.showUpperToast(R.string.pop_quick_web_manager_delete_toast_success);
                            quickWebAdapter.remove(item);
                            quickWebAdapter.notifyDataSetChanged();
                        } else {
                            // A null or false reply is turned into a ServerException and sent to
                            // onFail, so that a single path dismisses the loading dialog and
                            // reports the error.
                            onFail(new ServerException(StringUtils.getString(R.string.common_operate_fail)));
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        dismissLoading();
                        HttpExceptionHandler.handle(e);
                    }
                }
        );
    }

    /**
     * The start offset follows from the page number. Page 1 starts at 0 and page 3 starts at (3 −
     * 1) × 20 = 40.
     */
    private void loadQuickWebs() {
        HttpEngine.request(this, new QuickWebGetListApi()
                        .setPageNumber(page)
                        .setPageSize(pageSize)
                        .setPageStart((page - 1) * pageSize),
                new SimpleHttpCallback<HttpData<QuickWebGetListApi.Response>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        HttpExceptionHandler.handle(e);
                    }

                    @Override
                    public void onSucceed(HttpData<QuickWebGetListApi.Response> result) {
                        // A page-1 reply replaces the whole list, with the add icon put back
                        // first. Later pages are appended after the items already shown.
                        if (page == 1) {
                            quickWebAdapter.getData().clear();
                            quickWebAdapter.addData(addIconEntity);
                        }
                        if (result.getData() != null && result.getData().getItems() != null) {
                            quickWebAdapter.addData(result.getData().getItems());
                            // page moves forward only after a full page. A reply of 20 items moves
                            // it to 2, while a reply of 7 leaves it where it is.
                            if (result.getData().getItems().size() == pageSize) {
                                page++;
                            }
                        }
                    }
                }
        );
    }

    /**
     * Flips the adapter's edit mode. The button label shows the action that a tap will perform
     * next.
     */
    private void toggleQuickWebManage(TextView tvManager, View view) {
        if (quickWebAdapter.isEditing()) {
            quickWebAdapter.setEditing(false);
            tvManager.setText(getResString(R.string.pop_quick_web_manager_bt_manager));
            tvManager.setTextColor(getResources().getColor(R.color.color_text_level1));
        } else {
            quickWebAdapter.setEditing(true);
            tvManager.setText(getResString(R.string.complete));
            tvManager.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    /**
     * The manage button is shown and hidden together with the list, so edit mode cannot be toggled
     * while the list is collapsed.
     */
    private static void toggleAppList(
            RecyclerView recApp,
            ImageView ivAppArrow,
            TextView tvManager,
            View view) {
        if (recApp.getVisibility() == View.VISIBLE) {
            ivAppArrow.setImageResource(R.drawable.icon_select_down);
            recApp.setVisibility(View.GONE);
            tvManager.setVisibility(View.GONE);
        } else {
            ivAppArrow.setImageResource(R.drawable.icon_select_up);
            recApp.setVisibility(View.VISIBLE);
            tvManager.setVisibility(View.VISIBLE);
        }
    }

    //endregion

    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
        // 恢复翻译状态监听
        MessageTranslateManage.getInstance().addListener(translateListener);
    }

    /**
     * Returns early when the view binding does not exist, so it can be called from outside while
     * the view is not created. No user info leaves the header unchanged.
     */
    public void refreshUserInfo() {
        UserInfoApi.UserInfo account = SpManager.getInstance().getUserInfo();
        if (binding == null) return;
        if (account != null) {
            binding.fragmentConversationNameTv.setText(account.getNickname());
            ImageLoader
                    .getInstance()
                    .loadUrl(account.getAvatar())
                    .setPlaceholderRes(R.drawable.default_avatar)
                    .into(binding.fragmentConversationAvatar);
        }
    }

    /**
     * Runs on the scheduler thread, one call per conversation and 50 ms apart.
     */
    private void refreshConversation(ConversationInfoEx info) {
        translateIfNeeded(info);
    }

    /**
     * Asks for a translation only when all of these hold: an incoming last message of type 0, 10
     * or 500; a conversion that succeeds; a translate status other than 1; and text content with
     * no local translation yet. The result comes back through translateListener.
     */
    private void translateIfNeeded(ConversationInfoEx info) {
        MsgBean msgBean = info.getConversationInfo().getLastMessage();
        if (msgBean == null) return;
        if (msgBean.isMeSend()) return;
        if (msgBean.getMessageType() != 0 &&
                msgBean.getMessageType() != 10 &&
                msgBean.getMessageType() != 500) {
            return;
        }
        MessageModel baseMessage = OIMMsgBeanConverterUtils.toMessageModel(msgBean);
        if (baseMessage == null) return;
        if (baseMessage.getTranslateStatus() == 1) return;
        if (baseMessage.getMessageTypeBaseModel() instanceof MsgTextContent &&
                TextUtils.isEmpty(((MsgTextContent) baseMessage.getMessageTypeBaseModel())
                        .getTranslateLocal())
        ) {
            MessageTranslateManage
                    .getInstance()
                    .translateMessage(
                            currentUserUid,
                            baseMessage.getChatId(),
                            baseMessage, true, true
                    );
        }
    }

    /**
     * Closes the open swipe menu before refreshing a single row, the same way a full refresh does.
     */
    private void refreshItem(int position) {
        closeSwipeMenu();
        adapter.notifyItemChanged(position);
    }

    /**
     * When the fragment is detached, the runnable is dropped without running, so queued tasks that
     * reach this point after detach have no effect.
     */
    private void runOnUi(Runnable runnable) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    private void refreshAdapter() {
        closeSwipeMenu();
        adapter.notifyDataSetChanged();
    }

    public static ConversationFragment newInstance() {
        return new ConversationFragment();
    }

    /**
     * SwipeMenuLayout keeps the currently open menu in a static cache. quickClose shuts it without
     * animation.
     */
    private void closeSwipeMenu() {
        SwipeMenuLayout viewCache = SwipeMenuLayout.getViewCache();
        if (viewCache != null) {
            viewCache.quickClose();
        }
    }

    /**
     * Triggered by the showFileHelper bus event. When showing the file assistant is enabled, the
     * stored entry goes through the add path; otherwise it goes through the removal path. Nothing
     * happens until diffConversations has captured fileHelperEx.
     */
    private void onShowFileHelper(Object o) {
        if (fileHelperEx == null) {
            return;
        }
        List<ConversationInfoEx> conversationInfoExList = new ArrayList<>();
        conversationInfoExList.add(fileHelperEx);
        if (SpManager.showFileAssistant) {
            scheduleConversationUpdates(conversationInfoExList);
        } else {
            postConversationList(conversationInfoExList);
        }
        Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            if (isAdded()) {
                ((MainActivity) activity).refreshData();
            }
        }

    }

    /**
     * Despite its name, this queues a removal task. The given conversations are taken out of the
     * list and nothing is added.
     */
    private void postConversationList(List<ConversationInfoEx> conversationInfoExList) {
        if (conversationInfoExList != null && !conversationInfoExList.isEmpty()) {
            runOnExecutor(() -> submitDeleteTask(conversationInfoExList));
        }
    }

    private void submitDeleteTask(List<ConversationInfoEx> conversationInfoExList) {
        try {
            ConversationExecutorTask task = new ConversationExecutorTask(deleteTaskType);
            task.conversations = conversationInfoExList;
            taskQueue.put(task);
        } catch (Exception e) {
        }
    }

    /**
     * Does two separate things for the same list. It schedules translation checks 50 ms apart, so
     * 3 items run at 0, 50 and 100 ms. It also adds the items to pendingConversations and restarts
     * a 500 ms timer, so a burst of calls becomes one add task 500 ms after the last call.
     */
    private synchronized void scheduleConversationUpdates(List<ConversationInfoEx> list) {
        if (list == null || list.isEmpty()) return;
        if (scheduler == null || scheduler.isShutdown() || scheduler.isTerminated()) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }
        try {
            int delay = 0;
            for (ConversationInfoEx info : list) {
                scheduler.schedule(
                        () -> refreshConversation(info),
                        delay,
                        TimeUnit.MILLISECONDS
                );
                delay += 50;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        for (ConversationInfoEx info : list) {
            String cid = getConversationId(info);
            // Entries without a conversation id are never batched, so this path cannot add them to
            // the list.
            if (!cid.isEmpty()) {
                pendingConversations.put(cid, info);
            }
        }
        delayHandler.removeCallbacks(flushRunnable);
        delayHandler.postDelayed(flushRunnable, 500);
    }

    /**
     * Kept as a single instance, so that removeCallbacks in scheduleConversationUpdates matches
     * the runnable posted earlier.
     */
    private final Runnable flushRunnable = this::flushPendingConversations;

    /**
     * Returns an empty string when the info, its conversation info or its conversation is null;
     * callers treat that as having no id.
     */
    private String getConversationId(ConversationInfoEx info) {
        if (info != null &&
                info.getConversationInfo() != null &&
                info.getConversationInfo().getConversation() != null) {
            return info.getConversationInfo().getConversation().getConversationId();
        }
        return "";
    }

    /**
     * Synchronized with scheduleConversationUpdates, so the batch is copied and the map cleared
     * without new entries slipping in between. The copy then goes to taskExecutor to be queued.
     */
    private synchronized void flushPendingConversations() {
        if (pendingConversations.isEmpty()) return;
        List<ConversationInfoEx> batch = new ArrayList<>(pendingConversations.values());
        pendingConversations.clear();
        runOnExecutor(() -> submitConversationUpdate(batch));
    }

    /**
     * Zeroes both the unread count and the mark-unread flag on every conversation, then redraws
     * every row, since all rows may have changed.
     */
    private void resetConversationFlags() {
        runOnUi(() -> {
            conversations.forEach(ext -> resetUnreadCount(ext));
            refreshAdapter();
        });
    }

    /**
     * Triggered by the clear_unread_count bus event. It goes through the queue so that it runs in
     * order with pending add and delete tasks.
     */
    private void onClearUnreadCount(Object o) {
        runOnExecutor(this::enqueueRefreshTask);
    }

    private void enqueueRefreshTask() {
        try {
            ConversationExecutorTask task = new ConversationExecutorTask(refreshTaskType);
            taskQueue.put(task);
        } catch (Exception ex) {
        }
    }

    /**
     * Queues the flushed batch as an add task. The loop later merges it into the list through
     * diffConversations with isDispatch false.
     */
    private void submitConversationUpdate(List<ConversationInfoEx> batch) {
        try {
            ConversationExecutorTask task = new ConversationExecutorTask(addTaskType);
            task.conversations = batch;
            taskQueue.put(task);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Replaces the empty layout's child with emptyView only when it currently shows another view,
     * such as loadingView. An empty layout with no child is left alone.
     */
    private void updateEmptyView() {
        if (adapter.getEmptyLayout() != null &&
                adapter.getEmptyLayout().getChildAt(0) != null &&
                !adapter.getEmptyLayout().getChildAt(0).equals(emptyView)) {
            adapter.setEmptyView(emptyView);
        }
    }

    /**
     * Runs diffConversations with isDispatch true, which only removes the given conversations.
     */
    private void handleConversationTask(ConversationExecutorTask task) {
        List<ConversationInfoEx> list = task.conversations;
        if (list == null) return;
        // the adapter's list changes on the main thread, between layouts, together with its notifications
        runOnUi(() -> applyDiffToAdapter(diffConversations(list, true)));
    }

    /**
     * Builds once, and caches, a probe entry for a fixed peer uid. It is used only to find the
     * matching entry among incoming conversations through equals.
     */
    private ConversationInfoEx getServiceConversation() {
        if (serviceEx == null) {
            ConversationEntity serviceEntity = new ConversationEntity();
            serviceEntity.setPeerUid("100002");
            serviceEx = OIMSdkConversationUtils.toConversationInfoEx(serviceEntity);
        }
        return serviceEx;
    }

    /**
     * After a removal the list may be empty, so the empty view is checked again once the updates
     * are dispatched.
     */
    private void applyDiffToAdapter(DiffUtil.DiffResult diffResult) {
        diffResult.dispatchUpdatesTo(new MyAdapterListUpdateCallback(adapter, layoutManager));
        updateEmptyView();
    }

    /**
     * Runs diffConversations with isDispatch false, which replaces matching entries and adds new
     * ones.
     */
    private void applyConversationTask(ConversationExecutorTask task) {
        List<ConversationInfoEx> list = task.conversations;
        if (list == null) return;
        runOnUi(() -> applyDiff(diffConversations(list, false)));
    }

    /**
     * Sorts the list again after dispatching. Exceptions are printed and the list keeps whatever
     * state the dispatch left it in.
     */
    private void applyDiff(DiffUtil.DiffResult diffResult) {
        try {
            diffResult.dispatchUpdatesTo(new MyAdapterListUpdateCallback(adapter, layoutManager));
            sortConversations(conversations);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always called on the UI thread, from inside runOnUi. Existing entries that equal an incoming
     * one are removed first, so an update replaces the old entry instead of duplicating it.
     * Example: with [A, B, C] and incoming [B'] equal to B, the removal path leaves [A, C], while
     * the add path gives [A, C, B'] sorted by ConversationComparator.
     */
    private DiffUtil.DiffResult diffConversations(
            List<ConversationInfoEx> list,
            boolean isDispatch) {
        // A snapshot of the rows as they were before this change. The diff at the end is computed
        // from it, so the notifications describe exactly this change.
        List<ConversationInfoEx> beforeList = new ArrayList<>(conversations);
        // The HashSet lookup depends on hashCode agreeing with equals for ConversationInfoEx.
        Set<ConversationInfoEx> uniqueConversations = new HashSet<>(list);
        List<ConversationInfoEx> deleteConversations = new ArrayList<>();
        for (ConversationInfoEx conversationInfoEx : conversations) {
            if (uniqueConversations.contains(conversationInfoEx)) {
                deleteConversations.add(conversationInfoEx);
            }
            // The file-helper entry already in the list is always remembered in fileHelperEx. When
            // the file assistant is hidden, the entry is also taken out of the list.
            if (conversationInfoEx.isUserFileHelper()) {
                fileHelperEx = conversationInfoEx;
                if (!SpManager.showFileAssistant) {
                    deleteConversations.add(conversationInfoEx);
                }
            }
        }
        // When the file assistant is hidden, the incoming entry equal to the service probe is
        // taken out of the incoming list and kept as fileHelperEx, so it never enters the list.
        // This also changes the task's own list.
        if (!SpManager.showFileAssistant) {
            ConversationInfoEx serviceConversation = getServiceConversation();
            if (list.contains(serviceConversation)) {
                ConversationInfoEx ex = list.get(list.indexOf(serviceConversation));
                list.remove(ex);
                fileHelperEx = ex;
            }
        }


        conversations.removeAll(deleteConversations);
        // The removal path stops after removeAll. Only the add path appends the incoming entries
        // and re-sorts.
        if (!isDispatch) {
            conversations.addAll(list);
            sortConversations(conversations);
        }
        // Compares the snapshot with the live list, which is also the adapter's data, so the
        // dispatched updates bring the adapter's notifications in line with the data it already
        // holds.
        return DiffUtil.calculateDiff(new ConversationDiffCallback(beforeList, conversations));
    }

    private static void resetUnreadCount(ConversationInfoEx conversationInfoEx) {
        conversationInfoEx.getConversationInfo().setUnreadCount(0);
        conversationInfoEx.getConversationInfo().setMarkUnread(0);
    }

    /**
     * Creates the executor when it is null. A submit to an executor that has been shut down
     * throws, and the exception is swallowed, so work posted after onDestroy is dropped.
     */
    private void runOnExecutor(Runnable runnable) {
        try {
            if (taskExecutor == null) {
                taskExecutor = Executors.newSingleThreadExecutor();
            }
            taskExecutor.submit(runnable);
        } catch (Exception e) {
        }
    }

    /**
     * Asks the SDK to sync conversations. This fragment fills its list only from
     * conversationListener callbacks, never from a return value here.
     */
    private void loadConversations() {
        OIM.getInstance().getConversationManager().syncConversations();
        refreshMainActivity();
    }

    /**
     * The search screen opens only while the icon's image alpha is above 50 of 255.
     */
    private void onSearchClick(View v) {
        if (binding.fragmentConversationSearchIv.getImageAlpha() > 50) {
            SearchActivity.start(getActivity());
        }
    }

    private void onAddClick(View v) {
        showAddPopup();
    }

    private void openFriendsAddActivity() {
        SearchFriendActivity.start(getActivity());
    }

    private void openSearchFriendGroupActivity() {
        ContactInviteNewActivity.start(getActivity());
    }

    private void openScanActivity() {
        ScanActivity.start(getActivity());
    }

    private void openGroupMsgActivity() {
        GroupSendListActivity.start(getActivity());
    }

    /**
     * Shows the loading view again before asking for a new sync, so the retry shows progress until
     * data or an empty update arrives.
     */
    private void onEmptyRetry(View v) {
        adapter.setEmptyView(loadingView);
        loadConversations();
    }

    /**
     * Builds parallel title and icon lists. Add friend, add group and group send each appear only
     * if the user's settings allow them; scan always appears.
     */
    private void showAddPopup() {
        animateAddIcon(false);
        List<String> titles = new ArrayList<>();
        List<Integer> icons = new ArrayList<>();
        if (SpManager.getInstance().isAllowAddFriend()) {
            titles.add(getResString(R.string.contact_search_add_friend));
            icons.add(R.drawable.ic_conversation_add_new_friend);
        }
        if (SpManager.getInstance().isCreateGroup()) {
            titles.add(getResString(R.string.contact_search_add_group));
            icons.add(R.drawable.ic_conversation_add_new_group);
        }
        titles.add(getResString(R.string.menu_scan));
        icons.add(R.drawable.ic_conversation_scan);
        if (SpManager.getInstance().isGroupHairAssistant()) {
            titles.add(getResString(R.string.menu_group_send));
            icons.add(R.drawable.ic_conversation_group_send);
        }

        // Unboxes the icon list into the int array that asAttachList takes, keeping the same order
        // as the titles.
        int[] iconArray = new int[icons.size()];
        for (int i = 0; i < icons.size(); i++) {
            iconArray[i] = icons.get(i);
        }

        new XPopup
                .Builder(getContext())
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        animateAddIcon(true);
                    }
                })
                .isDarkTheme(UiModeUtil.isDarkMode(getContext()))
                .isLightStatusBar(!UiModeUtil.isDarkMode(getContext()))
                .offsetY(ConvertUtils.dp2px(14))
                .offsetX(hasCutout ? -ConvertUtils.dp2px(10) : ConvertUtils.dp2px(16))
                .hasShadowBg(Boolean.FALSE)
                .isCoverSoftInput(Boolean.TRUE)
                .atView(binding.fragmentConversationAddIv)
                .asAttachList(
                        titles.toArray(new String[0]),
                        iconArray,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Picks the action by comparing the selected text, not its
                                // position, because the gated entries shift positions. For
                                // example, with add friend disabled, scan may be at position 1.
                                if (text.equals(getResString(R.string.contact_search_add_friend))) {
                                    openFriendsAddActivity();
                                } else if (text.equals(getResString(R.string.contact_search_add_group))) {
                                    openSearchFriendGroupActivity();
                                } else if (text.equals(getResString(R.string.menu_scan))) {
                                    openScanActivity();
                                } else if (text.equals(getResString(R.string.menu_group_send))) {
                                    openGroupMsgActivity();
                                }
                            }
                        },
                        0, R.layout.item_custom_attach_list
                )
                .show();
    }

    /**
     * Rotates the add icon about its centre: 0° to 45° when the popup opens, and back to 0° when
     * it is dismissed.
     */
    private void animateAddIcon(boolean show) {
        binding.fragmentConversationAddIv.setPivotX(binding.fragmentConversationAddIv.getWidth() / 2.0f);
        binding.fragmentConversationAddIv.setPivotY(binding.fragmentConversationAddIv.getHeight() / 2.0f);
        if (show) {
            ObjectAnimator.ofFloat(binding.fragmentConversationAddIv, "rotation", 45f, 0f)
                    .setDuration(200).start();
        } else {
            ObjectAnimator.ofFloat(binding.fragmentConversationAddIv, "rotation", 0f, 45f)
                    .setDuration(200).start();
        }
    }

    /**
     * Used by both merge steps; the order comes entirely from ConversationComparator.
     */
    private void sortConversations(List<ConversationInfoEx> list) {
        Collections.sort(list, new ConversationComparator());
    }

    /**
     * Returns the data index of the next unread conversation, stepping through them on repeated
     * calls. Example with one header and unread rows at 2 and 7: first visible adapter position 3
     * gives first = 2 and the result 2. Once 2 is at the top, first equals unreadPosition, so the
     * search starts at 3 and finds 7. From 7, the forward search finds nothing and wraps from 0 to
     * find 2.
     */
    private int findFirstUnreadPosition() {
        int total = conversations.size();
        if (total == 0) {
            unreadPosition = -1;
            return -1;
        }
        int first = layoutManager.findFirstVisibleItemPosition();
        if (first < 0) {
            unreadPosition = -1;
            return -1;
        }
        // Adapter position 0 is the header, so subtracting 1 turns the adapter position into a
        // data index.
        if (first >= 1 && adapter.getHeaderLayoutCount() > 0) {
            first = first - 1;
        }
        int last = layoutManager.findLastCompletelyVisibleItemPosition();
        // When the last fully visible adapter position equals the row count, the list is at its
        // end. The search then restarts from index 0 and forgets the previous result.
        if (last == total) {
            first = 0;
            unreadPosition = -1;
        }
        if (unreadPosition == first) {
            first = first + 1;
        }
        int pos = -1;
        for (int i = first; i < total; i++) {
            ConversationInfoEx item = adapter.getItemOrNull(i);
            if (item != null && item.getConversationInfo().getUnreadCount() > 0) {
                pos = i;
                break;
            }
        }
        // Wraps to the top only when an earlier call found something. A first call with unread
        // rows only above the visible area returns -1.
        if (pos == -1 && unreadPosition != -1) {
            for (int i = 0; i < first + 1; i++) {
                ConversationInfoEx item = adapter.getItemOrNull(i);
                if (item != null && item.getConversationInfo().getUnreadCount() > 0) {
                    pos = i;
                    break;
                }
            }
        }
        unreadPosition = pos;
        return pos;
    }

    /**
     * With no unread conversation left, this scrolls to the top instead. Any pending top-jump is
     * cancelled before the new scroll starts.
     */
    public void scrollToFirstUnread() {
        if (binding.fragmentConversationRv == null) return;
        if (layoutManager == null) return;
        if (adapter == null) return;
        if (conversations.isEmpty()) return;
        try {
            mainHandler.removeCallbacks(scrollToTopRunnable);
            int pos = findFirstUnreadPosition();
            if (pos < 0) {
                scrollToPositionInternal(0, false);
            } else {
                scrollToPositionInternal(pos, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call restarts the 3-second top-jump timer. SNAP_TO_START puts the target row at the top
     * of the list, which is what lets findFirstUnreadPosition detect the row it returned last.
     */
    private void scrollToPositionInternal(int position, boolean hasHeader) {
        mainHandler.removeCallbacks(scrollToTopRunnable);
        mainHandler.postDelayed(scrollToTopRunnable, 3000);
        if (smoothScroller == null) {
            smoothScroller = new LinearSmoothScroller(getContext()) {
                @Override
                protected int getVerticalSnapPreference() {
                    return SNAP_TO_START;
                }
            };
        }
        int offset = 0;
        // Turns a data index into an adapter position. With one header, index 7 becomes target 8.
        // The top button passes false, so position 0 targets the header.
        if (hasHeader) {
            int headerCount = adapter.getHeaderLayoutCount();
            if (headerCount > 0) {
                offset = headerCount + offset;
            }
        }
        smoothScroller.setTargetPosition(position + offset);
        layoutManager.startSmoothScroll(smoothScroller);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_conversation;
    }

    /**
     * Adds the listeners to the adapter that initView created, so it must run after initView.
     */
    @Override
    public void initData() {
        binding.srl.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
                // 500 ms after the refresh header finishes, pull-to-refresh is switched off again,
                // as initView leaves it.
                binding.srl.postDelayed(this::finishRefreshLater, 500);
            }

            private void finishRefreshLater() {
                binding.srl.setEnableRefresh(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadConversations();
            }
        });
        // Pauses image loading while the list moves and resumes it once scrolling stops, so the
        // rows are not decoding images during a fling.
        binding.fragmentConversationRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(
                    @NonNull RecyclerView recyclerView,
                    int newState
            ) {
                super.onScrollStateChanged(recyclerView, newState);
                Activity activity = (MainActivity) getActivity();
                if (activity == null) {
                    return;
                }
                if (!ConversationFragment.this.isAdded() || activity.isDestroyed()) {
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoader.getInstance().resume(activity);
                } else {
                    ImageLoader.getInstance().pause(activity);
                }
            }

            @Override
            public void onScrolled(
                    @NonNull RecyclerView recyclerView,
                    int dx,
                    int dy
            ) {
                super.onScrolled(recyclerView, dx, dy);
                // A scroll the user makes by hand cancels the pending top-jump; a smooth scroll
                // started by this fragment keeps it.
                if (!layoutManager.isSmoothScrolling()) {
                    mainHandler.removeCallbacks(scrollToTopRunnable);
                }
                OffsetLinearLayoutManager layoutManager =
                        (OffsetLinearLayoutManager)
                                binding.fragmentConversationRv.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                int first = layoutManager.findFirstVisibleItemPosition();
                // The scroll-to-top button shows once the first visible adapter position is past
                // 5, and hides again at 5 or below.
                if (first > 5) {
                    if (binding.fragmentConversationScrollTopIv.getVisibility() == View.GONE) {
                        binding.fragmentConversationScrollTopIv.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding.fragmentConversationScrollTopIv.getVisibility() == View.VISIBLE) {
                        binding.fragmentConversationScrollTopIv.setVisibility(View.GONE);
                    }
                }
            }
        });
        setDebouncingClickListener(binding.fragmentConversationSearchIv,
                this::onSearchClick
        );
        setDebouncingClickListener(binding.fragmentConversationAddIv,
                this::onAddClick
        );
        binding.fragmentConversationScrollTopIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToPositionInternal(0, false);
            }
        });
        // Only these child views report clicks; the swipe-menu buttons and the content area share
        // one listener.
        adapter.addChildClickViewIds(
                R.id.area_content,
                R.id.view_clear_unread,
                R.id.view_marked_unread,
                R.id.view_mute_on,
                R.id.view_mute_off,
                R.id.view_top_set,
                R.id.view_top_cancel,
                R.id.view_delete
        );
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(
                    @NonNull BaseQuickAdapter<?, ?> adapter,
                    @NonNull View view,
                    int position
            ) {
                ConversationInfoEx item = conversations.get(position);
                if (item == null) return;
                if (view.getId() == R.id.area_content) {
                    // When a swipe menu is open, a tap on the content only closes it and does not
                    // open the chat.
                    SwipeMenuLayout viewCache = SwipeMenuLayout.getViewCache();
                    if (viewCache != null) {
                        viewCache.smoothClose();
                        return;
                    }
                    // Dialog types not listed below fall back to opening a single chat.
                    if (item.getDialogType() == 0) {
                        SingleChatActivity.startChat(
                                getActivity(),
                                item.getConversationInfo().getConversation().getConversationId(),
                                item.getUserName(),
                                item.getAvatar()
                        );
                    } else if (item.getDialogType() == 1) {
                        GroupChatActivity.start(
                                getActivity(),
                                item.getConversationInfo().getConversation().getConversationId(),
                                item.getUserName(),
                                item.getAvatar()
                        );
                    } else if (item.getDialogType() == 3) {
                        GroupSendListActivity.start(getActivity());
                    } else if (item.getDialogType() == 5) {
                        GroupApplyListActivity.start(getActivity());
                    } else if (item.getDialogType() == 50) {
                        // 文件助手
                        FileHelperChatActivity.start(
                                getActivity(),
                                item.getConversationInfo().getConversation().getConversationId(),
                                item.getUserName(),
                                item.getAvatar()
                        );
                    } else if (item.getDialogType() == 99) {
                        // 签到助手
                        SignInHelperActivity.start(
                                getActivity(),
                                item.getConversationInfo().getConversation().getConversationId()
                        );
                    } else {
                        SingleChatActivity.startChat(
                                getActivity(),
                                item.getConversationInfo().getConversation().getConversationId(),
                                item.getUserName(),
                                item.getAvatar()
                        );
                    }
                } else if (view.getId() == R.id.view_clear_unread) {
                    // Read tag 0 clears the unread state and 1 marks the conversation unread. The
                    // list picks up the change through a later listener update.
                    ConversationEntity entity = OIMSdkConversationUtils.toConversationEntity(item);
                    OIM.getInstance().getConversationManager().setReadTag(
                            entity,
                            0,
                            true);
                } else if (view.getId() == R.id.view_marked_unread) {
                    ConversationEntity entity = OIMSdkConversationUtils.toConversationEntity(item);
                    OIM.getInstance().getConversationManager().setReadTag(
                            entity,
                            1,
                            true);
                } else if (view.getId() == R.id.view_mute_off ||
                        view.getId() == R.id.view_mute_on) {
                    // The mute and unmute buttons share this branch, which sets the opposite of
                    // the current muted flag. The same pattern is used for pinning below.
                    OIM.getInstance().getConversationManager().setDndWithoutListener(
                            item.getConversationInfo().getConversation().getConversationId(),
                            item.getDialogType(),
                            !item.getConversationInfo().isMuted());
                } else if (view.getId() == R.id.view_top_set ||
                        view.getId() == R.id.view_top_cancel) {
                    OIM.getInstance().getConversationManager().setConversationTop(
                            item.getConversationInfo().getConversation().getConversationId(),
                            item.getDialogType(),
                            !item.getConversationInfo().isTop());
                } else if (view.getId() == R.id.view_delete) {
                    // Deletes through the SDK by conversation id and dialog type. This handler
                    // does not touch the conversations list itself.
                    OIM
                            .getInstance()
                            .getConversationManager()
                            .deleteConversation(
                                    item.getConversationInfo()
                                            .getConversation()
                                            .getConversationId(),
                                    item.getDialogType()
                            );
                }
            }
        });
    }

    /**
     * Creates the adapter, views, executors and listeners in the order the rest of the class
     * needs. The SDK listeners are registered before the first sync, and the loop is started after
     * it; tasks queued in between simply wait in taskQueue.
     */
    @Override
    public void initView() {
        hasCutout = XPopupUtils.isLayoutRtl(getActivity());
        applyStatusBarPadding(binding.conversationRoot);
        LoginModel loginInfo = SpManager.getInstance().getLoginInfo();
        currentUserUid = (loginInfo != null && loginInfo.getUserUID() != null)
                ? loginInfo.getUserUID()
                : "";
        // Refresh and load-more both start disabled, so pull-to-refresh cannot start from the
        // initial state.
        binding.srl.setEnableRefresh(false);
        binding.srl.setEnableLoadMore(false);
        // The adapter receives the shared conversations list itself, which is why
        // diffConversations can change the data before dispatching updates.
        adapter =
                new ConversationAdapter(
                        R.layout.item_conversation,
                        conversations,
                        currentUserUid,
                        hasCutout
                );
        // Keeps the quick-web header visible while the loading or empty view is shown.
        adapter.setHeaderWithEmptyEnable(true);
        layoutManager = new OffsetLinearLayoutManager(getContext());
        binding.fragmentConversationRv.setLayoutManager(layoutManager);
        View header = View.inflate(getContext(), R.layout.header_conversation_app, null);
        adapter.addHeaderView(header);
        binding.fragmentConversationRv.setAdapter(adapter);
        // With no item animator, diff updates and row refreshes are applied without animation.
        binding.fragmentConversationRv.setItemAnimator(null);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // Keeps up to 30 recycled views for view type 0 instead of the default pool size.
        viewPool.setMaxRecycledViews(0, 30);
        binding.fragmentConversationRv.setRecycledViewPool(viewPool);
        binding.fragmentConversationRv.setHasFixedSize(true);
        binding.fragmentConversationRv.setDrawingCacheEnabled(true);
        binding.fragmentConversationRv.setDrawingCacheQuality(RecyclerView.DRAWING_CACHE_QUALITY_HIGH);
        loadingView =
                LayoutInflater
                        .from(getActivity())
                        .inflate(R.layout.layout_frg_conversation_list_rv_loading, null);
        // The loading view stays until an update arrives. updateEmptyView or the listener swaps it
        // for emptyView once the list is known to be empty.
        adapter.setEmptyView(loadingView);
        emptyView =
                LayoutInflater
                        .from(getActivity())
                        .inflate(R.layout.layout_chat_list_no_data, null);
        TextView noDataTv = emptyView.findViewById(R.id.no_data_tv);
        // The failure text is set and then hidden straight away, so the empty view shows without
        // it.
        noDataTv.setText(StringUtils.getString(R.string.http_load_data_fail));
        emptyView.findViewById(R.id.no_data_tv).setVisibility(View.GONE);
        taskExecutor = Executors.newSingleThreadExecutor();
        scheduler = Executors.newSingleThreadScheduledExecutor();
        loadExecutor = Executors.newSingleThreadExecutor();
        OIM.getInstance().getConnectionManager().addConnectListener(connectListener);
        OIM.getInstance().getConversationManager().addUpdateListener(conversationListener);
        LiveDataBus.getInstance().with(
                        "clear_unread_count")
                .observe(getViewLifecycleOwner(),
                        this::onClearUnreadCount
                );

        initAppHeader(header);
        // region ==========================数据加载==================
        loadConversations();
        // Starts the only consumer of taskQueue. Without it no add, delete, refresh or translate
        // task is ever applied.
        loadExecutor.execute(taskLoopRunnable);
        // endregion===================================================
        LiveDataBus.getInstance().with("showFileHelper").observe(
                getViewLifecycleOwner(),
                this::onShowFileHelper
        );
        // a group the user was just added to is named once the group list has it
        LiveDataBus.getInstance().with("updateGroupList").observe(getViewLifecycleOwner(), v -> loadConversations());
    }

    /**
     * Unregisters the translate, connection and conversation listeners and drops pending debounced
     * work. It then stops the loop by setting stopped, clearing the queue and interrupting
     * loadExecutor. taskExecutor and the scheduler get shutdown, which lets work already submitted
     * finish.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.stopped = false;
        // Removing the top-jump runnable and the pending flush keeps them from running after the
        // view is gone.
        mainHandler.removeCallbacksAndMessages(null);
        delayHandler.removeCallbacksAndMessages(null);
        pendingConversations.clear();
        MessageTranslateManage.getInstance().removeListener(translateListener);
        OIM.getInstance().getConnectionManager().removeConnectListener(connectListener);
        OIM.getInstance().getConversationManager().removeUpdateListener(conversationListener);
        stopped = true;
        taskQueue.clear();
        if (taskExecutor != null) {
            taskExecutor.shutdown();
        }
        if (scheduler != null) {
            scheduler.shutdown();
        }
        if (loadExecutor != null) {
            // shutdownNow interrupts the thread blocked in take(), which is what lets the loop
            // leave its wait.
            loadExecutor.shutdownNow();
        }
    }

    /**
     * Like the loop's own refresh, this casts the host to MainActivity and does nothing when the
     * fragment is detached.
     */
    private void refreshMainActivity() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).refreshData();
        }
    }

    /**
     * One queued unit of work. Add and delete tasks carry conversations, translate tasks carry
     * message, and refresh tasks carry neither.
     */
    private static class ConversationExecutorTask {
        int taskType;
        List<ConversationInfoEx> conversations;
        MessageModel message;

        ConversationExecutorTask(int taskType) {
            this.taskType = taskType;
        }
    }
}
