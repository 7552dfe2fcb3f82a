/*
 * Video screen that inflates a layout holding a player view and sets that view's controller show
 * timeout to zero on creation. When bindPlayerUi is called, it attaches the music service's player
 * to the view.
 */
package com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.videos;

import android.os.Bundle;

import app.player.binding.VideoPlayerBaseBinding;
import app.listeners.PlayerActivity2;
import com.google.android.exoplayer2.ExoPlayer;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;
import com.pelnotra.mp3player.foldermusicplayer.pro.service.PlayerMusicService;

import androidx.databinding.DataBindingUtil;

public final class ExoPlayerViewActivity extends PlayerActivity2 {

    public VideoPlayerBaseBinding binding;

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_exo_player_view);
        if (binding!=null) {
            ZoomableExoplayerView playerView=binding.playerView;
            if (playerView!=null) {
                playerView.setControllerShowTimeoutMs(0);
            }
        }
    }

    @Override
    public void bindPlayerUi(ExoPlayer exoPlayer, PlayerMusicService musicService) {
        // Skips binding when onCreate has not yet set the binding or the layout lacks the view;
        // the exoPlayer argument is not used, as the player comes from the service.
        if (binding!=null && binding.playerView!=null) {
          binding.playerView.setPlayer(musicService.getPlayer());
        }
    }
}
