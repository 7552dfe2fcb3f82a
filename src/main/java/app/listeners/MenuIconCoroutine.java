/*
 * Shows or hides one MainActivity menu item according to the fragment on screen, as a Kotlin
 * coroutine body. invoke makes a fresh copy through create and runs invokeSuspend once on it. The
 * body never suspends, so the work is done by the time invoke returns. Folder, album and playlist
 * fragments take the visibility from a flag on their view model. Any other fragment shows the
 * item, and having no current fragment leaves it unchanged.
 */
package app.listeners;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import app.album.fragment.AlbumFragment;
import app.album.fragment.AlbumViewModel;
import app.folders.ui.FolderFragment;
import app.folders.ui.FolderViewModel;
import app.ui.playlist.PlaylistFragment;
import app.ui.playlist.PlaylistViewModel;
import app.util.AppUtils;

import com.pelnotra.mp3player.foldermusicplayer.pro.ui.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

// Coroutine body of MainActivity.doChangeMenuIcon: sets the item's visibility for the current fragment.
@DebugMetadata(c = "com.pelnotra.mp3player.foldermusicplayer.pro.ui.MainActivity$doChangeMenuIcon$1", f = "MainActivity.kt",
        l = {}, m = "invokeSuspend")
public final class MenuIconCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only on the copy that create() makes. The constructor leaves it null.
    public CoroutineScope scope;
    // Copied into every instance that create makes, so each run works on the same activity and
    // item.
    public final MainActivity activity;
    public final MenuItem item;

    public MenuIconCoroutine(MainActivity activity, MenuItem item, Continuation completion) {
        // 2 is the arity, matching the two arguments of Function2.invoke.
        super(2, completion);
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Passing Unit as the result marks the resume as successful, so throwOnFailure lets it
        // through.
        MenuIconCoroutine menuIconCoroutine = (MenuIconCoroutine) (Object) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        menuIconCoroutine.invokeSuspend(unit);
        // Unit is returned whatever invokeSuspend gives back; here invokeSuspend itself always
        // returns Unit.
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A null completion throws from Kotlin's parameter check.
        if (completion == null) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            throw null;
        }
        MenuIconCoroutine menuIconCoroutine = new MenuIconCoroutine(this.activity, this.item, completion);
        // value must be a CoroutineScope, or the cast throws ClassCastException.
        menuIconCoroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) menuIconCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if result carries a failure from the coroutine machinery.
        ResultKt.throwOnFailure(result);
        if (AppUtils.isNotNull(this.item)) {
            Fragment currentFragment = this.activity.getCurrentFragment();
            if (currentFragment != null) {
                if (currentFragment instanceof FolderFragment) {
                    MenuItem menuItem = this.item;
                    // viewModel is a late-set property, so reading it before the fragment assigns
                    // it throws UninitializedPropertyAccessException.
                    FolderViewModel viewModel = ((FolderFragment) currentFragment).viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    menuItem.setVisible(viewModel.isLoaded);
                } else if (currentFragment instanceof AlbumFragment) {
                    MenuItem menuItem = this.item;
                    AlbumViewModel viewModel = ((AlbumFragment) currentFragment).viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The album case reads the loading field, so the item shows while that field
                    // is true.
                    menuItem.setVisible(viewModel.loading);
                } else if (currentFragment instanceof PlaylistFragment) {
                    MenuItem menuItem = this.item;
                    PlaylistViewModel viewModel = ((PlaylistFragment) currentFragment).viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    menuItem.setVisible(viewModel.loaded);
                } else {
                    // Fragments of any other type always show the item.
                    this.item.setVisible(true);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
