/*
 * Holds a folder of songs as five constructor strings, with folderPath filled in later through
 * setFolderPath. equals and hashCode compare the same five fields, and toString prints them.
 * folderPath takes no part in any of the three, so two items that differ only in path are equal.
 * folderName is public and mutable but is hashed, so changing it while the item sits in a HashSet
 * or HashMap key breaks lookups.
 */
package app.model;

import app.util2.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FolderItem {
    public final String albumId;
    public final String albumImageUri;
    public String folderName;
    public String folderPath;
    public final String noOfSong;
    public final String songMediaUriId;

    public FolderItem(String folderName, String albumId, String albumImageUri, String songMediaUriId, String noOfSong) {
        this.folderName = folderName;
        this.albumId = albumId;
        this.albumImageUri = albumImageUri;
        this.songMediaUriId = songMediaUriId;
        this.noOfSong = noOfSong;
    }

    /**
     * folderPath is not a constructor argument, so it stays null until this is called.
     */
    public final void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public int hashCode() {
        String folderName = this.folderName;
        // Uses the usual 31-multiplier chain over the five fields in constructor order, counting
        // null as 0. For example, if only noOfSong is "1", the result is 49, and all-null fields
        // give 0.
        int folderNameHash = (folderName != null ? folderName.hashCode() : 0) * 31;
        String albumId = this.albumId;
        int albumIdHash = (folderNameHash + (albumId != null ? albumId.hashCode() : 0)) * 31;
        String albumImageUri = this.albumImageUri;
        int albumImageUriHash = (albumIdHash + (albumImageUri != null ? albumImageUri.hashCode() : 0)) * 31;
        String songMediaUriId = this.songMediaUriId;
        int songMediaUriIdHash = (albumImageUriHash + (songMediaUriId != null ? songMediaUriId.hashCode() : 0)) * 31;
        String noOfSong = this.noOfSong;
        return songMediaUriIdHash + (noOfSong != null ? noOfSong.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FolderItem) {
                FolderItem folderItem = (FolderItem) obj;
                // Intrinsics.areEqual treats two nulls as equal, so items whose fields are null in
                // the same places can still match.
                if (Intrinsics.areEqual(this.folderName, folderItem.folderName) && Intrinsics.areEqual(this.albumId, folderItem.albumId) && Intrinsics.areEqual(this.albumImageUri, folderItem.albumImageUri) && Intrinsics.areEqual(this.songMediaUriId, folderItem.songMediaUriId) && Intrinsics.areEqual(this.noOfSong, folderItem.noOfSong)) {
                    return true;
                }
            }
            return false;
        }
        // The same reference is equal to itself without any field checks.
        return true;
    }

    public String toString() {
        // The labels are snake_case keys such as folder_name and album_img_uri, not the Java field
        // names, and folderPath is not printed.
        StringBuilder builder = StringUtils.newBuilder("FolderItem(folder_name=");
        builder.append(this.folderName);
        builder.append(", album_id=");
        builder.append(this.albumId);
        builder.append(", album_img_uri=");
        builder.append(this.albumImageUri);
        builder.append(", song_media_uri_id=");
        builder.append(this.songMediaUriId);
        builder.append(", noOfSong=");
        return StringUtils.appendConcat(builder, this.noOfSong, ")");
    }
}
