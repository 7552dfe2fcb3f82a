/*
 * Receives load progress fractions from CutterEngine and moves the activity's progress dialog. It
 * answers with the activity's keepLoading flag, which CutterCancelListener clears on cancel.
 */
package app.cutter;

import android.app.ProgressDialog;

import app.cutter.engine.CutterEngine;

import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.mp3_cutter.Mp3CutterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CutterProgressListener implements CutterEngine.ProgressListener {
    public final Mp3CutterActivity activity;

    public CutterProgressListener(Mp3CutterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onProgress(double fraction) {
        long now = this.activity.getCurrentTime();
        // Throttles dialog updates: with lastProgressTime at 1000, a call at 1080 skips the
        // dialog, while a call at 1101 updates it and stores 1101.
        if (now - this.activity.lastProgressTime > 100L) {
            ProgressDialog dialog = this.activity.progressDialog;

            if (dialog != null) {
                // With a max of 100 and a fraction of 0.257, the bar goes to 25, because the cast
                // truncates.
                dialog.setProgress((int) (dialog.getMax() * fraction));
                this.activity.lastProgressTime = now;
            } else {
                // The dialog must exist once 100 ms have passed since the last update, otherwise
                // this throws NullPointerException.
                Intrinsics.throwNpe();
                throw null;
            }
        }
        // Returned on every call, throttled or not.
        return this.activity.keepLoading;
    }
}
