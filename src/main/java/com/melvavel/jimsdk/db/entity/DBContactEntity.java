/*
 * Maps ContactEntity objects to rows of a WCDB table and back. Java runs the static initializers
 * from top to bottom: first the shared Binding, then the singleton, then each Field followed by
 * its static block, which appends that Field's ColumnDef. The columns therefore come out in
 * field-id order. On a write, bindField is called per Field with a parameter index and picks the
 * member to bind by field id. On a read, extractObject walks a Field array in step with the result
 * columns. allFields and allBindingFields hand out the same 27 Fields in that same order.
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
 * Table binding for ContactEntity: one column per field, keyed by friendUserUID. Numbers 1 to 27 tie
 * each Field to its case in bindField and extractObject.
 */
public class DBContactEntity implements TableBinding<ContactEntity> {

    /**
     * Must stay above INSTANCE and every Field. The static blocks below call addColumnDef on it
     * during class initialization, so declaring it lower would leave it null when they run.
     */
    private static final Binding baseBinding = new Binding();
    /**
     * Created before the Field constants because each one passes INSTANCE to its constructor.
     * Declared after them, it would still be null at that point.
     */
    public static final DBContactEntity INSTANCE = new DBContactEntity();

    /**
     * The third argument is the field id matched by the switches in bindField and extractObject.
     * It must be unique and agree with those case labels, or a column would read or write the
     * wrong member.
     */
    public static final Field<ContactEntity> userName = new Field<>("userName", DBContactEntity.INSTANCE, 1, false, false);
    static {
        // Each static block runs right after its field's initializer, so the column defs are added
        // in declaration order, starting with userName.
        ColumnDef userNameDef = new ColumnDef(userName, ColumnType.Text);
        baseBinding.addColumnDef(userNameDef);
    }

    public static final Field<ContactEntity> avatar = new Field<>("avatar", DBContactEntity.INSTANCE, 2, false, false);
    static {
        ColumnDef avatarDef = new ColumnDef(avatar, ColumnType.Text);
        baseBinding.addColumnDef(avatarDef);
    }

    public static final Field<ContactEntity> nickname = new Field<>("nickname", DBContactEntity.INSTANCE, 3, false, false);
    static {
        ColumnDef nicknameDef = new ColumnDef(nickname, ColumnType.Text);
        baseBinding.addColumnDef(nicknameDef);
    }

    public static final Field<ContactEntity> remarks = new Field<>("remarks", DBContactEntity.INSTANCE, 4, false, false);
    static {
        ColumnDef remarksDef = new ColumnDef(remarks, ColumnType.Text);
        baseBinding.addColumnDef(remarksDef);
    }

    public static final Field<ContactEntity> nicknamePinyin = new Field<>("nicknamePinyin", DBContactEntity.INSTANCE, 5, false, false);
    static {
        ColumnDef nicknamePinyinDef = new ColumnDef(nicknamePinyin, ColumnType.Text);
        baseBinding.addColumnDef(nicknamePinyinDef);
    }

    public static final Field<ContactEntity> remarksPinyin = new Field<>("remarksPinyin", DBContactEntity.INSTANCE, 6, false, false);
    static {
        ColumnDef remarksPinyinDef = new ColumnDef(remarksPinyin, ColumnType.Text);
        baseBinding.addColumnDef(remarksPinyinDef);
    }

    public static final Field<ContactEntity> jianpin = new Field<>("jianpin", DBContactEntity.INSTANCE, 7, false, false);
    static {
        ColumnDef jianpinDef = new ColumnDef(jianpin, ColumnType.Text);
        baseBinding.addColumnDef(jianpinDef);
    }

    public static final Field<ContactEntity> pinyin = new Field<>("pinyin", DBContactEntity.INSTANCE, 8, false, false);
    static {
        ColumnDef pinyinDef = new ColumnDef(pinyin, ColumnType.Text);
        baseBinding.addColumnDef(pinyinDef);
    }

    public static final Field<ContactEntity> word = new Field<>("word", DBContactEntity.INSTANCE, 9, false, false);
    static {
        ColumnDef wordDef = new ColumnDef(word, ColumnType.Text);
        baseBinding.addColumnDef(wordDef);
    }

