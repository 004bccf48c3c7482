/*
 * Lists the contacts that the given user has blocked, sorted, and lets each one be unblocked or
 * opened. initView builds the adapter and runs the first load, and onRestart reloads, so changes
 * made on another screen show up on return. Swiping a row sends an unblock request, and the row is
 * removed only once the server confirms it. userId comes from the intent and is sent with both the
 * list and unblock requests.
 */
package com.melvavel.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.http.HttpExceptionHandler;
import com.melvavel.base.http.api.BlacklistOperateApi;
import com.melvavel.base.utils.IntentUtil;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.im.mine.R;
import com.melvavel.im.mine.adapter.BlacklistAdapter;
import com.melvavel.im.mine.api.BlacklistApi;
import com.melvavel.im.mine.databinding.ActivityBlackListBinding;
import com.melvavel.jimsdk.db.entity.ContactEntity;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.imsdk.contact.util.SortComparator;
import com.lxj.xpopup.util.XPopupUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BlackListActivity extends BaseActivity<ActivityBlackListBinding> {

    /**
     * Only the first backing list given to the adapter. Each load replaces the data through
     * setList.
     */
    public List<ContactEntity> list = new ArrayList<>();

    public BlacklistAdapter adapter;

    public String userId;

    /**
     * Nothing to wire here, because the adapter listeners are set in initView.
     */
    @Override
    public void onEvent() {

    }

    /**
     * Fetches the blocklist for userId and replaces the adapter rows with it.
     */
    private void loadBlacklist() {
        HttpEngine.request(this, new BlacklistApi().setUserUid(userId),
                new SimpleHttpCallback<HttpData<List<ContactEntity>>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<List<ContactEntity>> result) {
                        List<ContactEntity> entities = result.getData();
                        if (entities != null) {
                            // generatePy runs on every entity before sorting, so whatever it sets
                            // is in place when SortComparator compares them.
                            for (ContactEntity entity : entities) {
                                entity.generatePy();
                            }

                            Collections.sort(entities, new SortComparator());

                            adapter.setList(entities);
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.setEmptyView(R.layout.layout_empty_blacklist);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // On failure, the error goes to the shared handler and the list is left
                        // unchanged.
                        HttpExceptionHandler.handle(e);
                    }
                });
    }

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.blacklistRv);

        userId = getIntent().getStringExtra("userId");
        setTitle(getString(R.string.mine_black_list_title));
        // True when the system night mode is on. The adapter receives this flag.
        boolean darkMode = (getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        adapter = new BlacklistAdapter(R.layout.item_blacklist, list, darkMode);
        mBinding.blacklistRv.setAdapter(adapter);
        // The empty view is set before the first load returns, so an empty screen shows it
        // straight away.
        adapter.setEmptyView(R.layout.layout_empty_blacklist);
        adapter.setOnItemClickListener(new BlacklistAdapter.OnItemClickListener() {
            @Override
            public void onRemove(SwipeMenuLayout swipeMenuLayout, int position) {
                // Only the row position is used. The swipe layout is ignored.
                unblockContact(position);
            }

            @Override
            public void onItemClick(ContactEntity contactEntity) {
                if (null != contactEntity) {
                    // Opens the detail screen by class name, with isBlack marking the contact as
                    // blocked.
                    Intent intent = IntentUtil.createIntent("com.melvavel.imsdk.contact.activity.ContactDetailActivity");
                    intent.putExtra("userId", contactEntity.getFriendUserUID());
                    intent.putExtra("isBlack", true);
                    startActivity(intent);
                }
            }
        });
        loadBlacklist();
    }

    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, BlackListActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reloads so that an unblock done on the detail screen, for example, is reflected here.
        loadBlacklist();
    }

    /**
     * Sends status false for the contact at position. The row is removed only when the server
     * answers true. The row is looked up again by contact when the response arrives.
     */
    public final void unblockContact(int position) {
        // Reads the contact at click time, so the request targets the row that was swiped.
        ContactEntity contactEntity = adapter.getItem(position);
        HttpEngine.request(this, new BlacklistOperateApi()
                        .setStatus(false)
                        .setFriendUserUid(contactEntity.getFriendUserUID())
                        .setUserUid(userId),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        // A null or false data value counts as failure: a toast is shown and the
                        // row stays.
                        if (result.getData() != null && result.getData()) {
                            int index = indexOfContact(contactEntity.getFriendUserUID());
                            // The index is -1 when the contact is no longer listed, for example
                            // after a reload, and then nothing is removed.
                            if (index >= 0) {
                                adapter.removeAt(index);
                            }
                        } else {
                            ToastUtil.showUpperToast(getString(R.string.common_operate_fail));
                        }
                    }

                    // Failures are reported the same way as in loadBlacklist.
                    @Override
                    public void onFail(Exception e) {
                        HttpExceptionHandler.handle(e);
                    }
                });
    }

    /**
     * A linear scan that returns the first row with the same friend UID. A null UID always gives
     * -1.
     */
    private int indexOfContact(String friendUserUid) {
        List<ContactEntity> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (friendUserUid != null && friendUserUid.equals(data.get(i).getFriendUserUID())) {
                return i;
            }
        }
        return -1;
    }
}
