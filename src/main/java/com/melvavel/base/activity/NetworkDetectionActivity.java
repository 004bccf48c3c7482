/*
 * Runs a staged network diagnostic screen: a list of check rows (type 1 network connection, 2
 * domain resolution, 3 navigation, 4 server) whose state and detail lines are filled in as
 * ConnectCheckManager reports back. The bottom button starts a run or cancels one; startDetection
 * registers connectCheckListener and calls checkNetwork, and each onCheckComplete marks the
 * finished row and launches the next stage until showResult ends the run. Which stages run, and in
 * what order, depends on unLoggedIn and on whether enterpriseId is empty, the same rule resetPage
 * uses to build the rows. The detecting flag and the listener registration are shared state that
 * resetPage, showResult and onPause keep in step.
 */
package com.melvavel.base.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.melvavel.base.R;
import com.melvavel.base.adapter.NetworkDetectionAdapter;
import com.melvavel.base.databinding.ActivityNetworkDetectionBinding;
import com.melvavel.base.entity.NetworkDetectionEntity;
import com.melvavel.base.utils.SpManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradario.network.ConnectCheckManager;
import com.dradario.network.entity.CheckBaseEntity;
import com.dradario.network.entity.CheckDNSEntity;
import com.dradario.network.entity.CheckNavEntity;
import com.dradario.network.entity.CheckNetworkEntity;
import com.dradario.network.entity.CheckServerEntity;
import com.dradario.network.interfaces.ConnectCheckListener;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class NetworkDetectionActivity extends BaseActivity<ActivityNetworkDetectionBinding> {

    /**
     * Read once from the launch intent; an empty value drops the enterprise label and, for
     * logged-out runs, the server stage.
     */
    public String enterpriseId;
    /**
     * When false the run is network then server only; when true it goes through DNS and navigation
     * first.
     */
    public boolean unLoggedIn;
    public NetworkDetectionAdapter adapter;
    /**
     * Result of the first stage; its region is reused by both the DNS and the navigation checks,
     * so it must be set before those stages start.
     */
    public CheckNetworkEntity networkEntity;
    /**
     * True while a run is in progress; the button handler uses it to choose between starting and
     * cancelling.
     */
    public boolean detecting = false;

    /**
     * The extra keys written here must match the ones initView reads back.
     */
    public static void start(Context context, String enterpriseId, boolean unLogin) {
        Intent intent = new Intent(context, NetworkDetectionActivity.class);
        intent.putExtra("enterpriseId", enterpriseId);
        intent.putExtra("unLogin", unLogin);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        enterpriseId = getIntent().getStringExtra("enterpriseId");
        unLoggedIn = getIntent().getBooleanExtra("unLogin", false);
        setTitle(getString(R.string.network_detection_title));
        if (!TextUtils.isEmpty(enterpriseId)) {
            mBinding.tvEnterprise.setVisibility(View.VISIBLE);
            mBinding.tvEnterprise.setText(getString(R.string.network_detection_enterprise, enterpriseId));
        }
        boolean isRtl = XPopupUtils.isLayoutRtl(this);
        // The adapter must exist before onEvent runs, because resetPage fills it with the initial
        // rows.
        adapter = new NetworkDetectionAdapter(R.layout.item_network_detection, isRtl);

        mBinding.rvNetworkDetection.setAdapter(adapter);
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClicked);
        click(mBinding.btNext, this::onNextClicked);
        // Only the title area of a row reacts; see onItemChildClicked.
        adapter.setOnItemChildClickListener((BaseQuickAdapter, view, pos) -> onItemChildClicked(BaseQuickAdapter, view, pos));
        // Builds the first set of rows in state 0 with the start label.
        resetPage(true);
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Flips detecting after acting, so a click during a run cancels it and the next click starts
     * again. showResult also clears the flag, so after a finished run one click starts a new run.
     */
    private void onNextClicked(View view) {
        if (detecting) {
            resetPage(false);
        } else {
            startDetection();
        }
        detecting = !detecting;
    }

    public final void startDetection() {
        // Registers the listener before the first check is requested, so the earliest callbacks
        // can reach this screen.
        ConnectCheckManager.getInstance().setListener(connectCheckListener);
        mBinding.ivImg.setImageDrawable(ContextCompat.getDrawable(NetworkDetectionActivity.this, R.mipmap.ic_network_detection));//网络检测中图标
        mBinding.btNext.setText(getString(R.string.network_detection_quit));
        List<NetworkDetectionEntity> dataList = adapter.getData();
        // 状态：0 未检测，1 检测中，2 成功，3 失败
        for (int i = 0; i < dataList.size(); i++) {
            // Clears detail lines left over from a previous run, so results from two runs never
            // mix in one row.
            dataList.get(i).clearContent();
            // Only the network row is marked as checking here; the other rows are set to state 1
            // one by one as their stage starts in onCheckComplete.
            if (dataList.get(i).getType() == 1) {
                dataList.get(i).setState(1);
            } else {
                dataList.get(i).setState(0);

            }
            // Collapses every row so the list starts compact; users expand rows through the title
            // click.
            dataList.get(i).setClose(true);
        }
        adapter.setList(dataList);
        ConnectCheckManager.getInstance().checkNetwork();
    }


    /**
     * A single shared instance, registered in startDetection and detached by resetPage and
     * showResult.
     */
    public final ConnectCheckListener connectCheckListener = new ConnectCheckListener() {

        @Override
        public void onCheckComplete(CheckBaseEntity entity) {
            // Each completed stage marks its own row and starts the next one. The progress text is
            // finished stages over total rows: with three rows (logged out, no enterprise) the
            // steps are 33% and 66%; with four rows they are 25%, 50% and 75%; with two rows
            // (logged in) the single step is 50%.
            if (entity instanceof CheckNetworkEntity) {
                networkEntity = (CheckNetworkEntity) entity;
                updateItemState(adapter.findPositionByType(1));
                // Logged-out runs continue with DNS for the detected region. Logged-in runs go
                // straight to the server check, using the server list from the stored boot info.
                if (unLoggedIn) {
                    // Replaces the DNS row with a fresh entity in state 1 so it shows as checking.
                    adapter.updateItemByType(2, new NetworkDetectionEntity(2, getString(R.string.network_detection_domain_name_resolution), 1, true));
                    if (TextUtils.isEmpty(enterpriseId)) {
                        mBinding.tvType.setText(getString(R.string.network_detection_loading, "33%"));
                        highlightText("33%", R.color.colorPrimary);
                    } else {
                        mBinding.tvType.setText(getString(R.string.network_detection_loading, "25%"));
                        highlightText("25%", R.color.colorPrimary);
                    }
                    ConnectCheckManager.getInstance().checkDns(networkEntity.getRegion());
                } else {
                    adapter.updateItemByType(4, new NetworkDetectionEntity(4, getString(R.string.network_detection_server_connection), 1, true));
                    mBinding.tvType.setText(getString(R.string.network_detection_loading, "50%"));
                    highlightText("50%", R.color.colorPrimary);
                    ConnectCheckManager.getInstance().checkServer(SpManager.getInstance().getBootInfo().getIMServerListEntity());
                }
            } else if (entity instanceof CheckDNSEntity) {
                CheckDNSEntity checkDNSEntity = (CheckDNSEntity) entity;
                updateItemState(adapter.findPositionByType(2));
                adapter.updateItemByType(3, new NetworkDetectionEntity(3, getString(R.string.network_detection_navigation_connection), 1, true));
                if (TextUtils.isEmpty(enterpriseId)) {
                    mBinding.tvType.setText(getString(R.string.network_detection_loading, "66%"));
                    highlightText("66%", R.color.colorPrimary);
                } else {
                    mBinding.tvType.setText(getString(R.string.network_detection_loading, "50%"));
                    highlightText("50%", R.color.colorPrimary);
                }
                // The navigation check gets the enterprise id, the region from the first stage and
                // the DNS result from this one.
                ConnectCheckManager.getInstance().checkNav(enterpriseId, networkEntity.getRegion(), checkDNSEntity.getDnsResult());
            } else if (entity instanceof CheckNavEntity) {
                CheckNavEntity checkNavEntity = (CheckNavEntity) entity;
                updateItemState(adapter.findPositionByType(3));
                // Without an enterprise id there is no server row, so the run ends after
                // navigation. Otherwise the server check uses the addresses returned by
                // navigation.
                if (TextUtils.isEmpty(enterpriseId)) {
                    showResult();
                } else {
                    adapter.updateItemByType(4, new NetworkDetectionEntity(4, getString(R.string.network_detection_server_connection), 1, true));
                    mBinding.tvType.setText(getString(R.string.network_detection_loading, "75%"));
                    highlightText("75%", R.color.colorPrimary);
                    ConnectCheckManager.getInstance().checkServer(checkNavEntity.getNavResult());
                }
            } else if (entity instanceof CheckServerEntity) {
                // The server stage is last in every chain that has it, so the run ends here.
                updateItemState(adapter.findPositionByType(4));
                showResult();
            }
        }

        @Override
        public void onCheckResult(CheckBaseEntity.ConnectCheckResultEntity resultEntity) {
            // Detail lines change adapter data, so they are posted to the UI thread before being
            // applied.
            runOnUiThread(() -> handleResult(resultEntity));
        }

        // Maps each result type to the row type it belongs to and a formatted message; navigation
        // and server messages carry the result's hidden URL, plus the time taken or the status
        // code. A type not listed here adds nothing.
        public final void handleResult(CheckBaseEntity.ConnectCheckResultEntity result) {
            int type = result.getType();
            if (type == CheckBaseEntity.ConnectCheckResultEntity.TYPE_NETWORK_SUCCESS_PERMISSIONS) {
                //权限获取成功
                addResultItem(1, getString(R.string.network_detection_net_permission_success), result.isSuccess());
            } else if (type == CheckBaseEntity.ConnectCheckResultEntity.TYPE_NETWORK_SUCCESS_INTERNET) {
                // 网络能上网
                addResultItem(1, getString(R.string.network_detection_net_device_success), result.isSuccess());
            } else if (type == CheckBaseEntity.ConnectCheckResultEntity.TYPE_NETWORK_SUCCESS_CONNECT) {
                //网络已连接
                addResultItem(1, getString(R.string.network_detection_net_connect_success), result.isSuccess());
            } else if (type == CheckBaseEntity.ConnectCheckResultEntity.TYPE_NETWORK_FAIL_PERMISSIONS) {
                // 权限获取失败
                addResultItem(1, getString(R.string.network_detection_net_permission_fail), result.isSuccess());
            } else if (type == CheckBaseEntity.ConnectCheckResultEntity.TYPE_NETWORK_FAIL_INTERNET) {
                //网络能不上网
                addResultItem(1, getString(R.string.network_detection_net_device_fail), result.isSuccess());
            } else if (type == CheckBaseEntity.ConnectCheckResultEntity.TYPE_NETWORK_FAIL_CONNECT) {
                //网络未连接网络
                addResultItem(1, getString(R.string.network_detection_net_connect_fail), result.isSuccess());
            } else if (type == CheckBaseEntity.ConnectCheckResultEntity.TYPE_DNS_SUCCESS_MAIN) {
                // DNS主DNS
                addResultItem(2, getString(R.string.network_detection_dns_main_success), result.isSuccess());
            } else if (type == CheckBaseEntity.ConnectCheckResultEntity.TYPE_DNS_SUCCESS_BACKUP) {
                //DNS容灾DNS
                addResultItem(2, getString(R.string.network_detection_dns_sub_success), result.isSuccess());
            } else if (type == CheckBaseEntity.ConnectCheckResultEntity.TYPE_DNS_FAIL_MAIN) {
                //DNS主DNS解析失败
                addResultItem(2, getString(R.string.network_detection_dns_main_fail), result.isSuccess());
            } else if (type == CheckBaseEntity.ConnectCheckResultEntity.TYPE_DNS_FAIL_BACKUP) {
                //DNS容灾DNS解析失败
                addResultItem(2, getString(R.string.network_detection_dns_sub_fail), result.isSuccess());
            } else if (type == CheckBaseEntity.ConnectCheckResultEntity.TYPE_NAV_SUCCESS_NORMAL) {
                //正常导航
                addResultItem(3, getString(R.string.network_detection_nav_success, result.getHideUrl(), result.getTimeConsuming() + ""), result.isSuccess());
            } else if (type == CheckBaseEntity.ConnectCheckResultEntity.TYPE_NAV_SUCCESS_FALLBACK) {
                //导航降级
                addResultItem(3, getString(R.string.network_detection_nav_fallback_success, result.getHideUrl(), result.getTimeConsuming() + ""), result.isSuccess());
            } else if (type == CheckBaseEntity.ConnectCheckResultEntity.TYPE_NAV_FAIL_NORMAL_DISABLED) {
                //正常导航服务不可用
                addResultItem(3, getString(R.string.network_detection_nav_fail_disabled, result.getHideUrl()), result.isSuccess());
            } else if (type == CheckBaseEntity.ConnectCheckResultEntity.TYPE_NAV_FAIL_NORMAL_TIMEOUT) {
                //正常导航响应超时
                addResultItem(3, getString(R.string.network_detection_nav_fail_timeout, result.getHideUrl()), result.isSuccess());
            } else if (type == CheckBaseEntity.ConnectCheckResultEntity.TYPE_NAV_FAIL_NORMAL_STATE_CODE) {
                //正常导航错误
                addResultItem(3, getString(R.string.network_detection_nav_fail_error, result.getHideUrl(), result.getStatusCode()), result.isSuccess());
            } else if (type == CheckBaseEntity.ConnectCheckResultEntity.TYPE_NAV_FAIL_FALLBACK_DISABLED) {
                //导航降级服务不可用
                addResultItem(3, getString(R.string.network_detection_nav_fallback_fail_disabled, result.getHideUrl()), result.isSuccess());
            } else if (type == CheckBaseEntity.ConnectCheckResultEntity.TYPE_NAV_FAIL_FALLBACK_TIMEOUT) {
                //导航降级响应超时
                addResultItem(3, getString(R.string.network_detection_nav_fallback_fail_timeout, result.getHideUrl()), result.isSuccess());
            } else if (type == CheckBaseEntity.ConnectCheckResultEntity.TYPE_NAV_FAIL_FALLBACK_STATE_CODE) {
                //导航降级错误码
                addResultItem(3, getString(R.string.network_detection_nav_fallback_fail_error, result.getHideUrl(), result.getStatusCode()), result.isSuccess());
            } else if (type == CheckBaseEntity.ConnectCheckResultEntity.TYPE_SERVER_SUCCESS) {
                //平台服务器检测成功
                addResultItem(4, getString(R.string.network_detection_server_success, result.getHideUrl(), result.getTimeConsuming() + ""), result.isSuccess());
            } else if (type == CheckBaseEntity.ConnectCheckResultEntity.TYPE_SERVER_UNCONNECT) {
                //平台检测服务不可用
                addResultItem(4, getString(R.string.network_detection_server_fail_disabled, result.getHideUrl()), result.isSuccess());
            } else if (type == CheckBaseEntity.ConnectCheckResultEntity.TYPE_SERVER_KEY) {
                //密钥错误
                addResultItem(4, getString(R.string.network_detection_server_fail_key, result.getHideUrl()), result.isSuccess());
            }
        }
    };

    /**
     * Rebuilds the current tvType text with the first occurrence of highlightText in bold and
     * colour, so it must be called after the text has been set. For the text "abc 25% def" and
     * "25%", start is 4, the spans cover 4 to 7 and the tail is copied from 7.
     */
    public final void highlightText(String highlightText, @ColorRes int colorId) {
        String text = mBinding.tvType.getText().toString();
        int start = text.indexOf(highlightText);
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(text.substring(0, start));
        // The prefix is copied unchanged, so the builder length equals the original index and the
        // later substring offsets stay valid.
        start = spannableString.length();
        spannableString.append(highlightText);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(colorId)), start, start + highlightText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, start + highlightText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.append(text.substring(start + highlightText.length()));
        mBinding.tvType.setText(spannableString);
    }

    /**
     * Appends one content and success pair to the row of the given type. A result for a row this
     * run did not create, such as a server result when there is no server row, is dropped
     * silently.
     */
    public final void addResultItem(int networkDetection, String content, boolean result) {
        int pos = adapter.findPositionByType(networkDetection);
        if (-1 == pos) {
            return;
        }
        NetworkDetectionEntity networkDetectionEntity = adapter.getItem(pos);
        if (null == networkDetectionEntity) {
            return;
        }
        networkDetectionEntity.addContent(new Pair<>(content, result));
        // Writes the same entity back at its position so the adapter redraws that row.
        adapter.setData(pos, networkDetectionEntity);
    }

    /**
     * Toggles the expanded state of a row; a row with no detail lines stays as it is because there
     * is nothing to show.
     */
    public final void onItemChildClicked(BaseQuickAdapter adapter, View view, int pos) {
        if (view.getId() == R.id.ll_title) {
            NetworkDetectionEntity entity = this.adapter.getItem(pos);
            if (null == entity) {
                return;
            }
            if (entity.getContentList().isEmpty()) {
                return;
            }
            entity.setClose(!entity.isClose());
            this.adapter.setData(pos, entity);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen cancels a running check and resets the page with the retry label; the
        // flag is cleared here because onNextClicked is not involved.
        if (detecting) {
            resetPage(false);
            detecting = false;
        }
    }

    /**
     * Detaches the listener first, then builds new rows in state 0. The row set follows the stage
     * chain in onCheckComplete: logged in gives rows 1 and 4, logged out gives 1, 2 and 3, and a
     * logged-out run with an enterprise id adds 4.
     */
    public final void resetPage(boolean isFirst) {
        ConnectCheckManager.getInstance().setListener(null);
        // 类型：1 网络连接，2 域名解析，3 导航连接，4 服务器连接
        List<NetworkDetectionEntity> dataList = new ArrayList<>();
        dataList.add(new NetworkDetectionEntity(1, getString(R.string.network_detection_net_connection_status), 0, true));
        if (unLoggedIn) {
            dataList.add(new NetworkDetectionEntity(2, getString(R.string.network_detection_domain_name_resolution), 0, true));
            dataList.add(new NetworkDetectionEntity(3, getString(R.string.network_detection_navigation_connection), 0, true));
            if (!TextUtils.isEmpty(enterpriseId)) {
                dataList.add(new NetworkDetectionEntity(4, getString(R.string.network_detection_server_connection), 0, true));
            }
        } else {
            dataList.add(new NetworkDetectionEntity(4, getString(R.string.network_detection_server_connection), 0, true));
        }
        adapter.setList(dataList);
        mBinding.tvResult.setText(getString(R.string.network_detection_title));
        mBinding.tvType.setText(getString(R.string.network_detection_ready));
        // The first build shows the start label; every later reset, after a cancel or a pause,
        // offers a retry.
        if (isFirst) {
            mBinding.btNext.setText(getString(R.string.network_detection_start));
        } else {
            mBinding.btNext.setText(getString(R.string.network_detection_retry));
        }
    }

    /**
     * Ends a run: clears the flag so the next click starts again, detaches the listener and counts
     * rows the adapter reports as errors. Zero gives the success image and text; otherwise the
     * count is shown and highlighted in red.
     */
    public final void showResult() {
        detecting = false;
        ConnectCheckManager.getInstance().setListener(null);
        int errorCount = adapter.countErrorStates();
        if (errorCount == 0) {
            // 全部成功
            mBinding.ivImg.setImageDrawable(ContextCompat.getDrawable(NetworkDetectionActivity.this, R.mipmap.ic_network_detection_success));//网络检测成功
            mBinding.tvType.setText(getString(R.string.network_detection_good));
            mBinding.tvResult.setText(getString(R.string.network_detection_result_good));
        } else {
            mBinding.ivImg.setImageDrawable(ContextCompat.getDrawable(NetworkDetectionActivity.this, R.mipmap.ic_network_detection_error));
            mBinding.tvType.setText(getString(R.string.network_detection_bad, errorCount + ""));
            mBinding.tvResult.setText(getString(R.string.network_detection_result_bad));
            highlightText(errorCount + "", R.color.color_F93A2F);
        }
        mBinding.btNext.setText(getString(R.string.network_detection_retry));
    }

    /**
     * Sets a finished row to 2 or 3 and ignores positions outside the list. The row at position 0
     * is judged by item.allSuccess() and every other row by item.hasSuccess(). For example,
     * position 0 with allSuccess false gets 3, while position 1 with hasSuccess true gets 2.
     */
    public final void updateItemState(int position) {
        if (position < 0 || position >= adapter.getItemCount()) {
            return;
        }
        NetworkDetectionEntity item = adapter.getItem(position);
        if (item == null) return;
        // 决定状态
        int newState = (position == 0 ? item.allSuccess() : item.hasSuccess()) ? 2 : 3;
        item.setState(newState);
        adapter.setData(position, item);
    }

}
