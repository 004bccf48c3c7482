/*
 * Shows the boot connection errors that a caller passes in as a JSON string. The "info" extra is
 * parsed into BootErrorInfo objects, which are fed to a RecyclerView adapter. The screen has no
 * click handlers of its own.
 */
package com.melvavel.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.racing.models.BootErrorInfo;
import com.melvavel.login.R;
import com.melvavel.login.adapter.BootConnectErrorAdapter;
import com.melvavel.login.databinding.ActivityUrlCheckBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasano.Logger;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class UrlCheckActivity extends BaseActivity<ActivityUrlCheckBinding> {

    /**
     * Starts empty, so the adapter keeps an empty list when the extra is missing, empty or
     * unparseable.
     */
    public List<BootErrorInfo> errorInfos = new ArrayList<>();
    public BootConnectErrorAdapter errorAdapter;

    @Override
    public void onEvent() {

    }

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.getRoot());
        setTitle(getString(R.string.boot_im_connect_title));
        errorAdapter = new BootConnectErrorAdapter();
        mBinding.recView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recView.setAdapter(errorAdapter);
        mBinding.recView.setNestedScrollingEnabled(false);

        try {
            String info = getIntent().getStringExtra("info");
            if (!TextUtils.isEmpty(info)) {
                Gson gson = new Gson();
                // The TypeToken keeps the List<BootErrorInfo> element type, which Gson cannot
                // recover from List.class because of erasure.
                Type listType = new TypeToken<List<BootErrorInfo>>(){}.getType();
                errorInfos = gson.fromJson(info, listType);
                errorAdapter.setList(errorInfos);
            }
        } catch (Exception e) {
            // Malformed JSON is only logged and the screen stays open with whatever list it
            // already had.
            Logger.notice(e.getMessage());
        }
    }

    public static void launch(Context context, String info) {
        Intent intent = new Intent(context, UrlCheckActivity.class);
        intent.putExtra("info", info);
        context.startActivity(intent);
    }
}
