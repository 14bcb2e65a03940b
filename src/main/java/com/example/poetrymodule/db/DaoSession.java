/*
 * Gives each session its own copy of PoetryInfoDao's config, so one session's identity scope is
 * never shared with another.
 */
package com.example.poetrymodule.db;

import com.example.poetrymodule.bean.PoetryInfo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Session over the schema's one DAO, written by hand as greenDAO's generator would write it.
 * Entities go through the session's generic queryBuilder, insert and delete.
 */
public class DaoSession extends AbstractDaoSession {

    public DaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // This throws NullPointerException if the map lacks PoetryInfoDao, which DaoMaster's
        // constructor registers. clone leaves the master's config untouched when the scope is set.
        DaoConfig poetryInfoDaoConfig = daoConfigMap.get(PoetryInfoDao.class).clone();
        poetryInfoDaoConfig.initIdentityScope(type);
        registerDao(PoetryInfo.class, new PoetryInfoDao(poetryInfoDaoConfig, this));
    }
}
