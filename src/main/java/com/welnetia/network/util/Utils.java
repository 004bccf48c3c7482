/*
 * Holds stateless string helpers: a random ID, a node-type check, URL and host:port normalization,
 * and a metrics summary that logs each entry and also returns them joined.
 */
package com.welnetia.network.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.welnetia.network.entity.NetRaceEntity;
import com.welnetia.network.race.base.TaskMetrics;
import com.drasano.Logger;

import java.util.List;
import java.util.UUID;

public class Utils {
    public static String generateUuid() {
        // Removing the hyphens leaves 32 lowercase hex characters.
        return UUID.randomUUID().toString().toLowerCase().replace("-", "");
    }

    public static boolean isIpType(@NetRaceEntity.NodeType String nodeType) {
        // Only an exact lowercase "ip" matches, and null gives false.
        return "ip".equals(nodeType);
    }

    public static String normalizeUrl(String link, boolean needHttps) {
        if (TextUtils.isEmpty(link)) return "";

        if (needHttps) {
            if (link.startsWith("http://")) return link.replace("http://", "https://");
            else if (!link.startsWith("https://")) return "https://" + link;
        } else {
            if (!link.startsWith("http://") && !link.startsWith("https://"))
                return "https://" + link;
        }
        return link;
    }

    @SuppressLint("DefaultLocale")
    public static String buildMetricsLog(String tag, List<TaskMetrics> list) {
        if (list == null || list.isEmpty()) return "";
        StringBuilder builder = new StringBuilder();
        for (int i = 0, size = list.size(); i < size; i++) {
            TaskMetrics metrics = list.get(i);
            // Each entry shows the metric's tag, a success or failure label and its cost in
            // milliseconds.
            String logEntry = String.format("[%s] %s耗时%dms",
                    metrics.getTag(),
                    metrics.isSuccess() ? "成功" : "失败",
                    metrics.getCostTimeMs());
            Logger.discard(tag, logEntry);
            builder.append(logEntry);
            // The separator goes only between entries, never after the last.
            if (i < size - 1) builder.append("; ");
        }
        return builder.toString();
    }

    public static String normalizeAddress(String address) {
        if (TextUtils.isEmpty(address)) return "";
        // The scheme is dropped so that only the host and path are checked for a port.
        String hostPart = address.contains("://") ? address.substring(address.indexOf("://") + 3) : address;
        // The port goes after the host, before any path.
        String path = hostPart.contains("/") ? hostPart.substring(hostPart.indexOf('/')) : "";
        hostPart = hostPart.substring(0, hostPart.length() - path.length());
        // A colon in the host part counts as an existing port, so the address is returned
        // unchanged.
        if (hostPart.contains(":")) return address;
        String base = address.substring(0, address.length() - path.length());
        return address.contains("https://") ? base + ":443" + path : base + ":80" + path;
    }
}
