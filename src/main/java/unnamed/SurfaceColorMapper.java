/*
 * Function that casts its argument to DynamicScheme and returns MaterialDynamicColors.w of it; any
 * other argument type throws ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SurfaceColorMapper implements Function {
    @Override
    public final Object apply(final Object o) {
        return MaterialDynamicColors.w((DynamicScheme)o);
    }
}
