package app.cutter

import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import app.cutter.engine.CutterEngine
import kotlin.concurrent.thread

/**
 * Plays the engine's PCM through a streaming AudioTrack from the position given to seekTo. The
 * notification marker sits on the last sample, so at the end of the file PlaybackMarkerListener
 * pauses the player and tells markerCallback.
 */
class CutterPlayer(private val engine: CutterEngine, @JvmField var markerCallback: MarkerCallback?) {
    interface MarkerCallback {
        fun onMarkerReached()
    }

    private val channelConfig = if (engine.channels == 1) AudioFormat.CHANNEL_OUT_MONO else AudioFormat.CHANNEL_OUT_STEREO
    private val track = AudioTrack(
        AudioManager.STREAM_MUSIC, engine.sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT,
        maxOf(AudioTrack.getMinBufferSize(engine.sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT), engine.sampleRate / 2 * engine.channels * 2),
        AudioTrack.MODE_STREAM
    )

    /** Sample (per channel) the current playback started from. */
    private var startSample = 0
    @Volatile
    private var keepPlaying = false
    private var feeder: Thread? = null

    init {
        track.setPlaybackPositionUpdateListener(PlaybackMarkerListener(this))
    }

    fun start() {
        if (keepPlaying) return
        keepPlaying = true
        track.notificationMarkerPosition = engine.numSamples - 1 - startSample
        track.play()
        val data = engine.pcm.duplicate()
        data.position(startSample * engine.channels * 2)
        feeder = thread {
            while (keepPlaying && data.hasRemaining()) {
                if (track.write(data, minOf(data.remaining(), 8192), AudioTrack.WRITE_BLOCKING) <= 0) break
            }
        }
    }

    /** Stops playback; the next start plays from the last seekTo position. */
    fun pause() {
        if (!keepPlaying) return
        keepPlaying = false
        track.pause()
        // stop() releases a blocked write.
        track.stop()
        feeder?.join()
        track.flush()
    }

    fun seekTo(msec: Int) {
        val playing = keepPlaying
        pause()
        startSample = (msec.toLong() * engine.sampleRate / 1000).toInt().coerceIn(0, engine.numSamples)
        if (playing) start()
    }

    fun getCurrentPosition(): Int =
        ((startSample + (if (keepPlaying) track.playbackHeadPosition else 0)) * 1000L / engine.sampleRate).toInt()

    fun release() {
        pause()
        track.release()
    }
}
