package app.data.repository;

import com.pelnotra.mp3player.foldermusicplayer.pro.database.AppDatabase;

import java.util.ArrayList;

import l.a.y;

import p.k;
import p.m.i.a.h;
import p.o.b.p_2;

@p.m.i.a.e(c = "com.pelnotra.mp3player.foldermusicplayer.pro.repository.AppRepository$saveVideoItemInLocalDB$2", f = "AppRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveVideoItemsContinuation extends h implements p_2 {
    public y scope;
    public final AppRepository repository;
    public final ArrayList items;

    public SaveVideoItemsContinuation(AppRepository appRepository, ArrayList items, p.m.d completion) {
        super(2, completion);
        this.repository = appRepository;
        this.items = items;
    }

    // Creates a fresh copy bound to the given scope
    @Override
    public final p.m.d<k> a(Object obj, p.m.d<?> completion) {
        if (completion != null) {
            SaveVideoItemsContinuation saveVideoItemsContinuation = new SaveVideoItemsContinuation(this.repository, this.items, completion);
            saveVideoItemsContinuation.scope = (y) obj;
            return (p.m.d<k>) (p.m.d) saveVideoItemsContinuation;
        }
        p.o.c.h.e("completion");
        throw null;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        // Builds a bound copy with a, then runs its body at once, passing k.a.
        return ((SaveVideoItemsContinuation) (Object) a(obj, (p.m.d) obj2)).f(k.a);
    }

    // Replaces the stored video items with the given list
    @Override
    public final Object f(Object obj) {
        c.d.a.d.a.m0(obj);
        AppDatabase database = this.repository.getDatabase();
        // The clear must come first so that only the new list is left afterwards.
        database.musicDao().deleteVideoItem();
        database.musicDao().saveAllMusicItem(this.items);
        return k.a;
    }
}
