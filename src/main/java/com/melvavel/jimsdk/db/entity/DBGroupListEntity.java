/*
 * Maps GroupListEntity objects onto a WCDB table with ten columns: six text columns and four
 * integer columns, with groupId as the text primary key. Each column is a static Field that
 * carries a numeric id from 1 to 10. The static block right after each Field adds that column's
 * definition to the shared baseBinding as the class loads. bindField writes one object value into
 * a prepared statement by switching on that id, and extractObject does the reverse for a result
 * row, walking the requested fields in order. No column auto-increments, so the caller supplies
 * every key.
 */
package com.melvavel.jimsdk.db.entity;

import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.orm.Binding;
import com.tencent.wcdb.orm.Field;
import com.tencent.wcdb.orm.TableBinding;
import com.tencent.wcdb.winq.ColumnConstraint;
import com.tencent.wcdb.winq.ColumnDef;
import com.tencent.wcdb.winq.ColumnType;

public class DBGroupListEntity implements TableBinding<GroupListEntity> {

    /**
     * Declared first because every static block below calls addColumnDef on it. If it were
     * declared below a Field, the block after that Field would run while the binding is still
     * null.
     */
    private static final Binding baseBinding = new Binding();
    /**
     * Must be initialized before the Field constants, which pass it in as their owning binding.
     * Declared later, it would still be null when they are built.
     */
    public static final DBGroupListEntity INSTANCE = new DBGroupListEntity();
    /**
     * The third argument is the id that bindField and extractObject switch on. The fifth argument
     * is true here and on no other field of this class, which matches the single primary-key
     * column.
     */
    public static final Field<GroupListEntity> groupId = new Field<>("groupId", DBGroupListEntity.INSTANCE, 1, false, true);
    static {
        ColumnDef ColumnDef1 = new ColumnDef(groupId, ColumnType.Text);
        // primaryKey together with notNull means every inserted object needs a non-null groupId
        // that no other row has. A null groupId is bound as NULL by bindField, and the table
        // rejects it.
        ColumnDef1.constraint(new ColumnConstraint().primaryKey());
        ColumnDef1.constraint(new ColumnConstraint().notNull());
        baseBinding.addColumnDef(ColumnDef1);
    }

    public static final Field<GroupListEntity> groupName = new Field<>("groupName", DBGroupListEntity.INSTANCE, 2, false, false);
    static {
        ColumnDef ColumnDef2 = new ColumnDef(groupName, ColumnType.Text);
        baseBinding.addColumnDef(ColumnDef2);
    }

    public static final Field<GroupListEntity> groupAvatar = new Field<>("groupAvatar", DBGroupListEntity.INSTANCE, 3, false, false);
    static {
        ColumnDef ColumnDef3 = new ColumnDef(groupAvatar, ColumnType.Text);
        baseBinding.addColumnDef(ColumnDef3);
    }

    public static final Field<GroupListEntity> pinyin = new Field<>("pinyin", DBGroupListEntity.INSTANCE, 4, false, false);
    static {
        ColumnDef ColumnDef4 = new ColumnDef(pinyin, ColumnType.Text);
        baseBinding.addColumnDef(ColumnDef4);
    }

    public static final Field<GroupListEntity> jianpin = new Field<>("jianpin", DBGroupListEntity.INSTANCE, 5, false, false);
    static {
        ColumnDef ColumnDef5 = new ColumnDef(jianpin, ColumnType.Text);
        baseBinding.addColumnDef(ColumnDef5);
    }

    public static final Field<GroupListEntity> word = new Field<>("word", DBGroupListEntity.INSTANCE, 6, false, false);
    static {
        ColumnDef ColumnDef6 = new ColumnDef(word, ColumnType.Text);
        baseBinding.addColumnDef(ColumnDef6);
    }

    public static final Field<GroupListEntity> groupStatus = new Field<>("groupStatus", DBGroupListEntity.INSTANCE, 7, false, false);
    static {
        // Ids 7 to 10 are integer columns, which bindField and extractObject move as numbers with
        // no null handling.
        ColumnDef ColumnDef7 = new ColumnDef(groupStatus, ColumnType.Integer);
        baseBinding.addColumnDef(ColumnDef7);
    }

    public static final Field<GroupListEntity> msgTop = new Field<>("msgTop", DBGroupListEntity.INSTANCE, 8, false, false);
    static {
        ColumnDef ColumnDef8 = new ColumnDef(msgTop, ColumnType.Integer);
        baseBinding.addColumnDef(ColumnDef8);
    }

    public static final Field<GroupListEntity> msgNoPromt = new Field<>("msgNoPromt", DBGroupListEntity.INSTANCE, 9, false, false);
    static {
        ColumnDef ColumnDef9 = new ColumnDef(msgNoPromt, ColumnType.Integer);
        baseBinding.addColumnDef(ColumnDef9);
    }

    public static final Field<GroupListEntity> leaveGroupStatus = new Field<>("leaveGroupStatus", DBGroupListEntity.INSTANCE, 10, false, false);
    static {
        ColumnDef ColumnDef10 = new ColumnDef(leaveGroupStatus, ColumnType.Integer);
        baseBinding.addColumnDef(ColumnDef10);
    }

