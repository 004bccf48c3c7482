/*
 * Function that casts its argument to DynamicScheme and returns MaterialDynamicColors.x1 of it;
 * any other argument type throws ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class InverseColorMapper implements Function {
    @Override
    public final Object apply(final Object o) {
        return MaterialDynamicColors.x1((DynamicScheme)o);
    }
}
