/*
 * Shows a paged list of friend applications fetched from the server, leaving out any row whose
 * hashKey is already in the locally stored apply map. The adapter reports rows as they are exposed
 * into pendingExposures, which are written to the database when scrolling settles and again in
 * onDestroy. Swiping a row stores a local record and removes it, tapping a row opens the contact
 * detail screen, and tapping the status button accepts the request and reloads. pageNumber is
 * shared state: refresh, the bus event and acceptance reset it to 1, load-more increments it, and
 * a failed later page rolls it back. On destroy the activity posts updateFriendApplyNum on the
 * bus.
 */
package com.melvavel.imsdk.contact.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.utils.LiveDataBus;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.imsdk.contact.ContactInitializer;
import com.melvavel.imsdk.contact.R;
import com.melvavel.imsdk.contact.adapter.NewFriendAdapter;
import com.melvavel.imsdk.contact.api.ApplyListApi;
import com.melvavel.imsdk.contact.api.PassApplyApi;
import com.melvavel.imsdk.contact.databinding.ActivityNewFriendBinding;
import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.db.entity.FriendApplyEntity;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.owen.im.internal.tool.TimeUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @description : 新朋友列表
 */
public class NewFriendActivity extends BaseActivity<ActivityNewFriendBinding> {


    /**
     * The adapter's backing list, passed to it in initView, so clearing or appending here and then
     * calling notifyDataSetChanged updates the screen.
     */
    public List<ApplyListApi.ApplyListResult.RowsBean> applyList = new ArrayList<>();
    // 已曝光但尚未写入数据库的申请
    public List<ApplyListApi.ApplyListResult.RowsBean> pendingExposures = new ArrayList<>();
    /**
     * Keyed by application hashKey and read from the database; server rows whose key is present
     * are filtered out in loadApplyList.
     */
    public Map<String, FriendApplyEntity> friendApplyMap;
    public NewFriendAdapter adapter;
    /**
     * Registered as a field initializer, because AndroidX requires result launchers to be
     * registered before the activity is started.
     */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onContactResult);
    /**
     * A 1-based page index; the request offset is pageSize * (pageNumber - 1), so page 3 of 20
     * starts at 40.
     */
    public int pageNumber = 1;
    public int pageSize = 20;


    @Override
    public void onEvent() {
        mBinding.srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes onSucceed clear applyList and re-enable load-more
                // instead of appending.
                pageNumber = 1;
                reload();
            }
        });

        mBinding.srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request is sent; onFail decrements it again, so the same
                // page is asked for on the next load-more.
                pageNumber = pageNumber + 1;
                reload();
            }
        });

        click(mIvLeftBack, v -> onBackClick(v));
        // a request that came in while the list is open
        LiveDataBus.getInstance().with("updateFriendApplyNum").observe(this, o -> {
            // Resetting to page 1 replaces the whole list with fresh server data.
            pageNumber = 1;
            reload();
        });
    }

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.srlRefresh);
        setTitle(getString(R.string.contact_new_friend));
        // A snapshot of the map, refreshed again only after a swipe delete.
        friendApplyMap = DbManager.getInstance().getFriendApplyManager().getApplyMap();
        adapter = new NewFriendAdapter(R.layout.item_contact_new_friend, applyList);
        mBinding.rvContactNewFriend.setAdapter(adapter);
        mBinding.rvContactNewFriend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Flushes only once scrolling has stopped and the activity is not finishing;
                // onDestroy writes anything left over.
                if (!isFinishing() && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    /** 滑动完成, 在这里更新添加到数据库 **/
                    for (ApplyListApi.ApplyListResult.RowsBean exposure : pendingExposures) {
                        DbManager.getInstance().getFriendApplyManager().updateStatus(exposure.getBeStatus(), exposure.getHashKey());
                    }
                    // Cleared after writing so the same rows are not written again on the next
                    // idle state.
                    pendingExposures.clear();
                }
            }
        });

        adapter.setOnItemClickListener(new NewFriendAdapter.OnItemClickListener() {
            @Override
            public void onSwipeDelete(SwipeMenuLayout menu, int position) {
                // Ignores positions outside the current data, which can happen after a reload has
                // cleared or shortened the list.
                if (position < 0 || position >= adapter.getData().size()) {
                    return;
                }
                ApplyListApi.ApplyListResult.RowsBean item = adapter.getItem(position);
                // A record with status 2 and the current time; the map is reloaded afterwards so
                // later loads, which skip hashKeys found in the map, can leave this row out.
                FriendApplyEntity record = new FriendApplyEntity(item.getHashKey(), 2, TimeUtils.getCurrentTime() + "", -1);
                //加入数据库未处理的申请
                DbManager.getInstance().getFriendApplyManager().insert(record);
                //刷新缓存数据
                friendApplyMap = DbManager.getInstance().getFriendApplyManager().getApplyMap();
                adapter.remove(item);
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ApplyListApi.ApplyListResult.RowsBean data = NewFriendActivity.this.adapter.getItem(position);

                if (view.getId() == R.id.contact_item_new_friend_root) {

                    // Picks the other party: fromUserUid, unless that is the logged-in user, in
                    // which case beUserUid is used.
                    String userId = data.getFromUserUid();
                    boolean arrow = true;
                    // A beStatus of 1 always clears the isWaitPassVerification flag. For example,
                    // if B applied to me with status 0, userId stays B and the flag stays true.
                    if (data.getBeStatus() == 1) {
                        if (userId.equals(SpManager.getInstance().getLoginInfo().getUserUID())) {
                            userId = data.getBeUserUid();
                        }
                        arrow = false;
                    }
                    if (userId.equals(SpManager.getInstance().getLoginInfo().getUserUID())) {
                        userId = data.getBeUserUid();
                        arrow = false;
                    }
                    Intent intent = new Intent(NewFriendActivity.this, ContactDetailActivity.class);
                    intent.putExtra("userId", userId);
                    intent.putExtra("isWaitPassVerification", arrow);
                    intent.putExtra("isFromNewFriend", true);
                    // The result comes back through onContactResult.
                    resultLauncher.launch(intent);

                } else if (view.getId() == R.id.tv_item_new_friend_status) {
                    acceptApply(data);
                }

            }
        });

        adapter.setExposureListener(new NewFriendAdapter.onExposureListener() {
            @Override
            public void onExposure(ApplyListApi.ApplyListResult.RowsBean item) {
                // Uses the row's equals to skip rows already queued, so each row is written at
                // most once per flush.
                if (!pendingExposures.contains(item)) {
                    pendingExposures.add(item);
                }
            }
        });


        reload();
    }

    @Override
    public boolean onHandleOnBackPressed() {
        // Returns RESULT_OK so the caller can react the same way as for the toolbar back button.
        setResult(RESULT_OK);
        finish();
        return true;
    }

    @Override
    public void onDestroy() {
        // Writes the rows exposed since the last idle scroll state, which the scroll listener
        // never flushed.
        if (pendingExposures.size() > 0) {
            for (ApplyListApi.ApplyListResult.RowsBean pendingExposure : pendingExposures) {
                DbManager.getInstance().getFriendApplyManager().updateStatus(pendingExposure.getBeStatus(), pendingExposure.getHashKey());
            }
        }
        LiveDataBus bus = LiveDataBus.getInstance();
        // 更新首页 新朋友个数跟未读消息统计
        bus.with("updateFriendApplyNum").setValue(true);
        // Called after the bus post, so the post is made while the activity is still being torn
        // down.
        super.onDestroy();

    }

    private void onBackClick(View view) {
        setResult(RESULT_OK);
        finish();
    }

    public final void showEmptyView() {
        // Sets the empty layout only once, since this can run on every failed or empty first-page
        // load.
        if (!adapter.hasEmptyView()) {
            adapter.setEmptyView(R.layout.layout_empty_apply);
        }
    }


    private void onContactResult(ActivityResult result) {
        if (result.getResultCode() != RESULT_OK) {
            return;
        }
        Intent data = result.getData();
        if (data == null) {
            return;
        }
        // Any result without a non-empty contactId leaves the list as it is.
        String contactId = data.getStringExtra("contactId");
        if (TextUtils.isEmpty(contactId)) {
            return;
        }
        // 找到当前好友的位置
        for (ApplyListApi.ApplyListResult.RowsBean item : applyList) {
            String userId = item.getFromUserUid();
            if (userId.equals(SpManager.getInstance().getLoginInfo().getUserUID())) {
                userId = item.getBeUserUid();
            }
            if (contactId.equals(userId)) {
                break;
            }
        }
        // Reached for any non-empty contactId; autoRefresh fires the refresh listener, which
        // reloads page 1.
        mBinding.srlRefresh.autoRefresh();
    }

    private void reload() {
        loadApplyList();
    }

    public final void loadApplyList() {
        // Computed before the request, using whatever pageNumber the caller has just set.
        int pageStart = pageSize * (pageNumber - 1);
        // Hidden again in both onSucceed and onFail.
        showLoadingDialog("");
        HttpEngine.request(this, new ApplyListApi().setPageNumber(pageNumber).setPageSize(pageSize)
                .setPageStart(pageStart).setUserUid(SpManager.getInstance().getLoginInfo().getUserUID()), new SimpleHttpCallback<HttpData<ApplyListApi.ApplyListResult>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<ApplyListApi.ApplyListResult> result) {
                // Null rows on page 1 show the empty view, and on later pages turn off load-more.
                // An empty but non-null list takes the else branch instead.
                if (result.getData() == null || result.getData().getRows() == null) {
                    if (pageNumber == 1) {
                        showEmptyView();
                    } else {
                        mBinding.srlRefresh.setEnableLoadMore(false);
                    }
                } else {
                    if (pageNumber == 1) {
                        // Only page 1 replaces the list; later pages append to it.
                        applyList.clear();
                        mBinding.srlRefresh.setEnableLoadMore(true);
                    }
                    List<ApplyListApi.ApplyListResult.RowsBean> filterData = new ArrayList<>();
                    // When the map is empty, every row is copied without checking.
                    if (!friendApplyMap.isEmpty()) {
                        for (int i = 0; i < result.getData().getRows().size(); i++) {
                            if (!friendApplyMap.containsKey(result.getData().getRows().get(i).getHashKey())) {
                                filterData.add(result.getData().getRows().get(i));
                            }
                        }
                    } else {
                        filterData.addAll(result.getData().getRows());
                    }
                    applyList.addAll(filterData);
                    adapter.notifyDataSetChanged();
                }
                // Both are finished, because either a refresh or a load-more may have started this
                // request.
                mBinding.srlRefresh.finishRefresh();
                mBinding.srlRefresh.finishLoadMore();

                hideDialog();
            }

            @Override
            public void onFail(Exception e) {
                hideDialog();
                if (pageNumber == 1) {
                    showEmptyView();
                } else {
                    // Rolls back the increment from onLoadMore so the failed page can be requested
                    // again.
                    pageNumber = pageNumber - 1;
                }
                mBinding.srlRefresh.finishRefresh();
                mBinding.srlRefresh.finishLoadMore();
            }
        });


    }

    public final void acceptApply(ApplyListApi.ApplyListResult.RowsBean item) {
        // The logged-in user accepts, and the applicant is the row's fromUserUid.
        String userId = SpManager.getInstance().getLoginInfo().getUserUID();
        String friendId = item.getFromUserUid();
        HttpEngine.request(this, new PassApplyApi().setUserUid(userId).setFriendUserUid(friendId), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // Null or false data counts as failure: a toast is shown and the list is left
                // unchanged.
                if (result.getData() == null || !result.getData()) {
                    ToastUtil.showUpperToast(R.string.common_operate_fail);
                    return;
                }
                // Page 1 is reloaded after the contact is fetched, so the accepted row shows its
                // new status.
                pageNumber = 1;
                //添加到通讯录
                ContactInitializer.fetchFriendDetail(friendId, userId);
                // 变成已添加好友状态
                reload();
            }
        });

    }
}
