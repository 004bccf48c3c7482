/*
 * Function that runs each RaceTask through RaceExecutor.runTaskWithCallback, passing along an
 * executor, an AtomicBoolean, a CountDownLatch, a Map, two lists and a TaskCallback captured once.
 * Every task mapped by one instance receives these same objects, so whatever state they carry is
 * shared between those tasks and with the code that created them.
 */
package unnamed;

import com.secondary.network.race.base.RaceExecutor;
import com.secondary.network.race.base.RaceTask;

import j$.util.function.Function$_CC;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

public final class RaceTaskCallbackRunner implements Function {
    public final RaceExecutor executor;
    public final AtomicBoolean flag;
    public final CountDownLatch latch;
    public final Map map;
    public final List list;
    public final RaceExecutor.TaskCallback callback;
    public final List otherList;

    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    /**
     * Each argument reaches runTaskWithCallback in the same order as these parameters, with the
     * task appended last.
     */
    public RaceTaskCallbackRunner(RaceExecutor raceExecutor, AtomicBoolean atomicBoolean, CountDownLatch countDownLatch, Map map, List list, RaceExecutor.TaskCallback taskCallback, List list2) {
        this.executor = raceExecutor;
        this.flag = atomicBoolean;
        this.latch = countDownLatch;
        this.map = map;
        this.list = list;
        this.callback = taskCallback;
        this.otherList = list2;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Returns runTaskWithCallback's result unchanged, and a non-RaceTask input fails the cast
        // first.
        return RaceExecutor.runTaskWithCallback(this.executor, this.flag, this.latch, this.map, this.list, this.callback, this.otherList, (RaceTask) obj);
    }
}
