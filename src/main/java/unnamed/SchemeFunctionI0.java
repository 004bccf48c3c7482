/*
 * A stateless Function that casts its input to DynamicScheme and returns what
 * MaterialDynamicColors.i0 yields for it; compose and andThen hand this object to the j$
 * Function$_CC default helpers so it can be chained.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class SchemeFunctionI0 implements Function {
    @Override
    public final Object apply(Object obj) {
        // A non-DynamicScheme argument throws ClassCastException before the call.
        return MaterialDynamicColors.i0((DynamicScheme) obj);
    }
    /**
     * @noinspection unused
     */
    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
    /**
     * @noinspection unused
     */
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }
}
