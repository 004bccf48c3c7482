/*
 * Mirrors the color-bound variant by fixing one DynamicScheme instead, so a single scheme can be
 * applied to many colors. Each apply passes the stored scheme first and the given DynamicColor
 * second to DynamicColor.d.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicSchemeColorFunction implements Function {
    public final DynamicScheme scheme;

    @Override
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    public DynamicSchemeColorFunction(DynamicScheme dynamicScheme) {
        this.scheme = dynamicScheme;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument order is scheme then color, the reverse of the color-bound function; input
        // that is not a DynamicColor throws ClassCastException.
        return DynamicColor.d(this.scheme, (DynamicColor) obj);
    }
}
