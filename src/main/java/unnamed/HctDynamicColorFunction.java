/*
 * A Function from DynamicScheme that closes over one Hct and passes it, with the scheme, to a
 * static method on DynamicColor. andThen and compose are delegated to the j$ Function$_CC
 * default-method helpers.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class HctDynamicColorFunction implements Function {
    /**
     * Fixed at construction and supplied unchanged to every apply call.
     */
    public final Hct hct;

    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    public HctDynamicColorFunction(Hct hct) {
        this.hct = hct;
    }

    @Override
    public final Object apply(Object dynamicScheme) {
        // The parameter variable is reused to hold the library result. A non-DynamicScheme
        // argument throws ClassCastException in the cast.
        dynamicScheme = DynamicColor.e(this.hct, (DynamicScheme) dynamicScheme);
        return dynamicScheme;
    }
}
