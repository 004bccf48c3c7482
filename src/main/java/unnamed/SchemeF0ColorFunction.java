/*
 * A stateless Function that returns whatever MaterialDynamicColors.f0 yields for a given
 * DynamicScheme, letting that lookup be stored and passed around as a value.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class SchemeF0ColorFunction implements Function {
    @Override
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // An argument that is neither a DynamicScheme nor null fails the cast.
        return MaterialDynamicColors.f0((DynamicScheme) obj);
    }
}
