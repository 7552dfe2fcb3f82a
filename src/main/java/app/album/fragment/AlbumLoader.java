package app.album.fragment;

import android.app.Activity;
import android.app.Application;

import app.model.FolderItem;

import com.pelnotra.mp3player.foldermusicplayer.pro.database.AppDatabase;
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicDao;

import java.util.ArrayList;
import java.util.List;

import l.a.y;

import n.p.t;

import p.k;
import p.m.i.a.h;
import p.o.b.p_2;

/**
 * Loads the album list from the database for loadAlbums and publishes it through the view model.
 */
public final class AlbumLoader extends h implements p_2 {

  public y scope;
  public final Activity activity;
  public final AlbumViewModel viewModel;

  @Override
  public final p.m.d<k> a(Object obj, p.m.d<?> dVar) {
    if (dVar != null) {
      // Each run gets a fresh instance sharing the same activity and view model. A null dVar
      // throws.
      AlbumLoader albumLoader = new AlbumLoader(activity, dVar, viewModel);
      albumLoader.scope = (y) obj;

      return (p.m.d<k>) (p.m.d) albumLoader;
    } else {
      p.o.c.h.e("completion");
      throw null;
    }
  }

  @Override
  public final Object f(Object obj) {
    c.d.a.d.a.m0(obj);
    Application application = activity.getApplication();
    p.o.c.h.b(application, "act.application");
    new t();
    AppDatabase dataBase = AppDatabase.Companion.getDataBase(application);
    // A null database throws, while a null DAO or null list leaves the view model unchanged.
    if (dataBase != null) {
      MusicDao musicDao = dataBase.musicDao();
      List<FolderItem> albumsItemWithoutObserver = musicDao != null ? musicDao
          .getAlbumsItemWithoutObserver() : null;
      if (albumsItemWithoutObserver != null) {
        // An empty result increments retryCount and queries again only while the count stays below
        // 3, so it requeries at counts 1 and 2 but not at 3. Any non-empty result resets the
        // count. The first query's list is the one stored, even when empty.
        if (albumsItemWithoutObserver.size() == 0) {
          AlbumViewModel albumViewModel = viewModel;
          int i = albumViewModel.retryCount + 1;
          albumViewModel.retryCount = i;
          if (i < 3) {
            Application application2 = activity.getApplication();
            p.o.c.h.b(application2, "act.application");
            new t();
            AppDatabase dataBase2 = AppDatabase.Companion.getDataBase(application2);
            if (dataBase2 != null) {
              MusicDao musicDao2 = dataBase2.musicDao();
              if (musicDao2 != null) {
                musicDao2.getAlbumsItemWithoutObserver();
              }
            } else {
              p.o.c.h.d();
              throw null;
            }
          }
        } else {
          viewModel.retryCount = 0;
        }
        AlbumViewModel albumViewModel2 = viewModel;
        // albums and the posted value are the same list instance.
        albumViewModel2.albums = (ArrayList<FolderItem>) albumsItemWithoutObserver;
        albumViewModel2.albumsLiveData.h(albumViewModel2.albums);
      }
    } else {
      p.o.c.h.d();
      throw null;
    }

    return k.a;
  }

  public AlbumLoader(Activity activity2, p.m.d dVar, AlbumViewModel albumViewModel) {
    super(2, dVar);
    activity = activity2;
    viewModel = albumViewModel;
  }

  @Override
  public final Object d(Object obj, Object obj2) {
    AlbumLoader albumLoader = (AlbumLoader) (Object) a(obj, (p.m.d) obj2);
    k kVar = k.a;
    albumLoader.f(kVar);
    return kVar;
  }
}
