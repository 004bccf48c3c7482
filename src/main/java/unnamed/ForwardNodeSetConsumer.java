/*
 * A Consumer that captures a Set and a boolean. It passes both, with each FirstNode it accepts, to
 * ForwardNodeAdapter.updateNodeSet, so every accepted node works against the same set instance.
 * andThen uses the j$ Consumer$_CC helper.
 */
package unnamed;

import com.melvavel.im.chat.adapter.ForwardNodeAdapter;
import com.melvavel.imsdk.contact.bean.FirstNode;

import j$.util.function.Consumer$_CC;

import java.util.Set;
import java.util.function.Consumer;

public final class ForwardNodeSetConsumer implements Consumer {
    /**
     * The same Set object is handed over on each call rather than a new one per node.
     */
    public final Set set;
    public final boolean flag;

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    public ForwardNodeSetConsumer(Set set, boolean flag) {
        this.set = set;
        this.flag = flag;
    }

    @Override
    public final void accept(Object obj) {
        // Casting to FirstNode makes any other element type throw ClassCastException.
        ForwardNodeAdapter.updateNodeSet(this.set, this.flag, (FirstNode) obj);
    }
}
