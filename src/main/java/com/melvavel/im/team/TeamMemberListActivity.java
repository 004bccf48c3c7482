/*
 * Shows a team's members in a list and lets each one be removed from the team. initView reads the
 * team id from the intent, sets up the RecyclerView and loads the members with one request.
 * onEvent wires the back view and each row's remove view to kickOut. A successful removal drops
 * the row and sets RESULT_OK, which reaches the caller's ActivityResultLauncher (passed to start)
 * when this screen finishes.
 */
package com.melvavel.im.team;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.melvavel.im.R;
import cn.melvavel.im.databinding.ActivityTeamMemberListBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.http.api.TeamKickoutApi;
import com.melvavel.base.http.api.TeamMemberListApi;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.imageloader.ImageLoader;

/**
 * The members of a team, each with a remove button. Removing one sets RESULT_OK, so the team
 * detail screen reloads its counts.
 */
public class TeamMemberListActivity extends BaseActivity<ActivityTeamMemberListBinding> {
    /**
     * Read from the "teamId" extra in initView; start is what puts it there, and both requests
     * send it.
     */
    private String teamId;
    /**
     * Created with the activity, so it exists before initView attaches it and before onEvent
     * registers clicks on it.
     */
    private final MemberAdapter adapter = new MemberAdapter();

    @Override
    public boolean isShowActionBar() {
        // The base action bar is hidden; the layout's ivLeftBack closes the screen instead.
        return false;
    }

    @Override
    public void initView() {
        teamId = getIntent().getStringExtra("teamId");
        mBinding.teamMemberRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.teamMemberRv.setAdapter(adapter);
        loadMembers();
    }

    @Override
    public void onEvent() {
        click(mBinding.ivLeftBack, v -> finish());
        // Child clicks are delivered only for ids registered here, so the remove view must be
        // listed for the listener below to fire.
        adapter.addChildClickViewIds(R.id.item_team_member_kick_tv);
        // The member is read by position at click time, so the request targets the row as it
        // stands then.
        adapter.setOnItemChildClickListener((a, view, position) -> kickOut(adapter.getItem(position)));
    }

    private void loadMembers() {
        // One request for page 1 with up to 500 records. setList replaces the whole list rather
        // than appending.
        HttpEngine.request(this, new TeamMemberListApi().setTeamId(teamId).setPageNumber(1).setPageSize(500),
                new SimpleHttpCallback<HttpData<TeamMemberListApi.TeamMemberListResult>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<TeamMemberListApi.TeamMemberListResult> result) {
                        // A response with null data leaves the current list as it is.
                        if (result.getData() != null) {
                            adapter.setList(result.getData().getRecords());
                        }
                    }
                });
    }

    private void kickOut(TeamMemberListApi.TeamMemberListResult.RecordsBean member) {
        // The server is sent the member's user uid, not the row position.
        HttpEngine.request(this, new TeamKickoutApi().setTeamId(teamId).setMemberId(member.getUserUid()),
                new SimpleHttpCallback<HttpData<Object>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        // Runs only after the server accepts, and removes the row by object. A
                        // failed request leaves both the list and the result untouched.
                        adapter.remove(member);
                        // Once set, leaving by the back view still returns RESULT_OK to the
                        // launcher.
                        setResult(RESULT_OK);
                    }
                });
    }

    public static void start(Context context, String teamId, ActivityResultLauncher<Intent> launcher) {
        Intent starter = new Intent(context, TeamMemberListActivity.class);
        starter.putExtra("teamId", teamId);
        // Launched through the caller's launcher so that the caller's callback gets the result
        // kickOut sets.
        launcher.launch(starter);
    }

    private static class MemberAdapter
            extends BaseQuickAdapter<TeamMemberListApi.TeamMemberListResult.RecordsBean, BaseViewHolder> {
        MemberAdapter() {
            super(R.layout.item_team_member);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, TeamMemberListApi.TeamMemberListResult.RecordsBean item) {
            holder.setText(R.id.item_team_member_name_tv, item.getNickname());
            holder.setText(R.id.item_team_member_time_tv, item.getJoinTime());
            ImageView avatar = holder.getView(R.id.item_team_member_avatar);
            // default_avatar shows until the avatar URL has loaded.
            ImageLoader.getInstance()
                    .loadUrl(item.getAvatar())
                    .setPlaceholderRes(R.drawable.default_avatar)
                    .into(avatar);
        }
    }
}
