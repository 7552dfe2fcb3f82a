/*
 * Coroutine body that opens the song popup menu for one item. The constructor fixes the activity,
 * anchor view, position, item and playlist flag. invoke then copies them through create into a new
 * instance bound to the scope and runs invokeSuspend directly. The body never suspends, so the
 * menu call happens inside invoke.
 */
package app.player.effects;

import android.view.View;

import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.player.PlayerActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine wrapper that runs a single showSongMenu call. The arguments are fixed at construction
 * and copied into each instance create builds.
 */
@DebugMetadata(c = "com.pelnotra.mp3player.foldermusicplayer.pro.ui.player.PlayerActivity$showPopuMenu$1", f = "PlayerActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowPopupMenuAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public CoroutineScope scope;
    public final PlayerActivity activity;
    public final View anchorView;
    // Boxed, and passed unchanged to showSongMenu, so a null position reaches that method as null.
    public final Integer menuPosition;
    public final MusicItem musicItem;
    public final boolean isPlaylist;

    public ShowPopupMenuAction(final PlayerActivity playerActivity, final View view, final Integer menuPosition, final MusicItem musicItem, final boolean isPlaylist, final Continuation completion) {
        super(2, completion);
        this.activity = playerActivity;
        this.anchorView = view;
        this.menuPosition = menuPosition;
        this.musicItem = musicItem;
        this.isPlaylist = isPlaylist;
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        // Each call works on a fresh copy, so this instance can be invoked again.
        final ShowPopupMenuAction showPopupMenuAction = (ShowPopupMenuAction) (Object) create(scope, (Continuation) completion);
        final Unit unit = Unit.INSTANCE;
        showPopupMenuAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
        // A null completion makes checkNotNullParameter throw, so throw null is not reached.
        if (completion != null) {
            final ShowPopupMenuAction showPopupMenuAction = new ShowPopupMenuAction(this.activity, this.anchorView, this.menuPosition, this.musicItem, this.isPlaylist, completion);
            showPopupMenuAction.scope = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) showPopupMenuAction;
        }
        Intrinsics.checkNotNullParameter(completion, "completion");
        throw null;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows only when the argument is a failed Result; invoke always passes Unit.
        ResultKt.throwOnFailure(o);
        // The activity is both the receiver and the last argument of showSongMenu.
        this.activity.showSongMenu(this.anchorView, this.menuPosition, this.musicItem, this.isPlaylist, this.activity);
        return Unit.INSTANCE;
    }
}
