/* Stand-in for the Alibaba Cloud public-DNS SDK (com.alibaba.pdns; not served by any registry): a class the
 * SDK files in the tree use, written from their calls. */
package com.alibaba.pdns.cache;

import com.alibaba.pdns.model.DnsRecord;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The records by cache key; an entry not used for ttl seconds is dropped by init (0 = kept). */
public final class DnsStore {

    /** How long the keep-alive thread sleeps between its rounds, in ms. */
    public static long keepAliveInterval = 60_000;

    private static final Map<String, CachedObject> store = new ConcurrentHashMap<>();
    private static volatile int ttl;

    private DnsStore() {
    }

    /** A stored record and when it was last used. */
    public static final class CachedObject {
        private final Object value;
        volatile long lastAccess = System.currentTimeMillis();

        CachedObject(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }

    /** Drops the entries unused for longer than ttl seconds. */
    public static void init() {
        if (ttl <= 0) {
            return;
        }
        long oldest = System.currentTimeMillis() - ttl * 1000L;
        for (Iterator<CachedObject> it = store.values().iterator(); it.hasNext(); ) {
            if (it.next().lastAccess < oldest) {
                it.remove();
            }
        }
    }

    public static void put(String key, DnsRecord record) {
        store.put(key, new CachedObject(record));
    }

    public static CachedObject get(String key) {
        return store.get(key);
    }

    public static void touch(String key) {
        CachedObject object = store.get(key);
        if (object != null) {
            object.lastAccess = System.currentTimeMillis();
        }
    }

    public static Map<String, CachedObject> getAll() {
        return store;
    }

    public static void clear() {
        store.clear();
    }

    public static void setTtl(Integer seconds) {
        ttl = seconds == null ? 0 : seconds;
    }
}
