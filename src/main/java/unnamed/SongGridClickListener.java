/*
 * Click listener for one grid cell. On a click it takes the adapter from the holder and calls
 * dispatchSongClick with the stored listener, the view and the position. The holder and listener
 * are stored untyped and cast only when clicked, so a wrong type shows up as a ClassCastException
 * at click time, not at construction.
 */
package unnamed;

import android.view.View;

import app.listener.MusicListClickListener;
import app.ui.songs.SongListAdapter;

/**
 * Routes a click through the SongListAdapter of a GridViewHolder. Actions 0 and 1 behave the
 * same. Any other value throws NullPointerException.
 */
public final class SongGridClickListener implements View.OnClickListener {
    public final Object holder;
    public final int position;
    public final Object listener;
    public final int action;

    /**
     * Argument order is action, position, holder, listener.
     */
    public SongGridClickListener(int i, int i2, Object obj, Object obj2) {
        // The position is captured here, so the click reports the position the cell was bound
        // with, not any later one.
        this.action = i;
        this.holder = obj;
        this.position = i2;
        this.listener = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SongListAdapter songListAdapter = ((SongListAdapter.GridViewHolder) this.holder).adapter;
                MusicListClickListener musicListClickListener = (MusicListClickListener) this.listener;
                songListAdapter.dispatchSongClick(musicListClickListener, view, this.position);
                return;
            case 1:
                SongListAdapter songListAdapter2 = ((SongListAdapter.GridViewHolder) this.holder).adapter;
                MusicListClickListener musicListClickListener2 = (MusicListClickListener) this.listener;
                songListAdapter2.dispatchSongClick(musicListClickListener2, view, this.position);
                return;
            default:
                throw null;
        }
    }
}
