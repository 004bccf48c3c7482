/*
 * A Function that closes over one DynamicScheme and, for each DynamicColor it receives, returns
 * the result of a static method on DynamicColor given the scheme and that color. Composition goes
 * through the j$ Function$_CC helpers.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class SchemeDynamicColorFunction implements Function {
    /**
     * Fixed when the function is built and passed first on every apply call.
     */
    public final DynamicScheme scheme;

    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    public SchemeDynamicColorFunction(DynamicScheme dynamicScheme) {
        this.scheme = dynamicScheme;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument is cast to DynamicColor, so any other type throws ClassCastException.
        return DynamicColor.h(this.scheme, (DynamicColor) obj);
    }
}
