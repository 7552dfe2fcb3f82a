/*
 * Coroutine body, built as a two-argument SuspendLambda, that calls BackupStorage.loadBackup with
 * the Activity it was constructed with. invoke builds a fresh copy bound to the given
 * CoroutineScope and completion, then runs invokeSuspend once. The body has no suspension points,
 * so the whole job finishes inside that single call.
 */
package app.viewmodel;

import android.app.Activity;

import app.util.BackupStorage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.pelnotra.mp3player.foldermusicplayer.pro.view_model.ShareViewModel$getBackupOfSavedData$1", f = "ShareViewModel.kt", l = {}, m = "invokeSuspend")
public final class BackupSavedDataJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final Activity activity;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        if (completion == null) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            throw null;
        }
        // Each create builds a new instance that shares only the Activity, leaving this instance's
        // scope field untouched.
        BackupSavedDataJob backupSavedDataJob = new BackupSavedDataJob(this.activity, completion);
        backupSavedDataJob.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) backupSavedDataJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Passes Unit.INSTANCE as the resume value, which throwOnFailure lets through.
        return ((BackupSavedDataJob) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public BackupSavedDataJob(Activity activity, Continuation completion) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed value is a Kotlin Result failure, this rethrows it before any backup work
        // starts.
        ResultKt.throwOnFailure(obj);
        BackupStorage.loadBackup(this.activity);
        return Unit.INSTANCE;
    }
}
