/*
 * Base activity for the player screens. In onStart it binds to the music service, and in onStop it
 * unbinds. When the connection is made, it hands the player to subclasses through bindPlayerUi and
 * registers LiveData observers: playback states travel from the service through the shared view
 * model and become listener callbacks, and queue positions become view model updates. It also
 * builds the shared dialogs and popups (add to playlist, confirm, song menu, sort, sleep timer),
 * colours them with the theme colour resource from ThemeViewModel, and applies the saved language
 * to the base context. initViewModels has to run before anything that touches the lateinit
 * shareViewModel; onStart and startAndBindService both call it first.
 */
package app.listeners

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.IBinder
import android.os.LocaleList
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import app.data.repository.AppRepository
import app.player.binding.PlaylistDialogBaseBinding as AddToPlaylistLayoutBinding
import app.player.binding.CountdownBaseBinding as CustomDialogTimerBinding
import app.player.binding.ContextPopupBaseBinding as SettingMenuBinding
import app.player.binding.SettingsOptionsBinding as SonglistSortingLayoutBinding
import c.a.a.a.a.model.MainMenuAction
import c.a.a.a.a.model.PlaybackState
import c.a.a.a.a.model.PlayerCommand
import c.a.a.a.a.model.SongMenuItem
import app.language.LanguageViewModel
import app.listener.ActionMenuListener
import app.listener.DialogCallback
import app.listener.MusicActionListener
import app.listener.MusicItemListener
import app.model.FolderItem
import app.model.MusicActionMenu
import app.model.MusicItemPosition as PlaylistPosition
import c.a.a.a.a.prefs.PreferenceUtils
import app.theme.ThemeViewModel
import app.ui.playlist.PlaylistAdapter
import app.ui.playlist.PlaylistItem
import app.util.AppUtils
import app.util.ArtworkUtils
import app.util.ThemeUtils
import app.util.ViewBackgroundTarget
import app.songlist.VideoFolderViewModel
import app.viewmodel.ShareViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.pelnotra.mp3player.foldermusicplayer.pro.R
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem
import com.pelnotra.mp3player.foldermusicplayer.pro.service.PlayerMusicService
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Subclasses provide bindPlayerUi. Because initViewModels installs this activity as both listener
 * and actionListener, the observers' MusicItemListener callbacks come back here and are forwarded
 * to the onPlayback* methods.
 */
