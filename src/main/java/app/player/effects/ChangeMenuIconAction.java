/*
 * Coroutine body that updates the player's toolbar menu from the activity's layout state. The
 * instance built by the constructor only holds the five menu items and the activity. invoke clones
 * it through create and runs invokeSuspend at once. Nothing inside suspends, so the whole update
 * finishes before invoke returns. The state is read when the body runs, not when it is built, so a
 * later toggle followed by a new run gives the matching menu.
 */
package app.player.effects;

import android.view.MenuItem;

import app.util.AppUtils;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;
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
 * Coroutine body that toggles menu item visibility and icon by the activity's layout state. Each
 * run is a fresh instance built by create.
 */
@DebugMetadata(c = "com.pelnotra.mp3player.foldermusicplayer.pro.ui.player.PlayerActivity$doChangeMenuIcon$1", f = "PlayerActivity.kt", l = {}, m = "invokeSuspend")
public final class ChangeMenuIconAction extends SuspendLambda implements Function2<Object, Object, Object> {

    // Set only in create on the new copy; it stays null on the instance the constructor builds.
    public CoroutineScope scope;
    // Read for isLayoutToggled each time the body runs.
    public final PlayerActivity activity;
    public final MenuItem primaryItem;
    public final MenuItem secondaryItem;
    public final MenuItem tertiaryItem;
    public final MenuItem iconItem;
    // Made visible in both branches of invokeSuspend, whatever the layout state.
    public final MenuItem extraItem;

    public ChangeMenuIconAction(final PlayerActivity playerActivity, final MenuItem primaryItem, final MenuItem secondaryItem, final MenuItem tertiaryItem, final MenuItem iconMenuItem, final MenuItem normalIconMenuItem, final Continuation completion) {
        // Arity 2 matches Function2: the scope and the completion continuation.
        super(2, completion);
        this.activity = playerActivity;
        this.primaryItem = primaryItem;
        this.secondaryItem = secondaryItem;
        this.tertiaryItem = tertiaryItem;
        this.iconItem = iconMenuItem;
        this.extraItem = normalIconMenuItem;
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        // create copies the captured items into a new instance bound to the given scope, then invokeSuspend runs
        // synchronously and returns the unit.
        final ChangeMenuIconAction changeMenuIconAction = (ChangeMenuIconAction) (Object) create(scope, (Continuation) completion);
        final Unit unit = Unit.INSTANCE;
        changeMenuIconAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
        // Kotlin's checkNotNullParameter throws for a null completion, so the throw null after it
        // is never reached.
        if (completion != null) {
            final ChangeMenuIconAction changeMenuIconAction = new ChangeMenuIconAction(this.activity, this.primaryItem, this.secondaryItem, this.tertiaryItem, this.iconItem, this.extraItem, completion);
            changeMenuIconAction.scope = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) changeMenuIconAction;
        }
        Intrinsics.checkNotNullParameter(completion, "completion");
        throw null;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows if the passed value is a failed Result; invoke passes Unit, so it continues.
        ResultKt.throwOnFailure(o);
        final AppUtils instance = AppUtils.INSTANCE;
        // If any of the five items fails isNotNull, no menu item changes and Unit is still
        // returned.
        if (instance.isNotNull(this.primaryItem) && instance.isNotNull(this.secondaryItem) && instance.isNotNull(this.tertiaryItem) && instance.isNotNull(this.iconItem) && instance.isNotNull(this.extraItem)) {
            MenuItem setIcon = null;
            // The two branches are mirror images. Untoggled (controls shown) shows secondary and
            // tertiary with the grid icon. Toggled (queue shown) shows only primary, the queue's
            // search, with the toggle-layout icon.
            if (!this.activity.isLayoutToggled) {
                this.primaryItem.setVisible(false);
                this.secondaryItem.setVisible(true);
                this.tertiaryItem.setVisible(true);
                setIcon = this.iconItem;
                setIcon.setIcon(R.drawable.ic_grid);
            } else {
                this.primaryItem.setVisible(true);
                this.secondaryItem.setVisible(false);
                this.tertiaryItem.setVisible(false);
                setIcon = this.iconItem;
                setIcon.setIcon(R.drawable.ic_toggle_layout);
            }
            // Runs after either branch, so extraItem ends up visible in both states.
            this.extraItem.setVisible(true);
        }
        return Unit.INSTANCE;
    }
}
