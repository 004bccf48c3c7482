/*
 * Binds MessageTempEntity objects to a two-column WCDB table: a text chatId and a text fp that is
 * the primary key. The Field constants carry ids 1 and 2, and bindField and extractObject switch
 * on these ids to move each value between the object and a prepared statement. Static blocks add
 * each column to the shared baseBinding as the class loads. Rows do not auto-increment, so every
 * object must supply its own fp.
 */
package com.melvavel.jimsdk.db.entity;

import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.orm.Binding;
import com.tencent.wcdb.orm.Field;
import com.tencent.wcdb.orm.TableBinding;
import com.tencent.wcdb.winq.ColumnConstraint;
import com.tencent.wcdb.winq.ColumnDef;
import com.tencent.wcdb.winq.ColumnType;

public class DBMessageTempEntity implements TableBinding<MessageTempEntity> {
    /**
     * Declared ahead of INSTANCE and the fields, so the static blocks find it already built.
     */
    private static final Binding baseBinding = new Binding();
    /**
     * Has to be set before the Field constants below, which are constructed with it.
     */
    public static final DBMessageTempEntity INSTANCE = new DBMessageTempEntity();

    /**
     * chatId has no constraints, so it may hold NULL and may repeat across rows.
     */
    public static final Field<MessageTempEntity> chatId = new Field<>("chatId", DBMessageTempEntity.INSTANCE, 1, false, false);
    static {
        baseBinding.addColumnDef(new ColumnDef(chatId, ColumnType.Text));
    }

    public static final Field<MessageTempEntity> fp = new Field<>("fp", DBMessageTempEntity.INSTANCE, 2, false, true);
    static {
        ColumnDef ColumnDef2 = new ColumnDef(fp, ColumnType.Text);
        // fp is the only primary-key, not-null column. An object whose fp is null is bound as
        // NULL, and the table refuses that row.
        ColumnDef2.constraint(new ColumnConstraint().primaryKey());
        ColumnDef2.constraint(new ColumnConstraint().notNull());
        baseBinding.addColumnDef(ColumnDef2);
    }

    @Override
    public void setLastInsertRowId(MessageTempEntity object, long lastInsertRowId) {
    }

    @Override
    public boolean isAutoIncrement(MessageTempEntity object) {
        return false;
    }

    @Override
    public void bindField(MessageTempEntity object, Field<MessageTempEntity> field, int index, PreparedStatement prepared) {
        switch (field.getFieldId()) {
            case 1:
            {
                String value = object.chatId;
                if (value != null) {
                    prepared.bindText(value, index);
                } else {
                    prepared.bindNull(index);
                }
            }
            break;
            case 2:
            {
                String value = object.fp;
                if (value != null) {
                    prepared.bindText(value, index);
                } else {
                    prepared.bindNull(index);
                }
            }
            break;
        }
    }

    @Override
    public <R extends MessageTempEntity> R extractObject(Field<MessageTempEntity>[] fields, PreparedStatement prepared, Class<R> targetClass) throws ReflectiveOperationException {
        R object = targetClass.newInstance();
        int index = 0;
        for (Field<MessageTempEntity> field : fields) {
            switch (field.getFieldId()) {
                case 1:
                    if (prepared.getColumnType(index) != ColumnType.Null) {
                        object.chatId = prepared.getText(index);
                    }
                    break;
                case 2:
                    if (prepared.getColumnType(index) != ColumnType.Null) {
                        object.fp = prepared.getText(index);
                    }
                    break;
            }

            // Moves to the next column for every field, whether or not a case matched.
            ++index;
        }

        return object;
    }

    @Override
    public Binding baseBinding() {
        return baseBinding;
    }

    @Override
    public Class<MessageTempEntity> bindingType() {
        return MessageTempEntity.class;
    }

    @Override
    public Field<MessageTempEntity>[] allBindingFields() {
        return new Field[]{chatId, fp};
    }

    /**
     * Builds a fresh array on each call, in the same order as allBindingFields.
     */
    public static Field<MessageTempEntity>[] allFields() {
        return new Field[]{chatId, fp};
    }

}
