package app.listener;

import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;

/**
 * Per-song action callbacks; each receives the MusicItem the action applies to.
 */
public interface MusicItemListener {
    void onPlay(MusicItem musicItem);

    void onDelete(MusicItem musicItem);

    void onShare(MusicItem musicItem);

    void onAddToPlaylist(MusicItem musicItem);

    void onRemove(MusicItem musicItem);
}
