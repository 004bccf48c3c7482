/*
 * Stateless Function that feeds each ExtensionBucketPermissionEnum value to CreateBucketRequest.a
 * and returns its result, for use in mapping steps.
 */
package unnamed;

import com.obs.services.model.CreateBucketRequest;
import com.obs.services.model.ExtensionBucketPermissionEnum;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class BucketPermissionMapper implements Function {
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The cast rejects any other type with ClassCastException, while a null input reaches
        // CreateBucketRequest.a as null.
        return CreateBucketRequest.a((ExtensionBucketPermissionEnum) obj);
    }
}
