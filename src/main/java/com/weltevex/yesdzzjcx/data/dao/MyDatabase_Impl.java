/*
 * A concrete Room database that builds the SQLite open helper, tracks changes on the four tables,
 * clears them, and creates its two DAOs on first use. Opening goes through RoomOpenHelper, with a
 * MyDatabaseOpenDelegate that is handed this instance and checked against IDENTITY_HASH. The
 * public accessors for mCallbacks and mDatabase, and the public internalInitInvalidationTracker,
 * expose RoomDatabase's protected state to the delegate. Each DAO is built once under a
 * double-checked lock on this object.
 */
package com.weltevex.yesdzzjcx.data.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;

import app.db.IdPhotoDao;
import app.db.IdPhotoDaoImpl;
import app.db.MyDatabaseOpenDelegate;
import app.db.RecordDao;
import app.db.WordsDaoImpl;

/**
 * The MyDatabase that Room loads by name. It opens through MyDatabaseOpenDelegate, which sits in
 * another package, so the open hooks the delegate uses are public here.
 */
public final class MyDatabase_Impl extends MyDatabase {
  // Must equal the identity_hash that MyDatabaseOpenDelegate writes, or a reopen fails.
  private static final String IDENTITY_HASH = "3a9e65453bd88098278d2408148e9a97";

  private volatile RecordDao _recordDao;
  private volatile IdPhotoDao _idPhotoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The same hash serves as both the identity hash and the legacy hash, so a stored schema must
    // match it exactly.
    RoomOpenHelper callback = new RoomOpenHelper(config, new MyDatabaseOpenDelegate(this), IDENTITY_HASH, IDENTITY_HASH);
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(callback).build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These names must match the entity table names, because a write to a listed table notifies
    // that table's observers.
    return new InvalidationTracker(this, "city", "table_code", "table_photo", "table_words");
  }

  @Override
  public void clearAllTables() {
    // The call is refused on the main thread. All four deletes run in one transaction, so if any
    // delete fails, endTransaction rolls back and every table stays as it was.
    assertNotMainThread();
    SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
    beginTransaction();
    try {
      db.execSQL("DELETE FROM `city`");
      db.execSQL("DELETE FROM `table_code`");
      db.execSQL("DELETE FROM `table_photo`");
      db.execSQL("DELETE FROM `table_words`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  public List<? extends RoomDatabase.Callback> getMCallbacks() {
    return mCallbacks;
  }

  public SupportSQLiteDatabase getMDatabase() {
    return mDatabase;
  }

  public void setMDatabase(SupportSQLiteDatabase db) {
    mDatabase = db;
  }

  @Override
  public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
    super.internalInitInvalidationTracker(db);
  }

  @Override
  public RecordDao recordDao() {
    // The volatile field is checked once without the lock and again under it, so two threads
    // racing here never build two DAOs.
    if (_recordDao == null) {
      synchronized (this) {
        if (_recordDao == null) {
          _recordDao = new WordsDaoImpl(this);
        }
      }
    }
    return _recordDao;
  }

  @Override
  public IdPhotoDao idPhotoDao() {
    if (_idPhotoDao == null) {
      synchronized (this) {
        if (_idPhotoDao == null) {
          _idPhotoDao = new IdPhotoDaoImpl(this);
        }
      }
    }
    return _idPhotoDao;
  }
}
