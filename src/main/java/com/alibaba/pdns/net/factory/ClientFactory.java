/*
 * A Connection.Factory that returns a new OkConnection for the given context on every create call.
 */
package com.alibaba.pdns.net.factory;

import android.content.Context;

final class ClientFactory implements Connection.Factory {

    @Override
    public Connection create(Context context) {
        return new OkConnection(context);
    }

    public ClientFactory() {
    }
}
