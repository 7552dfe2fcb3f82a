/*
 * Lets the user change the app background, either by picking a preset entry or by loading an image
 * through a dialog built with camera, gallery and remove labels, and shows the song list over that
 * background as a preview. Clicking sl_add_img opens the dialog through ImagePickerViewModel. The
 * dialog callbacks ask PermissionManager for write-settings access with code 3 or 5. Either an
 * immediate grant or onGranted then starts image selection with request 1 or 2, and
 * onActivityResult passes the returned data to the view model and reapplies the background. Every
 * change path sets backgroundChanged, which is reported to the caller as RESULT_OK on leaving.
 */
package com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.background

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.listeners.PlayerActivity2
import app.ui.background.BackgroundPagerAdapter
import app.ui.songs.SongListAdapter
import app.player.binding.RecyclerScreenBinding
import app.listener.DialogCallback
import app.listener.MusicListClickListener
import app.listener.ViewClickListener
import c.a.a.a.a.model.MainMenuAction
import app.permission.ui.PermissionManager
import app.permission.ui.PermissionListener
import c.a.a.a.a.prefs.PreferenceUtils
import app.util.AppUtils
import app.util.ArtworkUtils
import app.viewmodel.ImagePickerViewModel
import app.viewmodel.ShareViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.pelnotra.mp3player.foldermusicplayer.pro.R
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem
import com.pelnotra.mp3player.foldermusicplayer.pro.service.PlayerMusicService
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class BackgroundActivity : PlayerActivity2(), MusicListClickListener, ViewClickListener, DialogCallback, PermissionListener {
    private var binding: RecyclerScreenBinding? = null
    private var backgroundViewModel: ShareViewModel? = null
    private lateinit var imageViewModel: ImagePickerViewModel
    private var pictureAdapter: SongListAdapter? = null
    private var backgroundAdapter: BackgroundPagerAdapter? = null
    private var listRecyclerView: RecyclerView? = null
    private var backgroundRecyclerView: RecyclerView? = null
    /**
     * Set by each path that changes the background (preset click, removal, picked image) and read
     * only in onBackPressed.
     */
    private var backgroundChanged: Boolean = false

    override fun bindPlayerUi(
        exoPlayer: ExoPlayer,
        service: PlayerMusicService?
    ) {

    }

    /**
     * sl_main_lay clicks come from the preset adapter; sl_add_img opens the picker dialog whose
     * answers arrive in onDialogOption, onDialogOptionWithData or onDialogCancel.
     */
    override fun onViewClick(view: View?, position: Int) {
        when (view?.id) {
            R.id.sl_main_lay -> {
                // The chosen preset index is stored under "theme_position" in the preferences file
                // named after the app, then the image view is reloaded so the preview updates at
                // once.
                val sharedPreferences = getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE)
                sharedPreferences.edit {
                    putInt("theme_position", position)
                }
                ArtworkUtils.loadAlbumArt(binding?.backgroundImageBinding?.imageView, this, false, null)
                backgroundChanged = true
            }

            R.id.sl_add_img -> {
                // Marks the coming pick as a background image before the dialog is shown, since
                // this activity is passed as the DialogCallback for its answers.
                imageViewModel.setBackground(true)
                imageViewModel.createAlertDialog(this,
                    getString(R.string.background_picture),
                    getString(R.string.background_picture_msg),
                    getString(R.string.camera),
                    getString(R.string.gallery),
                    getString(R.string.remove),
                    true,
                    this,
                    MainMenuAction.BACKGROUND,
                    null
                )
            }
        }
    }

    override fun onMusicListClick(view: View, item: Int, musicItems: ArrayList<MusicItem>) {

    }

    override fun onDialogCancel(dialog: DialogInterface?, action: MainMenuAction?) {
        dialog?.dismiss()
        // Only the enum constant with ordinal 1 is handled; any other action, or null, just closes
        // the dialog.
        when(action?.ordinal){
            1 -> {
                // Drops the stored "background_image" and resets the theme position to 0, then
                // redraws the preset list so no entry stays highlighted as selected.
                PreferenceUtils.getEditor(this).apply {
                    remove("background_image")
                    commit()
                }
                PreferenceUtils.setThemePosition(this, 0)
                ArtworkUtils.loadAlbumArt(binding?.backgroundImageBinding?.imageView, this, false, null)
                backgroundChanged = true
                backgroundRecyclerView?.adapter?.notifyDataSetChanged()
            }
            else ->{}
        }
    }

    override fun onBackPressed() {
        // RESULT_OK is set only after a change, so the calling screen can tell whether to refresh
        // its own background; otherwise the result is left as it is.
        if(backgroundChanged){
            setResult(RESULT_OK)
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.background)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_background)
        enableHomeButton()
        // Applies the saved background before the lists are built, so the preview starts from the
        // current choice.
        applyBackground(binding?.backgroundImageBinding?.imageView, null, false, null)

        listRecyclerView = binding?.commonRecycleBinding?.recyclerView
        backgroundRecyclerView = binding?.recyclerView
        backgroundViewModel = ViewModelProvider(this)[ShareViewModel::class.java]
        imageViewModel = ViewModelProvider(this)[ImagePickerViewModel::class.java]
        // Each emission of allSongs builds a new adapter and layout manager, so a later emission
        // replaces the whole list rather than updating it.
        backgroundViewModel?.allSongs?.observe(this) { musicItems ->
            musicItems?.let { items ->
                pictureAdapter = SongListAdapter()
                val sharedPreferences = getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE)
                listRecyclerView?.itemAnimator = null
                // The returned view replaces the field, so later calls use whatever
                // optimizeRecyclerView hands back.
                listRecyclerView = AppUtils.optimizeRecyclerView(listRecyclerView)
                // With "is_list_as_grid" true the list shows two staggered columns; when the key
                // is missing it falls back to a single vertical list.
                val isGrid = sharedPreferences?.getBoolean("is_list_as_grid", false)?:false
                listRecyclerView?.layoutManager = if(isGrid){
                    StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                } else {
                    LinearLayoutManager(this@BackgroundActivity, LinearLayoutManager.VERTICAL, false)
                }

                listRecyclerView?.adapter = pictureAdapter
                pictureAdapter?.updateSongs(
                    this@BackgroundActivity,
                    items as ArrayList<MusicItem>,
                    this@BackgroundActivity,
                    isGrid,
                    2)

                // Marks every row from 0 to itemCount as changed, so all rows redraw after
                // updateSongs.
                pictureAdapter?.apply { notifyItemRangeChanged(0, itemCount) }
            }
        }
        backgroundAdapter = BackgroundPagerAdapter(this, binding?.backgroundImageBinding?.imageView, this)
        backgroundRecyclerView = AppUtils.optimizeRecyclerView(backgroundRecyclerView)
        backgroundRecyclerView?.adapter= backgroundAdapter
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray

    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results go to a new PermissionManager with this activity as listener, so
        // onGranted can resume the flow.
        PermissionManager(this, this).onPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
    }

    override fun onGranted(requestCode: Int) {
        when (requestCode) {
            // Maps a grant to the same selection that an immediate grant would start: code 3
            // matches onDialogOptionWithData and selection 1, code 5 matches onDialogOption and
            // selection 2.
            3 -> {
                imageViewModel.startImageSelection(
                    this, 1)
            }

            5 -> {
                imageViewModel.startImageSelection(
                    this, 2)
            }
        }
    }

    override fun onDialogOption(dialog: DialogInterface?, action: MainMenuAction?) {
        dialog?.dismiss()
        when(action?.ordinal){
            1 -> {
                val permissionManager = PermissionManager(this, this)
                // When this returns true, selection starts here; otherwise the flow continues in
                // onGranted with code 5.
                if (permissionManager.requestWriteSettings(5)) {
                    imageViewModel.startImageSelection(
                        this, 2)
                }
            }
            else -> {}
        }
    }

    override fun onDialogOptionWithData(dialog: DialogInterface?, action: MainMenuAction?, data: Any?) {
        dialog?.dismiss()
        when(action?.ordinal){
            1 -> {
                val permissionManager = PermissionManager(this, this)
                // When this returns true, selection starts here; otherwise the flow continues in
                // onGranted with code 3.
                if (permissionManager.requestWriteSettings(3)) {
                   imageViewModel.startImageSelection(
                        this, 1)
                }
            }
            else -> {}
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored, leaving the background and backgroundChanged as
        // they were.
        if(resultCode == RESULT_OK){
            // request codes are the ones passed to startImageSelection
            when(requestCode){
                // Request 2, which onDialogOption starts through code 5, is handled with type 1;
                // request 1, which onDialogOptionWithData starts through code 3, is handled with
                // type 0.
                2 ->{
                    // runBlocking keeps onActivityResult from returning until the launched
                    // coroutine has stored the image, reapplied the background and redrawn the
                    // preset list.
                    runBlocking{
                        launch{
                            imageViewModel.handleImageResult(1, data, this@BackgroundActivity)
                            applyBackground(binding?.backgroundImageBinding?.imageView, null, false, null)
                            backgroundRecyclerView?.adapter?.notifyDataSetChanged()
                            backgroundChanged = true
                        }.join()
                    }
                }
                1 ->{
                    runBlocking {
                        launch{
                            imageViewModel.handleImageResult(0, data, this@BackgroundActivity)
                            applyBackground(binding?.backgroundImageBinding?.imageView, null, false, null)
                            backgroundRecyclerView?.adapter?.notifyDataSetChanged()
                            backgroundChanged = true
                        }.join()
                    }
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Sends the toolbar up button through onBackPressed, so it reports RESULT_OK after a
        // change just as the back key does.
        onBackPressed()
        return true
    }
}
