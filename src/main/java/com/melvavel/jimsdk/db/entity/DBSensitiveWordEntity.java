/*
 * Maps SensitiveWordEntity objects onto a WCDB table with seven columns: an integer primary key
 * id, three more integer columns and three text columns. Each Field constant carries an id from 1
 * to 7 that bindField and extractObject switch on, and the static block beside it adds the column
 * definition to the shared baseBinding. bindField writes one value into a statement parameter and
 * binds NULL for a null string. extractObject builds an object and reads the requested columns in
 * order. No column auto-increments, so callers set id themselves.
 */
package com.melvavel.jimsdk.db.entity;

import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.orm.Binding;
import com.tencent.wcdb.orm.Field;
import com.tencent.wcdb.orm.TableBinding;
import com.tencent.wcdb.winq.ColumnConstraint;
import com.tencent.wcdb.winq.ColumnDef;
import com.tencent.wcdb.winq.ColumnType;

public class DBSensitiveWordEntity implements TableBinding<SensitiveWordEntity> {

    /**
     * Must stay above every static block, because each of them calls addColumnDef on it.
     */
    private static final Binding baseBinding = new Binding();
    /**
     * Built before the Field constants, which pass it in as their binding.
     */
    public static final DBSensitiveWordEntity INSTANCE = new DBSensitiveWordEntity();

    @Override
    public Class<SensitiveWordEntity> bindingType() {
        return SensitiveWordEntity.class;
    }

    @Override
    public Binding baseBinding() {
        return baseBinding;
    }

    /**
     * Names fields that are declared further down. This works because the method reads them when
     * it is called, not during class initialization.
     */
    @Override
    public Field<SensitiveWordEntity>[] allBindingFields() {
        return new Field[]{id, filterType, sceneType, status, updateTime, wordText, server};
    }

    /**
     * Has id 1, and the fifth argument is true only on this field, the primary-key column.
     */
    public static final Field<SensitiveWordEntity> id = new Field<>("id", DBSensitiveWordEntity.INSTANCE, 1, false, true);
    static {
        // Declared as an Integer column, so bindField binds id with bindInteger and extractObject
        // reads it with getLong. The other integer columns are read with getInt.
        ColumnDef idDef = new ColumnDef(id, ColumnType.Integer);
        idDef.constraint(new ColumnConstraint().primaryKey());
        idDef.constraint(new ColumnConstraint().notNull());
        baseBinding.addColumnDef(idDef);
    }

    public static final Field<SensitiveWordEntity> filterType = new Field<>("filterType", DBSensitiveWordEntity.INSTANCE, 2, false, false);
    static {
        ColumnDef filterTypeDef = new ColumnDef(filterType, ColumnType.Integer);
        baseBinding.addColumnDef(filterTypeDef);
    }

    public static final Field<SensitiveWordEntity> sceneType = new Field<>("sceneType", DBSensitiveWordEntity.INSTANCE, 3, false, false);
    static {
        ColumnDef sceneTypeDef = new ColumnDef(sceneType, ColumnType.Integer);
        baseBinding.addColumnDef(sceneTypeDef);
    }

    public static final Field<SensitiveWordEntity> status = new Field<>("status", DBSensitiveWordEntity.INSTANCE, 4, false, false);
    static {
        ColumnDef statusDef = new ColumnDef(status, ColumnType.Integer);
        baseBinding.addColumnDef(statusDef);
    }

    public static final Field<SensitiveWordEntity> updateTime = new Field<>("updateTime", DBSensitiveWordEntity.INSTANCE, 5, false, false);
    static {
        // updateTime is stored as text, so bindField and extractObject move it as a String with
        // the same null handling as the other text columns.
        ColumnDef updateTimeDef = new ColumnDef(updateTime, ColumnType.Text);
        baseBinding.addColumnDef(updateTimeDef);
    }