abstract class PlayerActivity2 : AppCompatActivity(), MusicItemListener, ActionMenuListener,
    MusicActionListener {

    /**
     * Companion state is shared by every instance of every subclass, so the most recent observer
     * event from any screen decides these values.
     */
    companion object {
        /**
         * Set to true only in the play branch (ordinal 0). The stop, pause, next and complete
         * branches set it to false, and the exit branch leaves it as it is.
         */
        var isPlaying: Boolean = false
        /**
         * Updated from each queue position event, and set to null when the event carries a null
         * position.
         */
        var currentSong: MusicItem? = null
    }

    /**
     * Receives PLAY, PAUSE, NEXT and OTHER from the connection observers. The default
     * onMusicAction here is empty, so only overrides react.
     */
    var actionListener: MusicActionListener? = null
    private var themeViewModel: ThemeViewModel? = null
    /**
     * The JvmField annotation exposes this as a plain field to Java callers, and it is the only
     * storage for the service reference.
     */
    @JvmField var playerService: PlayerMusicService? = null
    /**
     * Delegates to playerService through a property reference, so reading or writing either name
     * touches the same value.
     */
    private var playerMusicService: PlayerMusicService? by this::playerService
    /**
     * Assigned from service.player in onServiceConnected. showSongMenu reads playWhenReady from
     * it.
     */
    var exoPlayer: SimpleExoPlayer? = null
    /**
     * Becomes true in onServiceConnected. onStop checks it so that unbindService runs only after a
     * connection actually arrived.
     */
    private var bound: Boolean = false
    /**
     * Assigned in initViewModels. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shareViewModel: ShareViewModel
    var listener: MusicItemListener? = null

    /**
     * The same connection object is passed to every bindService and unbindService call here;
     * Android matches an unbind to its bind by that object.
     */
    private var serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(p0: ComponentName?, iBinder: IBinder?) {
            // The cast throws ClassCastException if the service returns a binder of any other
            // type.
            val binder: PlayerMusicService.PlayerMusicServiceBinder =
                iBinder as PlayerMusicService.PlayerMusicServiceBinder
            val service = binder.getService()
            playerMusicService = service
            exoPlayer = service.player
            bound = true
            // Subclasses get the player and service before any observer below is registered, so
            // their UI exists when the first state events arrive.
            exoPlayer?.let { bindPlayerUi(it, playerMusicService) }

            // Forwards the service's playback state to the shared view model
            val playerUpdateObserver = Observer<PlaybackState?> { playbackState ->
                shareViewModel.playerState?.setValue(playbackState)
            }

            // Dispatches on the enum ordinal, so the branch chosen depends on the declaration
            // order of PlaybackState. For example, ordinal 2 calls onMusicPause, sets isPlaying to
            // false and sends PAUSE. A null state is ignored.
            val playerStateObserver = Observer<PlaybackState?> { playbackState ->
                if (playbackState != null) {
                    when (playbackState.ordinal) {
                        0 -> {
                            listener?.onMusicPlay(playerMusicService?.currentItem)
                            isPlaying = true
                            actionListener?.onMusicAction(PlayerCommand.PLAY)
                        }
                        1 -> {
                            listener?.onMusicStop(playerMusicService?.currentItem)
                            isPlaying = false
                        }
                        2 -> {
                            listener?.onMusicPause(playerMusicService?.currentItem)
                            isPlaying = false
                            actionListener?.onMusicAction(PlayerCommand.PAUSE)
                        }
                        3 -> {
                            listener?.onMusicNext(playerMusicService?.currentItem)
                            isPlaying = false
                            actionListener?.onMusicAction(PlayerCommand.NEXT)
                        }
                        4 -> {
                            // Ordinal 4 clears the service's current item and sets its
                            // playbackState to null. That null passes through playerUpdateObserver
                            // into playerState and is dropped by the null check above, so this
                            // branch does not run a second time. The activity then opens
                            // MainActivity with CLEAR_TOP and an EXIT extra set to true.
                            val musicService = playerMusicService
                            musicService?.currentItem = null
                            musicService?.playbackState?.setValue(null)
                            val i = Intent(this@PlayerActivity2, MainActivity::class.java)
                            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            i.putExtra("EXIT", true)
                            // The overridden startActivity below sets the same slide transition
                            // again after launching.
                            this@PlayerActivity2.overridePendingTransition(
                                R.anim.slide_in_right, R.anim.slide_out_left
                            )
                            this@PlayerActivity2.startActivity(i)
                        }
                        5 -> {
                            listener?.onMusicComplete(playerMusicService?.currentItem)
                            isPlaying = false
                        }
                    }
                }
            }

            // Does nothing with the list. While this activity is started, the registration keeps
            // allSongs with an active observer.
            val emptyListObserver = Observer<List<*>?> {
            }

            // For each position event, the observer stores the song in the static currentSong,
            // republishes the position on playListState, and tells actionListener OTHER.
            val positionUpdateObserver = Observer<PlaylistPosition?> { position ->
                currentSong = position?.musicItem
                shareViewModel.playListState.setValue(position)
                actionListener?.onMusicAction(PlayerCommand.OTHER)
            }
            // The service's playbackState feeds playerState through playerUpdateObserver, and
            // playerState drives playerStateObserver. A state change therefore reaches the listeners
            // only after passing through the shared view model. All observers stop with this
            // activity's lifecycle; the state and position observers of an earlier connection go
            // first, so that a rebind after onStop does not handle each event twice.
            playerMusicService?.playbackState?.removeObservers(this@PlayerActivity2)
            shareViewModel.playerState?.removeObservers(this@PlayerActivity2)
            playerMusicService?.playerEvent?.removeObservers(this@PlayerActivity2)
            playerMusicService?.playbackState?.observe(this@PlayerActivity2, playerUpdateObserver)
            shareViewModel.playerState?.observe(this@PlayerActivity2, playerStateObserver)
            shareViewModel.allSongs.observe(this@PlayerActivity2, emptyListObserver)
            playerMusicService?.playerEvent?.observe(this@PlayerActivity2, positionUpdateObserver)
        }

        // Only bound and the service reference are cleared; exoPlayer keeps its last value.
        override fun onServiceDisconnected(p0: ComponentName?) {
            // Android calls this when a live connection drops unexpectedly, not after
            // unbindService. Clearing bound keeps onStop from unbinding on its own.
            bound = false
            playerMusicService = null
        }

    }

    /**
     * getThemeColor returns a colour resource id, so it is resolved through ContextCompat.getColor
     * before being tinted.
     */
    fun tintFloatButton(floatButton: FloatingActionButton) {
        floatButton.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, getThemeColor()))
    }

    /**
     * Shows a non-cancelable dialog that lists saved playlist names. Picking one, or typing a new
     * name and pressing Add, stores that name as the item's playListName through
     * shareViewModel.updateItem. With no saved playlists, the name entry opens at once and the
     * new-playlist button is hidden.
     */
    fun showAddToPlaylistDialog(musicItem: MusicItem?) {
        var items: ArrayList<PlaylistItem>? = null
        val addToPlaylistBuilder = AlertDialog.Builder(this)
        val addToPlaylistBinding: AddToPlaylistLayoutBinding =
            AddToPlaylistLayoutBinding.inflate(layoutInflater)
        // The theme colour id is resolved once, and the same colour is applied to the title and
        // the three buttons.
        val color: Int = resources.getColor(getThemeColor())
        addToPlaylistBinding.titleText?.setBackgroundColor(color)
        addToPlaylistBinding.addButton?.setBackgroundColor(color)
        addToPlaylistBinding.cancelButton?.setBackgroundColor(color)
        addToPlaylistBinding.newPlaylistButton?.setBackgroundColor(color)
        // The observer is owned by this activity and runs whenever the names change, including a
        // first delivery of the current value. It rebuilds items from scratch each time.
        shareViewModel.getPlaylistNames?.observe(this, Observer { playlistTitles: List<FolderItem?> ->
            items = ArrayList()
            // Entries with a null folder path are skipped. For example, titles [A, B with no path]
            // give a single row for A.
            if (AppUtils.isNotNull(playlistTitles) && playlistTitles.size > 0) {
                for (folder in playlistTitles) {
                    val path: String? = folder?.folderPath
                    if (path != null) {
                        items?.add(PlaylistItem(path))
                    }
                }
            } else {
                addToPlaylistBinding.nameLayout?.visibility = View.VISIBLE
                addToPlaylistBinding.newPlaylistButton?.visibility = View.GONE
            }
            // An adapter is installed only when at least one path survived. If every entry lacked
            // a path, the list stays without rows.
            if (AppUtils.isNotNull(items)) {
                if (items?.size!! > 0) {
                    val adapter = PlaylistAdapter(this@PlayerActivity2, items!!)
                    addToPlaylistBinding.playlistList?.adapter = adapter
                }
            }
        })
        addToPlaylistBuilder.setView(addToPlaylistBinding.root)
        addToPlaylistBuilder.setCancelable(false)
        // The dialog is shown before the click handlers are set, because the handlers need the
        // returned dialog in order to dismiss it.
        val addToPlaylistDialog: AlertDialog? = addToPlaylistBuilder.show()
        addToPlaylistBinding.playlistList?.onItemClickListener = AdapterView.OnItemClickListener { parent: AdapterView<*>?,
                                                                              _: View?,
                                                                              position: Int,
                                                                              _: Long ->
            val selectedItem = parent?.getItemAtPosition(position)
            // Only PlaylistItem rows act. A row whose name fails AppUtils.isValidString only shows
            // the please-add-name toast and keeps the dialog open.
            if (selectedItem is PlaylistItem) {
                val name: String? = selectedItem.name
                if (AppUtils.isValidString(name)) {
                    // With a null musicItem, nothing is saved and no success toast is shown, but
                    // the dialog still hides the name entry and closes.
                    if (AppUtils.isNotNull(musicItem)) {
                        musicItem.playListName = name
                        shareViewModel.updateItem(musicItem)
                        showToast(getString(R.string.added_to_playlist_successfully))
                    }
                    addToPlaylistBinding.nameLayout?.visibility = View.GONE
                    AppUtils.hideKeyboard(this)
                    addToPlaylistDialog?.dismiss()
                } else {
                    showToast(getString(R.string.please_add_playlist_name))
                }
            }
        }
        // Type 0 treats its holder as the dialog and dismisses it. Type 1 treats it as the binding
        // and reveals the name entry.
        addToPlaylistBinding.cancelButton?.setOnClickListener(
            AddToPlaylistClickListener(
                0, addToPlaylistDialog
            )
        )
        addToPlaylistBinding.newPlaylistButton?.setOnClickListener(
            AddToPlaylistClickListener(
                1, addToPlaylistBinding
            )
        )
        // The typed name follows the same path as picking a row: validate, save, toast, hide the
        // keyboard, dismiss.
        addToPlaylistBinding.addButton?.setOnClickListener {
            val name: String? = addToPlaylistBinding.nameEdit?.text?.toString()
            if (AppUtils.isValidString(name)) {
                if (AppUtils.isNotNull(musicItem)) {
                    musicItem.playListName = name
                    shareViewModel.updateItem(musicItem)
                    showToast(getString(R.string.added_to_playlist_successfully))
                }
                addToPlaylistBinding.nameLayout?.visibility = View.GONE
                AppUtils.hideKeyboard(this)
                addToPlaylistDialog?.dismiss()
            } else {
                showToast(getString(R.string.please_add_playlist_name))
            }
        }
    }

    /**
     * Shows the dialog immediately and also returns the builder. Calling show on the returned
     * builder creates a second dialog. Both buttons report menuItem to dialogCallback, and only
     * the positive one also passes data. The callback must be non-null once a button is pressed,
     * because the listeners unwrap it with !!.
     */
    open fun buildConfirmDialog(
        title: String?,
        message: String?,
        posText: String?,
        negText: String?,
        isCancelable: Boolean,
        dialogCallback: DialogCallback?,
        menuItem: MainMenuAction?,
        data: Any?
    ): AlertDialog.Builder {
        val builder: AlertDialog.Builder = AppUtils.createAlertDialog(this)
        message?.let { builder.setMessage(it) }
        title?.let { builder.setTitle(it) }
        builder.setCancelable(isCancelable)
        builder.setPositiveButton(
            posText, PositiveDialogClickListener(dialogCallback, menuItem, data)
        )
        builder.setCancelable(isCancelable)
        builder.setNegativeButton(negText, NegativeDialogClickListener(dialogCallback, menuItem))
        builder.show()
        return builder
    }

    /**
     * Returns the shown popup, or null when musicItem is null, in which case nothing is displayed.
     * Every option dismisses the popup first and then reports a MusicActionMenu carrying position
     * and musicItem to menuListener.
     */
    fun showSongMenu(
        view: View,
        position: Int?,
        musicItem: MusicItem?,
        isPlaylist: Boolean,
        menuListener: ActionMenuListener
    ): PopupWindow? {
        val popupBinding: SettingMenuBinding = SettingMenuBinding.inflate(layoutInflater)

        popupBinding.mainLayout?.setBackgroundColor(resources.getColor(getThemeColor()))

        // Requires a connected service: exoPlayer is only assigned in onServiceConnected, and the
        // !! throws if the menu is opened before that.
        if (exoPlayer?.playWhenReady!!) {
            // Play next and add to queue appear only while the player is set to play when ready.
            popupBinding.playNextLayout?.visibility = View.VISIBLE
            popupBinding.queueLayout?.visibility = View.VISIBLE
        } else {
            popupBinding.playNextLayout?.visibility = View.GONE
            popupBinding.queueLayout?.visibility = View.GONE
        }

        if (musicItem != null) {
            val songUri: String? = musicItem.songUri
            if (songUri != null) {
                // Dispatchers.Main queues the block, so the popup below appears before the
                // favourite lookup finishes. The label and icon then switch to the result.
                lifecycleScope.launch(Dispatchers.Main) {
                    val repository = AppRepository(shareViewModel.getApplication<Application>())
                    val isFavorite = repository.isFavoriteSong(songUri)

                    if (isFavorite) {
                        popupBinding.favoriteText?.text = getString(R.string.un_favorite)
                        popupBinding.favoriteImage?.setImageResource(2131230977)
                    } else {
                        popupBinding.favoriteText?.text = getString(R.string.favorite)
                        popupBinding.favoriteImage?.setImageResource(2131230975)
                    }
                }
            } else {
                popupBinding.favoriteText?.text = getString(R.string.favorite)
                popupBinding.favoriteImage?.setImageResource(2131230975)
            }

            // The same isPlaylist flag also decides which action the playlist row sends when
            // clicked below.
            if (isPlaylist) {
                popupBinding.playlistText?.text = getString(R.string.remove_from_playlist)
                popupBinding.playlistImage?.setImageResource(2131230972)
            } else {
                popupBinding.playlistText?.text = getString(R.string.add_to_playlist)
                popupBinding.playlistImage?.setImageResource(2131230991)
            }

            // The popup is focusable and wraps its content. The empty BitmapDrawable gives it a
            // background, so that together with isOutsideTouchable a touch outside closes it.
            val popupHolder =
                PopupWindow(popupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, true)
            popupHolder.setBackgroundDrawable(BitmapDrawable())
            popupHolder.isOutsideTouchable = true
            // When AppUtils.getViewRect returns null, the popup is never shown but is still
            // returned with its listeners attached.
            val rect: Rect? = AppUtils.getViewRect(view)
            rect?.let {
                popupHolder.dismiss()
                // The popup is anchored to the window at the left and bottom edges of the tapped
                // view's rectangle.
                popupHolder.showAtLocation(view, Gravity.TOP or Gravity.LEFT, rect.left, rect.bottom)
            }
            // Favorite and delete go through PopupFavoriteClickListener with codes 0 and 1. The
            // other rows use PopupMenuClickListener codes 0 to 4, whose mapping is in that class.
            popupBinding.favoriteLayout?.setOnClickListener(
                PopupFavoriteClickListener(0, popupHolder, menuListener, position, musicItem)
            )
            popupBinding.playlistLayout?.setOnClickListener {
                popupHolder.dismiss()
                if (isPlaylist) {
                    menuListener.onActionMenuSelected(
                        MusicActionMenu(SongMenuItem.REMOVE_FROM_PLAYLIST, position, musicItem)
                    )
                } else {
                    menuListener.onActionMenuSelected(
                        MusicActionMenu(SongMenuItem.ADD_TO_PLAYLIST, position, musicItem)
                    )
                }
            }
            popupBinding.playNextLayout?.setOnClickListener(
                PopupMenuClickListener(2, popupHolder, menuListener, position, musicItem)
            )
            popupBinding.queueLayout?.setOnClickListener(
                PopupMenuClickListener(3, popupHolder, menuListener, position, musicItem)
            )
            popupBinding.shareLayout?.setOnClickListener(
                PopupMenuClickListener(4, popupHolder, menuListener, position, musicItem)
            )
            popupBinding.deleteLayout?.setOnClickListener(
                PopupFavoriteClickListener(1, popupHolder, menuListener, position, musicItem)
            )
            popupBinding.ringtoneLayout?.setOnClickListener(
                PopupMenuClickListener(0, popupHolder, menuListener, position, musicItem)
            )
            popupBinding.mp3CutterLayout?.setOnClickListener(
                PopupMenuClickListener(1, popupHolder, menuListener, position, musicItem)
            )
            return popupHolder
        }
        return null
    }

    /**
     * Opens a non-cancelable sort dialog preset from the saved sort key and descending flag. OK
     * saves the choice and posts sortChanged if any option was touched. Cancel closes the dialog
     * without saving anything.
     */
    fun showSortDialog() {
        // A holder object is used because the nested listener classes cannot write to a local
        // variable. All of them share this one mutable flag.
        val isFilterChanged = BooleanHolder(false)
        var isSubmitted = false
        val builder = AlertDialog.Builder(this)
        val dialogBinding: SonglistSortingLayoutBinding =
            SonglistSortingLayoutBinding.inflate(layoutInflater)
        val color: Int = resources.getColor(getThemeColor())
        dialogBinding.sslTitleTxt?.setBackgroundColor(color)
        dialogBinding.sslOkBtn?.setBackgroundColor(color)
        dialogBinding.sslCancelBtn?.setBackgroundColor(color)
        val nameLay: LinearLayout = dialogBinding.sslSortByNameLay
        val dateLay: LinearLayout = dialogBinding.sslSortByDateLay
        val durationLay: LinearLayout = dialogBinding.sslSortByDurationLay
        val sizeLay: LinearLayout = dialogBinding.sslSortBySizeLay
        val artistLay: LinearLayout = dialogBinding.sslSortByArtistLay
        val descendingLay: LinearLayout = dialogBinding.sslDecendingOriderLay
        val nameRd: RadioButton? = dialogBinding.sslSortByNameRd
        val dateRd: RadioButton? = dialogBinding.sslSortByDateRd
        val durationRd: RadioButton? = dialogBinding.sslSortByDurationRd
        val sizeRd: RadioButton? = dialogBinding.sslSortBySizeRd
        val artistRd: RadioButton? = dialogBinding.sslSortByArtistRd
        val descendingChk: CheckBox? = dialogBinding.sslDecendingOriderChk
        val okButton: Button = dialogBinding.sslOkBtn
        val cancelButton: Button = dialogBinding.sslCancelBtn
        // A missing key is first saved as "name" and then read back. Any unrecognised stored value
        // also preselects the name option.
        var sortingBy: String? = PreferenceUtils.getStringPref(this, "sorting_by")
        val isOrder: Boolean = PreferenceUtils.getBooleanPref(this, "order_by")
        if (sortingBy == null) {
            PreferenceUtils.putStringPref(this, "sorting_by", "name")
            sortingBy = PreferenceUtils.getStringPref(this, "sorting_by")
        }
        val selectedRd: RadioButton? = when (sortingBy) {
            "duration" -> durationRd
            "artist" -> artistRd
            "date" -> dateRd
            "name" -> nameRd
            "size" -> sizeRd
            else -> nameRd
        }
        selectedRd?.isChecked = true
        descendingChk?.isChecked = isOrder
        // A row and its own radio button get equal listeners. Each one checks its radio, clears
        // the other four and marks the dialog as changed, even when the option was already
        // selected.
        nameLay.setOnClickListener(
            SortOptionClickListener(this, isFilterChanged, nameRd, sizeRd, dateRd, durationRd, artistRd)
        )
        dateLay.setOnClickListener(
            SortOptionClickListener(this, isFilterChanged, dateRd, nameRd, sizeRd, durationRd, artistRd)
        )
        durationLay.setOnClickListener(
            SortOptionClickListener(this, isFilterChanged, durationRd, nameRd, sizeRd, dateRd, artistRd)
        )
        sizeLay.setOnClickListener(
            SortOptionClickListener(this, isFilterChanged, sizeRd, nameRd, durationRd, dateRd, artistRd)
        )
        artistLay.setOnClickListener(
            SortOptionClickListener(this, isFilterChanged, artistRd, nameRd, dateRd, sizeRd, durationRd)
        )
        nameRd?.setOnClickListener(
            SortOptionClickListener(this, isFilterChanged, nameRd, dateRd, sizeRd, durationRd, artistRd)
        )
        dateRd?.setOnClickListener(
            SortOptionClickListener(this, isFilterChanged, dateRd, nameRd, sizeRd, durationRd, artistRd)
        )
        durationRd?.setOnClickListener(
            SortOptionClickListener(this, isFilterChanged, durationRd, nameRd, sizeRd, dateRd, artistRd)
        )
        sizeRd?.setOnClickListener(
            SortOptionClickListener(this, isFilterChanged, sizeRd, nameRd, durationRd, dateRd, artistRd)
        )
        artistRd?.setOnClickListener(
            SortOptionClickListener(this, isFilterChanged, artistRd, nameRd, dateRd, sizeRd, durationRd)
        )
        descendingChk?.setOnCheckedChangeListener(SortCheckChangeListener(isFilterChanged))
        builder.setView(dialogBinding.root)
        builder.setCancelable(false)
        val sortDialog: AlertDialog? = builder.show()
        okButton.setOnClickListener {
            // The first checked radio, in the order name, date, duration, size, artist, decides
            // the key. If none is checked, the key falls back to "name".
            val sortBy: String = if (nameRd?.isChecked!!) {
                "name"
            } else if (dateRd?.isChecked!!) {
                "date"
            } else if (durationRd?.isChecked!!) {
                "duration"
            } else if (sizeRd?.isChecked!!) {
                "size"
            } else if (artistRd?.isChecked!!) {
                "artist"
            } else {
                "name"
            }
            // Both values go to the private preferences file named by the app_name string, through
            // two separate edits that are each applied asynchronously.
            getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE).edit()
                .putString("sorting_by", sortBy).apply()
            getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE).edit()
                .putBoolean("order_by", descendingChk?.isChecked!!).apply()
            isSubmitted = true
            // For example, opening the dialog and pressing OK untouched saves the same values but
            // posts nothing. Clicking any option or toggling the checkbox makes OK post true.
            if (isFilterChanged.value) {
                shareViewModel.sortChanged?.setValue(true)
            }
            sortDialog?.dismiss()
        }
        cancelButton.setOnClickListener(DialogDismissListener(sortDialog))
    }

    /**
     * Each of the three buttons is shown only when its text passes AppUtils.isValidString, and its
     * divider follows it. The seek bar picks 1 to 240 minutes. Positive starts the sleep timer
     * with that count, neutral calls startSleepTimer(0, 0, true), and negative only closes the
     * dialog.
     */
    fun showTimerDialog(
        positiveText: String?,
        negativeText: String?,
        neutralText: String?,
        isCancelable: Boolean
    ) {
        var timerText = ""
        var timerMinutes = 0
        val builder = AlertDialog.Builder(this)
        val dialogBinding: CustomDialogTimerBinding = CustomDialogTimerBinding.inflate(layoutInflater)
        val seekBar: SeekBar = dialogBinding.cdtSeekbar
        val posBtn: TextView = dialogBinding.cdtPosBtnTxt
        val negBtn: TextView = dialogBinding.cdtNegBtnTxt
        val neuBtn: TextView = dialogBinding.cdtNeuBtnTxt
        if (AppUtils.isValidString(positiveText)) {
            posBtn.text = positiveText
            posBtn.visibility = View.VISIBLE
        } else {
            posBtn.visibility = View.GONE
        }
        if (AppUtils.isValidString(negativeText)) {
            negBtn.text = negativeText
            negBtn.visibility = View.VISIBLE
            dialogBinding.cdtNegDivider?.visibility = View.VISIBLE
        } else {
            negBtn.visibility = View.GONE
            dialogBinding.cdtNegDivider?.visibility = View.GONE
        }
        if (AppUtils.isValidString(neutralText)) {
            neuBtn.text = neutralText
            neuBtn.visibility = View.VISIBLE
            dialogBinding.cdtNeuDivider?.visibility = View.VISIBLE
        } else {
            neuBtn.visibility = View.GONE
            dialogBinding.cdtNeuDivider?.visibility = View.GONE
        }
        dialogBinding.cdtMainLay?.setBackgroundColor(resources.getColor(getThemeColor()))
        timerMinutes = 1
        // The range is 0 to 240, and 0 is read as 1 minute by the listener below. So dragging to 0
        // shows "1" and starts a 1-minute timer.
        seekBar.max = 240
        seekBar.progress = timerMinutes
        timerText = getString(R.string.stop_after) + " " + timerMinutes + " " + getString(R.string.minutes)
        dialogBinding.cdtMessageTxt?.text = timerText
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
                // At least one minute
                timerMinutes = if (progress == 0) 1 else progress
                bar?.progress = progress
                timerText = getString(R.string.stop_after) + " " + timerMinutes + " " + getString(R.string.minutes)
                dialogBinding.cdtMessageTxt?.text = timerText
            }

            override fun onStartTrackingTouch(bar: SeekBar?) {
            }

            override fun onStopTrackingTouch(bar: SeekBar?) {
            }
        })
        builder.setView(dialogBinding.root)
        builder.setCancelable(isCancelable)
        val timerDialog: AlertDialog? = builder.show()
        posBtn.setOnClickListener {
            timerDialog?.dismiss()
            // If the service is not connected, the safe call skips the timer and the dialog simply
            // closes.
            playerMusicService?.startSleepTimer(timerMinutes, 1, false)
        }
        negBtn.setOnClickListener(TimerDismissListener(timerDialog))
        neuBtn.setOnClickListener {
            timerDialog?.dismiss()
            playerMusicService?.startSleepTimer(0, 0, true)
        }
    }

    fun showToast(msg: String) {
        AppUtils.showToast(this, msg, Toast.LENGTH_LONG)
    }

    /**
     * When a valid language code is saved, the base context is rebuilt with that locale before the
     * activity attaches. For example, a saved code "fr" gives Locale("fr"). Without a valid code,
     * the system context is used as it is.
     */
    override fun attachBaseContext(newBase: Context?) {
        val mLanguageCode = LanguageViewModel.getSavedLanguageCode(newBase)
        if (AppUtils.isValidString(mLanguageCode)) {
            val locale = Locale(mLanguageCode)
            if (newBase != null) {
                var context: Context? = null
                val resources = newBase.resources
                if (resources != null) {
                    val configuration: Configuration = resources.configuration
                    // On N and later, the whole locale list is replaced, and LocaleList.setDefault
                    // also changes the process-wide default used by other locale-aware formatting.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        configuration.setLocale(locale)
                        val localeList = LocaleList(locale)
                        LocaleList.setDefault(localeList)
                        configuration.setLocales(localeList)
                        context = newBase.createConfigurationContext(configuration)
                    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        configuration.locale = locale
                        resources.updateConfiguration(configuration, resources.displayMetrics)
                    } else {
                        configuration.setLocale(locale)
                        context = newBase.createConfigurationContext(configuration)
                    }
                }
                super.attachBaseContext(ContextWrapper(context))
            }
        } else {
            super.attachBaseContext(newBase)
        }
    }

    /**
     * The slide runs in reverse of the one used when opening screens.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * initViewModels must come first, because the connection callback writes to shareViewModel.
     * BIND_AUTO_CREATE creates the service if it is not already running.
     */
    override fun onStart() {
        super.onStart()
        initViewModels()
        val intent = PlayerMusicService.createIntent(this, false)
        intent.putExtra("is_binding", true)
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * The binding is released in each onStop and made again in the next onStart.
     */
    override fun onStop() {
        super.onStop()
        if (bound) {
            unbindService(serviceConnection)
            bound = false
        }
    }

    /**
     * Every screen started from here, including the exit path in the connection observer, uses the
     * right-to-left slide.
     */
    override fun startActivity(i: Intent?) {
        super.startActivity(i)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun startActivityForResult(i: Intent?, requestCode: Int) {
        super.startActivityForResult(i, requestCode)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * The image view gets album art through ArtworkUtils. The navigation view shows the user's
     * background image only when a valid one is saved and theme position 0 is selected. Otherwise
     * it shows the gradient for the current theme position.
     */
    fun applyBackground(imageView: ImageView?, navView: NavigationView?, isBackground: Boolean,
                        source: String?) {

        if (imageView != null) {
            ArtworkUtils.loadAlbumArt(imageView, this, isBackground, source)
        }

        if (navView != null) {
            val backgroundUri = PreferenceUtils.getStringPref(this, "background_image")
            if (AppUtils.isValidString(backgroundUri) && PreferenceUtils.getThemePosition(this) == 0) {
                val target = ViewBackgroundTarget(navView)
                // A signature built from the current time gives Glide a new cache key on each
                // call, so the image is loaded again rather than reused from cache.
                Glide.with(this).load(backgroundUri).centerCrop()
                    .signature(ObjectKey(System.currentTimeMillis().toString()))
                    .placeholder(R.drawable.bg).error(R.drawable.bg).into(target)
            } else {
                // The theme position indexes the gradient array, so it has to stay within that
                // array's bounds.
                navView.setBackgroundResource(
                    ThemeUtils.getGradientDrawables(this)[PreferenceUtils.getThemePosition(this)]
                )
            }
        }
    }

    fun logMessage(tag: String, msg: String) {
        AppUtils.logMessage(tag, msg)
    }

    /**
     * Empty default; screens that use the song menu override it to act on the chosen action.
     */
    override fun onActionMenuSelected(menuItem: MusicActionMenu) {
    }

    abstract fun bindPlayerUi(player: ExoPlayer, service: PlayerMusicService?)

    /**
     * The MusicItemListener callbacks here and below each forward the item to the matching
     * onPlayback* method.
     */
    override fun onMusicNext(musicItem: MusicItem?) {
        onPlaybackNext(musicItem)
    }

    /**
     * Starting the service before binding lets it keep running after the binding is released. On O
     * and later it is started as a foreground service, which Android requires to call
     * startForeground soon after.
     */
    fun startAndBindService(intent: Intent) {
        initViewModels()
        intent.putExtra("is_binding", true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun onMusicAction(command: PlayerCommand) {
    }

    /**
     * Null buttons are skipped, so the nullable radios from the binding can be passed directly.
     */
    fun uncheckAll(vararg buttons: RadioButton?) {
        for (button in buttons) {
            button?.isChecked = false
        }
    }

    override fun onMusicStop(musicItem: MusicItem?) {
        onPlaybackStopped(musicItem)
    }

    override fun onMusicPause(musicItem: MusicItem?) {
        onPlaybackPaused(musicItem)
    }

    /**
     * The saved locale is applied to the override configuration only on API 21 to 25. Other
     * versions pass it through unchanged.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (Build.VERSION.SDK_INT in Build.VERSION_CODES.LOLLIPOP..Build.VERSION_CODES.N_MR1) {
            val mLanguageCode = LanguageViewModel.getSavedLanguageCode(this)

            if (AppUtils.isValidString(mLanguageCode)) {
                val locale = Locale(mLanguageCode)
                overrideConfiguration?.setLocale(locale)
            }
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onMusicPlay(musicItem: MusicItem?) {
        onPlaybackStarted(musicItem)
    }

    /**
     * ViewModelProvider returns the same ShareViewModel for this activity on each call, so running
     * this on every onStart keeps one shared instance.
     */
    fun initViewModels() {
        listener = this
        actionListener = this
        shareViewModel = ViewModelProvider(this).get(ShareViewModel::class.java)
    }

    fun enableHomeButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * Lets the screen's background image show behind a translucent status bar.
     */
    fun setupWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
        }
    }

    /**
     * A null toolbar keeps the window's own action bar. A null title or subtitle leaves it as it
     * is.
     */
    fun setupToolbar(toolbar: Toolbar?, title: String?, hideHomeButton: Boolean, subtitle: String?) {
        // The toolbar, when given, becomes the support action bar before the title and subtitle
        // are written to it.
        toolbar?.let { setSupportActionBar(it) }
        title?.let { supportActionBar?.title = it }
        subtitle?.let { supportActionBar?.subtitle = it }
        if (!hideHomeButton) {
            enableHomeButton()
        }
    }

    /**
     * Videos menu: search filters only the videos of an open folder, so it shows only then. Timer
     * and settings always show.
     */
    fun updateMenuItems(activity: Activity, searchItem: MenuItem?, timerItem: MenuItem?, settingsItem: MenuItem?) {
        // The view model is scoped to the activity that is passed in, so it is shared with that
        // activity's other users.
        val videoFolderViewModel =
            ViewModelProvider(activity as ViewModelStoreOwner).get(VideoFolderViewModel::class.java)
        searchItem?.isVisible = videoFolderViewModel.loading
        timerItem?.isVisible = true
        settingsItem?.isVisible = true
    }

    override fun onMusicComplete(musicItem: MusicItem?) {
        onPlaybackCompleted(musicItem)
    }

    /**
     * Creates the theme view model on first use and returns a colour resource id, which callers
     * resolve with getColor.
     */
    fun getThemeColor(): Int {
        if (themeViewModel == null) {
            themeViewModel = ViewModelProvider(this).get(ThemeViewModel::class.java)
        }
        return themeViewModel!!.getThemeColor(this)
    }

    /**
     * Uses the same lazily created view model, but asks it for the transparent variant of the
     * theme colour.
     */
    fun getThemeAccent(): Int {
        if (themeViewModel == null) {
            themeViewModel = ViewModelProvider(this).get(ThemeViewModel::class.java)
        }
        return themeViewModel!!.getTransparentThemeColor(this)
    }

    /**
     * The constructor takes the option to check, followed by the options to clear. Clicking marks
     * the shared holder as changed, checks the selected radio and unchecks the rest.
     */
    private class SortOptionClickListener(
        private val activity: PlayerActivity2,
        private val holder: BooleanHolder,
        private val selected: RadioButton?,
        private vararg val others: RadioButton?
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            holder.value = true
            selected?.isChecked = true
            activity.uncheckAll(*others)
        }
    }

    private class PopupMenuClickListener(
        private val menuItem: Int,
        private val popupHolder: PopupWindow?,
        private val actionListener: ActionMenuListener?,
        private val position: Int?,
        private val musicItem: MusicItem?
    ) : View.OnClickListener {
        /**
         * Codes map to actions: 0 ring cutter, 1 MP3 cutter, 2 play next, 3 add to queue, 4 share.
         * Any other code does nothing, not even dismiss the popup.
         */
        override fun onClick(view: View?) {
            when (menuItem) {
                0 -> {
                    popupHolder?.dismiss()
                    actionListener?.onActionMenuSelected(
                        MusicActionMenu(
                        SongMenuItem.RING_CUTTER, position, musicItem)
                    )
                }
                1 -> {
                    popupHolder?.dismiss()
                    actionListener?.onActionMenuSelected(
                        MusicActionMenu(
                            SongMenuItem.MP3_CUTTER, position, musicItem)
                )
                }
                2 -> {
                    popupHolder?.dismiss()
                    actionListener?.onActionMenuSelected(
                        MusicActionMenu(
                            SongMenuItem.PLAY_NEXT, position, musicItem)
                    )
                }
                3 -> {
                    popupHolder?.dismiss()
                    actionListener?.onActionMenuSelected(
                        MusicActionMenu(
                            SongMenuItem.ADD_TO_QUEUE, position, musicItem)
                    )
                }
                4 -> {
                    popupHolder?.dismiss()
                    actionListener?.onActionMenuSelected(
                        MusicActionMenu(
                            SongMenuItem.SHARE, position, musicItem)
                    )
                }
            }
        }
    }

    private class PopupFavoriteClickListener(
        private val menuItem: Int,
        private val popupHolder: PopupWindow?,
        private val actionListener: ActionMenuListener?,
        private val position: Int?,
        private val musicItem: MusicItem?
    ) : View.OnClickListener {
        /**
         * Code 0 reports FAVORITE and code 1 reports DELETE. Any other code leaves the popup open.
         */
        override fun onClick(view: View?) {
            when (menuItem) {
                0 -> {
                    popupHolder?.dismiss()
                    actionListener?.onActionMenuSelected(
                        MusicActionMenu(SongMenuItem.FAVORITE, position, musicItem)
                    )
                }
                1 -> {
                    popupHolder?.dismiss()
                    actionListener?.onActionMenuSelected(
                        MusicActionMenu(SongMenuItem.DELETE, position, musicItem)
                    )
                }
            }
        }
    }

    private class AddToPlaylistClickListener(
        private val dialogType: Int,
        private val holder: Any?
    ) : View.OnClickListener {
        /**
         * The holder's type depends on dialogType: a Dialog for 0 and the playlist binding for
         * anything else. A mismatched holder fails the cast.
         */
        override fun onClick(view: View?) {
            when (dialogType) {
                0 -> (holder as Dialog?)?.dismiss()
                else -> (holder as AddToPlaylistLayoutBinding?)?.let {
                    it.nameLayout?.visibility = View.VISIBLE
                    it.newPlaylistButton?.visibility = View.GONE
                }
            }
        }
    }

    private class SortCheckChangeListener(private val holder: BooleanHolder) :
        CompoundButton.OnCheckedChangeListener {
        /**
         * Any toggle marks the dialog as changed, even one that returns the checkbox to its
         * starting state.
         */
        override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
            holder.value = true
        }
    }

    /**
     * A mutable cell shared by the sort dialog's listeners and its OK handler.
     */
    private class BooleanHolder(var value: Boolean)
    private class DialogDismissListener(private val holder: Dialog?) : View.OnClickListener {
        override fun onClick(view: View?) {
            holder?.dismiss()
        }
    }
    private class TimerDismissListener(private val holder: Dialog?) : View.OnClickListener {
        override fun onClick(view: View?) {
            holder?.dismiss()
        }
    }

    private class PositiveDialogClickListener(
        private val callback: DialogCallback?,
        private val menuItem: MainMenuAction?,
        private val data: Any?
    ) : DialogInterface.OnClickListener {
        override fun onClick(p0: DialogInterface?, p1: Int) {
            // Passes the dialog, the menu action and the extra data on to the callback.
            callback!!.onDialogOptionWithData(p0, menuItem, data)
        }
    }
    private class NegativeDialogClickListener(
        private val callback: DialogCallback?,
        private val menuItem: MainMenuAction?
    ) : DialogInterface.OnClickListener {
        override fun onClick(p0: DialogInterface?, p1: Int) {
            // Passes only the dialog and the menu action; the data is not forwarded.
            callback!!.onDialogOption(p0, menuItem)
        }
    }
}

