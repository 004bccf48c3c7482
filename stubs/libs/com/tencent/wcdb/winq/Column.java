/* Stand-in for WCDB 2 (com.tencent.wcdb, native, served by no registry): the members this app calls, over Android's SQLite. */
package com.tencent.wcdb.winq;

/**
 * A column by name.
 */
public class Column extends ExpressionOperable {

    private final String name;

    public Column(String name) {
        this.name = name;
    }

    /**
     * The column name as declared.
     */
    public String getDescription() {
        return name;
    }

    @Override
    String sqlText() {
        return quote(name);
    }

    static String quote(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }
}
