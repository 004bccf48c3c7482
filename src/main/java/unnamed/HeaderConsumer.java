/*
 * Copies each name and value pair it receives as a header onto the wrapped OkHttp Request.Builder.
 */
package unnamed;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

import okhttp3.Request;

public final class HeaderConsumer implements BiConsumer<String, String> {
    public final Request.Builder requestBuilder;

    public HeaderConsumer(Request.Builder requestBuilder) {
        this.requestBuilder = requestBuilder;
    }

    public BiConsumer andThen(BiConsumer consumer) {
        return BiConsumer$_CC.$default$andThen(this, consumer);
    }

    @Override
    public final void accept(String name, String value) {
        // addHeader appends, so the same name seen twice yields two header lines rather than one
        // replaced value.
        requestBuilder.addHeader(name, value);
    }
}
