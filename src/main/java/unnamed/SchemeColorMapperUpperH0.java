/*
 * Makes MaterialDynamicColors.H0 usable as a java.util.function.Function on DynamicScheme, with
 * andThen and compose taken from Function$_CC.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class SchemeColorMapperUpperH0 implements Function {
    @Override
    public final Object apply(Object scheme) {
        // An argument of any other type than DynamicScheme fails this cast with
        // ClassCastException.
        return MaterialDynamicColors.H0((DynamicScheme) scheme);
    }

    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