    /**
     * Builds a new array on each call, so a caller can change it without touching other callers.
     * The array lists the same fields, in id order 1 to 10, as allBindingFields.
     */
    public static Field<GroupListEntity>[] allFields() {
        return new Field[]{groupId, groupName, groupAvatar, pinyin, jianpin, word, groupStatus, msgTop, msgNoPromt, leaveGroupStatus};
    }

    /**
     * Left empty because no column auto-increments, so the row id SQLite assigns is not copied
     * back into the object.
     */
    @Override
    public void setLastInsertRowId(GroupListEntity object, long lastInsertRowId) {
    }

    /**
     * Returns false for every object, so each insert writes the groupId the object already holds.
     */
    @Override
    public boolean isAutoIncrement(GroupListEntity object) {
        return false;
    }

    /**
     * Binds the single value of object named by field into parameter index of prepared. The field
     * id picks the branch, not the column position. An id outside 1 to 10 matches no case and
     * binds nothing.
     */
    @Override
    public void bindField(GroupListEntity object, Field<GroupListEntity> field, int index, PreparedStatement prepared) {
        switch (field.getFieldId()) {
            case 1:
            {
                String value = object.groupId;
                // For text columns, a null string is bound as SQL NULL instead of being skipped,
                // so the parameter at index is always set.
                if (value != null) {
                    prepared.bindText(value, index);
                } else {
                    prepared.bindNull(index);
                }
            }
            break;
            case 2:
            {
                String value = object.groupName;
                if (value != null) {
                    prepared.bindText(value, index);
                } else {
                    prepared.bindNull(index);
                }
            }
            break;
            case 3:
            {
                String value = object.groupAvatar;
                if (value != null) {
                    prepared.bindText(value, index);
                } else {
                    prepared.bindNull(index);
                }
            }
            break;
            case 4:
            {
                String value = object.pinyin;
                if (value != null) {
                    prepared.bindText(value, index);
                } else {
                    prepared.bindNull(index);
                }
            }
            break;
            case 5:
            {
                String value = object.jianpin;
                if (value != null) {
                    prepared.bindText(value, index);
                } else {
                    prepared.bindNull(index);
                }
            }
            break;
            case 6:
            {
                String value = object.word;
                if (value != null) {
                    prepared.bindText(value, index);
                } else {
                    prepared.bindNull(index);
                }
            }
            break;
            case 7:
                // Numeric fields are bound directly, with no null branch.
                prepared.bindInteger(object.groupStatus, index);
                break;
            case 8:
                prepared.bindInteger(object.msgTop, index);
                break;
            case 9:
                prepared.bindInteger(object.msgNoPromt, index);
                break;
            case 10:
                prepared.bindInteger(object.leaveGroupStatus, index);
                break;
        }
    }

    /**
     * Creates the target through its no-argument constructor, then fills it from the current row.
     * The column index moves in step with the fields array, so fields[i] must describe column i of
     * the query. For example, fields {groupName, msgTop} reads groupName from column 0 and msgTop
     * from column 1.
     */
    @Override
    public <R extends GroupListEntity> R extractObject(Field<GroupListEntity>[] fields, PreparedStatement prepared, Class<R> targetClass) throws ReflectiveOperationException {
        R object = targetClass.newInstance();
        int index = 0;
        for (Field<GroupListEntity> field : fields) {
            switch (field.getFieldId()) {
                case 1:
                    // A NULL text column is skipped, so the field keeps whatever value the new
                    // object's constructor gave it.
                    if (prepared.getColumnType(index) != ColumnType.Null) {
                        object.groupId = prepared.getText(index);
                    }
                    break;
                case 2:
                    if (prepared.getColumnType(index) != ColumnType.Null) {
                        object.groupName = prepared.getText(index);
                    }
                    break;
                case 3:
                    if (prepared.getColumnType(index) != ColumnType.Null) {
                        object.groupAvatar = prepared.getText(index);
                    }
                    break;
                case 4:
                    if (prepared.getColumnType(index) != ColumnType.Null) {
                        object.pinyin = prepared.getText(index);
                    }
                    break;
                case 5:
                    if (prepared.getColumnType(index) != ColumnType.Null) {
                        object.jianpin = prepared.getText(index);
                    }
                    break;
                case 6:
                    if (prepared.getColumnType(index) != ColumnType.Null) {
                        object.word = prepared.getText(index);
                    }
                    break;
                case 7:
                    // Integer columns are read without a null check, and the object gets whatever
                    // getInt returns for that column.
                    object.groupStatus = prepared.getInt(index);
                    break;
                case 8:
                    object.msgTop = prepared.getInt(index);
                    break;
                case 9:
                    object.msgNoPromt = prepared.getInt(index);
                    break;
                case 10:
                    object.leaveGroupStatus = prepared.getInt(index);
                    break;
            }

            // Runs even when no case matched, so an unknown field id still uses up one column.
            ++index;
        }

        return object;
    }


    /**
     * Returns the shared binding that the static blocks filled, holding the ten column definitions
     * in declaration order.
     */
    @Override
    public Binding baseBinding() {
        return baseBinding;
    }

    @Override
    public Class<GroupListEntity> bindingType() {
        return GroupListEntity.class;
    }

    /**
     * Returns the same ten fields, in the same order, as allFields.
     */
    @Override
    public Field<GroupListEntity>[] allBindingFields() {
        return new Field[]{groupId, groupName, groupAvatar, pinyin, jianpin, word, groupStatus, msgTop, msgNoPromt, leaveGroupStatus};
    }
}
