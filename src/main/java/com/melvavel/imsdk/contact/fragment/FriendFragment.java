/*
 * Builds the contacts home tab: a header with new-friend, group-apply and file-helper entries,
 * plus title icons that open search screens. The new-friend screen is launched for a result;
 * RESULT_OK posts "updateSubsetList" on LiveDataBus so that subset lists reload. The file-helper
 * entry follows the static SpManager.showFileAssistant flag, both when the header is built and on
 * each "showFileHelper" event. setNewFriendCount may run before the view exists; the count is
 * stored and applied when the header is built.
 */
package com.melvavel.imsdk.contact.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvavel.base.fragment.BaseFragment;
import com.melvavel.base.utils.IntentUtil;
import com.melvavel.base.utils.LiveDataBus;
import com.melvavel.base.utils.SpManager;
import com.melvavel.imsdk.contact.R;
import com.melvavel.imsdk.contact.activity.NewFriendActivity;
import com.melvavel.imsdk.contact.activity.SearchActivity;
import com.melvavel.imsdk.contact.activity.SearchFriendActivity;
import com.melvavel.imsdk.contact.adapter.FrgFriendAdapter;
import com.melvavel.imsdk.contact.databinding.FragmentContactBinding;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class FriendFragment extends BaseFragment<FragmentContactBinding> {
    private FrgFriendAdapter friendAdapter;
    private TextView newFriendCountText;
    /**
     * Cached so that a count set before initHeader runs still drives the badge when the header is
     * built.
     */
    private int newFriendCount;
    private LinearLayout fileHelperLayout;
    private View fileHelperDivider;//文件助手下面的分割线

    /**
     * Registered in a field initializer so that registration happens before the fragment is
     * started, as the Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> newFriendLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onNewFriendResult
    );


    public static FriendFragment newInstance() {
        return new FriendFragment();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact;
    }

    @Override
    public void initView() {
        applyStatusBarPadding(binding.friendRoot);
        initHeader();
        // The search-friend icon is shown only when adding friends is allowed.
        binding.titleRightIcon.setVisibility(SpManager.getInstance().isAllowAddFriend() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {
        //右侧搜索
        setDebouncingClickListener(binding.titleRightIcon,this::onSearchFriendClick);
        
        //搜索
        setDebouncingClickListener(binding.imgSearch,this::onSearchClick);

        // Observed with the fragment, not its view, as lifecycle owner; the payload is ignored and
        // the static flag is read instead.
        LiveDataBus.getInstance().with("showFileHelper").observe(this,this::updateFileHelperVisibility);
    }

    /**
     * 更新文件助手的显示/隐藏
     */
    private void updateFileHelperVisibility(Object o){
        if(SpManager.showFileAssistant){
            fileHelperLayout.setVisibility(View.VISIBLE);
            fileHelperDivider.setVisibility(View.VISIBLE);
        }else {
            fileHelperLayout.setVisibility(View.GONE);
            fileHelperDivider.setVisibility(View.GONE);
        }
    }

    /**
     * 处理新朋友页面返回结果
     */
    private void onNewFriendResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // The empty string is only a trigger; observers reload without reading it.
            LiveDataBus.getInstance().with("updateSubsetList").setValue("");
        }
    }

    private void initHeader() {
        List<String> list = new ArrayList<>();
        // The adapter is given a single placeholder item, so one row follows the header.
        list.add("default");
        friendAdapter = new FrgFriendAdapter(R.layout.item_frg_contact_rv, list);

        // Inflated without a parent, so the header's own root layout parameters are not applied.
        @SuppressLint("InflateParams") View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_contact_all, null);
        newFriendCountText = headerView.findViewById(R.id.tv_contact_top_item_new_friend_num);
        RelativeLayout llNewFriend = headerView.findViewById(R.id.rl_new_friend);
        RelativeLayout llGroupHelper = headerView.findViewById(R.id.ll_group_helper);
        fileHelperDivider = headerView.findViewById(R.id.v_file);
        fileHelperLayout = headerView.findViewById(R.id.ll_file_helper);
        fileHelperLayout.setVisibility(SpManager.showFileAssistant  ? View.VISIBLE : View.GONE);
        fileHelperDivider.setVisibility(SpManager.showFileAssistant ? View.VISIBLE : View.GONE);
        if (newFriendCount > 0) {
            // Counts above 99 are capped, e.g. 150 shows "99+", 5 shows "5", and 0 hides the
            // badge.
            String countText = newFriendCount > 99 ? "99+" : newFriendCount + "";
            newFriendCountText.setVisibility(View.VISIBLE);
            newFriendCountText.setText(countText);
        } else {
            newFriendCountText.setVisibility(View.GONE);
        }

        friendAdapter.addHeaderView(headerView, 0);

        llNewFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), NewFriendActivity.class);
                newFriendLauncher.launch(intent);
            }
        });

        fileHelperLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFileHelperChat();
            }
        });
        llGroupHelper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target activity is created from its class name through IntentUtil rather
                // than from a class reference.
                Intent intent = IntentUtil.createIntent("com.melvavel.im.chat.activity.GroupApplyListActivity");
                startActivity(intent);
            }
        });

        binding.fragmentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.fragmentRecyclerView.setAdapter(friendAdapter);
    }

    private void onSearchFriendClick(View view){
        SearchFriendActivity.start(getActivity());
    }

    private void onSearchClick(View view){
        SearchActivity.start(getActivity());
    }

    /**
     * 跳转到文件助手聊天界面
     */
    private void openFileHelperChat() {
        Intent intent = IntentUtil.createIntent("com.melvavel.im.chat.activity.FileHelperChatActivity");
        // The chat is opened with a fixed chat id, a localized name and an empty avatar.
        intent.putExtra("chatId", "100002");
        intent.putExtra("chatName", StringUtils.getString(R.string.contact_file_helper));
        intent.putExtra("chatAvatar", "");
        startActivity(intent);
    }

    /**
     * Can be called before initHeader; the count is always stored, and only the badge update is
     * skipped while the text view is null.
     */
    public void setNewFriendCount(int count) {

        this.newFriendCount = count;
        if (newFriendCountText != null) {
            if (count > 0) {
                String countText = count > 99 ? "99+" : count + "";
                newFriendCountText.setVisibility(View.VISIBLE);
                newFriendCountText.setText(countText);
            } else {
                newFriendCountText.setVisibility(View.GONE);
            }
        }
    }
}
