/* Stand-in for the EasyHttp library (com.hjq.http; not served by any registry): the default host, client, body type and cache of requests. */
package com.hjq.http.config;

/**
 * A server: its host, client, body type and cache mode are the defaults of every request.
 */
public interface IRequestServer extends IRequestHost, IRequestClient, IRequestType, IRequestCache {
}
