/*
 * Lets the user choose no proxy, an HTTP proxy or a SOCKS5 proxy, and applies that choice only
 * when the confirm button is tapped. Tapping a row stores the type in pendingProxyType and redraws
 * the icons. NONE is committed at once, while HTTP or SOCKS5 opens a ProxyConfigPop where the host
 * settings can be tested or saved, and saving commits the type into selectedProxyType. Cancelling
 * the popup, tapping outside it or pressing back calls resetSelection. Confirm passes
 * selectedProxyType to ProxyManager.switchTo and resets HttpEngine before finishing.
 */
package com.melvavel.login.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.racing.test.EnterpriseTestManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.login.R;
import com.melvavel.login.databinding.ActivityProxyBinding;
import com.melvavel.login.view.dialog.ProxyConfigPop;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dradario.network.proxy.ProxyConfig;
import com.dradario.network.proxy.ProxyManager;
import com.dradario.network.util.Utils;
import com.drasano.Logger;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.KeyboardUtils;

public class ProxySettingActivity extends BaseActivity<ActivityProxyBinding> {

    /**
     * Created once in initView with fixed bounds and shared by all three rows in updateIcons.
     */
    public Drawable normalIcon;
    public Drawable checkedIcon;
    public Drawable arrowIcon;

    /**
     * Proxy type in force when the screen opened; every rollback in resetSelection restores this
     * value.
     */
    public ProxyManager.ProxyType initialProxyType;

    /**
     * 已确认的代理类型，点击确定时切换到该类型。
     */
    public ProxyManager.ProxyType selectedProxyType;

    /**
     * 用户点击图标后待确认的类型；配置弹窗确认后再提交到 selectedProxyType，
     * 取消或拦截返回时不会提升，由 popup 消失流程统一回退。
     */
    public ProxyManager.ProxyType pendingProxyType = null;

