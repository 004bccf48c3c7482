/* Stand-in for the Alibaba Cloud public-DNS SDK (com.alibaba.pdns; not served by any registry): a class the
 * SDK files in the tree use, written from their calls. */
package com.alibaba.pdns.sort;

import com.alibaba.pdns.model.DnsRecord;

/** Orders a record's addresses, best first. */
public interface IpSorter {
    void sort(DnsRecord record);
}
