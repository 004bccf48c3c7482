/*
 * A two-argument function that closes over a Function and a DynamicScheme. It forwards both
 * captured values and its two Double arguments to a static method on DynamicColor. andThen
 * composition comes from the j$ BiFunction$_CC helper.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class DynamicColorBiFunction implements BiFunction {
    /**
     * Passed through on every apply call together with the scheme, in that order.
     */
    public final Function function;
    public final DynamicScheme scheme;

    public BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }

    public DynamicColorBiFunction(Function function, DynamicScheme dynamicScheme) {
        this.function = function;
        this.scheme = dynamicScheme;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Both arguments are cast to Double, so other types throw ClassCastException while null
        // passes the cast unchanged.
        return DynamicColor.k(this.function, this.scheme, (Double) obj, (Double) obj2);
    }
}
