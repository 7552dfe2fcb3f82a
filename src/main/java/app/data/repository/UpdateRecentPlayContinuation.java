/*
 * Records that a song was just played, as a coroutine body. invoke, or create with a scope and
 * completion, gives a bound copy. That copy's invokeSuspend rethrows a failed incoming result and
 * reads the current time in milliseconds. It takes the song URI from the held item and hands both
 * to the DAO's updateRecentPlay through the repository's database. A null item or a null URI ends
 * in a NullPointerException before any database write.
 */
package app.data.repository;

import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicDao;
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;

import java.util.Date;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.pelnotra.mp3player.foldermusicplayer.pro.repository.AppRepository$updateRecentPlayInDB$1", f = "AppRepository.kt", l = {}, m = "invokeSuspend")
public final class UpdateRecentPlayContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final AppRepository repository;
    public final MusicItem musicItem;

    // Arity 2 matches the scope and completion that invoke takes. The item is shared with every
    // copy that create makes.
    public UpdateRecentPlayContinuation(AppRepository appRepository, MusicItem musicItem, Continuation completion) {
        super(2, completion);
        this.repository = appRepository;
        this.musicItem = musicItem;
    }

    // Creates a fresh copy bound to the given scope
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        if (completion != null) {
            UpdateRecentPlayContinuation updateRecentPlayContinuation = new UpdateRecentPlayContinuation(this.repository, this.musicItem, completion);
            updateRecentPlayContinuation.scope = (CoroutineScope) obj;
            return (Continuation<Unit>) (Continuation) updateRecentPlayContinuation;
        }
        // Reached only for a null completion. The check throws, so the throw null is never
        // reached.
        Intrinsics.checkNotNullParameter(completion, "completion");
        throw null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a bound copy with create, then runs its body at once, passing Unit.INSTANCE.
        return ((UpdateRecentPlayContinuation) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Stamps the song with the current time as its last play
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MusicDao musicDao = this.repository.getDatabase().musicDao();
        // Wall-clock milliseconds since the epoch, read once. For example, a play 1.5 seconds
        // after the epoch would store 1500.
        long time = new Date().getTime();
        MusicItem item = this.musicItem;
        String songUri;
        // A null item falls through to a null URI, so both cases meet the single check below.
        if (item != null) {
            songUri = item.getSongUri();
        } else {
            songUri = null;
        }
        if (songUri == null) {
            // throwNpe throws a NullPointerException, so updateRecentPlay is never called with a
            // null URI.
            Intrinsics.throwNpe();
            throw null;
        }
        // The time goes first and the URI second, matching the DAO method's parameter order.
        musicDao.updateRecentPlay(time, songUri);
        return Unit.INSTANCE;
    }
}
