/*
 * Adapts a Kotlin Function2 to a java BiFunction by passing the stored handler, the first
 * argument, and the second argument cast to Throwable into FutureKt.d.
 */
package unnamed;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.future.FutureKt;

public final class FutureCompletionFunction implements BiFunction {
	public final Function2 handler;

	public BiFunction andThen(Function function) {
		return BiFunction$_CC.$default$andThen(this, function);
	}

	public FutureCompletionFunction(final Function2 handler) {
		this.handler = handler;
	}

	@Override
	public final Object apply(Object o, Object o2) {
		// The second argument must be a Throwable or null; any other type throws
		// ClassCastException before FutureKt.d runs.
		return FutureKt.d(handler, o, (Throwable)o2);
	}
}
