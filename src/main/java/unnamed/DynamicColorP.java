/*
 * Exposes MaterialDynamicColors.P as a java.util.function.Function, with andThen and compose built
 * by the Function$_CC default helpers.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicColorP implements Function {

	public Function andThen(Function function) {
		return Function$_CC.$default$andThen(this, function);
	}

	public Function compose(Function function) {
		return Function$_CC.$default$compose(this, function);
	}

	@Override
	public final Object apply(Object o) {
		// Anything other than a DynamicScheme or null throws ClassCastException at the cast.
		return MaterialDynamicColors.P((DynamicScheme)o);
	}
}
