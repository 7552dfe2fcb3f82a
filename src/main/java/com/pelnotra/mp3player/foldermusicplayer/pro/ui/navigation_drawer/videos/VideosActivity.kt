/*
 * Shows a screen of video folders in a top list and, after a folder is picked, that folder's
 * videos in a bottom list. It handles search filtering, a grid or list layout read from a stored
 * preference, a settings popup, and starting playback. The view model's loading flag and
 * folderPath act as the mode switch: loading true with a folder path means the folder-content
 * view, and loadFolders clears both to return to the folder list. A folder click sets the mode and
 * asks the view model for that folder's songs; songsLiveData then rebuilds the bottom list and
 * swaps the panels. The Back key, the Up arrow and the go-back bar all lead back through
 * loadFolders.
 */
package com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.videos

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import c.a.a.a.a.model.PlayerCommand
import c.a.a.a.a.model.PlaylistAction
import app.player.binding.GoBackLayoutBinding
import app.player.binding.BackgroundImageBinding
import app.player.binding.ScreenBaseBinding
import app.music.player.folder.main.databinding.SortSettingMenuPopupLayoutBinding
import app.listener.FolderClickListener
import app.listener.MusicActionListener
import app.listener.MusicListClickListener
import app.model.FolderItem
import app.model.MusicItemList
import app.permission.ui.PermissionManager
import app.permission.ui.PermissionListener
import app.listeners.PlayerActivity2
import app.songlist.FolderSongsLoader
import app.listeners.ShuffleToggleListener
import app.songlist.SongFilter
import app.songlist.SongListAdapter
import app.music.player.folder.main.screens.drawer.videos.VideoFolderAdapter
import app.songlist.VideoFolderViewModel
import app.songlist.VideoFoldersQuery
import app.viewmodel.ShareViewModel
import app.util.AppUtils
import com.google.android.exoplayer2.ExoPlayer
import com.pelnotra.mp3player.foldermusicplayer.pro.R
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem
import com.pelnotra.mp3player.foldermusicplayer.pro.service.PlayerMusicService
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.VideosGridToggleListener

