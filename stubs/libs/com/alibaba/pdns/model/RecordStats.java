/* Stand-in for the Alibaba Cloud public-DNS SDK (com.alibaba.pdns; not served by any registry): a class the
 * SDK files in the tree use, written from their calls. */
package com.alibaba.pdns.model;

import java.util.concurrent.atomic.AtomicInteger;

/** Use counts and round-trip times of a record. */
public class RecordStats {
    public final AtomicInteger hitCount = new AtomicInteger();
    private volatile float avgRtt;
    private volatile float maxRtt;

    public float getAvgRtt() {
        return avgRtt;
    }

    public void setAvgRtt(float avgRtt) {
        this.avgRtt = avgRtt;
    }

    public float getMaxRtt() {
        return maxRtt;
    }

    public void setMaxRtt(float maxRtt) {
        this.maxRtt = maxRtt;
    }
}
