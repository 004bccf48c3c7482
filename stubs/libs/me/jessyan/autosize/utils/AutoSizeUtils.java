/* Stand-in for AndroidAutoSize (me.jessyan.autosize, not served by any registry): unit conversion helpers. */
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.TypedValue;

/** Converts dp and sp to pixels with the context's display metrics, rounded to the nearest pixel. */
public class AutoSizeUtils {

    public static int dp2px(Context context, float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int sp2px(Context context, float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
