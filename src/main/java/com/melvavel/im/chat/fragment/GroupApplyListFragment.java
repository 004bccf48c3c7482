/*
 * Loads a user's group join requests page by page into a list, lets the user approve or reject
 * them singly or in a batch after a confirm popup, and patches the shown rows from the server's
 * verdict. newInstance stores groupId and type as arguments, and initView reads them, builds the
 * adapter and fires the first load. initData wires the buttons, row clicks and pull-to-refresh
 * onto that adapter, so initView must run first. Every page goes through loadApplyList into
 * handleListResult, which uses the shared pageNum to replace or append rows. Decisions go from a
 * row button or submitSelected to showConfirmPopup, verifyApply and applyVerifyResults.
 */
package com.melvavel.im.chat.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvavel.base.fragment.BaseFragment;
import com.melvavel.base.http.HttpExceptionHandler;
import com.melvavel.base.utils.IntentUtil;
import com.melvavel.base.utils.LiveDataBus;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.base.view.custom.CustomRightPrimaryPopup;
import com.melvavel.base.view.custom.RecycleViewDivider;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.adapter.GroupApplyAdapter;
import com.melvavel.im.chat.api.GroupApplyListApi;
import com.melvavel.im.chat.api.GroupApplyListByUserIdApi;
import com.melvavel.im.chat.api.GroupApplyVerifyApi;
import com.melvavel.im.chat.databinding.FragmentGroupAidAllBinding;
import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.db.entity.GroupListEntity;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupApplyListFragment extends BaseFragment<FragmentGroupAidAllBinding> {
    /**
     * pageSize is sent unchanged with every request. pageNum starts at 1, is raised only in
     * handleListResult, and is set back to 1 on pull-to-refresh or a group update.
     */
    public int pageSize = 15;//每页15条数据
    public int pageNum = 1;//当前页
    /**
     * Read once when the fragment is built and falls back to an empty string when no user info is
     * stored. The same value is sent as the user in the list request and as the verifier in the
     * verify request.
     */
    public String userUid = SpManager.getInstance().getUserInfo() != null ? SpManager.getInstance().getUserInfo().getUserUid() : "";
    public GroupApplyAdapter adapter;
    public String groupId;
    /**
     * Read from the arguments, with 1 as the default. When it is 1 the list request sets its
     * status flag to true and the batch bar is hidden.
     */
    public int type;

    /**
     * Tracks whether the header checkbox shows checked. toggleSelectMode and the adapter's
     * select-mode listener both set it.
     */
    public boolean selectMode;

    public static GroupApplyListFragment newInstance(String groupId, int type) {
        Bundle args = new Bundle();
        GroupApplyListFragment fragment = new GroupApplyListFragment();
        args.putInt("type", type);
        args.putString("groupId", groupId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 请求网络数据
     */
    private void loadApplyList() {
        // Each request carries the user, the status flag from type, the group id and the current
        // page and size.
        HttpEngine.request(this,
                new GroupApplyListByUserIdApi().setUserUid(userUid).setBeStatusFromBoolean(type == 1).setGroupId(groupId).setPageNumber(pageNum).setPageSize(pageSize), new SimpleHttpCallback<HttpData<GroupApplyListApi.Result>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<GroupApplyListApi.Result> result) {
                        // With no data only the spinners stop. pageNum stays the same, so the next
                        // load-more asks for the same page again.
                        if (result.getData() == null) {
                            finishRefresh();
                            return;
                        }
                        handleListResult(result, true);
                    }

                    @Override
                    public void onFail(Exception e) {
                        HttpExceptionHandler.handle(e);
                        finishRefresh();
                    }

                });

    }

    /**
     * 处理数据
     */
    public final void handleListResult(HttpData<GroupApplyListApi.Result> listData, boolean beInit) {
        // Page 1 replaces the whole list and later pages append. If the first page has null or
        // empty records, the batch bar and divider are hidden. A later page is added only when its
        // records list is non-null.
        if (pageNum == 1) {
            if (listData.getData() != null) {
                fillGroupNames(listData, beInit);
                adapter.setList(listData.getData().getRecords());
                if (listData.getData().getRecords() == null || listData.getData().getRecords().isEmpty()) {
                    binding.bottomLl.setVisibility(View.GONE);
                    binding.divider.setVisibility(View.GONE);
                }
            }
        } else {
            if (listData.getData() != null && listData.getData().getRecords() != null) {
                fillGroupNames(listData, beInit);
                adapter.addData(listData.getData().getRecords());
            }
        }
        finishRefresh();
        // Only an empty, non-null records list ends paging. Example: page 1 returns 15 rows, so
        // pageNum becomes 2 and load-more stays open. A later empty page then shows no-more-data
        // and leaves pageNum as it is. Null records take the else branch and still raise pageNum.
        if (listData.getData() != null && listData.getData().getRecords() != null && listData.getData().getRecords().isEmpty()) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            pageNum++;
            binding.refreshLayout.finishLoadMore();
        }
    }

    public final void fillGroupNames(HttpData<GroupApplyListApi.Result> listData, boolean beInit) {
        // Expects listData.getData() to be non-null, which both callers check first. Each group
        // name is taken from the local group table, and the server's name is kept when the group
        // is not stored there. loadApplyList always passes true for beInit.
        if (beInit && listData.getData().getRecords() != null) {
            for (GroupApplyListApi.Result.RecordsBean record : listData.getData().getRecords()) {
                GroupListEntity groupList = DbManager.getInstance().getGroupListManager().getGroup(record.getGroupId());
                record.setGroupName(groupList == null ? record.getGroupName() : groupList.getGroupName());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_group_aid_all;
    }

    @Override
    public void initView() {
        // Assumes the arguments bundle exists, which it does when the fragment comes from
        // newInstance.
        this.groupId = getArguments().getString("groupId");
        this.type = getArguments().getInt("type", 1);
        // The last adapter argument is true only when a non-empty groupId was passed.
        adapter = new GroupApplyAdapter(R.layout.item_group_aid, type, !TextUtils.isEmpty(groupId));
        binding.rv.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, R.drawable.divider_chat, true));
        binding.rv.setAdapter(adapter);
        // The empty view is inflated without a parent, and its no-data text is hidden when
        // present.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_chat_hist_no_data, null);
        TextView noDataTv = emptyView.findViewById(R.id.no_data_tv);
        if (noDataTv != null) {
            noDataTv.setVisibility(View.GONE);
        }
        adapter.setEmptyView(emptyView);
        if (type == 1) {
            binding.bottomLl.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        }
        // If a conversation with this fixed id exists, its read tag is set before the first load.
        ConversationEntity conversation = OIM.getInstance().getConversationManager().getConversationEntity("100008");
        if (conversation != null) {
            OIM.getInstance().getConversationManager().setReadTag(conversation, 0, true);
        }
        loadApplyList();
        // a new request to one of the groups is pushed as a change of that group (not the one before opening)
        Pair<?, ?> before = LiveDataBus.getInstance().with("updateGroup", Pair.class).getValue();
        LiveDataBus.getInstance().with("updateGroup", Pair.class).observe(getViewLifecycleOwner(), pair -> {
            if (pair != before) {
                pageNum = 1;
                loadApplyList();
            }
        });
    }

    @Override
    public void initData() {
        setDebouncingClickListener(binding.checkboxLl, this::onCheckboxClick);
        setDebouncingClickListener(binding.refuseBtn, this::onRefuseClick);
        setDebouncingClickListener(binding.agreeBtn, this::onAgreeClick);
        // Agree and refuse wrap the single row in a list, so single and batch decisions share
        // showConfirmPopup. A tap on the avatar opens the contact detail screen by class name with
        // the invited user's id.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.checkBox || viewId == R.id.item_group_apply_root) {
                    // The outer adapter field is named explicitly because the callback parameter
                    // shadows it.
                    GroupApplyListFragment.this.adapter.toggleSelection(position);
                } else if (viewId == R.id.agree_btn) {
                    List<GroupApplyListApi.Result.RecordsBean> records = new ArrayList<>();
                    records.add(GroupApplyListFragment.this.adapter.getItem(position));
                    showConfirmPopup(true, records);
                } else if (viewId == R.id.refuse_btn) {
                    List<GroupApplyListApi.Result.RecordsBean> records = new ArrayList<>();
                    records.add(GroupApplyListFragment.this.adapter.getItem(position));
                    showConfirmPopup(false, records);
                } else if (viewId == R.id.avatar) {
                    Intent intent = IntentUtil.createIntent("com.melvavel.imsdk.contact.activity.ContactDetailActivity");
                    intent.putExtra("userId", GroupApplyListFragment.this.adapter.getItem(position).getBeInviteUserId());
                    startActivity(intent);
                }
            }
        });
        // Load-more requests the current pageNum. Refresh first resets it to 1, so
        // handleListResult replaces the rows instead of appending.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadApplyList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                loadApplyList();

            }
        });
        // Keeps selectMode and the header checkbox in step when the adapter itself reports a
        // change of select mode.
        adapter.setSelectModeListener(new GroupApplyAdapter.SelectModeChangeListener() {
            @Override
            public void onSelectModeChanged(boolean isSelectMode) {
                selectMode = isSelectMode;
                if (isSelectMode) {
                    binding.checkBox.setBackgroundResource(R.drawable.ic_checkbox_checked);
                } else {
                    binding.checkBox.setBackgroundResource(R.drawable.ic_check_box_uncheck);
                }
            }
        });
    }

    private void onRefuseClick(View view) {
        submitSelected(false);
    }

    /**
     * Stops both the refresh and load-more spinners, whichever one is running.
     */
    public final void finishRefresh() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * Checking the header selects every row through the adapter, and unchecking makes the adapter
     * leave select mode.
     */
    public final void toggleSelectMode() {
        selectMode = !selectMode;
        if (selectMode) {
            binding.checkBox.setBackgroundResource(R.drawable.ic_checkbox_checked);
            adapter.selectAll();
        } else {
            binding.checkBox.setBackgroundResource(R.drawable.ic_check_box_uncheck);
            adapter.exitSelectMode();
        }
    }

    private void onAgreeClick(View v) {
        submitSelected(true);
    }

    private void onCheckboxClick(View v) {
        toggleSelectMode();

    }

    public final void submitSelected(boolean isAgree) {
        // A null or empty selection only shows a toast, and no popup opens.
        List<GroupApplyListApi.Result.RecordsBean> results = adapter.getSelectedItems();
        if (results == null || results.isEmpty()) {
            ToastUtil.showUpperToast(R.string.multi_mode_no_data_select);
            return;
        }
        showConfirmPopup(isAgree, results);
    }

    public final void showConfirmPopup(boolean isAgree, List<GroupApplyListApi.Result.RecordsBean> records) {
        // The popup is shown before its listener is attached, but nothing is sent until confirm is
        // tapped. Each record becomes a MemReq of its group id and request uuid.
        CustomRightPrimaryPopup customRightPrimaryPopup = new CustomRightPrimaryPopup(getActivity(), "", getResources().getString(isAgree ? R.string.group_apply_agree_pop_content : R.string.group_apply_refuse_pop_content));
        new XPopup.Builder(getActivity()).hasNavigationBar(false)
                .asCustom(customRightPrimaryPopup).show();
        customRightPrimaryPopup.setOnConfirmClickListener(new CustomRightPrimaryPopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                List<GroupApplyVerifyApi.MemReq> steps1 = new ArrayList<>();
                for (GroupApplyListApi.Result.RecordsBean childstream : records) {
                    steps1.add(new GroupApplyVerifyApi.MemReq(childstream.getGroupId(), childstream.getMemreqUuid()));
                }
                verifyApply(isAgree, steps1);
            }

        });
    }

    public final void verifyApply(boolean verifyStatus, List<GroupApplyVerifyApi.MemReq> memReq) {
        // On success with null data a failure toast is shown and the rows stay untouched. On
        // failure the error goes to the shared handler.
        HttpEngine.request(this, new GroupApplyVerifyApi().setVerifyStatusFromBoolean(verifyStatus).setVerfiyUserId(userUid).setMemreqParams(memReq), new SimpleHttpCallback<HttpData<JsonElement>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<JsonElement> result) {
                if (result.getData() == null) {
                    ToastUtil.showUpperToast(getResString(R.string.common_operate_fail));
                    return;
                }
                // The custom deserializer is registered because each array element is an object
                // whose request key is not fixed.
                GsonBuilder gsonBuilder=new GsonBuilder();
                gsonBuilder.registerTypeAdapter(GroupApplyVerifyApi.Result.class,new GroupApplyVerifyResultDeserializer());
                Gson gson = gsonBuilder.create();
                // 使用 Gson 将 JSON 解析为 GroupApplyVerifyApi.Result 列表
                List<GroupApplyVerifyApi.Result> entityList = gson.fromJson(result.getData(), new TypeToken<ArrayList<GroupApplyVerifyApi.Result>>(){}.getType());
                applyVerifyResults(entityList);
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handle(e);
            }
        });
    }

    public final void applyVerifyResults(List<GroupApplyVerifyApi.Result> results) {
        // Shown rows are indexed by request uuid, and if two rows share a uuid the later one wins.
        List<GroupApplyListApi.Result.RecordsBean> applyListEntities = adapter.getData();
        Map<String, GroupApplyListApi.Result.RecordsBean> applyListEntityMap = new HashMap<>();
        for (GroupApplyListApi.Result.RecordsBean applyListEntity : applyListEntities) {
            applyListEntityMap.put(applyListEntity.getMemreqUuid(), applyListEntity);
        }
        for (GroupApplyVerifyApi.Result result : results) {
            // Only verdicts that are true and match a shown row change anything. That row gets
            // beStatus parsed as an int, which needs a numeric string because parseInt throws
            // otherwise, and the row is redrawn. Example: a verdict with beStatus "1" for uuid
            // "u-1" sets that row's status to 1.
            GroupApplyListApi.Result.RecordsBean recordsBean = applyListEntityMap.get(result.getMemreqUuid2());
            if (result.isResult() && recordsBean != null) {
                int position = adapter.getItemPosition(recordsBean);
                recordsBean.setBeStatus(Integer.parseInt(result.getBeStatus()));
                adapter.notifyItemChanged(position);
            }
        }
        // Select mode is left after every reply, whatever the single verdicts were.
        adapter.exitSelectMode();
    }
    /**
     * Turns one verdict object into a Result. beStatus is kept as a string, and every other key is
     * treated as a request uuid whose boolean value is the outcome.
     */
    public class GroupApplyVerifyResultDeserializer implements JsonDeserializer<GroupApplyVerifyApi.Result> {
        @Override
        public GroupApplyVerifyApi.Result deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            JsonObject jsonObject = json.getAsJsonObject();
            GroupApplyVerifyApi.Result result = new GroupApplyVerifyApi.Result();

            // 解析 beStatus 字段
            if (jsonObject.get("beStatus") != null) {
                result.setBeStatus(jsonObject.get("beStatus").getAsString());
            }

            // 遍历 JSON 对象中的所有键值对
            for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                // 如果键不是 beStatus，则将其视为其他键值对
                if (!entry.getKey().equals("beStatus")) {
                    // If more than one key besides beStatus is present, the last one iterated
                    // overwrites the uuid and outcome. Example: {"beStatus":"1","u-1":true} gives
                    // beStatus "1", uuid "u-1" and result true.
                    result.setMemreqUuid2(entry.getKey());
                    result.setResult(entry.getValue().getAsBoolean());
                }
            }

            return result;
        }
    }
}
