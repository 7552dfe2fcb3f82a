/*
 * Deletes one music item from the database as a coroutine body. invoke, or create with a scope and
 * completion, produces a bound copy. That copy's invokeSuspend rethrows a failed incoming result,
 * asks the DAO from the repository's database to delete the held item, and returns Unit. Nothing
 * in the body suspends, so it runs to the end in one call.
 */
package app.data.repository;

import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.pelnotra.mp3player.foldermusicplayer.pro.repository.AppRepository$deleteMusicItemFromDB$1", f = "AppRepository.kt", l = {}, m = "invokeSuspend")
public final class DeleteMusicItemContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final AppRepository repository;
    public final MusicItem musicItem;

    // Arity 2 matches the scope and completion that invoke takes. The repository and item are
    // passed unchanged to every copy that create makes.
    public DeleteMusicItemContinuation(AppRepository appRepository, MusicItem musicItem, Continuation completion) {
        super(2, completion);
        this.repository = appRepository;
        this.musicItem = musicItem;
    }

    // Creates a fresh copy bound to the given scope
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        if (completion != null) {
            DeleteMusicItemContinuation deleteMusicItemContinuation = new DeleteMusicItemContinuation(this.repository, this.musicItem, completion);
            deleteMusicItemContinuation.scope = (CoroutineScope) obj;
            return (Continuation<Unit>) (Continuation) deleteMusicItemContinuation;
        }
        // Reached only for a null completion. The check throws, so the throw null after it never
        // runs.
        Intrinsics.checkNotNullParameter(completion, "completion");
        throw null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a bound copy with create, then runs its body at once, passing Unit.INSTANCE.
        return ((DeleteMusicItemContinuation) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Runs the body
    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result stops the body here, before any database call is made.
        ResultKt.throwOnFailure(obj);
        this.repository.getDatabase().musicDao().deleteMusicItem(this.musicItem);
        return Unit.INSTANCE;
    }
}
