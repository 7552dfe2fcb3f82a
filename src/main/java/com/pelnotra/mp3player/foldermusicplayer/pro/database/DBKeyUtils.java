/*
 * Holds the table and column names of music_item as string constants, matching the column names
 * Room creates for that table.
 */
package com.pelnotra.mp3player.foldermusicplayer.pro.database;

public final class DBKeyUtils {
    /**
     * The private constructor makes this the only instance.
     */
    public static final DBKeyUtils INSTANCE = new DBKeyUtils();
    public static final String KEY_ALBUM = "album";
    public static final String KEY_ALBUM_ID = "album_id";
    public static final String KEY_ALBUM_IMG_URI = "album_img_uri";
    public static final String KEY_ARTIST = "artist";
    public static final String KEY_BOOKMARK = "bookmark";
    public static final String KEY_DATE_ADDED = "date_added";
    public static final String KEY_DATE_MODIFIED = "date_modified";
    public static final String KEY_DISPLAY_NAME = "display_name";
    public static final String KEY_DURATION = "duration";
    public static final String KEY_FOLDER_NAME = "folder_name";
    /**
     * Plain id column, NOT NULL but not the key; distinct from _id.
     */
    public static final String KEY_ID = "id";
    /**
     * _id is the autoincrement primary key of music_item.
     */
    public static final String KEY_INDEX_ID = "_id";
    public static final String KEY_IS_FAVORITE = "is_favorite";
    /**
     * INTEGER flag defaulting to 0, used to mark rows as video files.
     */
    public static final String KEY_IS_VIDEO_FILE = "is_video_file";
    public static final String KEY_LAST_PLAY_TIME = "last_play_time";
    public static final String KEY_PLAYLIST_NAME = "play_list_name";
    /**
     * Maps to no_of_song, a TEXT column defaulting to '0'.
     */
    public static final String KEY_ROW_COUNT = "no_of_song";
    public static final String KEY_SIZE = "size";
    /**
     * Despite the constant's name, its value is the song_media_uri_id column.
     */
    public static final String KEY_SONG_REAL_PATH = "song_media_uri_id";
    public static final String KEY_SONG_URI = "song_uri";
    public static final String KEY_TITLE = "title";
    public static final String TABLE_MUSIC_ITEM = "music_item";
    public static final String TABLE_VIDEO_ITEM = "video_item";

    private DBKeyUtils() {
    }
}
