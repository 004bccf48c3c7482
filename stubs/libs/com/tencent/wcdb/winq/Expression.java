/* Stand-in for WCDB 2 (com.tencent.wcdb, native, served by no registry): the members this app calls, over Android's SQLite. */
package com.tencent.wcdb.winq;

import java.util.ArrayList;
import java.util.List;

/**
 * A condition built from columns and operators; its values are kept apart as bound parameters.
 */
public class Expression extends ExpressionOperable {

    private final String sql;
    private final List<Object> arguments;

    Expression(String sql, List<Object> arguments) {
        this.sql = sql;
        this.arguments = new ArrayList<>(arguments);
    }

    @Override
    String sqlText() {
        return sql;
    }

    @Override
    List<Object> sqlArguments() {
        return arguments;
    }

    /**
     * SQL text of the condition, with a '?' for each value of getBindArguments.
     */
    public String getDescription() {
        return sql;
    }

    /**
     * Stand-in plumbing for the table operations: the values of the '?' in getDescription, in
     * order (String, Number or null).
     */
    public Object[] getBindArguments() {
        return arguments.toArray();
    }
}
