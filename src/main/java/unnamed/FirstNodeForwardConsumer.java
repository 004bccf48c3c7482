/*
 * Consumer that, for each FirstNode, calls ForwardNodeAdapter.setChildSelectedState with the
 * SecondNode and flag captured at construction, plus that FirstNode.
 */
package unnamed;

import com.melvavel.im.chat.adapter.ForwardNodeAdapter;
import com.melvavel.imsdk.contact.bean.FirstNode;
import com.melvavel.imsdk.contact.bean.SecondNode;

import java.util.function.Consumer;

public final class FirstNodeForwardConsumer implements Consumer<FirstNode> {

  public final SecondNode node;
  public final boolean includeChildren;

  @Override
  public final void accept(FirstNode node) {
    // this.node is the captured SecondNode, while the bare node is the argument, which shadows the
    // field.
    ForwardNodeAdapter.setChildSelectedState(this.node, includeChildren, node);
  }

  public FirstNodeForwardConsumer(SecondNode node, boolean includeChildren) {
    this.node = node;
    this.includeChildren = includeChildren;
  }

}
