/*
 * Screen where the user manages one friend: the friend's subset, deletion, remark and description,
 * recommending the friend to other contacts, complaints and blacklist status. The launch data
 * arrives as intent extras that initView reads into fields, and onEvent wires the click handlers
 * to the views. onResume reloads the friend's subset from the local database each time the screen
 * returns to the front. Server calls go through HttpEngine, and their callbacks update the local
 * database, the views or the blacklist switch. The switch is corrected from the server's answer.
 */
package com.melvavel.imsdk.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.activity.complain.ComplainActivity;
import com.melvavel.base.http.api.BlackCheckApi;
import com.melvavel.base.http.api.BlacklistOperateApi;
import com.melvavel.base.utils.IntentUtil;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.base.view.custom.CustomLeftPrimaryPopup;
import com.melvavel.base.view.custom.CustomRightPrimaryPopup;
import com.melvavel.imsdk.contact.R;
import com.melvavel.imsdk.contact.api.DeleteFriendApi;
import com.melvavel.imsdk.contact.databinding.ActivityFriendManageBinding;
import com.melvavel.imsdk.contact.pop.RemarkPop;
import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.db.entity.ContactEntity;
import com.melvavel.jimsdk.db.entity.SubsetEntity;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.owen.im.OIM;

public class FriendManageActivity extends BaseActivity<ActivityFriendManageBinding> {

    private CustomRightPrimaryPopup deleteFriendPopup;
    private CustomLeftPrimaryPopup blacklistPopup;
    private String friendUserId;
    private String friendNickName;
    private String userId;
    private String remark;
    private String desc;
    /**
     * Boxed flag read from the extras with a default of false, although start always sends true.
     */
    private Boolean isFriend;
    /**
     * When true, the blacklist row is hidden, no blacklist check is sent and blacklistPopup stays
     * null.
     */
    private boolean isDisabled;
    /**
     * Reloaded on every onResume and null when the database has no subset for this friend.
     */
    private SubsetEntity subsetEntity;

