package app.ui.recentplayed;

import android.app.Activity;
import android.app.Application;

import com.pelnotra.mp3player.foldermusicplayer.pro.database.AppDatabase;
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;

import java.util.ArrayList;
import java.util.List;

import l.a.y;

import n.p.t;

import p.k;
import p.m.d;
import p.m.i.a.h;
import p.o.b.p_2;

/**
 * Reads the recently played songs from the database and hands them to the view model, where the
 * fragment's observer picks them up.
 */
public final class RecentPlayedLoader extends h implements p_2 {
    public y scope;

    public final Activity activity;
    public final RecentPlayedViewModel viewModel;


    @Override
    public final d<k> a(Object p1, d<?> completion) {
        if (completion == null) {
            p.o.c.h.e("completion");
            throw null;
        }
        // Each run gets a fresh loader that shares the activity and view model and keeps p1 as its
        // scope.
        RecentPlayedLoader loader = new RecentPlayedLoader( activity, completion, viewModel);
        loader.scope = (y)p1;
        return (d<k>) (d) loader;
    }

    @Override
    public final Object d(Object p1, Object completion) {
        return ((RecentPlayedLoader)this.a(p1, (d) completion)).f(k.a);
    }

    @Override
    public final Object f(Object result) {
            c.d.a.d.a.m0(result);
            Application application = activity.getApplication();
            p.o.c.h.b(application, "act.application");
            t lievData = new t();
            AppDatabase appDatabase = AppDatabase.Companion.getDataBase(application);
            if (appDatabase != null) {
                List<MusicItem> recentMp3List = appDatabase.musicDao().getRecentPlayedWithoutObserver();
                if (recentMp3List != null) {
                        // An empty result increments retryCount, and while it stays below 3 the
                        // query is issued again. A non-empty result resets the count to 0.
                        if (recentMp3List.size() == 0){
                            ++viewModel.retryCount;
                            if (viewModel.retryCount < 3) {
                                Application application3 = activity.getApplication();
                                p.o.c.h.b(application3, "act.application");
                                t liveData = new t();
                                AppDatabase dataBase = AppDatabase.Companion.getDataBase(application3);
                                if (dataBase != null) {
                                    dataBase.musicDao().getRecentPlayedWithoutObserver();
                                } else {
                                    p.o.c.h.d();
                                    throw null;
                                }
                            }

                        }else {
                            viewModel.retryCount = 0;
                        }
                    // The list from the first query is stored even when empty. The cast requires
                    // the DAO to return an ArrayList.
                    viewModel.musicItems = (ArrayList<MusicItem>) recentMp3List;
                    viewModel.liveMusicItems.h(viewModel.musicItems);

                }
            } else {
                // A null database throws instead of leaving the old list in place.
                p.o.c.h.d();
                throw null;
            }

        return k.a;
    }

    public RecentPlayedLoader( Activity act, d completion,   RecentPlayedViewModel viewModel) {
        super(2, completion);
        this.activity = act;
        this.viewModel = viewModel;
    }
}
