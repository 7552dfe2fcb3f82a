/*
 * Runs as a Kotlin coroutine body that backs up favourite, recently played and playlist items.
 * invoke builds a fresh copy through create, which binds the CoroutineScope, then runs
 * invokeSuspend. invokeSuspend reads the items from the app database, turns them into JSON with
 * Gson, and writes the UTF-8 bytes to backup.pdf in an app-named Data folder on external storage.
 * The activity field supplies the Application that opens the database, and the context field
 * supplies the app-name string for the folder path. Errors while serialising or writing are caught
 * and logged, but a missing database raises a null-pointer exception.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.google.gson.Gson;
import com.pelnotra.mp3player.foldermusicplayer.pro.R;
import com.pelnotra.mp3player.foldermusicplayer.pro.database.AppDatabase;
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.util2.StringUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.MutableLiveData;

// Coroutine body that writes favourite, recently played and playlist items as JSON into the app's backup file
public final class BackupWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the value argument; invokeSuspend never reads it.
     */
    public CoroutineScope scope;
    /**
     * Only used to reach the Application that opens the database.
     */
    public final Activity activity;
    /**
     * Only used to resolve the app-name string that becomes the backup folder name.
     */
    public final Activity context;

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call makes a new coroutine instance through create and runs it at once, passing
        // Unit as the first result for throwOnFailure to check.
        return ((BackupWriter) (Object) this.create(value, (Continuation<? super Unit>)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A null completion stops creation with a null-parameter exception before any instance is
        // made.
        if(completion == null) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            throw null;
        } else {
            // The copy keeps the same activity and context, so every run writes from the same
            // sources to the same path.
            BackupWriter writer = new BackupWriter(activity, completion, context);
            writer.scope = (CoroutineScope)value;
            return (Continuation<Unit>) (Continuation) writer;
        }
    }

    @Override
    public final Object invokeSuspend(Object objectValue) {
        // Rethrows if the coroutine was resumed with a failure, so no database work starts after
        // an error.
        ResultKt.throwOnFailure(objectValue);
        Activity it = this.activity;
        Application application = it.getApplication();
        Intrinsics.checkExpressionValueIsNotNull(application, "it.application");

        new MutableLiveData();
        AppDatabase dataBase = AppDatabase.Companion.getDataBase(application);
        if(dataBase != null) {
            List<MusicItem> musicItems = dataBase.musicDao().getFavRecentPlayPlaylistMusicItem();
            if(musicItems != null) {
                // With a null or empty list nothing is written, and an earlier backup file is left
                // untouched.
                if(musicItems.size() > 0) {
                    try {

                        String json = (new Gson()).toJson(musicItems);
                        AppUtils.INSTANCE.logMessage("SaveMediaUtils", " write fav recent play and playlist data is \n " + json);
                        Context context = this.context;

                        if(context == null) {
                            Intrinsics.checkNotNullParameter(context, "mContext");
                            throw null;
                        } else {
                            // If the app name resolves to "Player", the folder becomes the
                            // external storage root followed by Player/Data/.
                            File backupDir = new File(Environment.getExternalStorageDirectory().toString(), context.getString(R.string.app_name) + File.separator + "Data/");
                            if(!backupDir.exists()) {
                                // mkdirs also creates the app-name parent folder when it is
                                // missing.
                                backupDir.mkdirs();
                            }

                            File backupFile = new File(backupDir, "backup.pdf");
                            if(backupFile.exists()) {
                                backupFile.delete();
                            }

                            FileOutputStream stream = new FileOutputStream(backupFile);
                            byte[] data = null;
                            if(json != null) {
                                data = json.getBytes(Charsets.UTF_8);
                                Intrinsics.checkExpressionValueIsNotNull(data, "(this as java.lang.String).getBytes(charset)");
                            }

                            try {
                                stream.write(data);
                            } finally {
                                // The stream is closed even when write throws; that exception then
                                // reaches the catch below and is logged.
                                stream.close();
                            }
                        }
                    } catch (Exception e) {
                        // Uses the same "SaveMediaUtils" tag as the JSON dump, so both lines can
                        // be filtered together.
                        AppUtils.INSTANCE.logMessage("SaveMediaUtils", StringUtils.newBuilder("write errror is ").append(e.getMessage()).toString());
                    }
                }
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }

        return Unit.INSTANCE;
    }

    public BackupWriter(Activity activity, Continuation completion, Activity context) {
        super(2, completion);
        this.activity = activity;
        this.context = context;
    }
}
