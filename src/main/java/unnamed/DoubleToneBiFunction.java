/*
 * Holds a tone fixed at construction and acts as a BiFunction that passes that tone, followed by
 * both Double arguments, to DynamicColor.s.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class DoubleToneBiFunction implements BiFunction {
    public final double tone;

    @Override
    public BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }

    public DoubleToneBiFunction(double tone) {
        this.tone = tone;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Both arguments must be Double or null, and any other type throws ClassCastException
        // before the call.
        return DynamicColor.s(this.tone, (Double) obj, (Double) obj2);
    }
}
