/* Stand-in for the EasyHttp library (com.hjq.http; not served by any registry): a DELETE request. */
package com.hjq.http.request;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

/**
 * A DELETE request.
 */
public final class DeleteRequest extends UrlRequest<DeleteRequest> {

    public DeleteRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @NonNull
    @Override
    public String getRequestMethod() {
        return "DELETE";
    }
}
