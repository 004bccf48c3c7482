/*
 * Shows contacts sorted into their subsets as a two-level list of group headers and member rows.
 * The list is rebuilt on an IO thread on every onResume and on every "updateSubsetList" bus event.
 * Each group's members are ordered online, then offline, then disabled, and the group's online
 * count is set at the same time. An online-status callback re-sorts only the group that holds the
 * changed friend. The adapter and comparator are shared by the main thread and the background
 * tasks. Long-pressing a group header opens a popup that leads to the subset manager screen.
 */
package com.melvavel.imsdk.contact.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvavel.base.fragment.BaseFragment;
import com.melvavel.base.utils.LiveDataBus;
import com.melvavel.base.utils.OnlineStatusHelper;
import com.melvavel.base.utils.SpManager;
import com.melvavel.imsdk.contact.R;
import com.melvavel.imsdk.contact.activity.ContactDetailActivity;
import com.melvavel.imsdk.contact.activity.SubsetManagerActivity;
import com.melvavel.imsdk.contact.adapter.ContactSubsetAdapter;
import com.melvavel.imsdk.contact.databinding.FragmentContactTabSubsetBinding;
import com.melvavel.imsdk.contact.pop.SubsetManagerPop;
import com.melvavel.imsdk.contact.util.ContactUtil;
import com.melvavel.imsdk.contact.util.SortComparator;
import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.db.entity.ContactEntity;
import com.melvavel.jimsdk.db.entity.SubsetEntity;
import com.melvavel.jimsdk.jetim.callback.interfaces.OnlineStatusCallback;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.melvavel.base.utils.UiModeUtil;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * @描述： 好友分组
 */
public class ContactTabSubsetFragment extends BaseFragment<FragmentContactTabSubsetBinding> {

    private ContactSubsetAdapter adapter;
    /**
     * Only used to build the RecyclerView tag in setupAdapter.
     */
    private int position = 0;
    private String userUid = "";
    private SortComparator comparator;

    /**
     * Kept in a final field so the same callback instance passed to addCallback can be passed to
     * removeCallback in onDestroy; a fresh method reference would not match.
     */
    private final OnlineStatusCallback onlineStatusCallback = this::onOnlineStatusChanged;

    public static ContactTabSubsetFragment newInstance(int position) {
        ContactTabSubsetFragment fragment = new ContactTabSubsetFragment();
        fragment.position = position;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact_tab_subset;
    }

    @Override
    public void initView() {
        userUid = SpManager.getInstance().getLoginInfo().getUserUID();
        // 默认显示loading，避免空白
        binding.contentLoading.setVisibility(View.VISIBLE);
        // The list stays hidden until loadSubsetList's success step calls
        // updateContentVisibility(true).
        binding.rvGroup.setVisibility(View.GONE);
        comparator = new SortComparator();
        setupAdapter();
    }

    @Override
    public void initData() {
        // Registered here and removed in onDestroy, so the callback outlives the view between
        // onDestroyView and onDestroy.
        OnlineStatusHelper.getInstance().addCallback(onlineStatusCallback);
        // 监听分组列表更新事件
        LiveDataBus.getInstance().with("updateSubsetList", String.class)
                .observe(getViewLifecycleOwner(), this::onSubsetListUpdated);
    }

    @Override
    public void onResume() {
        // Runs on every return to the foreground, so each resume triggers a full rebuild and
        // re-sort.
        super.onResume();
        // 页面回到前台时，重新加载分组列表以反映最新的分组状态和成员分配
        loadSubsetList();
    }

    private void setupAdapter() {
        // Member taps go to onChildClick; long presses on any row go to onItemLongClick, which
        // acts only on group headers.
        adapter = new ContactSubsetAdapter(this::onChildClick);
        
        adapter.setOnItemLongClickListener(this::onItemLongClick);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.rvGroup.setLayoutManager(layoutManager);
        binding.rvGroup.setAdapter(adapter);
        binding.rvGroup.setNestedScrollingEnabled(false);
        // Tags the list with this fragment's position, e.g. position 2 gives "inner_2".
        binding.rvGroup.setTag("inner_" + position);
        // With no item animator, notifyItemChanged and the node replacement in refreshSubset
        // redraw at once without change animations.
        disableItemAnimator();

        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_contact_list_no_data, null);

