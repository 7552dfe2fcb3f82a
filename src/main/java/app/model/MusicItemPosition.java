/*
 * Immutable triple of an optional Integer position, a MusicItem and a PlaybackState, the last kept
 * in the field named action.
 */
package app.model;

import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;

import c.a.a.a.a.model.PlaybackState;

public final class MusicItemPosition {
    public final PlaybackState action;
    public final MusicItem musicItem;
    public final Integer position;

    public MusicItemPosition(Integer position, MusicItem musicItem, PlaybackState playbackState) {
        this.position = position;
        this.musicItem = musicItem;
        this.action = playbackState;
    }
}
