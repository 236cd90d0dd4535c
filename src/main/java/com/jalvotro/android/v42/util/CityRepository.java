/*
 * Gives static, lazily created database access to the city, section and privilege tables through
 * one shared DAO session. The first getSession call builds the open helper if needed, opens a
 * writable database and keeps a session in a static field. Later calls reuse that session. Each
 * query method goes through getSession, so callers need no setup step before querying.
 */
package com.jalvotro.android.v42.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.jalvotro.android.v42.vo.City;
import com.jalvotro.android.v42.vo.CityDao;
import com.jalvotro.android.v42.vo.DaoMaster;
import com.jalvotro.android.v42.vo.DaoSession;
import com.jalvotro.android.v42.vo.Privilege;
import com.jalvotro.android.v42.vo.PrivilegeDao;
import com.jalvotro.android.v42.vo.Section;
import com.jalvotro.android.v42.vo.SectionDao;

import java.util.List;

public class CityRepository {

    public static final String CITY_DB_NAME = "cities";
    /**
     * Shared by every caller once created; it stays null until the first getSession call.
     */
    private static DaoSession daoSession;
    private static DaoMaster.DevOpenHelper dbHelper;

    public static DaoSession getSession(Context context) {
        if (daoSession == null) {
            initSession(context);
        }
        return daoSession;
    }

    private static void initSession(Context context) {
        if (dbHelper == null) {
            initHelper(context);
        }
        // Because the database is opened for writing, the one session can serve both reads and
        // writes through its DAOs.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    /**
     * Each call replaces the helper, but an existing session keeps the database it already opened.
     */
    public static void initHelper(Context context) {
        dbHelper = new DaoMaster.DevOpenHelper(context, CITY_DB_NAME, null);
    }

    /**
     * 根据城市所属省份id查询城市集
     *
     * @param context context
     * @param proID   省份id
     */
    public static List<City> getCitiesByProId(Context context, Integer proID) {
        return getSession(context).getCityDao().queryBuilder().where(CityDao.Properties.ProID.eq(proID)).list();
    }

    /**
     * 根据城市id查询地区集
     *
     * @param context context
     * @param cityID  城市id
     */
    public static List<Section> getSectionsByCityId(Context context, Integer cityID) {
        return getSession(context).getSectionDao().queryBuilder().where(SectionDao.Properties.CityID.eq(cityID)).list();
    }

    /**
     * 根据级别查询特权集
     *
     * @param context context
     * @param level   级别
     */
    public static List<Privilege> getPrivilegesByLevel(Context context, Integer level) {
        // le means less-or-equal, so level 3 returns privileges whose Level is 3 or lower, such as
        // 1, 2 and 3.
        return getSession(context).getPrivilegeDao().queryBuilder().where(PrivilegeDao.Properties.Level.le(level)).list();
    }

}