    /**
     * The extra keys must match those read in initView; note the description travels under "des"
     * and the nickname under "friendUserNickName".
     */
    public static void start(Context context, String userId, String remark,
                             String desc, String friendUserId, String nickName, boolean disabled) {
        Intent intent = new Intent(context, FriendManageActivity.class);
        intent.putExtra("friendUserId", friendUserId);
        intent.putExtra("friendUserNickName", nickName);
        intent.putExtra("userId", userId);
        intent.putExtra("remark", remark);
        intent.putExtra("des", desc);
        intent.putExtra("isFriend", true);
        intent.putExtra("isDisabled", disabled);
        context.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Querying here rather than once in initView lets a subset change made in another screen,
        // such as the move screen, show up when the user comes back.
        subsetEntity = DbManager.getInstance().getSubsetManager().querySubsetByFriendId(friendUserId);
        if (subsetEntity != null) {
            // A default subset with an empty name shows the localized default label. A non-default
            // subset shows its stored name even when that name is empty.
            mBinding.tvSubset.setText(subsetEntity.isDefaultSubset()
                    && TextUtils.isEmpty(subsetEntity.getUgName()) ? StringUtils.getString(R.string.contact_subset_default_name)
                    : subsetEntity.getUgName());
        }
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClick);
        click(mBinding.btSubset, this::onSubsetClick);
        click(mBinding.friendManageDeleteTv, this::onDeleteClick);
        click(mBinding.friendManageRemarkTv, this::onRemarkClick);
        click(mBinding.friendManageRecommendTv, this::onRecommendClick);
        click(mBinding.friendManageComplaintTv, this::onComplaintClick);
        setBlacklistSwitchListener();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.contact_friend_manage));
        friendUserId = getIntent().getStringExtra("friendUserId");
        friendNickName = getIntent().getStringExtra("friendUserNickName");
        userId = getIntent().getStringExtra("userId");
        remark = getIntent().getStringExtra("remark");
        desc = getIntent().getStringExtra("des");
        // Callers that do not use start and omit these flags get false for both, so remark and
        // recommend stay hidden and the blacklist row stays shown.
        isFriend = getIntent().getBooleanExtra("isFriend", false);
        isDisabled = getIntent().getBooleanExtra("isDisabled", false);
        // Built once and reused on every delete click; confirming it runs confirmDelete.
        deleteFriendPopup = new CustomRightPrimaryPopup(this,
                getResources().getString(R.string.contact_delete_friend_delete),
                getResources().getString(R.string.contact_delete_friend),
                getResources().getString(R.string.contact_delete_friend_tip));
        deleteFriendPopup.setOnConfirmClickListener(this::confirmDelete);
        if (isDisabled) {
            mBinding.blacklistLl.setVisibility(View.GONE);
        } else {
            checkBlacklist();
            // Remark and recommend are only made visible here, and only when the friend flag is
            // set and the screen is not disabled.
            if (isFriend) {
                mBinding.friendManageRemarkTv.setVisibility(View.VISIBLE);
                mBinding.friendManageRecommendTv.setVisibility(View.VISIBLE);
            }
            blacklistPopup = new CustomLeftPrimaryPopup(this,
                    getResources().getString(R.string.contact_join_blacklist),
                    getResources().getString(R.string.contact_join_blacklist_tips));
        }
    }

    private void onSubsetClick(View view) {
        // Passes a null subset id when onResume found no subset for the friend.
        SubsetManagerActivity.startMove(this, friendUserId, subsetEntity == null ? null : subsetEntity.getUgUuid());
    }

    private void onDeleteClick(View view) {
        new XPopup.Builder(this).hasNavigationBar(false).asCustom(deleteFriendPopup).show();
    }

    private void onRemarkClick(View view) {
        // The popup starts from the remark and description last loaded, which are the extras at
        // first and later the database values.
        RemarkPop remarkPop = new RemarkPop(this, remark, desc, friendUserId);
        new XPopup.Builder(this)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        // Reload the remark and description stored for this friend
                        ContactEntity contactEntity = DbManager.getInstance().getContactManager().getFriend(friendUserId);
                        // If the contact is gone from the database, the previous remark and
                        // description are kept.
                        if (contactEntity != null) {
                            remark = contactEntity.getRemarks();
                            desc = contactEntity.getDescRemark();
                        }
                    }
                })
                .hasNavigationBar(false).offsetY(-getNavigationBarHeightApi15())
                .moveUpToKeyboard(false).isDestroyOnDismiss(true).asCustom(remarkPop).show();
    }

    private void onRecommendClick(View view) {
        // The chat module's contact picker is resolved by class name, with the friend's id and
        // nickname passed as the contact being recommended.
        Intent intent = IntentUtil.createIntent("com.melvavel.im.chat.activity.ContactsSelectActivity");
        intent.putExtra("action", 276);
        intent.putExtra("recommendId", friendUserId);
        intent.putExtra("recommendName", friendNickName);
        startActivity(intent);
    }

    private void onComplaintClick(View view) {
        ComplainActivity.start(this, friendUserId, "0");
    }

    private void confirmDelete() {
        deleteFriend();
    }

    private void deleteFriend() {
        // Uses the logged-in user's id from SpManager, not the userId extra.
        String userUid = SpManager.getInstance().getUserInfo().getUserUid();
        HttpEngine.request(this,
                new DeleteFriendApi().setFriendUserUid(friendUserId).setUserUid(userUid),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        // Only a data value of true counts as success. A null or false value shows
                        // a data error and leaves the local contact and conversation untouched.
                        if (result.getData() != null && result.getData()) {
                            // The local contact is removed only after the server confirms the
                            // deletion.
                            DbManager.getInstance().getContactManager().deleteFriend(friendUserId);
                            // The conversation goes along with the contact, and the user then
                            // returns to the main screen below (not a second one on top).
                            OIM.getInstance().getMessageManager().deleteConversation(friendUserId, false);
                            Intent intent = IntentUtil.createIntent("com.melvavel.im.activity.MainActivity")
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            FriendManageActivity.this.startActivity(intent);
                        } else {
                            ToastUtil.showUpperToast(R.string.common_data_error);
                        }
                    }
                });
    }

    private void setBlacklistSwitchListener() {
        // A switch reading unchecked opens the confirmation popup, which sends true only after the
        // user confirms; a checked switch sends false at once.
        mBinding.friendManageBlacklistSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joining the blacklist needs confirmation, leaving it does not
                if (!mBinding.friendManageBlacklistSwitch.isChecked()) {
                    // The listener is set again on each click because the popup is shared; it
                    // points at this anonymous listener's own confirm method.
                    blacklistPopup.setOnConfirmClickListener(this::confirmBlacklist);
                    new XPopup.Builder(FriendManageActivity.this).hasNavigationBar(false).asCustom(blacklistPopup).show();
                } else {
                    updateBlacklist(false);
                }
            }

            private void confirmBlacklist() {
                updateBlacklist(true);
            }
        });
    }

    /**
     * Asks the server whether the friend is blacklisted and mirrors the answer on the switch. A
     * null answer leaves the switch as it was, and there is no failure handler, so a failed
     * request also leaves it unchanged.
     */
    private void checkBlacklist() {
        String userUid = SpManager.getInstance().getUserInfo().getUserUid();
        HttpEngine.request(this,
                new BlackCheckApi().setFriendUserUid(friendUserId).setUserUid(userUid),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        if (result.getData() != null) {
                            mBinding.friendManageBlacklistSwitch.setChecked(result.getData());
                        }
                    }
                });
    }

    private void updateBlacklist(boolean isBlacklist) {
        // Unlike the check and delete requests, this one sends the userId extra as the user id.
        HttpEngine.request(this,
                new BlacklistOperateApi().setStatus(isBlacklist).setFriendUserUid(friendUserId)
                        .setUserUid(userId),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        if (result.getData() != null && result.getData()) {
                            // Example: a request to blacklist that the server accepts leaves the
                            // switch checked and shows the joined message. If the same request
                            // returns false, the switch is set unchecked.
                            mBinding.friendManageBlacklistSwitch.setChecked(isBlacklist);
                            if (!isBlacklist) ToastUtil.showUpperToast(R.string.contact_remove_blacklist);
                            else ToastUtil.showUpperToast(R.string.contact_join_blacklist_success);
                        } else {
                            ToastUtil.showUpperToast(R.string.common_operate_fail);
                            mBinding.friendManageBlacklistSwitch.setChecked(!isBlacklist);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Keeps the default failure handling, then sets the switch back to the
                        // opposite of the requested state, just as a false answer does.
                        super.onFail(e);
                        mBinding.friendManageBlacklistSwitch.setChecked(!isBlacklist);
                    }
                });
    }

    private void onBackClick(View view) {
        finish();
    }
}
