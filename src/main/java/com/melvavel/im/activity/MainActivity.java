package com.melvavel.im.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.melvavel.im.R;
import cn.melvavel.im.databinding.FragmentNavigationTabBinding;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.utils.LiveDataBus;
import com.melvavel.im.fragment.ConversationFragment;
import com.melvavel.im.fragment.MeFragment;
import com.melvavel.imsdk.contact.fragment.FriendFragment;
import com.owen.im.OIM;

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
    }

    @Override
    public void onEvent() {
        mBinding.rgTab.setOnCheckedChangeListener(this::onTabChecked);
        mBinding.rbMsg.setOnClickListener(this::onMsgTabClick);
        // the profile arrives after login: the chats tab's header shows the name
        LiveDataBus.getInstance().with("updateUserInfo").observe(this, o -> conversationFragment.refreshUserInfo());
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
