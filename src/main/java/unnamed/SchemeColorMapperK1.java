/*
 * Adapts MaterialDynamicColors.k1 into a java.util.function.Function on DynamicScheme, with
 * chaining handled by the Function$_CC default methods.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class SchemeColorMapperK1 implements Function {
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    @Override
    public final Object apply(Object scheme) {
        // Any argument other than a DynamicScheme or null throws ClassCastException here.
        return MaterialDynamicColors.k1((DynamicScheme) scheme);
    }
}
