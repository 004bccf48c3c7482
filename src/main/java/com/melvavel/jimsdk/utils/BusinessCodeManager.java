package com.melvavel.jimsdk.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.melvavel.imsdk.R;
import com.blankj.utilcode.util.Utils;

import java.lang.ref.WeakReference;

/**
 * Turns a business code and the server's message into the text shown to the user. Texts are taken
 * from the screen attached last, so they follow the language that screen was given.
 */
public class BusinessCodeManager {

    private static volatile BusinessCodeManager instance;

    private WeakReference<Activity> mActivity = new WeakReference<>(null);

    public static BusinessCodeManager getInstance() {
        if (instance == null) {
            synchronized (BusinessCodeManager.class) {
                if (instance == null) {
                    instance = new BusinessCodeManager();
                }
            }
        }
        return instance;
    }

    /**
     * The screen now in front (BaseActivity attaches itself when created).
     */
    public void attach(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    /**
     * The server's message where it sent one, else a text naming the code.
     */
    public String getMessage(int code, String message) {
        if (!TextUtils.isEmpty(message)) {
            return message;
        }
        return getContext().getString(R.string.business_code_unknown, code);
    }

    public String getMessage(int code) {
        return getMessage(code, null);
    }

    private Context getContext() {
        Activity activity = mActivity.get();
        return activity != null && !activity.isFinishing() ? activity : Utils.getApp();
    }
}