    public static final Field<ContactEntity> onlineStatus = new Field<>("onlineStatus", DBContactEntity.INSTANCE, 10, false, false);
    static {
        // Integer column. bindField binds it with no null branch, and extractObject reads it with
        // getInt without testing for a Null column.
        ColumnDef onlineStatusDef = new ColumnDef(onlineStatus, ColumnType.Integer);
        baseBinding.addColumnDef(onlineStatusDef);
    }

    public static final Field<ContactEntity> headWearUrl = new Field<>("headWearUrl", DBContactEntity.INSTANCE, 11, false, false);
    static {
        ColumnDef headWearUrlDef = new ColumnDef(headWearUrl, ColumnType.Text);
        baseBinding.addColumnDef(headWearUrlDef);
    }

    public static final Field<ContactEntity> descRemark = new Field<>("descRemark", DBContactEntity.INSTANCE, 12, false, false);
    static {
        ColumnDef descRemarkDef = new ColumnDef(descRemark, ColumnType.Text);
        baseBinding.addColumnDef(descRemarkDef);
    }

    public static final Field<ContactEntity> msgNoPromt = new Field<>("msgNoPromt", DBContactEntity.INSTANCE, 13, false, false);
    static {
        ColumnDef msgNoPromtDef = new ColumnDef(msgNoPromt, ColumnType.Integer);
        baseBinding.addColumnDef(msgNoPromtDef);
    }

    /**
     * The only Field here whose last constructor argument is true; it is also the only column that
     * gets key constraints.
     */
    public static final Field<ContactEntity> friendUserUID = new Field<>("friendUserUID", DBContactEntity.INSTANCE, 14, false, true);
    static {
        ColumnDef friendUserUIDDef = new ColumnDef(friendUserUID, ColumnType.Text);
        // PRIMARY KEY plus NOT NULL makes friendUserUID the row identity. Two contacts with the
        // same UID cannot coexist as separate rows. A null UID, which bindField binds as NULL,
        // fails the NOT NULL constraint.
        friendUserUIDDef.constraint(new ColumnConstraint().primaryKey());
        friendUserUIDDef.constraint(new ColumnConstraint().notNull());
        baseBinding.addColumnDef(friendUserUIDDef);
    }

    public static final Field<ContactEntity> msgTop = new Field<>("msgTop", DBContactEntity.INSTANCE, 15, false, false);
    static {
        ColumnDef msgTopDef = new ColumnDef(msgTop, ColumnType.Integer);
        baseBinding.addColumnDef(msgTopDef);
    }

    public static final Field<ContactEntity> updateTime = new Field<>("updateTime", DBContactEntity.INSTANCE, 16, false, false);
    static {
        // SQLite INTEGER holds up to 64 bits. extractObject reads this column with getLong, unlike
        // the getInt reads used for most other integer columns.
        ColumnDef updateTimeDef = new ColumnDef(updateTime, ColumnType.Integer);
        baseBinding.addColumnDef(updateTimeDef);
    }

    public static final Field<ContactEntity> disableStatus = new Field<>("disableStatus", DBContactEntity.INSTANCE, 17, false, false);
    static {
        ColumnDef disableStatusDef = new ColumnDef(disableStatus, ColumnType.Integer);
        baseBinding.addColumnDef(disableStatusDef);
    }

    public static final Field<ContactEntity> canMsgTime = new Field<>("canMsgTime", DBContactEntity.INSTANCE, 18, false, false);
    static {
        // The second integer column read back with getLong rather than getInt.
        ColumnDef canMsgTimeDef = new ColumnDef(canMsgTime, ColumnType.Integer);
        baseBinding.addColumnDef(canMsgTimeDef);
    }

    public static final Field<ContactEntity> userSessionStatus = new Field<>("userSessionStatus", DBContactEntity.INSTANCE, 19, false, false);
    static {
        ColumnDef userSessionStatusDef = new ColumnDef(userSessionStatus, ColumnType.Integer);
        baseBinding.addColumnDef(userSessionStatusDef);
    }

    public static final Field<ContactEntity> ugUuid = new Field<>("ugUuid", DBContactEntity.INSTANCE, 20, false, false);
    static {
        ColumnDef ugUuidDef = new ColumnDef(ugUuid, ColumnType.Text);
        baseBinding.addColumnDef(ugUuidDef);
    }