    public static final Field<SensitiveWordEntity> wordText = new Field<>("wordText", DBSensitiveWordEntity.INSTANCE, 6, false, false);
    static {
        ColumnDef wordTextDef = new ColumnDef(wordText, ColumnType.Text);
        baseBinding.addColumnDef(wordTextDef);
    }

    public static final Field<SensitiveWordEntity> server = new Field<>("server", DBSensitiveWordEntity.INSTANCE, 7, false, false);
    static {
        ColumnDef serverDef = new ColumnDef(server, ColumnType.Text);
        baseBinding.addColumnDef(serverDef);
    }

    /**
     * Instantiates targetClass through its no-argument constructor, then walks fields in step with
     * the column index. For example, fields {wordText, id} puts column 0 into wordText and column
     * 1 into id.
     */
    @Override
    public <R extends SensitiveWordEntity> R extractObject(Field<SensitiveWordEntity>[] fields,
                                                         PreparedStatement prepared,
                                                         Class<R> targetClass) throws ReflectiveOperationException {
        R object = targetClass.newInstance();
        int index = 0;
        for (Field<SensitiveWordEntity> field : fields) {
            switch (field.getFieldId()) {
                case 1:
                    // Integer columns are read with no null check, and the result of getLong or
                    // getInt is assigned as it is.
                    object.id = prepared.getLong(index);
                    break;
                case 2:
                    object.filterType = prepared.getInt(index);
                    break;
                case 3:
                    object.sceneType = prepared.getInt(index);
                    break;
                case 4:
                    object.status = prepared.getInt(index);
                    break;
                case 5:
                    // A NULL text column leaves the field as the constructor left it.
                    if (prepared.getColumnType(index) != ColumnType.Null) {
                        object.updateTime = prepared.getText(index);
                    }
                    break;
                case 6:
                    if (prepared.getColumnType(index) != ColumnType.Null) {
                        object.wordText = prepared.getText(index);
                    }
                    break;
                case 7:
                    if (prepared.getColumnType(index) != ColumnType.Null) {
                        object.server = prepared.getText(index);
                    }
                    break;
            }

            // Runs for every field, so an id outside 1 to 7 still uses up a column.
            ++index;
        }

        return object;
    }

    /**
     * Picks the branch by field id and fills the parameter at index. Ids 1 to 4 are bound as
     * integers, and ids 5 to 7 as text or NULL. Any other id binds nothing.
     */
    @Override
    public void bindField(SensitiveWordEntity object, Field<SensitiveWordEntity> field, int index, PreparedStatement prepared) {
        switch (field.getFieldId()) {
            case 1:
                prepared.bindInteger(object.id, index);
                break;
            case 2:
                prepared.bindInteger(object.filterType, index);
                break;
            case 3:
                prepared.bindInteger(object.sceneType, index);
                break;
            case 4:
                prepared.bindInteger(object.status, index);
                break;
            case 5:
            {
                String value = object.updateTime;
                if (value != null) {
                    prepared.bindText(value, index);
                } else {
                    prepared.bindNull(index);
                }
            }
            break;
            case 6:
            {
                String value = object.wordText;
                if (value != null) {
                    prepared.bindText(value, index);
                } else {
                    prepared.bindNull(index);
                }
            }
            break;
            case 7:
            {
                String value = object.server;
                if (value != null) {
                    prepared.bindText(value, index);
                } else {
                    prepared.bindNull(index);
                }
            }
            break;
        }
    }

    /**
     * Always false, so the id held in the object is written as it is on insert.
     */
    @Override
    public boolean isAutoIncrement(SensitiveWordEntity object) {
        return false;
    }

    /**
     * Left empty, so the row id the database assigns is not copied back into the object.
     */
    @Override
    public void setLastInsertRowId(SensitiveWordEntity object, long lastInsertRowId) {
    }

    /**
     * Builds a new array on each call, listing the seven fields in id order, the same as
     * allBindingFields.
     */
    public static Field<SensitiveWordEntity>[] allFields() {
        return new Field[]{id, filterType, sceneType, status, updateTime, wordText, server};
    }
}
