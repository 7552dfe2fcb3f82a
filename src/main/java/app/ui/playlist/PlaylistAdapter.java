/*
 * Feeds a list-style view from a list of PlaylistItem values. The list passed in is held by
 * reference, so later changes to it show up in the next getCount or getView call. Each row is
 * inflated from playlist_adapter_list_row through data binding and given the item at its position.
 */
package app.ui.playlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import app.player.binding.BaseSongInfoBinding;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<PlaylistItem> playList;

    /**
     * Both arguments must be non-null; either one null ends with an exception.
     */
    public PlaylistAdapter(Context mContext, ArrayList<PlaylistItem> playList) {
        if (mContext == null) {
            Intrinsics.checkNotNullParameter(mContext, "mContext");
            throw null;
        }
        if (playList == null) {
            Intrinsics.checkNotNullParameter(playList, "playList");
            throw null;
        }
        this.context = mContext;
        this.playList = playList;
    }

    @Override
    public int getCount() {
        return this.playList.size();
    }

    @Override
    public Object getItem(int i) {
        // i must be within 0 until size. A null element ends with an exception instead of being
        // returned.
        PlaylistItem playlistItem = this.playList.get(i);
        Intrinsics.checkExpressionValueIsNotNull(playlistItem, "playList?.get(position)");
        return playlistItem;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return (long) i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh binding is inflated on every call without attaching it to the parent. Its root
        // is returned after the item at i is bound.
        BaseSongInfoBinding mPlaylistAdapterListRowBinding = (BaseSongInfoBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.playlist_adapter_list_row, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(mPlaylistAdapterListRowBinding, "PlaylistAdapterListRowBi…m(mContext),parent,false)");
        mPlaylistAdapterListRowBinding.setInfo(this.playList.get(i));
        View view2 = mPlaylistAdapterListRowBinding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(view2, "mPlaylistAdapterListRowBinding?.root");
        return view2;
    }
}