    public static final Field<ContactEntity> userType = new Field<>("userType", DBContactEntity.INSTANCE, 21, false, false);
    static {
        ColumnDef userTypeDef = new ColumnDef(userType, ColumnType.Integer);
        baseBinding.addColumnDef(userTypeDef);
    }

    public static final Field<ContactEntity> roleName = new Field<>("roleName", DBContactEntity.INSTANCE, 22, false, false);
    static {
        ColumnDef roleNameDef = new ColumnDef(roleName, ColumnType.Text);
        baseBinding.addColumnDef(roleNameDef);
    }

    public static final Field<ContactEntity> roleNameEn = new Field<>("roleNameEn", DBContactEntity.INSTANCE, 23, false, false);
    static {
        ColumnDef roleNameEnDef = new ColumnDef(roleNameEn, ColumnType.Text);
        baseBinding.addColumnDef(roleNameEnDef);
    }

    public static final Field<ContactEntity> roleId = new Field<>("roleId", DBContactEntity.INSTANCE, 24, false, false);
    static {
        ColumnDef roleIdDef = new ColumnDef(roleId, ColumnType.Integer);
        baseBinding.addColumnDef(roleIdDef);
    }

    public static final Field<ContactEntity> latestArea = new Field<>("latestArea", DBContactEntity.INSTANCE, 25, false, false);
    static {
        ColumnDef latestAreaDef = new ColumnDef(latestArea, ColumnType.Text);
        baseBinding.addColumnDef(latestAreaDef);
    }

    public static final Field<ContactEntity> latestIp = new Field<>("latestIp", DBContactEntity.INSTANCE, 26, false, false);
    static {
        ColumnDef latestIpDef = new ColumnDef(latestIp, ColumnType.Text);
        baseBinding.addColumnDef(latestIpDef);
    }

    /**
     * Id 27 is the last one. Adding a column means a new unique id, a Field with its static block,
     * a case in both switches, and an entry in both Field arrays.
     */
    public static final Field<ContactEntity> status = new Field<>("status", DBContactEntity.INSTANCE, 27, false, false);
    static {
        ColumnDef statusDef = new ColumnDef(status, ColumnType.Integer);
        baseBinding.addColumnDef(statusDef);
    }

    /**
     * Builds a new array on each call, so a caller may change it without affecting others.
     * Position i holds field id i+1.
     */
    public static Field<ContactEntity>[] allFields() {
        return new Field[]{userName, avatar, nickname, remarks, nicknamePinyin, remarksPinyin, jianpin, pinyin, word, onlineStatus, headWearUrl, descRemark, msgNoPromt, friendUserUID, msgTop, updateTime, disableStatus, canMsgTime, userSessionStatus, ugUuid, userType, roleName, roleNameEn, roleId, latestArea, latestIp, status};
    }

    /**
     * Left empty: rows are keyed by the text friendUserUID and isAutoIncrement returns false, so
     * no generated row id is written back to the object.
     */
    @Override
    public void setLastInsertRowId(ContactEntity object, long lastInsertRowId) {
    }

    /**
     * Returns false for every object, whatever its members hold.
     */
    @Override
    public boolean isAutoIncrement(ContactEntity object) {
        return false;
    }

