package app.ui.recentadded;

import android.app.Activity;

import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;

import java.util.ArrayList;

import l.a.i0;

import n.p.b0;
import n.p.t;

import p.o.c.h;

/**
 * Holds the recent items across fragment recreation.
 */
public final class RecentAddedViewModel extends b0 {
    public t<ArrayList<MusicItem>> liveItems;
    /**
     * Kept across loads so that empty results in a row are counted together.
     */
    public int retryCount;
    public ArrayList<MusicItem> recentItems;

    public RecentAddedViewModel() {
        h.b(RecentAddedViewModel.class.getSimpleName(), "RecentAddedViewModel::class.java.simpleName");
        this.liveItems = new t<>();
        // Starts empty, so the fragment's first attach triggers a load.
        this.recentItems = new ArrayList<>();
    }

    public final void loadRecentAdded(Activity activity) {
        // Each call starts a new task, which replaces recentItems and posts to liveItems.
        c.d.a.d.a.N(n.m.a.r(this), i0.b_3, 0, new LoadRecentAddedTask(activity, null, this), 2, null);
    }
}
