/*
 * Consumer that passes a stored int array and each accepted BaseNode to
 * RootNodeProvider.countSelected; the array is kept by reference, not copied, so the caller sees
 * any writes made to it.
 */
package unnamed;

import com.melvavel.imsdk.contact.adapter.provider.RootNodeProvider;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.function.Consumer;

public final class NodeIndexConsumer implements Consumer {
    public final int[] indices;

    public NodeIndexConsumer(final int[] indices) {
        this.indices = indices;
    }

    @Override
    public final void accept(final Object o) {
        RootNodeProvider.countSelected(this.indices, (BaseNode)o);
    }

}
