package app.listener;

import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;

/**
 * Per-song action callbacks; each receives the MusicItem the action applies to.
 */
public interface MusicItemListener {
    default void onPlaybackNext(MusicItem musicItem) {}

    default void onPlaybackStopped(MusicItem musicItem) {}

    default void onPlaybackPaused(MusicItem musicItem) {}

    default void onPlaybackStarted(MusicItem musicItem) {}

    default void onPlaybackCompleted(MusicItem musicItem) {}

    // Playback states; PlayerActivity2 passes play, stop, pause, next and complete on to
    // onPlaybackStarted, onPlaybackStopped, onPlaybackPaused, onPlaybackNext and onPlaybackCompleted.
    void onMusicPlay(MusicItem musicItem);

    void onMusicStop(MusicItem musicItem);

    void onMusicPause(MusicItem musicItem);

    void onMusicNext(MusicItem musicItem);

    void onMusicComplete(MusicItem musicItem);
}
