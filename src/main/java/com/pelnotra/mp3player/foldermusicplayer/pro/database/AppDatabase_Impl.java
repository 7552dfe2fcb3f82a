package com.pelnotra.mp3player.foldermusicplayer.pro.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.annotation.processing.Generated;

@SuppressWarnings("unchecked")
@Generated("androidx.room.RoomProcessor")
public final class AppDatabase_Impl extends AppDatabase {
  private volatile MusicDao _musicDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `music_item` (`isPlaying` INTEGER, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `album_id` TEXT, `album` TEXT, `artist` TEXT, `date_added` INTEGER, `display_name` TEXT, `title` TEXT, `date_modified` INTEGER, `bookmark` INTEGER, `duration` INTEGER, `size` INTEGER, `album_img_uri` TEXT, `song_uri` TEXT, `song_media_uri_id` TEXT, `folder_name` TEXT, `play_list_name` TEXT, `is_favorite` INTEGER DEFAULT 0, `last_play_time` INTEGER DEFAULT 0, `no_of_song` TEXT DEFAULT '0', `is_video_file` INTEGER DEFAULT 0)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '24839ceb1e218bff83b12fe1e7f6ff76')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `music_item`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsMusicItem = new HashMap<String, TableInfo.Column>(22);
        _columnsMusicItem.put("isPlaying", new TableInfo.Column("isPlaying", "INTEGER", false, 0, null, 1));
        _columnsMusicItem.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsMusicItem.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsMusicItem.put("album_id", new TableInfo.Column("album_id", "TEXT", false, 0, null, 1));
        _columnsMusicItem.put("album", new TableInfo.Column("album", "TEXT", false, 0, null, 1));
        _columnsMusicItem.put("artist", new TableInfo.Column("artist", "TEXT", false, 0, null, 1));
        _columnsMusicItem.put("date_added", new TableInfo.Column("date_added", "INTEGER", false, 0, null, 1));
        _columnsMusicItem.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, 1));
        _columnsMusicItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsMusicItem.put("date_modified", new TableInfo.Column("date_modified", "INTEGER", false, 0, null, 1));
        _columnsMusicItem.put("bookmark", new TableInfo.Column("bookmark", "INTEGER", false, 0, null, 1));
        _columnsMusicItem.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
        _columnsMusicItem.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, 1));
        _columnsMusicItem.put("album_img_uri", new TableInfo.Column("album_img_uri", "TEXT", false, 0, null, 1));
        _columnsMusicItem.put("song_uri", new TableInfo.Column("song_uri", "TEXT", false, 0, null, 1));
        _columnsMusicItem.put("song_media_uri_id", new TableInfo.Column("song_media_uri_id", "TEXT", false, 0, null, 1));
        _columnsMusicItem.put("folder_name", new TableInfo.Column("folder_name", "TEXT", false, 0, null, 1));
        _columnsMusicItem.put("play_list_name", new TableInfo.Column("play_list_name", "TEXT", false, 0, null, 1));
        _columnsMusicItem.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", false, 0, "0", 1));
        _columnsMusicItem.put("last_play_time", new TableInfo.Column("last_play_time", "INTEGER", false, 0, "0", 1));
        _columnsMusicItem.put("no_of_song", new TableInfo.Column("no_of_song", "TEXT", false, 0, "'0'", 1));
        _columnsMusicItem.put("is_video_file", new TableInfo.Column("is_video_file", "INTEGER", false, 0, "0", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMusicItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMusicItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMusicItem = new TableInfo("music_item", _columnsMusicItem, _foreignKeysMusicItem, _indicesMusicItem);
        final TableInfo _existingMusicItem = TableInfo.read(_db, "music_item");
        if (!_infoMusicItem.equals(_existingMusicItem)) {
          return new RoomOpenHelper.ValidationResult(false, "music_item(com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem).\n"
                  + " Expected:\n" + _infoMusicItem + "\n"
                  + " Found:\n" + _existingMusicItem);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "24839ceb1e218bff83b12fe1e7f6ff76", "97b923438e7e345962aeccd04dcd404a");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "music_item");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `music_item`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MusicDao musicDao() {
    if (_musicDao != null) {
      return _musicDao;
    } else {
      synchronized(this) {
        if(_musicDao == null) {
          _musicDao = new MusicDao_Impl(this);
        }
        return _musicDao;
      }
    }
  }
}
