/* Stand-in for the EasyHttp library (com.hjq.http; not served by any registry): the host a request goes to. */
package com.hjq.http.config;

import androidx.annotation.NonNull;

/**
 * The host (scheme, address and optional base path) a request goes to.
 */
public interface IRequestHost {

    @NonNull
    String getHost();
}
