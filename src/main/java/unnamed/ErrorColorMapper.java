/*
 * Function that casts its argument to DynamicScheme and returns MaterialDynamicColors.X0 of it;
 * any other argument type throws ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ErrorColorMapper implements Function {
    @Override
    public final Object apply(final Object o) {
        return MaterialDynamicColors.X0((DynamicScheme)o);
    }
}
