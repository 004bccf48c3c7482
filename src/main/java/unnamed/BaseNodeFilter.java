/*
 * Predicate over BaseNode items that defers wholly to NodeAdapter.isSecondNode, returning its
 * answer unchanged for each node.
 */
package unnamed;

import com.melvavel.imsdk.contact.adapter.NodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.function.Predicate;

public final class BaseNodeFilter implements Predicate<BaseNode> {
  @Override
  public final boolean test(BaseNode node) {
    return NodeAdapter.isSecondNode(node);
  }
}
