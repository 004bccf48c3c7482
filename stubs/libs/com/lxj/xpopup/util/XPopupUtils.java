/* Stand-in for the XPopup library (not served by any registry): the sizing and drawing helpers the app calls. */
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.Locale;

/** Helpers of the popups. */
public class XPopupUtils {

    public static int getAppWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Whether the layout runs right to left, from the configuration's locale. */
    public static boolean isLayoutRtl(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    /** A solid rounded rectangle of the given colour and corner radius (px). */
    public static Drawable createDrawable(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * Sizes a popup container once it is measured: a popupWidth/popupHeight above 0 is taken as is,
     * otherwise a measured size above maxWidth/maxHeight (when above 0) is cut down to it. The
     * afterApplySize task runs after that.
     */
    public static void applyPopupSize(final ViewGroup content, final int maxWidth, final int maxHeight,
                                      final int popupWidth, final int popupHeight, final Runnable afterApplySize) {
        content.post(() -> {
            ViewGroup.LayoutParams params = content.getLayoutParams();
            if (params == null) {
                return;
            }
            int width = content.getMeasuredWidth();
            int height = content.getMeasuredHeight();
            if (popupWidth > 0) {
                params.width = maxWidth > 0 ? Math.min(popupWidth, maxWidth) : popupWidth;
            } else if (maxWidth > 0 && width > maxWidth) {
                params.width = maxWidth;
            }
            if (popupHeight > 0) {
                params.height = maxHeight > 0 ? Math.min(popupHeight, maxHeight) : popupHeight;
            } else if (maxHeight > 0 && height > maxHeight) {
                params.height = maxHeight;
            }
            content.setLayoutParams(params);
            if (afterApplySize != null) {
                afterApplySize.run();
            }
        });
    }

    /** The first EditText under the given view, depth first, or null. */
    public static EditText findFirstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findFirstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
