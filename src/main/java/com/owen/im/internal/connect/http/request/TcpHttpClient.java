/*
 * Sends HTTP-style requests as protobuf messages over the IM long connection and matches each
 * reply to its request by request id. The sync entry points (executeGet, executePost) and the
 * async ones (getAsync, postAsync, which run on asyncExecutor) build a URL, a body and merged
 * headers from RequestParams, then call sendHttpRequest. That method runs the request
 * interceptors, registers a ResponseFuture in pendingFutures, sends the message and blocks until
 * dispatchResponse completes the future on responseExecutor or the timeout passes. Replies then go
 * through the response interceptor chain and parseResponse, which can unwrap a code/message/data
 * envelope. Lifecycle bindings let cancelRequest or cancelByLifecycleOwner wake waiting threads
 * early.
 */
package com.owen.im.internal.connect.http.request;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.ByteString;
import com.hjq.gson.factory.GsonFactory;
import com.owen.im.OIM;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.http.exception.FailHttpCodeException;
import com.owen.im.internal.connect.http.exception.FailHttpRequestException;
import com.owen.im.internal.tool.TimeUtils;
import com.owen.im.net.listener.util.NetworkUtils;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.RequestMessage;
import com.owen.im.proto.message.ResponseMessage;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.URLEncoder;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public class TcpHttpClient {
    /**
     * Shared instance used both to build JSON request bodies and to parse response bodies and
     * envelopes.
     */
    public static final Gson gson = GsonFactory.getSingletonGson();
    /**
     * Pretty-printing instance used only to format the parameter map into paramJson before a
     * request is sent.
     */
    public static Gson prettyGson = new GsonBuilder()
    .setPrettyPrinting().create();
    /**
     * Every request entry point checks this field and its IM client before doing anything, so
     * setIMCore must be called first; sendHttpRequest uses the client to send the wrapped message.
     */
    public static IMCore imCore;
    public static String baseUrl;
    
    // Requests waiting for a response, keyed by request id
    public static final ConcurrentHashMap<String, ResponseFuture> pendingFutures = new ConcurrentHashMap<>();
    // Executor for asynchronous requests
    public static final ExecutorService asyncExecutor = Executors.newCachedThreadPool();

    /**
     * Binds a request to a weakly referenced owner, with a callback run when the binding ends
     */
    public static class LifecycleBinding {
        public final String requestId;
        /**
         * Weak, so a binding never keeps its owner reachable; once the owner is collected, get()
         * returns null and cleanupStaleBindings can drop the entry.
         */
        public final WeakReference<Object> ownerRef;
        public final Runnable onDestroy;
        
        public LifecycleBinding(String requestId, Object owner, Runnable onDestroy) {
            this.requestId = requestId;
            this.ownerRef = new WeakReference<>(owner);
            this.onDestroy = onDestroy;
        }
        
        /**
         * Runs the callback given at bind time, if there is one. unbindLifecycle calls this when a
         * request finishes, while cancelRequest removes the binding without calling it.
         */
        public void invokeOnDestroy() {
            if (onDestroy != null) {
                onDestroy.run();
            }
        }
    }

    // Executor that hands received HTTP responses to their waiting requests
    public static ExecutorService responseExecutor = Executors.newFixedThreadPool(
            Math.max(4, Runtime.getRuntime().availableProcessors() * 2), new ThreadFactory() {
        // The pool has max(4, 2 × cores) threads, for example 4 on a 2-core device and 16 on 8
        // cores; this counter gives each thread a distinct name suffix: HttpResponseProcessor-1,
        // -2 and so on.
        public final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "HttpResponseProcessor-" + threadNumber.getAndIncrement());
            // Priority 6 is one step above Thread.NORM_PRIORITY (5), so completing waiting
            // requests is slightly favoured over normal threads.
            thread.setPriority(6);
            return thread;
        }
    });
    
    // Default settings
    public static long timeoutMillis = 15000; // 15 seconds
    public static int retryCount = 3;
    public static long retryDelayMillis = 1000; // 1 second
    /**
     * Copied into every request by mergeHeaders; getGlobalHeaders hands out this live map, so
     * edits made through it also reach later requests.
     */
    public static final Map<String, String> globalHeaders = new HashMap<>();

     // Request interceptors
     public static final Map<String, TcpHttpInterceptor> requestInterceptors = new HashMap<>(); 


    // Response interceptors
    public static final List<TcpHttpResponseInterceptor> responseInterceptors = new ArrayList<>();
     
    /**
     * Adds a request interceptor
     * 
     * @param name interceptor name
     * @param interceptor interceptor implementation
     */
    public static void addRequestInterceptor(String name, TcpHttpInterceptor interceptor) {
        // A null name or interceptor is ignored, and reusing a name replaces the earlier
        // interceptor. Interceptors run in HashMap iteration order of their names, not in the
        // order they were added.
        if (name != null && interceptor != null) {
            requestInterceptors.put(name, interceptor);
        }
    }

    /**
     * Adds a response interceptor
     */
    public static void addResponseInterceptor(TcpHttpResponseInterceptor interceptor) {
        // A null interceptor is ignored. List order is chain order, so the first interceptor added
        // sees the response first and wraps all later ones.
        if (interceptor != null) {
            responseInterceptors.add(interceptor);
        }
    }
    
    /**
     * Clears the response interceptors
     */
    public static void clearResponseInterceptors() {
        responseInterceptors.clear();
    }

    /**
     * Clears the request interceptors
     */
    public static void clearRequestInterceptors() {
        requestInterceptors.clear();
    }

    public static void setIMCore(IMCore imCore) {
        TcpHttpClient.imCore = imCore;
    }

    public static void setBaseUrl(String baseUrl) {
        TcpHttpClient.baseUrl = baseUrl;
    }
    
    /**
     * Adds a global request header
     */
    public static void addGlobalHeader(String key, String value) {
        // A null key or value is ignored; an existing key is overwritten.
        if (key!=null && value!=null) {
            globalHeaders.put(key, value);
        }
    }
    
    /**
     * Removes a global request header
     */
    public static void removeGlobalHeader(String key) {
        if (key != null) {
            globalHeaders.remove(key);
        }
    }
    
    /**
     * Returns the global request headers
     */
    public static Map<String, String> getGlobalHeaders() {
        // Returns the live map, not a copy.
        return globalHeaders;
    }

    /**
     * Synchronous POST that always expects the code/message/data envelope (needToken is true); see
     * executePost.
     */
    public static <T> T post(RequestParams params, TypeToken<T> typeToken) throws Exception {
        return executePost(params, typeToken, true);
    }

    /**
     * Asynchronous GET request
     */
    public static <T> void getAsync(final RequestParams params, final Callback<T> callback, 
                                   final boolean needToken, final Type responseType,
                                   final LifecycleOwner lifecycleOwner) {
        // Without a core or its client, the callback fails at once with IllegalArgumentException
        // (passed through the exception handler when one is installed) and nothing is queued; with
        // a null callback the call just returns.
        if (imCore == null || imCore.getImClient() == null) {
            if (callback != null) {
                if (OIM.getInstance().getExceptionHandler()!=null) {
                    callback.onFailure(OIM.getInstance().getExceptionHandler().handle(new IllegalArgumentException("\u4f7f\u7528\u524d\u5148\u8fdb\u884c\u957f\u94fe\u63a5"), params.getPath()));
                }else{
                    callback.onFailure(new IllegalArgumentException("\u4f7f\u7528\u524d\u8bf7\u5148\u8c03\u7528setIMCore\u65b9\u6cd5"));
                }

            }
            return;
        }
        
        final String path = params.getPath();
        final String url = normalizeUrl(path);
        
        final Map<String, Object> paramMap = params.getParams();
        final String paramJson = prettyGson.toJson(paramMap);
        String.format("request url: %s\nrequest params: %s",url,paramJson);
        
        // GET sends parameters only in the URL, so path /user with {id=5} becomes /user?id=5, and
        // no string body is sent.
        final String finalUrl = appendQueryParams(url, paramMap);
        // A raw byte body, if set, is still forwarded with the GET.
        final ByteString bytesBody = params.getBytesBody()!=null ? params.getBytesBody() : null;
        // Request headers override global headers that have the same key.
        final Map<String, String> headers = mergeHeaders(params.getHeaders());

        // Every value the task below needs has already been read into final locals, so params is
        // not read after it is recycled.
        params.recycle();
        
        // Each call occupies one thread of the cached pool for the whole round trip, including up
        // to timeoutMillis spent waiting for the reply.
        asyncExecutor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // Throws when there is no connection, on timeout, on cancellation or on a
                    // status outside 200–299; all of these land in the outer catch and reach
                    // onFailure.
                    ResponseMessage responseMessage = sendHttpRequest("GET",finalUrl, null, bytesBody, headers, lifecycleOwner);

                    // sendHttpRequest already accepted 200–299, so this stricter check turns, for
                    // example, a 204 into a FailHttpRequestException.
                    if (200!=responseMessage.getStatus()) {
                        if (callback != null) {
                            if (OIM.getInstance().getExceptionHandler()!=null) {
                                callback.onFailure(OIM.getInstance().getExceptionHandler().handle(new FailHttpRequestException("Unexpected code " + (responseMessage.getStatus()), responseMessage), finalUrl));
                            }else{
                                callback.onFailure(new FailHttpRequestException("Unexpected code " + (responseMessage.getStatus()),responseMessage));
                            }

                        }
                    }else{
                        try {
                            Object result;

                            // Without an explicit type, the target type is read from the
                            // callback's generic argument; for example, new Callback<User>(){…}
                            // gives User.
                            if (responseType==null){
                                Type finalResponseType = resolveCallbackType(callback);
                                result = parseResponseWithType(responseMessage, finalResponseType, needToken);
                            }else {
                                result = parseResponseWithType(responseMessage, responseType, needToken);
                            }
                            
                            if (callback != null) {
                                @SuppressWarnings("unchecked")
                                T typedResult = (T) result;
                                callback.onSuccess(typedResult);
                            }
                        }catch (Exception e){
                            if (callback != null) {
                                if (OIM.getInstance().getExceptionHandler()!=null) {
                                    callback.onFailure(OIM.getInstance().getExceptionHandler().handle(e, finalUrl));
                                }else{
                                    callback.onFailure(e);
                                }
                            }
                        }

                    }
                } catch (Exception e) {
                    // Transport-level failures arrive here, such as a ConnectException, a timeout,
                    // or the FailHttpCodeException produced when cancelRequest completes the
                    // request with status 499.
                    if (callback != null) {
                        if (OIM.getInstance().getExceptionHandler()!=null) {
                            callback.onFailure(OIM.getInstance().getExceptionHandler().handle(e, finalUrl));
                        }else{
                            callback.onFailure(e);
                        }
                    }
                }
            }
        });
    }
    
    /**
     * Asynchronous POST request
     */
    public static <T> void postAsync(final RequestParams params, final Callback<T> callback,
                                    final boolean needToken, final Type responseType,
                                    final LifecycleOwner lifecycleOwner) {
        // Same early failure as getAsync when no core or client is set.
        if (imCore == null || imCore.getImClient() == null) {
            if (callback != null) {
                if (OIM.getInstance().getExceptionHandler()!=null) {
                    callback.onFailure(OIM.getInstance().getExceptionHandler().handle(new IllegalArgumentException("\u4f7f\u7528\u524d\u5148\u8fdb\u884c\u957f\u94fe\u63a5"), params.getPath()));
                }else{
                    callback.onFailure(new IllegalArgumentException("\u4f7f\u7528\u524d\u8bf7\u5148\u8c03\u7528setIMCore\u65b9\u6cd5"));
                }

            }
            return;
        }
        
        // POST leaves the path unchanged; the parameters go into the body instead.
        final String url = normalizeUrl(params.getPath());
        
        final Map<String, Object> paramMap = params.getParams();
        final String paramJson = prettyGson.toJson(paramMap);
        String.format("request url: %s\nrequest params: %s",url,paramJson);



        // FORM parameters become a URL-encoded body, so {a=1, b=x y} gives a=1&b=x+y. Otherwise an
        // explicit body wins, then the parameters as JSON ({"a":1,"b":"x y"}), and an empty map
        // gives an empty body.
        final String body = params.getParamType() == ParamType.FORM ? 
            toQueryString(paramMap) : 
            (params.getBody() != null ? params.getBody().toString() : (params.getParams().isEmpty() ? "" : gson.toJson(params.getParams())));
        
        // A byte body is sent alongside the string body when both are set.
        final ByteString bytesBody = params.getBytesBody()!=null ? params.getBytesBody() : null;
        final Map<String, String> headers = mergeHeaders(params.getHeaders());

        // All request data is already in final locals, so params is not touched after recycling.
        params.recycle();
        
        asyncExecutor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    ResponseMessage responseMessage = sendHttpRequest("POST", url, body, bytesBody, headers, lifecycleOwner);

                    // Same exact-200 check as in getAsync.
                    if (200!=responseMessage.getStatus()) {
                        if (callback != null) {
                            if (OIM.getInstance().getExceptionHandler()!=null) {
                                callback.onFailure(OIM.getInstance().getExceptionHandler().handle(new FailHttpRequestException("Unexpected code " + (responseMessage.getStatus()), responseMessage), url));
                            }else{
                                callback.onFailure(new FailHttpRequestException("Unexpected code " + (responseMessage.getStatus()),responseMessage));
                            }

                        }
                    }else{
                        try {
                            Object result;

                            if (responseType==null){
                                Type finalResponseType = resolveCallbackType(callback);
                                result = parseResponseWithType(responseMessage, finalResponseType, needToken);
                            }else {
                                result = parseResponseWithType(responseMessage, responseType, needToken);
                            }

                            if (callback != null) {
                                @SuppressWarnings("unchecked")
                                T typedResult = (T) result;
                                callback.onSuccess(typedResult);
                            }
                        }catch (Exception e){
                            if (callback != null) {
                                if (OIM.getInstance().getExceptionHandler()!=null) {
                                    callback.onFailure(OIM.getInstance().getExceptionHandler().handle(e, url));
                                }else{
                                    callback.onFailure(e);
                                }
                            }
                        }

                    }
                } catch (Exception e) {
                    if (callback != null) {
                        if (OIM.getInstance().getExceptionHandler()!=null) {
                            callback.onFailure(OIM.getInstance().getExceptionHandler().handle(e, url));
                        }else{
                            callback.onFailure(e);
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends a request over the long connection and waits for its response
     */
    public static ResponseMessage sendHttpRequest(String method, String url, String body, 
                                                 ByteString bytesBody, Map<String, String> headers,
                                                 LifecycleOwner lifecycleOwner)
            throws Exception {
        // A fresh UUID links this request to its reply; completeFuture uses the reply's requestId
        // as the lookup key in pendingFutures.
        String requestId = UUID.randomUUID().toString();

        // 1. Run the request interceptors
        runRequestInterceptors(method, url, body, headers);
        
        // The interceptors have already run, so header edits they made to the mutable headers map
        // are included below; url and body are Strings, so interceptors cannot replace them.
        RequestMessage.Builder messageBuilder = RequestMessage.newBuilder()
                .setPath(url)
                .setMethod(method)
                .setRequestId(requestId);
        
        if (body != null) {
            messageBuilder.setBody(body);
        }
        
        if (bytesBody != null) {
            messageBuilder.setBytesBody(bytesBody);
        }
        
        if (headers != null&&!headers.isEmpty()) {
            messageBuilder.putAllHeaders(headers);
        }

        // 2. Build the request
        RequestMessage requestMessage = messageBuilder.build();
        
        // Wrap it into an IMMessage
        IMMessage message = IMMessage.newBuilder()
                .setDataType(IMMessage.DataType.RequestMessage)
                .setRequestMessage(requestMessage)
                .build();

        // Only connect state 1 is accepted. Any other state, or a missing manager, fails before a
        // future is registered or a binding is made, so there is nothing to clean up.
        if (OIM.getInstance().getConnectionManager()==null||OIM.getInstance().getConnectionManager().getConnectState() !=1) {
            throw new ConnectException();
        }

        
        // The future is registered before sending, so a reply that arrives immediately still finds
        // it in pendingFutures.
        ResponseFuture responseFuture = new ResponseFuture();
        pendingFutures.put(requestId, responseFuture);
        
        // Allow the request to be cancelled along with its lifecycle owner
        if (lifecycleOwner != null) {
            // The binding's callback only calls logBindingDestroyed, which runs when
            // unbindLifecycle is called in the finally block.
            bindLifecycle(requestId, lifecycleOwner, () -> logBindingDestroyed(requestId));
        }
        
        try {
            // If sending throws, the exception propagates unchanged and the finally block still
            // removes the future and the binding.
            imCore.getImClient().sendMessage(message, false);
            
            // 3. Wait for the response; may throw TimeoutException
            ResponseMessage responseMessage = responseFuture.await(timeoutMillis, TimeUnit.MILLISECONDS);

            // Interceptors see the raw reply before the status check, so they may rewrite its
            // status or body; the synthetic 499 response from cancelRequest passes through them
            // too.
            responseMessage = applyResponseInterceptors(requestMessage,responseMessage);

            // Any 2xx counts as success here; for example, a 499 from cancelRequest or a 500
            // becomes a FailHttpCodeException that carries the status and the body.
            if (responseMessage.getStatus()>=200 && responseMessage.getStatus()<=299) {
                return responseMessage;
            }else {
                if (OIM.getInstance().getExceptionHandler()!=null) {
                    throw OIM.getInstance().getExceptionHandler().handle(new FailHttpCodeException(responseMessage.getStatus(), responseMessage.getBody()), url);
                }else{
                    throw new FailHttpCodeException(responseMessage.getStatus(),responseMessage.getBody());
                }
            }

        } catch (TimeoutException e) {
            // Only timeouts are mapped here; the ConnectException that await throws when no
            // network is available propagates as is.
            if (OIM.getInstance().getExceptionHandler()!=null) {
                throw OIM.getInstance().getExceptionHandler().handle(new FailHttpRequestException("Request timeout after " + timeoutMillis + "ms", e), url);
            }else{
                throw new TimeoutException("Request timeout after " + timeoutMillis + "ms" + " requestId: "+requestId);
            }

        } finally {
            // Release the lifecycle binding
            unbindLifecycle(requestId);
            
            // Drop the pending request
            pendingFutures.remove(requestId);
        }
    }

    // Runs the request interceptors
    public static void runRequestInterceptors(String method, String url, String body, Map<String, String> headers) {
        // Every interceptor receives the same mutable headers map, so each one sees the edits made
        // by those that ran before it.
        for (TcpHttpInterceptor entry : requestInterceptors.values()) {
            try {
                entry.intercept(method, url, body, headers);
            } catch (Exception e) {
                // a failing interceptor does not stop the request
            }
        }


    }


    // Runs the response interceptors
    public static ResponseMessage applyResponseInterceptors(RequestMessage requestMessage, ResponseMessage responseMessage) throws Exception {
        // With no interceptors, the reply is returned untouched; otherwise the chain starts at
        // index 0 and its result replaces the reply.
        if (responseInterceptors.isEmpty()) return responseMessage;
        return new TcpResponseChain(0, requestMessage, responseMessage, responseInterceptors).proceed(responseMessage);
    }
    
    /**
     * Sends a request without a lifecycle owner
     */
    public static ResponseMessage sendRequest(String method, String url, String body, 
                                          ByteString bytesBody, Map<String, String> headers)
            throws Exception {
        return sendHttpRequest(method, url, body, bytesBody, headers, null);
    }

    /**
     * Merges the global headers with the request's own headers
     */
    public static Map<String, String> mergeHeaders(Map<String, String> requestHeaders) {
        // Starts from a copy of the global headers, so per-request values win on key clashes and
        // the global map is never modified; for example, global {A=1, B=2} plus request {B=3}
        // gives {A=1, B=3}.
        Map<String, String> mergedHeaders = new HashMap<>(globalHeaders);
        if (requestHeaders != null) {
            mergedHeaders.putAll(requestHeaders);
        }
        return mergedHeaders;
    }

    /**
     * Returns the path unchanged
     */
    public static String normalizeUrl(String path) {
        try {
            return path;
        }catch (Exception e){
                return path;
        }
    }

    /**
     * Synchronous POST request
     */
    public static <T> T executePost(RequestParams params, TypeToken<T> typeToken, boolean needToken) throws Exception {
        // Fails immediately with IllegalArgumentException, passed through the exception handler
        // when one is set, if no core or client is present.
        if (imCore == null || imCore.getImClient() == null) {
            if (OIM.getInstance().getExceptionHandler()!=null) {
                throw OIM.getInstance().getExceptionHandler().handle(new IllegalArgumentException("\u4f7f\u7528\u524d\u8bf7\u5148\u8c03\u7528setIMCore\u65b9\u6cd5"), params.getPath());
            }else{
                throw new IllegalArgumentException("\u4f7f\u7528\u524d\u8bf7\u5148\u8c03\u7528setIMCore\u65b9\u6cd5");
            }


        }
        
        final String path = params.getPath();
        final String url = normalizeUrl(path);

        final Map<String, Object> paramMap = params.getParams();
        final String paramJson = prettyGson.toJson(paramMap);
        String.format("request url: %s\nrequest params: %s",url,paramJson);

        // Same body rule as postAsync; a FORM request whose values are all null yields an empty
        // body.
        final String body = params.getParamType() == ParamType.FORM ? 
            toQueryString(paramMap) : 
            (params.getBody() != null ? params.getBody().toString() : (params.getParams().isEmpty() ? "" : gson.toJson(params.getParams())));
        
        final ByteString bytesBody = params.getBytesBody()!=null ? params.getBytesBody() : null;
        final Map<String, String> headers = mergeHeaders(params.getHeaders());

        // params must not be used after this point; everything needed is already in locals.
        params.recycle();
        // Blocks the calling thread until the reply arrives, the request is cancelled or
        // timeoutMillis passes.
        ResponseMessage responseMessage = sendRequest("POST", url, body, bytesBody, headers);
        
        // A 2xx other than 200 passes sendHttpRequest but fails here; for example, 201 gives a
        // FailHttpRequestException with the message "Unexpected code 201".
        if (200!=responseMessage.getStatus()) {

            if (OIM.getInstance().getExceptionHandler()!=null) {
                throw OIM.getInstance().getExceptionHandler().handle(new FailHttpRequestException("Unexpected code " + (responseMessage.getStatus()), responseMessage), url);
            }else{
                throw new FailHttpRequestException("Unexpected code " + (responseMessage.getStatus()),responseMessage);
            }

        }else{
            // TypeToken keeps generic arguments, so a target such as List<User> parses as a list
            // of User.
            Type type = typeToken.getType();
            // Parse failures are thrown to the caller, including a FailHttpCodeException from a
            // non-10000 envelope code.
            return parseResponse(responseMessage, type, needToken);

        }
    }

    /**
     * Synchronous GET request
     */
    public static <T> T executeGet(RequestParams params, TypeToken<T> typeToken, boolean needToken) throws Exception {
        // Fails before sending, as in executePost, when no core or client is set.
        if (imCore == null || imCore.getImClient() == null) {
            if (OIM.getInstance().getExceptionHandler()!=null) {
                throw OIM.getInstance().getExceptionHandler().handle(new IllegalArgumentException("\u4f7f\u7528\u524d\u5148\u8fdb\u884c\u957f\u94fe\u63a5"), params.getPath());
            }else{
                throw new IllegalArgumentException("\u4f7f\u7528\u524d\u8bf7\u5148\u8c03\u7528setIMCore\u65b9\u6cd5");

            }

        }
        
        final String path = params.getPath();
        final String url = normalizeUrl(path);
        
        final Map<String, Object> paramMap = params.getParams();
        final String paramJson = prettyGson.toJson(paramMap);
        String.format("request url: %s\nrequest params: %s",url,paramJson);
        
        // Parameters go only into the query string; no string body is sent with the GET.
        final String finalUrl = appendQueryParams(url, paramMap);
        final ByteString bytesBody = params.getBytesBody()!=null ? params.getBytesBody() : null;
        final Map<String, String> headers = mergeHeaders(params.getHeaders());

        params.recycle();
        
        ResponseMessage responseMessage = sendRequest("GET", finalUrl, null, bytesBody, headers);
        
        if (200!=responseMessage.getStatus()) {

            if (OIM.getInstance().getExceptionHandler()!=null) {
                throw OIM.getInstance().getExceptionHandler().handle(new FailHttpRequestException("Unexpected code " + (responseMessage.getStatus()), responseMessage), finalUrl);
            }else{
                throw new FailHttpRequestException("Unexpected code " + (responseMessage.getStatus()),responseMessage);

            }

        }else{
            Type type = typeToken.getType();
            return parseResponse(responseMessage, type, needToken);

        }
    }
    
    /**
     * Parses the response body
     * @param response the response
     * @param returnType the type to parse into
     * @param needToken whether the body is wrapped in a code/message/data envelope
     * @return the parsed object
     */
    public static <T> T parseResponse(ResponseMessage response, Type returnType, boolean needToken) throws Exception {
        // A null response or body yields null without touching the clock or parsing anything.
        if (response == null || response.getBody() == null) {
            return null;
        }
        
        // 1. Read the date header and apply it
        String responseDate = null;
        String extension = response.getExtension();
        if (!TextUtils.isEmpty(extension)) {
            // The extension holds the headers as a JSON object
            Map<String, String> headerMap = gson.fromJson(
                extension,
                new TypeToken<Map<String, String>>() {}.getType()
            );
            // Only the lowercase key date is read. A missing key leaves responseDate null, which
            // makes applyResponseDate do nothing.
            responseDate = headerMap.get("date");
            if (!TextUtils.isEmpty(responseDate)) {
                TimeUtils.syncServerTime(responseDate);
            }
        }
        
        String responseBody = response.getBody();

        
        // A String target returns the raw body and skips the envelope check even when needToken is
        // true, so a body of {"code":500} comes back as text.
        if (String.class.equals(returnType)) {
            return (T) responseBody;
        }

        
        if (!needToken) {

            // The whole body maps to the target type and no code is checked.
            T parsedData = gson.fromJson(responseBody, returnType);

            // Set the responseDate field of HttpData
            applyResponseDate(parsedData, responseDate);
            return parsedData;
        }
        
        // The envelope must contain a numeric code; message is read only when the code is not
        // 10000.
        JsonObject jsonObject = gson.fromJson(responseBody, JsonObject.class);
        
        int code = jsonObject.get("code").getAsInt();
        
        // For example, {"code":401,"message":"expired"} throws FailHttpCodeException(401,
        // "expired"); the handler gets "unknown" as the location because the URL is not available
        // here.
        if (code != 10000) {
            String msg = jsonObject.get("message").getAsString();
            if (OIM.getInstance().getExceptionHandler()!=null) {
                throw OIM.getInstance().getExceptionHandler().handle(new FailHttpCodeException(code, msg), "unknown");
            }else{
                throw new FailHttpCodeException(code, msg);
            }

        }
        
        if (jsonObject.has("data")) {
            JsonElement dataElement = jsonObject.get("data");
            // An explicit data:null gives null and skips the date step.
            if (dataElement.isJsonNull()) {
                return null;
            }
            // Parses only the data element, so {"code":10000,"data":{"id":1}} with a User target
            // gives a User with id 1; the date is then applied if the result is an HttpData.
            T data = gson.fromJson(dataElement, returnType);
            applyResponseDate(data, responseDate);
            return data;
        } else {
            // Some endpoints return no data on success
            T data = gson.fromJson("true", returnType);
            applyResponseDate(data, responseDate);
            return data;
        }
    }

    /**
     * Handles a received response message
     */
    public static void dispatchResponse(ResponseMessage response) {
        String requestId = response.getRequestId();
        
        // Completion runs on responseExecutor rather than on the calling thread, so the caller
        // returns at once.
        responseExecutor.submit(() -> {
            completeFuture(requestId, response);
        });
    }

    public static void completeFuture(String requestId, ResponseMessage response) {
        try {
            // Complete the matching future
            ResponseFuture future = pendingFutures.get(requestId);
            // No future means the request already timed out, was cancelled or finished, or the id
            // is unknown; the reply is then dropped.
            if (future != null) {
                future.complete(response);
            }
        } catch (Exception e) {
            // ignored
        }
    }
    
    /**
     * Sets the responseDate field of HttpData through reflection,
     * so no compile-time dependency on the HttpData class is needed
     * 
     * @param parsedData the parsed object
     * @param responseDate the date taken from the headers
     */
    public static <T> void applyResponseDate(T parsedData, String responseDate) {
        // Null data or no date does nothing, and a result that is not a class named HttpData in
        // the two listed packages, such as a List, is left unchanged.
        if (parsedData == null || TextUtils.isEmpty(responseDate)) {
            return;
        }
        
        try {
            Class<?> dataClass = parsedData.getClass();
            String className = dataClass.getSimpleName();
            String packageName = dataClass.getPackage().getName();
            
            // Only HttpData classes from the known packages are touched
            if ("HttpData".equals(className) && 
                (packageName.equals("com.melvavel.imsdk.http") || packageName.equals("com.melvavel.base.http"))) {
                
                // getMethod finds only public methods, including inherited ones; a missing setter
                // throws, and the exception is ignored below.
                java.lang.reflect.Method setResponseDate = dataClass.getMethod("setResponseDate", String.class);
                setResponseDate.invoke(parsedData, responseDate);
            }
        } catch (Exception e) {
            // Ignore reflection failures
        }
    }


    
    /**
     * Appends the parameters to the URL as a query string
     *
     */
    public static String appendQueryParams(String url, Map<String, Object> paramMap) {
        if (paramMap == null || paramMap.isEmpty()) {
            return url;
        }
        
        try {
            StringBuilder sb = new StringBuilder(url);
            // Values are URL-encoded. "/a" with {y=2} gives "/a?y=2", and "/a?x=1" gives
            // "/a?x=1&y=2".
            if (!url.contains("?")) {
                sb.append("?");
            } else if (!url.endsWith("&") && !url.endsWith("?")) {
                sb.append("&");
            }
            
            boolean first = true;
            for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
                // A null value is skipped.
                if (entry.getValue() == null) {
                    continue;
                }
                if (!first) {
                    sb.append("&");
                }
                // Keys are appended as they are and only values are encoded, so {q=a b} gives
                // q=a+b. If every value is null, a bare ? or & remains at the end.
                sb.append(entry.getKey()).append("=").append(encodeQueryValue(entry.getValue()));
                first = false;
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure returns the original URL without the parameters.
            return url;
        }
    }
    
    /**
     * Converts the parameters into a query string
     */
    public static String toQueryString(Map<String, Object> paramMap) {
        // A null or empty map gives an empty string, which postAsync and executePost then send as
        // the body.
        if (paramMap == null || paramMap.isEmpty()) {
            return "";
        }
        
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        // Pair order follows the map's iteration order.
        for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
            // A null value is skipped, and values are URL-encoded.
            if (entry.getValue() == null) {
                continue;
            }
            if (!first) {
                sb.append("&");
            }
            sb.append(entry.getKey()).append("=").append(encodeQueryValue(entry.getValue()));
            first = false;
        }
        return sb.toString();
    }

    private static String encodeQueryValue(Object value) {
        try {
            // Form encoding turns spaces into + and reserved characters such as & and = into %26
            // and %3D, so a value cannot break the key=value pairs; non-strings are converted with
            // String.valueOf first.
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }

    /**
     * Removes bindings whose owner has been garbage collected
     */
    public static void cleanupStaleBindings() {
        // Only removes entries: it runs no onDestroy callback and leaves any pending future in
        // place, so that request still waits for its reply or its timeout.
        Iterator<Map.Entry<String, LifecycleBinding>> iterator = lifecycleBindings.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, LifecycleBinding> entry = iterator.next();
            LifecycleBinding binding = entry.getValue();
            if (binding.ownerRef.get() == null) {
                iterator.remove();
            }
        }
    }

    // Holds the response of a pending request
    public static class ResponseFuture {
        /**
         * Written under the lock by complete and read by await under the same lock.
         */
        public volatile ResponseMessage response;
        /**
         * Set by complete; await loops on it, so a spurious wakeup does not end the wait early.
         */
        public volatile boolean done = false;
        public final Object lock = new Object();

        /**
         * Only code inside TcpHttpClient can create a future.
         */
        private ResponseFuture() {}
        
        /**
         * Wakes every thread waiting on this future. Calling it before await starts still works,
         * because await checks done before it waits.
         */
        public void complete(ResponseMessage response) {
            synchronized (lock) {
                this.response = response;
                this.done = true;
                lock.notifyAll();
            }
        }
        
        public ResponseMessage await(long timeout, TimeUnit unit) 
                throws InterruptedException, TimeoutException ,ConnectException{
            // The deadline is fixed up front, so each wait uses only the time that is left; for
            // example, a 15000 ms timeout with a spurious wakeup after 4000 ms leaves about 11000
            // ms for the next wait.
            long deadline = System.currentTimeMillis() + unit.toMillis(timeout);

            // The network check comes before waiting, so an offline device fails at once with
            // ConnectException instead of waiting out the timeout.
            if (!NetworkUtils.isNetworkAvailable()) {
                throw new ConnectException();
            }
            
            synchronized (lock) {
                while (!done) {
                    long remainingTime = deadline - System.currentTimeMillis();
                    // Breaking at zero avoids calling wait(0), which would wait with no time
                    // limit.
                    if (remainingTime <= 0) {
                        break;
                    }
                    lock.wait(remainingTime);
                }
                
                if (!done) {
                    throw new TimeoutException();
                }
                
                return response;
            }
        }
    }

    /**
     * Delegates unchanged to parseResponse; the async paths call it with a Type rather than a
     * TypeToken.
     */
    public static Object parseResponseWithType(ResponseMessage responseMessage, Type responseType, boolean needToken) throws Exception{
        return parseResponse(responseMessage, responseType, needToken);
    }

    public static Type resolveCallbackType(Callback<?> callback) {
        return extractCallbackType(callback);
    }

    /**
     * Takes the response type from the callback's generic type argument
     */
    public static Type extractCallbackType(Callback<?> callback) {
        // A null callback yields Void.class, which the async paths pass to parseResponse; the
        // parsed result is then not delivered, since there is no callback.
        if (callback == null) {
            return Void.class;
        }
        
        // Type argument of the first implemented interface
        Type[] genericInterfaces = callback.getClass().getGenericInterfaces();
        if (genericInterfaces.length > 0) {
            // Assumes the first implemented interface is parameterized, so an anonymous new
            // Callback<User>(){…} gives User; if that interface is raw, the cast throws, and the
            // async paths turn that into onFailure.
            return ((ParameterizedType) genericInterfaces[0]).getActualTypeArguments()[0];
        }
        
        // Otherwise the type argument of the superclass
        Type genericSuperclass = callback.getClass().getGenericSuperclass();
        // Reached for classes that implement no interface directly, such as a subclass of an
        // abstract generic callback class; its first type argument is used.
        if (genericSuperclass instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) genericSuperclass;
            Type[] typeArguments = parameterizedType.getActualTypeArguments();
            if (typeArguments.length > 0) {
                return typeArguments[0];
            }
        }
        
        // When no type argument can be read, the result is Void.class.
        return Void.class;
    }


    /**
     * Callback of an asynchronous request
     */
    public interface Callback<T> {
        /**
         * Runs on an asyncExecutor thread, not on the caller's thread; the result may be null, for
         * example for an envelope with data:null.
         */
        void onSuccess(@Nullable T result);
        void onFailure(Exception e);
    }


    /**
     * Binds a request to a lifecycle owner
     * 
     * @param requestId request id
     * @param lifecycleOwner lifecycle owner
     * @param onDestroy callback run when the binding ends (optional)
     */
    public static void bindLifecycle(String requestId, Object lifecycleOwner, Runnable onDestroy) {
        // A null id or a null owner creates no binding.
        if (requestId == null || lifecycleOwner == null) {
            return;
        }
        
        LifecycleBinding binding = new LifecycleBinding(requestId, lifecycleOwner, onDestroy);
        lifecycleBindings.put(requestId, binding);
    }

    /**
     * Removes the binding of a finished request and runs its callback
     */
    public static void unbindLifecycle(String requestId) {
        if (requestId == null) {
            return;
        }
        // Because remove returns the binding only once, the callback runs at most once per binding
        // even if unbinding is repeated.
        LifecycleBinding binding = lifecycleBindings.remove(requestId);
        if (binding != null) {
            binding.invokeOnDestroy();
        }
    }
    
    /**
     * Cancels a request
     * 
     * @param requestId request id
     */
    public static void cancelRequest(String requestId) {
        if (requestId == null) {
            return;
        }
        
        // The binding is dropped without running its callback.
        lifecycleBindings.remove(requestId);
        
        // Removing the future first means a real reply that arrives later finds nothing and is
        // discarded.
        ResponseFuture future = pendingFutures.remove(requestId);
        if (future != null) {
            // Wake the waiting thread with a cancellation response
            ResponseMessage cancelledResponse = ResponseMessage.newBuilder()
                    .setRequestId(requestId)
                    .setStatus(499) // client closed request
                    .setBody("Request cancelled due to lifecycle destruction")
                    .build();
            // The waiting thread wakes with status 499, which sendHttpRequest turns into a
            // FailHttpCodeException after the response interceptors have run.
            future.complete(cancelledResponse);
        }
    }
    
    /**
     * Cancels every request bound to the given lifecycle owner
     * 
     * @param lifecycleOwner lifecycle owner
     */
    public static void cancelByLifecycleOwner(Object lifecycleOwner) {
        if (lifecycleOwner == null) {
            return;
        }
        
        Iterator<Map.Entry<String, LifecycleBinding>> iterator = lifecycleBindings.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, LifecycleBinding> entry = iterator.next();
            LifecycleBinding binding = entry.getValue();
            // Owners match by identity; collected owners, whose reference is null, never match.
            if (binding.ownerRef.get() == lifecycleOwner) {
                String requestId = entry.getKey();
                // ConcurrentHashMap iterators tolerate the removal that cancelRequest makes here,
                // so iteration continues over the remaining bindings.
                cancelRequest(requestId);
                iterator.remove();
            }
        }
    }
    
    /**
     * Called when a request's lifecycle binding ends
     */
    public static void logBindingDestroyed(String requestId) {
    }
    
    // Lifecycle bindings of running requests
    public static final ConcurrentHashMap<String, LifecycleBinding> lifecycleBindings = new ConcurrentHashMap<>();
}
