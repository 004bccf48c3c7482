/*
 * Gives activities a binding inflated from the subclass's type argument, status bar styling, an
 * optional shared title bar, back handling and a counted loading dialog. It also acts as an HTTP
 * listener. onCreate runs a fixed order: restore check, night-mode capture, immersion bar,
 * reflective inflate, beforeInitView, title bar wiring, initView, onEvent, then the back callback.
 * HTTP start and end callbacks show and hide the loading dialog, and mDialogTotal counts
 * overlapping requests. Lifecycle hooks drive ImageLoader and cancel this activity's TcpHttpClient
 * requests on destroy.
 */
package com.melvavel.base.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.melvavel.base.R;
import com.melvavel.base.http.HttpExceptionHandler;
import com.melvavel.base.utils.NotificationManager;
import com.melvavel.base.utils.TextAutoSizeUtil;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.base.view.LoadingDialog;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.imageloader.ImageLoader;
import com.melvavel.jimsdk.language.MultiLanguageUtil;
import com.melvavel.jimsdk.utils.BusinessCodeManager;
import com.melvavel.jimsdk.utils.LoginUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.EasyConfig;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.owen.im.internal.connect.http.request.TcpHttpClient;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import okhttp3.Call;

import unnamed.HttpListenerDispatcher;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity
        implements OnHttpListener<Object> {
    /**
     * Set in onCreate by the binding class's static inflate method. If that fails, it stays null
     * and the activity finishes.
     */
    public T mBinding;
    private final String TAG = getClass().getSimpleName() + "=====>";
    // ==================loadingView==================
    //==================Dialog loading==================
    private LoadingDialog mDialog;
    /**
     * Counts outstanding show calls. Each show increments it and each hideDialog decrements it, so
     * overlapping requests keep one dialog up until the last one ends.
     */
    private int mDialogTotal;
    /**
     * Captured in onCreate. onConfigurationChanged compares against it to decide whether to
     * recreate.
     */
    protected boolean mCurrentIsNightMod;
    //==================标题栏==================
    protected TextView mTvLeftMenu, mTvCenterTitle, mTvRightSubTitle;
    protected ImageView mIvLeftBack, mIvRightIcon;
    protected ViewStub vsRightTvMenu, vsRightIvMenu;
    protected FrameLayout mFlRoot;
    /**
     * When true, setActionBarHeight skips the status-bar top padding. To take effect it must be
     * set before setActionBar runs, for example from beforeInitView.
     */
    private boolean mFitSystemWindow = false;

    public abstract void initView();

    public abstract void onEvent();

    /**
     * A dialog created here is non-cancelable. Every call replaces the message even if the dialog
     * is already showing, and adds one to mDialogTotal.
     */
    public void showLoadingDialogWithProgress(String message) {
        // A finishing or destroyed activity shows nothing and leaves the counter unchanged.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mDialog == null) {
            mDialog = new LoadingDialog(this, message);
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
        }

        if (!mDialog.isShowing()) {
            mDialog.show();
        }

        mDialog.updateMessage(message);
        mDialogTotal = mDialogTotal + 1;
    }


    public void logA(String message) {
        LogUtils.aTag(TAG, message);
    }

    public void hideDialog() {
        // Only the last outstanding request dismisses the dialog. With a count of 3, two calls
        // just decrement and the third dismisses. If the activity is finishing at count 1, the
        // method returns without decrementing.
        if (mDialogTotal == 1) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            if (mDialog != null && mDialog.isShowing() && !isFinishing()) { //this.isFinishing()不要漏了
                mDialog.dismiss();
            }
        }
        // The counter never drops below zero, so surplus calls leave it at 0.
        if (mDialogTotal > 0) {
            mDialogTotal = mDialogTotal - 1;
        }
    }

    /**
     * Discards every pending show by resetting the count; onDestroy relies on it.
     */
    public void hideDialogForce() {
        mDialogTotal = 0;
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }


    /**
     * @param message 消息
     */
    public void showLoadingDialog(String message) {
        showLoadingDialog(message, false);
    }

    public TextView getRightTvMenu() {
        return mTvRightSubTitle;
    }

    public boolean getPermission(String... permissions) {
        final boolean[] granded = {false};
        // A partial grant only toasts. A permanent denial also opens the app's permission settings
        // page through XXPermissions.
        XXPermissions.with(this)
                .permission(permissions)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(@NonNull List<String> permissions1, boolean allGranted) {
                        if (!allGranted) {
                            ToastUtil.showUpperToast(R.string.permission_denied_not_all);
                            return;
                        }
                        granded[0] = true;
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions1, boolean never) {
                        if (never) {
                            ToastUtil.showUpperToast(R.string.permission_denied_forever);
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(BaseActivity.this, permissions1);
                        } else {
                            ToastUtil.showUpperToast(R.string.permission_denied);
                        }
                    }
                });
        return granded[0];
    }


    public ImageView getRightIvMenu() {
        return mIvRightIcon;
    }

    @Override
    public void onEnd(@NonNull Call call) {
        hideDialog();
    }


    public void click(@NonNull View view, @NonNull View.OnClickListener listener) {
        ClickUtils.applySingleDebouncing(view, listener);
    }


    public void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public void showRightIm(boolean isShow) {
        if (isShow) {
            visible(vsRightIvMenu);
            mIvRightIcon = findViewById(R.id.iv_right_icon);
            // Posted so the icon and back-button widths are measured first. The title may use the
            // screen width minus both widths and dp_16. Needs the views set by setActionBar's
            // non-special branch.
            mTvCenterTitle.post(() -> mTvCenterTitle.setMaxWidth(ScreenUtils.getScreenWidth() - mIvRightIcon.getWidth() - mIvLeftBack.getWidth() - getResources().getDimensionPixelSize(R.dimen.dp_16)));
        } else {
            gone(vsRightIvMenu);
            mTvCenterTitle.setMaxWidth(getResources().getDimensionPixelOffset(R.dimen.dp_250));
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses the dialog before the window goes away. After super.onDestroy, cancels
        // TcpHttpClient requests owned by this activity.
        hideDialogForce();
        super.onDestroy();
        TcpHttpClient.cancelByLifecycleOwner(this);
    }

    public int getNavigationBarHeightApi15() {
        // Gives the navigation bar height only from API 35 up, and 0 below.
        if (Build.VERSION.SDK_INT >= 35) {
            return getNavigationBarHeight();
        } else {
            return 0;
        }
    }

    @Override
    public void onStart(@NonNull Call call) {
        // Pairs with onEnd: each request start shows an empty-message dialog and bumps the
        // counter.
        showLoadingDialog("");
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        // Null or empty titles are ignored, so the previous text stays.
        if (mTvCenterTitle != null && !TextUtils.isEmpty(title)) {
            mTvCenterTitle.setText(title);
            TextAutoSizeUtil.applyAutoSize(mTvCenterTitle, 16);
        }
    }


    /**
     * 是否是暗黑模式
     *
     * @param context 上下文
     * @return {@code true} 是<br>
     */
    public boolean isNightMode(Context context) {
        boolean isNightMode = false;
        try {
            Configuration config = context.getResources().getConfiguration();
            // Masks uiMode to its night bits. Only UI_MODE_NIGHT_YES counts, so an undefined mode
            // reads as day, and any exception yields false.
            int mode = config.uiMode & Configuration.UI_MODE_NIGHT_MASK;
            isNightMode = ((mode == Configuration.UI_MODE_NIGHT_YES));
        } catch (Exception e) {
        }
        return isNightMode;
    }

    public boolean isShowDialog() {
        return mDialog != null && mDialog.isShowing();
    }


    /**
     * 获取除了 {@link BaseActivity}  这一级的泛型
     *
     * @return 目标泛型的 {@link Class} 对象
     */
    @SuppressWarnings("all")
    private Class<?> getSuperViewBindingClass() {
        Class<?> clazz = getClass();
        // Walks up to the direct subclass of BaseActivity, whose generic superclass holds the
        // binding type. For C extends B extends BaseActivity<XBinding>, started from C, it returns
        // B.
        while (clazz.getSuperclass() != BaseActivity.class) {
            clazz = clazz.getSuperclass();
        }
        return clazz;
    }

    @Override
    public void onSucceed(Object result) {
        // Only HttpData results toast their message; other result types are ignored.
        if (result instanceof HttpData)
            ToastUtil.showUpperToast(((HttpData) result).getMsg());
    }

    @Override
    public void onStop() {
        super.onStop();
        ImageLoader.getInstance().pause(this);
    }

    /**
     * 全面屏虚拟按键的高度
     */
    public int getNavigationBarHeight() {
        int navigationBarHeight = 0;
        Resources rs = getResources();
        // Looks up the platform dimen by name. A missing resource leaves the height at 0.
        int id = rs.getIdentifier("navigation_bar_height", "dimen", "android");
        if (id > 0) {
            navigationBarHeight = rs.getDimensionPixelSize(id);
        }
        return navigationBarHeight;
    }


    private void restartApp() {
        LoginUtils.getInstance().getRestartListener().onRestart();
    }

    public void setViewSystemBarHeight(View view) {
        int top = getStatusBarHeight();
        // Below API 35 only the top gets the status bar height. From 35 the bottom also gets the
        // navigation bar height.
        if (Build.VERSION.SDK_INT < 35) {
            view.setPadding(0, top, 0, 0);
        } else {
            view.setPadding(0, top, 0, getNavigationBarHeight());
        }
    }

    /**
     * Subclasses return true to consume a back press. false lets the registered callback finish
     * the activity.
     */
    public boolean onHandleOnBackPressed() {
        return false;
    }

    /**
     * 设置右边 text 内容
     */
    public void setRightTvText(String title) {
        if (mTvRightSubTitle != null) {
            mTvRightSubTitle.setText(title);
        }
    }

    public void setViewHeight(View view) {
        int top = getStatusBarHeight();
        view.setPadding(0, top, 0, 0);
    }

    public void setViewNavigationHeight(View view) {
        if (Build.VERSION.SDK_INT >= 35) {
            view.setPadding(0, 0, 0, getNavigationBarHeight());
        }

    }


    /**
     * 是否显示带返回icon的actionBar
     */
    public boolean isShowActionBar() {
        return true;
    }

    /**
     * 隐藏view
     */
    public void gone(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * 设置 actionBar 高度
     */
    public void setActionBarHeight() {
        //获取root控件
        mFlRoot = findViewById(R.id.fl_action_bar);

        //获取状态栏高度
        int top = getStatusBarHeight();

        //设置view距离顶部距离
        if (!mFitSystemWindow) {
            // Pads fl_action_bar down by the status bar height so the bar sits below it.
            mFlRoot.setPadding(0, top, 0, 0);
        }
        //设置actionBar高度
        findViewById(R.id.rl_action_bar).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself, so the height is set once after the first layout.
                // The new height is the status bar height plus rl_action_bar's measured height,
                // e.g. 24 + 56 = 80 px.
                findViewById(R.id.rl_action_bar).getViewTreeObserver().removeGlobalOnLayoutListener(this);
                ViewGroup.LayoutParams layoutParams = mFlRoot.getLayoutParams();
                layoutParams.height = top + findViewById(R.id.rl_action_bar).getMeasuredHeight();
                mFlRoot.setLayoutParams(layoutParams);
            }
        });
    }

    public int getStatusBarHeight() {
        int statusBarHeight = 0;
        Resources rs = getResources();
        int id = rs.getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            statusBarHeight = rs.getDimensionPixelSize(id);
        }
        return statusBarHeight;
    }

    @Override
    public void onResume() {
        super.onResume();
        ImageLoader.getInstance().resume(this);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When restoring from saved state, a throw from EasyConfig's getClient triggers an app
        // restart and skips all further setup, including binding inflation.
        if (savedInstanceState != null) {
            try {
                EasyConfig.getInstance().getClient();
            } catch (Exception e) {
                restartApp();
                return;
            }
        }
        mCurrentIsNightMod = isNightMode(this);

        ImmersionBar bar = ImmersionBar.with(this)
                .statusBarColor(R.color.color_ffffff);

        // Dark status bar icons only in day mode, against the white status bar color.
        if (!mCurrentIsNightMod) bar.statusBarDarkFont(true);
        bar.init();
        // Requires the direct subclass of BaseActivity to pass a concrete binding class as its
        // type argument, read here through getActualTypeArguments()[0].
        @SuppressWarnings("unchecked")
        Class<T> clazz = (Class<T>) ((ParameterizedType) getSuperViewBindingClass()
                .getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // Uses the static inflate(LayoutInflater) of the binding class. On failure the error
            // is printed and the activity finishes without further setup.
            Method method = clazz.getDeclaredMethod
                    ("inflate", LayoutInflater.class);
            mBinding = (T) method.invoke(null, getLayoutInflater());
            setContentView(mBinding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
            finish();
            return;
        }
        boolean isSpecialActionBar = isShowSpecialActionBar();
        // Runs after setContentView but before title bar wiring, so subclasses can call
        // setFitSystemWindow here.
        beforeInitView();



        if (isShowActionBar()) {
            setActionBar(isSpecialActionBar);
        } else {
            if (mFlRoot != null) {
                mFlRoot.setVisibility(View.GONE);
            }
        }

        initView();
        onEvent();
        // Registered after initView and onEvent. Back presses ask onHandleOnBackPressed first and
        // finish only when it returns false.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!onHandleOnBackPressed()) {
                    finish();
                }
            }
        });
    }

    public void beforeInitView() {

    }

    @Override
    public void onPause() {
        super.onPause();
        ImageLoader.getInstance().initialize(this);
    }


    //加载actionbar
    private void setActionBar(boolean isSpecialActionBar) {
        // Layouts without fl_action_bar get no title bar wiring, and the title fields stay null.
        if (findViewById(R.id.fl_action_bar) == null) {
            // 子类不是使用这个base_actionbar的处理
        } else {
            // The special branch sizes the bar and hides the centered title, but wires no back
            // button or right menus.
            if (isSpecialActionBar) {
                setActionBarHeight();
                TextView tvCenterTitle = findViewById(R.id.tv_center_title);
                tvCenterTitle.setVisibility(View.GONE);
            } else {
                setActionBarHeight();
                mIvLeftBack = findViewById(R.id.iv_left_back);
                mIvLeftBack.setOnClickListener(v -> {
                    finish();
                });
                mTvCenterTitle = findViewById(R.id.tv_center_title);
                vsRightTvMenu = findViewById(R.id.vs_right_tv_menu);
                vsRightIvMenu = findViewById(R.id.vs_right_iv_menu);
            }
        }
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recreates only when night mode actually flipped from the value captured in onCreate.
        // Other configuration changes keep the activity alive.
        if (mCurrentIsNightMod != isNightMode(getApplicationContext())) {
            recreate();
        }
    }

    /**
     * @param message 消息
     */
    public void showLoadingDialog(String message, boolean cancelable) {
        if (isFinishing() || isDestroyed()) {
            return;
        }

        if (mDialog == null) {
            mDialog = new LoadingDialog(this, message);
            mDialog.setCanceledOnTouchOutside(false);
        }
        // Cancelability is set on every call, so the latest caller decides it for the shared
        // dialog.
        mDialog.setCancelable(cancelable);

        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        mDialogTotal = mDialogTotal + 1;
    }


    @Override
    public void onSucceed(Object result, boolean cache) {
        HttpListenerDispatcher.dispatchSucceed(this, result, cache);
    }

    /**
     * 设置右边 text的文字大小
     */
    public void setRightTvTextSize(int size) {
        if (mTvRightSubTitle != null) {
            mTvRightSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    /**
     * 是否启动特殊状态栏
     */
    private boolean isShowSpecialActionBar() {
        return false;
    }


    public void setFitSystemWindow(boolean fitSystemWindow) {
        this.mFitSystemWindow = fitSystemWindow;
    }

    /**
     * 替换sourceString为空。
     */
    public String pk(String sourceString) {
        // Null becomes an empty string; any non-empty input comes back unchanged.
        return TextUtils.isEmpty(sourceString) ? "" : sourceString;
    }

    public void setRightIm(int resId) {
        mIvRightIcon.setImageResource(resId);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Runs before onCreate. Wraps the base context through MultiLanguageUtil so this
        // activity's resources use its language configuration.
        super.attachBaseContext(MultiLanguageUtil.wrapContext(newBase));
        MultiLanguageUtil.getInstance().setConfiguration(newBase);
        BusinessCodeManager.getInstance().attach(this);
        NotificationManager.getInstance().init();
    }

    /**
     * 显示右边view
     */
    public void showRightTv(boolean isShow) {
        if (isShow) {
            visible(vsRightTvMenu);
            mTvRightSubTitle = findViewById(R.id.tv_right_subtitle);
            // Same posted width calculation as showRightIm, using the right text menu's width in
            // place of the icon's.
            mTvCenterTitle.post(() -> mTvCenterTitle.setMaxWidth(ScreenUtils.getScreenWidth() - mTvRightSubTitle.getWidth() - mIvLeftBack.getWidth() - SizeUtils.dp2px(getResources().getDimension(R.dimen.dp_16))));
        } else {
            gone(vsRightTvMenu);
            mTvCenterTitle.setMaxWidth(SizeUtils.dp2px(getResources().getDimensionPixelOffset(R.dimen.dp_250)));
        }
    }

    @Override
    public void onFail(Exception e) {
        // Every request failure goes to HttpExceptionHandler. The loading dialog is left to onEnd.
        HttpExceptionHandler.handle(e);
    }
}
