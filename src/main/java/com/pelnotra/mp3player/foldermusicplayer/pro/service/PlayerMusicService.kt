/*
 * Runs background music playback as a media browser service that owns one ExoPlayer, a
 * ConcatenatingMediaSource built from the current playlist's song URIs, a media session and a
 * player notification. Callers set playlist, then start or bind the service with the play extra;
 * playFromIntent rebuilds the concatenated source, prepares it, seeks to the chosen index and
 * reapplies the saved repeat and shuffle modes. The inner PlayerEventListener keeps currentIndex,
 * currentItem and the two LiveData fields in step with the player. Add, play-next, delete and
 * error handling edit the source and playlist.musicItems together, so window i keeps matching list
 * position i. Audio effects are attached per audio session and read their levels from the shared
 * preferences file named by the app_name string.
 */
package com.pelnotra.mp3player.foldermusicplayer.pro.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.media.audiofx.PresetReverb
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.IBinder
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat
import android.widget.Toast

import androidx.media.MediaBrowserServiceCompat

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

import app.listeners.PlayerActivity2
import app.media.AudioSessionListener
import app.media.NotificationListener
import app.media.PlayerDescriptionAdapter
import app.media.QueueDescriptionProvider
import app.data.repository.AppRepository
import app.model.MusicItemList
import app.model.MusicItemPosition
import app.util.AppUtils
import c.a.a.a.a.model.PlaybackState

