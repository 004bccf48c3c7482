/*
 * Predicate that asks NodeAdapter.canSelectWithSet whether each SecondNode passes, given the
 * adapter and Set captured at construction, and every test call reuses that same Set reference.
 */
package unnamed;

import com.melvavel.imsdk.contact.adapter.NodeAdapter;
import com.melvavel.imsdk.contact.bean.SecondNode;

import java.util.Set;
import java.util.function.Predicate;

public final class SecondNodeFilter implements Predicate<SecondNode> {

  public final NodeAdapter adapter;
  public final Set keys;

  @Override
  public final boolean test(SecondNode node) {
    return NodeAdapter.canSelectWithSet(adapter, keys, node);
  }

  public SecondNodeFilter(NodeAdapter adapter, Set keys) {
    this.adapter = adapter;
    this.keys = keys;
  }

}
