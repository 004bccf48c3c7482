/* Stand-in for the EasyHttp library (com.hjq.http; not served by any registry): how a request's parameters are sent. */
package com.hjq.http.config;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

/**
 * How the parameters of a body request are sent; a form by default.
 */
public interface IRequestType {

    @NonNull
    default BodyType getBodyType() {
        return BodyType.FORM;
    }
}
