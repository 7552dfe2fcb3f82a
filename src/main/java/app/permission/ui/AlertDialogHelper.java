/*
 * Builds and shows a two-button alert dialog on the given activity and routes button presses to a
 * DialogCallback. showDialog picks a light device-default dialog theme on API 21 and above, then
 * applies cancelable, title and message. It wires the positive button to PositiveClickListener
 * with the dialog type and request code, and the negative button to NegativeClickListener with the
 * dialog type, then shows the dialog.
 */
package app.permission.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AlertDialogHelper {
    /**
     * Only checks that the activity is not null; nothing is stored.
     */
    public AlertDialogHelper(Activity activity) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            throw null;
        }
    }

    /**
     * Each call builds a new dialog. When cancelable is false, back and outside touches do not
     * dismiss it, so only the two buttons close it.
     */
    public final void showDialog(Activity activity, String title, String message, String positiveText, String negativeText, boolean cancelable, DialogCallback dialogCallback, DialogType dialogType, int requestCode) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            throw null;
        }
        // Holds the builder so the click listeners can share it
        Ref.ObjectRef builderRef = new Ref.ObjectRef<>();
        builderRef.element = new AlertDialog.Builder(activity);
        // Below API 21, the plain builder created on the line above stays in place.
        if (Build.VERSION.SDK_INT >= 21) {
            builderRef.element = new AlertDialog.Builder(activity, android.R.style.Theme_DeviceDefault_Light_Dialog);
        }
        ((AlertDialog.Builder) builderRef.element).setCancelable(cancelable);
        ((AlertDialog.Builder) builderRef.element).setTitle(title);
        ((AlertDialog.Builder) builderRef.element).setMessage(message);
        ((AlertDialog.Builder) builderRef.element).setPositiveButton(positiveText, new PositiveClickListener(builderRef, dialogCallback, dialogType, requestCode));
        ((AlertDialog.Builder) builderRef.element).setNegativeButton(negativeText, new NegativeClickListener(builderRef, dialogCallback, dialogType));
        ((AlertDialog.Builder) builderRef.element).show();
    }
}
