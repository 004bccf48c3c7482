/*
 * Consumer bound to one RaceTask; each accepted element, cast to RaceTask, goes to
 * RaceExecutor.handleTask as the second argument after the stored task.
 */
package unnamed;

import com.dradario.network.race.base.RaceExecutor;
import com.dradario.network.race.base.RaceTask;

import java.util.function.Consumer;

public final class RaceTaskConsumer implements Consumer {
    public final RaceTask task;

    public RaceTaskConsumer(final RaceTask task) {
        this.task = task;
    }

    @Override
    public final void accept(final Object o) {
        RaceExecutor.handleTask(this.task, (RaceTask)o);
    }

}
