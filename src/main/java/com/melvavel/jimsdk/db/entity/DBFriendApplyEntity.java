/*
 * Maps FriendApplyEntity objects to a four-column WCDB table and back, in the same pattern as the
 * contact binding. Static initialization builds the shared Binding, then the singleton, then the
 * Fields, with each static block appending its column in order. bindField writes one member chosen
 * by field id. extractObject fills a new object column by column, following the order of the Field
 * array it receives. Every member, text or integer, gets a null branch when bound and a Null test
 * when read.
 */
package com.melvavel.jimsdk.db.entity;

import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.orm.Binding;
import com.tencent.wcdb.orm.Field;
import com.tencent.wcdb.orm.TableBinding;
import com.tencent.wcdb.winq.ColumnConstraint;
import com.tencent.wcdb.winq.ColumnDef;
import com.tencent.wcdb.winq.ColumnType;

/**
 * Table binding for FriendApplyEntity, keyed by hashKey. beStatus and isRead are boxed, so a null is
 * stored as SQL NULL and read back as null.
 */
public class DBFriendApplyEntity implements TableBinding<FriendApplyEntity> {

    /**
     * Declared before INSTANCE and the Fields, because the static blocks below use it during class
     * initialization.
     */
    private static final Binding baseBinding = new Binding();
    public static final DBFriendApplyEntity INSTANCE = new DBFriendApplyEntity();

    /**
     * Field ids 1 to 4 must match the case labels in bindField and extractObject.
     */
    public static final Field<FriendApplyEntity> hashKey = new Field<>("hashKey", DBFriendApplyEntity.INSTANCE, 1, false, true);
    static {
        ColumnDef hashKeyDef = new ColumnDef(hashKey, ColumnType.Text);
        // hashKey is the row identity, so FriendApplyManager's insertOrReplaceObject replaces any
        // earlier row with the same key. Under NOT NULL, a record whose hashKey is null, which is
        // bound as NULL, is rejected.
        hashKeyDef.constraint(new ColumnConstraint().primaryKey());
        hashKeyDef.constraint(new ColumnConstraint().notNull());
        baseBinding.addColumnDef(hashKeyDef);
    }

    public static final Field<FriendApplyEntity> latestUpdateTime = new Field<>("latestUpdateTime", DBFriendApplyEntity.INSTANCE, 2, false, false);
    static {
        // A Text column, so the update time is stored as a string and read back with getText.
        ColumnDef latestUpdateTimeDef = new ColumnDef(latestUpdateTime, ColumnType.Text);
        baseBinding.addColumnDef(latestUpdateTimeDef);
    }

    public static final Field<FriendApplyEntity> beStatus = new Field<>("beStatus", DBFriendApplyEntity.INSTANCE, 3, false, false);
    static {
        ColumnDef beStatusDef = new ColumnDef(beStatus, ColumnType.Integer);
        baseBinding.addColumnDef(beStatusDef);
    }

    public static final Field<FriendApplyEntity> isRead = new Field<>("isRead", DBFriendApplyEntity.INSTANCE, 4, false, false);
    static {
        ColumnDef isReadDef = new ColumnDef(isRead, ColumnType.Integer);
        baseBinding.addColumnDef(isReadDef);
    }

    public static Field<FriendApplyEntity>[] allFields() {
        return new Field[]{hashKey, latestUpdateTime, beStatus, isRead};
    }

    /**
     * Empty, since the key is the text hashKey and isAutoIncrement returns false.
     */
    @Override
    public void setLastInsertRowId(FriendApplyEntity object, long lastInsertRowId) {
    }

    @Override
    public boolean isAutoIncrement(FriendApplyEntity object) {
        return false;
    }

    @Override
    public void bindField(FriendApplyEntity object, Field<FriendApplyEntity> field, int index, PreparedStatement prepared) {
        // An id other than 1 to 4 binds nothing.
        switch (field.getFieldId()) {
            case 1:
                if (object.hashKey != null) {
                    prepared.bindText(object.hashKey, index);
                } else {
                    prepared.bindNull(index);
                }
                break;
            case 2:
                if (object.latestUpdateTime != null) {
                    prepared.bindText(object.latestUpdateTime, index);
                } else {
                    prepared.bindNull(index);
                }
                break;
            case 3:
                if (object.beStatus != null) {
                    prepared.bindInteger(object.beStatus, index);
                } else {
                    prepared.bindNull(index);
                }
                break;
            case 4:
                if (object.isRead != null) {
                    prepared.bindInteger(object.isRead, index);
                } else {
                    prepared.bindNull(index);
                }
                break;
        }
    }

    @Override
    public <R extends FriendApplyEntity> R extractObject(Field<FriendApplyEntity>[] fields, PreparedStatement prepared, Class<R> targetClass) throws ReflectiveOperationException {
        // Needs a no-argument constructor reachable by reflection. Members whose column is NULL,
        // or that are absent from fields, keep their constructed values.
        R object = targetClass.newInstance();
        int index = 0;
        for (Field<FriendApplyEntity> field : fields) {
            switch (field.getFieldId()) {
                case 1:
                    if (prepared.getColumnType(index) != ColumnType.Null) {
                        object.hashKey = prepared.getText(index);
                    }
                    break;
                case 2:
                    if (prepared.getColumnType(index) != ColumnType.Null) {
                        object.latestUpdateTime = prepared.getText(index);
                    }
                    break;
                case 3:
                    if (prepared.getColumnType(index) != ColumnType.Null) {
                        // The int from getInt is stored in the member only when the column is not
                        // NULL; otherwise the member keeps its constructed value.
                        object.beStatus = prepared.getInt(index);
                    }
                    break;
                case 4:
                    if (prepared.getColumnType(index) != ColumnType.Null) {
                        object.isRead = prepared.getInt(index);
                    }
                    break;
            }
            // Counts columns by position in fields, so it advances even for an unmatched id.
            ++index;
        }
        return object;
    }

    @Override
    public Binding baseBinding() {
        return baseBinding;
    }

    @Override
    public Class<FriendApplyEntity> bindingType() {
        return FriendApplyEntity.class;
    }

    @Override
    public Field<FriendApplyEntity>[] allBindingFields() {
        // Same order as allFields, and a new array on each call.
        return new Field[]{hashKey, latestUpdateTime, beStatus, isRead};
    }
}
