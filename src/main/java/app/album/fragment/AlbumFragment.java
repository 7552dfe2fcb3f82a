/*
 * Lets the user browse albums and then the songs of one album, with play and option actions for
 * each song. onActivityCreated picks the starting view from the retained AlbumViewModel and
 * observes its two LiveData lists. Album results from AlbumLoader rebuild the left panel, and song
 * results go through refreshList to the right panel. Folder clicks and the go-back row switch
 * modes by setting or clearing viewModel.loading and albumId before calling updateFragment or
 * loadAlbums, so those fields must be set first. The list-or-grid layout is read from the app's
 * shared preferences each time a list is built.
 */
package app.album.fragment;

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
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.util2.StringUtils;
import c.a.a.a.a.model.PlaylistAction;
import app.player.binding.LinearScreenBinding;
import app.listener.FolderClickListener;
import app.listener.MusicListClickListener;
import app.model.FolderItem;
import app.model.MusicItemList;
import app.listeners.PlayerActivity2;
import app.folders.ui.FolderAdapter;
import app.ui.songs.SongFilter;
import app.ui.songs.SongListAdapter;
import app.util.AppUtils;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;
import com.pelnotra.mp3player.foldermusicplayer.pro.service.PlayerMusicService;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.MainActivity;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Shows either the album list in the left panel or one album's songs in the right panel. Song mode
 * means viewModel.loading is set and albumId is a valid string; updateFragment and the setup
 * below both branch on that pair.
 */
public final class AlbumFragment extends Fragment implements FolderClickListener, MusicListClickListener {

  /**
   * Log tag passed to every logMessage call; holds the runtime simple class name.
   */
  public String tag = this.getClass().getSimpleName();
  /**
   * Retained by ViewModelProvider, so the mode flags, album id and loaded lists outlive view
   * recreation; the size checks in onActivityCreated rely on this to skip reloading.
   */
  public AlbumViewModel viewModel;
  public FolderAdapter albumAdapter;
  public SongListAdapter songAdapter;
  public RecyclerView albumRecycler, songRecycler;
  /**
   * Set only when the host is a MainActivity; album loading, song list setup and click handling do
   * nothing while it is null.
   */
  public MainActivity activity;
  /**
   * Created in onCreateView; every use is null-checked because observers and click handlers reach
   * it from several lifecycle points.
   */
  public LinearScreenBinding binding;

