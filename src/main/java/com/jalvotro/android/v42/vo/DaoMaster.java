/*
 * Entry point to the local database. It creates or drops the four tables, wraps an open SQLite
 * database, registers one DAO class per table and hands out DaoSession objects built from those
 * configurations. Open the database through one of the helpers, build a DaoMaster on it, then call
 * newSession.
 */
package com.jalvotro.android.v42.vo;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**数据库入口：建表、删表与创建会话*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * This version is passed to SQLiteOpenHelper; a database stored with a lower version triggers
     * onUpgrade when it is opened.
     */
    public static final int SCHEMA_VERSION = 1000;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        CityDao.createTable(db, ifNotExists);
        ProvinceDao.createTable(db, ifNotExists);
        SectionDao.createTable(db, ifNotExists);
        PrivilegeDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        CityDao.dropTable(db, ifExists);
        ProvinceDao.dropTable(db, ifExists);
        SectionDao.dropTable(db, ifExists);
        PrivilegeDao.dropTable(db, ifExists);
    }
    
    /**
     * Abstract because onUpgrade is left to subclasses; onCreate builds every table on a new
     * database.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Any upgrade deletes all tables and their rows, then recreates them empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Each DAO class must be registered here, because DaoSession looks up its config in
     * daoConfigMap and fails when an entry is missing.
     */
    public DaoMaster(SQLiteDatabase db) {
        super(new StandardDatabase(db), SCHEMA_VERSION);
        registerDaoClass(CityDao.class);
        registerDaoClass(ProvinceDao.class);
        registerDaoClass(SectionDao.class);
        registerDaoClass(PrivilegeDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // The default session uses a Session identity scope, so loading the same key twice within
        // one session returns the same cached object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
