package unnamed;

import com.hjq.http.EasyUtils;
import com.hjq.http.config.IRequestHandler;

import java.lang.reflect.Type;

public final class ResponseTypeResolver {
    /**
     * The result type that the listener or ResponseClass object gives as its type argument.
     */
    public static Type resolveType(IRequestHandler iRequestHandler, Object obj) {
        return EasyUtils.getGenericType(obj);
    }
}
