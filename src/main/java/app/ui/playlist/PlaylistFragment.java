/*
 * Shows playlists and the songs of one playlist in two stacked panels: the first container lists
 * playlists, and the second lists songs under a go-back bar. PlaylistViewModel's loaded flag and
 * playlistId decide which panel is live. loadPlaylists clears them and starts a name load, while a
 * playlist click sets them and calls updateFragment(1) to load its songs. LiveData observers on
 * the playlists and songs build the matching RecyclerView adapter and swap the panels.
 * onCreateView binds the views before onActivityCreated creates the view models, and calls that
 * read viewModel end with an exception while it is unset.
 */
package app.ui.playlist;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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

import c.a.a.a.a.model.PlaylistAction;
import app.folders.ui.FolderAdapter;
import app.listener.FolderClickListener;
import app.listener.MusicListClickListener;
import app.model.FolderItem;
import app.model.MusicItemList;
import app.player.binding.AbstractRecyclerBinding;
import app.player.binding.GoBackLayoutBinding;
import app.player.binding.ListsPanelBinding;
import app.ui.songs.SongFilter;
import app.ui.songs.SongListAdapter;
import app.util.AppUtils;
import app.viewmodel.ShareViewModel;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;
import com.pelnotra.mp3player.foldermusicplayer.pro.database.AppDatabase;
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;
import com.pelnotra.mp3player.foldermusicplayer.pro.service.PlayerMusicService;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PlaylistFragment extends Fragment implements FolderClickListener, MusicListClickListener {

    /**
     * Created in onActivityCreated and scoped to this fragment. Its loaded, playlistId, playlists
     * and songs decide what is shown and survive as long as the view model does.
     */
    public PlaylistViewModel viewModel;
    /**
     * Also scoped to this fragment; used to save a backup whenever the stored playlist names
     * change.
     */
    public ShareViewModel shareViewModel;
    /**
     * Playlist adapter, replaced with a new one on every playlistsLiveData emission.
     */
    public FolderAdapter listAdapter;
    /**
     * Song adapter. setupRecyclerView replaces it, while refreshList may rebind the existing one
     * in place.
     */
    public SongListAdapter songAdapter;
    /**
     * Recycler of the binding's first list; it stays null if the binding or that list is missing.
     */
    public RecyclerView playlistRecyclerView;
    public RecyclerView songRecyclerView;
    /**
     * Set in onCreateView; every view access below null-checks it and its children.
     */
    public ListsPanelBinding binding;
    /**
     * Set only when the host is a MainActivity. Observers, loads and clicks that need it do
     * nothing while it is null.
     */
    public MainActivity mainActivity;
    /**
     * Log tag holding the class's simple name.
     */
    public String tag;

    public PlaylistFragment() {
        String simpleName = PlaylistFragment.class.getSimpleName();
        Intrinsics.checkExpressionValueIsNotNull(simpleName, "PlaylistFragment::class.java.simpleName");
        this.tag = simpleName;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Both view models come from this fragment's own store. A fragment recreated with that
        // store retained gets the same instances and their cached lists.
        ViewModel viewModelResult = new ViewModelProvider(this).get(PlaylistViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModelResult, "ViewModelProvider(this).…istViewModel::class.java)");
        this.viewModel = (PlaylistViewModel) viewModelResult;
        ViewModel shareViewModelResult = new ViewModelProvider(this).get(ShareViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(shareViewModelResult, "ViewModelProvider(this).…areViewModel::class.java)");
        this.shareViewModel = (ShareViewModel) shareViewModelResult;
        Activity activity = this.getActivity();
        if (activity != null && (activity instanceof MainActivity)) {
            this.mainActivity = (MainActivity) activity;
            PlaylistViewModel playlistViewModel = this.viewModel;
            if (playlistViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            } else if (!playlistViewModel.loaded || !AppUtils.INSTANCE.isValidString(playlistViewModel.playlistId)) {
                PlaylistViewModel playlistViewModel2 = this.viewModel;
                if (playlistViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else if (playlistViewModel2.playlists.size() == 0) {
                    loadPlaylists();
                }
            } else {
                // An open playlist whose songs are not cached yet reloads them through code 1.
                PlaylistViewModel playlistViewModel3 = this.viewModel;
                if (playlistViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else if (playlistViewModel3.songs.size() == 0) {
                    this.updateFragment(1, null);
                }
            }
        }
        PlaylistViewModel playlistViewModel4 = this.viewModel;
        if (playlistViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        } else {
            // Each emission switches to the playlist panel and builds a new FolderAdapter; nothing
            // happens while mainActivity is null.
            playlistViewModel4.playlistsLiveData.observe(this.getViewLifecycleOwner(), new Observer() {
                @Override
                public void onChanged(Object t) {
                    ArrayList<FolderItem> arrayList = (ArrayList<FolderItem>) t;
                    MainActivity mainActivity2 = PlaylistFragment.this.mainActivity;
                    if (mainActivity2 != null) {
                        LinearLayout linearLayout;
                        ListsPanelBinding listsPanelBinding2 = PlaylistFragment.this.binding;
                        if (!(listsPanelBinding2 == null || (linearLayout = listsPanelBinding2.secondContainer) == null)) {
                            // 8 is View.GONE and 0 is View.VISIBLE, so the song panel hides and
                            // the playlist panel shows.
                            linearLayout.setVisibility(8);
                        }
                        LinearLayout linearLayout2;
                        ListsPanelBinding listsPanelBinding3 = PlaylistFragment.this.binding;
                        if (!(listsPanelBinding3 == null || (linearLayout2 = listsPanelBinding3.firstContainer) == null)) {
                            linearLayout2.setVisibility(0);
                        }
                        RecyclerView recyclerView3 = PlaylistFragment.this.playlistRecyclerView;
                        if (recyclerView3 != null) {
                            recyclerView3.setItemAnimator(null);
                        }
                        Context context = PlaylistFragment.this.getActivity();
                        boolean isGrid = false;
                        if (context != null) {
                            // The layout choice comes from a private preferences file named after
                            // the app_name string. A missing key means list mode, as does a
                            // missing activity.
                            SharedPreferences sharedPref = context.getSharedPreferences(context.getString(R.string.app_name), 0);
                            Intrinsics.checkExpressionValueIsNotNull(sharedPref, "context?.getSharedPrefer…xt.MODE_PRIVATE\n        )");
                            isGrid = sharedPref.getBoolean("is_list_as_grid", false);
                        }
                        RecyclerView recyclerView4 = PlaylistFragment.this.playlistRecyclerView;
                        AppUtils.INSTANCE.optimizeRecyclerView(recyclerView4);
                        PlaylistFragment.this.playlistRecyclerView = recyclerView4;
                        if (recyclerView4 != null) {
                            // Grid mode uses two vertical staggered columns; otherwise it uses a
                            // vertical linear list.
                            recyclerView4.setLayoutManager(isGrid ? new StaggeredGridLayoutManager(2, 1) : new LinearLayoutManager(getContext(), 1, false));
                        }
                        PlaylistViewModel playlistViewModel = PlaylistFragment.this.viewModel;
                        if (playlistViewModel != null) {
                            // The adapter is built over the view model's playlists list, and this
                            // fragment receives its clicks through onFolderClick.
                            FolderAdapter folderAdapter = new FolderAdapter(mainActivity2, playlistViewModel.playlists, (FolderClickListener) PlaylistFragment.this, isGrid, 3);
                            PlaylistFragment.this.listAdapter = folderAdapter;
                            RecyclerView recyclerView5 = PlaylistFragment.this.playlistRecyclerView;
                            if (recyclerView5 != null) {
                                recyclerView5.setAdapter(folderAdapter);
                                return;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
            });
            PlaylistViewModel playlistViewModel5 = this.viewModel;
            if (playlistViewModel5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            } else {
                // Any song emission rebuilds the song list from the view model's songs and
                // switches to the song panel.
                playlistViewModel5.songsLiveData.observe(this.getViewLifecycleOwner(), new Observer() {
                    @Override
                    public void onChanged(Object t) {
                        ArrayList<MusicItem> arrayList = (ArrayList<MusicItem>) t;
                        PlaylistFragment.this.refreshList(true);
                    }
                });
                PlaylistViewModel playlistViewModel6 = this.viewModel;
                if (playlistViewModel6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else {
                    // The host activity, the database and mainActivity must all be present here.
                    // Each missing one ends with an exception after the observers above are
                    // attached, while a null name LiveData just returns.
                    Activity activity2 = this.getActivity();
                    if (activity2 != null) {
                        Intrinsics.checkExpressionValueIsNotNull(activity2, "activity!!");
                        Application application = activity2.getApplication();
                        Intrinsics.checkExpressionValueIsNotNull(application, "it.application");
                        // Playlist names come from the database and are observed with the fragment's
                        // view as owner, so this observer lasts as long as the fragment's view.
                        AppDatabase dataBase = AppDatabase.Companion.getDataBase(application);
                        if (dataBase != null) {
                            LiveData<List<FolderItem>> playListName = dataBase.musicDao().getPlaylistNameList();
                            if (playListName != null) {
                                MainActivity mainActivity2 = this.mainActivity;
                                if (mainActivity2 != null) {
                                    playListName.observe(this.getViewLifecycleOwner(), new Observer() {
                                        @Override
                                        public final void onChanged(Object t) {
                                            List<FolderItem> listPlayListName = (List<FolderItem>) t;
                                            // A null or empty name list skips the backup. Each
                                            // non-empty emission saves a backup through
                                            // shareViewModel.
                                            if (listPlayListName != null && listPlayListName.size() > 0) {
                                                FragmentActivity it = PlaylistFragment.this.getActivity();
                                                if (it != null) {
                                                    ShareViewModel shareModel = PlaylistFragment.this.shareViewModel;
                                                    if (shareModel != null) {
                                                        Intrinsics.checkExpressionValueIsNotNull(it, "it");
                                                        shareModel.saveBackupOfSavedData(it);
                                                        return;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("shareViewModel");
                                                    throw null;
                                                }
                                            }
                                        }
                                    });
                                    return;
                                }
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            return;
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater == null) {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            throw null;
        }
        // Inflated without attaching, because the fragment system adds the returned root itself.
        this.binding = (ListsPanelBinding) DataBindingUtil.inflate(layoutInflater, R.layout.playlist_fragment, viewGroup, false);
        ListsPanelBinding listsPanelBinding = this.binding;
        AbstractRecyclerBinding firstListBinding;
        // firstList holds the playlists and secondList the songs of the open playlist.
        this.playlistRecyclerView = (listsPanelBinding == null || (firstListBinding = listsPanelBinding.firstList) == null) ? null : firstListBinding.recyclerView;
        ListsPanelBinding listsPanelBinding2 = this.binding;
        RecyclerView recyclerView3 = null;
        AbstractRecyclerBinding secondListBinding;
        if (!(listsPanelBinding2 == null || (secondListBinding = listsPanelBinding2.secondList) == null)) {
            recyclerView3 = secondListBinding.recyclerView;
        }
        this.songRecyclerView = recyclerView3;
        ListsPanelBinding listsPanelBinding3 = this.binding;
        GoBackLayoutBinding goBackBarBaseBinding3;
        LinearLayout linearLayout;
        if (!(listsPanelBinding3 == null || (goBackBarBaseBinding3 = listsPanelBinding3.goBackLayout) == null || (linearLayout = goBackBarBaseBinding3.rootLayout) == null)) {
            // Tapping the go-back bar returns to the playlist list through loadPlaylists and
            // clears the activity's search.
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    PlaylistFragment.this.loadPlaylists();
                    MainActivity it = PlaylistFragment.this.mainActivity;
                    if (it != null) {
                        it.clearSearch();
                    }
                }
            });
        }
        ListsPanelBinding listsPanelBinding4 = this.binding;
        if (listsPanelBinding4 != null) {
            // Null is returned when no binding was produced.
            return listsPanelBinding4.getRoot();
        }
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onFolderClick(View view, int i, FolderItem fItem, PlaylistAction playlistAction) {
        // fItem must be non-null, and so must playlistAction, since its ordinal is read. Items
        // without a folderPath are ignored.
        if (fItem == null) {
            Intrinsics.checkNotNullParameter(fItem, "fItem");
            throw null;
        }
        String str = fItem.folderPath;
        if (str != null) {
            // The action with ordinal 1 asks for delete confirmation. Any other action opens the
            // playlist, and its folderPath becomes playlistId.
            if (playlistAction.ordinal() != 1) {
                PlaylistViewModel playlistViewModel = this.viewModel;
                if (playlistViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else {
                    playlistViewModel.loaded = true;
                    playlistViewModel.playlistId = str;
                    // Code 1 forces a song load for the newly chosen playlist even when songs of
                    // an earlier one are cached.
                    this.updateFragment(1, null);
                    MainActivity mainActivity2 = this.mainActivity;
                    if (mainActivity2 != null) {
                        mainActivity2.clearSearch();
                    }
                }
            } else {
                FragmentActivity activity2 = this.getActivity();
                // No dialog is shown while the fragment has no activity.
                if (activity2 != null) {
                    Intrinsics.checkExpressionValueIsNotNull(activity2, "it");
                    AlertDialog.Builder createAlertDialog = AppUtils.INSTANCE.createAlertDialog(activity2);
                    createAlertDialog.setTitle(this.getString(R.string.are_you_sure));
                    // The message joins the delete and playlist strings with a space and appends
                    // the path in parentheses.
                    createAlertDialog.setMessage(this.getString(R.string.delete) + ' ' + this.getString(R.string.playlist) + " (" + str + ')');
                    // Confirm goes to DeleteClickListener with this fragment so it can reach the
                    // view model; cancel only dismisses.
                    createAlertDialog.setPositiveButton(this.getString(R.string.delete), new DeleteClickListener(activity2, str, this, playlistAction, fItem));
                    createAlertDialog.setNegativeButton(this.getString(R.string.cancel), new CancelClickListener());
                    createAlertDialog.show();
                }
            }
        }
    }

    @Override
    public void onMusicListClick(View view, int i, ArrayList<MusicItem> arrayList) {
        // Both arguments must be non-null. With a MainActivity, the search is cleared first, then
        // the clicked view's id picks the action.
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        } else if (arrayList != null) {
            MainActivity mainActivity2 = this.mainActivity;
            if (mainActivity2 != null) {
                mainActivity2.clearSearch();
                int id = view.getId();
                // Trace: sigr_main_lay opens the player at i, and silr_main_lay logs and then
                // opens it. Either setting image shows options for song i, and any other id
                // returns after the search was cleared.
                if (id != R.id.sigr_main_lay) {
                    if (id != R.id.silr_main_lay) {
                        if (id != R.id.sigr_setting_img) {
                            if (id != R.id.silr_setting_img) {
                                return;
                            }
                        }
                        mainActivity2.showSongOptions(view, i, arrayList.get(i), true);
                        return;
                    }
                    AppUtils.INSTANCE.logMessage(this.tag, "position is " + i + " and size is " + arrayList.size());
                }
                // The player gets the whole list and the tapped index together.
                mainActivity2.openPlayer(new MusicItemList(i, arrayList));
            }
        } else {
            Intrinsics.checkNotNullParameter(arrayList, "musicItems");
            throw null;
        }
    }

    public final void setupRecyclerView() {
        // Does nothing without a MainActivity. Otherwise it builds a fresh adapter, takes the
        // layout from the grid preference, binds the view model's songs, redraws every row and
        // scrolls to the playing song.
        MainActivity mainActivity2 = this.mainActivity;
        if (mainActivity2 != null) {
            Context context = this.getActivity();
            boolean isGrid = false;
            if (context != null) {
                SharedPreferences sharedPref = context.getSharedPreferences(context.getString(R.string.app_name), 0);
                Intrinsics.checkExpressionValueIsNotNull(sharedPref, "context?.getSharedPrefer…xt.MODE_PRIVATE\n        )");
                isGrid = sharedPref.getBoolean("is_list_as_grid", false);
            }
            // A new adapter replaces any old one, so its grid mode is set fresh by the updateSongs
            // call below.
            this.songAdapter = new SongListAdapter();
            RecyclerView recyclerView = this.songRecyclerView;
            if (recyclerView != null) {
                // Removing the item animator stops the full rebind from animating each row.
                recyclerView.setItemAnimator(null);
            }
            RecyclerView recyclerView2 = this.songRecyclerView;
            // The same recycler reference is written back after tuning.
            AppUtils.INSTANCE.optimizeRecyclerView(recyclerView2);
            this.songRecyclerView = recyclerView2;
            if (recyclerView2 != null) {
                recyclerView2.setLayoutManager(isGrid ? new StaggeredGridLayoutManager(2, 1) : new LinearLayoutManager(getContext(), 1, false));
            }
            RecyclerView songListRecyclerView = this.songRecyclerView;
            if (songListRecyclerView != null) {
                // The adapter is attached before it gets its songs, and the range notify below
                // redraws the rows.
                songListRecyclerView.setAdapter(this.songAdapter);
            }
            SongListAdapter songListAdapter = this.songAdapter;
            if (songListAdapter != null) {
                Context context2 = this.getActivity();
                PlaylistViewModel playlistViewModel = this.viewModel;
                if (playlistViewModel != null) {
                    songListAdapter.updateSongs(context2, playlistViewModel.songs, (MusicListClickListener) this, isGrid, 1);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            SongListAdapter songListAdapter2 = this.songAdapter;
            if (songListAdapter2 != null) {
                Integer songCount = songListAdapter2.getItemCount();
                if (songCount != null) {
                    // Redraws every bound row. For example, 12 songs gives notifyItemRangeChanged(0,
                    // 12). A null count ends with an exception.
                    songListAdapter2.notifyItemRangeChanged(0, songCount.intValue());
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            // Runs after the rows are bound so the adapter can find the playing song's position.
            scrollToPlayingSong();
        }
    }

    public final void scrollToPlayingSong() {
        // Reads the playing song's URI through MainActivity's player service. Any missing link
        // leaves the URI null, which is still passed to findSongPosition, and the list scrolls
        // only when a position comes back.
        SongListAdapter songListAdapter = this.songAdapter;
        String songUri = null;
        Integer scrollPosition = null;
        if (songListAdapter != null) {
            MainActivity mainActivity2 = this.mainActivity;
            if (mainActivity2 != null) {
                PlayerMusicService playerService = mainActivity2.playerService;
                if (playerService != null) {
                    MusicItem currentItem = playerService.currentItem;
                    if (currentItem != null) {
                        songUri = currentItem.getSongUri();
                    }
                }
            }
            scrollPosition = songListAdapter.findSongPosition(songUri);
        }
        if (scrollPosition != null) {
            int pos = scrollPosition.intValue();

            AppUtils.INSTANCE.logMessage(this.tag, "current playing song and title are  matched");
            RecyclerView recyclerView = this.songRecyclerView;
            if (recyclerView != null) {
                recyclerView.scrollToPosition(pos);
            }
        }
    }

    public final void loadPlaylists() {
        PlaylistViewModel playlistViewModel = this.viewModel;
        if (playlistViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Clearing loaded and playlistId makes later updateFragment calls fall back here. The
        // go-back bar hides even without a MainActivity.
        playlistViewModel.loaded = false;
        playlistViewModel.playlistId = null;
        ListsPanelBinding listsPanelBinding = this.binding;
        GoBackLayoutBinding goBackBarBaseBinding;
        LinearLayout linearLayout;
        if (!(listsPanelBinding == null || (goBackBarBaseBinding = listsPanelBinding.goBackLayout) == null || (linearLayout = goBackBarBaseBinding.rootLayout) == null)) {
            linearLayout.setVisibility(8);
        }
        MainActivity mainActivity2 = this.mainActivity;
        if (mainActivity2 != null) {
            PlaylistViewModel playlistViewModel2 = this.viewModel;
            if (playlistViewModel2 != null) {
                // Names load on IO inside viewModelScope. The playlistsLiveData observer is what
                // switches to the playlist panel when that list changes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(playlistViewModel2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PlaylistNamesLoadTask(mainActivity2, null, playlistViewModel2));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    public final void updateFragment(int i, String str) {
        // i is a request code, and 0 ends with an exception. With no open playlist, any other code
        // falls back to loadPlaylists. With one open: 1 and 5 always reload songs; 3 and 8 rebuild
        // the adapter; 4 rebinds in place; 6 rebinds and scrolls to the playing song; 2 starts
        // loadPlaylistJob; 7 filters by str, and a null str is ignored. Any other code reloads.
        PlaylistViewModel loader = null;
        if (i != 0) {
            MainActivity mainActivity2 = this.mainActivity;
            // Without a MainActivity, no code does anything.
            if (mainActivity2 != null) {
                PlaylistViewModel playlistViewModel = this.viewModel;
                if (playlistViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else if (playlistViewModel.loaded) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    // A playlist counts as open only with loaded set and a valid playlistId.
                    if (appUtils.isValidString(playlistViewModel.playlistId)) {
                        // The songs are (re)loaded when asked for or when none are loaded yet
                        boolean loadSongs;
                        if (i == 1) {
                            loadSongs = true;
                        } else {
                            PlaylistViewModel songsViewModel = this.viewModel;
                            if (songsViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            loadSongs = songsViewModel.songs.size() == 0;
                        }
                        // Trace: with 10 songs cached, code 4 rebinds in place; with none cached,
                        // the same code reloads the songs instead.
                        if (loadSongs || i == 5) {
                            loader = this.viewModel;
                            if (loader == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                        } else if (i == 3 || i == 8) {
                            refreshList(true);
                        } else if (i == 4) {
                            refreshList(false);
                        } else if (i == 6) {
                            refreshList(false);
                            scrollToPlayingSong();
                        } else if (i == 2) {
                            PlaylistViewModel playlistViewModel4 = this.viewModel;
                            if (playlistViewModel4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            // EmptyCoroutineContext adds no dispatcher, so the job runs on
                            // viewModelScope's own dispatcher rather than on IO like the other
                            // loads.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(playlistViewModel4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PlaylistLoadJobKt.loadPlaylistJob(playlistViewModel4, mainActivity2, continuation));
                        } else if (i == 7) {
                            if (str != null) {
                                SongListAdapter songListAdapter = this.songAdapter;
                                if (songListAdapter != null) {
                                    // A new SongFilter wraps the current adapter for each query;
                                    // nothing is filtered before an adapter exists.
                                    new SongFilter(songListAdapter).filter(str);
                                }
                            }
                        } else {
                            loader = this.viewModel;
                            if (loader == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                        }
                        // loader is set only by the two reload branches, so songs load once for
                        // them and the other branches skip this.
                        if (loader != null) {
                            loader.loadPlaylistSongs(mainActivity2);
                        }

                        // Every code that reaches an open playlist is logged with the tag.
                        appUtils.logMessage(this.tag, " call => " + i + ' ');
                        return;
                    }
                }
                loadPlaylists();
                return;
            }
            return;
        }
        Intrinsics.throwJavaNpe("fragUpdateEnum");
        throw null;
    }

    /**
     * rebuild true, no adapter yet, or a grid setting other than the adapter's rebuilds the list fully.
     * Otherwise the existing adapter is rebound and the layout manager is left as it is. The
     * panel switch below runs even without a MainActivity.
     */
    public final void refreshList(boolean rebuild) {
        SharedPreferences sharedPref;
        // MainActivity supplies both the preferences and the context handed to the adapter.
        // Without it, only the panel switch runs.
        Context context = (Context) this.mainActivity;
        if (context != null) {
            sharedPref = context.getSharedPreferences(context.getString(R.string.app_name), 0);
            Intrinsics.checkExpressionValueIsNotNull(sharedPref, "context?.getSharedPrefer…xt.MODE_PRIVATE\n        )");

            boolean isGrid = sharedPref.getBoolean("is_list_as_grid", false);
            // Example: with grid on and an adapter made in list mode, the list is rebuilt. With
            // both in list mode and rebuild false, the adapter is rebound in place.
            if (rebuild || this.songAdapter == null || !Boolean.valueOf(isGrid).equals(this.songAdapter.isGridMode)) {
                this.setupRecyclerView();
            } else {
                // The in-place path keeps the adapter and the layout manager, rebinds the view
                // model's songs and redraws every row.
                RecyclerView recyclerView = this.songRecyclerView;
                if (recyclerView != null) {
                    recyclerView.setItemAnimator(null);
                }
                SongListAdapter currentAdapter = this.songAdapter;
                if (currentAdapter != null) {
                    PlaylistViewModel playlistViewModel = this.viewModel;
                    if (playlistViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    } else {
                        currentAdapter.updateSongs(context, playlistViewModel.songs, this, isGrid, 1);
                    }
                }
                SongListAdapter updatedAdapter = this.songAdapter;
                if (updatedAdapter != null) {
                    Integer currentAdapterSongCount = updatedAdapter.getItemCount();
                    if (currentAdapterSongCount != null) {
                        // Example: 8 songs redraws positions 0 through 7. A null count ends with
                        // an exception.
                        updatedAdapter.notifyItemRangeChanged(0, currentAdapterSongCount.intValue());
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            }
        }
        // Shows the song panel: second container visible, first gone, and the go-back bar visible
        // with its title.
        ListsPanelBinding listsPanelBinding = this.binding;
        LinearLayout secondContainer;
        if (!(listsPanelBinding == null || (secondContainer = listsPanelBinding.secondContainer) == null)) {
            secondContainer.setVisibility(0);
        }
        ListsPanelBinding listsPanelBinding2 = this.binding;
        LinearLayout firstContainer;
        if (!(listsPanelBinding2 == null || (firstContainer = listsPanelBinding2.firstContainer) == null)) {
            firstContainer.setVisibility(8);
        }
        ListsPanelBinding listsPanelBinding3 = this.binding;
        GoBackLayoutBinding goBackBarBaseBinding3;
        LinearLayout rootLayout;
        if (!(listsPanelBinding3 == null || (goBackBarBaseBinding3 = listsPanelBinding3.goBackLayout) == null || (rootLayout = goBackBarBaseBinding3.rootLayout) == null)) {
            rootLayout.setVisibility(0);
        }
        ListsPanelBinding listsPanelBinding4 = this.binding;
        GoBackLayoutBinding goBackBarBaseBinding4;
        TextView titleText;
        if (!(listsPanelBinding4 == null || (goBackBarBaseBinding4 = listsPanelBinding4.goBackLayout) == null || (titleText = goBackBarBaseBinding4.titleText) == null)) {
            MainActivity mainActivity2 = this.mainActivity;
            // Without a MainActivity, the title text is set to null.
            titleText.setText(mainActivity2 != null ? mainActivity2.getString(R.string.go_back_on_playlist) : null);
        }
    }
}
