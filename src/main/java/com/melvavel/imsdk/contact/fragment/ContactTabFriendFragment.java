/*
 * Shows the logged-in user's friends as one list grouped by initial letter, with a letter sidebar
 * for jumping between groups. loadContacts reads friends from the local database on an IO thread,
 * sorts and groups them, and builds the sidebar letters in wordList. Its onSuccess then swaps the
 * result into the shared contacts list the adapter displays and refreshes the sidebar. Loads start
 * from initAdapter, from onResume once a contact sync time is stored, and from the
 * updateFriendsList bus event, but each runs only while the fragment is resumed. Scroll and
 * sidebar listeners keep the highlighted letter and the list position in step, and pause image
 * loading while the list moves.
 */
package com.melvavel.imsdk.contact.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvavel.base.fragment.BaseFragment;
import com.melvavel.base.utils.IntentUtil;
import com.melvavel.base.utils.LiveDataBus;
import com.melvavel.base.utils.SpManager;
import com.melvavel.imsdk.contact.R;
import com.melvavel.imsdk.contact.activity.ContactDetailActivity;
import com.melvavel.imsdk.contact.adapter.ContactAdapter;
import com.melvavel.imsdk.contact.databinding.FragmentContactTabFriendBinding;
import com.melvavel.imsdk.contact.util.SortComparator;
import com.melvavel.imsdk.contact.view.sidebar.SideBarLayout;
import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.db.entity.ContactEntity;
import com.melvavel.jimsdk.imageloader.ImageLoader;
import com.blankj.utilcode.util.SDKSPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactTabFriendFragment extends BaseFragment<FragmentContactTabFriendBinding> {

    /**
     * Login user id, read in initView; it forms the preference key that onResume checks.
     */
    public String userUid = "";
    /**
     * Set by newInstance; it only feeds the list's tag.
     */
    public int tabIndex = 0;
    public SortComparator sortComparator;
    public ContactAdapter adapter;
    public LinearLayoutManager layoutManager;
    public int scrollState = -1;
    /**
     * Backing list the adapter is built on; onSuccess clears and refills it in place on the main
     * thread, so the adapter keeps the same instance.
     */
    public List<ContactEntity> contacts = new ArrayList<>();
    public int pageNumber = 1;
    public int pageSize = 100;
    /**
     * Sidebar letters of enabled contacts in first-seen order; filled by the background task and
     * sorted in onSuccess.
     */
    public List<String> wordList = new ArrayList<>();

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Per-user key, e.g. ContactList_lastSyncTime_u1 for user u1; a missing entry reads as the
        // default 0.
        String listLastSyncTimeKey = "ContactList_lastSyncTime_" + userUid;
        long lastSyncTime = SDKSPUtils.getInstance().getLong(listLastSyncTimeKey, 0L);
        // Zero means no contact sync is recorded for this user, so no load starts and the loading
        // view stays up.
        if (lastSyncTime == 0) {
            binding.contentLoading.setVisibility(View.VISIBLE);
        } else {
            loadContacts();
        }
    }


    /**
     * Swaps the loading view for the list and sidebar. With false it does nothing while contacts
     * is empty; loadContacts passes true, so an empty result still reveals the list, which then
     * shows the adapter's empty view.
     */
    public final void showListContent(boolean isNotifyAdapter) {
        if (contacts.isEmpty() && !isNotifyAdapter) {
            return;
        }
        binding.contentLoading.setVisibility(View.GONE);
        binding.rvFriend.setVisibility(View.VISIBLE);
        binding.sbvFriend.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        userUid = SpManager.getInstance().getLoginInfo().getUserUID();
        scrollState = -1;
        // The observer is bound to this fragment, and each event asks for a reload, which still
        // needs the fragment to be resumed.
        LiveDataBus.getInstance().with("updateFriendsList", String.class)
                .observe(this, s -> loadContacts());
        // Only the loading view shows at first; showListContent reveals the list and sidebar once
        // data arrives.
        binding.contentLoading.setVisibility(View.VISIBLE);
        binding.rvFriend.setVisibility(View.GONE);
        binding.sbvFriend.setVisibility(View.GONE);
        initAdapter();
        initListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact_tab_friend;
    }

    public static ContactTabFriendFragment newInstance(int index) {
        ContactTabFriendFragment fragment = new ContactTabFriendFragment();
        fragment.tabIndex = index;
        return fragment;
    }

    private void initAdapter() {
        // The adapter wraps the contacts field itself, so in-place changes to that list appear
        // after a notify.
        adapter = new ContactAdapter(R.layout.item_contact, contacts);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.rvFriend.setLayoutManager(layoutManager);
        binding.rvFriend.setAdapter(adapter);

        // The list does not pass its scrolls on to a nested-scrolling parent.
        binding.rvFriend.setNestedScrollingEnabled(false);

        // The tag carries the tab index, e.g. inner_0 for index 0.
        binding.rvFriend.setTag("inner_" + tabIndex);

        // A pool of this list's own, keeping up to 20 recycled rows of view type 0.
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        pool.setMaxRecycledViews(0, 20);
        binding.rvFriend.setRecycledViewPool(pool);

        adapter.setOnItemClickListener(this::onItemClick);

        // Inflated without a parent; the null checks let the layout lack either the text or the
        // image view.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_contact_list_no_data, null);
        TextView tvNoData = emptyView.findViewById(R.id.tv);
        ImageView ivNoData = emptyView.findViewById(R.id.iv);
        if (tvNoData != null) {
            tvNoData.setText(getResString(R.string.contact_friend_list_empty_tip));
        }
        if (ivNoData != null) {
            ivNoData.setImageResource(R.mipmap.bg_list_empty);
        }
        adapter.setEmptyView(emptyView);

        // This call returns at once unless the fragment is already resumed.
        loadContacts();
    }

    private void loadContacts() {
        // When not resumed nothing loads; a later onResume or bus event must start the load.
        if (!isResumed()) return;
        // Without an adapter it builds one, and initAdapter ends by calling back here, so a load
        // is still attempted.
        if (adapter == null) {
            initAdapter();
            return;
        }

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ContactEntity>>() {
            @Override
            public List<ContactEntity> doInBackground() throws Throwable {

                // Cleared here on the IO thread, then read and sorted in onSuccess on the main
                // thread.
                wordList.clear();

                List<ContactEntity> list = DbManager.getInstance().getContactManager().getFriendPages();

                if (sortComparator == null) {
                    sortComparator = new SortComparator();
                }
                // 先排序, 保证分组后的顺序是正确的.
                Collections.sort(list, sortComparator);
                // 分组
                Map<String, List<ContactEntity>> alphaContacts = new HashMap<>();
                // 已停用的联系人
                List<ContactEntity> recommendContacts = new ArrayList<>();
                // 遍历
                for (ContactEntity contactEntity : list) {
                    // Disabled contacts get the word # and are kept apart, to follow all letter
                    // groups, and they add no sidebar letter.
                    if (contactEntity.isStatusDisabled()) {
                        contactEntity.setWord("#");
                        recommendContacts.add(contactEntity);
                    } else {
                        // An enabled contact adds its word to the sidebar once and joins that
                        // word's group.
                        String alpha = contactEntity.getWord();
                        if (!wordList.contains(alpha)) {
                            wordList.add(alpha);
                        }
                        List<ContactEntity> data = alphaContacts.computeIfAbsent(alpha, k -> new ArrayList<>());
                        data.add(contactEntity);
                    }
                }
                // Example: groups #, B and A sort as #, A, B because # comes before letters in
                // character order; the step below moves # to the end, giving A, B, #.
                List<String> alphaList = new ArrayList<>(alphaContacts.keySet());
                // 再对字母排序
                Collections.sort(alphaList);
                // #放到最后
                if (alphaList.contains("#")) {
                    alphaList.remove("#");
                    alphaList.add("#");
                }
                // 最终放到一起. The new list is built here; the adapter's list is replaced on the
                // main thread in onSuccess, so rows never read it half filled.
                List<ContactEntity> sorted = new ArrayList<>();
                // Groups join in letter order and keep the comparator order from the full sort
                // inside each group; disabled contacts follow them.
                for (String alpha : alphaList) {
                    sorted.addAll(alphaContacts.get(alpha));
                }
                if (!recommendContacts.isEmpty()) {
                    sorted.addAll(recommendContacts);
                }

                return sorted;
            }

            @Override
            public void onSuccess(List<ContactEntity> result) {

                // 刷新列表
                contacts.clear();
                contacts.addAll(result);
                // A full redraw, since any row may have moved.
                adapter.notifyDataSetChanged();
                showListContent(true);

                if (!wordList.isEmpty()) {
                    // 对 wordList 排序.
                    Collections.sort(wordList, (String o1, String o2) -> {
                        // # sorts after every other word; other words compare with
                        // String.compareTo.
                        if (o1.equals("#")) return 1;
                        if (o2.equals("#")) return -1;
                        return o1.compareTo(o2);
                    });
                    // 如果发现sidebarList变了, 则需要刷新sidebar.
                    String[] sidebarList = wordList.toArray(new String[0]);
                    // The sidebar is reset, and the list sent to the top, only when its letters
                    // actually differ from those it shows.
                    if (!Arrays.equals(sidebarList, binding.sbvFriend.getSidebarList())) {
                        binding.sbvFriend.setSidebarList(sidebarList);
                        if (!contacts.isEmpty()) {
                            binding.rvFriend.scrollToPosition(0);
                        }
                    }
                }
            }
        });
    }

    public final void initListeners() {
        // 通过右侧快捷搜索跳转对应联系人
        binding.sbvFriend.setSideBarLayout(new SideBarLayout.OnSideBarLayoutListener() {
            @Override
            public void onLetterSelected(String word) {
                // 如果A则滚到头部.
                if ("A".equals(word)) {
                    binding.rvFriend.scrollToPosition(0);
                    return;
                }
                // 否则找到对应的位置.
                for (int i = 0; i < contacts.size(); i++) {
                    ContactEntity entity = contacts.get(i);
                    if (entity.getWord().equals(word)) {
                        if (layoutManager != null) {
                            // Offset 0 puts the group's first row at the top edge.
                            layoutManager.scrollToPositionWithOffset(i, 0);
                        }
                        break;
                    }
                }
            }
        });

        // 列表滚动事件, 主要是滚动右侧字母快捷搜索位置
        binding.rvFriend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisible = 0;
                // firstVisible stays 0 if another kind of layout manager is set.
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    firstVisible = layoutManager.findFirstVisibleItemPosition();
                }
                // 滚动时, 返回第一个可见项, 根据这一项获得其属于哪个word, 然后塞给SideBarView.
                if (!contacts.isEmpty()) {
                    // Highlights the word of the first visible row, so the sidebar follows the
                    // scroll.
                    binding.sbvFriend.setSelectedWord(contacts.get(firstVisible).getWord());
                }
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    scrollState = -1;
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                FragmentActivity activity = getActivity();
                // Scroll events can come after the fragment is detached; then there is no activity
                // to pass to the image loader.
                if (activity == null || !isAdded()) {
                    return;
                }
                // 列表的滑动状态变化, 主要是对图片的加载性能优化.
                switch (newState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        ImageLoader.getInstance().resume(activity);
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        ImageLoader.getInstance().pause(activity);
                        break;
                }
            }
        });
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ContactEntity currentContact = this.adapter.getItem(position);
        // System-type contacts open the file helper chat; all others open the contact detail
        // screen by friend user id.
        if (currentContact.isUserTypeSystem()) {
            openFileHelperChat(currentContact);
        } else {
            ContactDetailActivity.start(getActivity(), currentContact.getFriendUserUID());
        }
    }

    public final void openFileHelperChat(ContactEntity contactEntity) {
        // The chat screen is named by a class-name string passed to IntentUtil rather than by a
        // class reference; the extras use the same keys as the group chat launch.
        final String FILE_HELPER_ACTIVITY = "com.melvavel.im.chat.activity.FileHelperChatActivity";
        Intent intent = IntentUtil.createIntent(FILE_HELPER_ACTIVITY);
        intent.putExtra("chatId", contactEntity.getFriendUserUID());
        intent.putExtra("chatName", contactEntity.getNickNameOrRemark());
        intent.putExtra("chatAvatar", contactEntity.getAvatar());
        startActivity(intent);
    }
}
