/*
 * Coroutine body that reads all album entries through the app database's DAO and publishes them
 * via AlbumViewModel. launch passes the template instance through create to get a running copy.
 * invokeSuspend then runs the query, a retry on empty results tracked in viewModel.retryCount, and
 * a postValue of the list. It has no suspension points, so the whole body runs in one pass on the
 * dispatcher the caller chose.
 */
package app.album.fragment;

import android.app.Activity;
import android.app.Application;

import app.model.FolderItem;

import com.pelnotra.mp3player.foldermusicplayer.pro.database.AppDatabase;
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicDao;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * activity supplies the Application used for the database lookup; viewModel receives the album
 * list and keeps the retry count across loads.
 */
public final class AlbumLoader extends SuspendLambda implements Function2<Object, Object, Object> {

  public CoroutineScope scope;
  public final Activity activity;
  public final AlbumViewModel viewModel;

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
    if (dVar != null) {
      AlbumLoader albumLoader = new AlbumLoader(activity, dVar, viewModel);
      albumLoader.scope = (CoroutineScope) obj;

      return (Continuation<Unit>) (Continuation) albumLoader;
    } else {
      Intrinsics.checkNotNullParameter(dVar, "completion");
      throw null;
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Rethrows if the coroutine was resumed with a failure result.
    ResultKt.throwOnFailure(obj);
    Application application = activity.getApplication();
    Intrinsics.checkExpressionValueIsNotNull(application, "act.application");
    AppDatabase dataBase = AppDatabase.Companion.getDataBase(application);
    // A null database raises NullPointerException; a null DAO or null query result leaves the view
    // model untouched and posts nothing.
    if (dataBase != null) {
      MusicDao musicDao = dataBase.musicDao();
      List<FolderItem> albumsItemWithoutObserver = musicDao != null ? musicDao
          .getAlbumsItemWithoutObserver() : null;
      if (albumsItemWithoutObserver != null) {
        // An empty result increments retryCount and queries again only while the count stays below
        // 3, so it requeries at counts 1 and 2 but not at 3. Any non-empty result resets the
        // count. After a retry its list is the one stored, even when empty.
        if (albumsItemWithoutObserver.size() == 0) {
          AlbumViewModel albumViewModel = viewModel;
          int i = albumViewModel.retryCount + 1;
          albumViewModel.retryCount = i;
          if (i < 3) {
            Application application2 = activity.getApplication();
            Intrinsics.checkExpressionValueIsNotNull(application2, "act.application");
            AppDatabase dataBase2 = AppDatabase.Companion.getDataBase(application2);
            if (dataBase2 != null) {
              MusicDao musicDao2 = dataBase2.musicDao();
              if (musicDao2 != null) {
                albumsItemWithoutObserver = musicDao2.getAlbumsItemWithoutObserver();
              }
            } else {
              Intrinsics.throwNpe();
              throw null;
            }
          }
        } else {
          viewModel.retryCount = 0;
        }
        AlbumViewModel albumViewModel2 = viewModel;
        albumViewModel2.albums = (ArrayList<FolderItem>) albumsItemWithoutObserver;
        // postValue is used because this runs off the main thread; observers receive the list on
        // the main thread.
        albumViewModel2.albumsLiveData.postValue(albumViewModel2.albums);
      }
    } else {
      Intrinsics.throwNpe();
      throw null;
    }

    return Unit.INSTANCE;
  }

  public AlbumLoader(Activity activity2, Continuation dVar, AlbumViewModel albumViewModel) {
    super(2, dVar);
    activity = activity2;
    viewModel = albumViewModel;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    AlbumLoader albumLoader = (AlbumLoader) (Object) create(obj, (Continuation) obj2);
    Unit kVar = Unit.INSTANCE;
    albumLoader.invokeSuspend(kVar);
    return kVar;
  }
}
