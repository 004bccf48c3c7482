/*
 * For each FirstNode it receives, calls NodeAdapter.selectGroupNodes with the set and checked flag
 * fixed at construction, so one forEach applies the same state to every group.
 */
package unnamed;

import com.melvavel.imsdk.contact.adapter.NodeAdapter;
import com.melvavel.imsdk.contact.bean.FirstNode;

import j$.util.function.Consumer$_CC;

import java.util.Set;
import java.util.function.Consumer;

public final class NodeSelectionConsumer implements Consumer<FirstNode> {
    /**
     * Held by reference, not copied, so the caller's own set is what selectGroupNodes receives.
     */
    public final Set selectedNodes;
    public final boolean checked;

    public NodeSelectionConsumer(Set selectedNodes, boolean checked) {
        this.selectedNodes = selectedNodes;
        this.checked = checked;
    }

    @Override
    public final void accept(FirstNode node) {
        NodeAdapter.selectGroupNodes(selectedNodes, checked, node);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
