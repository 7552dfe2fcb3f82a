package app.data.repository;

import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicDao;
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;

import java.util.Date;

import l.a.y;

import p.k;
import p.m.i.a.h;
import p.o.b.p_2;

@p.m.i.a.e(c = "com.pelnotra.mp3player.foldermusicplayer.pro.repository.AppRepository$updateRecentPlayInDB$1", f = "AppRepository.kt", l = {}, m = "invokeSuspend")
public final class UpdateRecentPlayContinuation extends h implements p_2 {
    public y scope;
    public final AppRepository repository;
    public final MusicItem musicItem;

    public UpdateRecentPlayContinuation(AppRepository appRepository, MusicItem musicItem, p.m.d completion) {
        super(2, completion);
        this.repository = appRepository;
        this.musicItem = musicItem;
    }

    // Creates a fresh copy bound to the given scope
    @Override
    public final p.m.d<k> a(Object obj, p.m.d<?> completion) {
        if (completion != null) {
            UpdateRecentPlayContinuation updateRecentPlayContinuation = new UpdateRecentPlayContinuation(this.repository, this.musicItem, completion);
            updateRecentPlayContinuation.scope = (y) obj;
            return (p.m.d<k>) (p.m.d) updateRecentPlayContinuation;
        }
        p.o.c.h.e("completion");
        throw null;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        // Builds a bound copy with a, then runs its body at once, passing k.a.
        return ((UpdateRecentPlayContinuation) (Object) a(obj, (p.m.d) obj2)).f(k.a);
    }

    // Stamps the song with the current time as its last play
    @Override
    public final Object f(Object obj) {
        c.d.a.d.a.m0(obj);
        MusicDao musicDao = this.repository.getDatabase().musicDao();
        // Milliseconds since the epoch; for example, 1000 means one second after it.
        long time = new Date().getTime();
        MusicItem item = this.musicItem;
        String songUri;
        if (item != null) {
            songUri = item.getSongUri();
        } else {
            songUri = null;
        }
        // A null item or a null URI ends here with an exception, and the DAO is never called.
        if (songUri == null) {
            p.o.c.h.d();
            throw null;
        }
        musicDao.updateRecentPlay(time, songUri);
        return k.a;
    }
}
