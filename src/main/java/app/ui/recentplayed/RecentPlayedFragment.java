/*
 * Shows the recently played songs in a RecyclerView and routes taps to the hosting MainActivity.
 * onActivityCreated gets the RecentPlayedViewModel and observes its live list. When the host is a
 * MainActivity and the list is empty, it calls updateFragment(1), which has the ViewModel load
 * rows on a background coroutine. Each value the loader posts reaches the observer, which calls
 * refreshList(true) and so setupRecyclerView; that rebuilds the adapter and layout manager from
 * the "is_list_as_grid" preference and scrolls to the song the player service is on. Later
 * updateFragment codes reload, swap data into the current adapter, filter it, or scroll. While
 * mainActivity is null, the click handler and the setup, refresh and update methods do nothing.
 */
package app.ui.recentplayed;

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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.listener.MusicListClickListener;
import app.listeners.PlayerActivity2;
import app.model.MusicItemList;
import app.player.binding.RecyclerSingleBinding;
import app.ui.songs.SongFilter;
import app.ui.songs.SongListAdapter;
import app.util.AppUtils;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;
import com.pelnotra.mp3player.foldermusicplayer.pro.service.PlayerMusicService;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.MainActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements MusicListClickListener so the adapter built here can pass row taps back through
 * onMusicListClick.
 */
public final class RecentPlayedFragment extends Fragment implements MusicListClickListener {
    /**
     * Set only in onActivityCreated when the host is a MainActivity; for any other host it stays
     * null and the methods that check it return without work.
     */
    public MainActivity mainActivity;
    public RecentPlayedViewModel viewModel;
    /**
     * Replaced by a new SongListAdapter on each setupRecyclerView call; refreshList reuses it when
     * only the data changes.
     */
    public SongListAdapter adapter;
    /**
     * Taken from the inflated binding's nested recyclerList; setupRecyclerView reassigns it after
     * passing it through AppUtils.optimizeRecyclerView.
     */
    public RecyclerView recyclerView;

