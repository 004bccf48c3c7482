/*
 * Builds the node for a skip-and-limit slice in parallel, dropping l elements and keeping at most
 * m, where a negative m means no limit. Leaves collect their part into a node, and onCompletion
 * joins sibling results, slicing only at the root. The fields o and n record each finished
 * subtree's element count, so k can tell early whether enough elements come before a point to fill
 * the slice.
 */
package j$.util.stream;

import j$.util.Spliterator;

import java.util.concurrent.CountedCompleter;
import java.util.function.IntFunction;

final class z2
        extends c {

    private final b j;
    private final IntFunction k;
    private final long l;
    private final long m;
    /**
     * Set once this task's node and count n are final; volatile so other tasks calling k see it.
     */
    private volatile boolean o;
    private long n;

    z2(b op, b helper, Spliterator spliterator,
       IntFunction generator, long offset, long length) {
        super(helper, spliterator);
        this.j = op;
        this.k = generator;
        this.l = offset;
        this.m = length;
    }

    z2(z2 parent, Spliterator spliterator) {
        super(parent, spliterator);
        this.j = parent.j;
        this.k = parent.k;
        this.l = parent.l;
        this.m = parent.m;
    }

    @Override
    protected final e e(Spliterator spliterator) {
        return new z2(this, spliterator);
    }

    @Override
    protected final Object j() {
        return y0.K(j.H());
    }

    @Override
    protected final Object a() {
        boolean root = d();
        long unknownSize = -1L;
        K0 node;
        if (root) {
            long sizeIfKnown = d3.SIZED.v(j.c)
                    ? j.F(b)
                    : unknownSize;
            C0 builder = j.N(sizeIfKnown, this.k);
            p2 opSink = j.R(this.a.J(), builder);
            b helper = this.a;
            p2 wrapped = helper.W(opSink);
            helper.A(b, wrapped);
            node = builder.a();
        } else {
            C0 builder = j.N(-1L, this.k);
            // With no offset, elements pass through the op's sink j.R before reaching the builder,
            // as at the root; with an offset they go into the builder directly through V, and
            // slicing waits for the root.
            if (this.l == 0L) {
                p2 opSink = j.R(this.a.J(), builder);
                b helper = this.a;
                p2 wrapped = helper.W(opSink);
                helper.A(b, wrapped);
            } else {
                this.a.V(b, builder);
            }
            node = builder.a();
            n = node.count();
            o = true;
            b = null;
        }
        return node;
    }

    @Override
    public final void onCompletion(CountedCompleter completer) {
        e left = this.d;
        if (left != null) {
            // Combine the results of both children
            this.n = ((z2) left).n + ((z2) this.e).n;

            K0 node;
            if (i) {
                this.n = 0L;
                node = y0.K(j.H());
            } else if (this.n == 0L) {
                node = y0.K(j.H());
            } else if (((z2) this.d).n == 0L) {
                node = (K0) ((z2) this.e).c();
            } else {
                node = y0.I(j.H(), (K0) ((z2) this.d).c(), (K0) ((z2) this.e).c());
            }

            // Only the root cuts the joined node: with l 3, m 5 and 20 elements it keeps indices 3
            // to 8, and with no limit it keeps from l up to n.
            if (d()) {
                long end = m >= 0L ? Math.min(node.count(), this.l + m) : this.n;
                node = node.i(this.l, end, this.k);
            }
            f(node);
            o = true;
        }

        if (m >= 0L && !d()) {
            long target = this.l + m;
            long count = o ? this.n : k(target);
            if (count < target) {
                // Add the counts of left siblings on the path to the root
                z2 child = this;
                for (z2 parent = (z2) getCompleter();
                     parent != null;
                     child = parent, parent = (z2) parent.getCompleter()) {
                    // Earlier elements sit in a left sibling only when this task is the right
                    // child, so only then is that sibling's count added, stopping once target is
                    // reached.
                    if (child == parent.e) {
                        z2 leftSibling = (z2) parent.d;
                        if (leftSibling != null) {
                            count += leftSibling.k(target);
                            if (count >= target) {
                                break;
                            }
                        }
                    }
                }
                if (count < target) {
                    super.onCompletion(completer);
                    return;
                }
            }
            // Enough elements are known to fill the slice
            i();
        }
        super.onCompletion(completer);
    }

    private long k(long upTo) {
        if (o) {
            return n;
        }
        z2 left = (z2) this.d;
        z2 right = (z2) this.e;
        if (left != null && right != null) {
            long count = left.k(upTo);
            // The right subtree is visited only when the left falls short: with upTo 10 and a left
            // count of 12 the result is 12.
            return count < upTo ? (count + right.k(upTo)) : count;
        }
        return n;
    }

    @Override
    protected final void h() {
        // If a result is already in place it is replaced by an empty node, so this task
        // contributes no elements.
        i = true;
        if (o) {
            f(y0.K(j.H()));
        }
    }
}
