/* Stand-in for WCDB 2 (com.tencent.wcdb, native, served by no registry): the members this app calls, over Android's SQLite. */
package com.tencent.wcdb.orm;

import com.tencent.wcdb.winq.Column;

/**
 * A column bound to one property of an ORM class; the id tells the binding which property.
 */
public class Field<T> extends Column {

    private final int fieldId;

    public Field(String name, TableBinding<T> binding, int fieldId, boolean isAutoIncrement, boolean isPrimaryKey) {
        super(name);
        this.fieldId = fieldId;
    }

    public int getFieldId() {
        return fieldId;
    }
}