    @Override
    public void bindField(ContactEntity object, Field<ContactEntity> field, int index, PreparedStatement prepared) {
        // The field id picks the member. index is the statement parameter position given by the
        // caller and is passed through unchanged. An id outside 1 to 27 matches no case and binds
        // nothing, leaving that parameter as it was.
        switch (field.getFieldId()) {
            case 1:
                // For each text member, null is bound as SQL NULL instead of being handed to
                // bindText.
                if (object.userName != null) {
                    prepared.bindText(object.userName, index);
                } else {
                    prepared.bindNull(index);
                }
                break;
            case 2:
                if (object.avatar != null) {
                    prepared.bindText(object.avatar, index);
                } else {
                    prepared.bindNull(index);
                }
                break;
            case 3:
                if (object.nickname != null) {
                    prepared.bindText(object.nickname, index);
                } else {
                    prepared.bindNull(index);
                }
                break;
            case 4:
                if (object.remarks != null) {
                    prepared.bindText(object.remarks, index);
                } else {
                    prepared.bindNull(index);
                }
                break;
            case 5:
                if (object.nicknamePinyin != null) {
                    prepared.bindText(object.nicknamePinyin, index);
                } else {
                    prepared.bindNull(index);
                }
                break;
            case 6:
                if (object.remarksPinyin != null) {
                    prepared.bindText(object.remarksPinyin, index);
                } else {
                    prepared.bindNull(index);
                }
                break;
            case 7:
                if (object.jianpin != null) {
                    prepared.bindText(object.jianpin, index);
                } else {
                    prepared.bindNull(index);
                }
                break;
            case 8:
                if (object.pinyin != null) {
                    prepared.bindText(object.pinyin, index);
                } else {
                    prepared.bindNull(index);
                }
                break;
            case 9:
                if (object.word != null) {
                    prepared.bindText(object.word, index);
                } else {
                    prepared.bindNull(index);
                }
                break;
            case 10:
                // Integer members are bound directly, with no null branch.
                prepared.bindInteger(object.onlineStatus, index);
                break;
            case 11:
                if (object.headWearUrl != null) {
                    prepared.bindText(object.headWearUrl, index);
                } else {
                    prepared.bindNull(index);
                }
                break;
            case 12:
                if (object.descRemark != null) {
                    prepared.bindText(object.descRemark, index);
                } else {
                    prepared.bindNull(index);
                }
                break;
            case 13:
                prepared.bindInteger(object.msgNoPromt, index);
                break;
            case 14:
                if (object.friendUserUID != null) {
                    prepared.bindText(object.friendUserUID, index);
                } else {
                    prepared.bindNull(index);
                }
                break;
            case 15:
                prepared.bindInteger(object.msgTop, index);
                break;
            case 16:
                prepared.bindInteger(object.updateTime, index);
                break;
            case 17:
                prepared.bindInteger(object.disableStatus, index);
                break;
            case 18:
                prepared.bindInteger(object.canMsgTime, index);
                break;
            case 19:
                prepared.bindInteger(object.userSessionStatus, index);
                break;
            case 20:
                if (object.ugUuid != null) {
                    prepared.bindText(object.ugUuid, index);
                } else {
                    prepared.bindNull(index);
                }
                break;
            case 21:
                prepared.bindInteger(object.userType, index);
                break;
            case 22:
                if (object.roleName != null) {
                    prepared.bindText(object.roleName, index);
                } else {
                    prepared.bindNull(index);
                }
                break;
            case 23:
                if (object.roleNameEn != null) {
                    prepared.bindText(object.roleNameEn, index);
                } else {
                    prepared.bindNull(index);
                }
                break;
            case 24:
                prepared.bindInteger(object.roleId, index);
                break;
            case 25:
                if (object.latestArea != null) {
                    prepared.bindText(object.latestArea, index);
                } else {
                    prepared.bindNull(index);
                }
                break;
            case 26:
                if (object.latestIp != null) {
                    prepared.bindText(object.latestIp, index);
                } else {
                    prepared.bindNull(index);
                }
                break;
            case 27:
                prepared.bindInteger(object.status, index);
                break;
        }
    }

