/* Stand-in for WCDB 2 (com.tencent.wcdb, native, served by no registry): the members this app calls, over Android's SQLite. */
package com.tencent.wcdb.base;

/**
 * One value of a row; a null text is SQL NULL.
 */
public class Value {

    private final String text;

    public Value(String value) {
        this.text = value;
    }

    public String getText() {
        return text;
    }
}
