package app.player.effects;

import android.view.View;

import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.player.PlayerActivity;

import l.a.y;

import p.k;
import p.m.d;
import p.m.i.a.e;
import p.m.i.a.h;
import p.o.b.p_2;

/**
 * Coroutine wrapper that runs a single showSongMenu call. The arguments are fixed at construction
 * and copied into each instance a builds.
 */
@e(c = "com.pelnotra.mp3player.foldermusicplayer.pro.ui.player.PlayerActivity$showPopuMenu$1", f = "PlayerActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowPopupMenuAction extends h implements p_2 {

    public y scope;
    public final PlayerActivity activity;
    public final View anchorView;
    public final Integer menuPosition;
    public final MusicItem musicItem;
    public final boolean showAll;

    public ShowPopupMenuAction(final PlayerActivity playerActivity, final View view, final Integer menuPosition, final MusicItem musicItem, final boolean showAll, final d completion) {
        super(2, completion);
        this.activity = playerActivity;
        this.anchorView = view;
        this.menuPosition = menuPosition;
        this.musicItem = musicItem;
        this.showAll = showAll;
    }

    @Override
    public final Object d(final Object yVar, final Object dVar) {
        final ShowPopupMenuAction showPopupMenuAction = (ShowPopupMenuAction) (Object) a(yVar, (d) dVar);
        final k unit = k.a;
        showPopupMenuAction.f(unit);
        return unit;
    }

    @Override
    public final d<k> a(final Object o, final d<?> dVar) {
        // A null completion always throws, so no instance is created without one.
        if (dVar != null) {
            final ShowPopupMenuAction showPopupMenuAction = new ShowPopupMenuAction(this.activity, this.anchorView, this.menuPosition, this.musicItem, this.showAll, dVar);
            showPopupMenuAction.scope = (y) o;
            return (d<k>) (d) showPopupMenuAction;
        }
        p.o.c.h.e("completion");
        throw null;
    }

    @Override
    public final Object f(final Object o) {
        c.d.a.d.a.m0(o);
        // The activity is both the receiver and the last argument.
        this.activity.showSongMenu(this.anchorView, this.menuPosition, this.musicItem, this.showAll, this.activity);
        return k.a;
    }
}
