/*
 * Creates the POETRY_INFO table for a new database and hands out DaoSessions over one open
 * Database. The constructor registers PoetryInfoDao's config, which every newSession copies, so
 * construction must come before any session.
 */
package com.example.poetrymodule.db;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of schema version 1, written by hand as greenDAO's generator would write it.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        PoetryInfoDao.createTable(db, ifNotExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(PoetryInfoDao.class);
    }

    public DaoSession newSession() {
        // Session scope keeps one entity instance per key within the session, so loading the same
        // row twice gives the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates the tables when the database file is first made.
     */
    public static class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // A plain CREATE TABLE is enough here, because onCreate runs only when the database
            // file is new.
            createAllTables(db, false);
        }
    }
}
