/*
 * Shows white-text toasts on the bg_toast background at four screen positions through the blankj
 * ToastUtils builder. Each show method gets a fresh builder from the matching make method and
 * shows a string or a string resource. The make methods are public, so callers can adjust a
 * builder before showing it.
 */
package com.melvavel.base.utils;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;

import com.melvavel.base.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 土司
 */
public class ToastUtil {

    public static void showTopToast(CharSequence msg) {
        ToastUtil.makeTopToast(false).show(msg);
    }

    public static void showBottomToast(int resId) {
        ToastUtil.makeBottomToast(false).show(resId);
    }

    public static void showBottomToast(CharSequence msg) {
        ToastUtil.makeBottomToast(false).show(msg);
    }

    public static void showUpperToast(int resId) {
        ToastUtil.makeUpperToast(false).show(resId);
    }

    public static void showUpperToast(CharSequence msg) {
        // Only this overload drops null or empty text; the other show methods pass their text
        // straight through.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ToastUtil.makeUpperToast(false).show(msg);
    }

    public static void showUpperLongToast(int resId) {
        ToastUtil.makeUpperToast(true).show(resId);
    }

    public static void showCenterToast(CharSequence msg) {
        ToastUtil.makeCenterToast(false).show(msg);
    }

    public static ToastUtils makeTopToast(boolean isLongDuration) {
        // Offset in pixels from the top edge, converted from 100 dp for the screen density.
        int px = SizeUtils.dp2px(100);
        ToastUtils toastUtils = ToastUtils.make()
                .setTextColor(Color.parseColor("#ffffff"))
                .setBgResource(R.drawable.bg_toast)
                .setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, px);
        // Only a true flag changes the duration; otherwise the builder keeps its default.
        if (isLongDuration) {
            toastUtils.setDurationIsLong(true);
        }

        return toastUtils;
    }

    public static ToastUtils makeBottomToast(boolean isLongDuration) {
        // Offset in pixels from the bottom edge, converted from 200 dp.
        int px = SizeUtils.dp2px(200);
        ToastUtils toastUtils = ToastUtils.make()
                .setTextColor(Color.parseColor("#ffffff"))
                .setBgResource(R.drawable.bg_toast)
                .setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, px);
        if (isLongDuration) {
            toastUtils.setDurationIsLong(true);
        }

        return toastUtils;
    }

    public static ToastUtils makeUpperToast(boolean isLongDuration) {
        // The negative vertical offset moves the toast up from the center by a fifth of the app
        // screen height; on a 2000 px screen it sits 400 px above center.
        int px = (int) (ScreenUtils.getAppScreenHeight() * 0.2);
        ToastUtils toastUtils = ToastUtils.make()
                .setTextColor(Color.parseColor("#ffffff"))
                .setBgResource(R.drawable.bg_toast)
                .setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, -px);
        if (isLongDuration) {
            toastUtils.setDurationIsLong(true);
        }

        return toastUtils;
    }

    public static ToastUtils makeCenterToast(boolean isLongDuration) {
        // Zero offsets keep this toast exactly at the center of the screen.
        ToastUtils toastUtils = ToastUtils.make()
                .setTextColor(Color.parseColor("#ffffff"))
                .setBgResource(R.drawable.bg_toast)
                .setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 0);
        if (isLongDuration) {
            toastUtils.setDurationIsLong(true);
        }

        return toastUtils;
    }
}
