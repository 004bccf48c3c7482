/* Stand-in for the Alibaba Cloud public-DNS SDK (com.alibaba.pdns; not served by any registry): a class the
 * SDK files in the tree use, written from their calls. */
package com.alibaba.pdns.net.factory;

import android.content.Context;

/** A connection to the public-DNS service. */
public interface Connection {

    /** Makes connections. */
    interface Factory {
        Connection create(Context context);
    }
}
