/*
 * Lets the signed-in user look up another user by user name, view or add them as a friend, and
 * copy or show their own user name and QR code. Typing switches the screen between the QR code row
 * and search mode. The keyboard search action and the search icon both lead to searchUser, which
 * handles a search for oneself locally and otherwise queries the server and refills the shared
 * result list behind the adapter. Row clicks either send a friend request or open the contact
 * detail screen. currentUser is loaded in initView and reloaded on each "updateUserInfo" event,
 * and the copy and QR handlers read it.
 */
package com.melvavel.imsdk.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.activity.QrCodeActivity;
import com.melvavel.base.http.api.SendApplyApi;
import com.melvavel.base.http.api.UserInfoApi;
import com.melvavel.base.utils.ClipboardUtils;
import com.melvavel.base.utils.LiveDataBus;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.imsdk.contact.R;
import com.melvavel.imsdk.contact.adapter.SearchFriendAdapter;
import com.melvavel.imsdk.contact.api.SearchFriendApi;
import com.melvavel.imsdk.contact.databinding.ActivityContactSearchFriendBinding;
import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.jetim.JIMSdk;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加好友
 */
public class SearchFriendActivity  extends BaseActivity<ActivityContactSearchFriendBinding> {

    /**
     * Backs the adapter; the code clears and refills this same list in place and then calls
     * notifyDataSetChanged, rather than building a new list.
     */
    public List<SearchFriendApi.SearchResult> searchResults = new ArrayList<>();
    public SearchFriendAdapter adapter;
    /**
     * Read from SpManager and may be null, in which case the user name shows as empty and the copy
     * and QR handlers do nothing.
     */
    public UserInfoApi.UserInfo currentUser;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchFriendActivity.class));
    }

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.getRoot());
        setTitle(getString(R.string.contact_search_add_friend));

        // 初始化当前用户信息
        currentUser = SpManager.getInstance().getUserInfo();
        mBinding.tvUserId.setText(currentUser != null ? currentUser.getUserName() : "");

        adapter = new SearchFriendAdapter(R.layout.item_contact_friend_search, searchResults);
        mBinding.contactSearchFriendRv.setAdapter(adapter);
        mBinding.contactSearchFriendEdt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mBinding.contactSearchFriendEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any non-empty text hides the QR code row and shows the delete icon; emptying the
                // field restores the QR row and clears the results and the "this is you" hint.
                if (editable.toString().length() > 0) {
                    mBinding.llCode.setVisibility(View.GONE);
                    mBinding.contactSearchFriendDeleteIv.setVisibility(View.VISIBLE);
                } else {
                    mBinding.contactSearchFriendDeleteIv.setVisibility(View.INVISIBLE);
                    mBinding.contactSearchFriendUserIsMeTv.setVisibility(View.GONE);
                    mBinding.llCode.setVisibility(View.VISIBLE);
                    searchResults.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });
        mBinding.contactSearchFriendEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // IME_NULL is the action id for a plain Enter key, so both that and the soft
                // keyboard's search key start a search. It returns true only when a non-empty
                // query was sent, otherwise false leaves the event to default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_NULL) {
                    String text = mBinding.contactSearchFriendEdt.getText().toString().trim();
                    if (!StringUtils.isEmpty(text)) {
                        searchUser(text);
                        return true;
                    }
                }
                return false;
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Qualified with SearchFriendActivity.this because the listener parameter named
                // adapter hides the field.
                SearchFriendApi.SearchResult searchResult = SearchFriendActivity.this.adapter.getItem(position);
                if (view.getId() == R.id.item_contact_friend_search_add_tv) {
                    sendFriendApply(searchResult);
                }else if (view.getId() == R.id.contact_root) {
                    ContactDetailActivity.start(SearchFriendActivity.this,searchResult.getUserUID());
                }

            }
        });

        // Bound to this activity's lifecycle; the event payload is ignored and the user name is
        // reloaded from SpManager.
        LiveDataBus.getInstance().with("updateUserInfo")
                .observe(SearchFriendActivity.this, o -> refreshUserId(o));

    }

    @Override
    public void onEvent() {
        click(mBinding.searchIv, this::onSearchClick);
        click(mBinding.contactSearchFriendDeleteIv, this::clearSearch);
        click(mBinding.tvUserId, this::copyUserName);
        click(mBinding.imgCode, this::showQrCode);
    }

    /**
     * Hides the keyboard even when the trimmed query is empty and nothing is searched.
     */
    private void onSearchClick(View view) {
        KeyboardUtils.hideSoftInput(this);

        String text = mBinding.contactSearchFriendEdt.getText().toString().trim();
        if (StringUtils.isEmpty(text)) {
            return;
        }
        searchUser(text);
    }

    /**
     * Expects an already trimmed, non-empty user name, as both callers pass.
     */
    private void searchUser(String userName) {
        KeyboardUtils.hideSoftInput(mBinding.contactSearchFriendEdt);
        // 搜索自己
        if (userName.equalsIgnoreCase(JIMSdk.getInstance().getConfigManager().getCurrentUser().getUserName())) {
            searchResults.clear();
            adapter.notifyDataSetChanged();
            mBinding.contactSearchFriendUserNotExistTv.setVisibility(View.GONE);
            mBinding.contactSearchFriendUserIsMeTv.setVisibility(View.VISIBLE);
            return;
        }
        SearchFriendApi api = new SearchFriendApi().setUserName(userName);
        // The server reply holds a list of matches; a null list and an empty list both show the
        // "user does not exist" hint.
        HttpEngine.get(this, api, new SimpleHttpCallback<HttpData<List<SearchFriendApi.SearchResult>>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<List<SearchFriendApi.SearchResult>> data) {
                searchResults.clear();
                // 取消提示用户自己
                mBinding.contactSearchFriendUserIsMeTv.setVisibility(View.GONE);
                if (data.getData() != null) {
                    for (SearchFriendApi.SearchResult searchResult : data.getData()) {
                        // Each result is marked with whether the local contact database already
                        // lists that user as a friend.
                        searchResult.setAdded(DbManager.getInstance().getContactManager().hasFriend(searchResult.getUserUID()));
                        searchResults.add(searchResult);
                    }
                    if (!searchResults.isEmpty()) {
                        mBinding.contactSearchFriendUserNotExistTv.setVisibility(View.GONE);
                    } else {
                        mBinding.contactSearchFriendUserNotExistTv.setVisibility(View.VISIBLE);
                    }
                }else {
                    mBinding.contactSearchFriendUserNotExistTv.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Exception e) {
                // On failure the earlier results are not cleared, so the "does not exist" hint
                // only appears when no results from a previous search remain.
                super.onFail(e);
                // 取消提示用户自己
                mBinding.contactSearchFriendUserIsMeTv.setVisibility(View.GONE);
                if (!searchResults.isEmpty()) {
                    mBinding.contactSearchFriendUserNotExistTv.setVisibility(View.GONE);
                } else {
                    mBinding.contactSearchFriendUserNotExistTv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void clearSearch(View view) {
        // Emptying the text also runs afterTextChanged, which shows the QR row again; the "does
        // not exist" hint, which that path leaves alone, is hidden here.
        mBinding.contactSearchFriendEdt.setText("");
        mBinding.contactSearchFriendUserNotExistTv.setVisibility(View.GONE);
        mBinding.contactSearchFriendUserIsMeTv.setVisibility(View.GONE);
        searchResults.clear();
        adapter.notifyDataSetChanged();
        KeyboardUtils.showSoftInput();
    }

    /**
     * The sender's UID comes from the stored login info, not from currentUser. Only a reply whose
     * data is exactly true shows the "sent" toast; a null or false reply shows the failure toast.
     */
    public final void sendFriendApply(@NonNull SearchFriendApi.SearchResult searchResult) {
        SendApplyApi api = new SendApplyApi()
                .setUserUid(SpManager.getInstance().getLoginInfo().getUserUID())
                .setFriendUserUid(searchResult.getUserUID());
        HttpEngine.request(this, api, new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> data) {
                if (data.getData() == null || !data.getData()) {
                    ToastUtil.showUpperToast(R.string.contact_send_add_friend_apply_fail);
                    return;
                }
                ToastUtil.showUpperToast(R.string.contact_apply_sent);
            }
        });
    }

    /**
     * Called from the "updateUserInfo" event.
     */
    private void refreshUserId(Object o) {
        // 重新设置
        currentUser = SpManager.getInstance().getUserInfo();
        mBinding.tvUserId.setText(currentUser != null ? currentUser.getUserName() : "");
    }

    /**
     * 复制用户ID
     */
    private void copyUserName(View view) {
        // Nothing is copied, and no toast appears, when no user info is stored.
        if (currentUser == null) {
            return;
        }
        ClipboardUtils.copyText(SearchFriendActivity.this, currentUser.getUserName());
        ToastUtil.showUpperToast(R.string.copy_success);
    }

    /**
     * 显示二维码
     */
    private void showQrCode(View view) {
        if (currentUser == null) {
            return;
        }
        // The QR screen gets the UID, nickname, avatar and user name from the same cached
        // currentUser.
        String userUid = currentUser.getUserUid();
        String nickName = currentUser.getNickname();
        String userName = currentUser.getUserName();
        QrCodeActivity.startForAccount(this,userUid,nickName, currentUser.getAvatar(), userName);
    }

}
