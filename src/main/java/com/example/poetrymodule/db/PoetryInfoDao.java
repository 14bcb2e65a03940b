/*
 * Maps PoetryInfo objects to POETRY_INFO rows and back. The column order set by Properties is the
 * single layout that bindValues writes and readEntity reads: _id, then CHAODAI, AUTHOR, NAME_STR
 * and CONT. All three must change together. greenDAO's AbstractDao calls these methods for insert,
 * load and update.
 */
package com.example.poetrymodule.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.poetrymodule.bean.PoetryInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "POETRY_INFO", written by hand as greenDAO's generator would write it. The key
 * entityId is the autoincrement "_id" column and is set on the entity by insert.
 */
public class PoetryInfoDao extends AbstractDao<PoetryInfo, Long> {

    public static final String TABLENAME = "POETRY_INFO";

    /**
     * Properties of entity PoetryInfo, in column order.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag make this the key column, which readKey reads at the
         * row offset.
         */
        public final static Property EntityId = new Property(0, Long.class, "entityId", true, "_id");
        public final static Property Chaodai = new Property(1, String.class, "chaodai", false, "CHAODAI");
        public final static Property Author = new Property(2, String.class, "author", false, "AUTHOR");
        public final static Property Name_str = new Property(3, String.class, "name_str", false, "NAME_STR");
        public final static Property Cont = new Property(4, String.class, "cont", false, "CONT");
    }

    public PoetryInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an already present table is skipped instead of making the
        // statement fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"POETRY_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"CHAODAI\" TEXT," +
                "\"AUTHOR\" TEXT," +
                "\"NAME_STR\" TEXT," +
                "\"CONT\" TEXT);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PoetryInfo entity) {
        // Clears values left from the statement's previous use, so a null field does not keep the
        // last entity's value.
        stmt.clearBindings();
        // Only the key is a Long and every other value is a String, which is what the instanceof
        // branches rely on.
        Object[] values = {entity.getEntityId(), entity.getChaodai(), entity.getAuthor(),
                entity.getName_str(), entity.getCont()};
        // Bind indexes start at 1; null columns stay unbound, which stores NULL.
        for (int i = 0; i < values.length; i++) {
            if (values[i] instanceof Long) {
                stmt.bindLong(i + 1, (Long) values[i]);
            } else if (values[i] != null) {
                stmt.bindString(i + 1, (String) values[i]);
            }
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PoetryInfo entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id gives null rather than the 0 that getLong would return.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public PoetryInfo readEntity(Cursor cursor, int offset) {
        PoetryInfo entity = new PoetryInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PoetryInfo entity, int offset) {
        // Offsets follow the Properties ordinals: for a row starting at column 3, the key is at 3
        // and CONT at 7.
        entity.setEntityId(readKey(cursor, offset));
        entity.setChaodai(cursor.getString(offset + 1));
        entity.setAuthor(cursor.getString(offset + 2));
        entity.setName_str(cursor.getString(offset + 3));
        entity.setCont(cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(PoetryInfo entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, so SQLite's rowid is the key. Writing it back lets a
        // later update or delete of this same object find its row.
        entity.setEntityId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PoetryInfo entity) {
        return entity != null ? entity.getEntityId() : null;
    }

    @Override
    public boolean hasKey(PoetryInfo entity) {
        return entity.getEntityId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets greenDAO update entities in place by their key.
        return true;
    }
}