        TextView tv = emptyView.findViewById(R.id.tv);

        ImageView iv = emptyView.findViewById(R.id.iv);

        // Null checks guard against the empty layout lacking these ids.
        if (tv != null) {
            tv.setText(getResString(R.string.contact_subset_list_empty_tip));
        }
        if (iv != null) {
            iv.setImageResource(R.mipmap.bg_list_empty);
        }

        adapter.setEmptyView(emptyView);
    }

    private void loadSubsetList() {
        // When the adapter is missing, it is only built here and nothing loads; the next onResume
        // or bus event does the load.
        if (adapter == null) {
            setupAdapter();
            return;
        }

        // 已有数据时直接显示列表
        updateContentVisibility(false);

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ContactSubsetAdapter.ParentVO>>() {
            @Nullable
            @Override
            public List<ContactSubsetAdapter.ParentVO> doInBackground() throws Throwable {
                long start = System.currentTimeMillis();
                List<ContactSubsetAdapter.ParentVO> parentVOS = ContactUtil.getInstance().buildParentList();
                long end = System.currentTimeMillis();
                long cost = end - start;
                String s = cost + "";
                // Created lazily here on the IO thread when initView has not set it yet.
                if (comparator == null) {
                    comparator = new SortComparator();
                }
                for (ContactSubsetAdapter.ParentVO parentVO : parentVOS) {
                    sortChildren(parentVO, comparator);
                }
                return parentVOS;
            }

            @Override
            public void onSuccess(@Nullable List<ContactSubsetAdapter.ParentVO> parentVOS) {
                // 这里主要是用于处理数据成功之后的一些事情，但因为数据我们已经在后台操作好了，直接设置给Adapter就可以了
                adapter.setList(parentVOS);
                adapter.notifyDataSetChanged();
                // Passing true shows the list even when it is empty, so the adapter's empty view
                // becomes visible.
                updateContentVisibility(true);
            }
        });
    }

    /**
     * 根据传入的标识，刷新单个分组节点数据
     */
    private void refreshSubset(String entity) {
        // The key is a friend user UID, as passed from onOnlineStatusChanged.
        if (TextUtils.isEmpty(entity)) {
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<ContactSubsetAdapter.ParentVO>() {
            @Override
            public void onSuccess(ContactSubsetAdapter.ParentVO parentVO) {
                // A null result means the key matched no stored group.
                if (parentVO == null) {
                    return;
                }
                // 找到原列表中对应的 parentVO
                int index = adapter.getData().indexOf(parentVO);
                if (index < 0) {
                    return;
                }
                ContactSubsetAdapter.ParentVO freshParentVO = (ContactSubsetAdapter.ParentVO) adapter.getData().get(index);
                // 对该分组的成员重新排序
                if (comparator == null) {
                    comparator = new SortComparator();
                }
                // Sorts the node already in the list, not the newly loaded one, so only member
                // online states and the group's online count change here.
                sortChildren(freshParentVO, comparator);
                if (freshParentVO.getChildNode() == null) {
                    return;
                }
                // Copies the children so that the list given to nodeReplaceChildData is not the
                // parent's own child list, which the replacement edits.
                List<BaseNode> nodes = new ArrayList<>(freshParentVO.getChildNode());

                // Redraws the group header so the new online count shows.
                adapter.notifyItemChanged(adapter.getItemPosition(freshParentVO));
                adapter.nodeReplaceChildData(freshParentVO, nodes);
            }

            @Override
            public ContactSubsetAdapter.ParentVO doInBackground() throws Throwable {
                // 从数据库查询单个分组
                SubsetEntity freshEntity = DbManager.getInstance().getSubsetManager().querySubsetByFriendId(entity);
                if (freshEntity == null) {
                    return null;
                }
                return new ContactSubsetAdapter.ParentVO(freshEntity);
            }
        });
    }

    /**
     * 根据分组对象对分组下的子节点排序
     */
    private void sortChildren(ContactSubsetAdapter.ParentVO parentVO, SortComparator comparator) {
        // A null child list is treated as empty, which yields an empty sorted list and an online
        // count of 0.
        List<BaseNode> children = parentVO.getChildNode();
        if (children == null) {
            children = new ArrayList<>();
        }

        List<ContactSubsetAdapter.ChildVO> disabledList = new LinkedList<>();   // 已注销
        List<ContactSubsetAdapter.ChildVO> onlineList = new LinkedList<>();     // 在线
        List<ContactSubsetAdapter.ChildVO> offlineList = new LinkedList<>();    // 离线

        OnlineStatusHelper helper = OnlineStatusHelper.getInstance();

        for (BaseNode node : children) {
            // Assumes every child node is a ChildVO; any other type throws ClassCastException.
            ContactSubsetAdapter.ChildVO childVO = (ContactSubsetAdapter.ChildVO) node;
            ContactEntity contactEntity = childVO.getContact();
            boolean isOnline = helper.isOnline(contactEntity.getFriendUserUID());
            childVO.setOnline(isOnline);

            // The disabled check comes first, so a disabled contact who is online still goes last
            // and is not counted online, though its online flag is set.
            if (contactEntity.isStatusDisabled()) {
                disabledList.add(childVO);
            } else if (isOnline) {
                onlineList.add(childVO);
            } else {
                offlineList.add(childVO);
            }
        }

        // Only the online and offline lists are sorted; disabled contacts keep their original
        // order. For example, children A online, B disabled, C offline and D online become A and D
        // sorted, then C, then B, with an online count of 2.
        Collections.sort(onlineList, comparator);
        Collections.sort(offlineList, comparator);

        // 将各组排序后合并：在线 → 离线 → 已注销
        List<BaseNode> sortedList = new ArrayList<>(onlineList.size() + offlineList.size() + disabledList.size());
        sortedList.addAll(onlineList);
        sortedList.addAll(offlineList);
        sortedList.addAll(disabledList);

        parentVO.setChildNode(sortedList);
        // 更新分组的在线人数
        parentVO.getSubset().setOnlineCount(onlineList.size());
    }

    private void onChildClick(ContactSubsetAdapter.ChildVO childVO) {
        if (childVO != null) {
            ContactDetailActivity.start(getActivity(), childVO.getContact().getFriendUserUID());
        }
    }

    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // The parameter adapter shadows the field, so the field is read through this.
        BaseNode baseNode = this.adapter.getItem(position);

        if (baseNode instanceof ContactSubsetAdapter.ParentVO) {
            showSubsetMenu(((ContactSubsetAdapter.ParentVO) baseNode).getSubset());
            // Returning true consumes the long press on a group header; member rows return false
            // so the press is not consumed.
            return true;
        }

        return false;
    }

    private void showSubsetMenu(SubsetEntity subsetEntity) {
        SubsetManagerPop pop = new SubsetManagerPop(getActivity())
                .setActionListener(this::openSubsetManager);

        // The light status bar and the dark theme both follow the current dark mode, and the
        // negative offset lifts the popup by the navigation bar height.
        new XPopup.Builder(getActivity())
                .isLightStatusBar(!UiModeUtil.isDarkMode(getActivity()))
                .hasNavigationBar(false)
                .offsetY((-getSafeNavigationBarHeight()))
                .isDarkTheme(UiModeUtil.isDarkMode(getActivity()))
                .asCustom(pop).show();

    }

    private void openSubsetManager() {
        SubsetManagerActivity.startManage(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        OnlineStatusHelper.getInstance().removeCallback(onlineStatusCallback);
    }

    private void disableItemAnimator() {
        // Does nothing when no animator is set.
        if (binding.rvGroup.getItemAnimator() == null) {
            return;
        }
        binding.rvGroup.setItemAnimator(null);
    }

    private void onOnlineStatusChanged(boolean isOnline, String userUID) {
        // The isOnline value is not used; sortChildren reads the status again from
        // OnlineStatusHelper.
        refreshSubset(userUID);
    }

    private void updateContentVisibility(boolean load) {
        // With load false, the list replaces the loading view only when data already exists.
        // Neither branch shows the loading view again.
        if (adapter != null && adapter.getData() != null && !adapter.getData().isEmpty()) {
            binding.contentLoading.setVisibility(View.GONE);
            binding.rvGroup.setVisibility(View.VISIBLE);
        } else {
            if (load) {
                binding.contentLoading.setVisibility(View.GONE);
                binding.rvGroup.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onSubsetListUpdated(String data) {
        // 分组列表更新了，重新加载列表
        loadSubsetList();
    }
}
