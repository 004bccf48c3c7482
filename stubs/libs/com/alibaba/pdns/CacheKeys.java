/* Stand-in for the Alibaba Cloud public-DNS SDK (com.alibaba.pdns; not served by any registry): a class the
 * SDK files in the tree use, written from their calls. */
package com.alibaba.pdns;

/** Keys of the record cache. */
public final class CacheKeys {

    private CacheKeys() {
    }

    /** One key per operator, domain and region, e.g. "cmcc_example.com_cn". */
    public static String build(String isp, String domain, String region) {
        return (isp == null ? "" : isp) + "_" + (domain == null ? "" : domain) + "_" + (region == null ? "" : region);
    }
}
