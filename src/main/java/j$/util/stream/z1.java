/*
 * Copies a tree of K0 nodes into one shared destination in parallel: each task walks down its
 * node, forks a subtask for every child except the last, and finally writes its leaf at the offset
 * it was given.
 */
package j$.util.stream;

import java.util.concurrent.CountedCompleter;

class z1
        extends CountedCompleter {

    // 0 copies through J0, any other value copies into an Object[]
    public int c;
    protected final K0 a;
    protected final int b;
    /**
     * Destination shared by every task of one copy; each child takes it from its parent.
     */
    private Object d;

    z1(z1 parent, K0 node, int offset, byte unused) {
        super(parent);
        this.a = node;
        this.b = offset;
    }

    final z1 a(int childIndex, int offset) {
        return switch (c) {
            case 0 -> new z1(this, ((J0) a).b(childIndex), offset);
            default -> new z1(this, a.b(childIndex), offset);
        };
    }

    public z1(z1 parent, J0 node, int offset) {
        this(parent, node, offset, (byte) 0);
        c = 0;
        d = parent.d;
    }

    public z1(z1 parent, K0 node, int offset) {
        this(parent, node, offset, (byte) 0);
        c = 1;
        d = (Object[]) parent.d;
    }

    public z1(K0 node, Object array, int kind) {
        super();
        this.c = kind;
        this.a = node;
        this.b = 0;
        this.d = array;
    }

    @Override
    public final void compute() {
        z1 task = this;
        while (task.a.r() != 0) {
            task.setPendingCount(task.a.r() - 1);
            int i = 0;
            int size = 0;
            // Each forked child starts where the earlier children end, so child counts 2, 5 and 4
            // at offset 10 give starts of 10 and 12, and the third child, kept in this thread,
            // starts at 17.
            for (; i < task.a.r() - 1; i++) {
                final z1 leftTask = task.a(i, task.b + size);
                size = (int) (size + leftTask.a.count());
                leftTask.fork();
            }
            task = task.a(i, task.b + size);
        }
        switch (task.c) {
            case 0 -> ((J0) task.a).d(task.d, task.b);
            default -> task.a.j((Object[]) task.d, task.b);
        }
        task.propagateCompletion();
    }
}
