/*
 * Predicate that keeps each FirstNode for which ForwardNodeAdapter.hasChildNodesOfFirst returns
 * true; all of the logic lives in that static method.
 */
package unnamed;

import com.melvavel.im.chat.adapter.ForwardNodeAdapter;
import com.melvavel.imsdk.contact.bean.FirstNode;

import java.util.function.Predicate;

public final class FirstNodeFilter implements Predicate<FirstNode> {
  @Override
  public final boolean test(FirstNode node) {
    return ForwardNodeAdapter.hasChildNodesOfFirst(node);
  }
}
