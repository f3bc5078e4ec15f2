/*
 * Implements a Room database with one table, HistoryBean, and one DAO. createOpenHelper wires a
 * delegate that creates, drops, validates and opens the version-1 schema. The delegate also relays
 * lifecycle events to registered Room callbacks. clearAllTables empties the table in a transaction
 * and then reclaims disk space. historyDao lazily builds a single shared HistoryDaoImpl with
 * double-checked locking.
 */
package com.example;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.HistoryDao;
import app.data.HistoryDaoImpl;

public final class AppBaseDatabase_Impl extends AppBaseDatabase {
    /**
     * Declared volatile so a DAO assigned inside the synchronized block is seen fully constructed
     * by threads that read it without locking.
     */
    public volatile HistoryDaoImpl historyDao;

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Throws when called on the main thread unless main-thread queries were allowed when the
        // database was built.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `HistoryBean`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs whether or not the delete succeeded. The full WAL checkpoint copies logged
            // pages back into the main file so VACUUM can shrink it, and the cursor is closed at
            // once because only the side effect matters.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open on this connection.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps declare no shadow tables and no views, so changes to HistoryBean
        // alone notify observers.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "HistoryBean");
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Delegate(1) sets schema version 1. The two strings after the delegate are the identity
        // hash and the legacy hash, which RoomOpenHelper compares with room_master_table to detect
        // a changed schema.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) { // from class: com.example.AppBaseDatabase_Impl.1
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // AUTOINCREMENT keeps SQLite from reusing a uid after rows are deleted, and the
                // other three columns reject NULL.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `HistoryBean` (`time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `local` TEXT NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The stored hash must equal the identity hash given to RoomOpenHelper, or opening
                // treats the schema as changed.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9f83e55a1f307f5589e5168cfda6f44e')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `HistoryBean`");
                AppBaseDatabase_Impl appBaseDatabase_Impl = AppBaseDatabase_Impl.this;
                List<? extends RoomDatabase.Callback> list = appBaseDatabase_Impl.mCallbacks;
                // Each relay loop skips when mCallbacks is null, and otherwise notifies callbacks
                // in list order.
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        AppBaseDatabase_Impl.this.mCallbacks.get(i2).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                AppBaseDatabase_Impl appBaseDatabase_Impl = AppBaseDatabase_Impl.this;
                List<? extends RoomDatabase.Callback> list = appBaseDatabase_Impl.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        AppBaseDatabase_Impl.this.mCallbacks.get(i2).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                AppBaseDatabase_Impl appBaseDatabase_Impl = AppBaseDatabase_Impl.this;
                // The open connection is stored before the tracker is initialised and the
                // callbacks run, so both see an open database.
                appBaseDatabase_Impl.mDatabase = supportSQLiteDatabase;
                appBaseDatabase_Impl.internalInitInvalidationTracker(supportSQLiteDatabase);
                List<? extends RoomDatabase.Callback> list = AppBaseDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        AppBaseDatabase_Impl.this.mCallbacks.get(i2).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Builds the expected shape of HistoryBean and compares it with what
                // TableInfo.read finds on disk. Any difference in column type, nullability or key
                // makes validation fail, and the message shows both shapes.
                HashMap hashMap = new HashMap(4);
                hashMap.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                hashMap.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                hashMap.put("local", new TableInfo.Column("local", "TEXT", true, 0, null, 1));
                // A primary-key position of 1 marks uid as the sole key column, while 0 on the
                // others means not part of the key.
                hashMap.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                // The empty sets declare no foreign keys and no indices for the comparison.
                TableInfo tableInfo = new TableInfo("HistoryBean", hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "HistoryBean");
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "HistoryBean(com.example.bean.HistoryBean).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }
        }, "9f83e55a1f307f5589e5168cfda6f44e", "2ccdbfbaa53b674c8f9c928c6ae6901b");
        // The helper takes the configured context and name, with roomOpenHelper as callback, so
        // the factory's helper drives the delegate above on create, upgrade and open.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        builder.name(databaseConfiguration.name);
        builder.callback(roomOpenHelper);
        return databaseConfiguration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override // com.example.AppBaseDatabase
    public final HistoryDao historyDao() {
        HistoryDaoImpl historyDaoImpl;
        // This unlocked fast path serves every call after the first. The second null check under
        // the lock stops two racing threads from each creating a DAO.
        if (this.historyDao != null) {
            return this.historyDao;
        }
        synchronized (this) {
            if (this.historyDao == null) {
                this.historyDao = new HistoryDaoImpl(this);
            }
            // Copying into a local means the method returns the instance seen while holding the
            // lock.
            historyDaoImpl = this.historyDao;
        }
        return historyDaoImpl;
    }

    @Override // androidx.room.RoomDatabase
    public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations are declared, so the spec map is not consulted.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // HistoryDao is mapped to an empty list because it requires no type converters.
        hashMap.put(HistoryDao.class, Collections.emptyList());
        return hashMap;
    }
}
