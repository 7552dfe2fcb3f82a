/*
 * Runs a player screen that lists the service playlist, shows the current song over a rotating
 * cover image, and attaches ExoPlayer controls. bindPlayerUi receives the player and service: it
 * builds the song adapter from the playlist, flips the layout, and adds a player listener that
 * saves shuffle and repeat changes to the preferences file named after the app. onCreate observes
 * two ShareViewModel states. The playlist state rebinds the current song, redraws the rows and
 * scrolls to its position, and the deleted-item state rebuilds the whole list. Menu picks, list
 * clicks and dialog answers act on playerService and the adapter, and playback callbacks start or
 * stop the cover rotation.
 */
package com.pelnotra.mp3player.foldermusicplayer.pro.ui.player

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.listener.ActionMenuListener
import app.listener.DialogCallback
import app.listener.MusicActionListener
import app.listener.MusicItemListener
import app.listener.MusicListClickListener
import app.listeners.PlayerActivity2
import app.model.MusicActionMenu
import app.model.MusicItemPosition
import app.permission.ui.PermissionManager
import app.permission.ui.PermissionListener
import app.player.binding.BasePlayerBinding
import app.player.effects.ChangeMenuIconAction
import app.player.effects.ShowPopupMenuAction
import app.songlist.SongListAdapter
import app.ui.songs.SongFilter
import app.ui.songs.SongListAdapter as SongsAdapter
import app.util.AppUtils
import app.viewmodel.ShareViewModel
import app.data.repository.AppRepository
import app.media.AudioSessionListener
import c.a.a.a.a.model.MainMenuAction as DialogOption
import c.a.a.a.a.model.SongMenuItem as MenuAction
import app.enums.MusicAction
import app.enums.ScrollAction
import com.google.android.exoplayer2.ExoPlayer

import com.google.android.exoplayer2.Player
import com.pelnotra.mp3player.foldermusicplayer.pro.R
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem
import com.pelnotra.mp3player.foldermusicplayer.pro.service.PlayerMusicService
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.equalizer.EqualizerActivity

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The activity passes itself as the listener to the song adapter, the search view, permission
 * requests and confirm dialogs, so those callbacks arrive in the overrides below.
 */
