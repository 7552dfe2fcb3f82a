package app.ui.recentadded;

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
 * Loads the recently added songs from the database into RecentAddedViewModel.
 */
public final class LoadRecentAddedTask extends h implements p_2 {
    public y scope;
    public final Activity act;
    public final RecentAddedViewModel viewModel;

    @Override
    public final d<k> a(Object value, d<?> completion) {
        // A null completion fails through h.e.
        if (completion != null) {
            LoadRecentAddedTask task = new LoadRecentAddedTask(act, completion, viewModel);
            task.scope = (y) value;
            return (d<k>) (d) task;
        }
        p.o.c.h.e("completion");
        throw null;
    }

    @Override
    public final Object d(Object scope, Object completion) {
        // f runs on the new copy made by a(), not on this instance.
        return ((LoadRecentAddedTask) a(scope, (d) completion)).f(k.a);
    }

    public LoadRecentAddedTask(Activity act, d completion, RecentAddedViewModel viewModel) {
        super(2, completion);
        this.act = act;
        this.viewModel = viewModel;
    }

    @Override
    public final Object f(Object result) {
        c.d.a.d.a.m0(result);
        Application application = this.act.getApplication();
        p.o.c.h.b(application, "act.application");
        Application application2 = application;
        new t<>();
        AppDatabase dataBase = AppDatabase.Companion.getDataBase(application2);
        // A null database fails through h.d.
        if (dataBase != null) {
            List<MusicItem> recentItems = dataBase.musicDao().getRecentAddedWithoutObserver();
            // A null list publishes nothing and leaves retryCount unchanged.
            if (recentItems != null) {
                if (recentItems.size() == 0) {
                    // Query again for the first two empty results in a row
                    RecentAddedViewModel recentAddedViewModel = this.viewModel;
                    int i = recentAddedViewModel.retryCount + 1;
                    recentAddedViewModel.retryCount = i;
                    if (i < 3) {
                        Application application3 = this.act.getApplication();
                        p.o.c.h.b(application3, "act.application");
                        Application application4 = application3;
                        new t<>();
                        AppDatabase dataBase2 = AppDatabase.Companion.getDataBase(application4);
                        if (dataBase2 != null) {
                            dataBase2.musicDao().getRecentAddedWithoutObserver();
                        } else {
                            p.o.c.h.d();
                            throw null;
                        }
                    }
                } else {
                    // Resets the count, so the next empty run again gets two extra queries.
                    this.viewModel.retryCount = 0;
                }
                RecentAddedViewModel recentAddedViewModel2 = this.viewModel;
                // The DAO list must be an ArrayList for this cast. Empty lists are published too,
                // so the fragment's observer still rebuilds its adapter.
                recentAddedViewModel2.recentItems = (ArrayList) recentItems;
                recentAddedViewModel2.liveItems.h(recentAddedViewModel2.recentItems);
            }
            return k.a;
        }
        p.o.c.h.d();
        throw null;
    }
}
