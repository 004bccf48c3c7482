/*
 * Shows the groups the logged-in user belongs to, sorted by SortComparator, and opens a group chat
 * when one is tapped. loadGroups fills the copy-on-write groups list on an IO thread and hands it
 * to the adapter on the main thread. Four bus events keep the list current: a full reload, removal
 * of one group by id, a database refresh of one group with an optional re-sort, and insertion of a
 * new group. initView builds the adapter and starts a load, and onResume reloads each time the
 * fragment returns to the foreground.
 */
package com.melvavel.imsdk.contact.fragment;

import android.content.Intent;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melvavel.base.fragment.BaseFragment;
import com.melvavel.base.utils.IntentUtil;
import com.melvavel.base.utils.LiveDataBus;
import com.melvavel.base.utils.SpManager;
import com.melvavel.imsdk.contact.R;
import com.melvavel.imsdk.contact.adapter.GroupListAdapter;
import com.melvavel.imsdk.contact.databinding.FragmentContactTabGroupBinding;
import com.melvavel.imsdk.contact.util.SortComparator;
import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.db.entity.GroupListEntity;
import com.melvavel.jimsdk.imageloader.ImageLoader;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ContactTabGroupFragment extends BaseFragment<FragmentContactTabGroupBinding> {

    public int tabIndex = 0;
    public String userUid = "";
    public GroupListAdapter adapter;
    /**
     * Written on the IO thread in loadGroups and read on the main thread; a copy-on-write list
     * lets each reader iterate a stable snapshot while it is being replaced.
     */
    public List<GroupListEntity> groups = new CopyOnWriteArrayList<>();
    /**
     * Created in initView; the null checks elsewhere create it if a sort runs first.
     */
    public SortComparator sortComparator;

    @Override
    public void initView() {
        userUid = SpManager.getInstance().getLoginInfo().getUserUID();
        sortComparator = new SortComparator();
        initAdapter();
    }

    @Override
    public void initData() {
        // 当前登录用户所在的群组列表更新
        LiveDataBus.getInstance().with("updateGroupList", String.class)
                .observe(getViewLifecycleOwner(), this::refreshGroups);
        // 群组被删除
        LiveDataBus.getInstance().with("deleteGroup", String.class)
                .observe(getViewLifecycleOwner(), this::removeGroup);
        // 群组信息更新, pair的第二部分为true时需要重新排序.
        LiveDataBus.getInstance().with("updateGroup", Pair.class)
                .observe(getViewLifecycleOwner(), this::updateGroup);

        // 通知添加了一个新的群
        LiveDataBus.getInstance().with("addGroup", GroupListEntity.class)
                .observe(getViewLifecycleOwner(), this::addGroup);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact_tab_group;
    }

    private void initAdapter() {
        adapter = new GroupListAdapter(R.layout.item_contact_group);
        // Taps at a position with no item are ignored; others start the group chat with id, name
        // and avatar extras.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            GroupListEntity group = this.adapter.getItem(position);
            if (group == null) {
                return;
            }
            final String CHAT_ACTIVITY = "com.melvavel.im.chat.activity.GroupChatActivity";
            Intent intent = IntentUtil.createIntent(CHAT_ACTIVITY);
            intent.putExtra("chatId", group.getGroupId());
            intent.putExtra("chatName", group.getGroupName());
            intent.putExtra("chatAvatar", group.getGroupAvatar());
            startActivity(intent);
        });
        binding.rvGroup.setAdapter(adapter);
        // The tag carries the tab index, e.g. inner_2 for index 2.
        binding.rvGroup.setTag("inner_" + tabIndex);

        // A pool of this list's own, keeping up to 20 recycled views of type 0.
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        pool.setMaxRecycledViews(0, 20);
        binding.rvGroup.setRecycledViewPool(pool);

        binding.rvGroup.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                FragmentActivity activity = getActivity();
                if (activity == null || !isAdded()) {
                    return;
                }
                // 列表的滑动状态变化, 主要是对图片的加载性能优化.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        ImageLoader.getInstance().resume(activity);
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        ImageLoader.getInstance().pause(activity);
                        break;
                }
            }
        });

        // 空界面
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_contact_list_no_data, null);
        TextView tvNoData = emptyView.findViewById(R.id.tv);
        ImageView ivNoData = emptyView.findViewById(R.id.iv);
        if (tvNoData != null) {
            tvNoData.setText(getResString(R.string.contact_group_list_empty_tip));
        }
        if (ivNoData != null) {
            ivNoData.setImageResource(R.mipmap.bg_list_empty);
        }
        adapter.setEmptyView(emptyView);
        loadGroups();
    }

    private void loadGroups() {
        // If no adapter exists yet it builds one, and initAdapter ends by calling back here to
        // load.
        if (adapter == null) {
            initAdapter();
        } else {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
                @Override
                public Void doInBackground() throws Throwable {
                    List<GroupListEntity> list = DbManager.getInstance().getGroupListManager().getAll();
                    if (sortComparator == null) {
                        sortComparator = new SortComparator();
                    }
                    // The database list is sorted before groups is cleared and refilled in that
                    // order.
                    Collections.sort(list, sortComparator);
                    groups.clear();
                    groups.addAll(list);
                    return null;
                }

                @Override
                public void onSuccess(Void result) {
                    // Hands groups to the adapter and redraws every row.
                    adapter.setList(groups);
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onResume() {
        // Reloads on every resume, so changes made while the fragment was away appear.
        super.onResume();
        loadGroups();
    }

    public static ContactTabGroupFragment newInstance(int index) {
        ContactTabGroupFragment fragment = new ContactTabGroupFragment();
        fragment.tabIndex = index;
        return fragment;
    }

    /**
     * The event's string is ignored; any update triggers a full reload.
     */
    public final void refreshGroups(String s) {
        loadGroups();
    }

    /**
     * 从列表中移除一个群组
     */
    public final void removeGroup(String groupId) {
        // A probe carrying only the group id; whether the adapter finds a row to remove is decided
        // by GroupListEntity equality.
        GroupListEntity entity = new GroupListEntity();
        entity.setGroupId(groupId);
        adapter.remove(entity);
    }

    /**
     * 更新某个群组
     */
    public final void updateGroup(Pair<String, Boolean> pair) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<GroupListEntity>() {
            @Override
            public GroupListEntity doInBackground() throws Throwable {
                // pair.first is the group id to read back from the database.
                return DbManager.getInstance().getGroupListManager().getGroup(pair.first);
            }

            @Override
            public void onSuccess(GroupListEntity result) {
                // Only groups already in the list are updated; an unknown group, or none found in
                // the database, changes nothing.
                if (groups == null || !groups.contains(result)) {
                    return;
                }
                // The index is taken before any sort, so it is only valid for the single-row
                // redraw.
                int index = groups.indexOf(result);
                // 找到后先更新
                groups.set(index, result);
                // 需要时重新排序
                if (pair.second) {
                    if (sortComparator == null) {
                        sortComparator = new SortComparator();
                    }
                    Collections.sort(groups, sortComparator);
                    adapter.notifyDataSetChanged();
                } else {
                    //  更新此条目
                    adapter.notifyItemChanged(index);
                }
            }
        });
    }

    public final void addGroup(GroupListEntity entity) {
        // A null event is ignored.
        if (entity == null) {
            return;
        }
        groups.add(entity);
        if (sortComparator == null) {
            sortComparator = new SortComparator();
        }
        // Sorted in a copy, then groups is cleared and refilled in that order; e.g. with [B, D]
        // and a new C that the comparator ranks between them, the list becomes [B, C, D].
        ArrayList<GroupListEntity> temp = new ArrayList<>(groups);
        Collections.sort(temp, sortComparator);
        groups.clear();
        groups.addAll(temp);
        adapter.notifyDataSetChanged();
    }
}
