/*
 * Forwards TcpHttpClient callbacks to an HttpClient.Callback, wrapping each failure in a new
 * Exception whose cause is the original; the callback field must be set first.
 */
package com.owen.im.internal.connect.http.request;

class HttpClientCallbackAdapter implements TcpHttpClient.Callback<Object> {
    public HttpClient.Callback callback;
    @Override
    public void onSuccess(Object response) {
        callback.onSuccess(response);
    }

    @Override
    public void onFailure(Exception e) {
        callback.onFailure(new Exception(e));

    }
}
