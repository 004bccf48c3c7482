/*
 * Function from a DynamicScheme to DynamicColor.q's result. Three functions are captured once at
 * construction and passed along unchanged on every call, so only the scheme varies between calls.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicColorByFunctions implements Function {
    public final Function first;
    public final Function second;
    public final Function third;

    /**
     * Argument order matters: function, function2 and function3 become first, second and third,
     * and reach DynamicColor.q in that same position.
     */
    public DynamicColorByFunctions(Function function, Function function2, Function function3) {
        this.first = function;
        this.second = function2;
        this.third = function3;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The input must be a DynamicScheme or null, otherwise the cast throws ClassCastException
        // before DynamicColor.q is reached.
        return DynamicColor.q(this.first, this.second, this.third, (DynamicScheme) obj);
    }

    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
