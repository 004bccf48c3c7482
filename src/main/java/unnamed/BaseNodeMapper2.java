/*
 * Function that maps each BaseNode to whatever NodeAdapter.castSecond returns, typed only as
 * Object, so callers must cast the result themselves.
 */
package unnamed;

import com.melvavel.imsdk.contact.adapter.NodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.function.Function;

public final class BaseNodeMapper2 implements Function<BaseNode,Object> {
  @Override
  public final Object apply(BaseNode node) {
    return NodeAdapter.castSecond(node);
  }
}