    public static void launch(Context context) {
        Intent intent = new Intent(context, ProxySettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setActionBarHeight();

        // setCompoundDrawables draws with each drawable's own bounds, so each icon gets a 16dp
        // square here; without bounds they would not show.
        normalIcon = ResourceUtils.getDrawable(R.drawable.ic_proxy_select_normal);
        normalIcon.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));
        checkedIcon = ResourceUtils.getDrawable(R.drawable.ic_proxy_select_checked);
        checkedIcon.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));
        arrowIcon = ResourceUtils.getDrawable(R.drawable.ic_proxy_arrow);
        arrowIcon.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));

        // Both start from the manager's current type, so a cancelled popup before any confirmation
        // restores the original checkmark.
        initialProxyType = ProxyManager.getInstance().getCurrentConfig().type;
        selectedProxyType = ProxyManager.getInstance().getCurrentConfig().type;
        updateIcons();

    }

    @Override
    public boolean isShowActionBar() {
        return false;
    }

    @Override
    public void onEvent() {
        click(mBinding.btCancel, this::onCancelClicked);
        click(mBinding.btConfirm, this::onConfirmClicked);
        click(mBinding.btUseSystem, this::onSystemClicked);
        click(mBinding.btUseHttp, this::onHttpClicked);
        click(mBinding.btUseSocket, this::onSocksClicked);
    }

    /**
     * Goes through the back dispatcher rather than finish(), so any registered back handling runs;
     * ProxyManager is not touched on this path.
     */
    private void onCancelClicked(View v) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Only the committed selectedProxyType is applied; a type still waiting on its popup has not
     * been promoted and is not used.
     */
    private void onConfirmClicked(View v) {
        ProxyManager.getInstance().switchTo(selectedProxyType);
        // the app's HTTP client is built again with the proxy now in force
        HttpEngine.reset();
        finish();
    }

    private void onSystemClicked(View v) {
        selectType(ProxyManager.ProxyType.NONE);
    }

    private void onHttpClicked(View v) {
        selectType(ProxyManager.ProxyType.HTTP);
    }

    private void onSocksClicked(View v) {
        selectType(ProxyManager.ProxyType.SOCKS5);
    }

    /**
     * 统一入口：刷新图标；NONE 直接生效，其它类型打开配置弹窗，由弹窗确认才生效；
     * 取消/拦截返回会回退到 initialProxyType。
     */
    public final void selectType(ProxyManager.ProxyType target) {
        // Pending is set before the popup opens, so the tapped row shows as checked while the user
        // edits its settings.
        pendingProxyType = target;
        updateIcons();
        if (ProxyManager.ProxyType.NONE == target) {
            commitPending();
        } else {
            showConfigPopup(target);
        }
    }

    /**
     * 回退：清空待确认选择，将已选类型重置为 initialProxyType 并刷新图标。
     */
    public final void resetSelection() {
        selectedProxyType = initialProxyType;
        pendingProxyType = null;
        updateIcons();
    }

    public final void updateIcons() {
        // A pending choice takes priority over the committed one, so the icons reflect the latest
        // tap until it is confirmed or rolled back.
        ProxyManager.ProxyType display = pendingProxyType != null ? pendingProxyType : selectedProxyType;
        if (ProxyManager.ProxyType.HTTP == display) {
            mBinding.btUseSystem.setCompoundDrawables(normalIcon, null, null, null);
            mBinding.btUseHttp.setCompoundDrawables(checkedIcon, null, arrowIcon, null);
            mBinding.btUseSocket.setCompoundDrawables(normalIcon, null, arrowIcon, null);
        } else if (ProxyManager.ProxyType.SOCKS5 == display) {
            mBinding.btUseSystem.setCompoundDrawables(normalIcon, null, null, null);
            mBinding.btUseHttp.setCompoundDrawables(normalIcon, null, arrowIcon, null);
            mBinding.btUseSocket.setCompoundDrawables(checkedIcon, null, arrowIcon, null);
        } else {
            // Covers NONE and also a null type, so the system row is checked by default.
            mBinding.btUseSystem.setCompoundDrawables(checkedIcon, null, null, null);
            mBinding.btUseHttp.setCompoundDrawables(normalIcon, null, arrowIcon, null);
            mBinding.btUseSocket.setCompoundDrawables(normalIcon, null, arrowIcon, null);
        }
    }

    public final void showConfigPopup(ProxyManager.ProxyType target) {
        // The popup is filled with the settings already stored for the target type, not with those
        // of the active proxy.
        ProxyConfigPop pop = new ProxyConfigPop(
                this,
                ProxyManager.getInstance().getConfig(target),
                new ProxyConfigPop.ActionListener() {
                    @Override
                    public void onTest(ProxyConfig config) {
                        // Testing only checks connectivity and does not change either selection
                        // field.
                        testConfig(target, config);
                    }

                    @Override
                    public void onConfirm(ProxyConfig config) {
                        saveConfig(target, config);
                    }

                    @Override
                    public void onCancel() {
                        resetSelection();
                    }
                }
        );
        // The popup is destroyed on dismiss, so every tap builds a new one. Its callbacks roll the
        // selection back for outside taps and back presses, just as the listener's onCancel does.
        new XPopup.Builder(this)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onClickOutside(BasePopupView popupView) {
                        resetSelection();
                    }

                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        // The rollback runs before the default handling, which then decides
                        // whether the popup closes.
                        resetSelection();
                        return super.onBackPressed(popupView);
                    }
                })
                .hasNavigationBar(false)
                .offsetY(-getNavigationBarHeightApi15())
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .autoFocusEditText(false)
                .asCustom(pop)
                .show();
    }

    public final void saveConfig(ProxyManager.ProxyType target, ProxyConfig config) {
        if (null == config) {
            //配置为空时按取消处理
            resetSelection();
            return;
        }
        // The host, port and credentials are stored under the target type before the type is
        // committed. Nothing is switched until the confirm button is tapped.
        ProxyManager.getInstance().updateConfig(target, config.host, config.port, config.username, config.password);
        commitPending();
    }

    /**
     * 测试代理配置的连通性。
     */
    public final void testConfig(ProxyManager.ProxyType target, ProxyConfig config) {
        // A missing config, an empty host or a port of zero or less, for example port 0, shows the
        // failure toast without any network request.
        if (null == config || TextUtils.isEmpty(config.host) || config.port <= 0) {
            ToastUtil.showUpperToast(R.string.url_setting_proxy_config_test_fail);
            return;
        }
        // The loading dialog stays up until the asynchronous test callback calls hideDialog.
        showLoadingDialog("");
        // the page fetched through the proxy is a setting (network.proxy.test.url), by default the server replacement's
        String testUrl = Utils.getSetting("network.proxy.test.url", "http://127.0.0.1:8080/ip");
        EnterpriseTestManager.getInstance().testProxyUrl(config, testUrl, (success, errorInfo) -> {
            Logger.discard(
                    "ProxySettingActivity testConfig",
                    "success= " + success + ", errorInfo= " + errorInfo + ", config= " + config
            );
            ToastUtil.showUpperToast(
                    success ? R.string.url_setting_proxy_config_test_success : R.string.url_setting_proxy_config_test_fail
            );
            hideDialog();
            //关闭键盘
            KeyboardUtils.hideSoftInput(getWindow());
        });
    }

    public final void commitPending() {
        // The pending type is promoted and pending is cleared, so updateIcons falls back to
        // showing selectedProxyType.
        selectedProxyType = pendingProxyType;
        pendingProxyType = null;
        updateIcons();
    }
}
