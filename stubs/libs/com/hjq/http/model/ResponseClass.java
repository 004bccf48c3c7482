/* Stand-in for the EasyHttp library (com.hjq.http; not served by any registry): carries the result type of a synchronous request. */
package com.hjq.http.model;

/**
 * Subclassed anonymously ({@code new ResponseClass<Foo>() {}}) so the result type can be read from its
 * generic superclass.
 */
public abstract class ResponseClass<T> {
}
