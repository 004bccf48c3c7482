/*
 * Exposes a single static MaterialDynamicColors call over a DynamicScheme as a
 * java.util.function.Function. andThen and compose delegate to the j$ Function$_CC helpers with
 * this instance.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class SchemeSurfaceColorFunction implements Function {
    @Override
    public final Object apply(Object dynamicScheme) {
        // Passing anything other than a DynamicScheme throws ClassCastException before the library
        // is called.
        return MaterialDynamicColors.S0((DynamicScheme) dynamicScheme);
    }

    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
