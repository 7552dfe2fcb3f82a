package com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.videos

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import app.listener.PlaybackListener
import app.listeners.PlayerActivity2
import app.model.PlaybackAction
import app.player.binding.PlayerViewBinding
import com.google.android.exoplayer2.ExoPlayer
import com.pelnotra.mp3player.foldermusicplayer.pro.R
import com.pelnotra.mp3player.foldermusicplayer.pro.service.PlayerMusicService

/**
 * Shows the service's player (the video item it plays) on a PlayerView. The ratio button cycles the
 * resize mode kept in resize_modes, the settings button opens the "play in background" popup
 * (is_video_play_in_bg) and the back button closes the screen. Leaving the screen pauses the
 * video unless it may play in the background.
 */
class VideoPlayerActivity : PlayerActivity2(), PlaybackListener {
    @JvmField var binding: PlayerViewBinding? = null
    @JvmField var settingsPopup: PopupWindow? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_player)
        binding?.playerView?.resizeMode =
            getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE).getInt("resize_modes", 0)
        findViewById<View>(R.id.exo_ratio)?.setOnClickListener(VideoPlayerClickListener(0, this))
        findViewById<View>(R.id.exo_settings)?.setOnClickListener(VideoPlayerClickListener(1, this))
        findViewById<View>(R.id.exo_back)?.setOnClickListener(VideoPlayerClickListener(2, this))
    }

    override fun bindPlayerUi(player: ExoPlayer, service: PlayerMusicService?) {
        binding?.playerView?.player = player
    }

    override fun onPlaybackAction(playbackAction: PlaybackAction?) {
        settingsPopup?.dismiss()
    }

    override fun onStop() {
        if (!getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE).getBoolean("is_video_play_in_bg", false)) {
            binding?.playerView?.player?.playWhenReady = false
        }
        binding?.playerView?.player = null
        super.onStop()
    }
}
