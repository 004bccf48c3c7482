/*
 * Predicate that keeps each NodeModel for which IDNodeCache.isNodeAvailable returns true, with no
 * other checks.
 */
package unnamed;

import com.melvavel.jimsdk.dynamic.IDNodeCache;
import com.melvavel.jimsdk.dynamic.model.NodeModel;

import java.util.function.Predicate;

public final class NodeModelFilter implements Predicate<NodeModel> {
  @Override
  public final boolean test(NodeModel model) {
    return IDNodeCache.isNodeAvailable(model);
  }
}
