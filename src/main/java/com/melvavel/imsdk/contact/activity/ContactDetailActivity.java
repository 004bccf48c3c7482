/*
 * Shows one user's profile and offers only the actions that fit how that user relates to the
 * signed-in account. loadUser reads the user from the local friend table and asks the server only
 * when that lookup finds nothing. Both paths end in showUser, which fills the header, decides
 * which of the four action controls are visible and stores the current data as the activity
 * result. Accepting a request clears isWaitPassVerification and triggers a contact refresh, whose
 * "updateFriendsList" event reruns loadUser so the screen switches to its friend layout. The
 * fields set in initView must be in place before the first loadUser.
 */
package com.melvavel.imsdk.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.http.api.SendApplyApi;
import com.melvavel.base.http.api.UserInfoApi;
import com.melvavel.base.utils.IntentUtil;
import com.melvavel.base.utils.LiveDataBus;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.imsdk.contact.ContactInitializer;
import com.melvavel.imsdk.contact.R;
import com.melvavel.imsdk.contact.api.PassApplyApi;
import com.melvavel.imsdk.contact.databinding.ActivityContactDetailBinding;
import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.db.entity.ContactEntity;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.imageloader.ImageLoader;

/**
 * 用户资料: a friend's profile from the local contacts, anyone else's from the server. A friend can
 * be messaged or managed; anyone else can be asked to be a friend, or accepted when this screen
 * comes from a request waiting for the current user (extra "isWaitPassVerification").
 * On leaving, the result carries the user shown ("userId", "contactId"), "avatar", "nickOrRemark"
 * and "isDisabled".
 */
public class ContactDetailActivity extends BaseActivity<ActivityContactDetailBinding> {

    /**
     * Profile owner's uid from the "userId" extra; it is also the chat id, the friend id in both
     * requests, and both ids in the result.
     */
    public String userId;
    /**
     * Signed-in uid; showUser compares it with userId to hide every action on the user's own
     * profile.
     */
    public String myUid;
    /**
     * True only when the launch intent sets it; a successful accept clears it, so the next
     * showUser hides the accept button.
     */
    public boolean isWaitPassVerification;
    public boolean isFromNewFriend;
    /**
     * When true, the add-friend button stays hidden for a non-friend.
     */
    public boolean isBlack;
    /**
     * Non-null only when the user is a local friend; this alone decides between the friend and
     * stranger layouts.
     */
    public ContactEntity contact;
    /**
     * Kept non-null: showUser replaces a null value with "", so the result extras never carry
     * null.
     */
    public String avatar = "";
    public String nickOrRemark = "";
    public boolean isDisabled;

    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, ContactDetailActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    public static void start(Context context, String userId, String chatId) {
        Intent intent = new Intent(context, ContactDetailActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("chatId", chatId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.contact_detail_title));
        userId = getIntent().getStringExtra("userId");
        isWaitPassVerification = getIntent().getBooleanExtra("isWaitPassVerification", false);
        isFromNewFriend = getIntent().getBooleanExtra("isFromNewFriend", false);
        isBlack = getIntent().getBooleanExtra("isBlack", false);
        // myUid must be set before loadUser, because showUser compares it with userId to decide
        // isMe.
        myUid = SpManager.getInstance().getLoginInfo().getUserUID();
        // 好友信息更新(备注, 接受申请后)时重新读取
        LiveDataBus.getInstance().with("updateFriendsList", String.class).observe(this, s -> loadUser());
        // First load; later loads come from the bus observer above.
        loadUser();
    }

    @Override
    public void onEvent() {
        click(mBinding.btSendMessage, this::onSendMessageClick);
        click(mBinding.btAddFriend, this::onAddFriendClick);
        click(mBinding.btAccept, this::onAcceptClick);
        click(mBinding.rlFriendManage, this::onFriendManageClick);
    }

