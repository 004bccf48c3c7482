/* Stand-in for WCDB 2 (com.tencent.wcdb, native, served by no registry): the members this app calls, over Android's SQLite. */
package com.tencent.wcdb.orm;

import com.tencent.wcdb.core.PreparedStatement;

/**
 * What a table of T needs from its ORM class: the columns, and how to bind and read a T.
 */
public interface TableBinding<T> {

    Class<T> bindingType();

    Field<T>[] allBindingFields();

    Binding baseBinding();

    <R extends T> R extractObject(Field<T>[] fields, PreparedStatement preparedStatement, Class<R> cls) throws ReflectiveOperationException;

    void bindField(T object, Field<T> field, int index, PreparedStatement preparedStatement);

    boolean isAutoIncrement(T object);

    void setLastInsertRowId(T object, long lastInsertRowId);
}
