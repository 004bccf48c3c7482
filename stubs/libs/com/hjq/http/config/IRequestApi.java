/* Stand-in for the EasyHttp library (com.hjq.http; not served by any registry): a request's path; its fields are the parameters. */
package com.hjq.http.config;

import androidx.annotation.NonNull;

/**
 * One request: the path returned here is appended to the host, and the non-transient fields of the
 * implementing class are the parameters.
 */
public interface IRequestApi {

    /**
     * The path of the request, appended to the host.
     */
    @NonNull
    String getApi();
}
