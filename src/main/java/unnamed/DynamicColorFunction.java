/*
 * Adapts valueFunction into a Function over DynamicScheme, computing each result with
 * DynamicColor.o; andThen and compose come from the Function$_CC default implementations.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    public final Function valueFunction;

    public DynamicColorFunction(Function valueFunction) {
        this.valueFunction = valueFunction;
    }

    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    @Override
    public final Object apply(Object scheme) {
        // The argument is cast, so anything other than a DynamicScheme throws ClassCastException
        // before DynamicColor.o runs.
        return DynamicColor.o(valueFunction, (DynamicScheme) scheme);
    }
}
