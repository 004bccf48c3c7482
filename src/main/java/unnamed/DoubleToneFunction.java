/*
 * Stores a tone and acts as a one-argument Function whose apply passes that tone and the Double
 * argument to DynamicColor.g, so the pair can be held and reused.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DoubleToneFunction implements Function {
    public final double tone;

    @Override
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    public DoubleToneFunction(double tone) {
        this.tone = tone;
    }

    @Override
    public final Object apply(Object obj) {
        // An argument that is not a Double fails the cast with ClassCastException.
        return DynamicColor.g(this.tone, (Double) obj);
    }
}
