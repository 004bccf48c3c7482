/*
 * A stateless java.util.function.Predicate that casts its argument to FirstNode and returns what
 * NodeAdapter.isSecondaryGroup reports; and, negate and or pass this object first to the j$
 * Predicate$_CC default helpers to build combined predicates.
 */
package unnamed;

import com.melvavel.imsdk.contact.adapter.NodeAdapter;
import com.melvavel.imsdk.contact.bean.FirstNode;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class FirstNodePredicate3 implements Predicate{

  @Override
  public final boolean test(Object obj) {
    // An argument that is not a FirstNode fails the cast with ClassCastException.
    return NodeAdapter.isSecondaryGroup((FirstNode)obj);
  }
    /**
     * @noinspection unused
     */
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }
    /**
     * @noinspection unused
     */
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }
    /**
     * @noinspection unused
     */
    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

}
