package com.pelnotra.mp3player.foldermusicplayer.pro.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.annotation.processing.Generated;

import app.model.FolderItem;
import androidx.room.util.CursorUtil;

@Generated("androidx.room.RoomProcessor")
public final class MusicDao_Impl implements MusicDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<MusicItem> __insertionAdapterOfMusicItem;

    private final EntityDeletionOrUpdateAdapter<MusicItem> __deletionAdapterOfMusicItem;

    private final EntityDeletionOrUpdateAdapter<MusicItem> __updateAdapterOfMusicItem;

    private final SharedSQLiteStatement __preparedStmtOfUpdateRecentPlay;

    private final SharedSQLiteStatement __preparedStmtOfRemovePlaylist;

    private final SharedSQLiteStatement __preparedStmtOfDeleteMusicItem;

    private final SharedSQLiteStatement __preparedStmtOfDeleteVideoItem;

    public MusicDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMusicItem = new EntityInsertionAdapter<MusicItem>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `music_item` (`isPlaying`,`_id`,`id`,`album_id`,`album`,`artist`,`date_added`,`display_name`,`title`,`date_modified`,`bookmark`,`duration`,`size`,`album_img_uri`,`song_uri`,`song_media_uri_id`,`folder_name`,`play_list_name`,`is_favorite`,`last_play_time`,`no_of_song`,`is_video_file`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MusicItem value) {
                final Integer _tmp;
                if (value.isPlaying() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.isPlaying() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, _tmp);
                }
                stmt.bindLong(2, value.getIndexId());
                stmt.bindLong(3, value.getId());
                if (value.getAlbumId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAlbumId());
                }
                if (value.getAlbum() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAlbum());
                }
                if (value.getArtist() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getArtist());
                }
                if (value.getDateAdded() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getDateAdded());
                }
                if (value.getDisplayName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDisplayName());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getTitle());
                }
                if (value.getDateModified() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getDateModified());
                }
                if (value.getBookmark() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getBookmark());
                }
                if (value.getDuration() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getDuration());
                }
                if (value.getSize() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getSize());
                }
                if (value.getAlbumImgUri() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getAlbumImgUri());
                }
                if (value.getSongUri() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getSongUri());
                }
                if (value.getSongRealPath() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getSongRealPath());
                }
                if (value.getFolderName() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getFolderName());
                }
                if (value.getPlayListName() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getPlayListName());
                }
                if (value.isFavorite() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, value.isFavorite());
                }
                if (value.getLastPlayTime() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, value.getLastPlayTime());
                }
                if (value.getRowCount() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getRowCount());
                }
                if (value.isVideoFile() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, value.isVideoFile());
                }
            }
        };
        this.__deletionAdapterOfMusicItem = new EntityDeletionOrUpdateAdapter<MusicItem>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `music_item` WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MusicItem value) {
                stmt.bindLong(1, value.getIndexId());
            }
        };
        this.__updateAdapterOfMusicItem = new EntityDeletionOrUpdateAdapter<MusicItem>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `music_item` SET `isPlaying` = ?,`_id` = ?,`id` = ?,`album_id` = ?,`album` = ?,`artist` = ?,`date_added` = ?,`display_name` = ?,`title` = ?,`date_modified` = ?,`bookmark` = ?,`duration` = ?,`size` = ?,`album_img_uri` = ?,`song_uri` = ?,`song_media_uri_id` = ?,`folder_name` = ?,`play_list_name` = ?,`is_favorite` = ?,`last_play_time` = ?,`no_of_song` = ?,`is_video_file` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MusicItem value) {
                final Integer _tmp;
                if (value.isPlaying() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.isPlaying() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, _tmp);
                }
                stmt.bindLong(2, value.getIndexId());
                stmt.bindLong(3, value.getId());
                if (value.getAlbumId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAlbumId());
                }
                if (value.getAlbum() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAlbum());
                }
                if (value.getArtist() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getArtist());
                }
                if (value.getDateAdded() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getDateAdded());
                }
                if (value.getDisplayName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDisplayName());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getTitle());
                }
                if (value.getDateModified() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getDateModified());
                }
                if (value.getBookmark() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getBookmark());
                }
                if (value.getDuration() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getDuration());
                }
                if (value.getSize() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getSize());
                }
                if (value.getAlbumImgUri() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getAlbumImgUri());
                }
                if (value.getSongUri() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getSongUri());
                }
                if (value.getSongRealPath() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getSongRealPath());
                }
                if (value.getFolderName() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getFolderName());
                }
                if (value.getPlayListName() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getPlayListName());
                }
                if (value.isFavorite() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, value.isFavorite());
                }
                if (value.getLastPlayTime() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, value.getLastPlayTime());
                }
                if (value.getRowCount() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getRowCount());
                }
                if (value.isVideoFile() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, value.isVideoFile());
                }
                stmt.bindLong(23, value.getIndexId());
            }
        };
        this.__preparedStmtOfUpdateRecentPlay = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE music_item SET last_play_time = ? WHERE is_video_file==0 AND song_uri =?";
            }
        };
        this.__preparedStmtOfRemovePlaylist = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE music_item SET play_list_name = \"\" WHERE is_video_file==0 AND play_list_name =?";
            }
        };
        this.__preparedStmtOfDeleteMusicItem = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM music_item WHERE is_video_file==0";
            }
        };
        this.__preparedStmtOfDeleteVideoItem = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM music_item WHERE is_video_file==1";
            }
        };
    }

    @Override
    public void saveAllMusicItem(ArrayList<MusicItem> musicItems) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMusicItem.insert(musicItems);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void saveMusicItem(MusicItem... musicItems) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMusicItem.insert(musicItems);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteMusicItem(MusicItem... musicItems) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfMusicItem.handleMultiple(musicItems);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateMusicItem(MusicItem... musicItems) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfMusicItem.handleMultiple(musicItems);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateRecentPlay(long timeInMillis, String songUri) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecentPlay.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timeInMillis);
        _argIndex = 2;
        if (songUri == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, songUri);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateRecentPlay.release(_stmt);
        }
    }

    @Override
    public void removePlaylist(String playListName) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemovePlaylist.acquire();
        int _argIndex = 1;
        if (playListName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, playListName);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfRemovePlaylist.release(_stmt);
        }
    }

    @Override
    public void deleteMusicItem() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMusicItem.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteMusicItem.release(_stmt);
        }
    }

    @Override
    public void deleteVideoItem() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVideoItem.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteVideoItem.release(_stmt);
        }
    }

    @Override
    public LiveData<List<MusicItem>> getMusicItem() {
        final String _sql = "SELECT * FROM music_item WHERE is_video_file==0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"music_item"}, false, new Callable<List<MusicItem>>() {
            @Override
            public List<MusicItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
                    final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
                    final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
                    final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
                    final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
                    final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfAlbumImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "album_img_uri");
                    final int _cursorIndexOfSongUri = CursorUtil.getColumnIndexOrThrow(_cursor, "song_uri");
                    final int _cursorIndexOfSongRealPath = CursorUtil.getColumnIndexOrThrow(_cursor, "song_media_uri_id");
                    final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
                    final int _cursorIndexOfPlayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "play_list_name");
                    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
                    final int _cursorIndexOfLastPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_time");
                    final int _cursorIndexOfRowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_song");
                    final int _cursorIndexOfIsVideoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "is_video_file");
                    final List<MusicItem> _result = new ArrayList<MusicItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MusicItem _item;
                        final long _tmpIndexId;
                        _tmpIndexId = _cursor.getLong(_cursorIndexOfIndexId);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpAlbumId;
                        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
                            _tmpAlbumId = null;
                        } else {
                            _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                        }
                        final String _tmpAlbum;
                        if (_cursor.isNull(_cursorIndexOfAlbum)) {
                            _tmpAlbum = null;
                        } else {
                            _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
                        }
                        final String _tmpArtist;
                        if (_cursor.isNull(_cursorIndexOfArtist)) {
                            _tmpArtist = null;
                        } else {
                            _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                        }
                        final Long _tmpDateAdded;
                        if (_cursor.isNull(_cursorIndexOfDateAdded)) {
                            _tmpDateAdded = null;
                        } else {
                            _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
                        }
                        final String _tmpDisplayName;
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final Long _tmpDateModified;
                        if (_cursor.isNull(_cursorIndexOfDateModified)) {
                            _tmpDateModified = null;
                        } else {
                            _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
                        }
                        final Long _tmpBookmark;
                        if (_cursor.isNull(_cursorIndexOfBookmark)) {
                            _tmpBookmark = null;
                        } else {
                            _tmpBookmark = _cursor.getLong(_cursorIndexOfBookmark);
                        }
                        final Long _tmpDuration;
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _tmpDuration = null;
                        } else {
                            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                        }
                        final Long _tmpSize;
                        if (_cursor.isNull(_cursorIndexOfSize)) {
                            _tmpSize = null;
                        } else {
                            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                        }
                        final String _tmpAlbumImgUri;
                        if (_cursor.isNull(_cursorIndexOfAlbumImgUri)) {
                            _tmpAlbumImgUri = null;
                        } else {
                            _tmpAlbumImgUri = _cursor.getString(_cursorIndexOfAlbumImgUri);
                        }
                        final String _tmpSongUri;
                        if (_cursor.isNull(_cursorIndexOfSongUri)) {
                            _tmpSongUri = null;
                        } else {
                            _tmpSongUri = _cursor.getString(_cursorIndexOfSongUri);
                        }
                        final String _tmpSongRealPath;
                        if (_cursor.isNull(_cursorIndexOfSongRealPath)) {
                            _tmpSongRealPath = null;
                        } else {
                            _tmpSongRealPath = _cursor.getString(_cursorIndexOfSongRealPath);
                        }
                        final String _tmpFolderName;
                        if (_cursor.isNull(_cursorIndexOfFolderName)) {
                            _tmpFolderName = null;
                        } else {
                            _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                        }
                        final String _tmpPlayListName;
                        if (_cursor.isNull(_cursorIndexOfPlayListName)) {
                            _tmpPlayListName = null;
                        } else {
                            _tmpPlayListName = _cursor.getString(_cursorIndexOfPlayListName);
                        }
                        final Integer _tmpIsFavorite;
                        if (_cursor.isNull(_cursorIndexOfFavorite)) {
                            _tmpIsFavorite = null;
                        } else {
                            _tmpIsFavorite = _cursor.getInt(_cursorIndexOfFavorite);
                        }
                        final Long _tmpLastPlayTime;
                        if (_cursor.isNull(_cursorIndexOfLastPlayTime)) {
                            _tmpLastPlayTime = null;
                        } else {
                            _tmpLastPlayTime = _cursor.getLong(_cursorIndexOfLastPlayTime);
                        }
                        final String _tmpRowCount;
                        if (_cursor.isNull(_cursorIndexOfRowCount)) {
                            _tmpRowCount = null;
                        } else {
                            _tmpRowCount = _cursor.getString(_cursorIndexOfRowCount);
                        }
                        final Integer _tmpIsVideoFile;
                        if (_cursor.isNull(_cursorIndexOfIsVideoFile)) {
                            _tmpIsVideoFile = null;
                        } else {
                            _tmpIsVideoFile = _cursor.getInt(_cursorIndexOfIsVideoFile);
                        }
                        _item = new MusicItem(_tmpIndexId,_tmpId,_tmpAlbumId,_tmpAlbum,_tmpArtist,_tmpDateAdded,_tmpDisplayName,_tmpTitle,_tmpDateModified,_tmpBookmark,_tmpDuration,_tmpSize,_tmpAlbumImgUri,_tmpSongUri,_tmpSongRealPath,_tmpFolderName,_tmpPlayListName,_tmpIsFavorite,_tmpLastPlayTime,_tmpRowCount,_tmpIsVideoFile);
                        final Integer _tmpIsPlaying;
                        if (_cursor.isNull(_cursorIndexOfIsPlaying)) {
                            _tmpIsPlaying = null;
                        } else {
                            _tmpIsPlaying = _cursor.getInt(_cursorIndexOfIsPlaying);
                        }
                        final Boolean _tmpIsPlaying_1;
                        final Integer _tmp;
                        _tmp = _tmpIsPlaying;
                        if (_tmp == null) {
                            _tmpIsPlaying_1 = null;
                        } else {
                            _tmpIsPlaying_1 = _tmp != 0;
                        }
                        _item.setPlaying(_tmpIsPlaying_1);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<MusicItem> getMusicItemWithoutObserve() {
        final String _sql = "SELECT * FROM music_item WHERE is_video_file==0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
            final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
            final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
            final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
            final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
            final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfAlbumImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "album_img_uri");
            final int _cursorIndexOfSongUri = CursorUtil.getColumnIndexOrThrow(_cursor, "song_uri");
            final int _cursorIndexOfSongRealPath = CursorUtil.getColumnIndexOrThrow(_cursor, "song_media_uri_id");
            final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
            final int _cursorIndexOfPlayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "play_list_name");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
            final int _cursorIndexOfLastPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_time");
            final int _cursorIndexOfRowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_song");
            final int _cursorIndexOfIsVideoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "is_video_file");
            final List<MusicItem> _result = new ArrayList<MusicItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MusicItem _item;
                final long _tmpIndexId;
                _tmpIndexId = _cursor.getLong(_cursorIndexOfIndexId);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpAlbumId;
                if (_cursor.isNull(_cursorIndexOfAlbumId)) {
                    _tmpAlbumId = null;
                } else {
                    _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                }
                final String _tmpAlbum;
                if (_cursor.isNull(_cursorIndexOfAlbum)) {
                    _tmpAlbum = null;
                } else {
                    _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
                }
                final String _tmpArtist;
                if (_cursor.isNull(_cursorIndexOfArtist)) {
                    _tmpArtist = null;
                } else {
                    _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                }
                final Long _tmpDateAdded;
                if (_cursor.isNull(_cursorIndexOfDateAdded)) {
                    _tmpDateAdded = null;
                } else {
                    _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
                }
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                    _tmpDisplayName = null;
                } else {
                    _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final Long _tmpDateModified;
                if (_cursor.isNull(_cursorIndexOfDateModified)) {
                    _tmpDateModified = null;
                } else {
                    _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
                }
                final Long _tmpBookmark;
                if (_cursor.isNull(_cursorIndexOfBookmark)) {
                    _tmpBookmark = null;
                } else {
                    _tmpBookmark = _cursor.getLong(_cursorIndexOfBookmark);
                }
                final Long _tmpDuration;
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                }
                final Long _tmpSize;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                    _tmpSize = null;
                } else {
                    _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                }
                final String _tmpAlbumImgUri;
                if (_cursor.isNull(_cursorIndexOfAlbumImgUri)) {
                    _tmpAlbumImgUri = null;
                } else {
                    _tmpAlbumImgUri = _cursor.getString(_cursorIndexOfAlbumImgUri);
                }
                final String _tmpSongUri;
                if (_cursor.isNull(_cursorIndexOfSongUri)) {
                    _tmpSongUri = null;
                } else {
                    _tmpSongUri = _cursor.getString(_cursorIndexOfSongUri);
                }
                final String _tmpSongRealPath;
                if (_cursor.isNull(_cursorIndexOfSongRealPath)) {
                    _tmpSongRealPath = null;
                } else {
                    _tmpSongRealPath = _cursor.getString(_cursorIndexOfSongRealPath);
                }
                final String _tmpFolderName;
                if (_cursor.isNull(_cursorIndexOfFolderName)) {
                    _tmpFolderName = null;
                } else {
                    _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                }
                final String _tmpPlayListName;
                if (_cursor.isNull(_cursorIndexOfPlayListName)) {
                    _tmpPlayListName = null;
                } else {
                    _tmpPlayListName = _cursor.getString(_cursorIndexOfPlayListName);
                }
                final Integer _tmpIsFavorite;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                    _tmpIsFavorite = null;
                } else {
                    _tmpIsFavorite = _cursor.getInt(_cursorIndexOfFavorite);
                }
                final Long _tmpLastPlayTime;
                if (_cursor.isNull(_cursorIndexOfLastPlayTime)) {
                    _tmpLastPlayTime = null;
                } else {
                    _tmpLastPlayTime = _cursor.getLong(_cursorIndexOfLastPlayTime);
                }
                final String _tmpRowCount;
                if (_cursor.isNull(_cursorIndexOfRowCount)) {
                    _tmpRowCount = null;
                } else {
                    _tmpRowCount = _cursor.getString(_cursorIndexOfRowCount);
                }
                final Integer _tmpIsVideoFile;
                if (_cursor.isNull(_cursorIndexOfIsVideoFile)) {
                    _tmpIsVideoFile = null;
                } else {
                    _tmpIsVideoFile = _cursor.getInt(_cursorIndexOfIsVideoFile);
                }
                _item = new MusicItem(_tmpIndexId,_tmpId,_tmpAlbumId,_tmpAlbum,_tmpArtist,_tmpDateAdded,_tmpDisplayName,_tmpTitle,_tmpDateModified,_tmpBookmark,_tmpDuration,_tmpSize,_tmpAlbumImgUri,_tmpSongUri,_tmpSongRealPath,_tmpFolderName,_tmpPlayListName,_tmpIsFavorite,_tmpLastPlayTime,_tmpRowCount,_tmpIsVideoFile);
                final Integer _tmpIsPlaying;
                if (_cursor.isNull(_cursorIndexOfIsPlaying)) {
                    _tmpIsPlaying = null;
                } else {
                    _tmpIsPlaying = _cursor.getInt(_cursorIndexOfIsPlaying);
                }
                final Boolean _tmpIsPlaying_1;
                final Integer _tmp;
                _tmp = _tmpIsPlaying;
                if (_tmp == null) {
                    _tmpIsPlaying_1 = null;
                } else {
                    _tmpIsPlaying_1 = _tmp != 0;
                }
                _item.setPlaying(_tmpIsPlaying_1);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<FolderItem>> getPlaylistNameList() {
        final String _sql = "SELECT id,play_list_name,album_id,album_img_uri,song_media_uri_id, count(*) as no_of_song FROM music_item WHERE is_video_file==0 AND  play_list_name  IS NOT NULL AND play_list_name!= \"\" GROUP BY play_list_name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"music_item"}, false, new Callable<List<FolderItem>>() {
            @Override
            public List<FolderItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "play_list_name");
                    final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
                    final int _cursorIndexOfAlbumImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "album_img_uri");
                    final int _cursorIndexOfSongMediaUriId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_media_uri_id");
                    final List<FolderItem> _result = new ArrayList<FolderItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FolderItem _item;
                        final String _tmpAlbumId;
                        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
                            _tmpAlbumId = null;
                        } else {
                            _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                        }
                        final String _tmpAlbumImgUri;
                        if (_cursor.isNull(_cursorIndexOfAlbumImgUri)) {
                            _tmpAlbumImgUri = null;
                        } else {
                            _tmpAlbumImgUri = _cursor.getString(_cursorIndexOfAlbumImgUri);
                        }
                        final String _tmpSongMediaPath;
                        if (_cursor.isNull(_cursorIndexOfSongMediaUriId)) {
                            _tmpSongMediaPath = null;
                        } else {
                            _tmpSongMediaPath = _cursor.getString(_cursorIndexOfSongMediaUriId);
                        }
                        _item = new FolderItem(null,_tmpAlbumId,_tmpAlbumImgUri,_tmpSongMediaPath,null);
                        final String _tmpFolderPath;
                        _tmpFolderPath = _cursor.getString(_cursorIndexOfFolderName);
                        _item.setFolderPath(_tmpFolderPath);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<FolderItem> getPlaylistNameListWithoutObserver() {
        final String _sql = "SELECT id,play_list_name,album_id,album_img_uri,song_media_uri_id, count(*) as no_of_song FROM music_item WHERE is_video_file==0 AND  play_list_name  IS NOT NULL AND play_list_name!= \"\" GROUP BY play_list_name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "play_list_name");
            final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
            final int _cursorIndexOfAlbumImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "album_img_uri");
            final int _cursorIndexOfSongMediaUriId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_media_uri_id");
            final List<FolderItem> _result = new ArrayList<FolderItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FolderItem _item;
                final String _tmpAlbumId;
                if (_cursor.isNull(_cursorIndexOfAlbumId)) {
                    _tmpAlbumId = null;
                } else {
                    _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                }
                final String _tmpAlbumImgUri;
                if (_cursor.isNull(_cursorIndexOfAlbumImgUri)) {
                    _tmpAlbumImgUri = null;
                } else {
                    _tmpAlbumImgUri = _cursor.getString(_cursorIndexOfAlbumImgUri);
                }
                final String _tmpSongMediaPath;
                if (_cursor.isNull(_cursorIndexOfSongMediaUriId)) {
                    _tmpSongMediaPath = null;
                } else {
                    _tmpSongMediaPath = _cursor.getString(_cursorIndexOfSongMediaUriId);
                }
                _item = new FolderItem(null,_tmpAlbumId,_tmpAlbumImgUri,_tmpSongMediaPath,null);
                final String _tmpFolderPath;
                _tmpFolderPath = _cursor.getString(_cursorIndexOfFolderName);
                _item.setFolderPath(_tmpFolderPath);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<FolderItem>> getFoldersItem() {
        final String _sql = "SELECT folder_name,album_id, album_img_uri,song_media_uri_id, COUNT(*) AS noOfSong FROM music_item WHERE is_video_file==0 GROUP BY folder_name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"music_item"}, false, new Callable<List<FolderItem>>() {
            @Override
            public List<FolderItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
                    final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
                    final int _cursorIndexOfAlbumImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "album_img_uri");
                    final int _cursorIndexOfSongMediaUriId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_media_uri_id");
                    final int _cursorIndexOfNoOfSong = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfSong");
                    final List<FolderItem> _result = new ArrayList<FolderItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FolderItem _item;
                        final String _tmpFolderName;
                        if (_cursor.isNull(_cursorIndexOfFolderName)) {
                            _tmpFolderName = null;
                        } else {
                            _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                        }
                        final String _tmpAlbumId;
                        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
                            _tmpAlbumId = null;
                        } else {
                            _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                        }
                        final String _tmpAlbumImgUri;
                        if (_cursor.isNull(_cursorIndexOfAlbumImgUri)) {
                            _tmpAlbumImgUri = null;
                        } else {
                            _tmpAlbumImgUri = _cursor.getString(_cursorIndexOfAlbumImgUri);
                        }
                        final String _tmpSongMediaPath;
                        if (_cursor.isNull(_cursorIndexOfSongMediaUriId)) {
                            _tmpSongMediaPath = null;
                        } else {
                            _tmpSongMediaPath = _cursor.getString(_cursorIndexOfSongMediaUriId);
                        }
                        final String _tmpNoOfSong;
                        if (_cursor.isNull(_cursorIndexOfNoOfSong)) {
                            _tmpNoOfSong = null;
                        } else {
                            _tmpNoOfSong = _cursor.getString(_cursorIndexOfNoOfSong);
                        }
                        _item = new FolderItem(_tmpFolderName,_tmpAlbumId,_tmpAlbumImgUri,_tmpSongMediaPath,_tmpNoOfSong);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<FolderItem> getFoldersItemWithoutObserver() {
        final String _sql = "SELECT folder_name,album_id, album_img_uri,song_media_uri_id, COUNT(*) AS noOfSong FROM music_item WHERE is_video_file==0 GROUP BY folder_name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
            final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
            final int _cursorIndexOfAlbumImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "album_img_uri");
            final int _cursorIndexOfSongMediaUriId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_media_uri_id");
            final int _cursorIndexOfNoOfSong = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfSong");
            final List<FolderItem> _result = new ArrayList<FolderItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FolderItem _item;
                final String _tmpFolderName;
                if (_cursor.isNull(_cursorIndexOfFolderName)) {
                    _tmpFolderName = null;
                } else {
                    _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                }
                final String _tmpAlbumId;
                if (_cursor.isNull(_cursorIndexOfAlbumId)) {
                    _tmpAlbumId = null;
                } else {
                    _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                }
                final String _tmpAlbumImgUri;
                if (_cursor.isNull(_cursorIndexOfAlbumImgUri)) {
                    _tmpAlbumImgUri = null;
                } else {
                    _tmpAlbumImgUri = _cursor.getString(_cursorIndexOfAlbumImgUri);
                }
                final String _tmpSongMediaPath;
                if (_cursor.isNull(_cursorIndexOfSongMediaUriId)) {
                    _tmpSongMediaPath = null;
                } else {
                    _tmpSongMediaPath = _cursor.getString(_cursorIndexOfSongMediaUriId);
                }
                final String _tmpNoOfSong;
                if (_cursor.isNull(_cursorIndexOfNoOfSong)) {
                    _tmpNoOfSong = null;
                } else {
                    _tmpNoOfSong = _cursor.getString(_cursorIndexOfNoOfSong);
                }
                _item = new FolderItem(_tmpFolderName,_tmpAlbumId,_tmpAlbumImgUri,_tmpSongMediaPath,_tmpNoOfSong);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<FolderItem>> getAlbumsItem() {
        final String _sql = "SELECT album as folder_name,album_id, album_img_uri,song_media_uri_id, COUNT(*) AS noOfSong FROM music_item WHERE is_video_file==0 GROUP BY album_id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"music_item"}, false, new Callable<List<FolderItem>>() {
            @Override
            public List<FolderItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
                    final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
                    final int _cursorIndexOfAlbumImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "album_img_uri");
                    final int _cursorIndexOfSongMediaUriId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_media_uri_id");
                    final int _cursorIndexOfNoOfSong = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfSong");
                    final List<FolderItem> _result = new ArrayList<FolderItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FolderItem _item;
                        final String _tmpFolderName;
                        if (_cursor.isNull(_cursorIndexOfFolderName)) {
                            _tmpFolderName = null;
                        } else {
                            _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                        }
                        final String _tmpAlbumId;
                        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
                            _tmpAlbumId = null;
                        } else {
                            _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                        }
                        final String _tmpAlbumImgUri;
                        if (_cursor.isNull(_cursorIndexOfAlbumImgUri)) {
                            _tmpAlbumImgUri = null;
                        } else {
                            _tmpAlbumImgUri = _cursor.getString(_cursorIndexOfAlbumImgUri);
                        }
                        final String _tmpSongMediaPath;
                        if (_cursor.isNull(_cursorIndexOfSongMediaUriId)) {
                            _tmpSongMediaPath = null;
                        } else {
                            _tmpSongMediaPath = _cursor.getString(_cursorIndexOfSongMediaUriId);
                        }
                        final String _tmpNoOfSong;
                        if (_cursor.isNull(_cursorIndexOfNoOfSong)) {
                            _tmpNoOfSong = null;
                        } else {
                            _tmpNoOfSong = _cursor.getString(_cursorIndexOfNoOfSong);
                        }
                        _item = new FolderItem(_tmpFolderName,_tmpAlbumId,_tmpAlbumImgUri,_tmpSongMediaPath,_tmpNoOfSong);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<FolderItem> getAlbumsItemWithoutObserver() {
        final String _sql = "SELECT album as folder_name,album_id, album_img_uri,song_media_uri_id, COUNT(*) AS noOfSong FROM music_item WHERE is_video_file==0 GROUP BY album_id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
            final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
            final int _cursorIndexOfAlbumImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "album_img_uri");
            final int _cursorIndexOfSongMediaUriId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_media_uri_id");
            final int _cursorIndexOfNoOfSong = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfSong");
            final List<FolderItem> _result = new ArrayList<FolderItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FolderItem _item;
                final String _tmpFolderName;
                if (_cursor.isNull(_cursorIndexOfFolderName)) {
                    _tmpFolderName = null;
                } else {
                    _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                }
                final String _tmpAlbumId;
                if (_cursor.isNull(_cursorIndexOfAlbumId)) {
                    _tmpAlbumId = null;
                } else {
                    _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                }
                final String _tmpAlbumImgUri;
                if (_cursor.isNull(_cursorIndexOfAlbumImgUri)) {
                    _tmpAlbumImgUri = null;
                } else {
                    _tmpAlbumImgUri = _cursor.getString(_cursorIndexOfAlbumImgUri);
                }
                final String _tmpSongMediaPath;
                if (_cursor.isNull(_cursorIndexOfSongMediaUriId)) {
                    _tmpSongMediaPath = null;
                } else {
                    _tmpSongMediaPath = _cursor.getString(_cursorIndexOfSongMediaUriId);
                }
                final String _tmpNoOfSong;
                if (_cursor.isNull(_cursorIndexOfNoOfSong)) {
                    _tmpNoOfSong = null;
                } else {
                    _tmpNoOfSong = _cursor.getString(_cursorIndexOfNoOfSong);
                }
                _item = new FolderItem(_tmpFolderName,_tmpAlbumId,_tmpAlbumImgUri,_tmpSongMediaPath,_tmpNoOfSong);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<MusicItem>> getFolderSongs(String folderName) {
        final String _sql = "SELECT * FROM music_item WHERE is_video_file==0 AND folder_name =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (folderName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, folderName);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"music_item"}, false, new Callable<List<MusicItem>>() {
            @Override
            public List<MusicItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
                    final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
                    final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
                    final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
                    final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
                    final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfAlbumImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "album_img_uri");
                    final int _cursorIndexOfSongUri = CursorUtil.getColumnIndexOrThrow(_cursor, "song_uri");
                    final int _cursorIndexOfSongRealPath = CursorUtil.getColumnIndexOrThrow(_cursor, "song_media_uri_id");
                    final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
                    final int _cursorIndexOfPlayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "play_list_name");
                    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
                    final int _cursorIndexOfLastPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_time");
                    final int _cursorIndexOfRowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_song");
                    final int _cursorIndexOfIsVideoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "is_video_file");
                    final List<MusicItem> _result = new ArrayList<MusicItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MusicItem _item;
                        final long _tmpIndexId;
                        _tmpIndexId = _cursor.getLong(_cursorIndexOfIndexId);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpAlbumId;
                        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
                            _tmpAlbumId = null;
                        } else {
                            _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                        }
                        final String _tmpAlbum;
                        if (_cursor.isNull(_cursorIndexOfAlbum)) {
                            _tmpAlbum = null;
                        } else {
                            _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
                        }
                        final String _tmpArtist;
                        if (_cursor.isNull(_cursorIndexOfArtist)) {
                            _tmpArtist = null;
                        } else {
                            _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                        }
                        final Long _tmpDateAdded;
                        if (_cursor.isNull(_cursorIndexOfDateAdded)) {
                            _tmpDateAdded = null;
                        } else {
                            _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
                        }
                        final String _tmpDisplayName;
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final Long _tmpDateModified;
                        if (_cursor.isNull(_cursorIndexOfDateModified)) {
                            _tmpDateModified = null;
                        } else {
                            _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
                        }
                        final Long _tmpBookmark;
                        if (_cursor.isNull(_cursorIndexOfBookmark)) {
                            _tmpBookmark = null;
                        } else {
                            _tmpBookmark = _cursor.getLong(_cursorIndexOfBookmark);
                        }
                        final Long _tmpDuration;
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _tmpDuration = null;
                        } else {
                            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                        }
                        final Long _tmpSize;
                        if (_cursor.isNull(_cursorIndexOfSize)) {
                            _tmpSize = null;
                        } else {
                            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                        }
                        final String _tmpAlbumImgUri;
                        if (_cursor.isNull(_cursorIndexOfAlbumImgUri)) {
                            _tmpAlbumImgUri = null;
                        } else {
                            _tmpAlbumImgUri = _cursor.getString(_cursorIndexOfAlbumImgUri);
                        }
                        final String _tmpSongUri;
                        if (_cursor.isNull(_cursorIndexOfSongUri)) {
                            _tmpSongUri = null;
                        } else {
                            _tmpSongUri = _cursor.getString(_cursorIndexOfSongUri);
                        }
                        final String _tmpSongRealPath;
                        if (_cursor.isNull(_cursorIndexOfSongRealPath)) {
                            _tmpSongRealPath = null;
                        } else {
                            _tmpSongRealPath = _cursor.getString(_cursorIndexOfSongRealPath);
                        }
                        final String _tmpFolderName;
                        if (_cursor.isNull(_cursorIndexOfFolderName)) {
                            _tmpFolderName = null;
                        } else {
                            _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                        }
                        final String _tmpPlayListName;
                        if (_cursor.isNull(_cursorIndexOfPlayListName)) {
                            _tmpPlayListName = null;
                        } else {
                            _tmpPlayListName = _cursor.getString(_cursorIndexOfPlayListName);
                        }
                        final Integer _tmpIsFavorite;
                        if (_cursor.isNull(_cursorIndexOfFavorite)) {
                            _tmpIsFavorite = null;
                        } else {
                            _tmpIsFavorite = _cursor.getInt(_cursorIndexOfFavorite);
                        }
                        final Long _tmpLastPlayTime;
                        if (_cursor.isNull(_cursorIndexOfLastPlayTime)) {
                            _tmpLastPlayTime = null;
                        } else {
                            _tmpLastPlayTime = _cursor.getLong(_cursorIndexOfLastPlayTime);
                        }
                        final String _tmpRowCount;
                        if (_cursor.isNull(_cursorIndexOfRowCount)) {
                            _tmpRowCount = null;
                        } else {
                            _tmpRowCount = _cursor.getString(_cursorIndexOfRowCount);
                        }
                        final Integer _tmpIsVideoFile;
                        if (_cursor.isNull(_cursorIndexOfIsVideoFile)) {
                            _tmpIsVideoFile = null;
                        } else {
                            _tmpIsVideoFile = _cursor.getInt(_cursorIndexOfIsVideoFile);
                        }
                        _item = new MusicItem(_tmpIndexId,_tmpId,_tmpAlbumId,_tmpAlbum,_tmpArtist,_tmpDateAdded,_tmpDisplayName,_tmpTitle,_tmpDateModified,_tmpBookmark,_tmpDuration,_tmpSize,_tmpAlbumImgUri,_tmpSongUri,_tmpSongRealPath,_tmpFolderName,_tmpPlayListName,_tmpIsFavorite,_tmpLastPlayTime,_tmpRowCount,_tmpIsVideoFile);
                        final Integer _tmpIsPlaying;
                        if (_cursor.isNull(_cursorIndexOfIsPlaying)) {
                            _tmpIsPlaying = null;
                        } else {
                            _tmpIsPlaying = _cursor.getInt(_cursorIndexOfIsPlaying);
                        }
                        final Boolean _tmpIsPlaying_1;
                        final Integer _tmp;
                        _tmp = _tmpIsPlaying;
                        if (_tmp == null) {
                            _tmpIsPlaying_1 = null;
                        } else {
                            _tmpIsPlaying_1 = _tmp != 0;
                        }
                        _item.setPlaying(_tmpIsPlaying_1);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<MusicItem> getFolderSongsWithoutObserver(String folderName) {
        final String _sql = "SELECT * FROM music_item WHERE is_video_file==0 AND folder_name =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (folderName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, folderName);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
            final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
            final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
            final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
            final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
            final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfAlbumImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "album_img_uri");
            final int _cursorIndexOfSongUri = CursorUtil.getColumnIndexOrThrow(_cursor, "song_uri");
            final int _cursorIndexOfSongRealPath = CursorUtil.getColumnIndexOrThrow(_cursor, "song_media_uri_id");
            final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
            final int _cursorIndexOfPlayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "play_list_name");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
            final int _cursorIndexOfLastPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_time");
            final int _cursorIndexOfRowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_song");
            final int _cursorIndexOfIsVideoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "is_video_file");
            final List<MusicItem> _result = new ArrayList<MusicItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MusicItem _item;
                final long _tmpIndexId;
                _tmpIndexId = _cursor.getLong(_cursorIndexOfIndexId);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpAlbumId;
                if (_cursor.isNull(_cursorIndexOfAlbumId)) {
                    _tmpAlbumId = null;
                } else {
                    _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                }
                final String _tmpAlbum;
                if (_cursor.isNull(_cursorIndexOfAlbum)) {
                    _tmpAlbum = null;
                } else {
                    _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
                }
                final String _tmpArtist;
                if (_cursor.isNull(_cursorIndexOfArtist)) {
                    _tmpArtist = null;
                } else {
                    _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                }
                final Long _tmpDateAdded;
                if (_cursor.isNull(_cursorIndexOfDateAdded)) {
                    _tmpDateAdded = null;
                } else {
                    _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
                }
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                    _tmpDisplayName = null;
                } else {
                    _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final Long _tmpDateModified;
                if (_cursor.isNull(_cursorIndexOfDateModified)) {
                    _tmpDateModified = null;
                } else {
                    _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
                }
                final Long _tmpBookmark;
                if (_cursor.isNull(_cursorIndexOfBookmark)) {
                    _tmpBookmark = null;
                } else {
                    _tmpBookmark = _cursor.getLong(_cursorIndexOfBookmark);
                }
                final Long _tmpDuration;
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                }
                final Long _tmpSize;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                    _tmpSize = null;
                } else {
                    _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                }
                final String _tmpAlbumImgUri;
                if (_cursor.isNull(_cursorIndexOfAlbumImgUri)) {
                    _tmpAlbumImgUri = null;
                } else {
                    _tmpAlbumImgUri = _cursor.getString(_cursorIndexOfAlbumImgUri);
                }
                final String _tmpSongUri;
                if (_cursor.isNull(_cursorIndexOfSongUri)) {
                    _tmpSongUri = null;
                } else {
                    _tmpSongUri = _cursor.getString(_cursorIndexOfSongUri);
                }
                final String _tmpSongRealPath;
                if (_cursor.isNull(_cursorIndexOfSongRealPath)) {
                    _tmpSongRealPath = null;
                } else {
                    _tmpSongRealPath = _cursor.getString(_cursorIndexOfSongRealPath);
                }
                final String _tmpFolderName;
                if (_cursor.isNull(_cursorIndexOfFolderName)) {
                    _tmpFolderName = null;
                } else {
                    _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                }
                final String _tmpPlayListName;
                if (_cursor.isNull(_cursorIndexOfPlayListName)) {
                    _tmpPlayListName = null;
                } else {
                    _tmpPlayListName = _cursor.getString(_cursorIndexOfPlayListName);
                }
                final Integer _tmpIsFavorite;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                    _tmpIsFavorite = null;
                } else {
                    _tmpIsFavorite = _cursor.getInt(_cursorIndexOfFavorite);
                }
                final Long _tmpLastPlayTime;
                if (_cursor.isNull(_cursorIndexOfLastPlayTime)) {
                    _tmpLastPlayTime = null;
                } else {
                    _tmpLastPlayTime = _cursor.getLong(_cursorIndexOfLastPlayTime);
                }
                final String _tmpRowCount;
                if (_cursor.isNull(_cursorIndexOfRowCount)) {
                    _tmpRowCount = null;
                } else {
                    _tmpRowCount = _cursor.getString(_cursorIndexOfRowCount);
                }
                final Integer _tmpIsVideoFile;
                if (_cursor.isNull(_cursorIndexOfIsVideoFile)) {
                    _tmpIsVideoFile = null;
                } else {
                    _tmpIsVideoFile = _cursor.getInt(_cursorIndexOfIsVideoFile);
                }
                _item = new MusicItem(_tmpIndexId,_tmpId,_tmpAlbumId,_tmpAlbum,_tmpArtist,_tmpDateAdded,_tmpDisplayName,_tmpTitle,_tmpDateModified,_tmpBookmark,_tmpDuration,_tmpSize,_tmpAlbumImgUri,_tmpSongUri,_tmpSongRealPath,_tmpFolderName,_tmpPlayListName,_tmpIsFavorite,_tmpLastPlayTime,_tmpRowCount,_tmpIsVideoFile);
                final Integer _tmpIsPlaying;
                if (_cursor.isNull(_cursorIndexOfIsPlaying)) {
                    _tmpIsPlaying = null;
                } else {
                    _tmpIsPlaying = _cursor.getInt(_cursorIndexOfIsPlaying);
                }
                final Boolean _tmpIsPlaying_1;
                final Integer _tmp;
                _tmp = _tmpIsPlaying;
                if (_tmp == null) {
                    _tmpIsPlaying_1 = null;
                } else {
                    _tmpIsPlaying_1 = _tmp != 0;
                }
                _item.setPlaying(_tmpIsPlaying_1);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<MusicItem>> getAlbumSongs(String albumId) {
        final String _sql = "SELECT * FROM music_item WHERE is_video_file==0 AND album_id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (albumId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, albumId);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"music_item"}, false, new Callable<List<MusicItem>>() {
            @Override
            public List<MusicItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
                    final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
                    final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
                    final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
                    final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
                    final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfAlbumImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "album_img_uri");
                    final int _cursorIndexOfSongUri = CursorUtil.getColumnIndexOrThrow(_cursor, "song_uri");
                    final int _cursorIndexOfSongRealPath = CursorUtil.getColumnIndexOrThrow(_cursor, "song_media_uri_id");
                    final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
                    final int _cursorIndexOfPlayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "play_list_name");
                    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
                    final int _cursorIndexOfLastPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_time");
                    final int _cursorIndexOfRowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_song");
                    final int _cursorIndexOfIsVideoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "is_video_file");
                    final List<MusicItem> _result = new ArrayList<MusicItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MusicItem _item;
                        final long _tmpIndexId;
                        _tmpIndexId = _cursor.getLong(_cursorIndexOfIndexId);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpAlbumId;
                        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
                            _tmpAlbumId = null;
                        } else {
                            _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                        }
                        final String _tmpAlbum;
                        if (_cursor.isNull(_cursorIndexOfAlbum)) {
                            _tmpAlbum = null;
                        } else {
                            _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
                        }
                        final String _tmpArtist;
                        if (_cursor.isNull(_cursorIndexOfArtist)) {
                            _tmpArtist = null;
                        } else {
                            _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                        }
                        final Long _tmpDateAdded;
                        if (_cursor.isNull(_cursorIndexOfDateAdded)) {
                            _tmpDateAdded = null;
                        } else {
                            _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
                        }
                        final String _tmpDisplayName;
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final Long _tmpDateModified;
                        if (_cursor.isNull(_cursorIndexOfDateModified)) {
                            _tmpDateModified = null;
                        } else {
                            _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
                        }
                        final Long _tmpBookmark;
                        if (_cursor.isNull(_cursorIndexOfBookmark)) {
                            _tmpBookmark = null;
                        } else {
                            _tmpBookmark = _cursor.getLong(_cursorIndexOfBookmark);
                        }
                        final Long _tmpDuration;
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _tmpDuration = null;
                        } else {
                            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                        }
                        final Long _tmpSize;
                        if (_cursor.isNull(_cursorIndexOfSize)) {
                            _tmpSize = null;
                        } else {
                            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                        }
                        final String _tmpAlbumImgUri;
                        if (_cursor.isNull(_cursorIndexOfAlbumImgUri)) {
                            _tmpAlbumImgUri = null;
                        } else {
                            _tmpAlbumImgUri = _cursor.getString(_cursorIndexOfAlbumImgUri);
                        }
                        final String _tmpSongUri;
                        if (_cursor.isNull(_cursorIndexOfSongUri)) {
                            _tmpSongUri = null;
                        } else {
                            _tmpSongUri = _cursor.getString(_cursorIndexOfSongUri);
                        }
                        final String _tmpSongRealPath;
                        if (_cursor.isNull(_cursorIndexOfSongRealPath)) {
                            _tmpSongRealPath = null;
                        } else {
                            _tmpSongRealPath = _cursor.getString(_cursorIndexOfSongRealPath);
                        }
                        final String _tmpFolderName;
                        if (_cursor.isNull(_cursorIndexOfFolderName)) {
                            _tmpFolderName = null;
                        } else {
                            _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                        }
                        final String _tmpPlayListName;
                        if (_cursor.isNull(_cursorIndexOfPlayListName)) {
                            _tmpPlayListName = null;
                        } else {
                            _tmpPlayListName = _cursor.getString(_cursorIndexOfPlayListName);
                        }
                        final Integer _tmpIsFavorite;
                        if (_cursor.isNull(_cursorIndexOfFavorite)) {
                            _tmpIsFavorite = null;
                        } else {
                            _tmpIsFavorite = _cursor.getInt(_cursorIndexOfFavorite);
                        }
                        final Long _tmpLastPlayTime;
                        if (_cursor.isNull(_cursorIndexOfLastPlayTime)) {
                            _tmpLastPlayTime = null;
                        } else {
                            _tmpLastPlayTime = _cursor.getLong(_cursorIndexOfLastPlayTime);
                        }
                        final String _tmpRowCount;
                        if (_cursor.isNull(_cursorIndexOfRowCount)) {
                            _tmpRowCount = null;
                        } else {
                            _tmpRowCount = _cursor.getString(_cursorIndexOfRowCount);
                        }
                        final Integer _tmpIsVideoFile;
                        if (_cursor.isNull(_cursorIndexOfIsVideoFile)) {
                            _tmpIsVideoFile = null;
                        } else {
                            _tmpIsVideoFile = _cursor.getInt(_cursorIndexOfIsVideoFile);
                        }
                        _item = new MusicItem(_tmpIndexId,_tmpId,_tmpAlbumId,_tmpAlbum,_tmpArtist,_tmpDateAdded,_tmpDisplayName,_tmpTitle,_tmpDateModified,_tmpBookmark,_tmpDuration,_tmpSize,_tmpAlbumImgUri,_tmpSongUri,_tmpSongRealPath,_tmpFolderName,_tmpPlayListName,_tmpIsFavorite,_tmpLastPlayTime,_tmpRowCount,_tmpIsVideoFile);
                        final Integer _tmpIsPlaying;
                        if (_cursor.isNull(_cursorIndexOfIsPlaying)) {
                            _tmpIsPlaying = null;
                        } else {
                            _tmpIsPlaying = _cursor.getInt(_cursorIndexOfIsPlaying);
                        }
                        final Boolean _tmpIsPlaying_1;
                        final Integer _tmp;
                        _tmp = _tmpIsPlaying;
                        if (_tmp == null) {
                            _tmpIsPlaying_1 = null;
                        } else {
                            _tmpIsPlaying_1 = _tmp != 0;
                        }
                        _item.setPlaying(_tmpIsPlaying_1);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<MusicItem> getAlbumSongsWithoutObserver(String albumId) {
        final String _sql = "SELECT * FROM music_item WHERE is_video_file==0 AND album_id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (albumId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, albumId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
            final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
            final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
            final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
            final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
            final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfAlbumImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "album_img_uri");
            final int _cursorIndexOfSongUri = CursorUtil.getColumnIndexOrThrow(_cursor, "song_uri");
            final int _cursorIndexOfSongRealPath = CursorUtil.getColumnIndexOrThrow(_cursor, "song_media_uri_id");
            final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
            final int _cursorIndexOfPlayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "play_list_name");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
            final int _cursorIndexOfLastPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_time");
            final int _cursorIndexOfRowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_song");
            final int _cursorIndexOfIsVideoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "is_video_file");
            final List<MusicItem> _result = new ArrayList<MusicItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MusicItem _item;
                final long _tmpIndexId;
                _tmpIndexId = _cursor.getLong(_cursorIndexOfIndexId);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpAlbumId;
                if (_cursor.isNull(_cursorIndexOfAlbumId)) {
                    _tmpAlbumId = null;
                } else {
                    _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                }
                final String _tmpAlbum;
                if (_cursor.isNull(_cursorIndexOfAlbum)) {
                    _tmpAlbum = null;
                } else {
                    _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
                }
                final String _tmpArtist;
                if (_cursor.isNull(_cursorIndexOfArtist)) {
                    _tmpArtist = null;
                } else {
                    _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                }
                final Long _tmpDateAdded;
                if (_cursor.isNull(_cursorIndexOfDateAdded)) {
                    _tmpDateAdded = null;
                } else {
                    _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
                }
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                    _tmpDisplayName = null;
                } else {
                    _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final Long _tmpDateModified;
                if (_cursor.isNull(_cursorIndexOfDateModified)) {
                    _tmpDateModified = null;
                } else {
                    _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
                }
                final Long _tmpBookmark;
                if (_cursor.isNull(_cursorIndexOfBookmark)) {
                    _tmpBookmark = null;
                } else {
                    _tmpBookmark = _cursor.getLong(_cursorIndexOfBookmark);
                }
                final Long _tmpDuration;
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                }
                final Long _tmpSize;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                    _tmpSize = null;
                } else {
                    _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                }
                final String _tmpAlbumImgUri;
                if (_cursor.isNull(_cursorIndexOfAlbumImgUri)) {
                    _tmpAlbumImgUri = null;
                } else {
                    _tmpAlbumImgUri = _cursor.getString(_cursorIndexOfAlbumImgUri);
                }
                final String _tmpSongUri;
                if (_cursor.isNull(_cursorIndexOfSongUri)) {
                    _tmpSongUri = null;
                } else {
                    _tmpSongUri = _cursor.getString(_cursorIndexOfSongUri);
                }
                final String _tmpSongRealPath;
                if (_cursor.isNull(_cursorIndexOfSongRealPath)) {
                    _tmpSongRealPath = null;
                } else {
                    _tmpSongRealPath = _cursor.getString(_cursorIndexOfSongRealPath);
                }
                final String _tmpFolderName;
                if (_cursor.isNull(_cursorIndexOfFolderName)) {
                    _tmpFolderName = null;
                } else {
                    _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                }
                final String _tmpPlayListName;
                if (_cursor.isNull(_cursorIndexOfPlayListName)) {
                    _tmpPlayListName = null;
                } else {
                    _tmpPlayListName = _cursor.getString(_cursorIndexOfPlayListName);
                }
                final Integer _tmpIsFavorite;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                    _tmpIsFavorite = null;
                } else {
                    _tmpIsFavorite = _cursor.getInt(_cursorIndexOfFavorite);
                }
                final Long _tmpLastPlayTime;
                if (_cursor.isNull(_cursorIndexOfLastPlayTime)) {
                    _tmpLastPlayTime = null;
                } else {
                    _tmpLastPlayTime = _cursor.getLong(_cursorIndexOfLastPlayTime);
                }
                final String _tmpRowCount;
                if (_cursor.isNull(_cursorIndexOfRowCount)) {
                    _tmpRowCount = null;
                } else {
                    _tmpRowCount = _cursor.getString(_cursorIndexOfRowCount);
                }
                final Integer _tmpIsVideoFile;
                if (_cursor.isNull(_cursorIndexOfIsVideoFile)) {
                    _tmpIsVideoFile = null;
                } else {
                    _tmpIsVideoFile = _cursor.getInt(_cursorIndexOfIsVideoFile);
                }
                _item = new MusicItem(_tmpIndexId,_tmpId,_tmpAlbumId,_tmpAlbum,_tmpArtist,_tmpDateAdded,_tmpDisplayName,_tmpTitle,_tmpDateModified,_tmpBookmark,_tmpDuration,_tmpSize,_tmpAlbumImgUri,_tmpSongUri,_tmpSongRealPath,_tmpFolderName,_tmpPlayListName,_tmpIsFavorite,_tmpLastPlayTime,_tmpRowCount,_tmpIsVideoFile);
                final Integer _tmpIsPlaying;
                if (_cursor.isNull(_cursorIndexOfIsPlaying)) {
                    _tmpIsPlaying = null;
                } else {
                    _tmpIsPlaying = _cursor.getInt(_cursorIndexOfIsPlaying);
                }
                final Boolean _tmpIsPlaying_1;
                final Integer _tmp;
                _tmp = _tmpIsPlaying;
                if (_tmp == null) {
                    _tmpIsPlaying_1 = null;
                } else {
                    _tmpIsPlaying_1 = _tmp != 0;
                }
                _item.setPlaying(_tmpIsPlaying_1);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<MusicItem>> getPlaylistSongs(String playListName) {
        final String _sql = "SELECT * FROM music_item WHERE is_video_file==0 AND play_list_name =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (playListName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, playListName);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"music_item"}, false, new Callable<List<MusicItem>>() {
            @Override
            public List<MusicItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
                    final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
                    final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
                    final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
                    final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
                    final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfAlbumImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "album_img_uri");
                    final int _cursorIndexOfSongUri = CursorUtil.getColumnIndexOrThrow(_cursor, "song_uri");
                    final int _cursorIndexOfSongRealPath = CursorUtil.getColumnIndexOrThrow(_cursor, "song_media_uri_id");
                    final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
                    final int _cursorIndexOfPlayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "play_list_name");
                    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
                    final int _cursorIndexOfLastPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_time");
                    final int _cursorIndexOfRowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_song");
                    final int _cursorIndexOfIsVideoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "is_video_file");
                    final List<MusicItem> _result = new ArrayList<MusicItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MusicItem _item;
                        final long _tmpIndexId;
                        _tmpIndexId = _cursor.getLong(_cursorIndexOfIndexId);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpAlbumId;
                        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
                            _tmpAlbumId = null;
                        } else {
                            _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                        }
                        final String _tmpAlbum;
                        if (_cursor.isNull(_cursorIndexOfAlbum)) {
                            _tmpAlbum = null;
                        } else {
                            _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
                        }
                        final String _tmpArtist;
                        if (_cursor.isNull(_cursorIndexOfArtist)) {
                            _tmpArtist = null;
                        } else {
                            _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                        }
                        final Long _tmpDateAdded;
                        if (_cursor.isNull(_cursorIndexOfDateAdded)) {
                            _tmpDateAdded = null;
                        } else {
                            _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
                        }
                        final String _tmpDisplayName;
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final Long _tmpDateModified;
                        if (_cursor.isNull(_cursorIndexOfDateModified)) {
                            _tmpDateModified = null;
                        } else {
                            _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
                        }
                        final Long _tmpBookmark;
                        if (_cursor.isNull(_cursorIndexOfBookmark)) {
                            _tmpBookmark = null;
                        } else {
                            _tmpBookmark = _cursor.getLong(_cursorIndexOfBookmark);
                        }
                        final Long _tmpDuration;
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _tmpDuration = null;
                        } else {
                            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                        }
                        final Long _tmpSize;
                        if (_cursor.isNull(_cursorIndexOfSize)) {
                            _tmpSize = null;
                        } else {
                            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                        }
                        final String _tmpAlbumImgUri;
                        if (_cursor.isNull(_cursorIndexOfAlbumImgUri)) {
                            _tmpAlbumImgUri = null;
                        } else {
                            _tmpAlbumImgUri = _cursor.getString(_cursorIndexOfAlbumImgUri);
                        }
                        final String _tmpSongUri;
                        if (_cursor.isNull(_cursorIndexOfSongUri)) {
                            _tmpSongUri = null;
                        } else {
                            _tmpSongUri = _cursor.getString(_cursorIndexOfSongUri);
                        }
                        final String _tmpSongRealPath;
                        if (_cursor.isNull(_cursorIndexOfSongRealPath)) {
                            _tmpSongRealPath = null;
                        } else {
                            _tmpSongRealPath = _cursor.getString(_cursorIndexOfSongRealPath);
                        }
                        final String _tmpFolderName;
                        if (_cursor.isNull(_cursorIndexOfFolderName)) {
                            _tmpFolderName = null;
                        } else {
                            _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                        }
                        final String _tmpPlayListName;
                        if (_cursor.isNull(_cursorIndexOfPlayListName)) {
                            _tmpPlayListName = null;
                        } else {
                            _tmpPlayListName = _cursor.getString(_cursorIndexOfPlayListName);
                        }
                        final Integer _tmpIsFavorite;
                        if (_cursor.isNull(_cursorIndexOfFavorite)) {
                            _tmpIsFavorite = null;
                        } else {
                            _tmpIsFavorite = _cursor.getInt(_cursorIndexOfFavorite);
                        }
                        final Long _tmpLastPlayTime;
                        if (_cursor.isNull(_cursorIndexOfLastPlayTime)) {
                            _tmpLastPlayTime = null;
                        } else {
                            _tmpLastPlayTime = _cursor.getLong(_cursorIndexOfLastPlayTime);
                        }
                        final String _tmpRowCount;
                        if (_cursor.isNull(_cursorIndexOfRowCount)) {
                            _tmpRowCount = null;
                        } else {
                            _tmpRowCount = _cursor.getString(_cursorIndexOfRowCount);
                        }
                        final Integer _tmpIsVideoFile;
                        if (_cursor.isNull(_cursorIndexOfIsVideoFile)) {
                            _tmpIsVideoFile = null;
                        } else {
                            _tmpIsVideoFile = _cursor.getInt(_cursorIndexOfIsVideoFile);
                        }
                        _item = new MusicItem(_tmpIndexId,_tmpId,_tmpAlbumId,_tmpAlbum,_tmpArtist,_tmpDateAdded,_tmpDisplayName,_tmpTitle,_tmpDateModified,_tmpBookmark,_tmpDuration,_tmpSize,_tmpAlbumImgUri,_tmpSongUri,_tmpSongRealPath,_tmpFolderName,_tmpPlayListName,_tmpIsFavorite,_tmpLastPlayTime,_tmpRowCount,_tmpIsVideoFile);
                        final Integer _tmpIsPlaying;
                        if (_cursor.isNull(_cursorIndexOfIsPlaying)) {
                            _tmpIsPlaying = null;
                        } else {
                            _tmpIsPlaying = _cursor.getInt(_cursorIndexOfIsPlaying);
                        }
                        final Boolean _tmpIsPlaying_1;
                        final Integer _tmp;
                        _tmp = _tmpIsPlaying;
                        if (_tmp == null) {
                            _tmpIsPlaying_1 = null;
                        } else {
                            _tmpIsPlaying_1 = _tmp != 0;
                        }
                        _item.setPlaying(_tmpIsPlaying_1);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<MusicItem> getPlaylistSongsWithoutObserver(String playListName) {
        final String _sql = "SELECT * FROM music_item WHERE is_video_file==0 AND play_list_name =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (playListName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, playListName);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
            final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
            final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
            final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
            final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
            final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfAlbumImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "album_img_uri");
            final int _cursorIndexOfSongUri = CursorUtil.getColumnIndexOrThrow(_cursor, "song_uri");
            final int _cursorIndexOfSongRealPath = CursorUtil.getColumnIndexOrThrow(_cursor, "song_media_uri_id");
            final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
            final int _cursorIndexOfPlayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "play_list_name");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
            final int _cursorIndexOfLastPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_time");
            final int _cursorIndexOfRowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_song");
            final int _cursorIndexOfIsVideoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "is_video_file");
            final List<MusicItem> _result = new ArrayList<MusicItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MusicItem _item;
                final long _tmpIndexId;
                _tmpIndexId = _cursor.getLong(_cursorIndexOfIndexId);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpAlbumId;
                if (_cursor.isNull(_cursorIndexOfAlbumId)) {
                    _tmpAlbumId = null;
                } else {
                    _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                }
                final String _tmpAlbum;
                if (_cursor.isNull(_cursorIndexOfAlbum)) {
                    _tmpAlbum = null;
                } else {
                    _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
                }
                final String _tmpArtist;
                if (_cursor.isNull(_cursorIndexOfArtist)) {
                    _tmpArtist = null;
                } else {
                    _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                }
                final Long _tmpDateAdded;
                if (_cursor.isNull(_cursorIndexOfDateAdded)) {
                    _tmpDateAdded = null;
                } else {
                    _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
                }
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                    _tmpDisplayName = null;
                } else {
                    _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final Long _tmpDateModified;
                if (_cursor.isNull(_cursorIndexOfDateModified)) {
                    _tmpDateModified = null;
                } else {
                    _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
                }
                final Long _tmpBookmark;
                if (_cursor.isNull(_cursorIndexOfBookmark)) {
                    _tmpBookmark = null;
                } else {
                    _tmpBookmark = _cursor.getLong(_cursorIndexOfBookmark);
                }
                final Long _tmpDuration;
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                }
                final Long _tmpSize;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                    _tmpSize = null;
                } else {
                    _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                }
                final String _tmpAlbumImgUri;
                if (_cursor.isNull(_cursorIndexOfAlbumImgUri)) {
                    _tmpAlbumImgUri = null;
                } else {
                    _tmpAlbumImgUri = _cursor.getString(_cursorIndexOfAlbumImgUri);
                }
                final String _tmpSongUri;
                if (_cursor.isNull(_cursorIndexOfSongUri)) {
                    _tmpSongUri = null;
                } else {
                    _tmpSongUri = _cursor.getString(_cursorIndexOfSongUri);
                }
                final String _tmpSongRealPath;
                if (_cursor.isNull(_cursorIndexOfSongRealPath)) {
                    _tmpSongRealPath = null;
                } else {
                    _tmpSongRealPath = _cursor.getString(_cursorIndexOfSongRealPath);
                }
                final String _tmpFolderName;
                if (_cursor.isNull(_cursorIndexOfFolderName)) {
                    _tmpFolderName = null;
                } else {
                    _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                }
                final String _tmpPlayListName;
                if (_cursor.isNull(_cursorIndexOfPlayListName)) {
                    _tmpPlayListName = null;
                } else {
                    _tmpPlayListName = _cursor.getString(_cursorIndexOfPlayListName);
                }
                final Integer _tmpIsFavorite;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                    _tmpIsFavorite = null;
                } else {
                    _tmpIsFavorite = _cursor.getInt(_cursorIndexOfFavorite);
                }
                final Long _tmpLastPlayTime;
                if (_cursor.isNull(_cursorIndexOfLastPlayTime)) {
                    _tmpLastPlayTime = null;
                } else {
                    _tmpLastPlayTime = _cursor.getLong(_cursorIndexOfLastPlayTime);
                }
                final String _tmpRowCount;
                if (_cursor.isNull(_cursorIndexOfRowCount)) {
                    _tmpRowCount = null;
                } else {
                    _tmpRowCount = _cursor.getString(_cursorIndexOfRowCount);
                }
                final Integer _tmpIsVideoFile;
                if (_cursor.isNull(_cursorIndexOfIsVideoFile)) {
                    _tmpIsVideoFile = null;
                } else {
                    _tmpIsVideoFile = _cursor.getInt(_cursorIndexOfIsVideoFile);
                }
                _item = new MusicItem(_tmpIndexId,_tmpId,_tmpAlbumId,_tmpAlbum,_tmpArtist,_tmpDateAdded,_tmpDisplayName,_tmpTitle,_tmpDateModified,_tmpBookmark,_tmpDuration,_tmpSize,_tmpAlbumImgUri,_tmpSongUri,_tmpSongRealPath,_tmpFolderName,_tmpPlayListName,_tmpIsFavorite,_tmpLastPlayTime,_tmpRowCount,_tmpIsVideoFile);
                final Integer _tmpIsPlaying;
                if (_cursor.isNull(_cursorIndexOfIsPlaying)) {
                    _tmpIsPlaying = null;
                } else {
                    _tmpIsPlaying = _cursor.getInt(_cursorIndexOfIsPlaying);
                }
                final Boolean _tmpIsPlaying_1;
                final Integer _tmp;
                _tmp = _tmpIsPlaying;
                if (_tmp == null) {
                    _tmpIsPlaying_1 = null;
                } else {
                    _tmpIsPlaying_1 = _tmp != 0;
                }
                _item.setPlaying(_tmpIsPlaying_1);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<MusicItem>> getRecentAdded() {
        final String _sql = "SELECT * FROM music_item WHERE is_video_file==0 ORDER BY date_added DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"music_item"}, false, new Callable<List<MusicItem>>() {
            @Override
            public List<MusicItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
                    final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
                    final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
                    final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
                    final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
                    final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfAlbumImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "album_img_uri");
                    final int _cursorIndexOfSongUri = CursorUtil.getColumnIndexOrThrow(_cursor, "song_uri");
                    final int _cursorIndexOfSongRealPath = CursorUtil.getColumnIndexOrThrow(_cursor, "song_media_uri_id");
                    final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
                    final int _cursorIndexOfPlayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "play_list_name");
                    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
                    final int _cursorIndexOfLastPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_time");
                    final int _cursorIndexOfRowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_song");
                    final int _cursorIndexOfIsVideoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "is_video_file");
                    final List<MusicItem> _result = new ArrayList<MusicItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MusicItem _item;
                        final long _tmpIndexId;
                        _tmpIndexId = _cursor.getLong(_cursorIndexOfIndexId);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpAlbumId;
                        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
                            _tmpAlbumId = null;
                        } else {
                            _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                        }
                        final String _tmpAlbum;
                        if (_cursor.isNull(_cursorIndexOfAlbum)) {
                            _tmpAlbum = null;
                        } else {
                            _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
                        }
                        final String _tmpArtist;
                        if (_cursor.isNull(_cursorIndexOfArtist)) {
                            _tmpArtist = null;
                        } else {
                            _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                        }
                        final Long _tmpDateAdded;
                        if (_cursor.isNull(_cursorIndexOfDateAdded)) {
                            _tmpDateAdded = null;
                        } else {
                            _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
                        }
                        final String _tmpDisplayName;
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final Long _tmpDateModified;
                        if (_cursor.isNull(_cursorIndexOfDateModified)) {
                            _tmpDateModified = null;
                        } else {
                            _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
                        }
                        final Long _tmpBookmark;
                        if (_cursor.isNull(_cursorIndexOfBookmark)) {
                            _tmpBookmark = null;
                        } else {
                            _tmpBookmark = _cursor.getLong(_cursorIndexOfBookmark);
                        }
                        final Long _tmpDuration;
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _tmpDuration = null;
                        } else {
                            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                        }
                        final Long _tmpSize;
                        if (_cursor.isNull(_cursorIndexOfSize)) {
                            _tmpSize = null;
                        } else {
                            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                        }
                        final String _tmpAlbumImgUri;
                        if (_cursor.isNull(_cursorIndexOfAlbumImgUri)) {
                            _tmpAlbumImgUri = null;
                        } else {
                            _tmpAlbumImgUri = _cursor.getString(_cursorIndexOfAlbumImgUri);
                        }
                        final String _tmpSongUri;
                        if (_cursor.isNull(_cursorIndexOfSongUri)) {
                            _tmpSongUri = null;
                        } else {
                            _tmpSongUri = _cursor.getString(_cursorIndexOfSongUri);
                        }
                        final String _tmpSongRealPath;
                        if (_cursor.isNull(_cursorIndexOfSongRealPath)) {
                            _tmpSongRealPath = null;
                        } else {
                            _tmpSongRealPath = _cursor.getString(_cursorIndexOfSongRealPath);
                        }
                        final String _tmpFolderName;
                        if (_cursor.isNull(_cursorIndexOfFolderName)) {
                            _tmpFolderName = null;
                        } else {
                            _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                        }
                        final String _tmpPlayListName;
                        if (_cursor.isNull(_cursorIndexOfPlayListName)) {
                            _tmpPlayListName = null;
                        } else {
                            _tmpPlayListName = _cursor.getString(_cursorIndexOfPlayListName);
                        }
                        final Integer _tmpIsFavorite;
                        if (_cursor.isNull(_cursorIndexOfFavorite)) {
                            _tmpIsFavorite = null;
                        } else {
                            _tmpIsFavorite = _cursor.getInt(_cursorIndexOfFavorite);
                        }
                        final Long _tmpLastPlayTime;
                        if (_cursor.isNull(_cursorIndexOfLastPlayTime)) {
                            _tmpLastPlayTime = null;
                        } else {
                            _tmpLastPlayTime = _cursor.getLong(_cursorIndexOfLastPlayTime);
                        }
                        final String _tmpRowCount;
                        if (_cursor.isNull(_cursorIndexOfRowCount)) {
                            _tmpRowCount = null;
                        } else {
                            _tmpRowCount = _cursor.getString(_cursorIndexOfRowCount);
                        }
                        final Integer _tmpIsVideoFile;
                        if (_cursor.isNull(_cursorIndexOfIsVideoFile)) {
                            _tmpIsVideoFile = null;
                        } else {
                            _tmpIsVideoFile = _cursor.getInt(_cursorIndexOfIsVideoFile);
                        }
                        _item = new MusicItem(_tmpIndexId,_tmpId,_tmpAlbumId,_tmpAlbum,_tmpArtist,_tmpDateAdded,_tmpDisplayName,_tmpTitle,_tmpDateModified,_tmpBookmark,_tmpDuration,_tmpSize,_tmpAlbumImgUri,_tmpSongUri,_tmpSongRealPath,_tmpFolderName,_tmpPlayListName,_tmpIsFavorite,_tmpLastPlayTime,_tmpRowCount,_tmpIsVideoFile);
                        final Integer _tmpIsPlaying;
                        if (_cursor.isNull(_cursorIndexOfIsPlaying)) {
                            _tmpIsPlaying = null;
                        } else {
                            _tmpIsPlaying = _cursor.getInt(_cursorIndexOfIsPlaying);
                        }
                        final Boolean _tmpIsPlaying_1;
                        final Integer _tmp;
                        _tmp = _tmpIsPlaying;
                        if (_tmp == null) {
                            _tmpIsPlaying_1 = null;
                        } else {
                            _tmpIsPlaying_1 = _tmp != 0;
                        }
                        _item.setPlaying(_tmpIsPlaying_1);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<MusicItem> getRecentAddedWithoutObserver() {
        final String _sql = "SELECT * FROM music_item WHERE is_video_file==0 ORDER BY date_added DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
            final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
            final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
            final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
            final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
            final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfAlbumImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "album_img_uri");
            final int _cursorIndexOfSongUri = CursorUtil.getColumnIndexOrThrow(_cursor, "song_uri");
            final int _cursorIndexOfSongRealPath = CursorUtil.getColumnIndexOrThrow(_cursor, "song_media_uri_id");
            final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
            final int _cursorIndexOfPlayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "play_list_name");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
            final int _cursorIndexOfLastPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_time");
            final int _cursorIndexOfRowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_song");
            final int _cursorIndexOfIsVideoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "is_video_file");
            final List<MusicItem> _result = new ArrayList<MusicItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MusicItem _item;
                final long _tmpIndexId;
                _tmpIndexId = _cursor.getLong(_cursorIndexOfIndexId);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpAlbumId;
                if (_cursor.isNull(_cursorIndexOfAlbumId)) {
                    _tmpAlbumId = null;
                } else {
                    _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                }
                final String _tmpAlbum;
                if (_cursor.isNull(_cursorIndexOfAlbum)) {
                    _tmpAlbum = null;
                } else {
                    _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
                }
                final String _tmpArtist;
                if (_cursor.isNull(_cursorIndexOfArtist)) {
                    _tmpArtist = null;
                } else {
                    _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                }
                final Long _tmpDateAdded;
                if (_cursor.isNull(_cursorIndexOfDateAdded)) {
                    _tmpDateAdded = null;
                } else {
                    _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
                }
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                    _tmpDisplayName = null;
                } else {
                    _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final Long _tmpDateModified;
                if (_cursor.isNull(_cursorIndexOfDateModified)) {
                    _tmpDateModified = null;
                } else {
                    _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
                }
                final Long _tmpBookmark;
                if (_cursor.isNull(_cursorIndexOfBookmark)) {
                    _tmpBookmark = null;
                } else {
                    _tmpBookmark = _cursor.getLong(_cursorIndexOfBookmark);
                }
                final Long _tmpDuration;
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                }
                final Long _tmpSize;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                    _tmpSize = null;
                } else {
                    _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                }
                final String _tmpAlbumImgUri;
                if (_cursor.isNull(_cursorIndexOfAlbumImgUri)) {
                    _tmpAlbumImgUri = null;
                } else {
                    _tmpAlbumImgUri = _cursor.getString(_cursorIndexOfAlbumImgUri);
                }
                final String _tmpSongUri;
                if (_cursor.isNull(_cursorIndexOfSongUri)) {
                    _tmpSongUri = null;
                } else {
                    _tmpSongUri = _cursor.getString(_cursorIndexOfSongUri);
                }
                final String _tmpSongRealPath;
                if (_cursor.isNull(_cursorIndexOfSongRealPath)) {
                    _tmpSongRealPath = null;
                } else {
                    _tmpSongRealPath = _cursor.getString(_cursorIndexOfSongRealPath);
                }
                final String _tmpFolderName;
                if (_cursor.isNull(_cursorIndexOfFolderName)) {
                    _tmpFolderName = null;
                } else {
                    _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                }
                final String _tmpPlayListName;
                if (_cursor.isNull(_cursorIndexOfPlayListName)) {
                    _tmpPlayListName = null;
                } else {
                    _tmpPlayListName = _cursor.getString(_cursorIndexOfPlayListName);
                }
                final Integer _tmpIsFavorite;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                    _tmpIsFavorite = null;
                } else {
                    _tmpIsFavorite = _cursor.getInt(_cursorIndexOfFavorite);
                }
                final Long _tmpLastPlayTime;
                if (_cursor.isNull(_cursorIndexOfLastPlayTime)) {
                    _tmpLastPlayTime = null;
                } else {
                    _tmpLastPlayTime = _cursor.getLong(_cursorIndexOfLastPlayTime);
                }
                final String _tmpRowCount;
                if (_cursor.isNull(_cursorIndexOfRowCount)) {
                    _tmpRowCount = null;
                } else {
                    _tmpRowCount = _cursor.getString(_cursorIndexOfRowCount);
                }
                final Integer _tmpIsVideoFile;
                if (_cursor.isNull(_cursorIndexOfIsVideoFile)) {
                    _tmpIsVideoFile = null;
                } else {
                    _tmpIsVideoFile = _cursor.getInt(_cursorIndexOfIsVideoFile);
                }
                _item = new MusicItem(_tmpIndexId,_tmpId,_tmpAlbumId,_tmpAlbum,_tmpArtist,_tmpDateAdded,_tmpDisplayName,_tmpTitle,_tmpDateModified,_tmpBookmark,_tmpDuration,_tmpSize,_tmpAlbumImgUri,_tmpSongUri,_tmpSongRealPath,_tmpFolderName,_tmpPlayListName,_tmpIsFavorite,_tmpLastPlayTime,_tmpRowCount,_tmpIsVideoFile);
                final Integer _tmpIsPlaying;
                if (_cursor.isNull(_cursorIndexOfIsPlaying)) {
                    _tmpIsPlaying = null;
                } else {
                    _tmpIsPlaying = _cursor.getInt(_cursorIndexOfIsPlaying);
                }
                final Boolean _tmpIsPlaying_1;
                final Integer _tmp;
                _tmp = _tmpIsPlaying;
                if (_tmp == null) {
                    _tmpIsPlaying_1 = null;
                } else {
                    _tmpIsPlaying_1 = _tmp != 0;
                }
                _item.setPlaying(_tmpIsPlaying_1);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<MusicItem>> getRecentPlayed() {
        final String _sql = "SELECT * FROM music_item WHERE is_video_file==0 AND last_play_time!=0 ORDER BY last_play_time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"music_item"}, false, new Callable<List<MusicItem>>() {
            @Override
            public List<MusicItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
                    final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
                    final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
                    final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
                    final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
                    final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfAlbumImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "album_img_uri");
                    final int _cursorIndexOfSongUri = CursorUtil.getColumnIndexOrThrow(_cursor, "song_uri");
                    final int _cursorIndexOfSongRealPath = CursorUtil.getColumnIndexOrThrow(_cursor, "song_media_uri_id");
                    final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
                    final int _cursorIndexOfPlayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "play_list_name");
                    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
                    final int _cursorIndexOfLastPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_time");
                    final int _cursorIndexOfRowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_song");
                    final int _cursorIndexOfIsVideoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "is_video_file");
                    final List<MusicItem> _result = new ArrayList<MusicItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MusicItem _item;
                        final long _tmpIndexId;
                        _tmpIndexId = _cursor.getLong(_cursorIndexOfIndexId);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpAlbumId;
                        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
                            _tmpAlbumId = null;
                        } else {
                            _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                        }
                        final String _tmpAlbum;
                        if (_cursor.isNull(_cursorIndexOfAlbum)) {
                            _tmpAlbum = null;
                        } else {
                            _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
                        }
                        final String _tmpArtist;
                        if (_cursor.isNull(_cursorIndexOfArtist)) {
                            _tmpArtist = null;
                        } else {
                            _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                        }
                        final Long _tmpDateAdded;
                        if (_cursor.isNull(_cursorIndexOfDateAdded)) {
                            _tmpDateAdded = null;
                        } else {
                            _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
                        }
                        final String _tmpDisplayName;
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final Long _tmpDateModified;
                        if (_cursor.isNull(_cursorIndexOfDateModified)) {
                            _tmpDateModified = null;
                        } else {
                            _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
                        }
                        final Long _tmpBookmark;
                        if (_cursor.isNull(_cursorIndexOfBookmark)) {
                            _tmpBookmark = null;
                        } else {
                            _tmpBookmark = _cursor.getLong(_cursorIndexOfBookmark);
                        }
                        final Long _tmpDuration;
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _tmpDuration = null;
                        } else {
                            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                        }
                        final Long _tmpSize;
                        if (_cursor.isNull(_cursorIndexOfSize)) {
                            _tmpSize = null;
                        } else {
                            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                        }
                        final String _tmpAlbumImgUri;
                        if (_cursor.isNull(_cursorIndexOfAlbumImgUri)) {
                            _tmpAlbumImgUri = null;
                        } else {
                            _tmpAlbumImgUri = _cursor.getString(_cursorIndexOfAlbumImgUri);
                        }
                        final String _tmpSongUri;
                        if (_cursor.isNull(_cursorIndexOfSongUri)) {
                            _tmpSongUri = null;
                        } else {
                            _tmpSongUri = _cursor.getString(_cursorIndexOfSongUri);
                        }
                        final String _tmpSongRealPath;
                        if (_cursor.isNull(_cursorIndexOfSongRealPath)) {
                            _tmpSongRealPath = null;
                        } else {
                            _tmpSongRealPath = _cursor.getString(_cursorIndexOfSongRealPath);
                        }
                        final String _tmpFolderName;
                        if (_cursor.isNull(_cursorIndexOfFolderName)) {
                            _tmpFolderName = null;
                        } else {
                            _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                        }
                        final String _tmpPlayListName;
                        if (_cursor.isNull(_cursorIndexOfPlayListName)) {
                            _tmpPlayListName = null;
                        } else {
                            _tmpPlayListName = _cursor.getString(_cursorIndexOfPlayListName);
                        }
                        final Integer _tmpIsFavorite;
                        if (_cursor.isNull(_cursorIndexOfFavorite)) {
                            _tmpIsFavorite = null;
                        } else {
                            _tmpIsFavorite = _cursor.getInt(_cursorIndexOfFavorite);
                        }
                        final Long _tmpLastPlayTime;
                        if (_cursor.isNull(_cursorIndexOfLastPlayTime)) {
                            _tmpLastPlayTime = null;
                        } else {
                            _tmpLastPlayTime = _cursor.getLong(_cursorIndexOfLastPlayTime);
                        }
                        final String _tmpRowCount;
                        if (_cursor.isNull(_cursorIndexOfRowCount)) {
                            _tmpRowCount = null;
                        } else {
                            _tmpRowCount = _cursor.getString(_cursorIndexOfRowCount);
                        }
                        final Integer _tmpIsVideoFile;
                        if (_cursor.isNull(_cursorIndexOfIsVideoFile)) {
                            _tmpIsVideoFile = null;
                        } else {
                            _tmpIsVideoFile = _cursor.getInt(_cursorIndexOfIsVideoFile);
                        }
                        _item = new MusicItem(_tmpIndexId,_tmpId,_tmpAlbumId,_tmpAlbum,_tmpArtist,_tmpDateAdded,_tmpDisplayName,_tmpTitle,_tmpDateModified,_tmpBookmark,_tmpDuration,_tmpSize,_tmpAlbumImgUri,_tmpSongUri,_tmpSongRealPath,_tmpFolderName,_tmpPlayListName,_tmpIsFavorite,_tmpLastPlayTime,_tmpRowCount,_tmpIsVideoFile);
                        final Integer _tmpIsPlaying;
                        if (_cursor.isNull(_cursorIndexOfIsPlaying)) {
                            _tmpIsPlaying = null;
                        } else {
                            _tmpIsPlaying = _cursor.getInt(_cursorIndexOfIsPlaying);
                        }
                        final Boolean _tmpIsPlaying_1;
                        final Integer _tmp;
                        _tmp = _tmpIsPlaying;
                        if (_tmp == null) {
                            _tmpIsPlaying_1 = null;
                        } else {
                            _tmpIsPlaying_1 = _tmp != 0;
                        }
                        _item.setPlaying(_tmpIsPlaying_1);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<MusicItem> getRecentPlayedWithoutObserver() {
        final String _sql = "SELECT * FROM music_item WHERE is_video_file==0 AND last_play_time!=0 ORDER BY last_play_time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
            final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
            final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
            final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
            final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
            final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfAlbumImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "album_img_uri");
            final int _cursorIndexOfSongUri = CursorUtil.getColumnIndexOrThrow(_cursor, "song_uri");
            final int _cursorIndexOfSongRealPath = CursorUtil.getColumnIndexOrThrow(_cursor, "song_media_uri_id");
            final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
            final int _cursorIndexOfPlayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "play_list_name");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
            final int _cursorIndexOfLastPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_time");
            final int _cursorIndexOfRowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_song");
            final int _cursorIndexOfIsVideoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "is_video_file");
            final List<MusicItem> _result = new ArrayList<MusicItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MusicItem _item;
                final long _tmpIndexId;
                _tmpIndexId = _cursor.getLong(_cursorIndexOfIndexId);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpAlbumId;
                if (_cursor.isNull(_cursorIndexOfAlbumId)) {
                    _tmpAlbumId = null;
                } else {
                    _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                }
                final String _tmpAlbum;
                if (_cursor.isNull(_cursorIndexOfAlbum)) {
                    _tmpAlbum = null;
                } else {
                    _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
                }
                final String _tmpArtist;
                if (_cursor.isNull(_cursorIndexOfArtist)) {
                    _tmpArtist = null;
                } else {
                    _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                }
                final Long _tmpDateAdded;
                if (_cursor.isNull(_cursorIndexOfDateAdded)) {
                    _tmpDateAdded = null;
                } else {
                    _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
                }
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                    _tmpDisplayName = null;
                } else {
                    _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final Long _tmpDateModified;
                if (_cursor.isNull(_cursorIndexOfDateModified)) {
                    _tmpDateModified = null;
                } else {
                    _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
                }
                final Long _tmpBookmark;
                if (_cursor.isNull(_cursorIndexOfBookmark)) {
                    _tmpBookmark = null;
                } else {
                    _tmpBookmark = _cursor.getLong(_cursorIndexOfBookmark);
                }
                final Long _tmpDuration;
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                }
                final Long _tmpSize;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                    _tmpSize = null;
                } else {
                    _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                }
                final String _tmpAlbumImgUri;
                if (_cursor.isNull(_cursorIndexOfAlbumImgUri)) {
                    _tmpAlbumImgUri = null;
                } else {
                    _tmpAlbumImgUri = _cursor.getString(_cursorIndexOfAlbumImgUri);
                }
                final String _tmpSongUri;
                if (_cursor.isNull(_cursorIndexOfSongUri)) {
                    _tmpSongUri = null;
                } else {
                    _tmpSongUri = _cursor.getString(_cursorIndexOfSongUri);
                }
                final String _tmpSongRealPath;
                if (_cursor.isNull(_cursorIndexOfSongRealPath)) {
                    _tmpSongRealPath = null;
                } else {
                    _tmpSongRealPath = _cursor.getString(_cursorIndexOfSongRealPath);
                }
                final String _tmpFolderName;
                if (_cursor.isNull(_cursorIndexOfFolderName)) {
                    _tmpFolderName = null;
                } else {
                    _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                }
                final String _tmpPlayListName;
                if (_cursor.isNull(_cursorIndexOfPlayListName)) {
                    _tmpPlayListName = null;
                } else {
                    _tmpPlayListName = _cursor.getString(_cursorIndexOfPlayListName);
                }
                final Integer _tmpIsFavorite;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                    _tmpIsFavorite = null;
                } else {
                    _tmpIsFavorite = _cursor.getInt(_cursorIndexOfFavorite);
                }
                final Long _tmpLastPlayTime;
                if (_cursor.isNull(_cursorIndexOfLastPlayTime)) {
                    _tmpLastPlayTime = null;
                } else {
                    _tmpLastPlayTime = _cursor.getLong(_cursorIndexOfLastPlayTime);
                }
                final String _tmpRowCount;
                if (_cursor.isNull(_cursorIndexOfRowCount)) {
                    _tmpRowCount = null;
                } else {
                    _tmpRowCount = _cursor.getString(_cursorIndexOfRowCount);
                }
                final Integer _tmpIsVideoFile;
                if (_cursor.isNull(_cursorIndexOfIsVideoFile)) {
                    _tmpIsVideoFile = null;
                } else {
                    _tmpIsVideoFile = _cursor.getInt(_cursorIndexOfIsVideoFile);
                }
                _item = new MusicItem(_tmpIndexId,_tmpId,_tmpAlbumId,_tmpAlbum,_tmpArtist,_tmpDateAdded,_tmpDisplayName,_tmpTitle,_tmpDateModified,_tmpBookmark,_tmpDuration,_tmpSize,_tmpAlbumImgUri,_tmpSongUri,_tmpSongRealPath,_tmpFolderName,_tmpPlayListName,_tmpIsFavorite,_tmpLastPlayTime,_tmpRowCount,_tmpIsVideoFile);
                final Integer _tmpIsPlaying;
                if (_cursor.isNull(_cursorIndexOfIsPlaying)) {
                    _tmpIsPlaying = null;
                } else {
                    _tmpIsPlaying = _cursor.getInt(_cursorIndexOfIsPlaying);
                }
                final Boolean _tmpIsPlaying_1;
                final Integer _tmp;
                _tmp = _tmpIsPlaying;
                if (_tmp == null) {
                    _tmpIsPlaying_1 = null;
                } else {
                    _tmpIsPlaying_1 = _tmp != 0;
                }
                _item.setPlaying(_tmpIsPlaying_1);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public boolean isRecentPlayedExist() {
        final String _sql = "SELECT EXISTS(SELECT * FROM music_item WHERE is_video_file==0 AND last_play_time!=0)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final boolean _result;
            if(_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<FolderItem>> getVideoFoldersItem() {
        final String _sql = "SELECT folder_name,album_id, album_img_uri,song_media_uri_id, COUNT(*) AS noOfSong FROM music_item WHERE is_video_file==1 GROUP BY folder_name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"music_item"}, false, new Callable<List<FolderItem>>() {
            @Override
            public List<FolderItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
                    final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
                    final int _cursorIndexOfAlbumImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "album_img_uri");
                    final int _cursorIndexOfSongMediaUriId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_media_uri_id");
                    final int _cursorIndexOfNoOfSong = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfSong");
                    final List<FolderItem> _result = new ArrayList<FolderItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FolderItem _item;
                        final String _tmpFolderName;
                        if (_cursor.isNull(_cursorIndexOfFolderName)) {
                            _tmpFolderName = null;
                        } else {
                            _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                        }
                        final String _tmpAlbumId;
                        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
                            _tmpAlbumId = null;
                        } else {
                            _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                        }
                        final String _tmpAlbumImgUri;
                        if (_cursor.isNull(_cursorIndexOfAlbumImgUri)) {
                            _tmpAlbumImgUri = null;
                        } else {
                            _tmpAlbumImgUri = _cursor.getString(_cursorIndexOfAlbumImgUri);
                        }
                        final String _tmpSongMediaPath;
                        if (_cursor.isNull(_cursorIndexOfSongMediaUriId)) {
                            _tmpSongMediaPath = null;
                        } else {
                            _tmpSongMediaPath = _cursor.getString(_cursorIndexOfSongMediaUriId);
                        }
                        final String _tmpNoOfSong;
                        if (_cursor.isNull(_cursorIndexOfNoOfSong)) {
                            _tmpNoOfSong = null;
                        } else {
                            _tmpNoOfSong = _cursor.getString(_cursorIndexOfNoOfSong);
                        }
                        _item = new FolderItem(_tmpFolderName,_tmpAlbumId,_tmpAlbumImgUri,_tmpSongMediaPath,_tmpNoOfSong);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<FolderItem> getVideoFoldersItemWithoutObserver() {
        final String _sql = "SELECT folder_name,album_id, album_img_uri,song_media_uri_id, COUNT(*) AS noOfSong FROM music_item WHERE is_video_file==1 GROUP BY folder_name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
            final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
            final int _cursorIndexOfAlbumImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "album_img_uri");
            final int _cursorIndexOfSongMediaUriId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_media_uri_id");
            final int _cursorIndexOfNoOfSong = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfSong");
            final List<FolderItem> _result = new ArrayList<FolderItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FolderItem _item;
                final String _tmpFolderName;
                if (_cursor.isNull(_cursorIndexOfFolderName)) {
                    _tmpFolderName = null;
                } else {
                    _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                }
                final String _tmpAlbumId;
                if (_cursor.isNull(_cursorIndexOfAlbumId)) {
                    _tmpAlbumId = null;
                } else {
                    _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                }
                final String _tmpAlbumImgUri;
                if (_cursor.isNull(_cursorIndexOfAlbumImgUri)) {
                    _tmpAlbumImgUri = null;
                } else {
                    _tmpAlbumImgUri = _cursor.getString(_cursorIndexOfAlbumImgUri);
                }
                final String _tmpSongMediaPath;
                if (_cursor.isNull(_cursorIndexOfSongMediaUriId)) {
                    _tmpSongMediaPath = null;
                } else {
                    _tmpSongMediaPath = _cursor.getString(_cursorIndexOfSongMediaUriId);
                }
                final String _tmpNoOfSong;
                if (_cursor.isNull(_cursorIndexOfNoOfSong)) {
                    _tmpNoOfSong = null;
                } else {
                    _tmpNoOfSong = _cursor.getString(_cursorIndexOfNoOfSong);
                }
                _item = new FolderItem(_tmpFolderName,_tmpAlbumId,_tmpAlbumImgUri,_tmpSongMediaPath,_tmpNoOfSong);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<MusicItem>> getVideoFolderSongs(String folderName) {
        final String _sql = "SELECT * FROM music_item WHERE is_video_file==1 AND folder_name =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (folderName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, folderName);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"music_item"}, false, new Callable<List<MusicItem>>() {
            @Override
            public List<MusicItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
                    final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
                    final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
                    final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
                    final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
                    final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfAlbumImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "album_img_uri");
                    final int _cursorIndexOfSongUri = CursorUtil.getColumnIndexOrThrow(_cursor, "song_uri");
                    final int _cursorIndexOfSongRealPath = CursorUtil.getColumnIndexOrThrow(_cursor, "song_media_uri_id");
                    final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
                    final int _cursorIndexOfPlayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "play_list_name");
                    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
                    final int _cursorIndexOfLastPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_time");
                    final int _cursorIndexOfRowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_song");
                    final int _cursorIndexOfIsVideoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "is_video_file");
                    final List<MusicItem> _result = new ArrayList<MusicItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MusicItem _item;
                        final long _tmpIndexId;
                        _tmpIndexId = _cursor.getLong(_cursorIndexOfIndexId);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpAlbumId;
                        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
                            _tmpAlbumId = null;
                        } else {
                            _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                        }
                        final String _tmpAlbum;
                        if (_cursor.isNull(_cursorIndexOfAlbum)) {
                            _tmpAlbum = null;
                        } else {
                            _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
                        }
                        final String _tmpArtist;
                        if (_cursor.isNull(_cursorIndexOfArtist)) {
                            _tmpArtist = null;
                        } else {
                            _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                        }
                        final Long _tmpDateAdded;
                        if (_cursor.isNull(_cursorIndexOfDateAdded)) {
                            _tmpDateAdded = null;
                        } else {
                            _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
                        }
                        final String _tmpDisplayName;
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final Long _tmpDateModified;
                        if (_cursor.isNull(_cursorIndexOfDateModified)) {
                            _tmpDateModified = null;
                        } else {
                            _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
                        }
                        final Long _tmpBookmark;
                        if (_cursor.isNull(_cursorIndexOfBookmark)) {
                            _tmpBookmark = null;
                        } else {
                            _tmpBookmark = _cursor.getLong(_cursorIndexOfBookmark);
                        }
                        final Long _tmpDuration;
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _tmpDuration = null;
                        } else {
                            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                        }
                        final Long _tmpSize;
                        if (_cursor.isNull(_cursorIndexOfSize)) {
                            _tmpSize = null;
                        } else {
                            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                        }
                        final String _tmpAlbumImgUri;
                        if (_cursor.isNull(_cursorIndexOfAlbumImgUri)) {
                            _tmpAlbumImgUri = null;
                        } else {
                            _tmpAlbumImgUri = _cursor.getString(_cursorIndexOfAlbumImgUri);
                        }
                        final String _tmpSongUri;
                        if (_cursor.isNull(_cursorIndexOfSongUri)) {
                            _tmpSongUri = null;
                        } else {
                            _tmpSongUri = _cursor.getString(_cursorIndexOfSongUri);
                        }
                        final String _tmpSongRealPath;
                        if (_cursor.isNull(_cursorIndexOfSongRealPath)) {
                            _tmpSongRealPath = null;
                        } else {
                            _tmpSongRealPath = _cursor.getString(_cursorIndexOfSongRealPath);
                        }
                        final String _tmpFolderName;
                        if (_cursor.isNull(_cursorIndexOfFolderName)) {
                            _tmpFolderName = null;
                        } else {
                            _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                        }
                        final String _tmpPlayListName;
                        if (_cursor.isNull(_cursorIndexOfPlayListName)) {
                            _tmpPlayListName = null;
                        } else {
                            _tmpPlayListName = _cursor.getString(_cursorIndexOfPlayListName);
                        }
                        final Integer _tmpIsFavorite;
                        if (_cursor.isNull(_cursorIndexOfFavorite)) {
                            _tmpIsFavorite = null;
                        } else {
                            _tmpIsFavorite = _cursor.getInt(_cursorIndexOfFavorite);
                        }
                        final Long _tmpLastPlayTime;
                        if (_cursor.isNull(_cursorIndexOfLastPlayTime)) {
                            _tmpLastPlayTime = null;
                        } else {
                            _tmpLastPlayTime = _cursor.getLong(_cursorIndexOfLastPlayTime);
                        }
                        final String _tmpRowCount;
                        if (_cursor.isNull(_cursorIndexOfRowCount)) {
                            _tmpRowCount = null;
                        } else {
                            _tmpRowCount = _cursor.getString(_cursorIndexOfRowCount);
                        }
                        final Integer _tmpIsVideoFile;
                        if (_cursor.isNull(_cursorIndexOfIsVideoFile)) {
                            _tmpIsVideoFile = null;
                        } else {
                            _tmpIsVideoFile = _cursor.getInt(_cursorIndexOfIsVideoFile);
                        }
                        _item = new MusicItem(_tmpIndexId,_tmpId,_tmpAlbumId,_tmpAlbum,_tmpArtist,_tmpDateAdded,_tmpDisplayName,_tmpTitle,_tmpDateModified,_tmpBookmark,_tmpDuration,_tmpSize,_tmpAlbumImgUri,_tmpSongUri,_tmpSongRealPath,_tmpFolderName,_tmpPlayListName,_tmpIsFavorite,_tmpLastPlayTime,_tmpRowCount,_tmpIsVideoFile);
                        final Integer _tmpIsPlaying;
                        if (_cursor.isNull(_cursorIndexOfIsPlaying)) {
                            _tmpIsPlaying = null;
                        } else {
                            _tmpIsPlaying = _cursor.getInt(_cursorIndexOfIsPlaying);
                        }
                        final Boolean _tmpIsPlaying_1;
                        final Integer _tmp;
                        _tmp = _tmpIsPlaying;
                        if (_tmp == null) {
                            _tmpIsPlaying_1 = null;
                        } else {
                            _tmpIsPlaying_1 = _tmp != 0;
                        }
                        _item.setPlaying(_tmpIsPlaying_1);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<MusicItem> getVideoFolderSongsWithoutObserver(String folderName) {
        final String _sql = "SELECT * FROM music_item WHERE is_video_file==1 AND folder_name =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (folderName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, folderName);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
            final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
            final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
            final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
            final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
            final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfAlbumImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "album_img_uri");
            final int _cursorIndexOfSongUri = CursorUtil.getColumnIndexOrThrow(_cursor, "song_uri");
            final int _cursorIndexOfSongRealPath = CursorUtil.getColumnIndexOrThrow(_cursor, "song_media_uri_id");
            final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
            final int _cursorIndexOfPlayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "play_list_name");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
            final int _cursorIndexOfLastPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_time");
            final int _cursorIndexOfRowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_song");
            final int _cursorIndexOfIsVideoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "is_video_file");
            final List<MusicItem> _result = new ArrayList<MusicItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MusicItem _item;
                final long _tmpIndexId;
                _tmpIndexId = _cursor.getLong(_cursorIndexOfIndexId);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpAlbumId;
                if (_cursor.isNull(_cursorIndexOfAlbumId)) {
                    _tmpAlbumId = null;
                } else {
                    _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                }
                final String _tmpAlbum;
                if (_cursor.isNull(_cursorIndexOfAlbum)) {
                    _tmpAlbum = null;
                } else {
                    _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
                }
                final String _tmpArtist;
                if (_cursor.isNull(_cursorIndexOfArtist)) {
                    _tmpArtist = null;
                } else {
                    _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                }
                final Long _tmpDateAdded;
                if (_cursor.isNull(_cursorIndexOfDateAdded)) {
                    _tmpDateAdded = null;
                } else {
                    _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
                }
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                    _tmpDisplayName = null;
                } else {
                    _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final Long _tmpDateModified;
                if (_cursor.isNull(_cursorIndexOfDateModified)) {
                    _tmpDateModified = null;
                } else {
                    _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
                }
                final Long _tmpBookmark;
                if (_cursor.isNull(_cursorIndexOfBookmark)) {
                    _tmpBookmark = null;
                } else {
                    _tmpBookmark = _cursor.getLong(_cursorIndexOfBookmark);
                }
                final Long _tmpDuration;
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                }
                final Long _tmpSize;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                    _tmpSize = null;
                } else {
                    _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                }
                final String _tmpAlbumImgUri;
                if (_cursor.isNull(_cursorIndexOfAlbumImgUri)) {
                    _tmpAlbumImgUri = null;
                } else {
                    _tmpAlbumImgUri = _cursor.getString(_cursorIndexOfAlbumImgUri);
                }
                final String _tmpSongUri;
                if (_cursor.isNull(_cursorIndexOfSongUri)) {
                    _tmpSongUri = null;
                } else {
                    _tmpSongUri = _cursor.getString(_cursorIndexOfSongUri);
                }
                final String _tmpSongRealPath;
                if (_cursor.isNull(_cursorIndexOfSongRealPath)) {
                    _tmpSongRealPath = null;
                } else {
                    _tmpSongRealPath = _cursor.getString(_cursorIndexOfSongRealPath);
                }
                final String _tmpFolderName;
                if (_cursor.isNull(_cursorIndexOfFolderName)) {
                    _tmpFolderName = null;
                } else {
                    _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                }
                final String _tmpPlayListName;
                if (_cursor.isNull(_cursorIndexOfPlayListName)) {
                    _tmpPlayListName = null;
                } else {
                    _tmpPlayListName = _cursor.getString(_cursorIndexOfPlayListName);
                }
                final Integer _tmpIsFavorite;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                    _tmpIsFavorite = null;
                } else {
                    _tmpIsFavorite = _cursor.getInt(_cursorIndexOfFavorite);
                }
                final Long _tmpLastPlayTime;
                if (_cursor.isNull(_cursorIndexOfLastPlayTime)) {
                    _tmpLastPlayTime = null;
                } else {
                    _tmpLastPlayTime = _cursor.getLong(_cursorIndexOfLastPlayTime);
                }
                final String _tmpRowCount;
                if (_cursor.isNull(_cursorIndexOfRowCount)) {
                    _tmpRowCount = null;
                } else {
                    _tmpRowCount = _cursor.getString(_cursorIndexOfRowCount);
                }
                final Integer _tmpIsVideoFile;
                if (_cursor.isNull(_cursorIndexOfIsVideoFile)) {
                    _tmpIsVideoFile = null;
                } else {
                    _tmpIsVideoFile = _cursor.getInt(_cursorIndexOfIsVideoFile);
                }
                _item = new MusicItem(_tmpIndexId,_tmpId,_tmpAlbumId,_tmpAlbum,_tmpArtist,_tmpDateAdded,_tmpDisplayName,_tmpTitle,_tmpDateModified,_tmpBookmark,_tmpDuration,_tmpSize,_tmpAlbumImgUri,_tmpSongUri,_tmpSongRealPath,_tmpFolderName,_tmpPlayListName,_tmpIsFavorite,_tmpLastPlayTime,_tmpRowCount,_tmpIsVideoFile);
                final Integer _tmpIsPlaying;
                if (_cursor.isNull(_cursorIndexOfIsPlaying)) {
                    _tmpIsPlaying = null;
                } else {
                    _tmpIsPlaying = _cursor.getInt(_cursorIndexOfIsPlaying);
                }
                final Boolean _tmpIsPlaying_1;
                final Integer _tmp;
                _tmp = _tmpIsPlaying;
                if (_tmp == null) {
                    _tmpIsPlaying_1 = null;
                } else {
                    _tmpIsPlaying_1 = _tmp != 0;
                }
                _item.setPlaying(_tmpIsPlaying_1);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<MusicItem>> getVideoMusicItem() {
        final String _sql = "SELECT * FROM music_item WHERE is_video_file==1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"music_item"}, false, new Callable<List<MusicItem>>() {
            @Override
            public List<MusicItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
                    final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
                    final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
                    final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
                    final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
                    final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfAlbumImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "album_img_uri");
                    final int _cursorIndexOfSongUri = CursorUtil.getColumnIndexOrThrow(_cursor, "song_uri");
                    final int _cursorIndexOfSongRealPath = CursorUtil.getColumnIndexOrThrow(_cursor, "song_media_uri_id");
                    final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
                    final int _cursorIndexOfPlayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "play_list_name");
                    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
                    final int _cursorIndexOfLastPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_time");
                    final int _cursorIndexOfRowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_song");
                    final int _cursorIndexOfIsVideoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "is_video_file");
                    final List<MusicItem> _result = new ArrayList<MusicItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MusicItem _item;
                        final long _tmpIndexId;
                        _tmpIndexId = _cursor.getLong(_cursorIndexOfIndexId);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpAlbumId;
                        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
                            _tmpAlbumId = null;
                        } else {
                            _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                        }
                        final String _tmpAlbum;
                        if (_cursor.isNull(_cursorIndexOfAlbum)) {
                            _tmpAlbum = null;
                        } else {
                            _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
                        }
                        final String _tmpArtist;
                        if (_cursor.isNull(_cursorIndexOfArtist)) {
                            _tmpArtist = null;
                        } else {
                            _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                        }
                        final Long _tmpDateAdded;
                        if (_cursor.isNull(_cursorIndexOfDateAdded)) {
                            _tmpDateAdded = null;
                        } else {
                            _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
                        }
                        final String _tmpDisplayName;
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final Long _tmpDateModified;
                        if (_cursor.isNull(_cursorIndexOfDateModified)) {
                            _tmpDateModified = null;
                        } else {
                            _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
                        }
                        final Long _tmpBookmark;
                        if (_cursor.isNull(_cursorIndexOfBookmark)) {
                            _tmpBookmark = null;
                        } else {
                            _tmpBookmark = _cursor.getLong(_cursorIndexOfBookmark);
                        }
                        final Long _tmpDuration;
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _tmpDuration = null;
                        } else {
                            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                        }
                        final Long _tmpSize;
                        if (_cursor.isNull(_cursorIndexOfSize)) {
                            _tmpSize = null;
                        } else {
                            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                        }
                        final String _tmpAlbumImgUri;
                        if (_cursor.isNull(_cursorIndexOfAlbumImgUri)) {
                            _tmpAlbumImgUri = null;
                        } else {
                            _tmpAlbumImgUri = _cursor.getString(_cursorIndexOfAlbumImgUri);
                        }
                        final String _tmpSongUri;
                        if (_cursor.isNull(_cursorIndexOfSongUri)) {
                            _tmpSongUri = null;
                        } else {
                            _tmpSongUri = _cursor.getString(_cursorIndexOfSongUri);
                        }
                        final String _tmpSongRealPath;
                        if (_cursor.isNull(_cursorIndexOfSongRealPath)) {
                            _tmpSongRealPath = null;
                        } else {
                            _tmpSongRealPath = _cursor.getString(_cursorIndexOfSongRealPath);
                        }
                        final String _tmpFolderName;
                        if (_cursor.isNull(_cursorIndexOfFolderName)) {
                            _tmpFolderName = null;
                        } else {
                            _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                        }
                        final String _tmpPlayListName;
                        if (_cursor.isNull(_cursorIndexOfPlayListName)) {
                            _tmpPlayListName = null;
                        } else {
                            _tmpPlayListName = _cursor.getString(_cursorIndexOfPlayListName);
                        }
                        final Integer _tmpIsFavorite;
                        if (_cursor.isNull(_cursorIndexOfFavorite)) {
                            _tmpIsFavorite = null;
                        } else {
                            _tmpIsFavorite = _cursor.getInt(_cursorIndexOfFavorite);
                        }
                        final Long _tmpLastPlayTime;
                        if (_cursor.isNull(_cursorIndexOfLastPlayTime)) {
                            _tmpLastPlayTime = null;
                        } else {
                            _tmpLastPlayTime = _cursor.getLong(_cursorIndexOfLastPlayTime);
                        }
                        final String _tmpRowCount;
                        if (_cursor.isNull(_cursorIndexOfRowCount)) {
                            _tmpRowCount = null;
                        } else {
                            _tmpRowCount = _cursor.getString(_cursorIndexOfRowCount);
                        }
                        final Integer _tmpIsVideoFile;
                        if (_cursor.isNull(_cursorIndexOfIsVideoFile)) {
                            _tmpIsVideoFile = null;
                        } else {
                            _tmpIsVideoFile = _cursor.getInt(_cursorIndexOfIsVideoFile);
                        }
                        _item = new MusicItem(_tmpIndexId,_tmpId,_tmpAlbumId,_tmpAlbum,_tmpArtist,_tmpDateAdded,_tmpDisplayName,_tmpTitle,_tmpDateModified,_tmpBookmark,_tmpDuration,_tmpSize,_tmpAlbumImgUri,_tmpSongUri,_tmpSongRealPath,_tmpFolderName,_tmpPlayListName,_tmpIsFavorite,_tmpLastPlayTime,_tmpRowCount,_tmpIsVideoFile);
                        final Integer _tmpIsPlaying;
                        if (_cursor.isNull(_cursorIndexOfIsPlaying)) {
                            _tmpIsPlaying = null;
                        } else {
                            _tmpIsPlaying = _cursor.getInt(_cursorIndexOfIsPlaying);
                        }
                        final Boolean _tmpIsPlaying_1;
                        final Integer _tmp;
                        _tmp = _tmpIsPlaying;
                        if (_tmp == null) {
                            _tmpIsPlaying_1 = null;
                        } else {
                            _tmpIsPlaying_1 = _tmp != 0;
                        }
                        _item.setPlaying(_tmpIsPlaying_1);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<MusicItem>> getFavoriteSongs() {
        final String _sql = "SELECT * FROM music_item WHERE is_video_file==0 AND is_favorite!=0 ORDER BY date_added DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"music_item"}, false, new Callable<List<MusicItem>>() {
            @Override
            public List<MusicItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
                    final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
                    final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
                    final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
                    final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
                    final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfAlbumImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "album_img_uri");
                    final int _cursorIndexOfSongUri = CursorUtil.getColumnIndexOrThrow(_cursor, "song_uri");
                    final int _cursorIndexOfSongRealPath = CursorUtil.getColumnIndexOrThrow(_cursor, "song_media_uri_id");
                    final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
                    final int _cursorIndexOfPlayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "play_list_name");
                    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
                    final int _cursorIndexOfLastPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_time");
                    final int _cursorIndexOfRowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_song");
                    final int _cursorIndexOfIsVideoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "is_video_file");
                    final List<MusicItem> _result = new ArrayList<MusicItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MusicItem _item;
                        final long _tmpIndexId;
                        _tmpIndexId = _cursor.getLong(_cursorIndexOfIndexId);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpAlbumId;
                        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
                            _tmpAlbumId = null;
                        } else {
                            _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                        }
                        final String _tmpAlbum;
                        if (_cursor.isNull(_cursorIndexOfAlbum)) {
                            _tmpAlbum = null;
                        } else {
                            _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
                        }
                        final String _tmpArtist;
                        if (_cursor.isNull(_cursorIndexOfArtist)) {
                            _tmpArtist = null;
                        } else {
                            _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                        }
                        final Long _tmpDateAdded;
                        if (_cursor.isNull(_cursorIndexOfDateAdded)) {
                            _tmpDateAdded = null;
                        } else {
                            _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
                        }
                        final String _tmpDisplayName;
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final Long _tmpDateModified;
                        if (_cursor.isNull(_cursorIndexOfDateModified)) {
                            _tmpDateModified = null;
                        } else {
                            _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
                        }
                        final Long _tmpBookmark;
                        if (_cursor.isNull(_cursorIndexOfBookmark)) {
                            _tmpBookmark = null;
                        } else {
                            _tmpBookmark = _cursor.getLong(_cursorIndexOfBookmark);
                        }
                        final Long _tmpDuration;
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _tmpDuration = null;
                        } else {
                            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                        }
                        final Long _tmpSize;
                        if (_cursor.isNull(_cursorIndexOfSize)) {
                            _tmpSize = null;
                        } else {
                            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                        }
                        final String _tmpAlbumImgUri;
                        if (_cursor.isNull(_cursorIndexOfAlbumImgUri)) {
                            _tmpAlbumImgUri = null;
                        } else {
                            _tmpAlbumImgUri = _cursor.getString(_cursorIndexOfAlbumImgUri);
                        }
                        final String _tmpSongUri;
                        if (_cursor.isNull(_cursorIndexOfSongUri)) {
                            _tmpSongUri = null;
                        } else {
                            _tmpSongUri = _cursor.getString(_cursorIndexOfSongUri);
                        }
                        final String _tmpSongRealPath;
                        if (_cursor.isNull(_cursorIndexOfSongRealPath)) {
                            _tmpSongRealPath = null;
                        } else {
                            _tmpSongRealPath = _cursor.getString(_cursorIndexOfSongRealPath);
                        }
                        final String _tmpFolderName;
                        if (_cursor.isNull(_cursorIndexOfFolderName)) {
                            _tmpFolderName = null;
                        } else {
                            _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                        }
                        final String _tmpPlayListName;
                        if (_cursor.isNull(_cursorIndexOfPlayListName)) {
                            _tmpPlayListName = null;
                        } else {
                            _tmpPlayListName = _cursor.getString(_cursorIndexOfPlayListName);
                        }
                        final Integer _tmpIsFavorite;
                        if (_cursor.isNull(_cursorIndexOfFavorite)) {
                            _tmpIsFavorite = null;
                        } else {
                            _tmpIsFavorite = _cursor.getInt(_cursorIndexOfFavorite);
                        }
                        final Long _tmpLastPlayTime;
                        if (_cursor.isNull(_cursorIndexOfLastPlayTime)) {
                            _tmpLastPlayTime = null;
                        } else {
                            _tmpLastPlayTime = _cursor.getLong(_cursorIndexOfLastPlayTime);
                        }
                        final String _tmpRowCount;
                        if (_cursor.isNull(_cursorIndexOfRowCount)) {
                            _tmpRowCount = null;
                        } else {
                            _tmpRowCount = _cursor.getString(_cursorIndexOfRowCount);
                        }
                        final Integer _tmpIsVideoFile;
                        if (_cursor.isNull(_cursorIndexOfIsVideoFile)) {
                            _tmpIsVideoFile = null;
                        } else {
                            _tmpIsVideoFile = _cursor.getInt(_cursorIndexOfIsVideoFile);
                        }
                        _item = new MusicItem(_tmpIndexId,_tmpId,_tmpAlbumId,_tmpAlbum,_tmpArtist,_tmpDateAdded,_tmpDisplayName,_tmpTitle,_tmpDateModified,_tmpBookmark,_tmpDuration,_tmpSize,_tmpAlbumImgUri,_tmpSongUri,_tmpSongRealPath,_tmpFolderName,_tmpPlayListName,_tmpIsFavorite,_tmpLastPlayTime,_tmpRowCount,_tmpIsVideoFile);
                        final Integer _tmpIsPlaying;
                        if (_cursor.isNull(_cursorIndexOfIsPlaying)) {
                            _tmpIsPlaying = null;
                        } else {
                            _tmpIsPlaying = _cursor.getInt(_cursorIndexOfIsPlaying);
                        }
                        final Boolean _tmpIsPlaying_1;
                        final Integer _tmp;
                        _tmp = _tmpIsPlaying;
                        if (_tmp == null) {
                            _tmpIsPlaying_1 = null;
                        } else {
                            _tmpIsPlaying_1 = _tmp != 0;
                        }
                        _item.setPlaying(_tmpIsPlaying_1);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<MusicItem> getFavoriteSongsWithoutObserver() {
        final String _sql = "SELECT * FROM music_item WHERE is_video_file==0 AND is_favorite!=0 ORDER BY date_added DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
            final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
            final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
            final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
            final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
            final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfAlbumImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "album_img_uri");
            final int _cursorIndexOfSongUri = CursorUtil.getColumnIndexOrThrow(_cursor, "song_uri");
            final int _cursorIndexOfSongRealPath = CursorUtil.getColumnIndexOrThrow(_cursor, "song_media_uri_id");
            final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
            final int _cursorIndexOfPlayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "play_list_name");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
            final int _cursorIndexOfLastPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_time");
            final int _cursorIndexOfRowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_song");
            final int _cursorIndexOfIsVideoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "is_video_file");
            final List<MusicItem> _result = new ArrayList<MusicItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MusicItem _item;
                final long _tmpIndexId;
                _tmpIndexId = _cursor.getLong(_cursorIndexOfIndexId);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpAlbumId;
                if (_cursor.isNull(_cursorIndexOfAlbumId)) {
                    _tmpAlbumId = null;
                } else {
                    _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                }
                final String _tmpAlbum;
                if (_cursor.isNull(_cursorIndexOfAlbum)) {
                    _tmpAlbum = null;
                } else {
                    _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
                }
                final String _tmpArtist;
                if (_cursor.isNull(_cursorIndexOfArtist)) {
                    _tmpArtist = null;
                } else {
                    _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                }
                final Long _tmpDateAdded;
                if (_cursor.isNull(_cursorIndexOfDateAdded)) {
                    _tmpDateAdded = null;
                } else {
                    _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
                }
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                    _tmpDisplayName = null;
                } else {
                    _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final Long _tmpDateModified;
                if (_cursor.isNull(_cursorIndexOfDateModified)) {
                    _tmpDateModified = null;
                } else {
                    _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
                }
                final Long _tmpBookmark;
                if (_cursor.isNull(_cursorIndexOfBookmark)) {
                    _tmpBookmark = null;
                } else {
                    _tmpBookmark = _cursor.getLong(_cursorIndexOfBookmark);
                }
                final Long _tmpDuration;
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                }
                final Long _tmpSize;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                    _tmpSize = null;
                } else {
                    _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                }
                final String _tmpAlbumImgUri;
                if (_cursor.isNull(_cursorIndexOfAlbumImgUri)) {
                    _tmpAlbumImgUri = null;
                } else {
                    _tmpAlbumImgUri = _cursor.getString(_cursorIndexOfAlbumImgUri);
                }
                final String _tmpSongUri;
                if (_cursor.isNull(_cursorIndexOfSongUri)) {
                    _tmpSongUri = null;
                } else {
                    _tmpSongUri = _cursor.getString(_cursorIndexOfSongUri);
                }
                final String _tmpSongRealPath;
                if (_cursor.isNull(_cursorIndexOfSongRealPath)) {
                    _tmpSongRealPath = null;
                } else {
                    _tmpSongRealPath = _cursor.getString(_cursorIndexOfSongRealPath);
                }
                final String _tmpFolderName;
                if (_cursor.isNull(_cursorIndexOfFolderName)) {
                    _tmpFolderName = null;
                } else {
                    _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                }
                final String _tmpPlayListName;
                if (_cursor.isNull(_cursorIndexOfPlayListName)) {
                    _tmpPlayListName = null;
                } else {
                    _tmpPlayListName = _cursor.getString(_cursorIndexOfPlayListName);
                }
                final Integer _tmpIsFavorite;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                    _tmpIsFavorite = null;
                } else {
                    _tmpIsFavorite = _cursor.getInt(_cursorIndexOfFavorite);
                }
                final Long _tmpLastPlayTime;
                if (_cursor.isNull(_cursorIndexOfLastPlayTime)) {
                    _tmpLastPlayTime = null;
                } else {
                    _tmpLastPlayTime = _cursor.getLong(_cursorIndexOfLastPlayTime);
                }
                final String _tmpRowCount;
                if (_cursor.isNull(_cursorIndexOfRowCount)) {
                    _tmpRowCount = null;
                } else {
                    _tmpRowCount = _cursor.getString(_cursorIndexOfRowCount);
                }
                final Integer _tmpIsVideoFile;
                if (_cursor.isNull(_cursorIndexOfIsVideoFile)) {
                    _tmpIsVideoFile = null;
                } else {
                    _tmpIsVideoFile = _cursor.getInt(_cursorIndexOfIsVideoFile);
                }
                _item = new MusicItem(_tmpIndexId,_tmpId,_tmpAlbumId,_tmpAlbum,_tmpArtist,_tmpDateAdded,_tmpDisplayName,_tmpTitle,_tmpDateModified,_tmpBookmark,_tmpDuration,_tmpSize,_tmpAlbumImgUri,_tmpSongUri,_tmpSongRealPath,_tmpFolderName,_tmpPlayListName,_tmpIsFavorite,_tmpLastPlayTime,_tmpRowCount,_tmpIsVideoFile);
                final Integer _tmpIsPlaying;
                if (_cursor.isNull(_cursorIndexOfIsPlaying)) {
                    _tmpIsPlaying = null;
                } else {
                    _tmpIsPlaying = _cursor.getInt(_cursorIndexOfIsPlaying);
                }
                final Boolean _tmpIsPlaying_1;
                final Integer _tmp;
                _tmp = _tmpIsPlaying;
                if (_tmp == null) {
                    _tmpIsPlaying_1 = null;
                } else {
                    _tmpIsPlaying_1 = _tmp != 0;
                }
                _item.setPlaying(_tmpIsPlaying_1);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<MusicItem> getFavRecentPlayPlaylistMusicItem() {
        final String _sql = "SELECT * FROM music_item WHERE is_video_file==0 AND (is_favorite!=0 OR play_list_name IS NOT \"\" OR last_play_time!=0)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
            final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
            final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
            final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
            final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
            final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfAlbumImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "album_img_uri");
            final int _cursorIndexOfSongUri = CursorUtil.getColumnIndexOrThrow(_cursor, "song_uri");
            final int _cursorIndexOfSongRealPath = CursorUtil.getColumnIndexOrThrow(_cursor, "song_media_uri_id");
            final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
            final int _cursorIndexOfPlayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "play_list_name");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
            final int _cursorIndexOfLastPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_time");
            final int _cursorIndexOfRowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_song");
            final int _cursorIndexOfIsVideoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "is_video_file");
            final List<MusicItem> _result = new ArrayList<MusicItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MusicItem _item;
                final long _tmpIndexId;
                _tmpIndexId = _cursor.getLong(_cursorIndexOfIndexId);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpAlbumId;
                if (_cursor.isNull(_cursorIndexOfAlbumId)) {
                    _tmpAlbumId = null;
                } else {
                    _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                }
                final String _tmpAlbum;
                if (_cursor.isNull(_cursorIndexOfAlbum)) {
                    _tmpAlbum = null;
                } else {
                    _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
                }
                final String _tmpArtist;
                if (_cursor.isNull(_cursorIndexOfArtist)) {
                    _tmpArtist = null;
                } else {
                    _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                }
                final Long _tmpDateAdded;
                if (_cursor.isNull(_cursorIndexOfDateAdded)) {
                    _tmpDateAdded = null;
                } else {
                    _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
                }
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                    _tmpDisplayName = null;
                } else {
                    _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final Long _tmpDateModified;
                if (_cursor.isNull(_cursorIndexOfDateModified)) {
                    _tmpDateModified = null;
                } else {
                    _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
                }
                final Long _tmpBookmark;
                if (_cursor.isNull(_cursorIndexOfBookmark)) {
                    _tmpBookmark = null;
                } else {
                    _tmpBookmark = _cursor.getLong(_cursorIndexOfBookmark);
                }
                final Long _tmpDuration;
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                }
                final Long _tmpSize;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                    _tmpSize = null;
                } else {
                    _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                }
                final String _tmpAlbumImgUri;
                if (_cursor.isNull(_cursorIndexOfAlbumImgUri)) {
                    _tmpAlbumImgUri = null;
                } else {
                    _tmpAlbumImgUri = _cursor.getString(_cursorIndexOfAlbumImgUri);
                }
                final String _tmpSongUri;
                if (_cursor.isNull(_cursorIndexOfSongUri)) {
                    _tmpSongUri = null;
                } else {
                    _tmpSongUri = _cursor.getString(_cursorIndexOfSongUri);
                }
                final String _tmpSongRealPath;
                if (_cursor.isNull(_cursorIndexOfSongRealPath)) {
                    _tmpSongRealPath = null;
                } else {
                    _tmpSongRealPath = _cursor.getString(_cursorIndexOfSongRealPath);
                }
                final String _tmpFolderName;
                if (_cursor.isNull(_cursorIndexOfFolderName)) {
                    _tmpFolderName = null;
                } else {
                    _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                }
                final String _tmpPlayListName;
                if (_cursor.isNull(_cursorIndexOfPlayListName)) {
                    _tmpPlayListName = null;
                } else {
                    _tmpPlayListName = _cursor.getString(_cursorIndexOfPlayListName);
                }
                final Integer _tmpIsFavorite;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                    _tmpIsFavorite = null;
                } else {
                    _tmpIsFavorite = _cursor.getInt(_cursorIndexOfFavorite);
                }
                final Long _tmpLastPlayTime;
                if (_cursor.isNull(_cursorIndexOfLastPlayTime)) {
                    _tmpLastPlayTime = null;
                } else {
                    _tmpLastPlayTime = _cursor.getLong(_cursorIndexOfLastPlayTime);
                }
                final String _tmpRowCount;
                if (_cursor.isNull(_cursorIndexOfRowCount)) {
                    _tmpRowCount = null;
                } else {
                    _tmpRowCount = _cursor.getString(_cursorIndexOfRowCount);
                }
                final Integer _tmpIsVideoFile;
                if (_cursor.isNull(_cursorIndexOfIsVideoFile)) {
                    _tmpIsVideoFile = null;
                } else {
                    _tmpIsVideoFile = _cursor.getInt(_cursorIndexOfIsVideoFile);
                }
                _item = new MusicItem(_tmpIndexId,_tmpId,_tmpAlbumId,_tmpAlbum,_tmpArtist,_tmpDateAdded,_tmpDisplayName,_tmpTitle,_tmpDateModified,_tmpBookmark,_tmpDuration,_tmpSize,_tmpAlbumImgUri,_tmpSongUri,_tmpSongRealPath,_tmpFolderName,_tmpPlayListName,_tmpIsFavorite,_tmpLastPlayTime,_tmpRowCount,_tmpIsVideoFile);
                final Integer _tmpIsPlaying;
                if (_cursor.isNull(_cursorIndexOfIsPlaying)) {
                    _tmpIsPlaying = null;
                } else {
                    _tmpIsPlaying = _cursor.getInt(_cursorIndexOfIsPlaying);
                }
                final Boolean _tmpIsPlaying_1;
                final Integer _tmp;
                _tmp = _tmpIsPlaying;
                if (_tmp == null) {
                    _tmpIsPlaying_1 = null;
                } else {
                    _tmpIsPlaying_1 = _tmp != 0;
                }
                _item.setPlaying(_tmpIsPlaying_1);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<MusicItem> isFavorite(String songUri) {
        final String _sql = "SELECT * FROM music_item WHERE is_video_file==0 AND  is_favorite!=0 and song_uri =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (songUri == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, songUri);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
            final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
            final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
            final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
            final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
            final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfAlbumImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "album_img_uri");
            final int _cursorIndexOfSongUri = CursorUtil.getColumnIndexOrThrow(_cursor, "song_uri");
            final int _cursorIndexOfSongRealPath = CursorUtil.getColumnIndexOrThrow(_cursor, "song_media_uri_id");
            final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
            final int _cursorIndexOfPlayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "play_list_name");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
            final int _cursorIndexOfLastPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_time");
            final int _cursorIndexOfRowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_song");
            final int _cursorIndexOfIsVideoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "is_video_file");
            final List<MusicItem> _result = new ArrayList<MusicItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MusicItem _item;
                final long _tmpIndexId;
                _tmpIndexId = _cursor.getLong(_cursorIndexOfIndexId);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpAlbumId;
                if (_cursor.isNull(_cursorIndexOfAlbumId)) {
                    _tmpAlbumId = null;
                } else {
                    _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                }
                final String _tmpAlbum;
                if (_cursor.isNull(_cursorIndexOfAlbum)) {
                    _tmpAlbum = null;
                } else {
                    _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
                }
                final String _tmpArtist;
                if (_cursor.isNull(_cursorIndexOfArtist)) {
                    _tmpArtist = null;
                } else {
                    _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                }
                final Long _tmpDateAdded;
                if (_cursor.isNull(_cursorIndexOfDateAdded)) {
                    _tmpDateAdded = null;
                } else {
                    _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
                }
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                    _tmpDisplayName = null;
                } else {
                    _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final Long _tmpDateModified;
                if (_cursor.isNull(_cursorIndexOfDateModified)) {
                    _tmpDateModified = null;
                } else {
                    _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
                }
                final Long _tmpBookmark;
                if (_cursor.isNull(_cursorIndexOfBookmark)) {
                    _tmpBookmark = null;
                } else {
                    _tmpBookmark = _cursor.getLong(_cursorIndexOfBookmark);
                }
                final Long _tmpDuration;
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                }
                final Long _tmpSize;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                    _tmpSize = null;
                } else {
                    _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                }
                final String _tmpAlbumImgUri;
                if (_cursor.isNull(_cursorIndexOfAlbumImgUri)) {
                    _tmpAlbumImgUri = null;
                } else {
                    _tmpAlbumImgUri = _cursor.getString(_cursorIndexOfAlbumImgUri);
                }
                final String _tmpSongUri;
                if (_cursor.isNull(_cursorIndexOfSongUri)) {
                    _tmpSongUri = null;
                } else {
                    _tmpSongUri = _cursor.getString(_cursorIndexOfSongUri);
                }
                final String _tmpSongRealPath;
                if (_cursor.isNull(_cursorIndexOfSongRealPath)) {
                    _tmpSongRealPath = null;
                } else {
                    _tmpSongRealPath = _cursor.getString(_cursorIndexOfSongRealPath);
                }
                final String _tmpFolderName;
                if (_cursor.isNull(_cursorIndexOfFolderName)) {
                    _tmpFolderName = null;
                } else {
                    _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                }
                final String _tmpPlayListName;
                if (_cursor.isNull(_cursorIndexOfPlayListName)) {
                    _tmpPlayListName = null;
                } else {
                    _tmpPlayListName = _cursor.getString(_cursorIndexOfPlayListName);
                }
                final Integer _tmpIsFavorite;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                    _tmpIsFavorite = null;
                } else {
                    _tmpIsFavorite = _cursor.getInt(_cursorIndexOfFavorite);
                }
                final Long _tmpLastPlayTime;
                if (_cursor.isNull(_cursorIndexOfLastPlayTime)) {
                    _tmpLastPlayTime = null;
                } else {
                    _tmpLastPlayTime = _cursor.getLong(_cursorIndexOfLastPlayTime);
                }
                final String _tmpRowCount;
                if (_cursor.isNull(_cursorIndexOfRowCount)) {
                    _tmpRowCount = null;
                } else {
                    _tmpRowCount = _cursor.getString(_cursorIndexOfRowCount);
                }
                final Integer _tmpIsVideoFile;
                if (_cursor.isNull(_cursorIndexOfIsVideoFile)) {
                    _tmpIsVideoFile = null;
                } else {
                    _tmpIsVideoFile = _cursor.getInt(_cursorIndexOfIsVideoFile);
                }
                _item = new MusicItem(_tmpIndexId,_tmpId,_tmpAlbumId,_tmpAlbum,_tmpArtist,_tmpDateAdded,_tmpDisplayName,_tmpTitle,_tmpDateModified,_tmpBookmark,_tmpDuration,_tmpSize,_tmpAlbumImgUri,_tmpSongUri,_tmpSongRealPath,_tmpFolderName,_tmpPlayListName,_tmpIsFavorite,_tmpLastPlayTime,_tmpRowCount,_tmpIsVideoFile);
                final Integer _tmpIsPlaying;
                if (_cursor.isNull(_cursorIndexOfIsPlaying)) {
                    _tmpIsPlaying = null;
                } else {
                    _tmpIsPlaying = _cursor.getInt(_cursorIndexOfIsPlaying);
                }
                final Boolean _tmpIsPlaying_1;
                final Integer _tmp;
                _tmp = _tmpIsPlaying;
                if (_tmp == null) {
                    _tmpIsPlaying_1 = null;
                } else {
                    _tmpIsPlaying_1 = _tmp != 0;
                }
                _item.setPlaying(_tmpIsPlaying_1);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
