/* Stand-in for the EasyHttp library (com.hjq.http; not served by any registry): a request whose parameters go in its body. */
package com.hjq.http.request;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.body.JsonBody;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.HttpParams;

import java.io.File;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A request with a body: the parameters as a JSON object or a form, as the body type says (a multipart
 * form when a file is among them), unless a body is given with json(..) or body(..).
 */
public abstract class BodyRequest<T extends BodyRequest<?>> extends HttpRequest<T> {

    private RequestBody mRequestBody;

    public BodyRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    /**
     * Sends this map as the JSON body instead of the api's fields.
     */
    public T json(Map<?, ?> map) {
        return body(new JsonBody(GsonFactory.getSingletonGson().toJson(map)));
    }

    /**
     * Sends this list as the JSON body instead of the api's fields.
     */
    public T json(List<?> list) {
        return body(new JsonBody(GsonFactory.getSingletonGson().toJson(list)));
    }

    /**
     * Sends this JSON text as the body instead of the api's fields.
     */
    public T json(String json) {
        return body(new JsonBody(json));
    }

    /**
     * Sends this body instead of the api's fields.
     */
    @SuppressWarnings("unchecked")
    public T body(RequestBody body) {
        mRequestBody = body;
        return (T) this;
    }

    @NonNull
    @Override
    protected Request createRequest(@NonNull Request.Builder builder, @NonNull String url,
                                    @NonNull HttpParams params, @NonNull BodyType bodyType) {
        RequestBody body = mRequestBody;
        if (body == null) {
            if (params.isMultipart()) {
                body = createMultipartBody(params);
            } else if (bodyType == BodyType.JSON) {
                body = new JsonBody(GsonFactory.getSingletonGson().toJson(params.getParams()));
            } else {
                body = createFormBody(params);
            }
        }
        return builder.url(url).method(getRequestMethod(), body).build();
    }

    private static RequestBody createFormBody(HttpParams params) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.getParams().entrySet()) {
            List<Object> items = toItems(entry.getValue());
            if (items == null) {
                form.add(entry.getKey(), toParamText(entry.getValue()));
                continue;
            }
            for (Object item : items) {
                if (item != null) {
                    form.add(entry.getKey(), toParamText(item));
                }
            }
        }
        return form.build();
    }

    private static RequestBody createMultipartBody(HttpParams params) {
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : params.getParams().entrySet()) {
            Object value = entry.getValue();
            if (value instanceof File) {
                File file = (File) value;
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                multipart.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(file, mediaType));
            } else {
                multipart.addFormDataPart(entry.getKey(), toParamText(value));
            }
        }
        return multipart.build();
    }
}
