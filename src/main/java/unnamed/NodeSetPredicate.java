/*
 * Tests a BaseNode for membership in a set captured at construction; and, or and negate combine it
 * through Predicate$_CC.
 */
package unnamed;

import com.chad.library.adapter.base.entity.node.BaseNode;

import j$.util.function.Predicate$_CC;

import java.util.Set;
import java.util.function.Predicate;

public final class NodeSetPredicate implements Predicate<BaseNode> {
    public final Set nodes;

    public NodeSetPredicate(Set nodes) {
        this.nodes = nodes;
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public final boolean test(BaseNode node) {
        // The result follows the set's own contains rule, and since the set is held by reference,
        // later changes to it change later results.
        return nodes.contains(node);
    }

    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }
}
