package com.melvavel.base.utils;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;

/**
 * Builds intents for screens of other modules by class name, so modules need not depend on each
 * other.
 */
public class IntentUtil {

    /**
     * Intent for the activity with the given full class name in this application.
     */
    public static Intent createIntent(String className) {
        Intent intent = new Intent();
        intent.setClassName(Utils.getApp().getPackageName(), className);
        return intent;
    }
}
