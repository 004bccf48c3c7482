/* Stand-in for the Alibaba Cloud public-DNS SDK (com.alibaba.pdns; not served by any registry): a class the
 * SDK files in the tree use, written from their calls. */
package com.alibaba.pdns.sort;

import com.alibaba.pdns.model.DnsRecord;
import com.alibaba.pdns.model.IpRecord;

import java.util.Comparator;

/** Orders the addresses by speed, fastest first. */
public class DefaultIpSorter implements IpSorter {
    @Override
    public void sort(DnsRecord record) {
        if (record != null && record.ipRecords != null) {
            record.ipRecords.sort(Comparator.comparingDouble((IpRecord ip) -> ip.speed));
        }
    }
}
