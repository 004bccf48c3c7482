/*
 * Static helpers that forward HTTP lifecycle events to an OnHttpListener: start and end events are
 * ignored, and success passes only the result on.
 */
package unnamed;

import com.hjq.http.listener.OnHttpListener;

import okhttp3.Call;

public final class HttpListenerDispatcher {
    public static void dispatchEnd(OnHttpListener onHttpListener, Call call) {
    }

    public static void dispatchStart(OnHttpListener onHttpListener, Call call) {
    }

    /**
     * The cached flag is not read, so cached and fresh results reach onSucceed the same way.
     */
    public static void dispatchSucceed(OnHttpListener onHttpListener, Object obj, boolean cached) {
        onHttpListener.onSucceed(obj);
    }
}
