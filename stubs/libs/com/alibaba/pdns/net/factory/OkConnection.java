/* Stand-in for the Alibaba Cloud public-DNS SDK (com.alibaba.pdns; not served by any registry): a class the
 * SDK files in the tree use, written from their calls. */
package com.alibaba.pdns.net.factory;

import android.content.Context;

/** A connection over the app's context. */
class OkConnection implements Connection {

    final Context context;

    OkConnection(Context context) {
        this.context = context;
    }
}
