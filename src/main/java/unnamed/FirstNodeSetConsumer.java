/*
 * For each FirstNode it accepts, calls NodeAdapter.applyGroupSelectionSet with a captured Set and
 * boolean. Each accepted node is therefore processed against the same Set reference held since
 * construction.
 */
package unnamed;

import com.melvavel.imsdk.contact.adapter.NodeAdapter;
import com.melvavel.imsdk.contact.bean.FirstNode;

import j$.util.function.Consumer$_CC;

import java.util.Set;
import java.util.function.Consumer;

public final class FirstNodeSetConsumer implements Consumer {
	public final Set nodes;
	public final boolean recursive;

	public Consumer andThen(Consumer consumer) {
		return Consumer$_CC.$default$andThen(this, consumer);
	}

	public FirstNodeSetConsumer(final Set nodes, final boolean recursive) {
		this.nodes = nodes;
		this.recursive = recursive;
	}

	@Override
	public final void accept(Object o) {
		// The node argument comes last, after the stored set and flag; a non-FirstNode value
		// throws ClassCastException.
		NodeAdapter.applyGroupSelectionSet(nodes, recursive, (FirstNode)o);
	}
}
