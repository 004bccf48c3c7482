/* Stand-in for WCDB 2 (com.tencent.wcdb, native, served by no registry): the members this app calls, over Android's SQLite. */
package com.tencent.wcdb.winq;

/**
 * A pragma by name.
 */
public class Pragma {

    private final String name;

    private Pragma(String name) {
        this.name = name;
    }

    public static Pragma pageSize() {
        return new Pragma("page_size");
    }

    public String getDescription() {
        return name;
    }
}
