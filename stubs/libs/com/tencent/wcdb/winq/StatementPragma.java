/* Stand-in for WCDB 2 (com.tencent.wcdb, native, served by no registry): the members this app calls, over Android's SQLite. */
package com.tencent.wcdb.winq;

/**
 * PRAGMA statement: "PRAGMA name" or, with toValue, "PRAGMA name = value".
 */
public class StatementPragma extends Statement {

    private Pragma pragma;
    private Long value;

    public StatementPragma pragma(Pragma pragma) {
        this.pragma = pragma;
        return this;
    }

    public StatementPragma toValue(long value) {
        this.value = value;
        return this;
    }

    @Override
    public String getDescription() {
        // SQLite takes no bound parameter in a PRAGMA; the value is a number.
        return "PRAGMA " + pragma.getDescription() + (value != null ? " = " + value : "");
    }
}
