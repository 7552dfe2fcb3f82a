/*
 * Lists the library's songs and opens the tapped one in the cutter editor. SongsViewModel loads
 * the songs, and its LiveData pushes each list into the adapter. The activity passes itself as the
 * click listener, so taps come back to onMusicListClick. The mode is read from the intent once in
 * onCreate. It picks the title and is handed on unchanged to AppUtils.startMp3Cutter, which opens
 * the editor.
 */
package com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.mp3_cutter

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.listener.MusicListClickListener
import app.listeners.PlayerActivity2
import app.player.binding.BaseScreenBinding
import app.ui.songs.SongListAdapter
import app.ui.songs.SongsViewModel
import app.util.AppUtils
import com.google.android.exoplayer2.ExoPlayer
import com.pelnotra.mp3player.foldermusicplayer.pro.R
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem
import com.pelnotra.mp3player.foldermusicplayer.pro.service.PlayerMusicService

/**
 * The songs of the library to pick from; a tap opens the song in Mp3CutterActivity with the mode
 * this screen was started with ("arg_mp3_cutter_ringtone": 1 mp3 cutter, 2 ringtone maker).
 */
class Mp3CutterSongsActivity : PlayerActivity2(), MusicListClickListener {
    /**
     * Stays 1 until onCreate reads the extra; the click handler passes it on, so it must be set
     * before any row can be tapped.
     */
    private var mode = 1
    private val adapter = SongListAdapter()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // A missing extra gives 1. Any value other than 2 shows the cutter title, but the raw
        // value still reaches the editor.
        mode = intent.getIntExtra("arg_mp3_cutter_ringtone", 1)
        setTitle(if (mode == 2) R.string.ringtone_maker else R.string.mp3_cutter)
        // The content view must exist before the binding's views below are used.
        val binding = DataBindingUtil.setContentView<BaseScreenBinding>(this, R.layout.activity_mp3_cutter_songs)
        enableHomeButton()
        applyBackground(binding.backgroundImageLayout.imageView, null, false, null)
        val recyclerView = binding.commonRecycleView.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        val viewModel = ViewModelProvider(this).get(SongsViewModel::class.java)
        // The observer is tied to this activity's lifecycle, and each emitted list replaces what
        // the adapter shows.
        viewModel.songsLiveData.observe(this, Observer { songs ->
            adapter.updateSongs(this, songs, this, false, 1)
        })
        // Observation is set up before the load is asked for, so the result reaches the adapter
        // through the observer.
        viewModel.loadSongs(this)
    }

    override fun onMusicListClick(view: View, position: Int, songs: ArrayList<MusicItem>) {
        // The position indexes the list the adapter passed with the click. false opens the file
        // instead of recording, as the recorder intent in CutterTest passes true with no path.
        AppUtils.startMp3Cutter(this, songs[position].songRealPath, mode, false)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Goes back first; the result is still whatever the superclass returns.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * No player controls are shown here, so there is nothing to attach.
     */
    override fun bindPlayerUi(player: ExoPlayer, service: PlayerMusicService?) {
        // Nothing to bind on this screen
    }
}
