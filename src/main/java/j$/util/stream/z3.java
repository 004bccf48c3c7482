/*
 * Spliterator that slices a j$.util.G source by skip and limit, with the position bookkeeping done
 * in B3; this subclass supplies G-typed pieces and routes plain Consumer calls through the
 * j$.util.b helpers.
 */
package j$.util.stream;

import j$.util.Spliterator;

import java.util.function.Consumer;

final class z3
        extends B3
        implements j$.util.G {

    // Public constructors

    public z3(j$.util.M s, long skip, long limit) {
        super(s, skip, limit);
    }

    public z3(Spliterator source, long targetOffset, long targetFence, long offset, long fence) {
        super(source, targetOffset, targetFence, offset, fence);
    }

    @Override
    protected final Spliterator a(Spliterator s, long targetOffset, long targetFence, long offset, long fence) {
        // A piece can only be built over a G source, so any other spliterator fails this cast with
        // ClassCastException.
        j$.util.G g = (j$.util.G) s;
        return new z3(g, targetOffset, targetFence, offset, fence);
    }

    @Override
    protected final Object b() {
        return new F0(1);
    }

    @Override
    public final boolean tryAdvance(Consumer consumer) {
        return j$.util.b.i(this, consumer);
    }

    @Override
    public final void forEachRemaining(Consumer consumer) {
        j$.util.b.b(this, consumer);
    }

}
