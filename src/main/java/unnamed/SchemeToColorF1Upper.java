/*
 * Stateless Function that maps a DynamicScheme to MaterialDynamicColors.F1's result, with compose
 * and andThen supplied by Function$_CC helpers.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class SchemeToColorF1Upper implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Calls uppercase F1, not f1. A non-DynamicScheme input throws ClassCastException.
        return MaterialDynamicColors.F1((DynamicScheme) obj);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }
}
