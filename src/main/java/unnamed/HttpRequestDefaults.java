/*
 * Supplies fixed request defaults for an IRequestServer: form bodies, the DEFAULT cache mode and a
 * cache time of Long.MAX_VALUE.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;

public final class HttpRequestDefaults {
    /**
     * None of the three methods reads the server argument, so every server gets the same defaults.
     */
    @NonNull
    public static BodyType getDefaultBodyType(IRequestServer iRequestServer) {
        return BodyType.FORM;
    }

    @NonNull
    public static CacheMode getDefaultCacheMode(IRequestServer iRequestServer) {
        return CacheMode.DEFAULT;
    }

    public static long getDefaultCacheTime(IRequestServer iRequestServer) {
        return Long.MAX_VALUE;
    }
}
