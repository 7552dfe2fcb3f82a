/*
 * Clears the stored music items and writes a new list in their place, as a coroutine body. A copy
 * bound by invoke or create rethrows any failed incoming result and fetches the database once from
 * the repository. It then calls the DAO's no-argument deleteMusicItem, then saveAllMusicItem with
 * the held list, and returns Unit. Every copy holds the same list reference, so later changes to
 * that list show up in what is saved.
 */
package app.data.repository;

import com.pelnotra.mp3player.foldermusicplayer.pro.database.AppDatabase;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.pelnotra.mp3player.foldermusicplayer.pro.repository.AppRepository$saveMusicItemInLocalDB$4", f = "AppRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveMusicItemsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final AppRepository repository;
    public final ArrayList items;

    // Arity 2 matches the scope and completion that invoke takes. The list is stored as given, not
    // copied.
    public SaveMusicItemsContinuation(AppRepository appRepository, ArrayList items, Continuation completion) {
        super(2, completion);
        this.repository = appRepository;
        this.items = items;
    }

    // Creates a fresh copy bound to the given scope
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        if (completion != null) {
            SaveMusicItemsContinuation saveMusicItemsContinuation = new SaveMusicItemsContinuation(this.repository, this.items, completion);
            saveMusicItemsContinuation.scope = (CoroutineScope) obj;
            return (Continuation<Unit>) (Continuation) saveMusicItemsContinuation;
        }
        // Runs only when completion is null. The check throws, so the throw null is never reached.
        Intrinsics.checkNotNullParameter(completion, "completion");
        throw null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a bound copy with create, then runs its body at once, passing Unit.INSTANCE.
        return ((SaveMusicItemsContinuation) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Replaces the stored music items with the given list
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AppDatabase database = this.repository.getDatabase();
        // The clearing call is issued before the save, so the held list is written after the old
        // items are gone rather than before.
        database.musicDao().deleteMusicItem();
        database.musicDao().saveAllMusicItem(this.items);
        return Unit.INSTANCE;
    }
}
