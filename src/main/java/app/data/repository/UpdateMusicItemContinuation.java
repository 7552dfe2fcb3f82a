/*
 * Updates one stored music item as a coroutine body. invoke, or create with a scope and
 * completion, yields a bound copy. That copy's invokeSuspend rethrows a failed incoming result,
 * passes the held item to the DAO's updateMusicItem through the repository's database, and returns
 * Unit. The item instance is shared with every copy, so the update uses the item as it stands when
 * the body runs.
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

@DebugMetadata(c = "com.pelnotra.mp3player.foldermusicplayer.pro.repository.AppRepository$updateMusicItemInDB$2", f = "AppRepository.kt", l = {}, m = "invokeSuspend")
public final class UpdateMusicItemContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final AppRepository repository;
    public final MusicItem musicItem;

    // Arity 2 matches the scope and completion that invoke takes. The repository and item reach
    // every copy unchanged.
    public UpdateMusicItemContinuation(AppRepository appRepository, MusicItem musicItem, Continuation completion) {
        super(2, completion);
        this.repository = appRepository;
        this.musicItem = musicItem;
    }

    // Creates a fresh copy bound to the given scope
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        if (completion != null) {
            UpdateMusicItemContinuation updateMusicItemContinuation = new UpdateMusicItemContinuation(this.repository, this.musicItem, completion);
            updateMusicItemContinuation.scope = (CoroutineScope) obj;
            return (Continuation<Unit>) (Continuation) updateMusicItemContinuation;
        }
        // Reached only for a null completion. The check throws, so the throw null after it is
        // never reached.
        Intrinsics.checkNotNullParameter(completion, "completion");
        throw null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a bound copy with create, then runs its body at once, passing Unit.INSTANCE.
        return ((UpdateMusicItemContinuation) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Runs the body
    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result ends the body here, so no update is sent.
        ResultKt.throwOnFailure(obj);
        this.repository.getDatabase().musicDao().updateMusicItem(this.musicItem);
        return Unit.INSTANCE;
    }
}