class VideosActivity : PlayerActivity2(), PermissionListener, FolderClickListener,
    MusicListClickListener, SearchView.OnQueryTextListener, View.OnFocusChangeListener,MusicActionListener {

    /**
     * Holds loading, folderPath, songs and folders; loading is read across the class to tell which
     * of the two views is active.
     */
    private lateinit var viewModel: VideoFolderViewModel
    /**
     * Used only as the log tag for AppUtils.logMessage.
     */
    private var tag = VideosActivity::class.java.simpleName
    private lateinit var shareViewModel: ShareViewModel
    /**
     * Adapter for the top folder list; it is replaced on each folderLiveData emission.
     */
    private var videoAdapter: VideoFolderAdapter? = null
    /**
     * Adapter for the bottom list of one folder's items; search filtering and pause refreshes act
     * on it only.
     */
    private var folderAdapter: SongListAdapter? = null
    private var primaryRecyclerView: RecyclerView? = null
    private var secondaryRecyclerView: RecyclerView? = null
    private var binding: ScreenBaseBinding? = null
    private var searchView: SearchView? = null
    private var searchMenuItem: MenuItem? = null


    /**
     * Items with a null folderName are ignored. Call code 1 skips the songs-size check in
     * updateFragmentState, so a new folder always reaches loadFolderSongs even if songs still hold
     * an older folder's items.
     */
    override fun onFolderClick(view: View?, i: Int, fItem: FolderItem, action: PlaylistAction?) {

        if (fItem.folderName != null) {

            viewModel.loading = true
            viewModel.folderPath = fItem.folderName

            updateFragmentState(1)
            resetSearch()

        }
    }

    /**
     * Resets the mode so that later calls to updateFragmentState, onBackPressed and the settings
     * popup treat the screen as the folder list. It hides the go-back bar and runs
     * VideoFoldersQuery on viewModelScope with Dispatchers.IO. The outer lifecycleScope launch
     * only starts that job and does not wait for it.
     */
    private fun loadFolders(isFromModelClear: Boolean) {

        viewModel.loading = false
        viewModel.folderPath = null

        binding?.goBack?.rootLayout?.visibility = View.GONE

        lifecycleScope.launch {
            viewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = { VideoFoldersQuery(this@VideosActivity, viewModel, isFromModelClear).execute() }
            )
        }
    }

    /**
     * Call codes: 1 for a folder click, 2 for a sort change, 3 for a forced redraw of the bottom
     * list, and 4, 5 and 6 for player events. Outside folder-content mode every code goes to
     * loadFolders(false). Inside it, code 1 or an empty songs list goes to loadFolderSongs.
     * Otherwise, 2 runs FolderSongsLoader, 3 rebuilds through showFolders, and any other code
     * reloads with loadFolderSongs.
     */
    fun updateFragmentState(call: Int) {
        when {
            viewModel.loading && AppUtils.isValidString(
                viewModel.folderPath
            ) -> {
                if (call != 1 && viewModel.songs.size != 0) {
                    if (call == 3) {
                        showFolders(isForceLoad = true)
                        AppUtils.logMessage(
                            tag,
                            " call => " + call + " "
                        )
                    } else if (call == 2) {

                        viewModel.viewModelScope.launch(
                            block = { FolderSongsLoader(this@VideosActivity, viewModel).load() }
                        )

                        AppUtils.logMessage(
                            tag,
                            " call => " + call + " "
                        )
                    } else {

                        viewModel.loadFolderSongs(this)
                        AppUtils.logMessage(
                            tag,
                            " call => " + call + " "
                        )

                    }
                } else {
                    viewModel.loadFolderSongs(this)
                    AppUtils.logMessage(tag, " call => " + call + " ")
                }
            }
            else -> {

                loadFolders(false)

            }
        }
    }

    /**
     * When isForceLoad is false and an adapter already exists, the songs are pushed into it in
     * place instead of building a new adapter. Both paths end by showing the right panel and the
     * go-back bar and hiding the folder panel.
     */
    private fun showFolders(isForceLoad: Boolean) {

        if (isForceLoad || folderAdapter == null) {
            setupVideoList()
        } else {
            val preferences =
                getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE)
            val showAsGrid = (preferences.getBoolean("is_list_as_grid", false))
            // Item animations are removed so the full-range change below redraws the rows without
            // animating them.
            secondaryRecyclerView?.itemAnimator = null
            folderAdapter!!.updateSongs(
                this,
                viewModel.songs,
                this,
                showAsGrid,
                5
            )

            folderAdapter!!.notifyItemRangeChanged(0, folderAdapter!!.itemCount)
        }

        binding?.goBack?.titleText?.text = getString(R.string.go_back_on_folder_list)
        binding?.rightPanel?.visibility = View.VISIBLE
        binding?.leftPanel?.visibility = View.GONE
        binding?.goBack?.rootLayout?.visibility = View.VISIBLE
    }


    /**
     * Builds a new adapter and layout manager on every call, so a changed grid preference takes
     * effect here. When the preference is true, a vertical staggered grid with 2 columns is used;
     * otherwise a vertical linear list is used.
     */
    private fun setupVideoList() {
        val preferences = getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE)
        val showAsGrid = (preferences.getBoolean("is_list_as_grid", false))
        folderAdapter = SongListAdapter()
        secondaryRecyclerView?.itemAnimator = null
        // The list reference is replaced with the value that optimizeRecyclerView returns, so the
        // layout manager and adapter below are set on that returned view.
        secondaryRecyclerView = AppUtils.optimizeRecyclerView(secondaryRecyclerView)
        secondaryRecyclerView?.layoutManager = (if (showAsGrid) StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        ) else LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        secondaryRecyclerView?.adapter = (folderAdapter)
        folderAdapter!!.updateSongs(
            this,
            viewModel.songs, this,
            showAsGrid,
            5
        )
        folderAdapter!!.notifyItemRangeChanged(0, folderAdapter!!.itemCount)
        // Finds the item the player is playing by a linear search of originalSongs on songUri. For
        // example, a match on the third item gives position 2 and the list scrolls there. When
        // there is no service, no current item or no match, the position is -1 and there is no
        // scroll.
        val currentSongUri = playerService?.currentItem?.songUri
        val originalSongs = folderAdapter?.originalSongs
        val playingPosition =
            if (currentSongUri != null && originalSongs != null) {
                var position = -1
                var index = 0
                for (currentSong in originalSongs) {
                    if ((currentSongUri == currentSong.songUri)) {
                        position = index
                        break
                    }
                    index++
                }
                position
            } else {
                -1
            }
        playingPosition.takeIf { it != -1 }?.apply {
            AppUtils.logMessage(
                tag,
                "current playing song and title are  matched"
            )
            secondaryRecyclerView?.scrollToPosition(this)
        }
    }


    /**
     * The playlist is set on the service before the service is started and bound. When
     * playerService is null, the safe-call assignment is skipped.
     */
    private fun playSongList(newPlaylist: MusicItemList) {
        playerService?.playlist = newPlaylist
        startAndBindService(PlayerMusicService.createIntent(this, true))
    }

    override fun onMusicListClick(view: View, i: Int, musicItems: ArrayList<MusicItem>) {

        resetSearch()

        // Only taps on the root view of a list row or a grid cell start playback; taps on other
        // views are ignored after the search is reset. The clicked index and the whole list go to
        // the service as the playlist.
        when (view.id) {
            R.id.vilr_main_lay, R.id.vigr_main_lay -> {
                playSongList(MusicItemList(i, musicItems))
                startActivity(Intent(this, VideoPlayerActivity::class.java))
            }

        }
    }

    /**
     * Code 6 matches the request made in onCreate, so a grant loads the folders with
     * isFromModelClear set to true.
     */
    override fun onGranted(position: Int) {
        if (position == 6) {
            loadFolders(true)
        }
    }


    /**
     * In folder-content mode, Back returns to the folder list and keeps the activity open; only in
     * the folder-list view does the default Back behaviour run.
     */
    override fun onBackPressed() {

        var closeActivity = false
        if (viewModel.loading) {
            loadFolders(false)
            closeActivity = true
        }

        if (!closeActivity) {
            super.onBackPressed()
        }
    }


    override fun bindPlayerUi(exoPlayer: ExoPlayer, playerService: PlayerMusicService?) {

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.videos)

        // The binding has to exist before the two RecyclerView references are read from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_videos)
        primaryRecyclerView = binding?.recycleTop?.recyclerView
        secondaryRecyclerView = binding?.recycleBottom?.recyclerView

        enableHomeButton()

        // Both view models are created before the permission check, because loadFolders may run
        // straight away and it reads viewModel.
        viewModel = ViewModelProvider(this)[VideoFolderViewModel::class.java]
        shareViewModel = ViewModelProvider(this)[ShareViewModel::class.java]

        val imageBinding: BackgroundImageBinding? = binding?.backgroundBinding
        applyBackground(imageBinding?.imageView, null, false, null)

        val goBackBarBaseBinding: GoBackLayoutBinding? = binding?.goBack
        goBackBarBaseBinding?.rootLayout?.setOnClickListener {
            loadFolders(false)
            resetSearch()
        }

        // When this returns false, nothing loads here, and loading waits for
        // onGranted(6).
        if (PermissionManager(this, this).requestStoragePermissions(6)){
            loadFolders(true)
        }

        // Each emission rebuilds the top list's layout manager and adapter from viewModel.folders,
        // rereading the grid preference. It also switches the panels back to the folder view.
        viewModel.folderLiveData.observe(this
        ) { list ->

            primaryRecyclerView?.itemAnimator = null

            val preferences =
                getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE)
            val showAsGrid = (preferences.getBoolean("is_list_as_grid", false))
            primaryRecyclerView = AppUtils.optimizeRecyclerView(primaryRecyclerView)
            primaryRecyclerView?.layoutManager = (if (showAsGrid) StaggeredGridLayoutManager(2, RecyclerView.VERTICAL) else LinearLayoutManager(this, RecyclerView.VERTICAL, false))
            videoAdapter = (VideoFolderAdapter(this, viewModel.folders, this, showAsGrid, 1))
            primaryRecyclerView?.adapter = (videoAdapter)

            binding?.rightPanel?.visibility = (View.GONE)
            binding?.leftPanel?.visibility = (View.VISIBLE)
        }

        // Any songs emission forces a full rebuild of the bottom list through setupVideoList.
        viewModel.songsLiveData.observe(this
        ) { showFolders(isForceLoad = true) }


        // sortChanged is treated as a one-shot signal. Resetting it to false stops a re-attached
        // observer from receiving a replayed true and refreshing again. The false it triggers is
        // ignored.
        shareViewModel.sortChanged?.observe(this) { isChanged ->
            if (isChanged) {
                // Code 2 reloads with FolderSongsLoader only in folder-content mode when songs are
                // not empty; otherwise it follows the other branches of updateFragmentState.
                updateFragmentState(2)
                shareViewModel.sortChanged?.value = false
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.videos_menu, menu)

        // resetSearch calls invalidateOptionsMenu, so this method runs again and these fields then
        // point at the new menu's views.
        searchView = menu.findItem(R.id.action_video_search_view)?.actionView as SearchView
        searchMenuItem = (menu.findItem(R.id.action_video_search_view))
        searchView?.queryHint = (getString(R.string.search_song_here))
        searchView?.setOnQueryTextFocusChangeListener(this)
        searchView?.setOnQueryTextListener(this)

        val menuItemSearch  =  menu.findItem(R.id.action_video_search_view)
        val menuItemTimer  =  menu.findItem(R.id.action_video_timer)
        val menuItemSettings  =  menu.findItem(R.id.action_video_setting)

        // updateMenuItems runs in a lifecycleScope coroutine on the main dispatcher after the menu
        // has been returned.
        lifecycleScope.launch(Dispatchers.Main) { updateMenuItems(this@VideosActivity, menuItemSearch, menuItemTimer, menuItemSettings) }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_video_timer -> {
                showTimerDialog(getString(R.string.ok), getString(R.string.cancel), getString(R.string.delete),false)
            }

            // Builds the settings popup anchored under the settings toolbar item.
            R.id.action_video_setting -> {
                val anchorView = findViewById<View>(R.id.action_video_setting)
                val contentSubTitleBaseBinding: SortSettingMenuPopupLayoutBinding =
                    SortSettingMenuPopupLayoutBinding.inflate(layoutInflater)
                contentSubTitleBaseBinding.mainLayout.setBackgroundColor(resources.getColor(getThemeColor()))

                // The sorting row is offered only in folder-content mode.
                if (viewModel.loading) {
                    contentSubTitleBaseBinding.ssmplSortingLay.visibility = View.VISIBLE
                } else {
                    contentSubTitleBaseBinding.ssmplSortingLay.visibility = View.GONE
                }

                val preferences =
                    getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE)
                val showAsGrid = (preferences.getBoolean("is_list_as_grid", false))

                // The label shows the layout a tap would switch to: with the grid preference true,
                // it reads as the list view option, and the reverse when false.
                if (showAsGrid) {

                    contentSubTitleBaseBinding.ssmplGridListTxt.text = (getString(R.string.list_view))
                    contentSubTitleBaseBinding.gridIcon.setImageResource(R.drawable.icon_list_view_menu)
                } else {
                    contentSubTitleBaseBinding.ssmplGridListTxt.text = (getString(R.string.grid_view))
                    contentSubTitleBaseBinding.gridIcon.setImageResource(R.drawable.icon_grid_view_menu)

                }

                val sharedPreferences =
                    getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE)
                // The shuffle flag and the popup are wrapped in Ref holders, so the click
                // listeners share the same mutable value and popup instance.
                val isShuffleOn = Ref.BooleanRef()
                isShuffleOn.element = sharedPreferences.getBoolean("is_shuffle_mode_enabe", false)
                contentSubTitleBaseBinding.shuffleText?.text =
                    (getString(if (isShuffleOn.element) R.string.shuffle_off else R.string.shuffle_on))

                val popupWindowHolder = Ref.ObjectRef<PopupWindow>()
                val popupWindow = PopupWindow(
                    contentSubTitleBaseBinding.root,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    true
                )
                popupWindowHolder.element = (popupWindow)
                // A background drawable is set together with isOutsideTouchable, so a touch
                // outside the popup closes it.
                popupWindowHolder.element.setBackgroundDrawable(BitmapDrawable())
                popupWindowHolder.element.isOutsideTouchable = (true)
                popupWindowHolder.element.showAsDropDown(anchorView)
                popupWindowHolder.element.update()

                // Code 0 is passed for the grid/list toggle and code 1 for the sorting row.
                contentSubTitleBaseBinding.rightPanel.setOnClickListener( VideosGridToggleListener(0, this,  popupWindowHolder))
                contentSubTitleBaseBinding.ssmplSortingLay.setOnClickListener(VideosGridToggleListener(1, this,  popupWindowHolder))
                contentSubTitleBaseBinding.shuffleLayout.setOnClickListener(ShuffleToggleListener( this,  popupWindowHolder, isShuffleOn))
            }
                }
        // The superclass result is returned for every item, including the two handled above.
        return super.onOptionsItemSelected(item)
    }


    /**
     * Collapses the search view and clears its query without submitting it, which leaves the
     * bottom list unfiltered by text.
     */
    private fun resetSearch() {
        invalidateOptionsMenu()
        searchMenuItem?.collapseActionView()
        searchView?.setQuery("", false)
    }


    /**
     * Routes the Up arrow through onBackPressed, so in folder-content mode it returns to the
     * folder list.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }


    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // A null query is not expected here
        newText!!.length
        // Only the bottom list is filtered; the folder list ignores the query. Returning false
        // leaves the SearchView's default handling in place.
        folderAdapter?.let { SongFilter(it).filter(newText) }
        return false
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // When the search field loses focus, it collapses and its text is cleared, which drops the
        // filter.
        if (!hasFocus) {
            searchMenuItem?.collapseActionView()
            searchView?.setQuery("", false)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results go to a new PermissionManager with this activity as its listener.
        PermissionManager(this, this)
            .onPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onPlaybackCompleted(musicItem: MusicItem?) {

    }

    override fun onPlaybackStopped(musicItem: MusicItem?) {

    }

    override fun onPlaybackPaused(musicItem: MusicItem?) {
        // Pauses redraw the whole bottom list only in folder-content mode; the folder list is left
        // as it is.
        if (viewModel.loading) {
            folderAdapter?.notifyDataSetChanged()
        }
    }

    override fun onPlaybackNext(currentItem: MusicItem?) {

    }

    override fun onPlaybackStarted(musicItem: MusicItem?) {

    }

    override fun onMusicAction(event: PlayerCommand) {
        AppUtils.logMessage(tag, " update function is " + event.name)
        // Maps the player event to the kind of list refresh it needs
        when (event.ordinal) {
            // Codes 6, 4 and 5 all reach the last branch of updateFragmentState. So with a folder
            // open and songs present, each one reloads with loadFolderSongs; in the folder-list
            // view each calls loadFolders(false). Ordinal 6 and any ordinal above 7 do nothing.
            0, 1, 2 -> updateFragmentState(6)
            3, 4, 7 -> updateFragmentState(4)
            5 -> updateFragmentState(5)

            else -> {}
        }
    }



}