    @Override
    public <R extends ContactEntity> R extractObject(Field<ContactEntity>[] fields, PreparedStatement prepared, Class<R> targetClass) throws ReflectiveOperationException {
        // targetClass needs a no-argument constructor reachable by reflection; otherwise
        // newInstance throws and the ReflectiveOperationException reaches the caller. Members not
        // named in fields keep whatever that constructor gave them.
        R object = targetClass.newInstance();
        // index is the result column position, counted by place in fields, not by field id. For
        // example, fields {nickname (id 3), friendUserUID (id 14)} read nickname from column 0 and
        // friendUserUID from column 1.
        int index = 0;
        for (Field<ContactEntity> field : fields) {
            switch (field.getFieldId()) {
                case 1:
                    // A NULL text column is skipped, so the member keeps its constructed value
                    // rather than being set explicitly.
                    if (prepared.getColumnType(index) != ColumnType.Null) {
                        object.userName = prepared.getText(index);
                    }
                    break;
                case 2:
                    if (prepared.getColumnType(index) != ColumnType.Null) {
                        object.avatar = prepared.getText(index);
                    }
                    break;
                case 3:
                    if (prepared.getColumnType(index) != ColumnType.Null) {
                        object.nickname = prepared.getText(index);
                    }
                    break;
                case 4:
                    if (prepared.getColumnType(index) != ColumnType.Null) {
                        object.remarks = prepared.getText(index);
                    }
                    break;
                case 5:
                    if (prepared.getColumnType(index) != ColumnType.Null) {
                        object.nicknamePinyin = prepared.getText(index);
                    }
                    break;
                case 6:
                    if (prepared.getColumnType(index) != ColumnType.Null) {
                        object.remarksPinyin = prepared.getText(index);
                    }
                    break;
                case 7:
                    if (prepared.getColumnType(index) != ColumnType.Null) {
                        object.jianpin = prepared.getText(index);
                    }
                    break;
                case 8:
                    if (prepared.getColumnType(index) != ColumnType.Null) {
                        object.pinyin = prepared.getText(index);
                    }
                    break;
                case 9:
                    if (prepared.getColumnType(index) != ColumnType.Null) {
                        object.word = prepared.getText(index);
                    }
                    break;
                case 10:
                    // Integer columns are read without a Null test.
                    object.onlineStatus = prepared.getInt(index);
                    break;
                case 11:
                    if (prepared.getColumnType(index) != ColumnType.Null) {
                        object.headWearUrl = prepared.getText(index);
                    }
                    break;
                case 12:
                    if (prepared.getColumnType(index) != ColumnType.Null) {
                        object.descRemark = prepared.getText(index);
                    }
                    break;
                case 13:
                    object.msgNoPromt = prepared.getInt(index);
                    break;
                case 14:
                    if (prepared.getColumnType(index) != ColumnType.Null) {
                        object.friendUserUID = prepared.getText(index);
                    }
                    break;
                case 15:
                    object.msgTop = prepared.getInt(index);
                    break;
                case 16:
                    // updateTime and canMsgTime are the only columns read with getLong; every
                    // other integer column uses getInt.
                    object.updateTime = prepared.getLong(index);
                    break;
                case 17:
                    object.disableStatus = prepared.getInt(index);
                    break;
                case 18:
                    object.canMsgTime = prepared.getLong(index);
                    break;
                case 19:
                    object.userSessionStatus = prepared.getInt(index);
                    break;
                case 20:
                    if (prepared.getColumnType(index) != ColumnType.Null) {
                        object.ugUuid = prepared.getText(index);
                    }
                    break;
                case 21:
                    object.userType = prepared.getInt(index);
                    break;
                case 22:
                    if (prepared.getColumnType(index) != ColumnType.Null) {
                        object.roleName = prepared.getText(index);
                    }
                    break;
                case 23:
                    if (prepared.getColumnType(index) != ColumnType.Null) {
                        object.roleNameEn = prepared.getText(index);
                    }
                    break;
                case 24:
                    object.roleId = prepared.getInt(index);
                    break;
                case 25:
                    if (prepared.getColumnType(index) != ColumnType.Null) {
                        object.latestArea = prepared.getText(index);
                    }
                    break;
                case 26:
                    if (prepared.getColumnType(index) != ColumnType.Null) {
                        object.latestIp = prepared.getText(index);
                    }
                    break;
                case 27:
                    object.status = prepared.getInt(index);
                    break;
            }
            // Advances for every entry, including an id with no case, so later fields stay aligned
            // with their columns.
            ++index;
        }
        return object;
    }

    @Override
    public Binding baseBinding() {
        // Returns the one Binding filled by the static blocks; every call gets that same instance.
        return baseBinding;
    }

    @Override
    public Class<ContactEntity> bindingType() {
        // The declared type only; extractObject may still build a subclass R passed as
        // targetClass.
        return ContactEntity.class;
    }

    @Override
    public Field<ContactEntity>[] allBindingFields() {
        // Same order as allFields, and a new array on each call.
        return new Field[]{userName, avatar, nickname, remarks, nicknamePinyin, remarksPinyin, jianpin, pinyin, word, onlineStatus, headWearUrl, descRemark, msgNoPromt, friendUserUID, msgTop, updateTime, disableStatus, canMsgTime, userSessionStatus, ugUuid, userType, roleName, roleNameEn, roleId, latestArea, latestIp, status};
    }
}
