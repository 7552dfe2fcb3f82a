/*
 * Shows a two-level music browser inside MainActivity: a list or grid of folders, and, once a
 * folder is picked, a list or grid of that folder's songs with a back row that returns to the
 * folders. The shared state lives in FolderViewModel. When isLoaded is set and folderPath is
 * valid, the song view is active; when they are cleared, the folder list is active. Folder loads
 * run FolderLoader in the view model's scope and reach the UI through folderListLiveData. Song
 * loads go through the view model, and the folderSongsLiveData observer rebuilds the song list.
 * updateFragment takes a numeric event type and decides whether to reload, refresh, filter or go
 * back to the folders.
 */
package app.folders.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import c.a.a.a.a.model.PlaylistAction;
import app.listener.FolderClickListener;
import app.listener.MusicListClickListener;
import app.model.FolderItem;
import app.model.MusicItemList;
import app.player.binding.GoBackScreenBaseBinding;
import app.ui.songs.SongFilter;
import app.ui.songs.SongListAdapter;
import app.util.AppUtils;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.MainActivity;

import java.util.ArrayList;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FolderFragment extends Fragment implements FolderClickListener, MusicListClickListener {
    /**
     * Assigned in onActivityCreated, and every other method uses it without a null check, so none
     * of them may run before that point.
     */
    public FolderViewModel viewModel;
    public FolderAdapter folderAdapter;
    public SongListAdapter musicAdapter;
    public RecyclerView folderRecyclerView;
    public RecyclerView musicRecyclerView;
    public GoBackScreenBaseBinding binding;
    /**
     * Set only when the host activity is a MainActivity; while it is null, all loads and most UI
     * updates are skipped.
     */
    public MainActivity mainActivity;
    public String tag;

    public FolderFragment() {
        tag = FolderFragment.class.getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated without attaching it, and its root is returned so the fragment
        // manager can attach it.
        binding = GoBackScreenBaseBinding.inflate(inflater, container, false);

        // Each RecyclerView comes from a nested included layout: the first shows folders and the
        // second shows songs.
        folderRecyclerView = binding != null && binding.recycleFirst != null ? binding.recycleFirst.recyclerView : null;
        musicRecyclerView = binding != null && binding.recycleSecond != null ? binding.recycleSecond.recyclerView : null;
        if (binding != null && binding.goBack != null && binding.goBack.rootLayout != null) {
            // The back row returns to the folder list and also clears the activity's search.
            binding.goBack.rootLayout.setOnClickListener(v -> {
                loadFolders();
                if (mainActivity != null) {
                    mainActivity.clearSearch();
                }
            });
        }
        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoping the view model to the fragment keeps the loaded lists across view recreation.
        viewModel = new ViewModelProvider(this).get(FolderViewModel.class);

        /*
            Data is loaded only while the view model holds no items yet, so a recreated
            view reuses what the view model already has
        * */
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
            // If a folder is open but has no songs, the songs are reloaded through type 1. If a
            // folder is open and its songs are held, nothing loads, and the songs observer redraws
            // from the live data's last value if it has one. If no folder is open and no folders
            // are held, the folder list is loaded.
            if (viewModel.isLoaded && AppUtils.INSTANCE.isValidString(viewModel.folderPath)) {
                if (viewModel.folderSongs.size() == 0) {
                    updateFragment(1, null);
                }
            } else if (viewModel.folderList.size() == 0) {
                loadFolders();
            }
        }

        /*
            Subscriber to listen when the folder list gets fetched from the database
        * */
        viewModel.folderListLiveData.observe(getViewLifecycleOwner(), data -> {
            // The adapter is built from viewModel.folderList, which FolderLoader assigns just
            // before posting, so it matches the posted data.
            MainActivity act = mainActivity;
            if (act != null) {
                if (binding != null && binding.rightPanel != null) {
                    binding.rightPanel.setVisibility(View.GONE);
                }
                if (binding != null && binding.leftPanel != null) {
                    binding.leftPanel.setVisibility(View.VISIBLE);
                }

                if (folderRecyclerView != null) {
                    folderRecyclerView.setItemAnimator(null);
                }
                Context context = getActivity();
                boolean isGrid;
                if (context != null) {
                    SharedPreferences sharedPreferences = context.getSharedPreferences(
                            context.getString(R.string.app_name), Context.MODE_PRIVATE);
                    // The grid preference is read again on every emission, so changing it takes
                    // effect on the next folder load; without a context the list layout is used.
                    isGrid = sharedPreferences.getBoolean("is_list_as_grid", false);
                } else {
                    isGrid = false;
                }
                AppUtils.INSTANCE.optimizeRecyclerView(folderRecyclerView);

                if (folderRecyclerView != null) {
                    // Grid mode uses two staggered vertical columns; otherwise a single-column
                    // linear list is used.
                    folderRecyclerView.setLayoutManager(isGrid
                            ? new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                            : new LinearLayoutManager(getContext()));
                }

                // A new adapter is created on each emission, with this fragment as the folder
                // click listener.
                folderAdapter = new FolderAdapter(act, viewModel.folderList, this, isGrid, 1);
                if (folderRecyclerView != null) {
                    folderRecyclerView.setAdapter(folderAdapter);
                }
            }
        });

        /*
            Subscriber to listen when the songs of the opened folder get fetched
        * */
        viewModel.folderSongsLiveData.observe(getViewLifecycleOwner(), data -> refreshMusicList(true));
    }

    @Override
    public void onFolderClick(View view, int folderPos, FolderItem folderItem, PlaylistAction action) {
        // Folders without a name are ignored. Setting isLoaded and folderPath before
        // updateFragment(1) is required, because updateFragment falls back to the folder list when
        // either is unset.
        String folderName = folderItem.folderName;
        if (folderName != null) {
            viewModel.isLoaded = true;
            viewModel.folderPath = folderName;
            updateFragment(1, null);
            if (mainActivity != null) {
                mainActivity.clearSearch();
            }
        }
    }

    @Override
    public void onMusicListClick(View view, int songPos, ArrayList<MusicItem> songList) {
        MainActivity act = mainActivity;
        if (act != null) {
            act.clearSearch();
            MusicItemList musicItemList;
            // Dispatch is by the clicked view's id, and any other id does nothing. The options
            // case needs songPos to be a valid index into songList.
            switch (view.getId()) {
                // Grid item click opens the player
                case R.id.sigr_main_lay:
                    musicItemList = new MusicItemList(songPos, songList);
                    break;
                // Song options
                case R.id.sigr_setting_img:
                case R.id.silr_setting_img:
                    act.showSongOptions(view, songPos, songList.get(songPos), false);
                    return;
                // List item click opens the player
                case R.id.silr_main_lay:
                    AppUtils.INSTANCE.logMessage(tag,
                            "position is " + songPos + " and size is " + songList.size());
                    musicItemList = new MusicItemList(songPos, songList);
                    break;
                default:
                    return;
            }
            act.openPlayer(musicItemList);
        }
    }

    /**
     * Builds a new song adapter and layout manager from the current grid preference, attaches the
     * adapter, fills it with viewModel.folderSongs and then scrolls to the playing song. It does
     * nothing while mainActivity is null.
     */
    public final void setUpMusicList() {
        if (mainActivity != null) {
            Context context = getActivity();
            boolean isGrid;
            if (context != null) {
                SharedPreferences sharedPreferences = context.getSharedPreferences(
                        context.getString(R.string.app_name), Context.MODE_PRIVATE);
                isGrid = sharedPreferences.getBoolean("is_list_as_grid", false);
            } else {
                isGrid = false;
            }

            musicAdapter = new SongListAdapter();
            if (musicRecyclerView != null) {
                musicRecyclerView.setItemAnimator(null);
            }
            // Each call replaces the previous adapter and layout manager entirely.
            AppUtils.INSTANCE.optimizeRecyclerView(musicRecyclerView);

            if (musicRecyclerView != null) {
                musicRecyclerView.setLayoutManager(isGrid
                        ? new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                        : new LinearLayoutManager(getContext()));
            }

            if (musicRecyclerView != null) {
                musicRecyclerView.setAdapter(musicAdapter);
            }

            if (musicAdapter != null) {
                // The adapter is attached before it is filled, so the range notification below
                // covers the items it now holds.
                musicAdapter.updateSongs(getActivity(), viewModel.folderSongs, this, isGrid, 1);
            }
            if (musicAdapter != null) {
                musicAdapter.notifyItemRangeChanged(0, musicAdapter.getItemCount());
            }

            // Scrolling comes last, after the adapter holds the folder's songs.
            scrollToCurrentSong();
        }
    }

    /**
     * Looks up the playing song's URI in the adapter and scrolls there when a position comes back.
     * The URI passed is null when there is no player service or current item. If there is no
     * adapter or findSongPosition returns null, the list stays where it is.
     */
    public final void scrollToCurrentSong() {
        Integer pos = null;
        if (musicAdapter != null) {
            String songUri = null;
            if (mainActivity != null && mainActivity.playerService != null
                    && mainActivity.playerService.currentItem != null) {
                songUri = mainActivity.playerService.currentItem.getSongUri();
            }
            pos = musicAdapter.findSongPosition(songUri);
        }

        if (pos != null) {
            AppUtils.INSTANCE.logMessage(tag, "current playing song and title are  matched");
            if (musicRecyclerView != null) {
                musicRecyclerView.scrollToPosition(pos);
            }
        }
    }

    /*
        Returns to the folder list and reloads the folders in the background
    * */
    public final void loadFolders() {
        // Clearing both fields marks the folder list as active, so later updateFragment calls
        // route back here until a folder is picked.
        viewModel.isLoaded = false;
        viewModel.folderPath = null;
        if (binding != null && binding.goBack != null && binding.goBack.rootLayout != null) {
            // The back row is hidden on the folder list; refreshMusicList shows it again.
            binding.goBack.rootLayout.setVisibility(View.GONE);
        }

        MainActivity act = mainActivity;
        if (act != null) {
            // The loader runs on the IO dispatcher in the view model's scope, so it keeps running
            // across view recreation. The panels switch back to the folders only when the
            // folderListLiveData observer fires.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FolderLoader(act, null, viewModel));
        }
    }

    /*
        To update UI according to event
    * */
    public final void updateFragment(int fragUpdateEnum, String songName) {
        // Without a host activity nothing happens, not even the log line.
        MainActivity act = mainActivity;
        if (act == null) {
            return;
        }

        // Any event that arrives while no folder is open goes back to the folder list instead.
        if (!viewModel.isLoaded || !AppUtils.INSTANCE.isValidString(viewModel.folderPath)) {
            loadFolders();
            return;
        }

        // Type 1, or any type while the folder has no songs yet, loads the folder songs
        if (fragUpdateEnum == 1 || viewModel.folderSongs.size() == 0) {
            // Example: updateFragment(4, null) with an empty folderSongs takes this branch and
            // reloads instead of refreshing.
            viewModel.loadFolderSongs(act);
        } else if (fragUpdateEnum == 3 || fragUpdateEnum == 8) {
            // Types 3 and 8 rebuild the song list from the held data without reloading.
            refreshMusicList(true);
        } else if (fragUpdateEnum == 5) {
            // Type 5 reloads, the same as type 1.
            viewModel.loadFolderSongs(act);
        } else if (fragUpdateEnum == 4) {
            // Type 4 only swaps the data in place, unless the grid setting has changed.
            refreshMusicList(false);
        } else if (fragUpdateEnum == 6) {
            // grid list view update
            refreshMusicList(false);
            // Type 6 rebinds in place (or rebuilds after a grid/list switch) and then scrolls back to
            // the playing song.
            scrollToCurrentSong();
        } else if (fragUpdateEnum == 2) {
            // Type 2 launches FolderSongsLoadCoroutine in the view model scope with no extra
            // context, so unlike loadFolders it runs on the scope's own dispatcher rather than IO.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FolderSongsLoadCoroutine(act, viewModel).invokeSuspend(continuation));
        } else if (fragUpdateEnum == 7) {
            // Type 7 filters the shown songs by songName; with a null name or no adapter it
            // changes nothing.
            if (songName != null) {
                if (musicAdapter != null) {
                    new SongFilter(musicAdapter).filter(songName);
                }
            }
        } else {
            // Any type not listed above reloads the folder songs.
            viewModel.loadFolderSongs(act);
        }
        // Logged for every event that gets past the two early returns.
        AppUtils.INSTANCE.logMessage(tag, " call => " + fragUpdateEnum + ' ');
    }

    public final void refreshMusicList(boolean rebuild) {
        MainActivity act = mainActivity;
        if (act != null) {
            // A forced refresh, a missing adapter, or a grid/list setting other than the adapter's
            // rebuilds the adapter and layout manager. The other path only swaps the data.
            SharedPreferences sharedPreferences = act.getSharedPreferences(
                    act.getString(R.string.app_name), Context.MODE_PRIVATE);
            boolean isGrid = sharedPreferences.getBoolean("is_list_as_grid", false);
            // Example: the preference is true but the adapter was built in list mode, so equals
            // fails and the list is rebuilt as a grid.
            if (rebuild || musicAdapter == null || !Boolean.valueOf(isGrid).equals(musicAdapter.isGridMode)) {
                setUpMusicList();
            } else {
                if (musicRecyclerView != null) {
                    musicRecyclerView.setItemAnimator(null);
                }
                if (musicAdapter != null) {
                    musicAdapter.updateSongs(act, viewModel.folderSongs, this, isGrid, 1);
                }
                if (musicAdapter != null) {
                    musicAdapter.notifyItemRangeChanged(0, musicAdapter.getItemCount());
                }
            }
        }

        // The panel swap below runs even when mainActivity is null. It shows the song panel and
        // the back row and hides the folder panel.
        if (binding != null && binding.rightPanel != null) {
            binding.rightPanel.setVisibility(View.VISIBLE);
        }
        if (binding != null && binding.leftPanel != null) {
            binding.leftPanel.setVisibility(View.GONE);
        }
        if (binding != null && binding.goBack != null && binding.goBack.rootLayout != null) {
            binding.goBack.rootLayout.setVisibility(View.VISIBLE);
        }
        if (binding != null && binding.goBack != null && binding.goBack.titleText != null) {
            // The back row title comes from the activity's string and is set to null when there is
            // no activity.
            binding.goBack.titleText.setText(mainActivity != null
                    ? mainActivity.getString(R.string.go_back_on_folder_list)
                    : null);
        }
    }
}
