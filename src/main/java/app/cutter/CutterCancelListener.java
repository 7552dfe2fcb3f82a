/*
 * Stops a running load in Mp3CutterActivity when the dialog it is attached to is cancelled. It
 * clears keepLoading and raises finishRequested on the activity.
 */
package app.cutter;

import android.content.DialogInterface;

import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.mp3_cutter.Mp3CutterActivity;

public final class CutterCancelListener implements DialogInterface.OnCancelListener {
    public final Mp3CutterActivity activity;

    public CutterCancelListener(Mp3CutterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // CutterProgressListener.onProgress returns this flag, so its next callback reports false
        // to the engine.
        this.activity.keepLoading = false;
        this.activity.finishRequested = true;
    }
}
