/* Stand-in for WCDB 2 (com.tencent.wcdb, native, served by no registry): the members this app calls, over Android's SQLite. */
package com.tencent.wcdb.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import com.tencent.wcdb.base.Value;
import com.tencent.wcdb.base.WCDBException;
import com.tencent.wcdb.orm.Field;
import com.tencent.wcdb.orm.TableBinding;
import com.tencent.wcdb.winq.Column;
import com.tencent.wcdb.winq.Expression;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * One table of objects of T, read and written through the table's binding. Every value goes to
 * SQLite as a bound parameter.
 */
public class Table<T> {

    private final Database database;
    private final String tableName;
    private final TableBinding<T> binding;

    Table(Database database, String tableName, TableBinding<T> binding) {
        this.database = database;
        this.tableName = tableName;
        this.binding = binding;
    }

    public String getTableName() {
        return tableName;
    }

    public List<T> getAllObjects() {
        return select(null, false);
    }

    public List<T> getAllObjects(Expression condition) {
        return select(condition, false);
    }

    /**
     * The first row matching the condition, or null when none does.
     */
    public T getFirstObject(Expression condition) {
        List<T> objects = select(condition, true);
        return objects.isEmpty() ? null : objects.get(0);
    }

    public void insertOrReplaceObject(T object) {
        insertOrReplaceObjects(Collections.singletonList(object));
    }

    /**
     * Writes every object in one transaction; a row with the same primary key is replaced.
     */
    public void insertOrReplaceObjects(final Collection<T> objects) {
        final Field<T>[] fields = binding.allBindingFields();
        StringBuilder sql = new StringBuilder("INSERT OR REPLACE INTO ").append(quotedName()).append(" (");
        StringBuilder values = new StringBuilder();
        for (int i = 0; i < fields.length; i++) {
            sql.append(i == 0 ? "" : ", ").append(quote(fields[i].getDescription()));
            values.append(i == 0 ? "?" : ", ?");
        }
        final String insert = sql.append(") VALUES (").append(values).append(')').toString();
        database.run(() -> {
            SQLiteDatabase connection = database.openConnection();
            connection.beginTransaction();
            try {
                SQLiteStatement statement = connection.compileStatement(insert);
                PreparedStatement prepared = new PreparedStatement(statement);
                for (T object : objects) {
                    statement.clearBindings();
                    for (int i = 0; i < fields.length; i++) {
                        binding.bindField(object, fields[i], i + 1, prepared);
                    }
                    long rowId = statement.executeInsert();
                    if (binding.isAutoIncrement(object)) {
                        binding.setLastInsertRowId(object, rowId);
                    }
                }
                statement.close();
                connection.setTransactionSuccessful();
            } finally {
                connection.endTransaction();
            }
            return null;
        });
    }

    /**
     * Sets the columns to the values of row, in order, in every row matching the condition.
     */
    public void updateRow(Value[] row, Column[] columns, Expression condition) {
        List<Object> arguments = new ArrayList<>();
        StringBuilder sql = new StringBuilder("UPDATE ").append(quotedName()).append(" SET ");
        for (int i = 0; i < columns.length; i++) {
            sql.append(i == 0 ? "" : ", ").append(quote(columns[i].getDescription())).append(" = ?");
            // Each value is bound as text, or as NULL when its text is null, because this stub's
            // Value holds only text; WCDB's Value also holds integer, float and blob values and
            // binds them with those types.
            arguments.add(row[i].getText());
        }
        write(sql, arguments, condition);
    }

    public void updateValue(String value, Column column, Expression condition) {
        updateRow(new Value[]{new Value(value)}, new Column[]{column}, condition);
    }

    public void updateValue(long value, Column column, Expression condition) {
        List<Object> arguments = new ArrayList<>();
        arguments.add(value);
        write(new StringBuilder("UPDATE ").append(quotedName()).append(" SET ")
                .append(quote(column.getDescription())).append(" = ?"), arguments, condition);
    }

    public void deleteObjects() {
        write(new StringBuilder("DELETE FROM ").append(quotedName()), new ArrayList<>(), null);
    }

    public void deleteObjects(Expression condition) {
        write(new StringBuilder("DELETE FROM ").append(quotedName()), new ArrayList<>(), condition);
    }

    private void write(StringBuilder sql, List<Object> arguments, Expression condition) {
        if (condition != null) {
            sql.append(" WHERE ").append(condition.getDescription());
            Collections.addAll(arguments, condition.getBindArguments());
        }
        final String statementSql = sql.toString();
        final Object[] statementArguments = arguments.toArray();
        database.run(() -> {
            SQLiteStatement statement = database.openConnection().compileStatement(statementSql);
            try {
                bind(statement, statementArguments);
                statement.executeUpdateDelete();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    private List<T> select(Expression condition, boolean firstOnly) {
        final Field<T>[] fields = binding.allBindingFields();
        StringBuilder sql = new StringBuilder("SELECT ");
        for (int i = 0; i < fields.length; i++) {
            sql.append(i == 0 ? "" : ", ").append(quote(fields[i].getDescription()));
        }
        sql.append(" FROM ").append(quotedName());
        final Object[] arguments = condition != null ? condition.getBindArguments() : new Object[0];
        if (condition != null) {
            sql.append(" WHERE ").append(condition.getDescription());
        }
        if (firstOnly) {
            sql.append(" LIMIT 1");
        }
        final String query = sql.toString();
        return database.run(() -> {
            List<T> objects = new ArrayList<>();
            Cursor cursor = database.openConnection().rawQueryWithFactory((db, driver, editTable, program) -> {
                bind(program, arguments);
                return new SQLiteCursor(driver, editTable, program);
            }, query, null, null);
            try {
                PreparedStatement row = new PreparedStatement(cursor);
                while (cursor.moveToNext()) {
                    objects.add(binding.extractObject(fields, row, binding.bindingType()));
                }
            } catch (ReflectiveOperationException e) {
                throw new WCDBException("Cannot create " + binding.bindingType().getName(), e);
            } finally {
                cursor.close();
            }
            return objects;
        });
    }

    private static void bind(SQLiteProgram program, Object[] arguments) {
        for (int i = 0; i < arguments.length; i++) {
            Object argument = arguments[i];
            if (argument == null) {
                program.bindNull(i + 1);
            } else if (argument instanceof Double || argument instanceof Float) {
                program.bindDouble(i + 1, ((Number) argument).doubleValue());
            } else if (argument instanceof Number) {
                program.bindLong(i + 1, ((Number) argument).longValue());
            } else {
                program.bindString(i + 1, argument.toString());
            }
        }
    }

    private String quotedName() {
        return quote(tableName);
    }

    private static String quote(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }
}
