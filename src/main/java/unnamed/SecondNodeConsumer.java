/*
 * For each FirstNode it accepts, calls NodeAdapter.setChildNodeSelected with a SecondNode and a
 * boolean captured at construction. Each node in one pass is therefore handled against the same
 * parent object and flag.
 */
package unnamed;

import com.melvavel.imsdk.contact.adapter.NodeAdapter;
import com.melvavel.imsdk.contact.bean.FirstNode;
import com.melvavel.imsdk.contact.bean.SecondNode;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class SecondNodeConsumer implements Consumer {
	public final SecondNode parent;
	public final boolean selected;

	@Override
	public final void accept(Object o) {
		// A non-FirstNode argument throws ClassCastException before the adapter is reached.
		NodeAdapter.setChildNodeSelected(parent, selected, (FirstNode)o);
	}

	public Consumer andThen(Consumer consumer) {
		return Consumer$_CC.$default$andThen(this, consumer);
	}

	public SecondNodeConsumer(final SecondNode parent, final boolean selected) {
		this.parent = parent;
		this.selected = selected;
	}
}
