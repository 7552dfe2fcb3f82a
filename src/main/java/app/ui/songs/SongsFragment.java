/*
 * Hosts the song list screen: inflates a layout holding a RecyclerView, obtains a SongsViewModel
 * and fills a SongListAdapter from the view model's songs list. Grid or list mode comes from the
 * is_list_as_grid preference. setupRecyclerView builds a new adapter and layout manager, while
 * refreshSongs either rebuilds or diffs into the existing adapter. Every emission of the view
 * model's LiveData triggers a full rebuild, and updateFragment turns numeric update codes into a
 * reload, rebuild, diff, coroutine job or filter.
 */
package app.ui.songs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.listener.MusicListClickListener;
import app.listeners.PlayerActivity2;
import app.model.MusicItemList;
import app.player.binding.AbstractRecyclerBinding;
import app.player.binding.RecycleViewContainerBaseBinding;
import app.util.AppUtils;
import app.util2.StringUtils;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;
import com.pelnotra.mp3player.foldermusicplayer.pro.service.PlayerMusicService;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.MainActivity;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Shows all songs and passes clicks to MainActivity. mainActivity stays null until onActivityCreated finds a
 * MainActivity, and until then refreshSongs and updateFragment do nothing.
 */
public final class SongsFragment
        extends Fragment
        implements MusicListClickListener {
    /**
     * Set only in onActivityCreated; it also supplies the preferences context in refreshSongs and
     * the player service read by scrollToCurrentSong.
     */
    public MainActivity mainActivity;
    public SongListAdapter adapter;
    public RecycleViewContainerBaseBinding binding;
    /**
     * Log tag, set to the simple class name.
     */
    public String tag;
    /**
     * Taken from the included recycler layout in onCreateView; null if the binding or include is
     * missing, and each setup step then skips it.
     */
    public RecyclerView recyclerView;
    /**
     * Assigned in onActivityCreated; methods that read it before then throw
     * UninitializedPropertyAccessException.
     */
    public SongsViewModel viewModel;

    public SongsFragment() {
        String str = SongsFragment.class.getSimpleName();
        Intrinsics.checkExpressionValueIsNotNull(str, "SongsFragment::class.java.simpleName");
        this.tag = str;
    }

    /**
     * Rebuilds the list from scratch: a fresh adapter has no oldSongList, so updateSongs announces
     * every song as inserted instead of diffing. Adapter type 1 is passed, which keeps the
     * settings icon visible on every row.
     */
    public final void setupRecyclerView() {
        if (this.mainActivity != null) {
            Context context = this.getActivity();
            boolean gridMode;
            if (context != null) {
                // Mode 0 is Context.MODE_PRIVATE; the file is named by the app_name string, the
                // same file refreshSongs reads.
                SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
                Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context?.getSharedPrefer\u2026xt.MODE_PRIVATE\n        )");
                gridMode = sharedPreferences.getBoolean("is_list_as_grid", false);
            } else {
                gridMode = false;
            }
            this.adapter = new SongListAdapter();
            RecyclerView recycler = this.recyclerView;
            if (recycler != null) {
                // With no item animator, the full-range change notified below rebinds rows without
                // change animations.
                recycler.setItemAnimator(null);
            }
            RecyclerView optimized = this.recyclerView;
            AppUtils.INSTANCE.optimizeRecyclerView(optimized);
            this.recyclerView = optimized;
            if (optimized != null) {
                // Grid mode uses a staggered grid with two vertical columns (span count 2,
                // orientation 1 = vertical); list mode uses a vertical, non-reversed linear
                // layout.
                optimized.setLayoutManager(gridMode ? new StaggeredGridLayoutManager(2, 1) : new LinearLayoutManager(getContext(), 1, false));
            }
            RecyclerView adapterTarget = this.recyclerView;
            if (adapterTarget != null) {
                adapterTarget.setAdapter(this.adapter);
            }
            SongListAdapter songListAdapter = this.adapter;
            if (songListAdapter != null) {
                FragmentActivity activity = this.getActivity();
                SongsViewModel songsViewModel = this.viewModel;
                if (songsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                songListAdapter.updateSongs(activity, songsViewModel.songs, this, gridMode, 1);
            }
            SongListAdapter songListAdapter2 = this.adapter;
            if (songListAdapter2 != null) {
                Integer itemCount = songListAdapter2.getItemCount();
                if (itemCount == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Marks every row as changed so all visible rows are rebound with the current mode
                // and listener.
                songListAdapter2.notifyItemRangeChanged(0, itemCount);
            }
            this.scrollToCurrentSong();
        }
    }

    /**
     * Scrolls to the row of the song the player service reports as current, matched by uri.
     * Without an adapter, host, service, current item or match it does nothing; a null uri makes
     * findSongPosition return null, so no scroll happens.
     */
    public final void scrollToCurrentSong() {
        SongListAdapter songListAdapter = this.adapter;
        String songUri = null;
        Integer position = null;
        if (songListAdapter != null) {
            PlayerActivity2 playerActivity = this.mainActivity;
            if (playerActivity != null) {
                PlayerMusicService playerService = playerActivity.playerService;
                if (playerService != null) {
                    MusicItem currentItem = playerService.currentItem;
                    if (currentItem != null) {
                        songUri = currentItem.getSongUri();
                    }
                }
            }
            position = songListAdapter.findSongPosition(songUri);
        }
        if (position != null) {
            int index = position.intValue();
            AppUtils.INSTANCE.logMessage(this.tag, "current playing song and title are  matched");
            RecyclerView recycler = this.recyclerView;
            if (recycler != null) {
                recycler.scrollToPosition(index);
            }
        }
    }

    /**
     * rebuild, having no adapter yet, or a grid setting other than the adapter's, replaces the
     * adapter and layout manager. Otherwise the current adapter is diffed to the view model's
     * songs.
     */
    public final void refreshSongs(boolean rebuild) {
        // Reads the same is_list_as_grid preference as setupRecyclerView, so a mode change stored
        // elsewhere is picked up on the next refresh.
        Context context = this.mainActivity;
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
            Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context?.getSharedPrefer\u2026xt.MODE_PRIVATE\n        )");
            boolean gridMode = sharedPreferences.getBoolean("is_list_as_grid", false);
            // Boolean.valueOf(gridMode).equals(null) is false, so an adapter whose mode was never
            // set also triggers a rebuild.
            if (rebuild || this.adapter == null || !Boolean.valueOf(gridMode).equals(this.adapter.isGridMode)) {
                this.setupRecyclerView();
            } else {
                RecyclerView recycler = this.recyclerView;
                if (recycler != null) {
                    recycler.setItemAnimator(null);
                }
                SongListAdapter songListAdapter = this.adapter;
                if (songListAdapter != null) {
                    SongsViewModel songsViewModel = this.viewModel;
                    if (songsViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The existing adapter already has oldSongList, so updateSongs diffs. If the
                    // view model hands back the list object already installed, the diff compares
                    // it with itself and dispatches nothing, and only the range change below
                    // rebinds the rows.
                    songListAdapter.updateSongs(context, songsViewModel.songs, this, gridMode, 1);
                }
                SongListAdapter songListAdapter2 = this.adapter;
                if (songListAdapter2 != null) {
                    Integer itemCount = songListAdapter2.getItemCount();
                    if (itemCount == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    songListAdapter2.notifyItemRangeChanged(0, itemCount);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        }
        // attachToParent is false because the fragment manager adds the returned root itself.
        RecycleViewContainerBaseBinding fragmentBinding = (RecycleViewContainerBaseBinding) DataBindingUtil.inflate(inflater, R.layout.songs_fragment, viewGroup, false);
        this.binding = fragmentBinding;
        AbstractRecyclerBinding recycleInclude;
        RecyclerView recycler;
        if (fragmentBinding != null && (recycleInclude = fragmentBinding.recycleInclude) != null) {
            recycler = recycleInclude.recyclerView;
        } else {
            recycler = null;
        }
        this.recyclerView = recycler;
        return fragmentBinding != null ? fragmentBinding.getRoot() : null;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives a
        // configuration change of the host.
        ViewModel model = new ViewModelProvider(this).get(SongsViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProvider(this).\u2026ngsViewModel::class.java)");
        this.viewModel = (SongsViewModel) model;
        LiveData songsLiveData = this.viewModel.songsLiveData;
        if (songsLiveData != null) {
            // Tied to the view lifecycle owner, so the observer is removed when the view is
            // destroyed; each emission, whatever its value, rebuilds the adapter through
            // refreshSongs(true).
            songsLiveData.observe(this.getViewLifecycleOwner(), new Observer(){

                @Override
                public void onChanged(Object songs) {
                    SongsFragment.this.refreshSongs(true);
                }
            });
        }
        FragmentActivity activity = this.getActivity();
        if (activity != null && activity instanceof MainActivity) {
            this.mainActivity = (MainActivity) activity;
            SongsViewModel songsViewModel = this.viewModel;
            if (songsViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            ArrayList<MusicItem> songs = songsViewModel.songs;
            // An empty song list at attach time requests a load through update code 1.
            if ((songs != null ? Integer.valueOf(songs.size()) : null).intValue() == 0) {
                this.updateFragment(1, null);
            }
        }
    }

    /**
     * Chooses by the id of the tapped view: the body of a grid or list row opens the player with
     * the tapped position and the whole list, the settings icon of either row shows options for
     * musicItems.get(position), and any other id is ignored. clearSearch runs first, even for an
     * ignored id.
     */
    @Override
    public void onMusicListClick(View view, int position, ArrayList<MusicItem> musicItems) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        if (musicItems == null) {
            Intrinsics.checkNotNullParameter(musicItems, "musicItems");
            throw null;
        }
        MainActivity activity = this.mainActivity;
        if (activity != null) {
            activity.clearSearch();
            MusicItemList musicItemList;
            switch (view.getId()) {
                case R.id.sigr_main_lay:
                    musicItemList = new MusicItemList(position, musicItems);
                    break;
                case R.id.sigr_setting_img:
                case R.id.silr_setting_img:
                    activity.showSongOptions(view, position, musicItems.get(position), false);
                    return;
                case R.id.silr_main_lay:
                    AppUtils.INSTANCE.logMessage(this.tag, StringUtils.buildString("position is ", position, " and size is ").append(musicItems.size()).toString());
                    musicItemList = new MusicItemList(position, musicItems);
                    break;
                default:
                    return;
            }
            activity.openPlayer(musicItemList);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Dispatches on an update code. Code 0 throws; code 1 and any code not handled below ask the
     * view model to load songs; 3 and 8 rebuild the adapter; 4 diffs into it; 6 diffs and then
     * scrolls to the current song; 2 starts loadSongsJob; 7 filters the adapter with the given
     * text and ignores null text. Example: code 5 with 40 songs loaded falls to the last branch
     * and reloads.
     */
    public final void updateFragment(int fragUpdateEnum, String string) {
        if (fragUpdateEnum == 0) {
            Intrinsics.throwJavaNpe("fragUpdateEnum");
            throw null;
        }
        MainActivity activity = this.mainActivity;
        if (activity != null) {
            // An empty song list is always reloaded, whatever the requested update.
            boolean reload;
            if (fragUpdateEnum == 1) {
                reload = true;
            } else {
                SongsViewModel songsViewModel = this.viewModel;
                if (songsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                if (songsViewModel.songs.size() == 0) {
                    reload = true;
                } else if (fragUpdateEnum == 3 || fragUpdateEnum == 8) {
                    this.refreshSongs(true);
                    reload = false;
                } else if (fragUpdateEnum == 4) {
                    this.refreshSongs(false);
                    reload = false;
                } else if (fragUpdateEnum == 6) {
                    this.refreshSongs(false);
                    this.scrollToCurrentSong();
                    reload = false;
                } else if (fragUpdateEnum == 2) {
                    SongsViewModel songsViewModel2 = this.viewModel;
                    if (songsViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The job runs in viewModelScope, so it is cancelled when the view model is
                    // cleared and updateFragment returns before it finishes; reload stays false,
                    // so loadSongs is not also called.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(songsViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SongsLoadJobKt.loadSongsJob(songsViewModel2, activity, continuation));
                    reload = false;
                } else if (fragUpdateEnum == 7) {
                    if (string != null) {
                        SongListAdapter songListAdapter = this.adapter;
                        if (songListAdapter != null) {
                            new SongFilter(songListAdapter).filter(string);
                        }
                    }
                    reload = false;
                } else {
                    reload = true;
                }
            }
            if (reload) {
                SongsViewModel songsViewModel = this.viewModel;
                if (songsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                songsViewModel.loadSongs(activity);
            }
            // Logs only when a MainActivity is present, since the whole body sits inside that
            // check.
            AppUtils.INSTANCE.logMessage(this.tag, StringUtils.newBuilder(" call => ").append(fragUpdateEnum).append(' ').toString());
        }
    }
}
