/*
 * Consumer that passes each SecondNode to NodeAdapter.collectSecondNode, together with the adapter
 * and the Set captured at construction, so that repeated calls all share that one Set.
 */
package unnamed;

import com.melvavel.imsdk.contact.adapter.NodeAdapter;
import com.melvavel.imsdk.contact.bean.SecondNode;

import java.util.Set;
import java.util.function.Consumer;

public final class SecondNodeConsumer2 implements Consumer<SecondNode> {

  public final NodeAdapter adapter;
  public final Set keys;

  @Override
  public final void accept(SecondNode node) {
    NodeAdapter.collectSecondNode(adapter, keys, node);
  }

  public SecondNodeConsumer2(NodeAdapter adapter, Set keys) {
    this.adapter = adapter;
    this.keys = keys;
  }

}
