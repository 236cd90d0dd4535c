/*
 * greenDAO mapping between City objects and the CITY table. createTable and dropTable manage the
 * schema, and bindValues writes a City into an insert or update statement by column position.
 * readKey and both readEntity methods read a cursor row back, and updateKeyAfterInsert copies the
 * new row id into the entity. Column positions 0–4 in Properties, in the SQL, in binding and in
 * reading must all stay in the same order.
 */
package com.jalvotro.android.v42.vo;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table CITY. */
public class CityDao extends AbstractDao<City, Long> {

    public static final String TABLENAME = "CITY";

    public CityDao(DaoConfig config) {
        super(config);
    }
    
    public CityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, calling createTable on an existing table does nothing instead of
        // raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so SQLite uses it as the rowid and picks a value when none
        // is bound. CITY_ID must be unique and NAME must be non-null.
        db.execSQL("CREATE TABLE " + constraint + "\"CITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + //0: id
                "\"CITY_ID\" INTEGER UNIQUE ," + //1: CityID
                "\"NAME\" TEXT NOT NULL ," + //2: name
                "\"PRO_ID\" INTEGER," + //3: ProID
                "\"CITY_SORT\" INTEGER);"); // 4: CitySort
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, City entity) {
        // Clearing first makes each skipped null field bind as SQL NULL, instead of keeping the
        // previous entity's value in the reused statement.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id!=null){
            stmt.bindLong(1, id);
        }

        Integer CityID = entity.getCityID();
        if (CityID != null) {
            stmt.bindLong(2, CityID);
        }
        // name is bound without a null check; Android's bindString rejects null, which matches the
        // NOT NULL column.
        stmt.bindString(3, entity.getName());

        Integer ProID = entity.getProID();
        if (ProID != null) {
            stmt.bindLong(4, ProID);
        }
 
        Integer CitySort = entity.getCitySort();
        if (CitySort != null) {
            stmt.bindLong(5, CitySort);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public City readEntity(Cursor cursor, int offset) {
        // offset shifts every column index, so with offset 3 the id is read from column 3 and the
        // name from column 5.
        City entity = new City( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // CityID
            cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // ProID
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4) // CitySort
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, City entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCityID(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setName(cursor.getString(offset + 2));
        entity.setProID(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setCitySort(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(City entity, long rowId) {
        // Writes the generated rowid back into the entity so that later updates and deletes find
        // the same row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(City entity) {
        if(entity != null) {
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
    protected void bindValues(DatabaseStatement stmt, City entity) {
        // Unwraps the greenDAO statement and reuses the SQLite binding above; the cast needs a
        // statement backed by SQLiteStatement.
        bindValues((SQLiteStatement) stmt.getRawStatement(), entity);
    }

    @Override
    protected boolean hasKey(City entity) {
        // A City with a null id counts as not yet saved.
        return entity.getId() != null;
    }
    
    

    /**
     * Each property's bind position is its ordinal plus one and its read index is offset plus its
     * ordinal: CITY_ID is ordinal 1, bound at 2 and read at offset+1.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CityID = new Property(1, Integer.class, "CityID", false, "CITY_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property ProID = new Property(3, Integer.class, "ProID", false, "PRO_ID");
        public final static Property CitySort = new Property(4, Integer.class, "CitySort", false, "CITY_SORT");
    };

}
