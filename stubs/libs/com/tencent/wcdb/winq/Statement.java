/* Stand-in for WCDB 2 (com.tencent.wcdb, native, served by no registry): the members this app calls, over Android's SQLite. */
package com.tencent.wcdb.winq;

/**
 * A whole SQL statement.
 */
public abstract class Statement {

    /**
     * The statement's SQL text.
     */
    public abstract String getDescription();
}
