package app.listener;

import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;

/**
 * Per-song action callbacks; each receives the MusicItem the action applies to.
 */
public interface MusicItemListener {
    default void onPlay(MusicItem musicItem) {}

    default void onDelete(MusicItem musicItem) {}

    default void onShare(MusicItem musicItem) {}

    default void onAddToPlaylist(MusicItem musicItem) {}

    default void onRemove(MusicItem musicItem) {}

    // Playback states; PlayerActivity2 passes play, stop, pause, next and complete on to
    // onAddToPlaylist, onDelete, onShare, onPlay and onRemove.
    void onMusicPlay(MusicItem musicItem);

    void onMusicStop(MusicItem musicItem);

    void onMusicPause(MusicItem musicItem);

    void onMusicNext(MusicItem musicItem);

    void onMusicComplete(MusicItem musicItem);
}
