/*
 * Implements the Room database declared by SeldelixDataBase. createOpenHelper wires a
 * RoomOpenHelper delegate for schema version 1. That delegate creates five item tables plus Room's
 * master table, checks on each open that every table still has the expected columns, and hands the
 * opened database to the invalidation tracker and registered callbacks. The same five table names
 * appear in the DDL, the drop and delete statements, the validation maps and the invalidation
 * tracker, so any table change must touch all of them. Each DAO is created on its first request
 * and then shared for the life of this database object.
 */
package com.seldelix.appmodes.data.databases.db;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dao.ModelDao;
import app.dao.ModelDaoImpl;
import dao.VideoDao;
import dao.VideoDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * mDatabase and mCallbacks, used in the delegate below, are inherited from RoomDatabase.
 * mCallbacks is null when no callback was added through the builder, hence the null checks before
 * each loop.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SeldelixDataBase_Impl extends SeldelixDataBase {
    // Volatile, so that the unlocked first check in getModelDao and getVideoDao sees a fully
    // constructed DAO once another thread has stored it.
    private volatile ModelDao modelDao;
    private volatile VideoDao videoDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Delegate(1) is the schema version. RoomOpenHelper compares the identity_hash stored in
        // room_master_table with the first hash string passed at the end of this call, also
        // accepting the second as a legacy hash, and throws if neither matches. A null
        // configuration name would give an in-memory database.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Only SESSION_VIDEOS declares id NOT NULL; the other four tables leave it
                // nullable. onValidateSchema mirrors this with notNull true for SESSION_VIDEOS id
                // and false elsewhere, so the DDL and the expected columns must be edited
                // together.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `SESSION_VIDEOS` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `item_id` INTEGER NOT NULL, `nb_reviews` INTEGER NOT NULL, `total_notes` INTEGER NOT NULL, `downloads` INTEGER NOT NULL, `favorites` INTEGER NOT NULL, `shares` INTEGER NOT NULL, `titre` TEXT, `illustration` TEXT, `description` TEXT, `date_creation` TEXT, `lien` TEXT NOT NULL, `local_file_name` TEXT, `views` TEXT NOT NULL, `liked` INTEGER NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `FAVORITE_VIDEOS` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `item_id` INTEGER NOT NULL, `nb_reviews` INTEGER NOT NULL, `total_notes` INTEGER NOT NULL, `downloads` INTEGER NOT NULL, `favorites` INTEGER NOT NULL, `shares` INTEGER NOT NULL, `titre` TEXT, `illustration` TEXT, `description` TEXT, `date_creation` TEXT, `lien` TEXT NOT NULL, `local_file_name` TEXT, `views` TEXT NOT NULL, `liked` INTEGER NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `SESSIONS_MODELS` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `item_id` INTEGER NOT NULL, `nb_reviews` INTEGER NOT NULL, `total_notes` INTEGER NOT NULL, `downloads` INTEGER NOT NULL, `favorites` INTEGER NOT NULL, `shares` INTEGER NOT NULL, `titre` TEXT, `description` TEXT, `date_creation` TEXT, `lien` TEXT NOT NULL, `local_file_name` TEXT, `views` TEXT NOT NULL, `liked` INTEGER NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `FAVORITE_MODELS` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `item_id` INTEGER NOT NULL, `nb_reviews` INTEGER NOT NULL, `total_notes` INTEGER NOT NULL, `downloads` INTEGER NOT NULL, `favorites` INTEGER NOT NULL, `shares` INTEGER NOT NULL, `titre` TEXT, `description` TEXT, `date_creation` TEXT, `lien` TEXT NOT NULL, `local_file_name` TEXT, `views` TEXT NOT NULL, `liked` INTEGER NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `REVIEW_MODELS` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `item_id` INTEGER NOT NULL, `nb_reviews` INTEGER NOT NULL, `total_notes` INTEGER NOT NULL, `downloads` INTEGER NOT NULL, `favorites` INTEGER NOT NULL, `shares` INTEGER NOT NULL, `titre` TEXT, `description` TEXT, `date_creation` TEXT, `lien` TEXT NOT NULL, `local_file_name` TEXT, `views` TEXT NOT NULL, `liked` INTEGER NOT NULL)");
                // Room's bookkeeping table, created alongside the entity tables and never dropped
                // or cleared by this class.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash of the schema just created, which is the same value
                // given as the first hash to RoomOpenHelper. INSERT OR REPLACE keeps a single row
                // under the fixed id even when the tables are recreated.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ded17f2f9793225202818446d7c62e85')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Run by RoomOpenHelper when a version change has no migration and destructive
                // fallback is allowed. createAllTables is then called to rebuild the tables and
                // rewrite the master row.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `SESSION_VIDEOS`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `FAVORITE_VIDEOS`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `SESSIONS_MODELS`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `FAVORITE_MODELS`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `REVIEW_MODELS`");
                // Callbacks are notified only after all five tables are gone, in the order they
                // were registered.
                if (mCallbacks != null) {
                    for (int i = 0; i < mCallbacks.size(); i++) {
                        mCallbacks.get(i).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Runs only for a newly created database, after createAllTables and the identity
                // row are written; later opens skip it.
                if (mCallbacks != null) {
                    for (int i = 0; i < mCallbacks.size(); i++) {
                        mCallbacks.get(i).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The database must be stored before the invalidation tracker is initialised on
                // it. Both steps finish before user callbacks run, so a callback that queries or
                // observes sees a set-up database.
                mDatabase = supportSQLiteDatabase;
                internalInitInvalidationTracker(supportSQLiteDatabase);
                if (mCallbacks != null) {
                    for (int i = 0; i < mCallbacks.size(); i++) {
                        mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Clears Room's full-text-search sync triggers before migrations run. None of the
                // five tables here is an FTS table, and onPostMigrate recreates nothing.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Each Column gives the name, declared type, notNull flag, primary-key position
                // and default value (null for none). The position is 1 for id and 0 for columns
                // outside the key. The capacity of 15 matches the 15 video columns.
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(15);
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String) null, 1));
                hashMap.put("item_id", new TableInfo.Column("item_id", "INTEGER", true, 0, (String) null, 1));
                hashMap.put("nb_reviews", new TableInfo.Column("nb_reviews", "INTEGER", true, 0, (String) null, 1));
                hashMap.put("total_notes", new TableInfo.Column("total_notes", "INTEGER", true, 0, (String) null, 1));
                hashMap.put("downloads", new TableInfo.Column("downloads", "INTEGER", true, 0, (String) null, 1));
                hashMap.put("favorites", new TableInfo.Column("favorites", "INTEGER", true, 0, (String) null, 1));
                hashMap.put("shares", new TableInfo.Column("shares", "INTEGER", true, 0, (String) null, 1));
                hashMap.put("titre", new TableInfo.Column("titre", "TEXT", false, 0, (String) null, 1));
                hashMap.put("illustration", new TableInfo.Column("illustration", "TEXT", false, 0, (String) null, 1));
                hashMap.put("description", new TableInfo.Column("description", "TEXT", false, 0, (String) null, 1));
                hashMap.put("date_creation", new TableInfo.Column("date_creation", "TEXT", false, 0, (String) null, 1));
                hashMap.put("lien", new TableInfo.Column("lien", "TEXT", true, 0, (String) null, 1));
                hashMap.put("local_file_name", new TableInfo.Column("local_file_name", "TEXT", false, 0, (String) null, 1));
                hashMap.put("views", new TableInfo.Column("views", "TEXT", true, 0, (String) null, 1));
                hashMap.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0, (String) null, 1));
                // Empty foreign-key and index sets. TableInfo equality compares these too, so an
                // index or foreign key added to the DDL but not listed here fails validation.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo("SESSION_VIDEOS", hashMap, hashSet, hashSet2);
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "SESSION_VIDEOS");
                if (!tableInfo.equals(read)) {
                    // The message names the entity class mapped to the table, which points to
                    // where the expected schema is defined.
                    return new RoomOpenHelper.ValidationResult(false, "SESSION_VIDEOS(com.seldelix.appmodes.data.databases.entities.SessionVideoEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                HashMap<String, TableInfo.Column> hashMap2 = new HashMap<>(15);
                // Same 15 columns as SESSION_VIDEOS, except that id is not notNull, matching the
                // FAVORITE_VIDEOS DDL.
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", false, 1, (String) null, 1));
                hashMap2.put("item_id", new TableInfo.Column("item_id", "INTEGER", true, 0, (String) null, 1));
                hashMap2.put("nb_reviews", new TableInfo.Column("nb_reviews", "INTEGER", true, 0, (String) null, 1));
                hashMap2.put("total_notes", new TableInfo.Column("total_notes", "INTEGER", true, 0, (String) null, 1));
                hashMap2.put("downloads", new TableInfo.Column("downloads", "INTEGER", true, 0, (String) null, 1));
                hashMap2.put("favorites", new TableInfo.Column("favorites", "INTEGER", true, 0, (String) null, 1));
                hashMap2.put("shares", new TableInfo.Column("shares", "INTEGER", true, 0, (String) null, 1));
                hashMap2.put("titre", new TableInfo.Column("titre", "TEXT", false, 0, (String) null, 1));
                hashMap2.put("illustration", new TableInfo.Column("illustration", "TEXT", false, 0, (String) null, 1));
                hashMap2.put("description", new TableInfo.Column("description", "TEXT", false, 0, (String) null, 1));
                hashMap2.put("date_creation", new TableInfo.Column("date_creation", "TEXT", false, 0, (String) null, 1));
                hashMap2.put("lien", new TableInfo.Column("lien", "TEXT", true, 0, (String) null, 1));
                hashMap2.put("local_file_name", new TableInfo.Column("local_file_name", "TEXT", false, 0, (String) null, 1));
                hashMap2.put("views", new TableInfo.Column("views", "TEXT", true, 0, (String) null, 1));
                hashMap2.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0, (String) null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo tableInfo2 = new TableInfo("FAVORITE_VIDEOS", hashMap2, hashSet3, hashSet4);
                TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "FAVORITE_VIDEOS");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, "FAVORITE_VIDEOS(com.seldelix.appmodes.data.databases.entities.FavoriteVideoEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                // The three model tables that follow have 14 columns each: the video set minus
                // illustration, with a nullable id as in their DDL.
                HashMap<String, TableInfo.Column> hashMap3 = new HashMap<>(14);
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", false, 1, (String) null, 1));
                hashMap3.put("item_id", new TableInfo.Column("item_id", "INTEGER", true, 0, (String) null, 1));
                hashMap3.put("nb_reviews", new TableInfo.Column("nb_reviews", "INTEGER", true, 0, (String) null, 1));
                hashMap3.put("total_notes", new TableInfo.Column("total_notes", "INTEGER", true, 0, (String) null, 1));
                hashMap3.put("downloads", new TableInfo.Column("downloads", "INTEGER", true, 0, (String) null, 1));
                hashMap3.put("favorites", new TableInfo.Column("favorites", "INTEGER", true, 0, (String) null, 1));
                hashMap3.put("shares", new TableInfo.Column("shares", "INTEGER", true, 0, (String) null, 1));
                hashMap3.put("titre", new TableInfo.Column("titre", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("description", new TableInfo.Column("description", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("date_creation", new TableInfo.Column("date_creation", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("lien", new TableInfo.Column("lien", "TEXT", true, 0, (String) null, 1));
                hashMap3.put("local_file_name", new TableInfo.Column("local_file_name", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("views", new TableInfo.Column("views", "TEXT", true, 0, (String) null, 1));
                hashMap3.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0, (String) null, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                TableInfo tableInfo3 = new TableInfo("SESSIONS_MODELS", hashMap3, hashSet5, hashSet6);
                TableInfo read3 = TableInfo.read(supportSQLiteDatabase, "SESSIONS_MODELS");
                if (!tableInfo3.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, "SESSIONS_MODELS(com.seldelix.appmodes.data.databases.entities.SessionModelEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
                }
                HashMap<String, TableInfo.Column> hashMap4 = new HashMap<>(14);
                hashMap4.put("id", new TableInfo.Column("id", "INTEGER", false, 1, (String) null, 1));
                hashMap4.put("item_id", new TableInfo.Column("item_id", "INTEGER", true, 0, (String) null, 1));
                hashMap4.put("nb_reviews", new TableInfo.Column("nb_reviews", "INTEGER", true, 0, (String) null, 1));
                hashMap4.put("total_notes", new TableInfo.Column("total_notes", "INTEGER", true, 0, (String) null, 1));
                hashMap4.put("downloads", new TableInfo.Column("downloads", "INTEGER", true, 0, (String) null, 1));
                hashMap4.put("favorites", new TableInfo.Column("favorites", "INTEGER", true, 0, (String) null, 1));
                hashMap4.put("shares", new TableInfo.Column("shares", "INTEGER", true, 0, (String) null, 1));
                hashMap4.put("titre", new TableInfo.Column("titre", "TEXT", false, 0, (String) null, 1));
                hashMap4.put("description", new TableInfo.Column("description", "TEXT", false, 0, (String) null, 1));
                hashMap4.put("date_creation", new TableInfo.Column("date_creation", "TEXT", false, 0, (String) null, 1));
                hashMap4.put("lien", new TableInfo.Column("lien", "TEXT", true, 0, (String) null, 1));
                hashMap4.put("local_file_name", new TableInfo.Column("local_file_name", "TEXT", false, 0, (String) null, 1));
                hashMap4.put("views", new TableInfo.Column("views", "TEXT", true, 0, (String) null, 1));
                hashMap4.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0, (String) null, 1));
                HashSet hashSet7 = new HashSet(0);
                HashSet hashSet8 = new HashSet(0);
                TableInfo tableInfo4 = new TableInfo("FAVORITE_MODELS", hashMap4, hashSet7, hashSet8);
                TableInfo read4 = TableInfo.read(supportSQLiteDatabase, "FAVORITE_MODELS");
                if (!tableInfo4.equals(read4)) {
                    return new RoomOpenHelper.ValidationResult(false, "FAVORITE_MODELS(com.seldelix.appmodes.data.databases.entities.FavoriteModelEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
                }
                HashMap<String, TableInfo.Column> hashMap5 = new HashMap<>(14);
                hashMap5.put("id", new TableInfo.Column("id", "INTEGER", false, 1, (String) null, 1));
                hashMap5.put("item_id", new TableInfo.Column("item_id", "INTEGER", true, 0, (String) null, 1));
                hashMap5.put("nb_reviews", new TableInfo.Column("nb_reviews", "INTEGER", true, 0, (String) null, 1));
                hashMap5.put("total_notes", new TableInfo.Column("total_notes", "INTEGER", true, 0, (String) null, 1));
                hashMap5.put("downloads", new TableInfo.Column("downloads", "INTEGER", true, 0, (String) null, 1));
                hashMap5.put("favorites", new TableInfo.Column("favorites", "INTEGER", true, 0, (String) null, 1));
                hashMap5.put("shares", new TableInfo.Column("shares", "INTEGER", true, 0, (String) null, 1));
                hashMap5.put("titre", new TableInfo.Column("titre", "TEXT", false, 0, (String) null, 1));
                hashMap5.put("description", new TableInfo.Column("description", "TEXT", false, 0, (String) null, 1));
                hashMap5.put("date_creation", new TableInfo.Column("date_creation", "TEXT", false, 0, (String) null, 1));
                hashMap5.put("lien", new TableInfo.Column("lien", "TEXT", true, 0, (String) null, 1));
                hashMap5.put("local_file_name", new TableInfo.Column("local_file_name", "TEXT", false, 0, (String) null, 1));
                hashMap5.put("views", new TableInfo.Column("views", "TEXT", true, 0, (String) null, 1));
                hashMap5.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0, (String) null, 1));
                HashSet hashSet9 = new HashSet(0);
                HashSet hashSet10 = new HashSet(0);
                TableInfo tableInfo5 = new TableInfo("REVIEW_MODELS", hashMap5, hashSet9, hashSet10);
                TableInfo read5 = TableInfo.read(supportSQLiteDatabase, "REVIEW_MODELS");
                if (!tableInfo5.equals(read5)) {
                    return new RoomOpenHelper.ValidationResult(false, "REVIEW_MODELS(com.seldelix.appmodes.data.databases.entities.ReviewModelEntity).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5);
                }
                // Reached only when all five tables matched their expected schema.
                return new RoomOpenHelper.ValidationResult(true, (String) null);
            }
        }, "ded17f2f9793225202818446d7c62e85", "654fc46349f56583dcd9ddec58cc5d61")).build());
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        // Opens the database, creating or migrating it if needed, before the transaction begins.
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All five DELETEs run in one transaction; if any of them throws,
            // setTransactionSuccessful is skipped and endTransaction in finally rolls every table
            // back. DELETE leaves the AUTOINCREMENT counters in sqlite_sequence untouched, so ids
            // keep rising. For example, after clearing a table whose highest id ever used was 40,
            // the next insert gets 41.
            super.beginTransaction();
            db.execSQL("DELETE FROM `SESSION_VIDEOS`");
            db.execSQL("DELETE FROM `FAVORITE_VIDEOS`");
            db.execSQL("DELETE FROM `SESSIONS_MODELS`");
            db.execSQL("DELETE FROM `FAVORITE_MODELS`");
            db.execSQL("DELETE FROM `REVIEW_MODELS`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Watches the five tables for writes so that registered observers, such as observable DAO
        // queries, are notified. The empty maps mean no shadow tables and no views. The names must
        // match the created tables exactly.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "SESSION_VIDEOS", "FAVORITE_VIDEOS", "SESSIONS_MODELS", "FAVORITE_MODELS", "REVIEW_MODELS");
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation reports; Room reads
        // this map when the database is initialised.
        HashMap hashMap = new HashMap();
        hashMap.put(ModelDao.class, ModelDaoImpl.getRequiredConverters());
        hashMap.put(VideoDao.class, VideoDaoImpl.getRequiredConverters());
        return hashMap;
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are declared.
        return new HashSet();
    }

    @Override
    public List getAutoMigrations(Map map) {
        // No auto-migrations exist, so the map argument is not read.
        return Arrays.asList(new Migration[0]);
    }

    // Double-checked lazy creation. The volatile fast path returns an existing DAO without
    // locking. Otherwise, the second check under this object's lock makes two racing threads
    // create only one ModelDaoImpl, and both return that same instance.
    @Override
    public ModelDao getModelDao() {
        ModelDao modelDao2;
        if (this.modelDao != null) {
            return this.modelDao;
        }
        synchronized (this) {
            if (this.modelDao == null) {
                this.modelDao = new ModelDaoImpl(this);
            }
            modelDao2 = this.modelDao;
        }
        return modelDao2;
    }

    // Same double-checked creation as getModelDao, guarding videoDao with the same lock on this
    // database object.
    @Override
    public VideoDao getVideoDao() {
        VideoDao videoDao2;
        if (this.videoDao != null) {
            return this.videoDao;
        }
        synchronized (this) {
            if (this.videoDao == null) {
                this.videoDao = new VideoDaoImpl(this);
            }
            videoDao2 = this.videoDao;
        }
        return videoDao2;
    }
}
