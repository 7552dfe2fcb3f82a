/*
 * A stored media file that also moves between components as a Parcelable. writeToParcel and
 * CREATOR must agree field by field. The two Long ids go through writeLong, strings through
 * writeString, and nullable numbers and isPlaying through writeValue, which stores a type tag so
 * null comes back as null. isPlaying is not a constructor value, so it is written last and set on
 * the built item after the constructor values are read.
 */
package com.pelnotra.mp3player.foldermusicplayer.pro.database

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of music_item: an audio file (isVideoFile 0) or a video file (isVideoFile 1).
 * AppDatabase_Impl and MusicDao_Impl hold the schema and map each column to these properties, so
 * the Room annotations here only document that mapping. The backup writes it with Gson.
 */
@Entity(tableName = DBKeyUtils.TABLE_MUSIC_ITEM)
data class MusicItem(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = DBKeyUtils.KEY_INDEX_ID)
    val indexId: Long,
    @ColumnInfo(name = DBKeyUtils.KEY_ID)
    val id: Long,
    @ColumnInfo(name = DBKeyUtils.KEY_ALBUM_ID)
    val albumId: String?,
    @ColumnInfo(name = DBKeyUtils.KEY_ALBUM)
    val album: String?,
    @ColumnInfo(name = DBKeyUtils.KEY_ARTIST)
    val artist: String?,
    @ColumnInfo(name = DBKeyUtils.KEY_DATE_ADDED)
    val dateAdded: Long?,
    @ColumnInfo(name = DBKeyUtils.KEY_DISPLAY_NAME)
    val displayName: String?,
    @ColumnInfo(name = DBKeyUtils.KEY_TITLE)
    val title: String?,
    @ColumnInfo(name = DBKeyUtils.KEY_DATE_MODIFIED)
    val dateModified: Long?,
    @ColumnInfo(name = DBKeyUtils.KEY_BOOKMARK)
    val bookmark: Long?,
    @ColumnInfo(name = DBKeyUtils.KEY_DURATION)
    val duration: Long?,
    @ColumnInfo(name = DBKeyUtils.KEY_SIZE)
    val size: Long?,
    @ColumnInfo(name = DBKeyUtils.KEY_ALBUM_IMG_URI)
    val albumImgUri: String?,
    @ColumnInfo(name = DBKeyUtils.KEY_SONG_URI)
    val songUri: String?,
    @ColumnInfo(name = DBKeyUtils.KEY_SONG_REAL_PATH)
    val songRealPath: String?,
    @ColumnInfo(name = DBKeyUtils.KEY_FOLDER_NAME)
    val folderName: String?,
    @ColumnInfo(name = DBKeyUtils.KEY_PLAYLIST_NAME)
    var playListName: String?,
    @ColumnInfo(name = DBKeyUtils.KEY_IS_FAVORITE, defaultValue = "0")
    var isFavorite: Int?,
    @ColumnInfo(name = DBKeyUtils.KEY_LAST_PLAY_TIME, defaultValue = "0")
    var lastPlayTime: Long?,
    @ColumnInfo(name = DBKeyUtils.KEY_ROW_COUNT, defaultValue = "0")
    var rowCount: String?,
    @ColumnInfo(name = DBKeyUtils.KEY_IS_VIDEO_FILE, defaultValue = "0")
    var isVideoFile: Int?
) : Parcelable {

    /**
     * Not a constructor value: the DAO sets it after building the item. The column keeps the
     * property name.
     */
    var isPlaying: Boolean? = null

    // Nothing here holds file descriptors, so the contents flag is 0.
    override fun describeContents(): Int = 0

    // The parcel carries no field names, so adding or moving a property means the same change in
    // createFromParcel; one mismatch shifts every later read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(indexId)
        parcel.writeLong(id)
        parcel.writeString(albumId)
        parcel.writeString(album)
        parcel.writeString(artist)
        // writeValue takes the nullable Long with its type tag, so a null date reads back as null.
        parcel.writeValue(dateAdded)
        parcel.writeString(displayName)
        parcel.writeString(title)
        parcel.writeValue(dateModified)
        parcel.writeValue(bookmark)
        parcel.writeValue(duration)
        parcel.writeValue(size)
        parcel.writeString(albumImgUri)
        parcel.writeString(songUri)
        parcel.writeString(songRealPath)
        parcel.writeString(folderName)
        parcel.writeString(playListName)
        parcel.writeValue(isFavorite)
        parcel.writeValue(lastPlayTime)
        // rowCount is a nullable String, so writeString carries it, null included.
        parcel.writeString(rowCount)
        parcel.writeValue(isVideoFile)
        // isPlaying is a body property, so it is left out of the data class's equals, hashCode and
        // copy; it goes last here.
        parcel.writeValue(isPlaying)
    }

    // JvmField exposes CREATOR as a static field, which is where Android looks up a Parcelable's
    // creator.
    companion object {
        // Reads back in the order writeToParcel writes.
        @JvmField
        val CREATOR: Parcelable.Creator<MusicItem> = object : Parcelable.Creator<MusicItem> {
            // Each read takes the next value in write order; readValue gets a class loader and
            // returns Any?, which the casts turn back into Long? or Int?.
            override fun createFromParcel(parcel: Parcel): MusicItem {
                val item = MusicItem(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readValue(Long::class.java.classLoader) as Long?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readValue(Long::class.java.classLoader) as Long?,
                    parcel.readValue(Long::class.java.classLoader) as Long?,
                    parcel.readValue(Long::class.java.classLoader) as Long?,
                    parcel.readValue(Long::class.java.classLoader) as Long?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readValue(Int::class.java.classLoader) as Int?,
                    parcel.readValue(Long::class.java.classLoader) as Long?,
                    parcel.readString(),
                    parcel.readValue(Int::class.java.classLoader) as Int?
                )
                // Set after construction because the constructor has no isPlaying parameter; it is
                // read last to match writeToParcel.
                item.isPlaying = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
                return item
            }

            // Only sizes the array; every slot starts as null.
            override fun newArray(size: Int): Array<MusicItem?> = arrayOfNulls(size)
        }
    }
}
