package com.melvavel.base.oss.core.internal;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The exchange (uploader and model) of each upload, by tag.
 */
public class ExchangeFinder {
    private final ConcurrentHashMap<String, Exchange> exchanges = new ConcurrentHashMap<>();

    public void put(String tag, Exchange exchange) {
        exchanges.put(tag, exchange);
    }

    public Exchange findExchange(String tag) {
        return exchanges.get(tag);
    }
}
