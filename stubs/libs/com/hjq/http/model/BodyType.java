/* Stand-in for the EasyHttp library (com.hjq.http; not served by any registry): how a request's parameters are sent. */
package com.hjq.http.model;

/**
 * How the parameters of a body request are submitted.
 */
public enum BodyType {

    /** As a form (application/x-www-form-urlencoded, or multipart when a file is among them). */
    FORM,

    /** As a JSON object (application/json). */
    JSON
}
