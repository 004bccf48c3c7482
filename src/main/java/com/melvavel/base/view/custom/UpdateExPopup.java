/*
 * Shows a centered app-update dialog built from an AppUpdateApi.UpdateResult and reports the
 * user's choices through OnUpdateListener. onCreate binds the layout views and fills in the
 * version and description. It also sets the dismiss rules and the Later and Update handlers
 * according to whether the update is forced. The caller then drives the download phase:
 * toggleDownloadStatus swaps the buttons for a progress area and locks dismissal, and
 * updateFileDownLoadingProgress moves the bar. Both read views that onCreate assigns, so they must
 * be called only after the popup has been created.
 */
package com.melvavel.base.view.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvavel.base.R;
import com.melvavel.base.http.api.AppUpdateApi;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;

public class UpdateExPopup extends CenterPopupView {
    private Context mContext;

    /**
     * Its forced-update flag decides button labels, which buttons show in each state and whether
     * the popup can be dismissed.
     */
    private AppUpdateApi.UpdateResult updateResult;
    private TextView mTvForce;
    private TextView mVersionTv;
    private TextView mContentTv;
    private TextView mLaterTv;
    private TextView mNowTv;

    private View mDownloadArea;
    private ProgressBar mDownloadPb;
    private TextView mDownloadProgress;
    private TextView mDownloadTips;
    private TextView mTvMin;
    private TextView mTvQuit;


    /**
     * One-shot guard: only the first toggleDownloadStatus call attaches the Quit and Min click
     * handlers, so later toggles do not attach them again.
     */
    boolean changeText = true;
    private OnUpdateListener listener;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_update;
    }

    public void setOnUpdateListener(OnUpdateListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    public void updateFileDownLoadingProgress(int progress) {
        // Negative values are raised to zero, so -3 sets the bar to 0 and the label to 0%.
        progress = Math.max(0, progress);
        // 设置新的进度
        mDownloadPb.setProgress(progress);
        mDownloadProgress.setText(progress + "%");
    }

    public UpdateExPopup(@NonNull Context context, AppUpdateApi.UpdateResult updateResult) {
        super(context);
        mContext = context;
        this.updateResult = updateResult;
    }


    @SuppressLint("SetTextI18n")
    public void toggleDownloadStatus(boolean showDownload){
        if (changeText){
            changeText = false;
            if (updateResult.isForceUpdate()){
                mNowTv.setVisibility(View.GONE);
                mTvMin.setVisibility(View.GONE);
                mTvQuit.setVisibility(View.VISIBLE);
            }else {
                mNowTv.setVisibility(View.GONE);
                mTvMin.setVisibility(View.VISIBLE);
                mTvQuit.setVisibility(View.GONE);
            }
            ClickUtils.applySingleDebouncing(mTvQuit, v -> {
                if (listener!=null)listener.onExit();
            });

            ClickUtils.applySingleDebouncing(mTvMin, v -> {
                if (listener!=null)listener.onBackgroundUpdate();
            });
        }
        // During download a forced update offers only Quit, which calls onExit, and an optional
        // one offers only Min, which calls onBackgroundUpdate; Later and Update are hidden.
        if (showDownload){
            mLaterTv.setVisibility(View.GONE);
            mNowTv.setVisibility(View.GONE);
            mTvMin.setVisibility(updateResult.isForceUpdate() ? View.GONE : View.VISIBLE);
            mTvQuit.setVisibility(updateResult.isForceUpdate() ? View.VISIBLE : View.GONE);
        }else {
            // Leaving the download state hides Quit and Min and restores the Later and Update buttons.
            mLaterTv.setVisibility(View.VISIBLE);
            mNowTv.setVisibility(View.VISIBLE);
            mTvMin.setVisibility(View.GONE);
            mTvQuit.setVisibility(View.GONE);
        }
        mDownloadArea.setVisibility(showDownload ? View.VISIBLE : View.GONE);
        mDownloadTips.setVisibility(showDownload ? View.VISIBLE : View.GONE);
        if (showDownload) {
            // Entering the download state resets the bar and label to zero, so a restarted
            // download does not show the previous percentage.
            mDownloadPb.setProgress(0);
            mDownloadProgress.setText("0%");
            if (popupInfo != null) {
                //下载时dialog不可以关闭
                popupInfo.isDismissOnTouchOutside = false;
                popupInfo.isDismissOnBackPressed = false;
            }
        } else {
            if (popupInfo != null) {
                // Leaving the download state restores dismissal to the update type: both flags
                // become false for a forced update and true for an optional one.
                popupInfo.isDismissOnTouchOutside = !updateResult.isForceUpdate();
                popupInfo.isDismissOnBackPressed = !updateResult.isForceUpdate();
            }
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The builder's PopupInfo is kept (a new one only when none was given). Both flags follow
        // the update type (an optional update's popup closes on back) until toggleDownloadStatus
        // changes them.
        if (popupInfo == null) popupInfo = new PopupInfo();
        popupInfo.isDismissOnTouchOutside = !updateResult.isForceUpdate();
        popupInfo.isDismissOnBackPressed = !updateResult.isForceUpdate();
        mTvForce = findViewById(R.id.tv_force);
        mVersionTv = findViewById(R.id.tv_version);
        mContentTv = findViewById(R.id.tv_content);
        mLaterTv = findViewById(R.id.bt_cancel);
        mNowTv = findViewById(R.id.bt_ok);
        mTvMin = findViewById(R.id.bt_min);
        mTvQuit = findViewById(R.id.bt_quit);
        mDownloadArea = findViewById(R.id.area_download);
        mDownloadPb = findViewById(R.id.pb_download_progress);
        mDownloadProgress = findViewById(R.id.tv_download_progress);
        mDownloadTips = findViewById(R.id.tv_download_tips);

        mTvForce.setVisibility(updateResult.isForceUpdate() ? View.VISIBLE : View.GONE);
        // For a forced update Later shows the close text and otherwise the not-now text, matching
        // what its handler below does.
        mLaterTv.setText(updateResult.isForceUpdate() ? mContext.getString(R.string.pop_update_new_version_close) : mContext.getString(R.string.pop_update_new_version_not_now));
        // The title is the update_new_version_title string with the version number appended
        // directly, with no separator added here.
        mVersionTv.setText(StringUtils.getString(R.string.update_new_version_title)+ updateResult.getVersionNumber());
        mContentTv.setText(updateResult.getUpdateDescription());
        // Lets a long update description scroll inside its TextView.
        mContentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Later dismisses the popup in both cases, even with no listener set; a forced update
        // calls onExit and an optional one calls onIgnore with the offered version.
        ClickUtils.applySingleDebouncing(mLaterTv, v -> {
            if (updateResult.isForceUpdate()) {
                if (listener!=null)listener.onExit();
            } else {
                if (listener!=null)listener.onIgnore(updateResult.getVersionNumber());
            }
            dismiss();
        });
        // Update only notifies the listener and leaves the popup open; showing the download area
        // takes a separate toggleDownloadStatus(true) call.
        ClickUtils.applySingleDebouncing(mNowTv, v -> {
            if (listener!=null)listener.onUpdate();
        });
    }

    public UpdateExPopup(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Every call site checks for a null listener before firing these callbacks, so setting one is
     * optional.
     */
    public interface OnUpdateListener {
        /**
         * 退出应用
         */
        void onExit();

        /**
         * 退到后台进行下载更新
         */
        void onBackgroundUpdate();

        /**
         * 忽略此次版本
         *
         * @param version 被忽略的版本号
         */
        void onIgnore(String version);

        /**
         * 开始下载更新
         */
        void onUpdate();

    }
}
