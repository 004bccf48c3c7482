/*
 * A thread-safe set kept as the keys of a ConcurrentHashMap; add returns true only when the
 * element was absent, and null elements throw.
 */
package com.melvavel.jimsdk.dynamic.model;

import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentHashSet<E> {
    public final ConcurrentHashMap<E, Boolean> map = new ConcurrentHashMap<>();

    public void clear() {
        map.clear();
    }

    public boolean add(E e) {
        return map.put(e, Boolean.TRUE) == null;
    }

    public boolean contains(E e) {
        return map.containsKey(e);
    }
}
