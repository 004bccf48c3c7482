/*
 * Static helper that opens MMKV under one fixed id, so every caller shares the same store.
 */
package com.owen.im.utils;

import com.tencent.mmkv.MMKV;

/**
 * SDK 的 MMKV 存储
 */
public final class MMKVUtil {

    private static final String MMAP_ID = "owen_im";

    private MMKVUtil() {
    }

    public static MMKV getMmkv() {
        return MMKV.mmkvWithID(MMAP_ID);
    }
}
