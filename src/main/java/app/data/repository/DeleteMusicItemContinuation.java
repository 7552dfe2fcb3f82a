package app.data.repository;

import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;

import l.a.y;

import p.k;
import p.m.i.a.h;
import p.o.b.p_2;

@p.m.i.a.e(c = "com.pelnotra.mp3player.foldermusicplayer.pro.repository.AppRepository$deleteMusicItemFromDB$1", f = "AppRepository.kt", l = {}, m = "invokeSuspend")
public final class DeleteMusicItemContinuation extends h implements p_2 {
    public y scope;
    public final AppRepository repository;
    public final MusicItem musicItem;

    public DeleteMusicItemContinuation(AppRepository appRepository, MusicItem musicItem, p.m.d completion) {
        super(2, completion);
        this.repository = appRepository;
        this.musicItem = musicItem;
    }

    // Creates a fresh copy bound to the given scope
    @Override
    public final p.m.d<k> a(Object obj, p.m.d<?> completion) {
        if (completion != null) {
            DeleteMusicItemContinuation deleteMusicItemContinuation = new DeleteMusicItemContinuation(this.repository, this.musicItem, completion);
            // The constructor leaves scope unset; only the copies made here get one.
            deleteMusicItemContinuation.scope = (y) obj;
            return (p.m.d<k>) (p.m.d) deleteMusicItemContinuation;
        }
        p.o.c.h.e("completion");
        throw null;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        // Builds a bound copy with a, then runs its body at once, passing k.a.
        return ((DeleteMusicItemContinuation) (Object) a(obj, (p.m.d) obj2)).f(k.a);
    }

    // Runs the body
    @Override
    public final Object f(Object obj) {
        c.d.a.d.a.m0(obj);
        // A blocking database call that runs on whatever thread the launching scope uses.
        this.repository.getDatabase().musicDao().deleteMusicItem(this.musicItem);
        return k.a;
    }
}
