/*
 * Expands each incoming double into a DoubleStream made by the function reached through d, pushes
 * that stream's elements into the downstream sink a through c, and then closes the stream.
 */
package j$.util.stream;

import j$.util.Objects;

final class z extends i2 {
    boolean b;
    final A d;
    r c;

    z(A op, p2 sink) {
        super(sink);
        this.d = op;
        p2 downstream = this.a;
        Objects.requireNonNull(downstream);
        c = new r(downstream);
    }

    @Override
    public final boolean o() {
        // After this call, accept stops feeding a downstream element as soon as a.o() returns
        // true, rather than draining whole streams.
        b = true;
        return a.o();
    }

    @Override
    public final void m(long size) {
        a.m(-1L);
    }

    @Override
    public final void accept(double value) {
        // The mapped stream is closed once its elements have been pushed downstream
        try (DoubleStream result = (DoubleStream) ((a) d.o).apply(value)) {
            if (result != null) {
                if (!b) {
                    result.sequential().forEach(c);
                } else {
                    j$.util.D s = result.sequential().spliterator();
                    while (!a.o() && s.tryAdvance(c)) {
                    }
                }
            }
        }
    }
}
