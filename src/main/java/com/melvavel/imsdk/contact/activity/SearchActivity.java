/*
 * Searches the local database on every edit of the search box and lists matching friends and
 * groups in sections. afterTextChanged trims the text and calls search, which rebuilds the whole
 * list each time. The list has a friends title with its rows, then a groups title with its rows,
 * and each section appears only when it has matches. Tapping a friend row opens
 * ContactDetailActivity for that user; tapping a group row opens the group chat screen by class
 * name.
 */
package com.melvavel.imsdk.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.utils.IntentUtil;
import com.melvavel.imsdk.contact.R;
import com.melvavel.imsdk.contact.adapter.SearchAdapter;
import com.melvavel.imsdk.contact.bean.SearchDataBean;
import com.melvavel.imsdk.contact.databinding.ActivitySearchBinding;
import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.db.entity.ContactEntity;
import com.melvavel.jimsdk.db.entity.GroupListEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 全局搜索: friends (name, remark, user name) and groups (name) in the local database, as the user
 * types. A friend opens its profile, a group its chat.
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding> {

    public SearchAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.contact_search));
        adapter = new SearchAdapter();
        mBinding.rvSearch.setAdapter(adapter);
        // Shown whenever the list is empty, including when the search box is blank.
        adapter.setEmptyView(R.layout.layout_search_empty_contacts);
        adapter.setOnItemClickListener((a, view, position) -> {
            SearchDataBean item = adapter.getItem(position);
            // Title rows match neither branch, so tapping them does nothing.
            if (item.getItemType() == SearchDataBean.TYPE_CONTACT) {
                ContactDetailActivity.start(this, item.getContactEntity().getFriendUserUID());
            } else if (item.getItemType() == SearchDataBean.TYPE_GROUP) {
                GroupListEntity group = item.getGroupListEntity();
                Intent intent = IntentUtil.createIntent("com.melvavel.im.chat.activity.GroupChatActivity");
                intent.putExtra("chatId", group.getGroupId());
                intent.putExtra("chatName", group.getGroupName());
                intent.putExtra("chatAvatar", group.getGroupAvatar());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onEvent() {
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed so that text made only of spaces behaves like an empty box.
                search(s.toString().trim());
            }
        });
    }

    private void search(String key) {
        List<SearchDataBean> result = new ArrayList<>();
        // A blank key leaves result empty, which clears any earlier matches.
        if (!TextUtils.isEmpty(key)) {
            // Friend matching is left to searchFriendByKey; group matching is done below in
            // memory.
            List<ContactEntity> contacts = DbManager.getInstance().getContactManager().searchFriendByKey(key);
            if (!contacts.isEmpty()) {
                result.add(new SearchDataBean(SearchDataBean.TYPE_CONTACT_TITLE));
                for (ContactEntity contact : contacts) {
                    result.add(new SearchDataBean(SearchDataBean.TYPE_CONTACT).setContactEntity(contact));
                }
            }
            // Case-insensitive substring match using the ROOT locale: "Team" matches "project
            // team"; groups with a null name are skipped.
            String lower = key.toLowerCase(Locale.ROOT);
            List<SearchDataBean> groups = new ArrayList<>();
            for (GroupListEntity group : DbManager.getInstance().getGroupListManager().getAll()) {
                if (group.getGroupName() != null && group.getGroupName().toLowerCase(Locale.ROOT).contains(lower)) {
                    groups.add(new SearchDataBean(SearchDataBean.TYPE_GROUP).setGroupListEntity(group));
                }
            }
            // Group matches are collected first, so the group title is added only when at least
            // one group matched.
            if (!groups.isEmpty()) {
                result.add(new SearchDataBean(SearchDataBean.TYPE_GROUP_TITLE));
                result.addAll(groups);
            }
        }
        // Replaces the whole list on each search.
        adapter.setList(result);
    }
}
