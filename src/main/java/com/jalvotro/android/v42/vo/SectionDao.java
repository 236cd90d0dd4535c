/*
 * Maps Section objects to the SECTION SQLite table for greenDAO. createTable and dropTable build
 * and remove the table, bindValues writes an entity's fields into statement slots 1 to 5, and
 * readKey and the readEntity methods read the same five columns back from a cursor. The column
 * order in Properties, the CREATE statement, the bind indexes and the cursor offsets must stay
 * aligned, because each is addressed by position. After an insert, updateKeyAfterInsert copies the
 * new row id into the entity, so later updates and deletes can find it through getKey.
 */
package com.jalvotro.android.v42.vo;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class SectionDao extends AbstractDao<Section, Long> {

    public static final String TABLENAME = "SECTION";

    /**
     * Properties of entity Section.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 give each column's position within a row, and only the _id property is
         * flagged as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SectionId = new Property(1, Integer.class, "SectionId", false, "SECTION_ID");
        public final static Property CityID = new Property(2, Integer.class, "CityID", false, "CITY_ID");
        public final static Property ProSort = new Property(3, Integer.class, "ProSort", false, "PRO_SORT");
        public final static Property DisName = new Property(4, String.class, "DisName", false, "DIS_NAME");
    }


    public SectionDao(DaoConfig config) {
        super(config);
    }
    
    public SectionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "SECTION" (...),
        // so running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SECTION_ID is UNIQUE, so inserting a second row with the same value fails under SQLite's
        // default conflict handling. DIS_NAME is NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SECTION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SECTION_ID\" INTEGER UNIQUE ," + // 1: SectionId
                "\"CITY_ID\" INTEGER," + // 2: CityID
                "\"PRO_SORT\" INTEGER," + // 3: ProSort
                "\"DIS_NAME\" TEXT NOT NULL );"); // 4: DisName
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SECTION\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Section entity) {
        // Clearing first stops a value from a previously bound entity from staying in a slot that
        // this entity leaves null; such a slot is sent as SQL NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so SQLite assigns a fresh rowid to the INTEGER PRIMARY KEY
        // column on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer SectionId = entity.getSectionId();
        if (SectionId != null) {
            stmt.bindLong(2, SectionId);
        }
 
        Integer CityID = entity.getCityID();
        if (CityID != null) {
            stmt.bindLong(3, CityID);
        }
 
        Integer ProSort = entity.getProSort();
        if (ProSort != null) {
            stmt.bindLong(4, ProSort);
        }
        // DisName is bound with no null check, and SQLiteStatement.bindString throws
        // IllegalArgumentException for a null value.
        stmt.bindString(5, entity.getDisName());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, so offset + 0 points at _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Section readEntity(Cursor cursor, int offset) {
        Section entity = new Section( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // SectionId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // CityID
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // ProSort
            cursor.getString(offset + 4) // DisName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Section entity, int offset) {
        // Fills an existing object in place rather than creating one, using the same offsets as
        // the constructor-based overload above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSectionId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setCityID(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setProSort(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setDisName(cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Section entity, long rowId) {
        // rowId is the value SQLite returned for the insert. Because _id is an INTEGER PRIMARY
        // KEY, that rowid is the primary key itself.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Section entity) {
        // Returns null both for a null entity and for one that has never been stored.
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
    protected void bindValues(DatabaseStatement stmt, Section entity) {
        // Unwraps greenDAO's statement wrapper so it can reuse the SQLiteStatement binding above.
        // The cast succeeds only when the wrapper holds an Android SQLiteStatement.
        bindValues((SQLiteStatement) stmt.getRawStatement(), entity);
    }

    @Override
    protected boolean hasKey(Section entity) {
        // An entity counts as stored once id is non-null, whether set by the constructor, by setId
        // or by updateKeyAfterInsert.
        return entity.getId() != null;
    }
    
}
