package app.ui.playlist;

import android.app.Activity;
import android.app.Application;

import com.pelnotra.mp3player.foldermusicplayer.pro.database.AppDatabase;
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicDao;

import app.model.FolderItem;

import l.a.y;

import n.p.t;

import p.k;
import p.m.i.a.h;
import p.o.b.p_2;

/**
 * Deletes one playlist from the database and from the view model's in-memory list, then
 * republishes that list.
 */
public final class PlaylistRemoveTask extends h implements p_2 {
    public y scope;
    public final Activity act;
    public final PlaylistViewModel viewModel;
    public final FolderItem playListItem;

    @Override
    public final p.m.d<k> a(Object value, p.m.d<?> completion) {
        if (completion != null) {
            PlaylistRemoveTask task = new PlaylistRemoveTask(act, completion, viewModel, playListItem);
            task.scope = (y) value;
            return (p.m.d<k>) (p.m.d) task;
        }
        p.o.c.h.e("completion");
        throw null;
    }

    @Override
    public final Object d(Object scope, Object completion) {
        return ((PlaylistRemoveTask) a(scope, (p.m.d) completion)).f(k.a);
    }

    public PlaylistRemoveTask(Activity act, p.m.d completion, PlaylistViewModel viewModel, FolderItem playListItem) {
        super(2, completion);
        this.act = act;
        this.viewModel = viewModel;
        this.playListItem = playListItem;
    }

    @Override
    public final Object f(Object result) {
        c.d.a.d.a.m0(result);
        // The playlist is keyed by folderPath. When it is null nothing is deleted or published.
        String playlistName = this.playListItem.folderPath;
        if (playlistName != null) {
            Application application = this.act.getApplication();
            p.o.c.h.b(application, "act.application");
            Application application2 = application;
            new t<>();
            AppDatabase.Companion companion = AppDatabase.Companion;
            AppDatabase dataBase = companion.getDataBase(application2);
            if (dataBase != null) {
                MusicDao musicDao = dataBase.musicDao();
                // A null DAO skips the database delete, yet the item is still dropped from memory
                // and published below.
                if (musicDao != null) {
                    musicDao.removePlaylist(playlistName);
                }
                // Uses FolderItem equality. If no item matches, the list is unchanged but is still
                // published.
                this.viewModel.playlists.remove(this.playListItem);
                PlaylistViewModel playlistViewModel = this.viewModel;
                playlistViewModel.playlistsLiveData.h(playlistViewModel.playlists);
            } else {
                p.o.c.h.d();
                throw null;
            }
        }
        return k.a;
    }
}
