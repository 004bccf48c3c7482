/* Stand-in for WCDB 2 (com.tencent.wcdb, native, served by no registry): the members this app calls, over Android's SQLite. */
package com.tencent.wcdb.winq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Operators shared by columns and expressions. Every operand value becomes a bound parameter.
 */
public abstract class ExpressionOperable {

    /** SQL text of this operand, with a '?' for each bound value. */
    abstract String sqlText();

    /** Values of the '?' in sqlText, in order. */
    List<Object> sqlArguments() {
        return Collections.emptyList();
    }

    public Expression isNull() {
        return new Expression("(" + sqlText() + " IS NULL)", sqlArguments());
    }

    public Expression and(Expression operand) {
        return binary("AND", operand);
    }

    public Expression or(Expression operand) {
        return binary("OR", operand);
    }

    public Expression eq(long operand) {
        return compare("=", operand);
    }

    public Expression eq(String operand) {
        return compare("=", operand);
    }

    public Expression notEq(long operand) {
        return compare("!=", operand);
    }

    public Expression notEq(String operand) {
        return compare("!=", operand);
    }

    public Expression like(String content) {
        return compare("LIKE", content);
    }

    /**
     * Each element must be a String or a Number; other objects have no SQL value.
     */
    public <T> Expression in(List<T> operands) {
        List<Object> arguments = new ArrayList<>(sqlArguments());
        StringBuilder sql = new StringBuilder("(").append(sqlText()).append(" IN (");
        for (int i = 0; i < operands.size(); i++) {
            Object operand = operands.get(i);
            if (operand != null && !(operand instanceof String) && !(operand instanceof Number)) {
                throw new IllegalArgumentException("No SQL value for " + operand.getClass().getName());
            }
            sql.append(i == 0 ? "?" : ", ?");
            arguments.add(operand);
        }
        return new Expression(sql.append("))").toString(), arguments);
    }

    private Expression compare(String operator, Object value) {
        List<Object> arguments = new ArrayList<>(sqlArguments());
        arguments.add(value);
        return new Expression("(" + sqlText() + " " + operator + " ?)", arguments);
    }

    private Expression binary(String operator, ExpressionOperable operand) {
        List<Object> arguments = new ArrayList<>(sqlArguments());
        arguments.addAll(operand.sqlArguments());
        return new Expression("(" + sqlText() + " " + operator + " " + operand.sqlText() + ")", arguments);
    }
}