    private void loadUser() {
        // Re-read on every call so that a friend added after an accept, or a changed remark,
        // replaces the earlier data.
        contact = DbManager.getInstance().getContactManager().getFriend(userId);
        if (contact != null) {
            showUser(contact.getAvatar(), contact.getNickNameOrRemark(), contact.getUserName(), contact.isStatusDisabled());
            return;
        }
        // Reached only when the user is not a local friend.
        HttpEngine.request(this, new UserInfoApi().setUserUid(userId), new SimpleHttpCallback<HttpData<UserInfoApi.UserInfo>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<UserInfoApi.UserInfo> data) {
                UserInfoApi.UserInfo info = data.getData();
                // The contact == null check is repeated here because a reload after
                // "updateFriendsList" may have found the user locally while this request was in
                // flight; in that case the local data wins and the late server response is
                // dropped.
                if (info != null && contact == null) {
                    showUser(info.getAvatar(), info.getNickname(), info.getUserName(), info.getDisableStatus() == 4);
                }
            }
        });
    }

    private void showUser(String avatar, String name, String account, boolean disabled) {
        // Nulls become "" so the header text and the result extras never hold null.
        this.avatar = avatar == null ? "" : avatar;
        this.nickOrRemark = name == null ? "" : name;
        this.isDisabled = disabled;
        mBinding.tvNickname.setText(nickOrRemark);
        mBinding.tvAccount.setText(getString(R.string.contact_detail_account, account == null ? "" : account));
        ImageLoader.getInstance().loadUrl(avatar).setPlaceholderRes(R.drawable.default_avatar)
                .setErrorRes(R.drawable.default_avatar).setCircle(true).into(mBinding.ivAvatar);
        // Null-safe: a missing userId is never treated as the user's own profile.
        boolean isMe = userId != null && userId.equals(myUid);
        boolean isFriend = contact != null;
        // Example: a friend who is not the user gets send-message and manage; a stranger with a
        // pending request to accept gets only accept; a stranger with no request, not blacklisted
        // and adding allowed gets only add; the user's own profile shows none of the four.
        mBinding.btSendMessage.setVisibility(isFriend && !isMe ? View.VISIBLE : View.GONE);
        mBinding.rlFriendManage.setVisibility(isFriend && !isMe ? View.VISIBLE : View.GONE);
        mBinding.btAccept.setVisibility(!isFriend && !isMe && isWaitPassVerification ? View.VISIBLE : View.GONE);
        mBinding.btAddFriend.setVisibility(!isFriend && !isMe && !isWaitPassVerification && !isBlack
                && SpManager.getInstance().isAllowAddFriend() ? View.VISIBLE : View.GONE);
        // The result is rewritten on every showUser, so leaving returns whichever data was shown
        // last.
        setResult(RESULT_OK, resultIntent());
    }

    @NonNull
    private Intent resultIntent() {
        Intent data = new Intent();
        data.putExtra("userId", userId);
        // The same uid is stored under both keys, so callers can read either one.
        data.putExtra("contactId", userId);
        data.putExtra("avatar", avatar);
        data.putExtra("nickOrRemark", nickOrRemark);
        data.putExtra("isDisabled", isDisabled);
        return data;
    }

    private void onSendMessageClick(View view) {
        // 文件助手等系统用户与普通好友打开不同的聊天界面
        String chatActivity = contact != null && contact.isUserTypeSystem()
                ? "com.melvavel.im.chat.activity.FileHelperChatActivity"
                : "com.melvavel.im.chat.activity.SingleChatActivity";
        Intent intent = IntentUtil.createIntent(chatActivity);
        intent.putExtra("chatId", userId);
        intent.putExtra("chatName", nickOrRemark);
        intent.putExtra("chatAvatar", avatar);
        startActivity(intent);
        // Closing after opening the chat means going back skips this profile.
        finish();
    }

    private void onAddFriendClick(View view) {
        HttpEngine.request(this, new SendApplyApi().setUserUid(myUid).setFriendUserUid(userId),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        // A null payload counts as a failed request, just like false.
                        if (data.getData() == null || !data.getData()) {
                            ToastUtil.showUpperToast(R.string.contact_send_add_friend_apply_fail);
                            return;
                        }
                        ToastUtil.showUpperToast(R.string.contact_apply_sent);
                    }
                });
    }

    private void onAcceptClick(View view) {
        HttpEngine.request(this, new PassApplyApi().setUserUid(myUid).setFriendUserUid(userId),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (data.getData() == null || !data.getData()) {
                            ToastUtil.showUpperToast(R.string.common_operate_fail);
                            return;
                        }
                        // Cleared before the refresh so that, once the new friend is read locally,
                        // showUser no longer offers accept.
                        isWaitPassVerification = false;
                        //添加到通讯录, 完成后 updateFriendsList 重新读取
                        ContactInitializer.fetchFriendDetail(userId, myUid);
                    }
                });
    }

    private void onFriendManageClick(View view) {
        // Manage needs the local friend record for its remarks and status; without one the tap
        // does nothing.
        if (contact == null) {
            return;
        }
        FriendManageActivity.start(this, myUid, contact.getRemarks(), contact.getDescRemark(),
                userId, contact.getNickname(), contact.isStatusDisabled());
    }
}
