package app.ui.recentplayed;

import android.app.Activity;

import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;

import java.util.ArrayList;

import l.a.i0;

import n.p.b0;
import n.p.t;

import p.o.c.h;

public final class RecentPlayedViewModel extends b0 {
    
    /**
     * musicItems starts as an empty list so the fragment's size checks work before any load.
     * retryCount counts empty loads in a row.
     */
    public t<ArrayList<MusicItem>> liveMusicItems;
    public ArrayList<MusicItem> musicItems;
    public int retryCount;
    
    
    public final void loadRecentPlayed(Activity activity) {
        c.d.a.d.a.N(n.m.a.r(this), i0.b_3, 0, new RecentPlayedLoader(activity, null, this), 2, null);
    }


    public RecentPlayedViewModel() {
        String logTag = RecentPlayedViewModel.class.getSimpleName();
        h.b(logTag, "RecentPlayedViewModel::class.java.simpleName");
        this.liveMusicItems = new t<>();
        this.musicItems = new ArrayList<>();
    }
}
