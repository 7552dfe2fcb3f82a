/*
 * Shows the favourite songs in a RecyclerView and keeps it in step with
 * FavoriteViewModel.favorites. The list is rebuilt when the view model's favourites LiveData
 * changes, and refreshed or reloaded when updateFragment is called with a kind of update.
 * onCreateView supplies the RecyclerView before onActivityCreated attaches observers to the view
 * lifecycle. setupRecyclerView picks a grid or linear layout from the "is_list_as_grid"
 * preference. Row clicks come back through onMusicListClick and go to the MainActivity host, which
 * loading, refreshing and clicks all need. A non-empty result from the database favourites query
 * also triggers a backup through ShareViewModel.
 */
package app.favorite.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;
import app.listeners.PlayerActivity2;
import app.ui.songs.SongFilter;
import app.ui.songs.SongListAdapter;
import com.pelnotra.mp3player.foldermusicplayer.pro.database.AppDatabase;
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;
import app.player.binding.AbstractRecyclerBinding;
import app.player.binding.RecycleBaseBinding;
import app.listener.MusicListClickListener;
import app.model.MusicItemList;
import com.pelnotra.mp3player.foldermusicplayer.pro.service.PlayerMusicService;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.MainActivity;
import app.util.AppUtils;
import app.viewmodel.ShareViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FavoriteFragment extends Fragment implements MusicListClickListener {

    public RecycleBaseBinding binding;
    public FavoriteViewModel viewModel;
    public SongListAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Set only when the host is a MainActivity; while it is null, updateFragment, refreshList,
     * setupRecyclerView and onMusicListClick do nothing.
     */
    public MainActivity mainActivity;

    public ShareViewModel shareViewModel;
    public String tag = FavoriteFragment.class.getSimpleName();

    public FavoriteFragment() {

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both view models come from a ViewModelProvider on this fragment, so they are scoped to
        // the fragment rather than to the activity.
        viewModel = (FavoriteViewModel) new ViewModelProvider(this).get(FavoriteViewModel.class);
        shareViewModel = (ShareViewModel) new ViewModelProvider(this).get(ShareViewModel.class);
        LiveData<ArrayList<MusicItem>> favoritesLiveData = viewModel.favoritesLiveData;
        if (favoritesLiveData != null) {
            favoritesLiveData.observe(getViewLifecycleOwner(), new Observer<ArrayList<MusicItem>>() {
                @Override
                public void onChanged(ArrayList<MusicItem> response) {
                    // Every change rebuilds the adapter from scratch rather than refreshing the
                    // existing one.
                    refreshList(true);
                }
            });
        }

        Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;

            // The first load runs only when the view model has no favourites yet, so an instance
            // that survived a configuration change keeps its list.
            if (viewModel.favorites.size() == 0) {
                updateFragment(1, null);
            }
        }

        Activity activity1 = getActivity();
        Application application = activity1.getApplication();
        // A separate query on the favourites table, used here only to trigger the backup.
        LiveData<List<MusicItem>> liveData = AppDatabase.Companion.getDataBase(application).musicDao().getFavoriteSongs();

        if (liveData != null) {
            // The fragment's view is the owner here. A backup is saved only
            // for a non-null, non-empty favourites list that arrives while the fragment still has
            // a host.
            liveData.observe(getViewLifecycleOwner(), new Observer<List<MusicItem>>() {
                @Override
                public void onChanged(List<MusicItem> list) {
                    if (list != null && list.size() > 0) {
                        FragmentActivity hostActivity = FavoriteFragment.this.getActivity();
                        if (hostActivity != null) {
                            shareViewModel.saveBackupOfSavedData(hostActivity);
                        }
                    }
                }
            });
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; recyclerView stays null if the binding or
        // its nested recycleView is missing.
        RecycleBaseBinding inflate = RecycleBaseBinding.inflate(inflater, container, false);
        this.binding = inflate;
        AbstractRecyclerBinding recycleView;
        if (inflate != null && (recycleView = inflate.recycleView) != null) {
            this.recyclerView = recycleView.recyclerView;
        } else {
            this.recyclerView = null;
        }
        return inflate != null ? inflate.getRoot() : null;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onMusicListClick(View view, int i, ArrayList<MusicItem> arrayList) {
        if (mainActivity != null) {
            this.mainActivity.clearSearch();
            // The search is cleared before the view id is checked, so even clicks on unmatched ids
            // clear it.
            switch (view.getId()) {
                case R.id.sigr_main_lay:
                    // Opens the player at the tapped position with the whole list, e.g. tapping
                    // the third grid row passes i = 2.
                    mainActivity.openPlayer(new MusicItemList(i, arrayList));
                    return;
                case R.id.sigr_setting_img:
                case R.id.silr_setting_img:
                    // Both the grid and list setting images show the options menu for the tapped
                    // song only.
                    this.mainActivity.showSongOptions(view, i, arrayList.get(i), false);
                    return;
                case R.id.silr_main_lay:
                    AppUtils.INSTANCE.logMessage(this.tag, "position is " + i + " and size is " + arrayList.size());
                    mainActivity.openPlayer(new MusicItemList(i, arrayList));
                    return;
                default:
                    return;
            }
        }
    }


    /**
     * Creates a new adapter on every call, so it also serves as the rebuild path for refreshList.
     */
    public final void setupRecyclerView() {

        if (mainActivity != null) {
            Context context = getActivity();
            boolean gridMode = false;
            if (context != null) {
                SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
                gridMode = sharedPreferences.getBoolean("is_list_as_grid", false);
            }
            this.adapter = new SongListAdapter();
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                // Item animations are turned off before new data arrives.
                recyclerView.setItemAnimator(null);
            }
            RecyclerView recyclerView2 = this.recyclerView;
            AppUtils.INSTANCE.optimizeRecyclerView(recyclerView2);
            this.recyclerView = recyclerView2;
            RecyclerView rv = this.recyclerView;
            if (rv != null) {
                // In both layout managers, orientation 1 is vertical; the grid has two spans and
                // the linear layout is not reversed.
                rv.setLayoutManager(gridMode ? new StaggeredGridLayoutManager(2, 1) : new LinearLayoutManager(getContext(), 1, false));
            }
            RecyclerView rv1 = this.recyclerView;
            if (rv1 != null) {
                rv1.setAdapter(this.adapter);
            }

            SongListAdapter adapter2 = this.adapter;
            if (adapter2 != null) {
                // The fragment itself is passed as the click listener, which is what routes row
                // clicks to onMusicListClick.
                adapter2.updateSongs(getActivity(), this.viewModel.favorites, this, gridMode, 1);
            }


            SongListAdapter songListAdapter = this.adapter;
            if (songListAdapter != null) {
                Integer itemCount = songListAdapter.getItemCount();
                // Marks every item from 0 to the adapter's count as changed.
                songListAdapter.notifyItemRangeChanged(0, itemCount);
            }
            // Scrolling happens only after the adapter holds the new list, so the playing song's
            // position can be found.
            scrollToCurrentSong();
        }
    }

    /**
     * Finds the playing song by the URI of the service's current item. The adapter's lookup
     * receives null when nothing is playing, and the list scrolls only when a position comes back.
     */
    public final void scrollToCurrentSong() {
        String currentSelectedSong = null;
        Integer playPosition = null;

        SongListAdapter songListAdapter = this.adapter;
        if (songListAdapter != null) {
            PlayerActivity2 playerActivity2 = this.mainActivity;
            if (playerActivity2 != null) {
                PlayerMusicService playerMusicService = playerActivity2.playerService;
                if (playerMusicService != null) {
                    MusicItem currentItem = playerMusicService.currentItem;
                    if (currentItem != null) {
                        currentSelectedSong = currentItem.getSongUri();
                    }
                }
            }
            playPosition = songListAdapter.findSongPosition(currentSelectedSong);
        }
        if (playPosition != null) {
            int scrollPos = playPosition.intValue();
            AppUtils.INSTANCE.logMessage(this.tag, "current playing song and title are  matched");
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                recyclerView.scrollToPosition(scrollPos);
            }
        }
    }

    // i is the kind of update; an empty list is always reloaded
    public final void updateFragment(int i, String str) {

        if (mainActivity != null) {
            // An empty favourites list overrides the requested kind; for example, kind 7 with no
            // favourites loads them instead of filtering.
            if (i == 1 || viewModel.favorites.size() == 0) {
                viewModel.loadFavorites(mainActivity);
            } else if (i == 3) {
                // Kind 3 rebuilds the adapter, kind 4 updates it in place, and kind 6 also scrolls
                // to the playing song.
                refreshList(true);
            } else if (i == 4) {
                refreshList(false);
            } else if (i == 6) {
                refreshList(false);
                scrollToCurrentSong();
            } else if (i == 2) {

                FavoriteViewModel favoriteViewModel = this.viewModel;
                // Kind 2 hands a FavoriteSongsRefresher, built from the host and this view model,
                // to BuildersKt.launch.
                BuildersKt.launch(ViewModelKt.getViewModelScope(favoriteViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FavoriteSongsRefresher(mainActivity, favoriteViewModel).getRefresh());
            } else if (i == 7) {

                // Kind 7 filters the current adapter by the given text and does nothing without
                // both.
                if (str != null && adapter != null) {
                    new SongFilter(adapter).filter(str);
                }
            } else {
                // Any other kind reloads the favourites.
                viewModel.loadFavorites(mainActivity);
            }
            // Logged for every kind, but only while a MainActivity host is set.
            AppUtils.INSTANCE.logMessage(this.tag, " call => " + i + ' ');
        }
    }

    // Rebuilds the list when rebuild is set, no adapter exists yet or the grid setting is not the
    // adapter's, else refreshes the current adapter
    public final void refreshList(boolean rebuild) {
        Context context = this.mainActivity;
        if (context != null) {
            // Mode 0 is MODE_PRIVATE.
            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
            boolean gridMode = sharedPreferences.getBoolean("is_list_as_grid", false);
            // A null isGridMode never equals the preference, so it forces a rebuild. For example,
            // switching the preference to grid while the adapter is in list mode rebuilds the
            // adapter, because its layout manager must change.
            if (rebuild || adapter == null || !Boolean.valueOf(gridMode).equals(adapter.isGridMode)) {
                // Returning here skips the in-place update; the rebuild path also scrolls to the
                // playing song.
                setupRecyclerView();
                return;
            }
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                recyclerView.setItemAnimator(null);
            }
            SongListAdapter adapter2 = this.adapter;
            if (adapter2 != null) {
                // Same update as setupRecyclerView but on the existing adapter, so the layout
                // manager and scroll position are kept.
                adapter2.updateSongs(context, viewModel.favorites, this, gridMode, 1);
            }


            SongListAdapter songListAdapter = adapter;
            if (songListAdapter != null) {
                Integer itemCount = songListAdapter.getItemCount();
                songListAdapter.notifyItemRangeChanged(0, itemCount);
            }
        }
    }
}
