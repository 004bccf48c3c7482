package com.melvavel.im.chat.activity;

import android.content.Context;
import android.content.Intent;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.databinding.ActivityGroupApplyListBinding;
import com.melvavel.im.chat.fragment.GroupApplyListFragment;

/**
 * Applications to join any of the user's groups (no group id: the list is queried by the user's
 * id), shown by GroupApplyListFragment. Also started by class name from the contacts screen.
 */
public class GroupApplyListActivity extends BaseActivity<ActivityGroupApplyListBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, GroupApplyListActivity.class));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.chat_group_apply_list_title));
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, GroupApplyListFragment.newInstance(null, 1))
                .commit();
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, v -> finish());
    }
}
