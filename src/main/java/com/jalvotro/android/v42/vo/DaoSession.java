/*
 * Per-session holder of the four DAOs. The constructor copies each shared DaoConfig, gives the
 * copy its own identity scope and builds the DAO on it. It then registers each DAO under its
 * entity class so that generic session calls reach the right one.
 */
package com.jalvotro.android.v42.vo;

import org.greenrobot.greendao.database.Database;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**持有各表 DAO 的会话*/
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig cityDaoConfig;
    private final DaoConfig provinceDaoConfig;
    private final DaoConfig sectionDaoConfig;
    private final DaoConfig privilegeDaoConfig;

    
    private final CityDao cityDao;
    private final ProvinceDao provinceDao;
    private final SectionDao sectionDao;
    private final PrivilegeDao privilegeDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's entity cache separate from other sessions that start from
        // the same DaoMaster configs.
        cityDaoConfig = daoConfigMap.get(CityDao.class).clone();
        cityDaoConfig.initIdentityScope(type);
        provinceDaoConfig = daoConfigMap.get(ProvinceDao.class).clone();
        provinceDaoConfig.initIdentityScope(type);
        sectionDaoConfig = daoConfigMap.get(SectionDao.class).clone();
        sectionDaoConfig.initIdentityScope(type);
        privilegeDaoConfig = daoConfigMap.get(PrivilegeDao.class).clone();
        privilegeDaoConfig.initIdentityScope(type);
        
        cityDao = new CityDao(cityDaoConfig, this);
        provinceDao = new ProvinceDao(provinceDaoConfig, this);
        sectionDao = new SectionDao(sectionDaoConfig, this);
        privilegeDao = new PrivilegeDao(privilegeDaoConfig, this);

        // Registering by entity class lets the base session's generic insert, update, load and
        // delete calls send a City, Province, Section or Privilege to its own DAO.
        registerDao(City.class, cityDao);
        registerDao(Province.class, provinceDao);
        registerDao(Section.class, sectionDao);
        registerDao(Privilege.class, privilegeDao);
    }
    
    /**
     * Empties every DAO's identity scope, so the next load reads fresh rows instead of returning
     * cached objects.
     */
    public void clear() {
        cityDaoConfig.clearIdentityScope();
        provinceDaoConfig.clearIdentityScope();
        sectionDaoConfig.clearIdentityScope();
        privilegeDaoConfig.clearIdentityScope();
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
