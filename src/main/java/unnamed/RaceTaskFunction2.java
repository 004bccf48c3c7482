/*
 * A Function that binds an executor, a map, two lists and a CountDownLatch. It then forwards all
 * five, with each RaceTask it is applied to, to RaceExecutor.submitRaceTask and returns that
 * call's result. All of these objects are captured by reference, so every task mapped through one
 * instance shares the same map, lists and latch. Composition goes through the j$ Function$_CC
 * helpers.
 */
package unnamed;

import com.dradario.network.race.base.RaceExecutor;
import com.dradario.network.race.base.RaceTask;

import j$.util.function.Function$_CC;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.function.Function;

public final class RaceTaskFunction2 implements Function {
    public final List firstList;
    public final List secondList;
    public final CountDownLatch latch;
    public final Map map;
    public final RaceExecutor executor;

    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    /**
     * The parameter order differs from the field order: list goes to firstList and list2 to
     * secondList, and the call in apply keeps that pairing.
     */
    public RaceTaskFunction2(RaceExecutor raceExecutor, Map map, List list, List list2, CountDownLatch countDownLatch) {
        this.executor = raceExecutor;
        this.map = map;
        this.firstList = list;
        this.secondList = list2;
        this.latch = countDownLatch;
    }

    @Override
    public final Object apply(Object raceTask) {
        // Arguments are passed in a fixed order: executor, map, firstList, secondList, latch, then
        // the task. A non-RaceTask input throws ClassCastException.
        return RaceExecutor.submitRaceTask(this.executor, this.map, this.firstList, this.secondList, this.latch, (RaceTask) raceTask);
    }
}
