/*
 * Base for data-binding fragments. It inflates getLayoutId() once per instance and keeps the
 * binding. It forwards lifecycle and visibility events to an ImmersionProxy built on this
 * fragment. It runs initView and then initData once, the first time the fragment is both visible
 * and past onActivityCreated. It also gives a counted loading dialog, status and navigation bar
 * height helpers, debounced clicks and string lookups.
 */
package com.melvavel.base.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.melvavel.base.R;
import com.melvavel.base.view.LoadingDialog;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionOwner;
import com.gyf.immersionbar.components.ImmersionProxy;

public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment implements ImmersionOwner {
    public Context context;
    public B binding;
    public LoadingDialog loadingDialog;
    /**
     * Number of showLoading calls not yet matched by dismissLoading; the dialog is closed only
     * when a dismiss finds it at 1.
     */
    public int loadingCount;
    public ImmersionProxy immersionProxy = new ImmersionProxy(this);
    /**
     * isActivityCreated and isDataLoaded gate tryLazyLoad; isDataLoaded stays true once set, so
     * the load happens at most once per instance.
     */
    public boolean isActivityCreated;
    public boolean isUserVisible;
    public boolean isDataLoaded;

    private int getStatusBarHeight() {
        Resources resources = getResources();
        // Looks up the platform dimen by name; the size returned is in pixels.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * 这里只是statusBar
     *
     * @param view 应用高度的view
     */
    public void applyStatusBarPadding(View view) {
        // Replaces all four paddings, so any left, right or bottom padding on the view becomes 0.
        view.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        immersionProxy.onConfigurationChanged(newConfig);
    }


    public String getResString(@StringRes int resId) {
        return StringUtils.getString(resId);
    }

    public String getResString(@StringRes int resId, Object... args) {
        return StringUtils.getString(resId, args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        immersionProxy.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // context stays null until this point, so subclasses cannot use it in earlier callbacks.
        context = getActivity();
        isActivityCreated = true;
        immersionProxy.onActivityCreated(savedInstanceState);
        // Covers the order where setUserVisibleHint(true) arrived before the activity was created.
        tryLazyLoad();
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void initImmersionBar() {
        // Passes true to statusBarDarkFont outside night mode, and applies R.color.color_ffffff.
        ImmersionBar.with(this)
                .statusBarDarkFont(!isDarkMode(getActivity()))
                .statusBarColor(R.color.color_ffffff)
                .init();
    }


    private boolean isDarkMode(Context ctx) {
        try {
            // Keeps only the night bits of uiMode before comparing them.
            int uiModeNight = ctx.getResources()
                    .getConfiguration()
                    .uiMode & Configuration.UI_MODE_NIGHT_MASK;

            return uiModeNight == Configuration.UI_MODE_NIGHT_YES;
        } catch (Exception e) {
            // Any failure here, such as getActivity() being null after detach, is treated as not
            // dark.
            return false;
        }
    }


    @Override
    public void onInvisible() {

    }

    @Override
    public void onLazyAfterView() {

    }


    @Override
    public void onLazyBeforeView() {

    }

    @Override
    public void onVisible() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        immersionProxy.onDestroy();
    }


    public abstract void initData();

    public abstract void initView();

    public abstract int getLayoutId();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding outlives onDestroyView, so a later onCreateView returns the existing root
        // rather than inflating again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        immersionProxy.setUserVisibleHint(isVisibleToUser);

        this.isUserVisible = isVisibleToUser;
        // The hint can arrive before onActivityCreated; tryLazyLoad waits until both conditions
        // hold.
        tryLazyLoad();
    }


    /**
     * 获取导航栏高度
     */
    public int getNavigationBarHeight() {
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists, and the height is then 0.
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public int getSafeNavigationBarHeight() {
        // Returns the real height only on Android 15 and up; on API 34, for example, callers get
        // 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) { // >= Android 15
            return getNavigationBarHeight();
        } else {
            // 低版本返回 0
            return 0;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        immersionProxy.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        immersionProxy.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        immersionProxy.onHiddenChanged(hidden);
    }

    public void setDebouncingClickListener(View view, View.OnClickListener onClickListener) {
        ClickUtils.applySingleDebouncing(view, onClickListener);
    }

    public void tryLazyLoad() {
        // Uses getUserVisibleHint(), which defaults to true, so a fragment never given a hint
        // loads as soon as onActivityCreated runs.
        if (getUserVisibleHint() && isActivityCreated && !isDataLoaded) {
            lazyLoad();
            isDataLoaded = true; // 防止 initView/initData 被重复调用
        }
    }

    /**
     * final so subclasses cannot change the order: initView always runs before initData.
     */
    public final void lazyLoad() {
        initView();
        initData();
    }

    /**
     * 显示加载动画
     */
    public void showLoading(String text) {
        // The dialog is built once with the first caller's text; later calls reuse it, and their
        // text is not applied.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity(), text);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // For example, two showLoading calls bring the count to 2; the first dismissLoading lowers
        // it to 1 and leaves the dialog up, and the second closes it and lowers it to 0.
        loadingCount += 1;
    }


    /**
     * 隐藏加载动画
     */
    public void dismissLoading() {
        if (loadingCount == 1) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
        // Keeps the count from going negative when dismissLoading is called more often than
        // showLoading.
        if (loadingCount > 0) {
            loadingCount -= 1;
        }
    }

}
