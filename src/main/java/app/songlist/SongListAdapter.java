/*
 * Shows MusicItem songs in a RecyclerView as either grid or list rows, picked by gridMode.
 * updateSongs stores the context, click listener, layout mode and adapter type. On the first call
 * it reports the whole list as inserted; on later calls it diffs the old list against the new one
 * by title. Each bind puts the row's song into its binding, shows or hides a secondary icon by
 * adapter type, and attaches click listeners that carry the row position. notifyItemClicked turns
 * a clicked display position into the index of the song with the same URI in originalSongs and
 * passes that to the listener.
 */
package app.songlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.MusicListClickListener;
import app.player.binding.AbstractMusicRowBinding;
import app.player.binding.BaseSongItemBinding;
import app.util.AppUtils;
import app.util2.StringUtils;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;


import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.FolderItemClickListener;
import unnamed.ItemClickListener;

/**
 * State lives in public fields set by updateSongs: songs drives the row count and binding, and
 * originalSongs drives the diff and the click lookup. After updateSongs, both fields refer to the
 * same list.
 */
public final class SongListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context mContext;
    public MusicListClickListener songItemListener;
    public List<MusicItem> songs;
    public List<MusicItem> originalSongs;
    /**
     * Boxed, so it can be null. Every check compares it to Boolean.TRUE, so null acts like false
     * and rows use the list layout.
     */
    public Boolean gridMode;
    /**
     * Adapter type passed as typeAdapterEnum; only the value 1 makes the grid badge or the list
     * settings button visible.
     */
    public int viewType;

    @Override
    public int getItemCount() {
        // Zero while songs is still null, as it is before the first updateSongs call.
        int size = 0;
        if (this.songs != null) {
            List<MusicItem> list = this.songs;
            if (list == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            size = list.size();
        }
        return size;
    }

    public List<MusicItem> getOriginalSongs() {
        return originalSongs;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes whenever it moves.
        return (long) position;
    }

    @Override
    public int getItemViewType(int position) {
        // Grid and list rows are told apart, so holders of the other mode are not reused.
        return Intrinsics.areEqual(this.gridMode, Boolean.TRUE) ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout follows gridMode, which getItemViewType reports. The adapter-wide viewType is
        // copied into each holder for use at bind time.
        if (Intrinsics.areEqual(this.gridMode, Boolean.TRUE)) {
            // Inflated with attachToRoot false because the RecyclerView attaches holder views
            // itself. mContext must already be set, and in this code only updateSongs sets it.
            AbstractMusicRowBinding binding = (AbstractMusicRowBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(this.mContext), R.layout.video_item_grid_row, parent, false, null);
            return new GridViewHolder(binding, this.viewType);
        } else {
            BaseSongItemBinding binding = (BaseSongItemBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(this.mContext), R.layout.video_item_list_row, parent, false, null);
            return new ListViewHolder(binding, this.viewType);
        }
    }

    public final class GridViewHolder extends RecyclerView.ViewHolder {
        public final AbstractMusicRowBinding binding;

        /**
         * Copied from the adapter when the holder is created and then fixed, so a later
         * updateSongs with another type does not reach holders that already exist.
         */
        public final int viewType;
        public final SongListAdapter adapter = SongListAdapter.this;

        public GridViewHolder(AbstractMusicRowBinding binding, int viewType) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewType = viewType;
        }
    }

    public final class ListViewHolder extends RecyclerView.ViewHolder {
        public final BaseSongItemBinding binding;

        public final int viewType;
        public final SongListAdapter adapter = SongListAdapter.this;

        public ListViewHolder(BaseSongItemBinding binding, int viewType) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewType = viewType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // If the holder is not of the class that matches gridMode, neither branch binds anything.
        boolean bool = Intrinsics.areEqual(this.gridMode, Boolean.TRUE);
        if (bool) {
            // Holders match gridMode, as getItemViewType reports it to the list.
            if (holder instanceof GridViewHolder) {
                GridViewHolder gridHolder = (GridViewHolder) holder;
                // position indexes songs, the displayed list; it stays within range as long as
                // getItemCount's songs.size() matches what the RecyclerView was told.
                MusicItem musicItem = this.songs != null ? this.songs.get(position) : null;
                MusicListClickListener listener = this.songItemListener;
                AbstractMusicRowBinding gridBinding = gridHolder.binding;
                if (gridBinding != null) {
                    gridBinding.setMusicItem(musicItem);
                }
                // The badge is only shown for the first adapter type
                if (gridHolder.viewType == 0 || gridHolder.viewType - 1 != 0) {
                    AbstractMusicRowBinding gridBinding1 = gridHolder.binding;
                    if (gridBinding1 != null) {
                        ImageView badge = gridBinding1.artBadge;
                        if (badge != null) {
                            badge.setVisibility(View.GONE);
                        }
                    }
                } else {
                    AbstractMusicRowBinding gridBinding1 = gridHolder.binding;
                    if (gridBinding1 != null) {
                        ImageView badge = gridBinding1.artBadge;
                        if (badge != null) {
                            badge.setVisibility(View.VISIBLE);
                        }
                    }
                }
                AbstractMusicRowBinding gridBinding2 = gridHolder.binding;
                // Code 0 marks a tap on the whole row and 1 a tap on the badge. Position and
                // listener are captured now, so a row that moves without being rebound still
                // carries its old position.
                gridBinding2.rowLayout.setOnClickListener(new FolderItemClickListener(0, position, gridHolder, listener));
                AbstractMusicRowBinding gridBinding3 = gridHolder.binding;
                gridBinding3.artBadge.setOnClickListener(new FolderItemClickListener(1, position, gridHolder, listener));
            }
        } else {
            if ((holder instanceof ListViewHolder)) {
                ListViewHolder listHolder = (ListViewHolder) holder;
                MusicItem musicItem = this.songs != null ? this.songs.get(position) : null;
                MusicListClickListener listener = this.songItemListener;
                BaseSongItemBinding listBinding = listHolder.binding;
                if (listBinding != null) {
                    listBinding.setMusicItem(musicItem);
                }
                // The settings button is only shown for the first adapter type
                if (listHolder.viewType == 0 || listHolder.viewType - 1 != 0) {
                    BaseSongItemBinding listBinding1 = listHolder.binding;
                    if (listBinding1 != null) {
                        ImageView settings = listBinding1.settingsButton;
                        if (settings != null) {
                            settings.setVisibility(View.GONE);
                        }
                    }
                } else {
                    BaseSongItemBinding listBinding1 = listHolder.binding;
                    if (listBinding1 != null) {
                        ImageView settings = listBinding1.settingsButton;
                        if (settings != null) {
                            settings.setVisibility(View.VISIBLE);
                        }
                    }
                }
                BaseSongItemBinding listBinding2 = listHolder.binding;
                // Same codes as the grid row, 0 for the content area and 1 for the settings
                // button, with the position as of this bind.
                listBinding2.contentLayout.setOnClickListener(new ItemClickListener(0, position, listHolder, listener));
                BaseSongItemBinding listBinding3 = listHolder.binding;
                listBinding3.settingsButton.setOnClickListener(new ItemClickListener(1, position, listHolder, listener));
            }
        }
    }

    // Finds the clicked item of the displayed list in the original list and reports its index there
    public final void notifyItemClicked(MusicListClickListener listener, View view, int position) {
        // Does nothing when songs is null or position is not below its size, so a position past
        // the end is ignored.
        AppUtils appUtils = AppUtils.INSTANCE;
        if (appUtils.isNotNull(this.songs)) {
            List<MusicItem> list = this.songs;
            Integer valueOf = list != null ? list.size() : null;
            if (valueOf == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            if (valueOf.intValue() > position) {
                List<MusicItem> displayed = this.songs;
                MusicItem clickedItem = displayed != null ? displayed.get(position) : null;
                if (appUtils.isNotNull(clickedItem) && appUtils.isNotNull(this.originalSongs)) {
                    List<MusicItem> list2 = this.originalSongs;
                    IntRange indices = list2 != null ? CollectionsKt.getIndices(list2) : null;
                    if (indices == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Linear scan of originalSongs by song URI, and the first match wins, so with
                    // duplicate URIs the earliest index is reported. An empty list gives first 0
                    // and last -1, which skips the loop.
                    int i = indices.getFirst();
                    int endIndex = indices.getLast();
                    if (i <= endIndex) {
                        while (true) {
                            List<MusicItem> current = this.originalSongs;
                            MusicItem candidate = current != null ? current.get(i) : null;
                            String songUri = candidate != null ? candidate.getSongUri() : null;
                            // Objects.equals treats two null URIs as equal, so an item without a
                            // URI matches the first original item that also lacks one.
                            if (Objects.equals(songUri, clickedItem != null ? clickedItem.getSongUri() : null)) {
                                List<MusicItem> titleList = this.originalSongs;
                                MusicItem titleItem = titleList != null ? titleList.get(i) : null;
                                String title = titleItem != null ? titleItem.getTitle() : null;
                                StringBuilder builder = StringUtils.newBuilder(" title is ").append(title).append(" and uri is ");
                                List<MusicItem> uriList = this.originalSongs;
                                MusicItem uriItem = uriList != null ? uriList.get(i) : null;
                                String uri = uriItem != null ? uriItem.getSongUri() : null;
                                appUtils.logMessage("Click item is in adpter is ", builder.append(uri).toString());
                                if (listener != null) {
                                    List<MusicItem> list3 = this.originalSongs;
                                    if (list3 == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    // The whole original list goes out with the matched index, and
                                    // the cast requires it to be an ArrayList at runtime or a
                                    // ClassCastException is thrown. Example: displayed [X,Y] over
                                    // original [W,X,Y] with a click at 1 finds Y's URI at original
                                    // index 2.
                                    listener.onMusicListClick(view, i, (ArrayList) list3);
                                }
                                return;
                            }
                            // Reaching the last index without a match returns without calling the
                            // listener.
                            if (i == endIndex) {
                                return;
                            }
                            i++;
                        }
                    }
                }
            }
        }
    }

    /**
     * newSongsList must be non-null because its size is read on both paths. The list is stored as
     * given, so later outside changes to it reach the adapter without any notification.
     */
    public final void updateSongs(Context context, List newSongsList, MusicListClickListener songItemListener, boolean gridMode, int typeAdapterEnum) {
        this.mContext = context;
        this.songItemListener = songItemListener;
        this.gridMode = Boolean.valueOf(gridMode);
        this.viewType = typeAdapterEnum;
        // First call: there is no old list to compare against, so every row is reported as
        // inserted at positions 0 to size-1.
        if (this.originalSongs == null) {
            this.originalSongs = newSongsList;
            this.songs = newSongsList;
            notifyItemRangeInserted(0, newSongsList.size());
            return;
        }
        // The diff runs while originalSongs still holds the old list, because the callback reads
        // it as the old side. Assigning the new list first would compare it with itself and report
        // no changes.
        DiffUtil.DiffResult diffUtil = DiffUtil.calculateDiff(new DiffUtil.Callback() {

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                List<MusicItem> list2 = SongListAdapter.this.originalSongs;
                if (list2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                MusicItem oldItem = list2.get(oldPosition);
                MusicItem newItem = (MusicItem) newSongsList.get(newPosition);
                // Contents count as equal whenever titles match, so a song whose other fields
                // changed but kept its title is not rebound.
                return Objects.equals(oldItem.getTitle(), newItem.getTitle());
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                List<MusicItem> list2 = SongListAdapter.this.originalSongs;
                if (list2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String title = list2.get(oldPosition).getTitle();
                List list = newSongsList;
                if (list == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Identity is also the title, so two songs with the same title are matched as one
                // item. Example: old [A,B] and new [A,C,B] yield one insertion at position 1.
                return Objects.equals(title, ((MusicItem) list.get(newPosition)).getTitle());
            }

            @Override
            public int getNewListSize() {
                return newSongsList.size();
            }

            @Override
            public int getOldListSize() {
                List<MusicItem> list2 = SongListAdapter.this.originalSongs;
                if (list2 != null) {
                    return list2.size();
                }
                Intrinsics.throwNpe();
                throw null;
            }
        });
        // Swapped in before dispatch, so getItemCount returns the new size while the RecyclerView
        // applies the updates.
        this.originalSongs = newSongsList;
        this.songs = newSongsList;
        diffUtil.dispatchUpdatesTo(this);
    }
}
