/*
 * Restores a saved list of MusicItem records from a JSON file in the app's external-storage data
 * folder. loadBackup reads the whole file as UTF-8 text, closes the reader, then parses the text
 * with Gson. Any exception along the way is logged and becomes a null return, so callers must
 * handle null. getBackupDir supplies the folder under the external storage root.
 */
package app.util;

import android.content.Context;
import android.os.Environment;

import app.util2.StringUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelnotra.mp3player.foldermusicplayer.pro.R;
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.List;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final
class BackupStorage {

    public static final
    List
    <MusicItem>
    loadBackup(Context mContext) {

        // A null context throws before any file access.
        if (mContext == null) {
            Intrinsics.checkNotNullParameter(mContext, "mContext");
            throw null;
        }
        Gson gson = new Gson();
        Reader reader;
        try {
            // A missing file throws here, which ends in a logged null return.
            FileInputStream stream = new FileInputStream(new File(getBackupDir(mContext), "backup.pdf"));
            Charset charset = Charsets.UTF_8;
            InputStreamReader streamReader = new InputStreamReader(stream, charset);
            // An InputStreamReader is never a BufferedReader, so this always wraps it in an
            // 8192-char buffer.
            if ((Object) streamReader instanceof BufferedReader) {
                reader = (BufferedReader) (Object) streamReader;
            } else {
                reader = new BufferedReader(streamReader, 8192);
            }
        } catch (Exception e) {
            AppUtils.INSTANCE.logMessage("SaveMediaUtils", StringUtils.newBuilder("write errror is ").append(e.getMessage()).toString());
            return null;
        }

        String savedBackupData;
        try {
            StringWriter buffer = new StringWriter();
            char[] chArr = new char[8192];
            // Copies in 8192-char chunks until read returns -1, so the whole file ends up in one
            // string.
            while (true) {
                int read = reader.read(chArr);
                if (read < 0) {
                    break;
                }

                buffer.write(chArr, 0, read);
            }
            savedBackupData = buffer.toString();
            Intrinsics.checkExpressionValueIsNotNull(savedBackupData, "buffer.toString()");
        } catch (Throwable e) {
            // Close the reader, then let the original failure be logged
            try {
                // closeFinally adds any close failure to e as suppressed. Errors rethrown here
                // escape the catch below and reach the caller.
                CloseableKt.closeFinally(reader, e);
                throw e;
            } catch (Exception e2) {
                AppUtils.INSTANCE.logMessage("SaveMediaUtils", StringUtils.newBuilder("write errror is ").append(e2.getMessage()).toString());
                return null;
            }
        }

        try {
            // The reader is closed before parsing, so a parse failure cannot leave the file open.
            CloseableKt.closeFinally(reader, null);
            Type dataList = new TypeToken<List<? extends MusicItem>>() {
            }.getType();
            Intrinsics.checkExpressionValueIsNotNull(dataList, "object : TypeToken<List<MusicItem>>(){}.type");
            // An empty file makes Gson return null, which the check below turns into an exception
            // and so into a null result.
            List<MusicItem> savedBackupDataList = gson.fromJson(savedBackupData, dataList);
            Intrinsics.checkExpressionValueIsNotNull(savedBackupDataList, "gson.fromJson(savedBacku\u2026ata, savedBackupDataList)");
            AppUtils.INSTANCE.logMessage("SaveMediaUtils", " read fav recent play and playlist data is \n " + savedBackupData);

            return savedBackupDataList;
        } catch (Exception e) {
            AppUtils.INSTANCE.logMessage("SaveMediaUtils", StringUtils.newBuilder("write errror is ").append(e.getMessage()).toString());
            return null;
        }
    }

    public static
    final
    File getBackupDir(Context mContext) {
        String concat = StringUtils.appendConcat(new StringBuilder().append(mContext.getString(R.string.app_name)), File.separator, "Data/");

        return new File(Environment.getExternalStorageDirectory().toString(), concat);
    }
}
