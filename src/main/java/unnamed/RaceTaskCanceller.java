/*
 * Consumer that calls cancel on each RaceTask it receives and does nothing else.
 */
package unnamed;

import com.dradario.network.race.base.RaceTask;

import java.util.function.Consumer;

public final class RaceTaskCanceller implements Consumer<RaceTask> {
  @Override
  public final void accept(RaceTask task) {
    task.cancel();
  }
}