// The binding classes name these views differently; these give them the names used above.
private val AddToPlaylistLayoutBinding.newPlaylistButton get() = addToPlaylistButton
private val SettingMenuBinding.mainLayout get() = cpMainLay
private val SettingMenuBinding.playNextLayout get() = cpAddToPlayNextLay
private val SettingMenuBinding.queueLayout get() = cpAddToQueueLay
private val SettingMenuBinding.favoriteLayout get() = cpFavoriteLay
private val SettingMenuBinding.favoriteText get() = cpFavoriteTxt
private val SettingMenuBinding.favoriteImage get() = cpFavoriteImg
private val SettingMenuBinding.playlistLayout get() = cpAddToPlaylistLay
private val SettingMenuBinding.playlistText get() = cpPlylistTxt
private val SettingMenuBinding.playlistImage get() = cpPlylistImg
private val SettingMenuBinding.shareLayout get() = cpShareLay
private val SettingMenuBinding.deleteLayout get() = cpDeleteLay
private val SettingMenuBinding.ringtoneLayout get() = cpRingtoneMakerLay
private val SettingMenuBinding.mp3CutterLayout get() = cpMp3CutterLay
private val SonglistSortingLayoutBinding.sslTitleTxt get() = titleText
private val SonglistSortingLayoutBinding.sslOkBtn get() = okButton
private val SonglistSortingLayoutBinding.sslCancelBtn get() = cancelButton
/**
 * The sort aliases pair each row with its radio. The artist row uses the second layout but the
 * first radio, so any layout reorder must keep these pairs in step.
 */
