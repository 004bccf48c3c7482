/*
 * Builds and sends a complaint about a server target from the fragment_server_complain form.
 * newInstance stores the target id and its type in the fragment arguments, and initView wires the
 * submit button to submit. submit reads those arguments back, along with the chosen reason, the
 * comment, the email and the saved login. The request also carries the enterprise id kept in
 * SpManager, and it targets either a group or a user depending on the type. A loading view covers
 * the request; success closes the host activity and failure is passed to HttpExceptionHandler.
 */
package com.melvavel.base.activity.complain;

import android.os.Bundle;

import com.melvavel.base.R;
import com.melvavel.base.databinding.FragmentServerComplainBinding;
import com.melvavel.base.fragment.BaseFragment;
import com.melvavel.base.http.HttpExceptionHandler;
import com.melvavel.base.http.api.ServerComplainApi;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.http.model.LoginModel;

/**
 * Complaint sent to the platform (ServerComplainApi), naming this server.
 */
public class ServerComplainFragment extends BaseFragment<FragmentServerComplainBinding> {

    /**
     * Both strings travel in the fragment arguments, which survive re-creation of the fragment;
     * submit reads them back under the same "targetId" and "type" keys, so the keys must match in
     * both places.
     */
    public static ServerComplainFragment newInstance(String targetId, String type) {
        ServerComplainFragment fragment = new ServerComplainFragment();
        Bundle args = new Bundle();
        args.putString("targetId", targetId);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_server_complain;
    }

    @Override
    public void initView() {
        setDebouncingClickListener(binding.btSubmit, v -> submit());
    }

    @Override
    public void initData() {
    }

    public void submit() {
        // A result of 0 means no reason was chosen: a toast asks for one and no request is made.
        int contentGroup = ComplainActivity.checkedContent(binding.rgContent);
        if (contentGroup == 0) {
            ToastUtil.showBottomToast(R.string.complain_choose);
            return;
        }
        String targetId = requireArguments().getString("targetId");
        String type = requireArguments().getString("type");
        LoginModel user = SpManager.getInstance().getLoginInfo();
        // Comment and email are trimmed, so a field holding only spaces is sent as an empty
        // string.
        ServerComplainApi api = new ServerComplainApi()
                .setUfbContentGroup(contentGroup)
                .setUfbComment(binding.etComment.getText().toString().trim())
                .setUfbUserEmail(binding.etEmail.getText().toString().trim())
                .setUserUid(user.getUserUID())
                .setNickname(user.getNickname())
                .setUfbTo(SpManager.getInstance().getEnterpriseId())
                .setUfbToType(type);
        // Type "1" sends the target as a group id; any other value, null included, sends it as a
        // user id. Example: newInstance("42", "1") fills the group id with "42".
        if ("1".equals(type)) {
            api.setUfbToGroupId(targetId);
        } else {
            api.setUfbToUserId(targetId);
        }
        // Both callbacks call dismissLoading, so the loading view is closed whether the request
        // succeeds or fails.
        showLoading("");
        HttpEngine.request(this, api, new SimpleHttpCallback<HttpData<Object>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Object> result) {
                dismissLoading();
                ToastUtil.showBottomToast(R.string.complain_sent);
                // Success finishes the host activity, closing the whole complaint screen and not
                // only this fragment.
                requireActivity().finish();
            }

            @Override
            public void onFail(Exception e) {
                dismissLoading();
                HttpExceptionHandler.handle(e);
            }
        });
    }
}
