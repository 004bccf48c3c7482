/*
 * Shows a chat's file messages and lets the user narrow them by a keyword and by senders picked on
 * a separate screen. On start, searchHistory fills the messages cache from queryFileMessages and
 * shows it as one unpaged list. A keyword or sender filter goes through performSearch, which
 * stores the keyword on the adapter and calls onRefresh; that empties the list, resets pageIndex
 * to 1 and has loadPage fetch the first page, and each pull-up in onLoadMore fetches and appends
 * the next page. Sender choices pass through the ChatHisTransfer singleton both ways, and the
 * return is signalled on the LiveDataBus key chatHisFileSelectUser.
 */
package com.melvavel.im.chat.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvavel.base.fragment.BaseFragment;
import com.melvavel.base.utils.LiveDataBus;
import com.melvavel.base.utils.RegexUtil;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.activity.ChatHisSelectUserActivity;
import com.melvavel.im.chat.activity.FileDetailActivity;
import com.melvavel.im.chat.adapter.FileMsgHistoryAdapter;
import com.melvavel.im.chat.databinding.FragmentFileMsgHistoryBinding;
import com.melvavel.im.chat.utils.ChatHisTransfer;
import com.melvavel.jimsdk.imageloader.ImageLoader;
import com.melvavel.jimsdk.jetim.model.MessageModel;
import com.melvavel.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.owen.im.OIM;
import com.owen.im.callback.interfaces.SearchResultCallback;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FileMsgHistoryFragment extends BaseFragment<FragmentFileMsgHistoryBinding> implements OnRefreshLoadMoreListener {
    public FileMsgHistoryAdapter adapter;
    public String chatId;
    public boolean isGroup;
    /**
     * Cache filled by searchHistory; the empty-keyword, no-sender paths put it back on screen
     * instead of querying again.
     */
    public List<MessageModel> messages = new ArrayList<>();
    public List<ChatHisTransfer.ResultModel> selectedResults=new ArrayList<>();
    /**
     * One-based page number sent to searchFileMessages; onRefresh and searchHistory set it to 1
     * and onLoadMore advances it.
     */
    public int pageIndex=1;
    /**
     * Sender ids used as a filter by both queries; empty means no sender filter is active.
     */
    public Set<String> selectedUserIds=new HashSet<>();
    public TextView noDataView;
    /**
     * Packs the three values into the fragment arguments, which initView reads back under the same
     * keys.
     */
    public static FileMsgHistoryFragment newInstance(String chatId, boolean isGroup, boolean isCloseSearchUser) {
        Bundle args = new Bundle();
        args.putString("chatId",chatId);
        args.putBoolean("isGroup",isGroup);
        args.putBoolean("isCloseSearchUser",isCloseSearchUser);
        FileMsgHistoryFragment fragment = new FileMsgHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_file_msg_history;
    }

    @Override
    public void initView() {
        chatId = getArguments().getString("chatId");
        isGroup = getArguments().getBoolean("isGroup");
        boolean isCloseSearchUser = getArguments().getBoolean("isCloseSearchUser", false);

        // The filter bar is shown only when isCloseSearchUser is true, and it defaults to false
        // when the argument is absent.
        binding.llFilter.setVisibility(isCloseSearchUser?View.VISIBLE:View.GONE);
        adapter = new FileMsgHistoryAdapter(R.layout.item_chat_history_for_file);
        // 初始化"无数据"视图并传给 adapter
        View empty = LayoutInflater.from(getActivity())
                .inflate(R.layout.layout_chat_hist_no_data, null);
        // findViewById can return null if the layout has no such id, so every later use of
        // noDataView is null-checked.
        noDataView = empty.findViewById(R.id.no_data_tv);
        if (noDataView != null) noDataView.setVisibility(View.GONE);
        adapter.setEmptyView(empty);
        binding.chatHistoryFileRv.setAdapter(adapter);
        binding.srlRefresh.setOnLoadMoreListener(this);
        // Runs while selectedUserIds is still empty, so this first load has no sender filter.
        searchHistory();
    }

    @Override
    public void initData() {
        // Fires when the sender-picking screen posts its result; the chosen users themselves are
        // read from ChatHisTransfer, not from the event value.
        LiveDataBus.getInstance().with("chatHisFileSelectUser").observe(this,result -> onUsersSelected(result));

        setDebouncingClickListener(binding.llSelectUser,view -> openUserSelect(view));
        setDebouncingClickListener(binding.tvReset,view ->  resetSearch(view));

        adapter.addChildClickViewIds(R.id.area_content);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId()==R.id.area_content){
                    // The row is looked up through the fragment's field, and its clientSeq is
                    // passed as msgFp so the detail screen can find the message.
                    MessageModel model= FileMsgHistoryFragment.this.adapter.getItem(position);
                    Intent intent=new Intent(getActivity(), FileDetailActivity.class);
                    intent.putExtra("chatId",chatId);
                    intent.putExtra("msgFp",model.getClientSeq());
                    intent.putExtra("isGroup",isGroup);
                    startActivity(intent);
                }
            }
        });

        binding.chatHistorySearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // 切换右侧清除按钮可见性
                binding.clearIv.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                // An emptied box restores the cached list from searchHistory, or reruns the
                // user-filtered query while users are selected.
                if (s.length()==0){
                    if (!selectedUserIds.isEmpty()){
                        performSearch("");
                    }else {
                        FileMsgHistoryFragment.this.adapter.setKeyword("");
                        FileMsgHistoryFragment.this.adapter.setList(FileMsgHistoryFragment.this.messages);
                        // the cached list is whole: no page follows it
                        binding.srlRefresh.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });
        setDebouncingClickListener(binding.clearIv,this::clearSearch);
        setDebouncingClickListener(binding.searchIv,this::searchByKeyword);
        binding.chatHistorySearchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // KeyEvent.KEYCODE_UNKNOWN is 0, the same value as an unspecified editor action
                // id, so that Enter action also runs the search.
                if (actionId==EditorInfo.IME_ACTION_SEARCH||actionId==KeyEvent.KEYCODE_UNKNOWN){
                    String keyword=binding.chatHistorySearchEdt.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)){
                        keyword=RegexUtil.filterKeyword(keyword);
                        // Filtering can strip every character, for example a keyword of symbols
                        // only; the no-data text is then shown and the current list is left as it
                        // was.
                        if(TextUtils.isEmpty(keyword)){
                            if(noDataView!=null){
                                noDataView.setVisibility(View.VISIBLE);
                                noDataView.setText(R.string.chat_history_no_data_text);
                            }
                            return true;
                        }
                        performSearch(keyword);
                    }
                    // A blank box still consumes the action, so nothing else handles it; only
                    // other action ids return false.
                    return true;

                }
                return false;
            }
        });
    }

    public final void onUsersSelected(Object result) {
        List<ChatHisTransfer.ResultModel> selectUsers=ChatHisTransfer.getInstance().getSelectedResults();//获取用户选择页面选择人员的数据
        // Stored before the empty check, so a null or empty result also replaces the previous
        // selection.
        this.selectedResults=selectUsers;
        if (selectUsers==null||selectUsers.size()==0){
            return;
        }
        ChatHisTransfer.ResultModel displayUser;
        // One user shows only that avatar; with several, the last user's avatar is shown with a
        // count of the others, e.g. three users give "+2".
        if (selectUsers.size()==1){
            displayUser=selectUsers.get(0);
            binding.tvTipsMore.setVisibility(View.GONE);
        }else {
            displayUser=selectUsers.get(selectUsers.size()-1);
            binding.tvTipsMore.setVisibility(View.VISIBLE);
            binding.tvTipsMore.setText("+"+(selectUsers.size()-1));
        }
        binding.tvReset.setVisibility(View.VISIBLE);
        String targetAvatar = displayUser.getAvatar();
        // The avatar replaces the arrow icon in ivArrow; resetSearch puts the arrow back.
        ImageLoader.getInstance().loadUrl(targetAvatar)
                .setPlaceholderRes(R.drawable.default_avatar)
                .setErrorRes(R.drawable.default_avatar)
                .into(binding.ivArrow);
        ChatHisTransfer.getInstance().clearSelectedResults();

        // Rebuilt from scratch so users dropped on the picking screen stop filtering.
        selectedUserIds.clear();
        for (ChatHisTransfer.ResultModel model:selectedResults){
            selectedUserIds.add(model.getUserId());
        }
        String keyword=binding.chatHistorySearchEdt.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)){
            keyword=RegexUtil.filterKeyword(keyword);
        }
        // Runs even with an empty keyword, so choosing senders alone refreshes the list through
        // the paged search.
        performSearch(keyword);
    }

    private void openUserSelect(View view){
        // Hands the current filter to the picking screen so it can show those users as already
        // chosen.
        ChatHisTransfer.getInstance().setSelectedUserIds(selectedUserIds);
        Intent intent=new Intent(getActivity(),ChatHisSelectUserActivity.class);
        intent.putExtra("chatId",chatId);
        intent.putExtra("isGroup",isGroup);
        intent.putExtra("hisType",2);
        startActivity(intent);
    }
    /**
     * Drops the sender filter; with a keyword still typed it searches again, otherwise it restores
     * the cache as a single page with load-more turned off.
     */
    private void resetSearch(View view){
        selectedUserIds.clear();
        selectedResults.clear();
        binding.tvReset.setVisibility(View.GONE);
        binding.ivArrow.setImageResource(R.drawable.icon_arrow_down);
        binding.tvTipsMore.setVisibility(View.GONE);
        String keyword=binding.chatHistorySearchEdt.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)){
            keyword=RegexUtil.filterKeyword(keyword);
            performSearch(keyword);
        }else {
            adapter.setKeyword("");
            adapter.setList(messages);
            binding.srlRefresh.finishLoadMoreWithNoMoreData();
        }

    }
    private void searchByKeyword(View view){
        KeyboardUtils.hideSoftInput(getActivity());
        String keyword=binding.chatHistorySearchEdt.getText().toString().trim();
        // A blank box does nothing here, unlike selecting users, which searches even without a
        // keyword.
        if (TextUtils.isEmpty(keyword)){
            return;
        }
        keyword=RegexUtil.filterKeyword(keyword);
        if(TextUtils.isEmpty(keyword)){
            if(noDataView!=null){
                noDataView.setVisibility(View.VISIBLE);
                noDataView.setText(R.string.chat_history_no_data_text);
            }
            return ;
        }
        performSearch(keyword);


    }
    private void clearSearch(View view){
        // Emptying the box lets the text watcher run the user-filtered query or restore the cached
        // list.
        binding.chatHistorySearchEdt.setText("");
    }

    private void performSearch(String keyword) {
        KeyboardUtils.hideSoftInput(binding.chatHistorySearchEdt);
        // The keyword must be set on the adapter before onRefresh, because loadPage reads it from
        // there.
        adapter.setKeyword(keyword);
        onRefresh(binding.srlRefresh);
    }

    public final void searchHistory() {
        pageIndex=1;
        OIM.getInstance().getMessageManager().queryFileMessages(chatId, selectedUserIds, new SearchResultCallback() {
            @Override
            public void onResult(List<MsgBean> results) {
                List<MessageModel> models= OIMMsgBeanConverterUtils.toMessageModels(results);
                messages.clear();
                messages.addAll(models);
                adapter.setList(messages);
                // queryFileMessages takes no page number, so its result is treated as complete and
                // load-more is disabled.
                binding.srlRefresh.finishLoadMoreWithNoMoreData();
            }
        });
    }

    private void loadPage() {
        // Uses the adapter's keyword, the current pageIndex and the sender filter; each result is
        // appended.
        OIM.getInstance().getMessageManager().searchFileMessages(chatId, adapter.getKeyword(), pageIndex, selectedUserIds, res->{
            appendHistory(res);
        });
    }

    public final void appendHistory(List<MsgBean> results){
        List<MessageModel> newData=OIMMsgBeanConverterUtils.toMessageModels(results);
        adapter.addData(newData);
        // The list is empty only when nothing has been found since the last onRefresh, e.g. a
        // first page with no matches.
        if(adapter.getData().size()== 0){
            if(noDataView!=null){
                noDataView.setVisibility(View.VISIBLE);
                noDataView.setText(R.string.chat_history_no_data_text);
            }
        }
        // Ends the load-more state without marking no more data, so the user can still pull for
        // the next page.
        binding.srlRefresh.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex=1;
        // The old rows are removed and redrawn before the request, so the results of the previous
        // search do not stay visible while page 1 loads.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        // Turns load-more back on after searchHistory or a cache restore turned it off.
        binding.srlRefresh.resetNoMoreData();
        loadPage();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // After page 1, a pull-up asks for page 2, and its rows are added below the current ones.
        pageIndex++;
        loadPage();
    }
}
