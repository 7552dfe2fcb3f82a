/*
 * Acts on a reply Message for Mp3CutterActivity, choosing by arg1. Value 0 checks external
 * storage; if storage is mounted writable and PermissionManager grants write settings, it saves
 * the file. Value 1 asks for contact read and write permissions and, if they are granted, opens
 * the contact chooser with the activity's savedUri. Any other value finishes the activity. Storage
 * problems only show a toast and leave the activity open.
 */
package app.cutter;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import app.listeners.PlayerActivity2;
import app.permission.ui.PermissionManager;

import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.mp3_cutter.Mp3CutterActivity;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class CutterResponseHandler extends Handler {
    public final Mp3CutterActivity activity;

    public CutterResponseHandler(Mp3CutterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message response) {
        if (response != null) {
            int choice = response.arg1;
            if (choice == 0) {
                PlayerActivity2 tempActivity;
                // The compared strings are the values of Environment's MEDIA_MOUNTED_READ_ONLY,
                // MEDIA_SHARED and MEDIA_MOUNTED constants.
                String state = Environment.getExternalStorageState();
                if (Intrinsics.areEqual(state, "mounted_ro")) {
                    tempActivity = this.activity;
                    tempActivity.showToast("sdcard_readonly");
                } else if (Intrinsics.areEqual(state, "shared")) {
                    tempActivity = this.activity;
                    tempActivity.showToast("sdcard_shared");
                } else if (!Intrinsics.areEqual(state, "mounted")) {
                    tempActivity = this.activity;
                    tempActivity.showToast("no_sdcard");
                } else if (new PermissionManager(Mp3CutterActivity.getActivityContext(this.activity), this.activity).requestWriteSettings(12)) {
                    Mp3CutterActivity mp3CutterActivity = this.activity;
                    mp3CutterActivity.saveFile();
                }
            } else if (choice != 1) {
                this.activity.finish();
            } else {
                Mp3CutterActivity context = Mp3CutterActivity.getActivityContext(this.activity);
                PermissionManager permissionManager = new PermissionManager(context, this.activity);
                String[] arrayOfString = new String[] {
                        "android.permission.READ_CONTACTS",
                        "android.permission.WRITE_CONTACTS"
                };

                // chooseContact runs only when requestPermissions returns true. The 13 is passed
                // through as given.
                if (permissionManager.requestPermissions(context, Arrays.asList(arrayOfString), 13)) {
                    Mp3CutterActivity cutterActivity = this.activity;
                    cutterActivity.chooseContact(cutterActivity.savedUri);
                }
            }
        } else {
            // A null message throws from Kotlin's parameter check.
            Intrinsics.checkNotNullParameter(response, "response");
            throw null;
        }
    }
}
