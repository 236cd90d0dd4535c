/*
 * greenDAO data access object that maps Province entities to the PROVINCE table with four columns:
 * the _id key, PRO_ID, PRO_SORT and the required NAME. It follows the same pattern as
 * PrivilegeDao: each bind index is the column position plus one, reads use the cursor offset plus
 * the position, and updateKeyAfterInsert stores the new rowid in the entity.
 */
package com.jalvotro.android.v42.vo;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ProvinceDao extends AbstractDao<Province, Long> {

    public static final String TABLENAME = "PROVINCE";

    public ProvinceDao(DaoConfig config) {
        super(config);
    }

    public ProvinceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // PRO_ID is UNIQUE, so inserting a second province with the same non-null ProID fails with
        // a constraint error. Several rows may still hold a NULL ProID, because SQLite treats
        // NULLs as distinct.
        db.execSQL("CREATE TABLE " + constraint + "\"PROVINCE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PRO_ID\" INTEGER UNIQUE ," + // 1: ProID
                "\"PRO_SORT\" INTEGER," + // 2: ProSort
                "\"NAME\" TEXT NOT NULL );"); // 3: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROVINCE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Province entity) {
        // Needed because a null ProID or ProSort skips its bind; clearing makes those positions
        // NULL instead of keeping values from the previous row.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer ProID = entity.getProID();
        if (ProID != null) {
            stmt.bindLong(2, ProID);
        }
 
        Integer ProSort = entity.getProSort();
        if (ProSort != null) {
            stmt.bindLong(3, ProSort);
        }
        // Name is bound unconditionally, and bindString rejects null, which matches the NOT NULL
        // column.
        stmt.bindString(4, entity.getName());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Province readEntity(Cursor cursor, int offset) {
        // Arguments follow the Province constructor's order of id, ProID, ProSort and name. A
        // nullable integer column passes null rather than a number when it holds NULL.
        Province entity = new Province( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // ProID
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // ProSort
            cursor.getString(offset + 3) // name
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Province entity, int offset) {
        // Overwrites all four persisted fields of the given instance in place, so a cached object
        // can be refreshed without allocating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProID(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setProSort(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setName(cursor.getString(offset + 3));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Province entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Province entity) {
        // A null entity yields a null key rather than an exception.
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
    protected void bindValues(DatabaseStatement stmt, Province entity) {
        bindValues((SQLiteStatement) stmt.getRawStatement(), entity);
    }

    @Override
    protected boolean hasKey(Province entity) {
        return entity.getId() != null;
    }
    
    /** Properties of entity Province.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Property ordinals 0 to 3 must stay equal to the column order in createTable and to the
         * cursor offsets above. Query conditions are built from the column names given last.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ProID = new Property(1, Integer.class, "ProID", false, "PRO_ID");
        public final static Property ProSort = new Property(2, Integer.class, "ProSort", false, "PRO_SORT");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
    }

}
