/*
 * Room data-access interface for music_item rows. Most reads come in pairs: a LiveData form
 * delivered to observers, and a WithoutObserve form returning the list directly on the calling
 * thread. Folder, album and playlist listings return FolderItem rather than MusicItem.
 */
package com.pelnotra.mp3player.foldermusicplayer.pro.database;

import androidx.lifecycle.LiveData;

import app.model.FolderItem;

import java.util.ArrayList;
import java.util.List;

public interface MusicDao {

    /**
     * Varargs, so one call can save zero or more items.
     */
    void saveMusicItem(MusicItem... musicItem);

    /**
     * Saves a whole batch taken as an ArrayList.
     */
    void saveAllMusicItem(ArrayList<MusicItem> mList);

    void updateMusicItem(MusicItem... musicItem);

    void deleteMusicItem(MusicItem... musicItem);

    LiveData<List<MusicItem>> getMusicItem();


    LiveData<List<MusicItem>> getVideoMusicItem();

    List<MusicItem> getMusicItemWithoutObserve();



    LiveData<List<MusicItem>> getVideoFolderSongs(String folderName);

    List<MusicItem> getVideoFolderSongsWithoutObserver(String folderName);


    boolean isRecentPlayedExist();


    LiveData<List<MusicItem>> getFavoriteSongs();

    List<MusicItem> getFavoriteSongsWithoutObserver();

    LiveData<List<MusicItem>> getRecentPlayed();

    List<MusicItem> getRecentPlayedWithoutObserver();


    LiveData<List<FolderItem>> getPlaylistNameList();

    List<FolderItem> getPlaylistNameListWithoutObserver();

    LiveData<List<MusicItem>> getRecentAdded();

    List<MusicItem> getRecentAddedWithoutObserver();


    List<MusicItem> getFavRecentPlayPlaylistMusicItem();

    List<MusicItem> isFavorite(String songUri);

    void removePlaylist(String playListName);

    /**
     * Takes the play time first, then the song URI that selects the row.
     */
    void updateRecentPlay(long lastPlayTime, String songUri);

    LiveData<List<MusicItem>> getFolderSongs(String folderName);

    List<MusicItem> getFolderSongsWithoutObserver(String folderName);

    LiveData<List<MusicItem>> getAlbumSongs(String albumId);

    List<MusicItem> getAlbumSongsWithoutObserver(String albumId);

    LiveData<List<MusicItem>> getPlaylistSongs(String playlistName);

    List<MusicItem> getPlaylistSongsWithoutObserver(String playlistName);

    /**
     * With no arguments, Java picks this overload over the varargs deleteMusicItem, because
     * non-varargs methods are resolved first.
     */
    void deleteMusicItem();


    void deleteVideoItem();

    LiveData<List<FolderItem>> getFoldersItem();

    List<FolderItem> getFoldersItemWithoutObserver();


    LiveData<List<FolderItem>> getVideoFoldersItem();

    /**
     * Returns the video folder list synchronously, without observation.
     */
    List<FolderItem> getVideoFoldersItemWithoutObserver();

    LiveData<List<FolderItem>> getAlbumsItem();

    List<FolderItem> getAlbumsItemWithoutObserver();
}