private val SonglistSortingLayoutBinding.sslSortByArtistLay get() = secondOptionLayout
private val SonglistSortingLayoutBinding.sslSortByArtistRd get() = firstRadio
private val SonglistSortingLayoutBinding.sslSortByDateLay get() = thirdOptionLayout
private val SonglistSortingLayoutBinding.sslSortByDateRd get() = secondRadio
private val SonglistSortingLayoutBinding.sslSortByDurationLay get() = fourthOptionLayout
private val SonglistSortingLayoutBinding.sslSortByDurationRd get() = thirdRadio
private val SonglistSortingLayoutBinding.sslSortByNameLay get() = fifthOptionLayout
private val SonglistSortingLayoutBinding.sslSortByNameRd get() = fourthRadio
private val SonglistSortingLayoutBinding.sslSortBySizeLay get() = sixthOptionLayout
private val SonglistSortingLayoutBinding.sslSortBySizeRd get() = fifthRadio
/**
 * The descending option uses the first layout slot and the checkbox rather than a radio.
 */
private val SonglistSortingLayoutBinding.sslDecendingOriderLay get() = firstOptionLayout
private val SonglistSortingLayoutBinding.sslDecendingOriderChk get() = enabledCheckBox
/**
 * The sleep timer's minutes are read from this seek bar.
 */
private val CustomDialogTimerBinding.cdtSeekbar get() = progressBar
private val CustomDialogTimerBinding.cdtPosBtnTxt get() = positiveText
private val CustomDialogTimerBinding.cdtNegBtnTxt get() = negativeText
private val CustomDialogTimerBinding.cdtNeuBtnTxt get() = neutralText
private val CustomDialogTimerBinding.cdtNegDivider get() = negativeView
private val CustomDialogTimerBinding.cdtNeuDivider get() = positiveView
private val CustomDialogTimerBinding.cdtMainLay get() = buttonLayout
private val CustomDialogTimerBinding.cdtMessageTxt get() = messageText
