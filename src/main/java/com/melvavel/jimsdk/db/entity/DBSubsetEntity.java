/*
 * Binds SubsetEntity objects to a WCDB table with six columns: text ugUuid as the primary key,
 * text ugName and ugUpdateDateTime, and integer ugOrder, ugType and delFlag. Static Field
 * constants carry ids 1 to 6, and each is followed by a static block that adds its column
 * definition to the shared baseBinding. bindField copies one object value into a statement
 * parameter. extractObject rebuilds an object from a result row by walking the requested fields
 * alongside the column index. Inserts are not auto-incremented, so each object must carry its own
 * ugUuid.
 */
package com.melvavel.jimsdk.db.entity;

import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.orm.Binding;
import com.tencent.wcdb.orm.Field;
import com.tencent.wcdb.orm.TableBinding;
import com.tencent.wcdb.winq.ColumnConstraint;
import com.tencent.wcdb.winq.ColumnDef;
import com.tencent.wcdb.winq.ColumnType;

public class DBSubsetEntity implements TableBinding<SubsetEntity> {

    /**
     * Created first so the static blocks below have a binding to add their columns to.
     */
    private static final Binding baseBinding = new Binding();
    /**
     * Has to exist before the Field constants, which are constructed with it.
     */
    public static final DBSubsetEntity INSTANCE = new DBSubsetEntity();
    /**
     * The only field whose fifth argument is true, which matches the only primary-key column.
     */
    public static final Field<SubsetEntity> ugUuid = new Field<>("ugUuid", DBSubsetEntity.INSTANCE, 1, false, true);
    static {
        ColumnDef ugUuidColumnDef = new ColumnDef(ugUuid, ColumnType.Text);
        // Together with notNull, this means ugUuid must be non-null and unique across rows on
        // insert.
        ugUuidColumnDef.constraint(new ColumnConstraint().primaryKey());
        ugUuidColumnDef.constraint(new ColumnConstraint().notNull());
        baseBinding.addColumnDef(ugUuidColumnDef);
    }

    public static final Field<SubsetEntity> ugName = new Field<>("ugName", DBSubsetEntity.INSTANCE, 2, false, false);
    static {
        ColumnDef ugNameColumnDef = new ColumnDef(ugName, ColumnType.Text);
        baseBinding.addColumnDef(ugNameColumnDef);
    }

    public static final Field<SubsetEntity> ugUpdateDateTime = new Field<>("ugUpdateDateTime", DBSubsetEntity.INSTANCE, 3, false, false);
    static {
        ColumnDef ugUpdateDateTimeColumnDef = new ColumnDef(ugUpdateDateTime, ColumnType.Text);
        baseBinding.addColumnDef(ugUpdateDateTimeColumnDef);
    }

    public static final Field<SubsetEntity> ugOrder = new Field<>("ugOrder", DBSubsetEntity.INSTANCE, 4, false, false);
    static {
        // ugOrder is read back with getLong, while ugType and delFlag are read with getInt.
        ColumnDef ugOrderColumnDef = new ColumnDef(ugOrder, ColumnType.Integer);
        baseBinding.addColumnDef(ugOrderColumnDef);
    }

    public static final Field<SubsetEntity> ugType = new Field<>("ugType", DBSubsetEntity.INSTANCE, 5, false, false);
    static {
        ColumnDef ugTypeColumnDef = new ColumnDef(ugType, ColumnType.Integer);
        baseBinding.addColumnDef(ugTypeColumnDef);
    }

    public static final Field<SubsetEntity> delFlag = new Field<>("delFlag", DBSubsetEntity.INSTANCE, 6, false, false);
    static {
        ColumnDef delFlagColumnDef = new ColumnDef(delFlag, ColumnType.Integer);
        baseBinding.addColumnDef(delFlagColumnDef);
    }

    @Override
    public Class<SubsetEntity> bindingType() {
        return SubsetEntity.class;
    }

    /**
     * Makes the object with targetClass's no-argument constructor. Column i of the row belongs to
     * fields[i], so with fields {ugOrder, ugName}, column 0 sets ugOrder and column 1 sets ugName.
     */
    @Override
    public <R extends SubsetEntity> R extractObject(Field<SubsetEntity>[] fields, PreparedStatement prepared, Class<R> targetClass) throws ReflectiveOperationException {
        R object = targetClass.newInstance();
        int index = 0;
        for (Field<SubsetEntity> field : fields) {
            switch (field.getFieldId()) {
                case 1:
                    // A NULL text column is skipped, so the field keeps the value the constructor
                    // gave it.
                    if (prepared.getColumnType(index) != ColumnType.Null) {
                        object.ugUuid = prepared.getText(index);
                    }
                    break;
                case 2:
                    if (prepared.getColumnType(index) != ColumnType.Null) {
                        object.ugName = prepared.getText(index);
                    }
                    break;
                case 3:
                    if (prepared.getColumnType(index) != ColumnType.Null) {
                        object.ugUpdateDateTime = prepared.getText(index);
                    }
                    break;
                case 4:
                    // Integer columns have no null check, and the getter's result is stored
                    // directly.
                    object.ugOrder = prepared.getLong(index);
                    break;
                case 5:
                    object.ugType = prepared.getInt(index);
                    break;
                case 6:
                    object.delFlag = prepared.getInt(index);
                    break;
                // An unknown id lands here and changes nothing, but the index below still advances
                // past its column.
                default:
                    break;
            }

            ++index;
        }

        return object;
    }

    /**
     * Left empty because no column auto-increments, so the row id SQLite assigns is not stored in
     * the object.
     */
    @Override
    public void setLastInsertRowId(SubsetEntity object, long lastInsertRowId) {
    }

    @Override
    public boolean isAutoIncrement(SubsetEntity object) {
        return false;
    }

    /**
     * Returns a new array in id order, with the same contents as allBindingFields.
     */
    public static Field<SubsetEntity>[] allFields() {
        return new Field[]{ugUuid, ugName, ugUpdateDateTime, ugOrder, ugType, delFlag};
    }

    @Override
    public Binding baseBinding() {
        return baseBinding;
    }

    /**
     * Chooses the branch by field id and binds into parameter index. An unknown id binds nothing.
     */
    @Override
    public void bindField(SubsetEntity object, Field<SubsetEntity> field, int index, PreparedStatement prepared) {
        switch (field.getFieldId()) {
            case 1: {
                String value = object.ugUuid;
                // A null string becomes SQL NULL, which the notNull constraint on ugUuid rejects.
                if (value != null) {
                    prepared.bindText(value, index);
                } else {
                    prepared.bindNull(index);
                }
            }
            break;
            case 2: {
                String value = object.ugName;
                if (value != null) {
                    prepared.bindText(value, index);
                } else {
                    prepared.bindNull(index);
                }
            }
            break;
            case 3: {
                String value = object.ugUpdateDateTime;
                if (value != null) {
                    prepared.bindText(value, index);
                } else {
                    prepared.bindNull(index);
                }
            }
            break;
            case 4:
                // Integer fields are bound directly, with no null branch.
                prepared.bindInteger(object.ugOrder, index);
                break;
            case 5:
                prepared.bindInteger(object.ugType, index);
                break;
            case 6:
                prepared.bindInteger(object.delFlag, index);
                break;
        }
    }

    @Override
    public Field<SubsetEntity>[] allBindingFields() {
        return new Field[]{ugUuid, ugName, ugUpdateDateTime, ugOrder, ugType, delFlag};
    }
}
