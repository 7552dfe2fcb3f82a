/*
 * Shows the recently added songs in a RecyclerView fed by RecentAddedViewModel. onCreateView
 * inflates the layout and picks out the RecyclerView. onActivityCreated then obtains the view
 * model, observes liveItems so every posted list rebuilds the screen, and starts a load when
 * nothing is held yet. updateFragment is the entry point for outside requests: it maps a numeric
 * code to a reload, a rebuild, an in-place update, a scroll or a filter. Taps go to MainActivity,
 * which opens the player or shows song options. The grid or list layout is read from the
 * "is_list_as_grid" preference whenever the list is drawn.
 */
package app.ui.recentadded;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.listener.MusicListClickListener;
import app.model.MusicItemList;
import app.player.binding.AbstractRecyclerBinding;
import app.player.binding.RecyclerOnlyBinding;
import app.ui.songs.SongFilter;
import app.ui.songs.SongListAdapter;
import app.util.AppUtils;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;
import com.pelnotra.mp3player.foldermusicplayer.pro.service.PlayerMusicService;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.MainActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RecentAddedFragment extends Fragment implements MusicListClickListener {
    /**
     * Set in onActivityCreated. A method that reaches it while it is still null fails through
     * throwUninitializedPropertyAccessException.
     */
    public RecentAddedViewModel viewModel;
    public RecyclerOnlyBinding binding;
    /**
     * The simple class name, used as the log tag.
     */
    public String tag;
    /**
     * Set only when the host activity is a MainActivity. While it is null, refreshList, setupList
     * and tap handling do nothing, and updateFragment does nothing for non-zero codes.
     */
    public MainActivity mainActivity;
    /**
     * Replaced by a fresh adapter on every setupList call.
     */
    public SongListAdapter adapter;
    /**
     * Null when the binding or its recyclerList is null, so every use checks it first.
     */
    public RecyclerView recyclerView;

    public RecentAddedFragment() {

        String simpleName = RecentAddedFragment.class.getSimpleName();
        Intrinsics.checkExpressionValueIsNotNull(simpleName, "RecentAddedFragment::class.java.simpleName");
        this.tag = simpleName;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment, so the held list
        // survives re-creation of the fragment's view.
        ViewModel provided = new ViewModelProvider(this).get(RecentAddedViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(provided, "ViewModelProvider(this).…dedViewModel::class.java)");
        this.viewModel = (RecentAddedViewModel) provided;
        // Tied to the view lifecycle, so delivery stops when the view is destroyed. The posted
        // value is ignored: setupList reads viewModel.recentItems directly.
        this.viewModel.liveItems.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object items) {
                refreshList(true);
            }
        });
        FragmentActivity activity = getActivity();
        // When the host is not a MainActivity, mainActivity stays null and no load is started.
        if (activity != null && (activity instanceof MainActivity)) {
            this.mainActivity = (MainActivity) activity;
            RecentAddedViewModel recentAddedViewModel2 = this.viewModel;
            if (recentAddedViewModel2 != null) {
                // Only an empty list starts a load. A list the view model already holds is not
                // queried again.
                if (recentAddedViewModel2.recentItems.size() == 0) {
                    updateFragment(1, (String) null);
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        AbstractRecyclerBinding abstractRecyclerBinding;
        if (layoutInflater != null) {
            // attachToRoot is false because the fragment framework attaches the returned root view
            // itself.
            this.binding = (RecyclerOnlyBinding) DataBindingUtil.inflate(layoutInflater, R.layout.recent_added_fragment, viewGroup, false);
            RecyclerOnlyBinding recyclerOnlyBinding = this.binding;
            this.recyclerView = (recyclerOnlyBinding == null || (abstractRecyclerBinding = recyclerOnlyBinding.recyclerList) == null) ? null : abstractRecyclerBinding.recyclerView;
            RecyclerOnlyBinding recyclerOnlyBinding2 = this.binding;
            if (recyclerOnlyBinding2 != null) {
                return recyclerOnlyBinding2.getRoot();
            }
            return null;
        }
        // A null inflater fails through checkNotNullParameter.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        throw null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onMusicListClick(View v, int position, ArrayList<MusicItem> musicItems) {
        // A null view or a null list fails through checkNotNullParameter before anything is done.
        if (v == null) {
            Intrinsics.checkNotNullParameter(v, "view");
            throw null;
        } else if (musicItems != null) {
            MainActivity activity = this.mainActivity;
            if (activity != null) {
                // The search is cleared before the switch, so even a tap on an unlisted view id
                // clears it.
                activity.clearSearch();
                MusicItemList musicItemList = null;
                // The main layout ids open the player at the tapped position with the whole list.
                // The setting image ids show options for that one song and return. Any other id
                // does nothing more.
                switch (v.getId()) {
                    case R.id.sigr_main_lay:
                        musicItemList = new MusicItemList(position, musicItems);
                        break;
                    case R.id.sigr_setting_img:
                    case R.id.silr_setting_img:
                        // The position must be a valid index into musicItems, or get throws
                        // IndexOutOfBoundsException.
                        activity.showSongOptions(v, position, musicItems.get(position), false);
                        return;
                    case R.id.silr_main_lay:
                        AppUtils.INSTANCE.logMessage(this.tag, "position is " + position + " and size is " + musicItems.size());
                        musicItemList = new MusicItemList(position, musicItems);
                        break;
                }
                if (musicItemList != null) {
                    activity.openPlayer(musicItemList);
                }
            }
        } else {
            Intrinsics.checkNotNullParameter(musicItems, "musicItems");
            throw null;
        }
    }

    /**
     * true, a missing adapter, or a grid setting other than the adapter's, means a full rebuild
     * through setupList. false updates the existing adapter in place.
     */
    public final void refreshList(boolean rebuild) {
        MainActivity mainActivity2 = this.mainActivity;
        if (mainActivity2 != null) {
            Context it = mainActivity2;
            // The preferences file is named after the app_name string, and mode 0 is MODE_PRIVATE.
            SharedPreferences sharedPreferences = it.getSharedPreferences(it.getString(R.string.app_name), 0);
            Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context?.getSharedPrefer…xt.MODE_PRIVATE\n        )");
            boolean isListInGrid = sharedPreferences.getBoolean("is_list_as_grid", false);
            // Example: the preference reads true but the adapter was built in list mode.
            // isGridMode then differs, the layout manager must change, and setupList rebuilds
            // everything even though rebuild is false.
            if (rebuild || this.adapter == null || !Boolean.valueOf(isListInGrid).equals(this.adapter.isGridMode)) {
                setupList();
                return;
            }
            RecyclerView recyclerView3 = this.recyclerView;
            if (recyclerView3 != null) {
                // With no item animator, the range change below redraws rows without change
                // animations.
                recyclerView3.setItemAnimator(null);
            }
            SongListAdapter songListAdapter = this.adapter;
            if (songListAdapter != null) {
                RecentAddedViewModel recentAddedViewModel = this.viewModel;
                if (recentAddedViewModel != null) {
                    // Passes the context, the held list, this fragment as the click listener and
                    // the grid flag to the existing adapter.
                    songListAdapter.updateSongs(it, recentAddedViewModel.recentItems, this, isListInGrid, 1);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            SongListAdapter songListAdapter2 = this.adapter;
            if (songListAdapter2 != null) {
                Integer itemCount = songListAdapter2.getItemCount();
                if (itemCount != null) {
                    // Redraws every row, from 0 to the adapter's count. A null count fails through
                    // throwNpe.
                    songListAdapter2.notifyItemRangeChanged(0, itemCount);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }
    }

    public final void setupList() {
        boolean listAsGrid;
        // Does nothing until mainActivity is set. The preference is read through getActivity, and
        // the list layout is used when the fragment is detached.
        if (this.mainActivity != null) {
            Context context = getActivity();
            if (context != null) {
                listAsGrid = context.getSharedPreferences(context.getString(R.string.app_name), 0).getBoolean("is_list_as_grid", false);
            } else {
                listAsGrid = false;
            }
            // A new adapter on each call drops any state the previous one held, including an
            // applied filter.
            this.adapter = new SongListAdapter();
            RecyclerView recyclerView2 = this.recyclerView;
            if (recyclerView2 != null) {
                recyclerView2.setItemAnimator(null);
            }
            AppUtils.INSTANCE.optimizeRecyclerView(this.recyclerView);
            RecyclerView recyclerView3 = this.recyclerView;
            if (recyclerView3 != null) {
                // StaggeredGridLayoutManager(2, 1) gives two vertical spans;
                // LinearLayoutManager(context, 1, false) is vertical and not reversed.
                recyclerView3.setLayoutManager(listAsGrid ? new StaggeredGridLayoutManager(2, 1) : new LinearLayoutManager(getContext(), 1, false));
            }
            RecyclerView recyclerView4 = this.recyclerView;
            if (recyclerView4 != null) {
                recyclerView4.setAdapter(this.adapter);
            }
            SongListAdapter songListAdapter = this.adapter;
            if (songListAdapter != null) {
                FragmentActivity activity = getActivity();
                RecentAddedViewModel recentAddedViewModel = this.viewModel;
                if (recentAddedViewModel != null) {
                    songListAdapter.updateSongs(activity, recentAddedViewModel.recentItems, this, listAsGrid, 1);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            SongListAdapter songListAdapter2 = this.adapter;
            if (songListAdapter2 != null) {
                Integer itemCount = songListAdapter2.getItemCount();
                if (itemCount != null) {
                    songListAdapter2.notifyItemRangeChanged(0, itemCount.intValue());
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            // Once the rows are filled, the list jumps to the song that is playing, if it is in
            // the list.
            scrollToPlayingSong();
        }
    }

    /**
     * Asks the adapter for the position of the song MainActivity's player service is playing. No
     * scroll happens without an adapter or a found position.
     */
    public final void scrollToPlayingSong() {
        SongListAdapter songListAdapter = this.adapter;
        String songUri = null;
        Integer num = null;
        if (songListAdapter != null) {
            MainActivity activity = this.mainActivity;
            if (activity != null) {
                PlayerMusicService service = activity.playerService;
                if (service != null) {
                    MusicItem item = service.currentItem;
                    if (item != null) {
                        songUri = item.getSongUri();
                    }
                }
            }
            // findSongPosition is still called with null when the activity, service or current
            // item is missing; only a non-null result leads to a scroll.
            num = songListAdapter.findSongPosition(songUri);
        }
        if (num != null) {
            int position = num.intValue();
            AppUtils.INSTANCE.logMessage(this.tag, "current playing song and title are  matched");
            RecyclerView recyclerView3 = this.recyclerView;
            if (recyclerView3 != null) {
                // scrollToPosition jumps there directly, without smooth scrolling.
                recyclerView3.scrollToPosition(position);
            }
        }
    }

    /**
     * 0 fails through throwJavaNpe. 1 always reloads. For other values an empty list also forces a reload
     * before the switch below is checked.
     */
    public final void updateFragment(int fragUpdateEnum, String query) {
        if (fragUpdateEnum != 0) {
            MainActivity activity = this.mainActivity;
            if (activity != null) {
                // Code 1 reloads even when a list is already held. The result arrives later
                // through the liveItems observer, not within this call.
                if (fragUpdateEnum == 1) {
                    RecentAddedViewModel viewModel = this.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    viewModel.loadRecentAdded(activity);
                } else {
                    RecentAddedViewModel recentAddedViewModel2 = this.viewModel;
                    if (recentAddedViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    } else if (recentAddedViewModel2.recentItems.size() == 0) {
                        RecentAddedViewModel recentAddedViewModel3 = this.viewModel;
                        if (recentAddedViewModel3 != null) {
                            recentAddedViewModel3.loadRecentAdded(activity);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        // On a non-empty list: 3 rebuilds, 4 updates in place, 6 updates in place
                        // and then scrolls, 5 and 8 reload, 7 filters, 2 does nothing and any
                        // other code reloads.
                        if (fragUpdateEnum == 3) {
                            refreshList(true);
                        } else if (fragUpdateEnum == 5) {
                            RecentAddedViewModel recentAddedViewModel4 = this.viewModel;
                            if (recentAddedViewModel4 != null) {
                                recentAddedViewModel4.loadRecentAdded(activity);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                        } else if (fragUpdateEnum == 4) {
                            refreshList(false);
                        } else if (fragUpdateEnum == 6) {
                            // refreshList(false) can still rebuild through setupList, which
                            // scrolls too. In that case the scroll happens twice to the same
                            // position.
                            refreshList(false);
                            scrollToPlayingSong();
                        } else if (fragUpdateEnum == 8) {
                            RecentAddedViewModel recentAddedViewModel5 = this.viewModel;
                            if (recentAddedViewModel5 != null) {
                                recentAddedViewModel5.loadRecentAdded(activity);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                        } else if (fragUpdateEnum == 7) {
                            if (query != null) {
                                SongListAdapter songListAdapter = this.adapter;
                                if (songListAdapter != null) {
                                    // Filters the current adapter's rows by the query. A null
                                    // query or a null adapter leaves the list as it is.
                                    new SongFilter(songListAdapter).filter(query);
                                }
                            }
                        } else if (fragUpdateEnum != 2) {
                            RecentAddedViewModel recentAddedViewModel6 = this.viewModel;
                            if (recentAddedViewModel6 != null) {
                                recentAddedViewModel6.loadRecentAdded(activity);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                        }
                    }
                }
                // Logged for each non-zero code while the activity is set. A reload started above
                // has not finished by this point.
                AppUtils.INSTANCE.logMessage(this.tag, " call => " + fragUpdateEnum + " ");
            }
        } else {
            Intrinsics.throwJavaNpe("fragUpdateEnum");
            throw null;
        }
    }
}
