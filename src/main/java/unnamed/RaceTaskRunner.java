/*
 * Function that turns each RaceTask into the result of RaceExecutor.createPriorityFuture,
 * supplying the executor, Map, AtomicBoolean, AtomicReference, CountDownLatch and List captured at
 * construction. This RaceExecutor comes from a different package than the one used by
 * RaceTaskCallbackRunner. All tasks mapped through one instance share the same captured objects.
 */
package unnamed;

import com.primary.network.race.base.RaceExecutor;
import com.primary.network.race.base.RaceTask;

import j$.util.function.Function$_CC;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

public final class RaceTaskRunner implements Function {
    public final RaceExecutor executor;
    public final Map map;
    public final AtomicBoolean flag;
    public final AtomicReference reference;
    public final CountDownLatch latch;
    public final List list;

    public RaceTaskRunner(RaceExecutor raceExecutor, Map map, AtomicBoolean atomicBoolean, AtomicReference atomicReference, CountDownLatch countDownLatch, List list) {
        this.executor = raceExecutor;
        this.map = map;
        this.flag = atomicBoolean;
        this.reference = atomicReference;
        this.latch = countDownLatch;
        this.list = list;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The captured objects appear here in constructor order with the task last, and the result
        // is returned as is. A non-RaceTask input throws ClassCastException before the call.
        return RaceExecutor.createPriorityFuture(this.executor, this.map, this.flag, this.reference, this.latch, this.list, (RaceTask) obj);
    }

    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
