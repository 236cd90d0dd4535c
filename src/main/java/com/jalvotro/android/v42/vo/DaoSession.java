package com.jalvotro.android.v42.vo;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import unnamed.aii;
import unnamed.aik;
import unnamed.aja;
import unnamed.ajb;

/**持有各表 DAO 的会话*/
public class DaoSession extends aik {

    private final ajb cityDaoConfig;
    private final ajb provinceDaoConfig;
    private final ajb sectionDaoConfig;
    private final ajb privilegeDaoConfig;

    
    private final CityDao cityDao;
    private final ProvinceDao provinceDao;
    private final SectionDao sectionDao;
    private final PrivilegeDao privilegeDao;

    /**
     * daoConfigMap must hold all four DAO classes; a missing key returns null and the chained call
     * throws NullPointerException.
     */
    public DaoSession(SQLiteDatabase db, aja type, Map<Class<? extends aii<?, ?>>, ajb>
            daoConfigMap) {
        super(db);

        // Configs are set up before the DAOs below, since each DAO is built from its config.
        cityDaoConfig = daoConfigMap.get(CityDao.class).a();
        cityDaoConfig.a(type);
        provinceDaoConfig = daoConfigMap.get(ProvinceDao.class).a();
        provinceDaoConfig.a(type);
        sectionDaoConfig = daoConfigMap.get(SectionDao.class).a();
        sectionDaoConfig.a(type);
        privilegeDaoConfig = daoConfigMap.get(PrivilegeDao.class).a();
        privilegeDaoConfig.a(type);
        
        // Each DAO gets this session, so all four share it.
        cityDao = new CityDao(cityDaoConfig, this);
        provinceDao = new ProvinceDao(provinceDaoConfig, this);
        sectionDao = new SectionDao(sectionDaoConfig, this);
        privilegeDao = new PrivilegeDao(privilegeDaoConfig, this);

        // Each entity class is paired with its own DAO; a new table needs another pair here.
        registerDao(City.class, cityDao);
        registerDao(Province.class, provinceDao);
        registerDao(Section.class, sectionDao);
        registerDao(Privilege.class, privilegeDao);
    }
    
    public void clear() {
        cityDaoConfig.b().a();
        provinceDaoConfig.b().a();
        sectionDaoConfig.b().a();
        privilegeDaoConfig.b().a();
    }

    public CityDao getCityDao() {
        return cityDao;
    }

    public ProvinceDao getProvinceDao() {
        return provinceDao;
    }

    public SectionDao getSectionDao() {
        return sectionDao;
    }
    public PrivilegeDao getPrivilegeDao() {
        return privilegeDao;
    }

}