import com.pelnotra.mp3player.foldermusicplayer.pro.R
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.ExitActivity

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import androidx.lifecycle.MutableLiveData

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class PlayerMusicService : MediaBrowserServiceCompat() {

    @JvmField val TAG: String = "PlayerMusicService"

    /**
     * Both lateinit fields are assigned in onCreate, and onDestroy uses them without a check, so
     * they rely on onCreate having run first.
     */
    private lateinit var mediaSession: MediaSessionCompat
    private lateinit var mediaSessionConnector: MediaSessionConnector
    private val sessionTag = "Player"
    private val channelId = "player_channel"
    private val notificationId = 1

    private var notificationManager: PlayerNotificationManager? = null

    /**
     * musicItems is kept parallel to concatMediaSource: entry i is the song for player window i.
     * playlist.id is read as the start index in playFromIntent.
     */
    @JvmField var playlist: MusicItemList? = null
    /**
     * Index into both musicItems and the player's windows. It stays null until playFromIntent or a
     * track change sets it, and seekTo dereferences it with !!.
     */
    @JvmField var currentIndex: Int? = null

    /**
     * Compared only by songUri in isCurrentlyPlaying; it is replaced on every track change
     * reported by the listener.
     */
    @JvmField var currentItem: MusicItem? = null
    /**
     * Passed to the player with handleAudioFocus = true below, so the player requests and gives up
     * audio focus itself.
     */
    private var audioAttributes = AudioAttributes.Builder()
        .setContentType(C.CONTENT_TYPE_MUSIC)
        .setUsage(C.USAGE_MEDIA)
        .build()

    // creating the instance of exoplayerslibrary
    val exoPlayer: SimpleExoPlayer by lazy {
        // Built on first access. onCreate hands it to the notification manager and the session
        // connector, so in practice it exists from creation until onDestroy releases it.
        var player = SimpleExoPlayer.Builder(this).build()
        player.setHandleAudioBecomingNoisy(true)
        player.setAudioAttributes(audioAttributes, true)
        player.addListener(PlayerEventListener())
        player
    }
    /**
     * Same instance as exoPlayer, not a second player.
     */
    val player: SimpleExoPlayer get() = exoPlayer

    /**
     * All three effects are created lazily in initEqualizer and are disabled, released and nulled
     * in onDestroy.
     */
    @JvmField var equalizer: Equalizer? = null
    @JvmField var bassBoost: BassBoost? = null
    @JvmField var presetReverb: PresetReverb? = null

    /**
     * Written only by PlayerEventListener. setValue requires the main thread, so these callbacks
     * must arrive there.
     */
    val playbackState: MutableLiveData<PlaybackState> = MutableLiveData()
    /**
     * Each event carries the index, the item and, for state changes, the current playback state.
     */
    val playerEvent: MutableLiveData<MusicItemPosition> = MutableLiveData()

    /**
     * Assigned only in playFromIntent. addMediaSource, addNextMediaSource, deleteSong,
     * prepareConcatSource and onPlayerError all need it to exist, so they must run after a play
     * intent has been handled.
     */
    private lateinit var concatMediaSource: ConcatenatingMediaSource

    companion object {
        /**
         * playFromIntent acts only when this extra is present and true.
         */
        var EXTRA_NEED_TO_PLAY = "needToPlay"
        /**
         * A null needToPlay leaves the extra out, which playFromIntent reads as false, so the
         * intent starts or binds without changing playback.
         */
        fun createIntent(context: Context, needToPlay: Boolean? = null): Intent {
            val intent = Intent(context, PlayerMusicService::class.java)
            needToPlay?.let { intent.putExtra(EXTRA_NEED_TO_PLAY, it) }
            return intent
        }
    }


    /**
     * Builds one progressive source from the song URI, the same way the loop in playFromIntent
     * does, so later additions behave like the initial queue.
     */
    fun createMediaSource(item: MusicItem): MediaSource {
        val userAgent = Util.getUserAgent(applicationContext, "com.pelnotra.mp3player.foldermusicplayer.pro")
        val factory = DefaultDataSourceFactory(this, userAgent)

        val videoSource = ProgressiveMediaSource.Factory(factory, DefaultExtractorsFactory())
            .createMediaSource(Uri.parse(item.songUri))

        return videoSource
    }

    fun prepareConcatSource(positionFlag: Long, resetState: Boolean) {
        // ✅ Prepare the concat source
        AppUtils.logMessage(
            TAG, "concat media source " +
                    "position is $currentIndex and size is ${concatMediaSource.size}"
        )

        // Only -1 asks ExoPlayer to reset to the default position. Any other value, including 0 or
        // a track index, keeps the current window and position, so positionFlag is a flag here and never a
        // position.
        val resetPosition = positionFlag == -1L
        exoPlayer.prepare(concatMediaSource, resetPosition, resetState)
    }

    /**
     * positionMs is an offset inside window currentIndex. For example, currentIndex 3 and
     * positionMs 0 start the fourth song from its beginning. A value of -1 skips the seek and only
     * resumes playback.
     */
    fun seekTo(positionMs: Long, f1: Float?) {
        if (positionMs != -1L) {
            // The !! on currentIndex and the list lookups in the log can throw; such errors are
            // logged and playback is still resumed below.
            try {
                AppUtils.logMessage(
                    TAG,
                    "seek fun position is $currentIndex and size is ${playlist?.musicItems?.size} and title is ${playlist?.musicItems?.get(
                        currentIndex!!
                    )?.title} and uri is ${(playlist?.musicItems?.get(currentIndex!!)?.songUri)}"
                )
                exoPlayer.seekTo(currentIndex!!, positionMs)
            } catch (e: Exception) {
                AppUtils.logMessage(TAG, "${e.message}")
            }
        }

        // Resume playback
        exoPlayer.playWhenReady = true
    }

    /**
     * True only while the state is PLAYING and the URIs match. Two null URIs also compare equal,
     * so a null item matches a null currentItem.
     */
    fun isCurrentlyPlaying(item: MusicItem?): Boolean {
        return playbackState.value === PlaybackState.PLAYING && currentItem?.songUri == item?.songUri
    }

    /**
     * Runs in a GlobalScope coroutine on Dispatchers.Default. A song whose URI is already queued
     * is not added again. A new song is appended to the end of both the source and musicItems, and
     * only the toasts switch to the main thread.
     */
    fun addMediaSource(musItem: MusicItem) {
        GlobalScope.launch {
            val index = findSongIndex(musItem)
            if (index == null) {
                val videoSource = createMediaSource(musItem)
                concatMediaSource.addMediaSource(videoSource)
                playlist?.musicItems?.add(musItem)

                //If a Toast is important, switch to the main thread:
                withContext(Dispatchers.Main) {
                    AppUtils.showToast(
                        this@PlayerMusicService,
                        getString(R.string.added_to_playlist_successfully),
                        Toast.LENGTH_LONG
                    )
                }
            } else {
                withContext(Dispatchers.Main) {
                    AppUtils.showToast(
                        this@PlayerMusicService,
                        getString(R.string.this_song_is_already_exist_in_running_playlist),
                        Toast.LENGTH_LONG
                    )
                }
            }
        }
    }

    /**
     * Inserts the song right after the current one in both lists; for example, with currentIndex 2
     * it goes to index 3 and later songs shift up by one. Nothing happens when musicItem or
     * currentIndex is null.
     */
    suspend fun addNextMediaSource(musicItem: MusicItem?) {
        musicItem?.let {
            val videoSource = createMediaSource(musicItem)
            val pos = currentIndex?.plus(1)
            pos?.let {
                concatMediaSource.let {
                    // Locks on the source object while inserting. Only this path takes the lock,
                    // and the musicItems insert that follows is outside it.
                    synchronized(it) {
                        it.addMediaSource(pos, videoSource)
                    }
                }
                playlist?.musicItems?.add(pos, musicItem)
                //If a Toast is important, switch to the main thread:
                withContext(Dispatchers.Main) {
                    AppUtils.showToast(
                        this@PlayerMusicService,
                        getString(R.string.successfully_added_in_play_next),
                        2
                    )
                }
            }
        }
    }

    /**
     * Removes the first entry whose URI matches, from the source and from musicItems at the same
     * index. It returns true only when both removals ran; it returns false when the song is not
     * found or a removal throws.
     */
    suspend fun deleteSong(musicItem: MusicItem?): Boolean {
        val index = findSongIndex(musicItem)
        index?.let {
            try {
                concatMediaSource.removeMediaSource(index)
                playlist?.musicItems?.removeAt(index)
                return true
            } catch (e: Exception) {
                AppUtils.logMessage(TAG, "${e.message}")
            }
        }
        return false
    }

    /**
     * Scans musicItems in order and returns the first position whose songUri equals the item's. It
     * returns null for a null item, a null or empty list, no match, or any exception during the
     * scan.
     */
    private suspend fun findSongIndex(item: MusicItem?): Int? {
        try {
            if (item != null && playlist != null &&
                playlist?.musicItems?.size!! > 0
            ) {
                for (position in 0..playlist?.musicItems!!.size - 1) {
                    val isFound = playlist?.musicItems?.get(position)?.songUri?.equals(item.songUri)!!
                    if (isFound) return position
                }
            }
        } catch (e: Exception) {
            AppUtils.logMessage(TAG, "${e.message}")
        }
        return null
    }

    @JvmField var audioSessionId: Int = 0

    // region Service Override Methods
    inner class PlayerMusicServiceBinder : Binder() {
        /**
         * Returns the outer instance, so a client bound in the same process calls the service
         * directly.
         */
        fun getService(): PlayerMusicService = this@PlayerMusicService
    }

    // Browsing is not supported, so no root is exposed to clients
    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): MediaBrowserServiceCompat.BrowserRoot? {
        return null
    }

    /**
     * Left empty; with no root returned from onGetRoot, browser clients get no parent id to ask
     * for.
     */
    override fun onLoadChildren(
        parentId: String,
        result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
    }

    /**
     * Does nothing unless the play extra is true and playlist is set. If the target song is
     * already playing, the player is left untouched, so binding again does not restart it.
     */
    private fun playFromIntent(intent: Intent?) {
        if (intent?.getBooleanExtra(EXTRA_NEED_TO_PLAY, false) == true && playlist != null) {
            // The playlist's id selects the starting track: id 4 with 10 items starts the fifth
            // song.
            currentIndex = playlist?.id
            currentIndex?.let {
                // Bounds check: id 10 with 10 items fails here and nothing is played. The !!
                // throws if musicItems is null.
                if (playlist?.musicItems?.size!! > it) {
                    AppUtils.logMessage(
                        TAG,
                        "position is $it and size is ${playlist?.musicItems?.size} and title is ${playlist?.musicItems?.get(it)?.title} and uri is ${(playlist?.musicItems?.get(it)?.songUri)}"
                    )

                    var item = playlist?.musicItems?.get(it)

                    if (isCurrentlyPlaying(item)) {
                    } else {
                        currentItem = playlist?.musicItems?.get(it)
                        var startPositionMs = 0L
                        val playList = playlist?.musicItems
                        val userAgent =
                            Util.getUserAgent(applicationContext, "com.pelnotra.mp3player.foldermusicplayer.pro")
                        // A fresh source replaces the previous queue, rebuilt in musicItems order
                        // so window indexes match list positions again.
                        concatMediaSource = ConcatenatingMediaSource()
                        playList?.forEach { item ->
                            val factory = DefaultDataSourceFactory(this, userAgent)

                            val videoSource = ProgressiveMediaSource.Factory(factory, DefaultExtractorsFactory())
                                .createMediaSource(Uri.parse(item.songUri))

                            concatMediaSource.addMediaSource(videoSource)
                        }
                        // startPositionMs is 0, not -1, so the position is not reset, while resetState =
                        // true resets the player state. seekTo then jumps to currentIndex at 0 ms
                        // and starts playback.
                        prepareConcatSource(startPositionMs, true)
                        seekTo(0L, 0.0F)
                        exoPlayer?.let { player ->
                            val audioSessionListener = AudioSessionListener(this)
                            player.addAudioListener(audioSessionListener)
                            // ExoPlayer 2.14 picks the session id when the player is built and reports
                            // only later changes, so the listener is handed the current id here.
                            audioSessionListener.onAudioSessionIdChanged(player.audioSessionId)
                        }
                        // Repeat and shuffle are read from preferences again every time the queue
                        // is rebuilt, so the new queue follows the saved settings.
                        applyRepeatMode()
                        restoreShuffleMode()
                    }
                }
            }
        }
    }

    /**
     * Only intents flagged "is_binding" get the local binder, and they may also start playback.
     * Other intents get MediaBrowserServiceCompat's binder, which media browser clients use.
     */
    override fun onBind(intent: Intent): IBinder? {
        if (intent.getBooleanExtra("is_binding", false)) {
            playFromIntent(intent)
            return PlayerMusicServiceBinder()
        }
        return super.onBind(intent)
    }

    /**
     * A start request plays the same way a binding does; the start mode returned is whatever the
     * superclass chooses.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        playFromIntent(intent)
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onRebind(intent: Intent?) {
        super.onRebind(intent)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        return super.onUnbind(intent)
    }

    // Handle the task being removed from the recent apps list
    override fun onTaskRemoved(rootIntent: Intent?) {
        // Stop playback and exit the service
        stopPlaybackAndExit()
        super.onTaskRemoved(rootIntent)
    }

    // Helper function to stop playback and exit the app
    fun stopPlaybackAndExit() {
        // Stop playback
        exoPlayer?.apply {
            // Only pauses the player; it is released later in onDestroy. The static playback flags
            // on PlayerActivity2 are cleared here too.
            this.playWhenReady = false
            // Reset any playback-related variables
            PlayerActivity2.isPlaying = false
            PlayerActivity2.currentSong = null
        }
        // Stop the service
        stopForeground(true)
        // stopForeground(true) also removes the notification before the service asks to stop.
        stopSelf()
        try {
            // Open the exit screen
            val intent = Intent(this@PlayerMusicService, ExitActivity::class.java)
            // NEW_TASK is required to start an activity from a service context, and CLEAR_TASK
            // clears the existing task. Any failure to launch is ignored.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or
                        Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            startActivity(intent)
        } catch (_: Exception) {
        }
    }

    /**
     * Start Sleeptimer at the pass Specific time
     */
    private var sleepTimer: CountDownTimer? = null
    /**
     * sleepTimerPos is the total length in minutes and intervalMinutes only sets the tick period,
     * since onTick does nothing. A sleepTimerPos of 0 gives a 0 ms timer that finishes at once and
     * pauses playback.
     */
    fun startSleepTimer(sleepTimerPos: Int, intervalMinutes: Int, cancelOnly: Boolean) {
        // cancelOnly true only cancels the running timer, if any. Otherwise a new
        // timer starts.
        if (cancelOnly) {
            sleepTimer?.cancel()
        } else {
            val second = 1000L
            val minute = second * 60
            // Worked example: sleepTimerPos 30 and intervalMinutes 1 give 1,800,000 ms in total, ticking
            // every 60,000 ms.
            val remainingTime: Long = minute * sleepTimerPos
            val interval: Long = minute * intervalMinutes
            // Calculate total time in milliseconds
            // Initialize and start the timer

            // A timer that is still running is replaced, not left to pause playback too.
            sleepTimer?.cancel()
            sleepTimer = object : CountDownTimer(remainingTime, interval) {
                override fun onTick(millisUntilFinished: Long) {
                }

                // Only pauses. The player, queue and service stay as they are, so playback can be
                // resumed.
                override fun onFinish() {
                    // Timer is complete, pause playback
                    exoPlayer.playWhenReady = false
                }
            }
            sleepTimer?.start()
        }
    }

    // Initialize notificationManager and mediaSession
    override fun onCreate() {
        super.onCreate()

        // The channel has to exist before PlayerNotificationManager posts on Android O and later.
        // Creating it again on a later onCreate keeps the settings of the existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val chan = NotificationChannel(
                channelId,
                "My$TAG", NotificationManager.IMPORTANCE_NONE
            )
            chan.lightColor = Color.BLUE
            chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(chan)
        }

        // Notification Manager Configuration
        notificationManager = PlayerNotificationManager(
            applicationContext,
            channelId, notificationId,
            PlayerDescriptionAdapter(this),
            NotificationListener(this)
        ).apply {

            setFastForwardIncrementMs(0) // Disable fast-forward
            setRewindIncrementMs(0)      // Disable rewind
            setUseNavigationActions(true)
            setUseStopAction(true)
            // This is where the lazy exoPlayer is first touched in normal startup.
            setPlayer(exoPlayer)
        }

        // Create a new MediaSession.
        mediaSession = MediaSessionCompat(applicationContext, sessionTag).apply {
            isActive = true
        }

        // Set the MediaSessionCompat token to the PlayerNotificationManager
        notificationManager?.apply {
            // Giving the notification the session token ties its media controls to this session.
            mediaSession.sessionToken.also { token ->
                setMediaSessionToken(token)
            }
        }

        // The connector maps session transport commands onto exoPlayer, and the queue navigator
        // supplies queue items. Session fast-forward and rewind use the increment_ms resource,
        // while the notification's own buttons were set to 0 above.
        mediaSessionConnector = MediaSessionConnector(mediaSession).apply {
            setQueueNavigator(QueueDescriptionProvider(this, mediaSession, this@PlayerMusicService))
            setFastForwardIncrementMs(resources.getInteger(R.integer.increment_ms)) // in milliseconds
            setRewindIncrementMs(resources.getInteger(R.integer.increment_ms))      // in milliseconds
            setPlayer(exoPlayer)
        }
    }

    /**
     * Order matters: the timer is cancelled, the session is released, and the connector and
     * notification are detached before the player is released. The effects are torn down last.
     */
    override fun onDestroy() {
        AppUtils.logMessage(TAG, "onDestroy is called")
        sleepTimer?.cancel()

        // Release the MediaSession
        mediaSession.let {
            it.release()
        }

        // Unregister the MediaSessionConnector & notificationManager
        mediaSessionConnector.setPlayer(null)
        notificationManager?.setPlayer(null)

        // Release the Player
        exoPlayer.release()

        // Properly release the equalizer
        equalizer?.apply {
            enabled = false  // Disable the equalizer first
            release()        // Then release the equalizer
        }
        equalizer = null    // Set the variable to null

        // Properly release the bassBoost
        bassBoost?.apply {
            enabled = false    // Disable the boost first
            release()          // Then release the boost
        }
        bassBoost = null       // Set the variable to null

        // Properly release the presetReverb
        presetReverb?.apply {
            enabled = false    // Disable the reverb first
            release()          // Then release the reverb
        }
        presetReverb = null    // Set the variable to null

        super.onDestroy()
    }
    // #endregion Service Override Methods

    // #region PlayerEventListener
    inner class PlayerEventListener : Player.EventListener {

        /**
         * Runs for every discontinuity, including automatic moves to the next track, and pushes
         * the new index and item to playerEvent.
         */
        override fun onPositionDiscontinuity(reason: Int) {

            // Seeks that stay on currentIndex, and the removal that re-preparing the source reports,
            // are skipped because callers set currentIndex themselves. Other track
            // changes take the window index, which matches musicItems only while both lists stay
            // aligned.
            if (reason != Player.DISCONTINUITY_REASON_REMOVE &&
                (reason != Player.DISCONTINUITY_REASON_SEEK || exoPlayer.currentWindowIndex != currentIndex)) {
                val position = exoPlayer.currentWindowIndex
                val size = playlist?.musicItems?.size
                // Guards against a window index past musicItems; with 5 items, window 5 is ignored
                // and currentIndex keeps its old value.
                if (size != null && size > position) {
                    currentIndex = position
                    currentItem = playlist?.musicItems?.get(position)
                    AppUtils.logMessage(
                        TAG, "PlayerMusicService Track is changed position is $currentIndex and title is ${currentItem?.title}"
                    )
                    playerEvent?.setValue(
                        MusicItemPosition(
                            currentIndex,
                            currentItem,
                            null
                        )
                    )
                }
            }
        }

        /**
         * Fires on changes to either playWhenReady or the state. So the READY branch runs again on
         * every resume or on buffering ending while playing, and each time it updates lastPlayTime
         * and the recent-play record.
         */
        override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
            when (state) {
                Player.STATE_READY -> {
                    if (exoPlayer.playWhenReady) {
                        if (playlist != null) {
                            playbackState?.setValue(PlaybackState.PLAYING)
                            currentItem?.let { song ->
                                song.lastPlayTime = Date().time
                                // A new repository is built on each call; nothing here keeps it.
                                val repo = AppRepository(application)
                                repo.updateRecentPlay(song)
                            }
                        }
                    } else {
                        playbackState?.setValue(PlaybackState.PAUSED)
                    }
                }
                Player.STATE_ENDED -> {
                    playbackState?.setValue(PlaybackState.ENDED)
                }
                else -> {
                    playbackState?.setValue(PlaybackState.OTHER)
                }
            }

            // Posted for every state, including OTHER and ERROR-adjacent transitions, with the
            // state just set above.
            playerEvent.let {
                it.setValue(
                    MusicItemPosition(
                        currentIndex,
                        currentItem,
                        playbackState?.value
                    )
                )
            }

            if (state == Player.STATE_READY) {
                exoPlayer.playWhenReady
            }
        }

        /**
         * Drops the failing song from both the source and musicItems and then prepares the source
         * again. The local currentIndex shadows the field, so the field is not changed here.
         */
        override fun onPlayerError(error: ExoPlaybackException) {
            // Handle the error
            playbackState.setValue(PlaybackState.ERROR)
            var currentIndex: Int = exoPlayer.currentWindowIndex
            concatMediaSource.removeMediaSource(currentIndex)
            playlist?.musicItems?.removeAt(currentIndex)
            // Worked numbers: with 5 items and an error at 2, the size becomes 4 and 4 > 2 gives
            // 3. An error at 4 gives size 4, so the second branch gives 3. A single item failing
            // at 0 gives size 0 and stays 0.
            currentIndex = if (concatMediaSource.size > currentIndex) {
                // Skip to the next song
                currentIndex.plus(1)
            } else if (currentIndex != 0 && currentIndex >= concatMediaSource.size) {
                // Step back to the previous song
                currentIndex.minus(1)
            } else {
                currentIndex
            }

            // The computed value is never -1, so under prepareConcatSource's rule the player keeps
            // its window and position, and resetState false keeps its state.
            prepareConcatSource(currentIndex.toLong(), false)

            // Handle ExoPlayer specific errors
            when (error.type) {
                ExoPlaybackException.TYPE_SOURCE -> {
                    val sourceException = error.sourceException
                    AppUtils.logMessage(TAG, "TYPE_SOURCE: ${sourceException.message}")
                }
                ExoPlaybackException.TYPE_RENDERER -> {
                    val rendererException = error.rendererException
                    AppUtils.logMessage(TAG, "TYPE_RENDERER: ${rendererException.message}")
                }
                ExoPlaybackException.TYPE_UNEXPECTED -> {
                    val unexpectedException = error.unexpectedException
                    AppUtils.logMessage(TAG, "TYPE_UNEXPECTED: ${unexpectedException.message}")
                }
            }
        }
    }
    // #endregion PlayerEventListener

    // #region audio effects data
    fun applyRepeatMode() {
        val sharedPreferencesName = getString(R.string.app_name)
        val sharedPref = getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
        val repeatMode = sharedPref.getInt("repeat_modes", 5)
        when (repeatMode) {
            0 -> {
                exoPlayer?.repeatMode = Player.REPEAT_MODE_OFF
            }

            1 -> {
                exoPlayer?.repeatMode = Player.REPEAT_MODE_ONE
            }

            2, 5 -> {
                exoPlayer?.repeatMode = Player.REPEAT_MODE_ALL
            }
        }
    }

    fun restoreShuffleMode() {
        val sharedPreferencesName = getString(R.string.app_name)
        val sharedPref = getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
        // A missing key reads as false, so shuffle is turned off.
        val shuffleMode = sharedPref.getBoolean("is_shuffle_mode_enabe", false)
        if (shuffleMode) {
            exoPlayer?.shuffleModeEnabled = true
        } else if (!shuffleMode) {
            exoPlayer?.shuffleModeEnabled = false
        }
    }

    /**
     * To set Equalizer
     */
    fun initEqualizer(sessionId: Int): Equalizer? {
        AppUtils.logMessage(TAG, "set Equalizer")
        // Initialize the equalizer with a particular audio session
        try {
            if (equalizer == null) {
                equalizer = Equalizer(0, sessionId).apply {
                    enabled = true  // Enable the equalizer
                }
                // Saved band levels are applied only when the equalizer is first created, not on
                // later calls.
                loadEqualizerSettings()
            }
            equalizer?.let {
                val sharedPreferencesName = getString(R.string.app_name)
                val sharedPref = getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
                var bands = sharedPref.getString("equalizer_presets", null)
                // When no presets have been saved yet, the equalizer's current presets are saved
                // through AppUtils.
                if (!AppUtils.isValidString(bands)) {
                    AppUtils.saveEqualizerPresets(this, it)
                }
            }

            if (bassBoost == null) {
                bassBoost = BassBoost(0, sessionId)
            }
            bassBoost?.let {
                val sharedPreferencesName = getString(R.string.app_name)
                val sharedPref = getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
                // The stored progress is passed straight to setStrength, and the effect is enabled
                // only for values above 0.
                val bassProgress = sharedPref.getInt("bass_progress", 0).toShort()
                it.setStrength(bassProgress)
                it.enabled = bassProgress > 0
            }

            if (presetReverb == null) {
                presetReverb = PresetReverb(0, sessionId)
            }
            val sharedPreferencesName = getString(R.string.app_name)
            val sharedPref = getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
            // Stored 0 or a missing key selects PRESET_NONE and disables the reverb in
            // setReverbPreset.
            val preset_reverb = sharedPref.getInt("preset_reverb__three_d", 0).toShort()
            setReverbPreset(preset_reverb)
        } catch (e: RuntimeException) {
            AppUtils.logMessage(TAG, "error in set Equalizer ${e.message}")
            e.printStackTrace()
        }
        return equalizer
    }

    /**
     * Must run after equalizer is created. With a saved preset name, its JSON band list is
     * applied; otherwise the equalizer's first built-in preset is used, if it has any.
     */
    private fun loadEqualizerSettings() {
        val sharedPreferencesName = getString(R.string.app_name)
        val sharedPref = getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
        val savedPresetName = sharedPref.getString("equalizer_preset_name", null)

        if (AppUtils.isValidString(savedPresetName)) {
            val equalizerPresets: JSONObject? =
                AppUtils.getEqualizerPreset(this, savedPresetName)

            if (AppUtils.isNotNull(equalizerPresets)) {
                if (equalizerPresets!!.has(savedPresetName)) {
                    try {
                        val savedBands: JSONArray = equalizerPresets.getJSONArray(savedPresetName)
                        AppUtils.logMessage(
                            TAG,
                            "get Equalizer saved bands size is =>" + savedBands.length()
                        )
                        AppUtils.logMessage(
                            TAG,
                            "get Equalizer saved bands =>\n " + savedBands.toString()
                        )
                        // Saved values are offsets from the lowest band level. If bandLevelRange
                        // is -1500..1500, a saved 1500 becomes 0 mB. An array longer than the band
                        // count makes setBandLevel throw a RuntimeException, which is not a
                        // JSONException and so reaches the catch in initEqualizer.
                        for (i in 0..savedBands.length() - 1) {
                            val level = savedBands.getInt(i)
                            val nominalLevel =
                                (level + equalizer?.bandLevelRange!![0]).toShort()
                            equalizer?.setBandLevel(i.toShort(), nominalLevel)
                        }
                    } catch (e: JSONException) {
                        AppUtils.logMessage(
                            TAG,
                            "get Equalizer bands error is ${e.message}}"
                        )
                        e.printStackTrace()
                    }
                }
            }

        } else {
            // No saved preference, set the first preset as the default preset
            val numberOfPresets = equalizer?.numberOfPresets
            numberOfPresets?.let {
                AppUtils.logMessage(TAG, "get Equalizer bands support size is =>" + numberOfPresets)
                if (it > 0) {
                    equalizer?.usePreset(0)
                }
            }
        }
    }

    /**
     * Values 0 to 6 choose a preset. Any other value leaves the current preset, but the enabled
     * flag still follows progress > 0: for example, 9 keeps the old preset and enables the reverb.
     */
    fun setReverbPreset(progress: Short) {
        when (progress.toInt()) {
            0 -> presetReverb?.preset = PresetReverb.PRESET_NONE
            1 -> presetReverb?.preset = PresetReverb.PRESET_LARGEHALL
            2 -> presetReverb?.preset = PresetReverb.PRESET_LARGEROOM
            3 -> presetReverb?.preset = PresetReverb.PRESET_MEDIUMHALL
            4 -> presetReverb?.preset = PresetReverb.PRESET_MEDIUMROOM
            5 -> presetReverb?.preset = PresetReverb.PRESET_PLATE
            6 -> presetReverb?.preset = PresetReverb.PRESET_SMALLROOM
        }
        presetReverb?.enabled = progress > 0
        AppUtils.logMessage(TAG, "enable reverb is ${presetReverb?.preset}")
    }

    // #endregion audio effects data
}
// #endregion PlayerMusicService
