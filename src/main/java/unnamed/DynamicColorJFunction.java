/*
 * Wraps valueFunction as a Function whose result for each DynamicScheme comes from DynamicColor.j;
 * compose and andThen delegate to the shared Function$_CC defaults.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicColorJFunction implements Function {
    public final Function valueFunction;

    public DynamicColorJFunction(Function valueFunction) {
        this.valueFunction = valueFunction;
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    @Override
    public final Object apply(Object scheme) {
        // A non-DynamicScheme argument fails this cast with ClassCastException, so DynamicColor.j
        // only ever sees a scheme or null.
        return DynamicColor.j(valueFunction, (DynamicScheme) scheme);
    }

    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }
}
