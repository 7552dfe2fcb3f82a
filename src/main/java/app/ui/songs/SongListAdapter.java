/*
 * Feeds a RecyclerView with MusicItem rows, building either a grid row or a list row from
 * isGridMode, and reports taps through a MusicListClickListener. updateSongs must run first: it
 * stores the context, listener, mode and adapter type that onCreateViewHolder and onBindViewHolder
 * read. It also installs each new list, either announcing it as one inserted range or diffing it
 * against the previous list by title. onCreateViewHolder copies adapterType into each holder, and
 * onBindViewHolder uses that copy to show or hide the settings icon and attaches click listeners.
 * dispatchSongClick and findSongPosition look songs up in oldSongList by uri.
 */
package app.ui.songs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.MusicListClickListener;
import unnamed.SongRowClickListener;
import unnamed.SongGridClickListener;
import app.player.binding.SongItemBinding;
import app.player.binding.SongItemBaseBinding;
import app.util.AppUtils;
import app.util2.StringUtils;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class SongListAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read only in onCreateViewHolder to get a LayoutInflater; set by updateSongs.
     */
    public Context context;
    /**
     * Boxed, so it is null until updateSongs sets it; both onCreateViewHolder and onBindViewHolder
     * treat null like false, so list rows are built and bound.
     */
    public Boolean isGridMode;
    /**
     * Copied into every new holder as its viewType. updateSongs rejects 0, and only the value 1
     * leaves settingImage visible when a row is bound.
     */
    public int adapterType;
    /**
     * The list the last diff was computed against, and the one dispatchSongClick and
     * findSongPosition search; updateSongs points it at the same list object as songList.
     */
    public List<MusicItem> oldSongList;
    /**
     * The list rows are drawn from and counted by getItemCount; null gives zero rows.
     */
    public List<MusicItem> songList;
    /**
     * Read into a local at bind time, so replacing it affects only rows bound afterwards.
     */
    public MusicListClickListener songItemListener;

    // Checks the binding before its root view is handed to the holder.
    private static View bindingRoot(ViewDataBinding binding) {
        // checkNotNullParameter throws for a null argument, so the throw null after it is never
        // reached; the same pattern guards the parameters of the other methods.
        if (binding == null) {
            Intrinsics.checkNotNullParameter(binding, "binding");
            throw null;
        }
        return binding.getRoot();
    }

    public final class ListViewHolder
            extends RecyclerView.ViewHolder
    {
        public final SongListAdapter adapter = SongListAdapter.this;
        public final SongItemBinding binding;
        public final int viewType;

        /**
         * viewType holds the adapter type passed in by onCreateViewHolder, not its own viewType argument. Binding
         * reads it to decide whether settingImage is shown.
         */
        public ListViewHolder(SongItemBinding songItemBinding, int viewType) {
            super(bindingRoot(songItemBinding));
            this.binding = songItemBinding;
            this.viewType = viewType;
        }


    }

    /**
     * Grid-mode counterpart of ListViewHolder, holding the grid row binding and the adapter type
     * copied at creation.
     */
    public final class GridViewHolder
            extends RecyclerView.ViewHolder
    {
        public final SongListAdapter adapter = SongListAdapter.this;
        public final SongItemBaseBinding binding;
        public final int viewType;

        public GridViewHolder(SongItemBaseBinding songItemBaseBinding, int viewType) {
            super(bindingRoot(songItemBaseBinding));
            this.binding = songItemBaseBinding;
            this.viewType = viewType;
        }



    }

    /**
     * Binds one row. A holder whose kind does not match isGridMode is left unbound, so the layout
     * built by onCreateViewHolder and the mode read here must agree. With a null songList the row is bound to a
     * null item.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        }
        // Only Boolean.TRUE selects the grid branch; a null isGridMode falls through to the list
        // branch exactly like false.
        if (Intrinsics.areEqual(this.isGridMode, Boolean.TRUE)) {
            if (holder instanceof GridViewHolder) {
                GridViewHolder gridViewHolder = (GridViewHolder)holder;
                List<MusicItem> list = this.songList;
                // RecyclerView keeps position below getItemCount, which reads this same songList,
                // so get stays in range as long as the list is not changed without a notify.
                MusicItem musicItem = list == null ? null : list.get(position);
                MusicListClickListener musicListClickListener = this.songItemListener;
                SongItemBaseBinding songItemBaseBinding = gridViewHolder.binding;
                if (songItemBaseBinding != null) {
                    songItemBaseBinding.setItem(musicItem);
                }
                // The test below reduces to viewType != 1. With adapterType 1, as the fragment
                // passes, the icon is shown; with 0 or 2 it is hidden.
                int viewType = gridViewHolder.viewType;
                // Type 0, or a type for which g.b is non-zero, hides settingImage (8 is
                // View.GONE). Any other type shows it (0 is View.VISIBLE).
                if (viewType == 0 || viewType - 1 != 0) {
                    SongItemBaseBinding songItemBaseBinding2 = gridViewHolder.binding;
                    if (songItemBaseBinding2 != null) {
                        ImageView imageView = songItemBaseBinding2.settingImage;
                        if (imageView != null) {
                            imageView.setVisibility(8);
                        }
                    }
                } else {
                    SongItemBaseBinding songItemBaseBinding3 = gridViewHolder.binding;
                    if (songItemBaseBinding3 != null) {
                        ImageView imageView = songItemBaseBinding3.settingImage;
                        if (imageView != null) {
                            imageView.setVisibility(0);
                        }
                    }
                }
                // The listener captures position at bind time. Code 0 marks a click on the row
                // body and 1 a click on settingImage.
                SongItemBaseBinding songItemBaseBinding4 = gridViewHolder.binding;
                (songItemBaseBinding4 != null ? songItemBaseBinding4.mainLayout : null).setOnClickListener(new SongGridClickListener(0, position, gridViewHolder, musicListClickListener));
                SongItemBaseBinding songItemBaseBinding5 = gridViewHolder.binding;
                (songItemBaseBinding5 != null ? songItemBaseBinding5.settingImage : null).setOnClickListener(new SongGridClickListener(1, position, gridViewHolder, musicListClickListener));
            }
        } else if (holder instanceof ListViewHolder) {
            // Mirrors the grid branch, but binds through setMusicItem and wires the body click to
            // songLayout rather than mainLayout.
            ListViewHolder listViewHolder = (ListViewHolder)holder;
            List<MusicItem> list = this.songList;
            MusicItem musicItem = list == null ? null : list.get(position);
            MusicListClickListener musicListClickListener = this.songItemListener;
            SongItemBinding songItemBinding = listViewHolder.binding;
            if (songItemBinding != null) {
                songItemBinding.setMusicItem(musicItem);
            }
            int viewType = listViewHolder.viewType;
            // Same visibility rule as the grid branch, applied to settingImage.
            if (viewType == 0 || viewType - 1 != 0) {
                SongItemBinding songItemBinding2 = listViewHolder.binding;
                if (songItemBinding2 != null) {
                    ImageView imageView = songItemBinding2.settingImage;
                    if (imageView != null) {
                        imageView.setVisibility(8);
                    }
                }
            } else {
                SongItemBinding songItemBinding3 = listViewHolder.binding;
                if (songItemBinding3 != null) {
                    ImageView imageView = songItemBinding3.settingImage;
                    if (imageView != null) {
                        imageView.setVisibility(0);
                    }
                }
            }
            // As in the grid branch, position is captured at bind time. Code 0 is the row body and
            // 1 is settingImage.
            SongItemBinding songItemBinding4 = listViewHolder.binding;
            (songItemBinding4 != null ? songItemBinding4.songLayout : null).setOnClickListener(new SongRowClickListener(0, position, listViewHolder, musicListClickListener));
            SongItemBinding songItemBinding5 = listViewHolder.binding;
            (songItemBinding5 != null ? songItemBinding5.settingImage : null).setOnClickListener(new SongRowClickListener(1, position, listViewHolder, musicListClickListener));

        }
    }

    /**
     * Builds a grid or list row from isGridMode as it stands now. Changing isGridMode without
     * recreating the holders leaves old holders of the other kind, which onBindViewHolder skips.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup == null) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            throw null;
        }
        // The viewType argument is not used; every holder gets the adapter-wide adapterType, so
        // all rows of one adapter share one icon rule.
        if (Intrinsics.areEqual(this.isGridMode, Boolean.TRUE)) {
            // attachToParent is false because RecyclerView attaches the row view itself.
            SongItemBaseBinding songItemBaseBinding = (SongItemBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.song_item_grid_row, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(songItemBaseBinding, "SongItemGridRowBinding.i\u2026mContext), parent, false)");
            return new GridViewHolder(songItemBaseBinding, this.adapterType);
        }
        SongItemBinding songItemBinding = (SongItemBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.song_item_list_row, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(songItemBinding, "SongItemListRowBinding.i\u2026mContext), parent, false)");
        return new ListViewHolder(songItemBinding, this.adapterType);
    }

    /**
     * Maps a position in songList to the index of the same song, matched by uri, in oldSongList,
     * and forwards that index with the whole oldSongList to the listener. Example: if songList
     * holds only song B, which sits at index 3 of oldSongList, a click at position 0 is reported
     * as index 3. A position at or past songList.size(), a null item or no uri match returns
     * without calling the listener.
     */
    public final void dispatchSongClick(MusicListClickListener musicListClickListener, View view, int position) {
        AppUtils appUtils = AppUtils.INSTANCE;
        if (appUtils.isNotNull(this.songList)) {
            List<MusicItem> list = this.songList;
            Integer size = list != null ? Integer.valueOf(list.size()) : null;
            if (size == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            if (size > position) {
                List<MusicItem> list2 = this.songList;
                MusicItem musicItem = list2 != null ? list2.get(position) : null;
                if (appUtils.isNotNull(musicItem) && appUtils.isNotNull(this.oldSongList)) {
                    List<MusicItem> allSongs = this.oldSongList;
                    IntRange indices = allSongs != null ? CollectionsKt.getIndices(allSongs) : null;
                    if (indices == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // indices runs from 0 to size - 1; for an empty list first is greater than
                    // last and the loop is skipped.
                    int index = indices.getFirst();
                    int last = indices.getLast();
                    if (index <= last) {
                        // Find the clicked song in the full list by its uri.
                        while (true) {
                            List<MusicItem> list3 = this.oldSongList;
                            MusicItem candidate = list3 != null ? list3.get(index) : null;
                            String songUri = candidate != null ? candidate.getSongUri() : null;
                            // equals with ignoreCase false compares exactly and treats two null
                            // uris as equal, so an item with a null uri matches the first null-uri
                            // entry.
                            if (StringsKt.equals(songUri, musicItem != null ? musicItem.getSongUri() : null, false)) {
                                StringBuilder stringBuilder = StringUtils.newBuilder(" title is ");
                                List<MusicItem> list4 = this.oldSongList;
                                MusicItem titleItem = list4 != null ? list4.get(index) : null;
                                stringBuilder = stringBuilder.append(titleItem != null ? titleItem.getTitle() : null).append(" and uri is ");
                                List<MusicItem> list5 = this.oldSongList;
                                MusicItem uriItem = list5 != null ? list5.get(index) : null;
                                stringBuilder.append(uriItem != null ? uriItem.getSongUri() : null);
                                AppUtils.INSTANCE.logMessage("Click item is in adpter is ", stringBuilder.toString());
                                if (musicListClickListener != null) {
                                    List<MusicItem> list6 = this.oldSongList;
                                    if (list6 == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    // The cast requires oldSongList to be an ArrayList; any other
                                    // List type throws ClassCastException here.
                                    musicListClickListener.onMusicListClick(view, index, (ArrayList<MusicItem>)list6);
                                }
                                return;
                            }
                            if (index == last) return;
                            ++index;
                        }
                    }
                }
            }

        }
    }

    /**
     * Returns the index of the first oldSongList item whose uri equals the argument exactly, or
     * null for a null argument, a null list or no match. The index is in oldSongList, which equals
     * the adapter position only while songList is that same list.
     */
    public final Integer findSongPosition(String string) {
        if (string != null) {
            List<MusicItem> list = this.oldSongList;
            if (list != null) {
                int index = 0;
                if (list == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // equals is called on the argument, so an item with a null uri never matches and
                // does not throw.
                for (MusicItem musicItem : list) {
                    if (string.equals(musicItem.getSongUri())) {
                        return index;
                    }
                    ++index;
                }
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        List<MusicItem> list = this.songList;
        int size = 0;
        if (list != null) {
            if (list != null) {
                size = list.size();
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        return size;
    }

    /**
     * Ids are positions, so an id follows the slot, not the song, when items move.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Stores the mode, type, listener and context for holders created later, then installs the
     * list. The first call, with oldSongList still null, publishes the list as an insertion of
     * list.size() rows; later calls diff the previous list against the new one. A changed gridMode
     * does not recreate existing holders.
     */
    public final void updateSongs(Context context, List<MusicItem> list, MusicListClickListener musicListClickListener, boolean gridMode, int adapterType) {
        if (list == null) {
            Intrinsics.checkNotNullParameter(list, "newSongsList");
            throw null;
        }
        if (musicListClickListener == null) {
            Intrinsics.checkNotNullParameter(musicListClickListener, "songItemListener");
            throw null;
        }
        // Adapter type 0 is refused with an exception before any field is changed.
        if (adapterType == 0) {
            Intrinsics.throwJavaNpe("typeAdapterEnum");
            throw null;
        }

        this.context = context;
        this.songItemListener = musicListClickListener;
        this.isGridMode = gridMode;
        this.adapterType = adapterType;
        // Both fields reference the caller's list object itself, so later changes the caller makes
        // to it reach the adapter without any notify.
        if (this.oldSongList == null) {
            this.songList = this.oldSongList = list;
            Integer size = list.size();
            this.notifyItemRangeInserted(0, size);
        } else {
            // calculateDiff runs synchronously and its callback reads oldSongList, so the fields
            // may only be reassigned after it returns; assigning first would compare the new list
            // with itself and report no changes.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback(){

                // Contents are judged by title alone, the same test as areItemsTheSame, so any
                // item reported as the same is also reported unchanged and is not rebound.
                @Override
                public boolean areContentsTheSame(int oldPosition, int newPosition) {
                    List<MusicItem> oldList = SongListAdapter.this.oldSongList;
                    if (oldList == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    MusicItem oldItem = oldList.get(oldPosition);
                    MusicItem newItem = list.get(newPosition);
                    if (StringsKt.equals(oldItem.getTitle(), newItem.getTitle(), false)) {
                        return true;
                    }
                    return false;
                }

                // Identity is the exact title, so two songs with equal titles count as one item.
                // Example: old [A, B] and new [B, C] keep B, remove A and insert C.
                @Override
                public boolean areItemsTheSame(int oldPosition, int newPosition) {
                    List<MusicItem> oldList = SongListAdapter.this.oldSongList;
                    if (oldList == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String oldTitle = oldList.get(oldPosition).getTitle();
                    List<MusicItem> newList = list;
                    if (newList == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    MusicItem musicItem = newList.get(newPosition);
                    String newTitle = musicItem.getTitle();
                    if (StringsKt.equals(oldTitle, newTitle, false)) {
                        return true;
                    }
                    return false;
                }

                @Override
                public int getNewListSize() {
                    return list.size();
                }

                @Override
                public int getOldListSize() {
                    List<MusicItem> list2 = SongListAdapter.this.oldSongList;
                    if (list2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    return list2.size();
                }
            });
            Intrinsics.checkExpressionValueIsNotNull(diffResult, "DiffUtil.calculateDiff(o\u2026         }\n            })");
            List<MusicItem> list2 = list;
            this.oldSongList = list2;
            this.songList = list2;
            // Dispatching after the fields are set means the rebinds the diff triggers read the
            // new list.
            diffResult.dispatchUpdatesTo(this);
        }
    }

}
