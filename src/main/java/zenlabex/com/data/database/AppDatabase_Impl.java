/*
 * Builds the SQLite open helper that creates the two tables at version 1, sets up change tracking
 * for them, clears them in one transaction, and creates each DAO once. Room calls createOpenHelper
 * and createInvalidationTracker while it initialises. The DAO getters then share this database.
 */
package zenlabex.com.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

import zenlabex.com.data.model.download.DownloadVideoDoa;
import zenlabex.com.data.model.download.DownloadVideoDoa_Impl;
import zenlabex.com.data.model.user.UserDao;
import zenlabex.com.data.model.user.UserDao_Impl;

/**
 * The database implementation that Room's runtime finds by name, written as Room's compiler writes
 * it (the build runs no annotation processor).
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile lets getUserDao read it without a lock and still see a fully built DAO.
   */
  private volatile UserDao _userDao;

  private volatile DownloadVideoDoa _downloadVideoDoa;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's 1 is the schema version. The two trailing strings are the identity hash and
    // the legacy hash, which RoomOpenHelper stores and compares on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names and order must match the insert and the by-name lookups in UserDao_Impl.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER NOT NULL, `cityId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `name` TEXT, `mobile` TEXT, `email` TEXT, `image_url` TEXT, `token` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_video_download` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoId` INTEGER NOT NULL, `url` TEXT NOT NULL, `fileName` TEXT NOT NULL, `title` TEXT NOT NULL, `status` TEXT NOT NULL, `downloadSize` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `downloadPresent` INTEGER NOT NULL)");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_video_download`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened handle for RoomDatabase and starts tracking changes to the tables
        // listed in createInvalidationTracker.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Any existing schema is accepted as valid, with no column check.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "zenlabex-1", "zenlabex-1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration makes the real helper; only the name and callback are set
    // here.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, only the two table names, so observers are told of
    // writes to User and tbl_video_download.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "User", "tbl_video_download");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed when the database was
    // built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `tbl_video_download`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint and a VACUUM shrink the file. VACUUM is
      // skipped while an outer transaction is still open, because SQLite can't vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDao getUserDao() {
    // Fast path without locking; the synchronized recheck below makes only one UserDao_Impl per
    // database.
    if (_userDao != null) {
      return _userDao;
    }
    synchronized (this) {
      if (_userDao == null) {
        _userDao = new UserDao_Impl(this);
      }
      return _userDao;
    }
  }

  @Override
  public DownloadVideoDoa getDownloadVideoDao() {
    // Same double-checked creation as getUserDao, for the download DAO.
    if (_downloadVideoDoa != null) {
      return _downloadVideoDoa;
    }
    synchronized (this) {
      if (_downloadVideoDoa == null) {
        _downloadVideoDoa = new DownloadVideoDoa_Impl(this);
      }
      return _downloadVideoDoa;
    }
  }
}
