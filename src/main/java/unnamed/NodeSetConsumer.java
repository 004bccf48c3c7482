/*
 * Consumer that passes each SecondNode to ForwardNodeAdapter.markSelected, along with a fixed
 * boolean and a shared Set captured at construction.
 */
package unnamed;

import com.melvavel.im.chat.adapter.ForwardNodeAdapter;
import com.melvavel.imsdk.contact.bean.SecondNode;

import j$.util.function.Consumer$_CC;

import java.util.Set;
import java.util.function.Consumer;

public final class NodeSetConsumer implements Consumer {
    /**
     * Holds the same value for every node this instance visits, so all nodes handled in one
     * forEach receive the same flag and the same set.
     */
    public final boolean selected;
    public final Set set;

    public NodeSetConsumer(boolean selected, Set set) {
        this.selected = selected;
        this.set = set;
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        ForwardNodeAdapter.markSelected(this.selected, this.set, (SecondNode) obj);
    }
}
