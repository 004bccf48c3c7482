/*
 * Calls ForwardNodeAdapter.setNodeSelectedFlag on each accepted BaseNode with the boolean fixed at
 * construction. One flag value therefore applies across a whole iteration.
 */
package unnamed;

import com.melvavel.im.chat.adapter.ForwardNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ForwardNodeConsumer implements Consumer {
	public final boolean enabled;

	public ForwardNodeConsumer(final boolean enabled) {
		this.enabled = enabled;
	}

	public Consumer andThen(Consumer consumer) {
		return Consumer$_CC.$default$andThen(this, consumer);
	}

	@Override
	public final void accept(Object o) {
		// A non-BaseNode argument throws ClassCastException before the adapter is called.
		ForwardNodeAdapter.setNodeSelectedFlag(enabled, (BaseNode)o);
	}
}
