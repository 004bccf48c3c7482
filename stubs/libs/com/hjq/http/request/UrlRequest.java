/* Stand-in for the EasyHttp library (com.hjq.http; not served by any registry): a request whose parameters go in the URL's query. */
package com.hjq.http.request;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.model.BodyType;
import com.hjq.http.model.HttpParams;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * A request without a body: its parameters are added to the URL's query, a list as the key repeated.
 */
public abstract class UrlRequest<T extends UrlRequest<?>> extends HttpRequest<T> {

    public UrlRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @NonNull
    @Override
    protected Request createRequest(@NonNull Request.Builder builder, @NonNull String url,
                                    @NonNull HttpParams params, @NonNull BodyType bodyType) {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> entry : params.getParams().entrySet()) {
            List<Object> items = toItems(entry.getValue());
            if (items == null) {
                urlBuilder.addQueryParameter(entry.getKey(), toParamText(entry.getValue()));
                continue;
            }
            for (Object item : items) {
                if (item != null) {
                    urlBuilder.addQueryParameter(entry.getKey(), toParamText(item));
                }
            }
        }
        return builder.url(urlBuilder.build()).method(getRequestMethod(), null).build();
    }
}
