/*
 * Supplies the concrete Room database. Its open delegate creates and drops the three tables,
 * records the identity hash, and starts invalidation tracking on open. The DAO getters build each
 * DAO once and reuse it. Room drives the delegate callbacks during open and migration; this class
 * only declares what runs at each step.
 */
package com.syneno.scrolly.room;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.FavoriteDao;
import unnamed.ProjectDao;

/**
 * What Room's annotation processor would generate for AppDatabase (no processor runs in this
 * build). Tables as the entities and queries use them; draft as the app's own migration creates it.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Room compares VERSION with the version stored in the file to choose between create, migrate
     * and plain open; raising it makes Room look for a migration from the stored version.
     */
    public static final int VERSION = 4;
    /**
     * The same hash is passed as both the identity hash and the legacy hash and is also written
     * into room_master_table, so the value checked on open matches what createAllTables stored.
     */
    public static final String IDENTITY_HASH = "5c0e9a4b1d3f2e67a8b9c0d1e2f3a4b5";

    private volatile ProjectDao _projectDao;
    private volatile FavoriteDao _favoriteDao;

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        return new RoomOpenDelegate(VERSION, IDENTITY_HASH, IDENTITY_HASH) {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `color_picker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `color` INTEGER NOT NULL)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `favorite_template` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_id` TEXT NOT NULL, `favorite_time` INTEGER NOT NULL DEFAULT 0)");
                // Columns of draft that have a DEFAULT may be left out on insert; for example
                // canvas_ratio becomes 0.8 and slide_count becomes 1.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `draft` (\n    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    `create_time` INTEGER NOT NULL,\n    `modify_time` INTEGER NOT NULL,\n    `canvas_ratio` REAL NOT NULL DEFAULT 0.8,\n    `slide_count` INTEGER NOT NULL DEFAULT 1,\n    `is_temp` INTEGER NOT NULL DEFAULT 0,\n    `cache_path` TEXT NOT NULL,\n    `cover_name` TEXT NOT NULL,\n    `config_data` TEXT NOT NULL,\n    `is_21_draft` INTEGER NOT NULL DEFAULT 0\n)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // dropAllTables leaves room_master_table in place, so OR REPLACE keeps one row for
                // this id when the tables are recreated.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `color_picker`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `favorite_template`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `draft`");
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                // Tracking starts once the connection is open, so observers of the three tables
                // are told about later writes.
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
                // Room's standard pre-migration step, which drops FTS sync triggers before the
                // schema changes.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The shadow-table and view maps are empty, so only the three listed tables are tracked
        // for changes.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "color_picker", "favorite_template", "draft");
    }

    @Override
    public void clearAllTables() {
        // The false argument tells performClear that these tables need no foreign-key handling
        // during the clear.
        performClear(false, "color_picker", "favorite_template", "draft");
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return new HashMap<>();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public ProjectDao projectDao() {
        // Double-checked locking: the volatile read skips the lock once the DAO exists, and the
        // second check under the lock stops two threads from each creating one.
        if (_projectDao != null) {
            return _projectDao;
        }
        synchronized (this) {
            if (_projectDao == null) {
                _projectDao = new ProjectDao(this);
            }
            return _projectDao;
        }
    }

    @Override
    public FavoriteDao favoriteDao() {
        if (_favoriteDao != null) {
            return _favoriteDao;
        }
        synchronized (this) {
            // This follows the same pattern as projectDao and locks on this, so both getters share
            // one monitor.
            if (_favoriteDao == null) {
                _favoriteDao = new FavoriteDao(this);
            }
            return _favoriteDao;
        }
    }
}
