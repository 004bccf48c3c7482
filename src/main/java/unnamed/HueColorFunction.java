/*
 * Function that turns a DynamicScheme into DynamicColor.b's result for one fixed int captured at
 * construction.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class HueColorFunction implements Function {
    /**
     * Passed as the first argument of DynamicColor.b on every apply, and the class puts no range
     * check on it.
     */
    public final int value;

    public HueColorFunction(int value) {
        this.value = value;
    }

    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return DynamicColor.b(this.value, (DynamicScheme) obj);
    }
}