class PlayerActivity : PlayerActivity2(), MusicListClickListener, View.OnFocusChangeListener,
    SearchView.OnQueryTextListener,
    MusicActionListener, Player.EventListener, MusicItemListener, ActionMenuListener, PermissionListener,
    DialogCallback {
    /**
     * Points at the side layout's list once onCreate has run. Until then it is null, and every
     * recyclerView call below does nothing.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Loaded on each bindPlayerUi call and reused by onPlaybackStarted to start the cover spin
     * again.
     */
    private var rotateAnimation: Animation? = null
    private var binding: BasePlayerBinding? = null
    /**
     * True means the playlist layout is visible and the album layout is gone. Only
     * toggleLayoutMode changes it, and it starts false, so the first bind shows the playlist.
     */
    @JvmField var isLayoutToggled = false
    /**
     * Replaced on each setupSongList call. Search filtering and row refreshes always act on the
     * newest instance.
     */
    private var adapter: SongsAdapter? = null
    private lateinit var shareViewModel: ShareViewModel
    /**
     * Holds the latest playlist state from the view model. The settings popup takes its position
     * and song from here.
     */
    private var currentInfo: MusicItemPosition? = null
    private var queryLength = 0
    private var searchView: SearchView? = null
    private var searchMenuItem: MenuItem? = null
    /**
     * songs is null when the service or its playlist is missing. setupSongList then leaves the
     * list as it is, while the layout flip, the animation and the controls still run.
     */
    override fun bindPlayerUi(exoPlayer: ExoPlayer, playerService: PlayerMusicService?) {
        val songs = playerService?.playlist?.musicItems

        // Set up song list
        setupSongList(songs)
        // Flips whatever mode is current, so each bind alternates between the two layouts and does
        // not force one.
        toggleLayoutMode()

        // Start or stop the rotating image
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate)
        // Rotation follows the shared isPlaying flag at bind time. onPlaybackStarted,
        // onPlaybackStopped and onPlaybackPaused start or stop it afterwards.
        if (PlayerActivity2.isPlaying) {
            binding?.coverImage?.startAnimation(rotateAnimation)
        } else {
            stopAlbumRotation()
        }
        binding?.playerControls?.setPlayer(exoPlayer)
        // The controls' shuffle and repeat buttons report here. The new value is pushed back onto
        // exoPlayer and saved so it can be restored later.
        binding?.playerControls?.player?.addListener(object : Player.EventListener {
            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
                exoPlayer.shuffleModeEnabled = shuffleModeEnabled
                val sharedPreferences =
                    getSharedPreferences(
                        getString(R.string.app_name),
                        MODE_PRIVATE
                    )
                val editor = sharedPreferences.edit()
                // The key is spelled "is_shuffle_mode_enabe". Any code reading it must use exactly
                // this spelling.
                editor.putBoolean("is_shuffle_mode_enabe", shuffleModeEnabled).apply()
            }

            override fun onRepeatModeChanged(repeatMode: Int) {
                // ExoPlayer's off, one and all modes are the values 0, 1 and 2, and each is saved
                // as that same number. Any other value besides 5 changes nothing and saves
                // nothing.
                when (repeatMode) {
                    Player.REPEAT_MODE_OFF -> {
                        exoPlayer.repeatMode = Player.REPEAT_MODE_OFF
                        val sharedPreferences =
                            getSharedPreferences(
                                getString(R.string.app_name),
                                MODE_PRIVATE
                            )
                        sharedPreferences.edit().putInt("repeat_modes", 0).apply()
                    }

                    Player.REPEAT_MODE_ONE -> {
                        exoPlayer.repeatMode = Player.REPEAT_MODE_ONE

                        val sharedPreferences =
                            getSharedPreferences(
                                getString(R.string.app_name),
                                MODE_PRIVATE
                            )
                        sharedPreferences.edit().putInt("repeat_modes", 1).apply()
                    }

                    Player.REPEAT_MODE_ALL -> {
                        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL

                        val sharedPreferences =
                            getSharedPreferences(
                                getString(R.string.app_name),
                                MODE_PRIVATE
                            )
                        sharedPreferences.edit().putInt("repeat_modes", 2).apply()
                    }

                    // Mode 5 is treated as repeat all
                    5 -> {
                        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL

                        val sharedPreferences =
                            getSharedPreferences(
                                getString(R.string.app_name),
                                MODE_PRIVATE
                            )
                        sharedPreferences.edit().putInt("repeat_modes", 2).apply()
                    }

                }
            }
        })
    }

    /**
     * Clearing the animation stops the spin at once, because the cover keeps no running animation.
     */
    private fun stopAlbumRotation() {
        binding?.coverImage?.clearAnimation()
    }

    /**
     * Only UPDATE_SONG builds a new adapter and layout manager. The other handled actions just
     * rebind the existing rows so icons and highlights update, and unlisted actions are ignored.
     */
    fun onMusicAction(action: MusicAction) {


        when (action) {
            MusicAction.ADD_SONG -> {
                val songs = playerService?.playlist?.musicItems
                notifyItemsChanged(songs)
            }

            MusicAction.UPDATE_SONG -> {


                val songs = playerService?.playlist?.musicItems
                setupSongList(songs)
            }

            MusicAction.REPEAT_MODE_ON -> {
                val songs = playerService?.playlist?.musicItems
                notifyItemsChanged(songs)
            }

            MusicAction.REPEAT_MODE_OFF -> {
                val songs = playerService?.playlist?.musicItems
                notifyItemsChanged(songs)

            }

            MusicAction.SHUFFLE_MODE_ON -> {
                val songs = playerService?.playlist?.musicItems
                notifyItemsChanged(songs)

            }

            MusicAction.SHUFFLE_MODE_OFF -> {
                val songs = playerService?.playlist?.musicItems
                notifyItemsChanged(songs)

            }

            MusicAction.FAVORITE -> {
                val songs = playerService?.playlist?.musicItems
                notifyItemsChanged(songs)
            }

            else -> {
            }
        }
    }

    /**
     * The range comes from the service list size and not from the adapter count. With 12 songs,
     * rows 0 to 11 are rebound. The animator is removed so rows refresh in place without change
     * animations.
     */
    private fun notifyItemsChanged(songs: ArrayList<MusicItem>?) {
        if (songs != null) {
            recyclerView?.itemAnimator = null
            adapter?.notifyItemRangeChanged(0, songs.size)
        }
    }

    /**
     * Reads "is_list_as_grid" each time. True gives a two-column vertical staggered grid, false
     * gives a vertical list. Without a song list, the old adapter and layout stay.
     */
    private fun setupSongList(songs: ArrayList<MusicItem>?) {
        if (songs != null) {
            val sharedPreferences =
                getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE)
            val isListAsGrid = sharedPreferences.getBoolean("is_list_as_grid", false)
            // A fresh adapter is built every time, so the previous one and its rows are dropped
            // once it is swapped into the view.
            adapter = SongsAdapter()
            recyclerView?.itemAnimator = null
            AppUtils.optimizeRecyclerView(recyclerView)
            recyclerView?.layoutManager =
                if (isListAsGrid) StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                else LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            recyclerView?.adapter = adapter
            adapter?.updateSongs(
                this, songs, this,
                isListAsGrid, 3
            )
            // Runs after updateSongs, so itemCount already counts the new songs. The range starts
            // at DEFAULT_VALUE, which is 0.
            adapter?.notifyItemRangeChanged(DEFAULT_VALUE, adapter?.itemCount!!)
        }
    }

    /**
     * The binding must be set before recyclerView is read from it, and both must exist before any
     * observer fires.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Player"

        // Inflate the layout with data binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_player)
        recyclerView = binding?.sideLayout?.recyclerView

        // Enable ActionBar back button
        enableHomeButton()
        // Scoped to this activity, so the same ShareViewModel outlives configuration changes and
        // is shared by both observers.
        shareViewModel = ViewModelProvider(this).get(ShareViewModel::class.java)


        // The value from getThemeAccent is used as a color resource id for the info panel
        // background.
        binding?.infoLayout?.setBackgroundColor(resources.getColor(getThemeAccent()))


        // Each emission carries the current song, its position and a scroll action. The background
        // is applied even for a null state, with a null image uri.
        shareViewModel.playListState?.observe(this) { info ->

            currentInfo = info
            applyBackground(
                binding?.backgroundLayout?.imageView,
                null, true,
                info?.musicItem?.albumImgUri
            )




            info?.let { musicInfo ->

                val position = musicInfo.position
                val recyclerView = this.recyclerView
                // Typed as Any so both adapter types can be checked below. Only SongsAdapter is
                // ever assigned in this class.
                var listAdapter: Any? = adapter
                val binding = this.binding




                // The type check also acts as a null check on the binding before the song is
                // handed to the layout.
                musicInfo.musicItem?.let {
                    if (binding is BasePlayerBinding)
                        binding.setMusicItem(it)
                }

                recyclerView?.itemAnimator = null
                if (listAdapter is SongsAdapter) {
                    listAdapter.notifyItemRangeChanged(0, listAdapter.itemCount)
                } else if (listAdapter is SongListAdapter) {
                    listAdapter.notifyItemRangeChanged(0, listAdapter.itemCount)
                }
                // Position 4 with REFRESH redraws the rows without scrolling. With NONE it stops
                // handling this emission. With any other action, or no action at all, it scrolls
                // to row 4. A null position never scrolls.
                position?.let { pos ->
                    musicInfo.action?.let { action: Any ->
                        when (action) {
                            ScrollAction.REFRESH -> {
                            }

                            // Leaves only this emission's handling. The song binding and row
                            // redraw above have already happened.
                            ScrollAction.NONE -> return@observe
                            else -> {
                                recyclerView?.scrollToPosition(pos)
                            }
                        }
                    } ?: run {
                        recyclerView?.scrollToPosition(pos)

                    }
                }
            }
        }

        // A deletion rebuilds the adapter from the service playlist as it now stands, not from the
        // emitted value.
        shareViewModel.getDeletedItemState?.observe(this) {
            val musicItems = playerService?.playlist?.musicItems
            setupSongList(musicItems)
        }
    }

    /**
     * When the search box loses focus, the search collapses and its text is cleared without
     * submitting. The text change then reaches onQueryTextChange, which resets the filter.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            searchMenuItem?.collapseActionView()
            searchView?.setQuery("", false)
        }
    }

    /**
     * Both lists must be longer than position. A click on row 5 with 10 clicked items but only 4
     * playlist items does nothing.
     */
    override fun onMusicListClick(view: View, position: Int, musicItems: ArrayList<MusicItem>) {

        if (position < musicItems.size && (playerService?.playlist?.musicItems?.size ?: 0) > position) {
            playerService?.run {
                // Set before the playing check, so even a tap on the song already playing updates
                // the service index.
                currentIndex = position
                val message =
                    "position is $position and size is ${playlist?.musicItems?.size} and title is ${playlist?.musicItems?.get(position)?.title} and uri is ${playlist?.musicItems?.get(position)?.songUri}"
                AppUtils.logMessage(TAG, message)
                // The first check covers the clicked list and the service playlist, so currentIndex
                // and the log above stay inside that list, as get(position) does here.
                if ((playlist?.musicItems?.size ?: 0) > position) {
                    val item = playlist?.musicItems?.get(position)
                    if (!isCurrentlyPlaying(item)) {
                        currentItem = playlist?.musicItems?.get(position)
                        // Order matters here: build the source from the start, seek to zero,
                        // attach the audio-session listener, then reapply the saved repeat and
                        // shuffle modes to the new source.
                        prepareConcatSource(0L, false)
                        seekTo(0L, 0.0F)
                        player.addAudioListener(AudioSessionListener(this))
                        applyRepeatMode()
                        restoreShuffleMode()
                    } else {
                        AppUtils.showToast(
                            application,
                            getString(R.string.song_is_already_running),
                            Toast.LENGTH_LONG
                        )
                    }

                }
            }
        }
    }

    /**
     * The search action view is wired to this activity for both focus and text callbacks, so
     * clearing and filtering happen in onFocusChange and onQueryTextChange.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the player menu
        menuInflater.inflate(
            R.menu.player_menu,
            menu
        )
        menu?.apply {

            searchView = findItem(R.id.pm_action_search_song_view)?.actionView as SearchView
            searchMenuItem = findItem(R.id.pm_action_search_song_view)
            searchView?.queryHint = resources?.getString(R.string.search_song_here)
            searchView!!.setOnQueryTextFocusChangeListener(this@PlayerActivity)
            searchView!!.setOnQueryTextListener(this@PlayerActivity)
        }

        val searchItem = menu!!.findItem(R.id.pm_action_search_song_view)
        val timerItem = menu.findItem(R.id.pm_timer)
        val equalizerItem = menu.findItem(R.id.pm_equalizer)
        val playlistItem = menu.findItem(R.id.pm_playlist)
        val settingItem = menu.findItem(R.id.pm_setting)

        // Menu icons are updated in a main-thread coroutine, so the change lands after this method
        // has returned the menu.
        lifecycleScope.launch(Dispatchers.Main) {
            ChangeMenuIconAction(this@PlayerActivity, searchItem, timerItem, equalizerItem, playlistItem, settingItem, null).invokeSuspend(Unit)
        }

        // Returning true makes the inflated menu show.
        return true
    }

    /**
     * Every pick still falls through to super, including the ones handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.pm_equalizer -> {
                // The equalizer opens only when the permission call returns true and the service
                // already has an equalizer. Without one, a toast asks the user to play a song
                // first.
                if (PermissionManager(this, this)
                        .requestPermission(16)
                ) {
                    if (playerService?.equalizer != null) {
                        startActivity(Intent(this, EqualizerActivity::class.java))
                    } else {
                        showToast(
                            getString(R.string.please_play_song_for_enable_equalizer)
                        )
                    }
                }
            }

            R.id.pm_timer -> {
                showTimerDialog(
                    getString(R.string.ok),
                    getString(R.string.cancel),
                    getString(R.string.delete),
                    false
                )
            }

            // Besides switching layouts, this rebuilds the menu through onCreateOptionsMenu and
            // collapses and clears any active search.
            R.id.pm_playlist -> {
                toggleLayoutMode()
                invalidateOptionsMenu()
                searchMenuItem?.collapseActionView()
                searchView?.setQuery("", false)
            }

            R.id.pm_setting -> {
                // The popup is anchored to the view drawn for the settings menu item, found by
                // that item's id.
                val anchorView = findViewById<View>(R.id.pm_setting)

                lifecycleScope.launch(Dispatchers.Main) {

                    ShowPopupMenuAction(
                        this@PlayerActivity,
                        anchorView, currentInfo?.position, currentInfo?.musicItem, false, null
                    ).invokeSuspend(Unit)

                }
            }
        }
        return super.onOptionsItemSelected(item)
    }


    private fun toggleLayoutMode() {
        if (isLayoutToggled) {
            binding?.playlistLayout?.visibility = View.GONE
            binding?.albumLayout?.visibility = View.VISIBLE
            isLayoutToggled = false
        } else {
            binding?.playlistLayout?.visibility = View.VISIBLE
            binding?.albumLayout?.visibility = View.GONE
            isLayoutToggled = true
        }
    }

    /**
     * Handles the actions from a song's popup menu, each keyed by the item's actionMenu value.
     */
    override fun onActionMenuSelected(actionMenu: MusicActionMenu) {
        when (actionMenu?.actionMenu) {
            MenuAction.FAVORITE -> {
                // The favorite toggle runs on the IO dispatcher. A result of 1 means the song was
                // removed and 2 means it was added, and any other result shows no toast. Rows are
                // redrawn on the main thread in every case.
                lifecycleScope.launch(Dispatchers.IO) {
                    val result = AppRepository(application).doFavorite(actionMenu.musicItem)
                    withContext(Dispatchers.Main) {
                        when (result) {
                            1 -> {
                                showToast(getString(R.string.remove_this_song_from_favorite_list_successfully))
                            }

                            2 -> {
                                showToast(getString(R.string.added_this_song_in_favorite_list_successfully))
                            }
                        }
                        onMusicAction(MusicAction.FAVORITE)
                    }
                }
            }

            MenuAction.ADD_TO_PLAYLIST -> {

                showAddToPlaylistDialog(actionMenu?.musicItem)
            }

            MenuAction.REMOVE_FROM_PLAYLIST -> {
                actionMenu?.musicItem?.apply {
                    // Clears the song's playlist name, then saves the item through the view model
                    // before the success toast.
                    playListName = ""
                    shareViewModel.updateItem(this)
                    showToast(
                        getString(R.string.remove_from_playlist) + " " + getString(
                            R.string.alert_title_success
                        )
                    )
                }
            }

            MenuAction.PLAY_NEXT -> {
                lifecycleScope.launch {
                    // With no service, the coroutine ends without queueing anything.
                    playerService?.addNextMediaSource(actionMenu?.musicItem) ?: return@launch
                }
            }

            MenuAction.ADD_TO_QUEUE -> {
                playerService?.addMediaSource(actionMenu.musicItem)
            }

            MenuAction.SHARE -> {
                AppUtils.shareAudio(
                    this,
                    actionMenu?.musicItem?.songUri,
                    actionMenu?.musicItem?.title
                )
            }

            MenuAction.DELETE -> {
                // This activity is the callback, and DELETE_SONG plus the song are passed along.
                // The answer comes back in onDialogOptionWithData.
                buildConfirmDialog(
                    getString(R.string.are_you_sure),
                    getString(R.string.delete_this_song),
                    getString(R.string.yes),
                    getString(R.string.no),
                    true,
                    this,
                    DialogOption.DELETE_SONG,
                    actionMenu?.musicItem
                )
            }

            // RING_CUTTER passes 2 and MP3_CUTTER passes 1 to startMp3Cutter. Each value must stay
            // with its action.
            MenuAction.RING_CUTTER -> {
                // The action runs only if requestPermission returns true right away. onGranted
                // below is empty, so a later grant does not resume it.
                if (PermissionManager(this, this)
                        .requestPermission(8)
                ) {
                    actionMenu?.musicItem?.apply {
                        AppUtils.startMp3Cutter(
                            this@PlayerActivity,
                            songRealPath,
                            2,
                            isRecord = false
                        )
                    }

                }
            }

            MenuAction.MP3_CUTTER -> {
                if (PermissionManager(this, this)
                        .requestPermission(9)
                ) {
                    actionMenu?.musicItem?.apply {
                        AppUtils.startMp3Cutter(
                            this@PlayerActivity,
                            songRealPath,
                            1,
                            isRecord = false
                        )
                    }

                }
            }

            else -> {
            }
        }
    }

    /**
     * Returning false leaves submit handling to the SearchView. Filtering is done only as the text
     * changes.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Records the length of the latest search text. Nothing in this class reads it again.
        queryLength = newText?.length!!
        // Every query is passed to SongFilter; the empty one, on clearing the search, shows all
        // rows again.
        adapter?.let { SongFilter(it).filter(newText) }
        return false
    }

    /**
     * A plain option answer only closes the dialog. Real work happens in onDialogOptionWithData.
     */
    override fun onDialogOption(
        dialog: DialogInterface?,
        dialogOption: DialogOption?
    ) {
        dialog?.dismiss()
    }

    /**
     * Cancelling only closes the dialog, whatever the option was.
     */
    override fun onDialogCancel(
        dialog: DialogInterface?,
        dialogOption: DialogOption?
    ) {
        dialog?.dismiss()
    }

    override fun onGranted(position: Int) {
    }

    /**
     * Only DELETE_SONG carrying a MusicItem is acted on. The song is passed with the service to
     * the view model's deleteItem, and other options or data types just close the dialog.
     */
    override fun onDialogOptionWithData(
        dialog: DialogInterface?,
        dialogOption: DialogOption?,
        data: Any?
    ) {
        dialog?.dismiss()

        when (dialogOption) {
            DialogOption.DELETE_SONG -> {
                when (data) {
                    is MusicItem -> {
                        shareViewModel.deleteItem(this, data, playerService)
                    }
                }
            }

            else -> {
            }
        }
    }

    /**
     * Adds no behavior and defers fully to the base navigation.
     */
    override fun onSupportNavigateUp(): Boolean {
        return super.onSupportNavigateUp()

    }

    /**
     * Moving to the next song leaves the cover rotation as it is.
     */
    override fun onPlaybackNext(item: MusicItem?) {
    }

    /**
     * Stopping and pausing both halt the spin, and only onPlaybackStarted resumes it.
     */
    override fun onPlaybackStopped(item: MusicItem?) {
        stopAlbumRotation()
    }

    override fun onPlaybackPaused(item: MusicItem?) {
        stopAlbumRotation()
    }

    /**
     * Completion does not touch the rotation.
     */
    override fun onPlaybackCompleted(item: MusicItem?) {
    }

    /**
     * Restarts the spin with the animation loaded in bindPlayerUi.
     */
    override fun onPlaybackStarted(musicItem: MusicItem?) {
        binding?.coverImage?.startAnimation(rotateAnimation)
    }

    companion object {
        /**
         * The start index for full-list row refreshes in setupSongList.
         */
        const val DEFAULT_VALUE = 0
    }
}
