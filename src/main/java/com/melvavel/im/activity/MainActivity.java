package com.melvavel.im.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.melvavel.im.R;
import cn.melvavel.im.databinding.FragmentNavigationTabBinding;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.utils.LiveDataBus;
import com.melvavel.base.utils.SpManager;
import com.melvavel.im.fragment.ConversationFragment;
import com.melvavel.im.fragment.MeFragment;
import com.melvavel.imsdk.contact.api.ApplyListApi;
import com.melvavel.imsdk.contact.fragment.FriendFragment;
import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.db.entity.FriendApplyEntity;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.owen.im.OIM;

import java.util.Map;

/**
 * The home screen after login: the chats, contacts and "me" tabs above the bottom tab bar, with
 * the unread-message count on the chats tab.
 */
public class MainActivity extends BaseActivity<FragmentNavigationTabBinding> {
    private final Fragment[] fragments = new Fragment[3];
    private ConversationFragment conversationFragment;
    private int currentTab = -1;
    /** Set when a tap on the chats tab has just switched to it, so that tap does not scroll. */
    private boolean msgTabSwitched;

    @Override
    public boolean isShowActionBar() {
        return false;
    }

    @Override
    public void initView() {
        conversationFragment = ConversationFragment.newInstance();
        fragments[0] = conversationFragment;
        fragments[1] = FriendFragment.newInstance();
        fragments[2] = MeFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(R.id.fl_main_content, fragment);
            transaction.hide(fragment);
        }
        transaction.commitNow();
        showTab(0);
        refreshNewFriendCount();
    }

    @Override
    public void onEvent() {
        mBinding.rgTab.setOnCheckedChangeListener(this::onTabChecked);
        mBinding.rbMsg.setOnClickListener(this::onMsgTabClick);
        // a friend request came in, or the request list was left: count the new friends again
        LiveDataBus.getInstance().with("updateFriendApplyNum").observe(this, o -> refreshNewFriendCount());
        // the profile arrives after login: the chats tab's header shows the name
        LiveDataBus.getInstance().with("updateUserInfo").observe(this, o -> conversationFragment.refreshUserInfo());
    }

    /**
     * The requests to the user still waiting for an answer (those swiped away here left out), shown
     * on the contacts tab and its new-friends entry.
     */
    private void refreshNewFriendCount() {
        String myUid = SpManager.getInstance().getLoginInfo().getUserUID();
        HttpEngine.request(this, new ApplyListApi().setPageNumber(1).setPageSize(100).setUserUid(myUid),
                new SimpleHttpCallback<HttpData<ApplyListApi.ApplyListResult>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<ApplyListApi.ApplyListResult> result) {
                        if (result.getData() == null || result.getData().getRows() == null) {
                            return;
                        }
                        Map<String, FriendApplyEntity> hidden = DbManager.getInstance().getFriendApplyManager().getApplyMap();
                        int count = 0;
                        for (ApplyListApi.ApplyListResult.RowsBean row : result.getData().getRows()) {
                            if (row.getBeStatus() == 0 && myUid.equals(row.getBeUserUid()) && !hidden.containsKey(row.getHashKey())) {
                                count++;
                            }
                        }
                        ((FriendFragment) fragments[1]).setNewFriendCount(count);
                        mBinding.contactNum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                        mBinding.contactNum.setText(count > 99 ? "99+" : String.valueOf(count));
                    }
                });
    }

    private void onTabChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_msg) {
            msgTabSwitched = true;
            showTab(0);
        } else if (checkedId == R.id.rb_contact) {
            showTab(1);
        } else if (checkedId == R.id.rb_mine) {
            showTab(2);
        }
    }

    /**
     * A tap on the chats tab while it is already shown scrolls the list to the next unread chat.
     */
    private void onMsgTabClick(View v) {
        if (!msgTabSwitched) {
            conversationFragment.scrollToFirstUnread();
        }
        msgTabSwitched = false;
    }

    private void showTab(int index) {
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commitNow();
        currentTab = index;
        for (int i = 0; i < fragments.length; i++) {
            fragments[i].setUserVisibleHint(i == index);
        }
    }

    /**
     * Recounts the unread messages (muted chats left out) and shows them on the chats tab.
     */
    public void refreshData() {
        OIM.getInstance().getConversationManager().getAllUnReadCount(
                count -> runOnUiThread(() -> showMsgCount(count)));
    }

    private void showMsgCount(int count) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        mBinding.msgNum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        mBinding.msgNum.setText(count > 99 ? "99+" : String.valueOf(count));
    }
}
