/*
 * Receives dialog button presses; only a positive press carries the request code.
 */
package app.permission.ui;

import android.content.DialogInterface;

public interface DialogCallback {
    void onNegative(DialogInterface dialogInterface, DialogType dialogType);

    void onPositive(DialogInterface dialogInterface, DialogType dialogType, int requestCode);
}
