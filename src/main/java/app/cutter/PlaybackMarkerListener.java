/*
 * Stops CutterPlayer playback when its AudioTrack reaches the set marker, then tells the player's
 * markerCallback if one is set. Periodic notifications are ignored.
 */
package app.cutter;

import android.media.AudioTrack;

public class PlaybackMarkerListener implements AudioTrack.OnPlaybackPositionUpdateListener {
  public final CutterPlayer owner;

  public PlaybackMarkerListener(CutterPlayer player) {
    owner = player;
  }

  @Override
  public void onMarkerReached(AudioTrack audioTrack) {
    // Pausing first means the callback runs with playback already stopped.
    owner.pause();

    CutterPlayer.MarkerCallback markerCallback = owner.markerCallback;
    if (markerCallback != null) {
      markerCallback.onMarkerReached();
    }
  }

  @Override
  public void onPeriodicNotification(AudioTrack audioTrack) {
  }
}
