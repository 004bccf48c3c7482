/*
 * Maps each GroupRemoveUserBean.OperatedUsersDTO to the value of its getUid() getter, in the form
 * of a java.util.function.Function. andThen and compose use the j$ Function$_CC helpers.
 */
package unnamed;

import com.melvavel.im.chat.bean.GroupRemoveUserBean;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class OperatedUserMapper implements Function {
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    @Override
    public final Object apply(Object operatedUsersDTO) {
        // A null element throws NullPointerException at the getUid call, and a wrong type fails
        // the cast.
        return ((GroupRemoveUserBean.OperatedUsersDTO) operatedUsersDTO).getUid();
    }
}
