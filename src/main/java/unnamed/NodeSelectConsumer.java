/*
 * A Consumer holding a boolean set at construction. Each accepted BaseNode is passed with that
 * flag to NodeAdapter.setSelectedState, so one instance gives every node it receives the same
 * state.
 */
package unnamed;

import com.melvavel.imsdk.contact.adapter.NodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class NodeSelectConsumer implements Consumer {
    public final boolean selected;

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    public NodeSelectConsumer(boolean selected) {
        this.selected = selected;
    }

    @Override
    public final void accept(Object obj) {
        // A non-BaseNode argument throws ClassCastException before the adapter is reached.
        NodeAdapter.setSelectedState(this.selected, (BaseNode) obj);
    }
}
