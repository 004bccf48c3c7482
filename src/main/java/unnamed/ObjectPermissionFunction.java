/*
 * A stateless Function that passes an ExtensionObjectPermissionEnum to PutObjectBasicRequest.a and
 * returns the result. andThen and compose use the j$ defaults, so chained functions run after or
 * before this one.
 */
package unnamed;

import com.obs.services.model.ExtensionObjectPermissionEnum;
import com.obs.services.model.PutObjectBasicRequest;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ObjectPermissionFunction implements Function {
    @Override
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // An argument that is not that enum type throws ClassCastException.
        return PutObjectBasicRequest.a((ExtensionObjectPermissionEnum) obj);
    }
}
