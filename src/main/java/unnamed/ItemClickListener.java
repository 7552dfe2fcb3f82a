/*
 * Forwards a click on a SongListAdapter list row to the adapter's notifyItemClicked. It passes the
 * stored listener, the clicked view and the row position captured when this listener was built,
 * and both action codes take that same path.
 */
package unnamed;

import android.view.View;

import app.listener.MusicListClickListener;
import app.songlist.SongListAdapter;

public final class ItemClickListener implements View.OnClickListener {
    public final int action;
    public final Object holder;
    public final int position;
    public final Object listener;

    /**
     * Arguments arrive as action, position, holder, then listener. The holder must be a
     * SongListAdapter.ListViewHolder and the listener a MusicListClickListener, or the casts in
     * onClick throw.
     */
    public ItemClickListener(int i, int i2, Object obj, Object obj2) {
        this.action = i;
        this.holder = obj;
        this.position = i2;
        this.listener = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SongListAdapter songListAdapter = ((SongListAdapter.ListViewHolder) this.holder).adapter;
                MusicListClickListener musicListClickListener = (MusicListClickListener) this.listener;
                songListAdapter.notifyItemClicked(musicListClickListener, view, this.position);
                return;
            case 1:
                SongListAdapter songListAdapter2 = ((SongListAdapter.ListViewHolder) this.holder).adapter;
                MusicListClickListener musicListClickListener2 = (MusicListClickListener) this.listener;
                songListAdapter2.notifyItemClicked(musicListClickListener2, view, this.position);
                return;
            default:
                throw null;
        }
    }
}
