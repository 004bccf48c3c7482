/*
 * Same shape as DynamicColorByFunctions but routes to DynamicColor.p instead. Three functions are
 * captured once, and a DynamicScheme is supplied on each call.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicColorByFunctionsAlt implements Function {
    public final Function first;
    public final Function second;
    public final Function third;

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /**
     * The three functions keep their argument order in first, second and third, and DynamicColor.p
     * receives them in that order.
     */
    public DynamicColorByFunctionsAlt(Function function, Function function2, Function function3) {
        this.first = function;
        this.second = function2;
        this.third = function3;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The input must be a DynamicScheme or null, otherwise the cast throws ClassCastException.
        return DynamicColor.p(this.first, this.second, this.third, (DynamicScheme) obj);
    }
}
