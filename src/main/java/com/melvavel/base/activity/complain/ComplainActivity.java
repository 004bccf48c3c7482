/*
 * Hosts both complaint forms in one container and shows one at a time. initView reuses the
 * fragments found by tag after recreation, or creates both with the target id and type and adds
 * them with the server form hidden. selectTab then shows one form, hides the other and colors the
 * two tab labels. The system tab is selected on every initView.
 */
package com.melvavel.base.activity.complain;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.melvavel.base.R;
import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.databinding.ActivityComplainBinding;

/**
 * Complaint about a user or group: sent to this server (SystemComplainFragment) or to the
 * platform (ServerComplainFragment), one tab each.
 */
public class ComplainActivity extends BaseActivity<ActivityComplainBinding> {

    /**
     * Set in initView before any tab switch; selectTab shows and hides these references.
     */
    public SystemComplainFragment systemFragment;
    public ServerComplainFragment serverFragment;

    /**
     * @param targetId the user or group complained about
     * @param type     "0" a user, "1" a group
     */
    public static void start(Context context, String targetId, String type) {
        Intent intent = new Intent(context, ComplainActivity.class);
        intent.putExtra("targetId", targetId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * The chosen complaint content as its group number, from 1 in the order of the radio buttons;
     * 0 while none is chosen.
     */
    static int checkedContent(RadioGroup group) {
        // Example: with three buttons and the third checked, indexOfChild gives 2 and the result
        // is 3. With none checked the id is -1, no view is found and the result is 0. The number
        // counts every child, so a non-button child placed before a button shifts it.
        View checked = group.findViewById(group.getCheckedRadioButtonId());
        return checked == null ? 0 : group.indexOfChild(checked) + 1;
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.complain_title));
        String targetId = getIntent().getStringExtra("targetId");
        String type = getIntent().getStringExtra("type");
        systemFragment = (SystemComplainFragment) getSupportFragmentManager().findFragmentByTag("system");
        serverFragment = (ServerComplainFragment) getSupportFragmentManager().findFragmentByTag("server");
        // Both fragments are created and added together; commitNow attaches them before selectTab
        // below shows and hides them.
        if (systemFragment == null || serverFragment == null) {
            systemFragment = SystemComplainFragment.newInstance(targetId, type);
            serverFragment = ServerComplainFragment.newInstance(targetId, type);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, systemFragment, "system")
                    .add(R.id.fl_container, serverFragment, "server")
                    .hide(serverFragment)
                    .commitNow();
        }
        selectTab(mBinding.tvTabSystem);
    }

    @Override
    public void onEvent() {
        click(mBinding.tvTabSystem, this::selectTab);
        click(mBinding.tvTabServer, this::selectTab);
    }

    private void selectTab(View tab) {
        // Any view other than the system tab selects the server form.
        boolean system = tab == mBinding.tvTabSystem;
        Fragment show = system ? systemFragment : serverFragment;
        Fragment hide = system ? serverFragment : systemFragment;
        getSupportFragmentManager().beginTransaction().show(show).hide(hide).commitNow();
        setTabColor(mBinding.tvTabSystem, system);
        setTabColor(mBinding.tvTabServer, !system);
    }

    private void setTabColor(TextView tab, boolean selected) {
        // The selected tab takes the primary color and the other takes color_333333.
        tab.setTextColor(ContextCompat.getColor(this, selected ? R.color.colorPrimary : R.color.color_333333));
    }
}
