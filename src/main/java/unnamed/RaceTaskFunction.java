/*
 * Binds a RaceExecutor to shared race state: a result map, a done flag, an error holder, a
 * countdown latch and the task list. For each RaceTask it is applied to, it calls
 * RaceExecutor.runRaceTask with all of that state. Because these objects are held by reference,
 * every task run through the same instance reads and writes the same map, flag, holder, latch and
 * list.
 */
package unnamed;

import com.dradario.network.race.base.RaceExecutor;
import com.dradario.network.race.base.RaceTask;

import j$.util.function.Function$_CC;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

public final class RaceTaskFunction implements Function {
	public final RaceExecutor executor;
	public final Map results;
	public final AtomicBoolean done;
	public final AtomicReference error;
	public final CountDownLatch latch;
	public final List tasks;

	@Override
	public final Object apply(Object o) {
		// The task is cast last and passed after the shared state; a non-RaceTask argument throws
		// ClassCastException before runRaceTask starts.
		return RaceExecutor.runRaceTask(executor, results, done, error, latch, tasks, (RaceTask)o);
	}

	public RaceTaskFunction(final RaceExecutor executor, final Map results, final AtomicBoolean done, final AtomicReference error, final CountDownLatch latch, final List tasks) {
		this.executor = executor;
		this.results = results;
		this.done = done;
		this.error = error;
		this.latch = latch;
		this.tasks = tasks;
	}

	public Function compose(Function function) {
		return Function$_CC.$default$compose(this, function);
	}

	public Function andThen(Function function) {
		return Function$_CC.$default$andThen(this, function);
	}
}
