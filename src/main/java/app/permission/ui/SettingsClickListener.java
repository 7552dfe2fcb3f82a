/*
 * Turns a dialog button press into a system request whose answer comes back to the same activity
 * under the stored request code. After the write-settings screen the answer arrives through
 * onActivityResult, and after the runtime permission prompt through onRequestPermissionsResult.
 * The constructor keeps only the code and the activity; title and message are dropped.
 */
package app.permission.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.util2.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements DialogInterface.OnClickListener {
    public final int requestCode;
    public final Activity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        String packageName = null;
        Intent intent;
        // Codes 10 to 12 open the write-settings screen for this package, and 15 asks for
        // RECORD_AUDIO when it is missing; any other code does nothing.
        if (this.requestCode == 10 || this.requestCode == 11 || this.requestCode == 12) {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
            }
            intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
            // The data URI is "package:" plus the package name, which points the settings screen
            // at this app's own entry.
            StringBuilder newBuilder = StringUtils.newBuilder("package:");
            Activity activity = this.activity;
            if (activity != null) {
                packageName = activity.getPackageName();
            }
            intent.setData(Uri.parse(newBuilder.append(packageName).toString()));
            activity = this.activity;
            if (activity != null) {
                // Passing the request code lets the activity match the returning result to the
                // code that opened the screen. For example, 11 goes out and comes back as 11.
                activity.startActivityForResult(intent, this.requestCode);
            }
        } else if (this.requestCode == 15) {
            Activity activity = this.activity;
            // For code 15 a null activity throws here, while the write-settings path only skips
            // its null-dependent steps.
            if (activity == null) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                throw null;
            }
            String[] permissions = new String[1];
            permissions[0] = "android.permission.RECORD_AUDIO";
            if (activity == null) {
                Intrinsics.checkNotNullParameter(activity, "mContext");
                throw null;
            }
            // Collects the permissions that are not granted yet
            ArrayList<String> missingPermissions = new ArrayList<>();
            for (String permission : permissions) {
                // Any nonzero result from checkSelfPermission counts as not granted.
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missingPermissions.add(permission);
                }
            }
            // If RECORD_AUDIO is already granted, nothing is requested, so no permission result
            // callback follows.
            if (missingPermissions.size() > 0) {
                // toArray with an empty array returns an array sized to the missing list, which
                // here holds at most one entry.
                ActivityCompat.requestPermissions(activity, missingPermissions.toArray(new String[0]), this.requestCode);
            }
        }
    }

    public SettingsClickListener(int requestCode, String title, String message, Activity activity) {
        this.requestCode = requestCode;
        this.activity = activity;
    }
}
