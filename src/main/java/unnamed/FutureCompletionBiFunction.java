/*
 * Holds a Kotlin Function2 and hands it, with both arguments, to FutureKt.e, returning whatever
 * that produces; andThen goes through BiFunction$_CC.
 */
package unnamed;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.future.FutureKt;

/**
 * Passes the result or failure of a future to a Kotlin handler.
 */
public final class FutureCompletionBiFunction implements BiFunction {
    public final Function2 handler;

    public FutureCompletionBiFunction(Function2 handler) {
        this.handler = handler;
    }

    @Override
    public final Object apply(Object result, Object throwable) {
        // A null second argument passes the cast, while a non-null value that is not a Throwable
        // throws ClassCastException.
        return FutureKt.e(handler, result, (Throwable) throwable);
    }

    public BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }
}
