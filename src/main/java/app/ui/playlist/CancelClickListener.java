/*
 * Dialog button listener that only dismisses its dialog, whichever button was pressed; null
 * dialogs are skipped.
 */
package app.ui.playlist;

import android.content.DialogInterface;

public  final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
