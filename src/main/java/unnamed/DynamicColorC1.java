/*
 * Exposes MaterialDynamicColors.C1 as a java.util.function.Function, with compose and andThen
 * built by the Function$_CC default helpers.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicColorC1 implements Function {

	@Override
	public final Object apply(Object o) {
		// The argument must be a DynamicScheme or null; any other type throws ClassCastException.
		return MaterialDynamicColors.C1((DynamicScheme)o);
	}

	public Function compose(Function function) {
		return Function$_CC.$default$compose(this, function);
	}

	public Function andThen(Function function) {
		return Function$_CC.$default$andThen(this, function);
	}
}