  @Override
  public void onActivityCreated(Bundle bundle) {
    super.onActivityCreated(bundle);
    FragmentActivity fragmentActivity = getActivity();
    ViewModel _viewModel = new ViewModelProvider(this).get(AlbumViewModel.class);

    Intrinsics.checkExpressionValueIsNotNull(_viewModel, "ViewModelProvider(this).\u2026bumViewModel::class.java)");

    viewModel = (AlbumViewModel) _viewModel;

    // The starting mode follows the retained state. Song mode with no songs yet calls
    // updateFragment(1), which runs loadAlbumSongs, and list mode with no albums starts
    // AlbumLoader. Non-empty lists are not reloaded, because a LiveData that already holds a value
    // delivers it to a newly added observer.
    if (fragmentActivity != null && fragmentActivity instanceof MainActivity) {
      activity = (MainActivity) fragmentActivity;
      if (viewModel.loading && AppUtils.INSTANCE.isValidString(viewModel.albumId)) {
        if (viewModel.songs.size() == 0) {
          updateFragment(1, null);
        }
      } else {
        if (viewModel.albums.size() == 0) {
          loadAlbums();
        }
      }
    }
    // Observers are bound to the view lifecycle, which exists here because onActivityCreated runs
    // after onCreateView; they stop when the view is destroyed.
    viewModel.albumsLiveData.observe(getViewLifecycleOwner(), new Observer() {

      @Override
      public void onChanged(Object t) {
        ArrayList<FolderItem> folderItems = (ArrayList) t;
        if (activity != null) {
          if (binding != null) {
            if (binding.rightPanel != null) {
              binding.rightPanel.setVisibility(View.GONE);
            }
          }
          if (binding != null) {
            if (binding.leftPanel != null) {
              binding.leftPanel.setVisibility(View.VISIBLE);
            }
          }
          if (albumRecycler != null) {
            albumRecycler.setItemAnimator(null);
          }

            // Grid mode comes from the is_list_as_grid preference in the file named by app_name.
            // It defaults to list when the key is absent or no activity is attached.
            boolean isDisplayInGrid = false;
            FragmentActivity context = getActivity();
          if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
            isDisplayInGrid = sharedPreferences.getBoolean("is_list_as_grid", false);
          }

          AppUtils.INSTANCE.optimizeRecyclerView(albumRecycler);
          if (albumRecycler != null) {
            albumRecycler.setLayoutManager(
                isDisplayInGrid ? (RecyclerView.LayoutManager) new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
                    : new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
          }
          // The adapter reads viewModel.albums, the same list AlbumLoader stores before posting,
          // and reports clicks back to onFolderClick; a new adapter is built on every delivery.
          albumAdapter = new FolderAdapter(activity, viewModel.albums, AlbumFragment.this, isDisplayInGrid, 2);
          if (albumRecycler != null) {
            albumRecycler.setAdapter(albumAdapter);
          }
        }
      }

    });

    viewModel.songsLiveData.observe(getViewLifecycleOwner(), new Observer() {

      @Override
      public void onChanged(Object t) {
        ArrayList<MusicItem> musicItems = (ArrayList) t;
        // Song results always force a full rebuild, so a new adapter and layout manager match the
        // current grid setting.
        refreshList(true);
      }
    });
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    // A null inflater raises NullPointerException before any view work.
    if (layoutInflater == null) {
      Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
      throw null;
    }
    binding = (LinearScreenBinding) DataBindingUtil
        .inflate(layoutInflater, R.layout.album_fragment, viewGroup, false);
    // Both recyclers come from the two included list layouts; either stays null if its include is
    // absent, and later code checks for that.
    albumRecycler = binding != null
        ? binding.firstListBinding != null ? binding.firstListBinding.recyclerView : null : null;
    songRecycler = binding != null
        ? binding.secondListBinding != null ? binding.secondListBinding.recyclerView : null : null;

    if (binding != null) {
      if (binding.goBackBinding != null) {
        if (binding.goBackBinding.rootLayout != null) {
          // The go-back row returns to the album list: loadAlbums clears song mode and reloads,
          // then any active search is cleared.
          binding.goBackBinding.rootLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
              loadAlbums();
              if (activity != null) {
                activity.clearSearch();
              }
            }
          });
        }
      }
    }

    if (binding != null) {
      View root = binding.getRoot();
      if (root != null) {
        return root;
      }
    }

    // Without a binding no view is returned.
    return null;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onFolderClick(View view, int i, FolderItem folderItem, PlaylistAction playlistAction) {
    // Clicking an album enters song mode. The flags must be set before updateFragment(1), which
    // would otherwise find list mode and reload albums instead. An album with a null id is
    // ignored.
    if (folderItem != null) {
      String str = folderItem.albumId;
      if (str != null) {
        viewModel.loading = true;
        viewModel.albumId = str;
        updateFragment(1, null);
        if (activity != null) {
          activity.clearSearch();
        }
      }
    } else {
      Intrinsics.checkNotNullParameter(folderItem, "fItem");
      throw null;
    }
  }

  @Override
  public void onMusicListClick(View view, int position, ArrayList<MusicItem> arrayList) {
    if (view != null) {
      if (arrayList != null) {
        if (activity != null) {
          activity.clearSearch();

          // The main row layouts open the player at the tapped index with the whole list, and the
          // settings icons show the options menu for that one song. Other view ids only clear the
          // search.
          switch (view.getId()) {
            case R.id.sigr_main_lay: {
              activity.openPlayer(new MusicItemList(position, arrayList));
              break;
            }
            case R.id.sigr_setting_img:
            case R.id.silr_setting_img:
                activity.showSongOptions(view,position,arrayList.get(position),false);
              break;
            case R.id.silr_main_lay:
              AppUtils.INSTANCE.logMessage(tag, StringUtils.buildString("position is ", position, " and size is ")
                  .append(arrayList.size()).toString());
              activity.openPlayer(new MusicItemList(position, arrayList));
              break;
          }
        }
      } else {
        Intrinsics.checkNotNullParameter(arrayList, "musicItems");
        throw null;
      }
    } else {
      Intrinsics.checkNotNullParameter(view, "view");
      throw null;
    }
  }

  /**
   * Builds a fresh adapter and layout manager, fills the adapter with viewModel.songs in the
   * chosen mode, redraws every row and scrolls to the song now playing. Nothing happens without an
   * activity.
   */
  public final void setupSongList() {
      boolean isDisplayInGrid = false;
      if (this.activity != null) {
          FragmentActivity context = getActivity();
        if (context != null) {
          SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
          isDisplayInGrid = sharedPreferences.getBoolean("is_list_as_grid", false);
        }

        songAdapter = new SongListAdapter();
        if (songRecycler != null) {
          songRecycler.setItemAnimator(null);
        }

        AppUtils.INSTANCE.optimizeRecyclerView(songRecycler);
        if (songRecycler != null) {
          songRecycler.setLayoutManager(
                  isDisplayInGrid ? (RecyclerView.LayoutManager) new StaggeredGridLayoutManager(2,RecyclerView.VERTICAL)
              : new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        }
        if (songRecycler != null) {
          songRecycler.setAdapter(songAdapter);
        }

        SongListAdapter songListAdapter = songAdapter;
        if (songListAdapter != null) {
          FragmentActivity activity = getActivity();
          songListAdapter.updateSongs(activity, viewModel.songs, this, isDisplayInGrid, 1);
        }

        SongListAdapter songListAdapter2 = songAdapter;
        if (songListAdapter2 != null) {
          // Redraws the full range; for example, 12 songs notify positions 0 through 11.
          Integer itemCount = songListAdapter2.getItemCount();
          if (itemCount != null) {
            songListAdapter2.notifyItemRangeChanged(0, itemCount);
          } else {
            Intrinsics.throwNpe();
            throw null;
          }
        }

        scrollToPlayingSong();
      }
    }

  /**
   * Matches by the song URI of the player service's current item; with no service or no current
   * item, findSongPosition receives null. Only a non-null position causes a scroll.
   */
  public final void scrollToPlayingSong() {
    Integer findSongPosition = null;
    String str = null;
    SongListAdapter songListAdapter = songAdapter;
    if (songListAdapter != null) {
      PlayerActivity2 playerActivity2 = activity;
      if (playerActivity2 != null) {
        PlayerMusicService playerMusicService = playerActivity2.playerService;
        if (playerMusicService != null) {
          MusicItem currentItem = playerMusicService.currentItem;
          if (currentItem != null) {
            str = currentItem.getSongUri();
          }
        }
      }
      findSongPosition = songListAdapter.findSongPosition(str);
    }
    if (findSongPosition != null) {
      int intValue = findSongPosition.intValue();
      AppUtils.INSTANCE.logMessage(tag, "current playing song and title are  matched");
      if (songRecycler != null) {
        songRecycler.scrollToPosition(intValue);
      }
    }
  }

  /**
   * Leaves song mode before loading, so a later updateFragment or onActivityCreated sees list
   * mode. The loader runs on the IO dispatcher in the view-model scope and posts to
   * albumsLiveData, whose observer shows the album panel. Without an activity the flags are reset
   * but nothing is loaded.
   */
  public final void loadAlbums() {
    viewModel.loading = false;
    viewModel.albumId = null;
    if (binding != null) {
      if (binding.goBackBinding != null) {
        if (binding.goBackBinding.rootLayout != null) {
          binding.goBackBinding.rootLayout.setVisibility(View.GONE);
        }
      }
    }
    if (activity != null) {
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AlbumLoader(activity, null, viewModel));
    }
  }

  /**
   * Dispatches a numeric update code. Zero raises NullPointerException, a null activity does
   * nothing, and outside song mode any other code reloads albums. In song mode, code 1 or an empty
   * song list loads the album's songs, 3 and 8 rebuild the list, 4 refreshes in place, 6 refreshes
   * in place and scrolls, 2 runs AlbumSongsRefresher, 7 filters the adapter with str, and 5 or any
   * unlisted code reloads songs. For example, code 6 with 20 songs loaded keeps the adapter and
   * scrolls to the playing song.
   */
  public final void updateFragment(int fragUpdateEnum, String str) {
    if (fragUpdateEnum != 0) {
      if (activity != null) {
        if (viewModel.loading && AppUtils.INSTANCE.isValidString(viewModel.albumId)) {
          if (fragUpdateEnum != 1) {
            if (viewModel.songs.size() != 0) {
              if (fragUpdateEnum != 3) {
                if (fragUpdateEnum != 5) {
                  if (fragUpdateEnum != 4) {
                    if (fragUpdateEnum != 6) {
                      if (fragUpdateEnum != 8) {
                        if (fragUpdateEnum == 2) {
                          // Launched with an empty context, so it runs on the view-model scope's
                          // own dispatcher rather than on IO.
                          BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                              new AlbumSongsRefresher(activity, viewModel).getRefresh());
                        } else if (fragUpdateEnum == 7) {
                          // Filtering needs both a query and an existing adapter; otherwise code 7
                          // only logs.
                          if (str != null) {
                            SongListAdapter songListAdapter = songAdapter;
                            if (songListAdapter != null) {
                              new SongFilter(songListAdapter).filter(str);
                            }
                          }
                        } else {
                            viewModel.loadAlbumSongs(activity);
                        }
                        AppUtils.INSTANCE.logMessage(tag, StringUtils.newBuilder(" call => ")
                            .append(fragUpdateEnum).append(' ').toString());
                        return;
                      }
                      refreshList(true);
                      AppUtils.INSTANCE.logMessage(tag, StringUtils.newBuilder(" call => ")
                          .append(fragUpdateEnum).append(' ').toString());
                      return;
                    }
                    // refreshList(false) may keep the existing adapter, and that path never
                    // scrolls, so code 6 scrolls here.
                    refreshList(false);
                    scrollToPlayingSong();
                    AppUtils.INSTANCE.logMessage(tag, StringUtils.newBuilder(" call => ")
                        .append(fragUpdateEnum).append(' ').toString());
                    return;
                  }
                  refreshList(false);
                  AppUtils.INSTANCE.logMessage(tag, StringUtils.newBuilder(" call => ")
                      .append(fragUpdateEnum).append(' ').toString());
                  return;
                } else {
                    viewModel.loadAlbumSongs(activity);
                  AppUtils.INSTANCE.logMessage(tag, StringUtils.newBuilder(" call => ")
                      .append(fragUpdateEnum).append(' ').toString());
                  return;
                }
              }
              refreshList(true);
              AppUtils.INSTANCE.logMessage(tag, StringUtils.newBuilder(" call => ")
                  .append(fragUpdateEnum).append(' ').toString());
              return;
            }
          }
            viewModel.loadAlbumSongs(activity);
          AppUtils.INSTANCE.logMessage(tag, StringUtils.newBuilder(" call => ")
              .append(fragUpdateEnum).append(' ').toString());
          return;
        }
        loadAlbums();
      }
      return;
    } else {
      Intrinsics.throwJavaNpe("fragUpdateEnum");
      throw null;
    }
  }

  /**
   * A full rebuild happens when rebuild is set, no adapter exists yet, or the grid setting is not the
   * adapter's. Otherwise the adapter is refilled and the layout manager is kept. The panels
   * switch to song view even when activity is null.
   */
  public final void refreshList(boolean rebuild) {
    Context context = activity;
    if (context != null) {
          boolean isDisplayInGrid = false;
        if (context != null) {
          SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
          isDisplayInGrid = sharedPreferences.getBoolean("is_list_as_grid", false);
        }
      // The equals check also fails when isGridMode is null, which forces a rebuild. For example,
      // with an adapter built in list mode and the preference now true, setupSongList replaces it
      // even though rebuild is false.
      if (rebuild || this.songAdapter == null || !Boolean.valueOf(isDisplayInGrid).equals(this.songAdapter.isGridMode)) {
        setupSongList();
      } else {

        // This path refills the existing adapter without changing its layout manager and without
        // scrolling.
        if (songRecycler != null) {
          songRecycler.setItemAnimator(null);
        }

        SongListAdapter songListAdapter = songAdapter;
        if (songListAdapter != null) {
          songListAdapter
              .updateSongs(context, viewModel.songs, this, isDisplayInGrid, 1);
        }

        SongListAdapter songListAdapter2 = songAdapter;
        if (songListAdapter2 != null) {
          Integer itemCount = songListAdapter2.getItemCount();
          if (itemCount != null) {
            songListAdapter2.notifyItemRangeChanged(0, itemCount);
          } else {
            Intrinsics.throwNpe();
            throw null;
          }
        }
      }
    }

    // The panel switch and the go-back row happen after either path, so every call leaves the
    // fragment in song view.
    if (binding != null) {
      if (binding.rightPanel != null) {
        binding.rightPanel.setVisibility(View.VISIBLE);
      }
    }

    if (binding != null) {
      if (binding.leftPanel != null) {
        binding.leftPanel.setVisibility(View.GONE);
      }
    }

    if (binding != null) {
      if (binding.goBackBinding != null) {
        if (binding.goBackBinding.rootLayout != null) {
          binding.goBackBinding.rootLayout.setVisibility(View.VISIBLE);
        }
      }
    }

    if (binding != null) {
      if (binding.goBackBinding != null) {
        if (binding.goBackBinding.titleText != null) {
          // The title is set to null when no activity is attached.
          binding.goBackBinding.titleText.setText(activity != null ? activity
              .getString(R.string.go_back_on_album_list) : null);
        }
      }
    }

  }

}
