/* Stand-in for Meituan Logan (com.dianping.logan; not served by any registry, and native): the upload callback. */
package com.dianping.logan;

/** The answer to an upload: the HTTP status (-1 when nothing was sent) and the response body. */
public interface SendLogCallback {
    void onLogUpload(int statusCode, byte[] data);
}
