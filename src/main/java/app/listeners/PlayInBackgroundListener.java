/*
 * Persists the play-in-background switch and tells the player. Each change writes the checked
 * state under is_video_play_in_bg in the private preferences file named by the app_name string. It
 * then sends PLAY_IN_BACKGROUND to the PlaybackListener. The controller is told even when there is
 * no context, in which case nothing is stored.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.listener.PlaybackListener;
import app.model.PlaybackAction;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

import kotlin.jvm.internal.Intrinsics;

public final class PlayInBackgroundListener implements CompoundButton.OnCheckedChangeListener {
    public final PlayerActivity2 context;
    public final PlaybackListener controller;

    public PlayInBackgroundListener(PlayerActivity2 context, PlaybackListener controller) {
        this.context = context;
        this.controller = controller;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Context context = this.context;
        if (context != null) {
            // Mode 0 is MODE_PRIVATE, and ShuffleToggleListener opens the same file.
            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
            Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context?.getSharedPrefer\u2026xt.MODE_PRIVATE\n        )");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkExpressionValueIsNotNull(editor, "getSharedPreference(context).edit()");
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a read right after this already sees the new value.
            editor.putBoolean("is_video_play_in_bg", isChecked).apply();
        }
        this.controller.onPlaybackAction(PlaybackAction.PLAY_IN_BACKGROUND);
    }
}
