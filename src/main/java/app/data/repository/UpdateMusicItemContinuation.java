package app.data.repository;

import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;

import l.a.y;

import p.k;
import p.m.i.a.h;
import p.o.b.p_2;

@p.m.i.a.e(c = "com.pelnotra.mp3player.foldermusicplayer.pro.repository.AppRepository$updateMusicItemInDB$2", f = "AppRepository.kt", l = {}, m = "invokeSuspend")
public final class UpdateMusicItemContinuation extends h implements p_2 {
    public y scope;
    public final AppRepository repository;
    public final MusicItem musicItem;

    public UpdateMusicItemContinuation(AppRepository appRepository, MusicItem musicItem, p.m.d completion) {
        super(2, completion);
        this.repository = appRepository;
        this.musicItem = musicItem;
    }

    // Creates a fresh copy bound to the given scope
    @Override
    public final p.m.d<k> a(Object obj, p.m.d<?> completion) {
        if (completion != null) {
            UpdateMusicItemContinuation updateMusicItemContinuation = new UpdateMusicItemContinuation(this.repository, this.musicItem, completion);
            updateMusicItemContinuation.scope = (y) obj;
            return (p.m.d<k>) (p.m.d) updateMusicItemContinuation;
        }
        p.o.c.h.e("completion");
        throw null;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        // Builds a bound copy with a, then runs its body at once, passing k.a.
        return ((UpdateMusicItemContinuation) (Object) a(obj, (p.m.d) obj2)).f(k.a);
    }

    // Runs the body
    @Override
    public final Object f(Object obj) {
        c.d.a.d.a.m0(obj);
        // A blocking DAO call on the thread of the launching scope.
        this.repository.getDatabase().musicDao().updateMusicItem(this.musicItem);
        return k.a;
    }
}
