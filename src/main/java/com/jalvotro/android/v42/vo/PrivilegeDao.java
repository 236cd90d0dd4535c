/*
 * greenDAO data access object that maps Privilege entities to the PRIVILEGE SQLite table.
 * createTable and dropTable manage the table. bindValues writes an entity's nine columns into a
 * prepared statement, readEntity and readKey read them back from a cursor, and
 * updateKeyAfterInsert copies the new row id into the entity. Column order is shared by the CREATE
 * statement, the bind indexes (position plus one), the cursor offsets and the Properties ordinals,
 * so all four must change together.
 */
package com.jalvotro.android.v42.vo;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class PrivilegeDao extends AbstractDao<Privilege, Long> {

    public static final String TABLENAME = "PRIVILEGE";

    public PrivilegeDao(DaoConfig config) {
        super(config);
    }

    public PrivilegeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column name is quoted, which lets ORDER, an SQL keyword, serve as a column.
        // Declaring _id as INTEGER PRIMARY KEY makes it the SQLite rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"PRIVILEGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TITLE\" TEXT NOT NULL ," + // 1: title
                "\"LEVEL\" INTEGER," + // 2: level
                "\"CONTENT\" TEXT NOT NULL ," + // 3: content
                "\"ORDER\" INTEGER," + // 4: order
                "\"RESOURCE\" TEXT NOT NULL ," + // 5: resource
                "\"V_TYPE\" INTEGER," + // 6: vType
                "\"PRIVILEGE_GRADE\" TEXT NOT NULL ," + // 7: privilege_grade
                "\"NEED_MASK\" INTEGER);"); // 8: needMask
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRIVILEGE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Privilege entity) {
        // Clearing first matters because null Integer values are skipped below. Without it, a
        // reused statement would keep the previous entity's value at that index instead of NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves position 1 unbound, so SQLite assigns the next rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Android's bindString rejects null, so a Privilege with a null title, content, resource
        // or privilege_grade fails here, before the NOT NULL check is reached.
        stmt.bindString(2, entity.getTitle());

        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(3, level);
        }
        stmt.bindString(4, entity.getContent());

        Integer order = entity.getOrder();
        if (order != null) {
            stmt.bindLong(5, order);
        }
        stmt.bindString(6, entity.getResource());

        Integer vType = entity.getVType();
        if (vType != null) {
            stmt.bindLong(7, vType);
        }
        stmt.bindString(8, entity.getPrivilege_grade());

        Integer needMask = entity.getNeedMask();
        if (needMask != null) {
            stmt.bindLong(9, needMask);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets one reader work when the entity's columns start partway through a joined
        // row; with offset 3, for example, the key is read from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Privilege readEntity(Cursor cursor, int offset) {
        // Boxed columns are checked with isNull first, so a NULL stays null in the entity instead
        // of becoming a number.
        Privilege entity = new Privilege( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // level
                cursor.getString(offset + 3), // content
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // order
                cursor.getString(offset + 5), // resource
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // vType
                cursor.getString(offset + 7), // privilege_grade
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8) // needMask
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Privilege entity, int offset) {
        // Refreshes an existing object in place with the same column mapping. It overwrites every
        // persisted field and leaves iRes, btn, vipLine and advisor untouched.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.getString(offset + 1));
        entity.setLevel(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setContent(cursor.getString(offset + 3));
        entity.setOrder(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setResource(cursor.getString(offset + 5));
        entity.setVType(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setPrivilege_grade(cursor.getString(offset + 7));
        entity.setNeedMask(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Privilege entity, long rowId) {
        // rowId equals the _id value because _id aliases the rowid, so the entity and the table
        // agree after the insert.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Privilege entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, Privilege entity) {
        // Unwraps greenDAO's statement wrapper to the Android SQLiteStatement so both bind paths
        // share one implementation. It assumes the wrapper holds a SQLiteStatement.
        bindValues((SQLiteStatement) stmt.getRawStatement(), entity);
    }

    @Override
    protected boolean hasKey(Privilege entity) {
        // Unlike getKey, this dereferences entity without a null test, so it needs a non-null
        // argument.
        return entity.getId() != null;
    }
    
    /** Properties of entity Privilege.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Level = new Property(2, Integer.class, "level", false, "LEVEL");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property Order = new Property(4, Integer.class, "order", false, "ORDER");
        public final static Property Resource = new Property(5, String.class, "resource", false, "RESOURCE");
        public final static Property VType = new Property(6, Integer.class, "vType", false, "V_TYPE");
        public final static Property Privilege_grade = new Property(7, String.class, "privilege_grade", false, "PRIVILEGE_GRADE");
        public final static Property NeedMask = new Property(8, Integer.class, "needMask", false, "NEED_MASK");
    }

}
