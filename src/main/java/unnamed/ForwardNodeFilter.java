/*
 * java.util.function Predicate that casts each element to BaseNode and returns
 * ForwardNodeAdapter.isSecondNodeCheck for it; other types throw ClassCastException.
 */
package unnamed;

import com.melvavel.im.chat.adapter.ForwardNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.function.Predicate;

public final class ForwardNodeFilter implements Predicate {
    @Override
    public final boolean test(final Object o) {
        return ForwardNodeAdapter.isSecondNodeCheck((BaseNode)o);
    }
}