    public String logTag = RecentPlayedFragment.class.getSimpleName();
    public RecyclerSingleBinding binding;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater is rejected with an exception before anything is inflated.
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        }
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // view itself.
        binding = RecyclerSingleBinding.inflate(inflater, container, false);
        recyclerView = (binding != null && binding.recyclerList != null ? binding.recyclerList.recyclerView : null);
        return binding != null ? binding.getRoot() : null;
    }


    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // A ViewModelProvider scoped to this fragment returns the same ViewModel across
        // configuration changes, so a list that is already loaded survives them and the empty-list
        // load below is skipped.
        viewModel = (RecentPlayedViewModel) new ViewModelProvider(this).get(RecentPlayedViewModel.class);
        LiveData<ArrayList<MusicItem>> liveData = viewModel.liveMusicItems;
        if (liveData != null) {
            // The observer is bound to the view lifecycle, so posts stop reaching it once the view
            // is destroyed. Every post calls refreshList(true), which always rebuilds through
            // setupRecyclerView rather than doing the lighter data swap.
            liveData.observe(this.getViewLifecycleOwner(), new Observer() {
                @Override
                public void onChanged(Object items) {
                    refreshList(true);
                }
            });
        }
        FragmentActivity activity = getActivity();
        // The size check and the first load only run under a MainActivity host, since
        // updateFragment needs mainActivity as the Activity handed to the loader.
        if (activity != null && (activity instanceof MainActivity)) {
            mainActivity = (MainActivity) activity;
            RecentPlayedViewModel recentPlayedViewModel = this.viewModel;
            if (recentPlayedViewModel != null) {
                ArrayList<MusicItem> arrayList = recentPlayedViewModel.musicItems;
                Integer valueOf = (arrayList != null ? Integer.valueOf(arrayList.size()) : null);
                // Example: a fresh ViewModel holds the empty list made in its constructor, size 0,
                // so code 1 starts the first database load; after a rotation the kept list is
                // non-empty and no load starts.
                if (valueOf.intValue() == 0) {
                    updateFragment(1, null);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }



    @Override
    public void onMusicListClick(View view, int i, ArrayList<MusicItem> musicItems) {
        // i is the tapped row's index in musicItems; the same list and index go into MusicItemList
        // so the player starts at that song.
        MusicItemList musicItemList = null;
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        if (musicItems == null) {
            Intrinsics.checkNotNullParameter(musicItems, "musicItems");
            throw null;
        }
        MainActivity mainActivity = this.mainActivity;
        if (mainActivity != null) {
            // Any active search is cleared before the tap is handled, including taps that only
            // open the options menu.
            mainActivity.clearSearch();
            // Both main layout ids open the player and both settings image ids show the options
            // menu; any other id returns without opening anything.
            switch (view.getId()) {
                case R.id.sigr_main_lay:
                    musicItemList = new MusicItemList(i, musicItems);
                    break;
                case R.id.sigr_setting_img:
                case R.id.silr_setting_img:
                    MusicItem item = musicItems.get(i);
                    mainActivity.showSongOptions(view, i, item, false);
                    return;
                case R.id.silr_main_lay:
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("position is ");
                    stringBuilder.append(i);
                    stringBuilder.append(" and size is ");
                    stringBuilder.append(musicItems.size());
                    // Logs the index against the list size before opening, e.g. "position is 3 and
                    // size is 10".
                    AppUtils.INSTANCE.logMessage(logTag, stringBuilder.toString());
                    musicItemList = new MusicItemList(i, musicItems);
                    break;
                default:
                    return;
            }
            MusicItemList selectedItems = musicItemList;
            mainActivity.openPlayer(selectedItems);
        }
    }

    public final void setupRecyclerView() {
        if (this.mainActivity != null) {
            Context context = this.getActivity();
            SharedPreferences sharedPrefs = null;
            if (context != null) {
                // The preferences file is named by the app_name string and opened in private mode
                // (0); a missing key reads as false, so the list layout is the default.
                sharedPrefs = context.getSharedPreferences(context.getString(com.pelnotra.mp3player.foldermusicplayer.pro.R.string.app_name), 0);
                Intrinsics.checkExpressionValueIsNotNull(sharedPrefs, "context?.getSharedPrefer\u2026xt.MODE_PRIVATE\n        )");
            }
            boolean isListAsGrid = sharedPrefs != null ? sharedPrefs.getBoolean("is_list_as_grid", false) : false;
            // A new adapter on every call drops the previous one along with any filtered state;
            // updateSongs below gives it its data.
            this.adapter = new SongListAdapter();
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                // With no item animator, the full-range change notification below redraws rows
                // without change animations.
                recyclerView.setItemAnimator(null);
            }
            AppUtils appUtils = AppUtils.INSTANCE;
            RecyclerView optimizedView = this.recyclerView;
            appUtils.optimizeRecyclerView(optimizedView);
            this.recyclerView = optimizedView;
            if (this.recyclerView != null) {
                // StaggeredGridLayoutManager(2, 1) gives two vertical columns;
                // LinearLayoutManager(context, 1, false) gives one vertical, non-reversed column.
                this.recyclerView.setLayoutManager((RecyclerView.LayoutManager)(isListAsGrid ? (RecyclerView.LayoutManager)(new StaggeredGridLayoutManager(2, 1)) : (RecyclerView.LayoutManager)(new LinearLayoutManager(getContext(), 1, false))));
            }

            RecyclerView listView = this.recyclerView;
            if (listView != null) {
                listView.setAdapter((RecyclerView.Adapter)this.adapter);
            }

            SongListAdapter songListAdapter = this.adapter;
            if (songListAdapter != null) {
                FragmentActivity activity = this.getActivity();
                RecentPlayedViewModel recentViewModel = this.viewModel;
                if (recentViewModel != null) {
                    ArrayList arrayList = recentViewModel.musicItems;
                    // The adapter gets the ViewModel's current list, this fragment as click
                    // listener, and the grid flag; an unset viewModel throws instead of showing an
                    // empty list.
                    songListAdapter.updateSongs(activity, arrayList, (MusicListClickListener)this, isListAsGrid, 1);

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            SongListAdapter currentAdapter = this.adapter;
            if (currentAdapter != null) {
                Integer itemCount = currentAdapter.getItemCount();
                if (itemCount != null) {
                    // Marks every row from 0 up to the adapter's count as changed so visible rows
                    // rebind; for example, 25 songs notify positions 0 to 24.
                    currentAdapter.notifyItemRangeChanged(0, itemCount);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            // Runs after the adapter is attached, so the position it finds maps to a row of this
            // list.
            this.scrollToCurrentSong();
        }
    }

    /**
     * Looks up the URI of the song the host's player service is on and scrolls the list to its
     * row. If the host, service or current item is missing, the URI stays null but is still passed
     * to findSongPosition; only a non-null position scrolls.
     */
    public final void scrollToCurrentSong() {
        SongListAdapter songListAdapter = this.adapter;
        String songUri = null;
        Integer findSongPosition = null;
        if (songListAdapter != null) {
            // MainActivity is read here through its PlayerActivity2 type to reach playerService.
            PlayerActivity2 parent = mainActivity;
            if (parent != null) {
                PlayerMusicService playerService = parent.playerService;
                if (playerService != null) {
                    MusicItem currentItem = playerService.currentItem;
                    if (currentItem != null) {
                        songUri = currentItem.getSongUri();
                    }
                }
            }

            findSongPosition = songListAdapter.findSongPosition(songUri);
        }

        if (findSongPosition != null) {
            int position = findSongPosition.intValue();
            String message = "current playing song and title are  matched";
            AppUtils.INSTANCE.logMessage(logTag, message);
            RecyclerView listView = this.recyclerView;
            if (listView != null) {
                // scrollToPosition jumps straight to the row without smooth scrolling.
                listView.scrollToPosition(position);
            }
        }
    }

    /**
     * Maps a code to a list action. Code 0 throws and code 1 always reloads from the database. Any
     * other code reloads when the list is empty; otherwise 3 rebuilds the adapter and layout, 5
     * and 8 reload, 4 swaps data in place, 6 swaps and scrolls, 2 does nothing, 7 filters and any
     * other code reloads.
     */
    public final void updateFragment(int fragUpdateEnum, String query) {
        if (fragUpdateEnum == 0) {
            Intrinsics.throwJavaNpe("fragUpdateEnum");
            throw null;
        }
        MainActivity mainActivity = this.mainActivity;
        if (mainActivity != null) {
            boolean loadNeeded;
            if (fragUpdateEnum == 1) {
                loadNeeded = true;
            } else {
                // Example: code 4 with 12 songs loaded swaps the data in place without a query;
                // the same code with 0 songs falls to the reload branch.
                RecentPlayedViewModel recentViewModel = this.viewModel;
                if (recentViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                if (recentViewModel.musicItems.size() == 0) {
                    // an empty list is always reloaded from the database
                    loadNeeded = true;
                } else if (fragUpdateEnum == 3) {
                    this.refreshList(true);
                    loadNeeded = false;
                } else if (fragUpdateEnum == 5) {
                    loadNeeded = true;
                } else if (fragUpdateEnum == 4) {
                    // refreshList(false) keeps the adapter only while the grid preference still
                    // matches it; otherwise it rebuilds.
                    this.refreshList(false);
                    loadNeeded = false;
                } else if (fragUpdateEnum == 6) {
                    this.refreshList(false);
                    this.scrollToCurrentSong();
                    loadNeeded = false;
                } else if (fragUpdateEnum == 8) {
                    loadNeeded = true;
                } else if (fragUpdateEnum == 2) {
                    loadNeeded = false;
                } else if (fragUpdateEnum == 7) {
                    // Code 7 with a null query or no adapter yet does nothing; otherwise a new
                    // SongFilter over the current adapter filters it by the query.
                    if (query != null) {
                        SongListAdapter songListAdapter = this.adapter;
                        if (songListAdapter != null) {
                            SongFilter songFilter = new SongFilter(songListAdapter);
                            songFilter.filter(query);
                        }
                    }
                    loadNeeded = false;
                } else {
                    loadNeeded = true;
                }
            }
            // The load finishes asynchronously: results arrive through the LiveData observer,
            // which refreshes the list, not through this method.
            if (loadNeeded) {
                RecentPlayedViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.loadRecentPlayed(mainActivity);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            // Logged for every code once mainActivity is set, after any reload has only been
            // started.
            AppUtils.INSTANCE.logMessage(logTag, " call => " + fragUpdateEnum + ' ');
        }
    }

    /**
     * false with an existing adapter of the current grid setting only swaps the data and keeps the
     * layout manager. true, no adapter yet, or another grid setting goes through setupRecyclerView.
     */
    public final void refreshList(boolean isSetupListNeeded) {
        // mainActivity serves as the context, so before it is set nothing is refreshed.
        Context context = this.mainActivity;
        if (context != null) {
                SharedPreferences sharedPrefs = context.getSharedPreferences(context.getString(com.pelnotra.mp3player.foldermusicplayer.pro.R.string.app_name), 0);
                Intrinsics.checkExpressionValueIsNotNull(sharedPrefs, "context?.getSharedPrefer\u2026xt.MODE_PRIVATE\n        )");
            boolean isListAsGrid = sharedPrefs.getBoolean("is_list_as_grid", false);
            // Boolean.equals treats a null isGridMode as a mismatch. Example: with the preference
            // true and the adapter built as a list (false), this goes to setupRecyclerView even
            // when isSetupListNeeded is false.
            if (!isSetupListNeeded && this.adapter != null && Boolean.valueOf(isListAsGrid).equals(this.adapter.isGridMode)) {
                RecyclerView recyclerView = this.recyclerView;
                if (recyclerView != null) {
                    recyclerView.setItemAnimator(null);
                }

                SongListAdapter songListAdapter = this.adapter;
                if (songListAdapter != null) {
                    RecentPlayedViewModel recentViewModel = this.viewModel;
                    if (recentViewModel != null) {
                        ArrayList arrayList = recentViewModel.musicItems;
                        // The same updateSongs call as in setupRecyclerView, but into the existing
                        // adapter, so the layout manager is kept.
                        songListAdapter.updateSongs(context, arrayList, (MusicListClickListener)this, isListAsGrid, 1);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }

                SongListAdapter currentAdapter = this.adapter;
                if (currentAdapter != null) {
                    Integer itemCount = currentAdapter.getItemCount();
                    if (itemCount != null) {
                        currentAdapter.notifyItemRangeChanged(0, itemCount);
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            } else {
                this.setupRecyclerView();
            }
        }
    }
}
