/*
 * Binds one DynamicColor into a Function over DynamicScheme, so the same color can be applied to
 * many schemes. Each apply hands the stored color and the given scheme to DynamicColor.c, and
 * andThen and compose reuse the j$ default chaining.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicColorSchemeFunction implements Function {
    public final DynamicColor color;

    @Override
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    public DynamicColorSchemeFunction(DynamicColor dynamicColor) {
        this.color = dynamicColor;
    }

    @Override
    public final Object apply(Object obj) {
        // The color stays fixed from construction, and only the scheme varies per call; a
        // non-scheme argument throws ClassCastException.
        return DynamicColor.c(this.color, (DynamicScheme) obj);
    }
}
