/*
 * Decides whether a Context can still be used for image loading by checking whether the Activity
 * behind it is finishing or destroyed.
 */
package com.melvavel.mediapick.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {

    // 判断图像装载中的activity是否已销毁
    public static boolean isActivityDestroyed(Activity activity) {
        // A null activity counts as destroyed, so callers skip work for it.
        return null == activity || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isContextAlive(Context context) {

        // Activity is itself a ContextWrapper, so it is tested first; the wrapper branch then
        // unwraps just one level.
        if (context instanceof Activity) {
            return !isActivityDestroyed((Activity) context);
        }
        if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = ((ContextWrapper) context);
            if (contextWrapper.getBaseContext() instanceof Activity) {
                return !isActivityDestroyed((Activity) contextWrapper.getBaseContext());
            }
        }

        // Any other context, such as the Application or null, is treated as alive.
        return true;
    }
}
