/*
 * Runs the app's main screen, which holds the navigation drawer, the paged song lists, the mini
 * player footer, search and the settings popup. It also acts as the callback target for
 * permissions, dialogs, song action menus, drawer entries and the player base class. Most actions
 * are passed to whichever pager fragment is visible: getCurrentFragment finds it, and
 * updateFragment forwards a numeric update code to it. Each storage permission request code is
 * paired with a branch in onPermissionGranted, and each request code from startActivityForResult
 * or image selection is paired with a branch in onActivityResult. Grid mode, shuffle mode and the
 * profile image are kept in one private SharedPreferences file named after the app_name string.
 */
package com.pelnotra.mp3player.foldermusicplayer.pro.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SearchView
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelnotra.mp3player.foldermusicplayer.pro.R
import c.a.a.a.a.model.MainMenuAction
import c.a.a.a.a.model.PlayerCommand
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem
import app.player.binding.MainActivityBinding as ActivityMainBinding
import app.player.binding.ShuffleSortBaseBinding as SortSettingMenuPopupLayoutBinding
import app.listener.ActionMenuListener
import com.pelnotra.mp3player.foldermusicplayer.pro.listener.DialogCallback
import app.listener.MusicActionListener
import app.listener.MusicItemListener
import app.listener.ValueListener
import app.listeners.MenuIconCoroutine
import app.listeners.PlayerActivity2
import app.listeners.ShuffleToggleListener
import app.player.binding.AbstractMusicItemBinding
import app.player.binding.MainDrawerBaseBinding
import app.player.binding.ToolbarContentBinding
import app.model.MenuItemInfo
import app.model.MusicActionMenu
import app.model.MusicItemList
import app.model.MusicItemPosition
import app.permission.ui.PermissionManager
import app.permission.ui.PermissionListener
import app.data.repository.AppRepository
import app.data.repository.asCoroutineBlock
import com.pelnotra.mp3player.foldermusicplayer.pro.service.PlayerMusicService
import app.ui.drawer.DrawerAdapter
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.background.BackgroundActivity
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.equalizer.EqualizerActivity
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.language.SelectLanguageActivity
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.mp3_cutter.Mp3CutterSongsActivity
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.theme.SelectThemeActivity
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.videos.VideoPlayerActivity
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.videos.VideosActivity
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.player.PlayerActivity
import app.album.fragment.AlbumFragment
import app.favorite.viewmodel.FavoriteFragment
import app.folders.ui.FolderFragment
import app.ui.playlist.PlaylistFragment
import app.ui.recentadded.RecentAddedFragment
import app.ui.recentplayed.RecentPlayedFragment
import app.ui.songs.SongsFragment
import app.util.AppUtils
import com.pelnotra.mp3player.foldermusicplayer.pro.utils.ForceUpdateChecker
import com.pelnotra.mp3player.foldermusicplayer.pro.utils.getDrawable
import app.viewmodel.ImagePickerViewModel
import app.viewmodel.MainActivityViewModel
import app.viewmodel.ShareViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.MainGridToggleListener

import java.util.regex.Pattern

/**
 * Implementing all these listener interfaces lets the activity pass itself as the callback to
 * PermissionManager, dialog builders, the SearchView, click listeners and the drawer adapter, so
 * every result ends up in one of the overrides below.
 */
class MainActivity : PlayerActivity2(), ActionMenuListener, MusicItemListener, MusicActionListener,
    PermissionListener, DialogCallback, View.OnFocusChangeListener,
    SearchView.OnQueryTextListener, View.OnClickListener, ValueListener {
    /**
     * Assigned in onCreate only after the forced update check; any use before that assignment
     * throws because the property is lateinit.
     */
    lateinit var mBinding: ActivityMainBinding
    lateinit var mainActivityViewModel: MainActivityViewModel
    /**
     * Nothing in this class assigns these. getCurrentFragment reads viewPager's current page, and
     * while viewPager is null that index is written into the tag as the text "null".
     */
    var tabLayout: TabLayout? = null
    var viewPager: ViewPager? = null
    @JvmField
    var searchView: SearchView? = null
    @JvmField
    var searchMenuItem: MenuItem? = null
    /**
     * Length of the latest search text, updated on every change in onQueryTextChange.
     */
    var queryLength = 0
    /**
     * Holds the first song list loaded when nothing is playing yet (start index 0). The mini
     * player play button and footer use it to start the service with that list.
     */
    var currentSongs: MusicItemList? = null
    var profileImage: ImageView? = null
    lateinit var shareViewModel: ShareViewModel
    /**
     * Tag for AppUtils.logMessage in onMusicAction.
     */
    val logTag = MainActivity::class.java.simpleName
    lateinit var imagePickerViewModel: ImagePickerViewModel
    /**
     * Kept as a field so the theme result (request code 5) can re-tint the button after the theme
     * changes.
     */
    lateinit var fab: FloatingActionButton

    /**
     * Setup order matters: the forced update check runs first, then the content view and binding
     * are created, and only after that are the drawer, the mini player and the ViewModel observers
     * wired to mBinding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launching intent with EXIT set to true asks the activity to finish.
        val isExit = intent.getBooleanExtra("EXIT", false)
        if (isExit)
            finish()
        // Orientation is locked to portrait on every API level except 26 (O), which keeps the
        // user's orientation.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@MainActivity)
        val TAG = ForceUpdateChecker::class.java.simpleName
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Reads the last activated Remote Config values; this method starts no fetch, so the
        // values come from whatever was activated earlier.
        val updateRequired = remoteConfig.getBoolean("force_update_required")

        if (updateRequired) {
            val currentVersion = remoteConfig.getString("force_update_current_version")
            val appVersion: String = try {
                val pInfo =
                    packageManager.getPackageInfo(packageName, 0)
                val version = pInfo.versionName
                // Removes every ASCII letter and every hyphen from versionName before the
                // comparison. For example, "2.1.0-beta" becomes "2.1.0" and can then match a
                // remote value of "2.1.0".
                val p = Pattern.compile("[a-zA-Z]|-")
                val m = p.matcher(version)
                m.replaceAll("")
            } catch (e: PackageManager.NameNotFoundException) {
                AppUtils.logMessage(TAG, e.message.toString())
                ""
            }
            val updateUrl = remoteConfig.getString("force_update_store_url")


            // This is an exact text comparison, not an ordering. A local "2.2.0" against a remote
            // "2.1.0" still differs, so the update dialog shows whenever the two differ in any
            // way.
            if (!TextUtils.equals(currentVersion, appVersion)) {
                showUpdateDialog(updateUrl)
            }
        }
        // From here on mBinding is valid; every later line in onCreate and every other method
        // depends on this assignment.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        mainActivityViewModel = ViewModelProvider(this).get(MainActivityViewModel::class.java)
        // The activity title is set to the first entry returned by AppUtils.getTitles.
        title = AppUtils.getTitles(this)[0]
        // If this returns true, songs load right away. Otherwise the grant comes back with code 6
        // through onGranted and onPermissionGranted, which run the same loadSongs call, so the two
        // branches must stay the same.
        if (PermissionManager(this, this).requestStoragePermissions(6)) {
            lifecycleScope.launch {
                mainActivityViewModel.loadSongs(this@MainActivity)
            }
        }


        // The chosen background is drawn on the app background view and the navigation view. The
        // same call runs again when the background screen returns request code 4.
        applyBackground(mBinding.appBackground, mBinding.navigationView, false, null)
        setSupportActionBar(mBinding.appBarMainLay.toolbar)

        // Makes the status bar translucent so content can draw behind it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
        }
        shareViewModel = ViewModelProvider(this).get(ShareViewModel::class.java)
        imagePickerViewModel = ViewModelProvider(this).get(ImagePickerViewModel::class.java)
        fab = mBinding.appBarMainLay.contentMainLay.fab
        // The floating button only starts an email through AppUtils.sendEmail.
        fab.setOnClickListener {
            AppUtils.sendEmail(this)
        }
        tintFloatButton(fab)
        val drawer: DrawerLayout = mBinding.drawerLayout
        val mRecyclerView = mBinding.menuItemsRecyleView
        mRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The twelve drawer entries are built in a fixed order: videos, background, theme,
        // language, refresh, equalizer, ringtone maker, mp3 cutter, recording, restore, share,
        // update. onValueChanged handles them as positions 1 to 12, so inserting or reordering an
        // entry here shifts every branch there.
        val themes: ArrayList<MenuItemInfo> = ArrayList()
        // The circle backgrounds cycle through four variants in turn (plain, 1, 2, 3), while each
        // entry gets its own icon.
        var drawable = getDrawable(this, R.drawable.circle_vector_icon)
        var img = getDrawable(this, R.drawable.ic_action_vector_video)
        themes.add(MenuItemInfo(getString(R.string.videos), drawable, img))

        drawable = getDrawable(this, R.drawable.circle_vector_icon_1)
        img = getDrawable(this, R.drawable.photo_camera)
        themes.add(MenuItemInfo(getString(R.string.background), drawable, img))
        drawable = getDrawable(this, R.drawable.circle_vector_icon_2)
        img = getDrawable(this, R.drawable.color_theme)
        themes.add(MenuItemInfo(getString(R.string.select_theme_color), drawable, img))

        drawable = getDrawable(this, R.drawable.circle_vector_icon_3)
        img = getDrawable(this, R.drawable.language)
        themes.add(MenuItemInfo(getString(R.string.select_laguage), drawable, img))
        drawable = getDrawable(this, R.drawable.circle_vector_icon)
        img = getDrawable(this, R.drawable.refresh)
        themes.add(MenuItemInfo(getString(R.string.refresh), drawable, img))
        drawable = getDrawable(this, R.drawable.circle_vector_icon_1)
        img = getDrawable(this, R.drawable.equalizer)
        themes.add(MenuItemInfo(getString(R.string.equalizer), drawable, img))
        drawable = getDrawable(this, R.drawable.circle_vector_icon_2)
        img = getDrawable(this, R.drawable.phone)
        themes.add(MenuItemInfo(getString(R.string.ringtone_maker), drawable, img))

        drawable = getDrawable(this, R.drawable.circle_vector_icon_3)
        img = getDrawable(this, R.drawable.cutter)
        themes.add(MenuItemInfo(getString(R.string.mp3_cutter), drawable, img))
        drawable = getDrawable(this, R.drawable.circle_vector_icon)
        img = getDrawable(this, R.drawable.microphone)
        themes.add(MenuItemInfo(getString(R.string.recording), drawable, img))
        drawable = getDrawable(this, R.drawable.circle_vector_icon_1)
        img = getDrawable(this, R.drawable.restore)
        themes.add(MenuItemInfo(getString(R.string.setting_restore), drawable, img))

        drawable = getDrawable(this, R.drawable.circle_vector_icon_2)
        img = getDrawable(this, R.drawable.share)
        themes.add(MenuItemInfo(getString(R.string.share), drawable, img))

        drawable = getDrawable(this, R.drawable.circle_vector_icon_3)
        img = getDrawable(this, R.drawable.update)
        themes.add(MenuItemInfo(getString(R.string.update), drawable, img))
        // The adapter receives the activity itself along with the list of entries.
        val adapter = DrawerAdapter(this, themes)
        mRecyclerView.adapter = adapter

        // Ties the toolbar's navigation button to the drawer. syncState is called after the
        // listener is added so the icon matches whether the drawer is currently open or closed.
        val toggle = ActionBarDrawerToggle(
            this, drawer, mBinding.appBarMainLay.toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawer.addDrawerListener(toggle)
        toggle.syncState()
        // Colours the mini player footer with the current theme colour. The theme result (request
        // code 5) repeats this.
        updatePlayerBackground()
        val navigationView = mBinding.navigationView
        // The profile image sits in header view 0 of the navigation view; its clicks go to the
        // img_profile branch of onClick.
        profileImage = navigationView?.getHeaderView(0)?.findViewById(R.id.img_profile)
        mBinding.navigationView?.getHeaderView(0)?.findViewById<TextView>(R.id.app_name)
        profileImage?.setOnClickListener(this)
        // The footer and the three mini player buttons all share the onClick below, which tells
        // them apart by view id.
        mBinding.playerControllLay?.setOnClickListener(this)
        mBinding.miniPlayer.prPlayImg.setOnClickListener(this)
        mBinding.miniPlayer.prNextImg.setOnClickListener(this)
        mBinding.miniPlayer.prPrevImg.setOnClickListener(this)
        // Rebinds the first drawer row so the profile image stored in preferences is shown.
        refreshMenuAdapter()
        // Seeds the mini player only when the service has no current item and at least one song
        // was loaded. For example, a fresh start with 30 songs sets currentSongs to index 0 of
        // those 30 and shows songs[0] in the footer. While something is playing, new lists leave
        // the footer alone, and an empty list changes nothing.
        this.mainActivityViewModel.songs?.observe(this, Observer { list ->
            val songs = list as ArrayList<MusicItem>
            if (playerService?.currentItem == null && songs.size > 0) {
                currentSongs = MusicItemList(0, songs)
                mBinding.setItem(songs[0])
                mBinding.playerControllLay.visibility = View.VISIBLE
            }
        })
        // Any emission, whether true or false, sends a DELETE refresh to the visible fragment.
        shareViewModel.getDeletedItemState?.observe(this, Observer<Boolean> {
            onMusicAction(PlayerCommand.DELETE)
        })
        // Shows the item carried by the playlist state in the mini player; a null position or a
        // null item is ignored.
        shareViewModel.playListState?.observe(this, Observer { t: MusicItemPosition? ->
            val mPosition = t
            if (mPosition != null) {
                val item = mPosition.musicItem
                if (item != null) {
                    mBinding.setItem(item)
                }
            }
        })

        // Sends update code 2 to the visible fragment, then sets the flag back to false so each
        // sort change is handled once. The false value this emits reaches the observer again and
        // is ignored by the isChanged check.
        val sortChangedObserver: Observer<Boolean> = Observer<Boolean> { isChanged ->
            if (isChanged) {
                this@MainActivity.updateFragment(2, null)
                this@MainActivity.shareViewModel.sortChanged?.setValue(false)
            }
        }

        shareViewModel.sortChanged?.observe(this, sortChangedObserver)
    }

    /**
     * Wires the search item's SearchView to this activity for focus and text callbacks.
     * addSearchListener runs in a coroutine on the main thread because it is a suspend function.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        searchView = menu.findItem(R.id.action_search_view)?.actionView as SearchView
        searchMenuItem = menu.findItem(R.id.action_search_view)
        searchView?.queryHint = getString(R.string.search_song_here)
        searchView?.setOnQueryTextFocusChangeListener(this@MainActivity)
        searchView?.setOnQueryTextListener(this@MainActivity)
        val search = menu.findItem(R.id.action_search_view)
        lifecycleScope.launch(Dispatchers.Main) {
            addSearchListener(search)
        }
        return true
    }

    /**
     * The settings item opens a popup anchored under it with grid, sort and shuffle rows, built
     * fresh from preferences each time. The video and timer items open their screens directly, and
     * every item still returns super's result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_setting -> {
                val anchor = findViewById<View>(R.id.action_setting) as View
                val inflater: LayoutInflater = this.layoutInflater
                val popView = SortSettingMenuPopupLayoutBinding.inflate(inflater)
                popView.mainLay?.setBackgroundColor(resources.getColor(getThemeColor()))
                val currentFragment = this.getCurrentFragment()
                if (AppUtils.isNotNull(currentFragment)) {
                    // The sort row appears only for the songs or favorites page, or for a folder,
                    // album or playlist page while its inner list is open. For example, the folder
                    // page is hidden at the folder list but shows sorting once a folder is opened.
                    if (currentFragment is SongsFragment || currentFragment is FavoriteFragment || (currentFragment as? FolderFragment)?.viewModel?.isInnerListOpen == true || (currentFragment as? AlbumFragment)?.viewModel?.isInnerListOpen == true || (currentFragment as? PlaylistFragment)?.viewModel?.isInnerListOpen == true) {
                        popView.sortLay?.visibility = View.VISIBLE
                    } else
                        popView.sortLay?.visibility = View.GONE
                } else
                    popView.sortLay?.visibility = View.GONE
                // This is the same preferences file the rest of the class uses for shuffle, the
                // profile image and the full clear on restore.
                val sp = getSharedPreferences(
                    getString(R.string.app_name),
                    Context.MODE_PRIVATE
                )
                // The label names the mode the user would switch to: with grid active, the row
                // offers "list view", and with list active, it offers "grid view".
                if (sp.getBoolean("is_list_as_grid", false)) {
                    popView.gridText?.text = getString(R.string.list_view)
                    popView.gridIcon?.setImageResource(R.drawable.icon_list_view_menu)
                } else {
                    popView.gridText?.text = getString(R.string.grid_view)
                    popView.gridIcon?.setImageResource(R.drawable.icon_grid_view_menu)
                }
                var isShuffle = false
                val sp2 = getSharedPreferences(
                    getString(R.string.app_name),
                    Context.MODE_PRIVATE
                )
                // The shuffle label likewise offers the opposite of the current state, and the
                // current state itself is passed to ShuffleToggleListener.
                isShuffle = sp2.getBoolean("is_shuffle_mode_enabe", false)
                if (isShuffle)
                    popView.shuffleText?.text = getString(R.string.shuffle_off)
                else
                    popView.shuffleText?.text = getString(R.string.shuffle_on)
                val popWindow: PopupWindow
                // The popup is focusable. Together with the background drawable and
                // isOutsideTouchable, this lets a touch outside the popup dismiss it.
                popWindow = PopupWindow(
                    popView.root,
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    true
                )
                popWindow.setBackgroundDrawable(BitmapDrawable())
                popWindow.isOutsideTouchable = true
                popWindow.showAsDropDown(anchor)
                popWindow.update()
                // MainGridToggleListener is given 0 for the grid row and 1 for the sort row, and
                // each listener also receives the popup window.
                popView.gridLay?.setOnClickListener(MainGridToggleListener(0, this@MainActivity, popWindow)

                )
                popView.sortLay?.setOnClickListener(
                    MainGridToggleListener(
                        1,
                        this@MainActivity,
                        popWindow
                    )
                )
                popView.shuffleLay?.setOnClickListener(
                    ShuffleToggleListener(
                        this@MainActivity,
                        popWindow,
                        isShuffle
                    )
                )
            }
            R.id.action_video -> {
                startActivity(
                    Intent(
                        this@MainActivity,
                        VideosActivity::class.java
                    )
                )
            }
            // Opens the sleep timer dialog with OK, cancel and delete labels; the last argument
            // passed is false.
            R.id.action_timer -> {
                showTimerDialog(
                    getString(R.string.ok),
                    getString(R.string.cancel),
                    getString(R.string.delete), false
                )
            }
        }
        // Returns super's result for every item, including the ones handled above.
        return super.onOptionsItemSelected(item)
    }

    /**
     * While playing, the button shows pause and the next and previous buttons are made visible.
     */
    override fun onPlaybackStarted(item: MusicItem?) {
        val playIcon = mBinding.miniPlayer?.prPlayImg
        playIcon?.setImageDrawable(
            AppCompatResources.getDrawable(
                playIcon.context,
                R.drawable.ic_pause
            )
        )
        mBinding.miniPlayer?.prNextImg?.visibility = View.VISIBLE
        mBinding.miniPlayer?.prPrevImg?.visibility = View.VISIBLE
    }

    /**
     * Only the icon changes here; the next and previous buttons keep whatever visibility they had.
     */
    override fun onPlaybackPaused(item: MusicItem?) {
        val playIcon = mBinding.miniPlayer?.prPlayImg
        playIcon?.setImageDrawable(
            AppCompatResources.getDrawable(
                playIcon.context,
                R.drawable.ic_play
            )
        )
    }

    /**
     * Handles the profile picture (position 0) and the twelve drawer entries (positions 1 to 12,
     * in the order built in onCreate). Branches that should open a screen without a result store
     * it in intent, which is started once at the end. The drawer is closed after every position,
     * including ones that show a dialog or open nothing.
     */
    override fun onValueChanged(position: Int, value: Any?) {
        var intent: Intent? = null
        when (position) {
            0 -> {
                // isBackground set to false means the picked image is used as the profile picture,
                // not as the app background.
                imagePickerViewModel.isBackground = false
                imagePickerViewModel.createAlertDialog(
                    this, getString(R.string.profile_picture), getString(R.string.profile_picture_msg), getString(R.string.camera), getString(
                        R.string.gallery
                    ),
                    getString(R.string.remove), true,
                    this, MainMenuAction.PROFILE, null
                )
            }
            1 -> {
                intent = Intent(this, VideosActivity::class.java)
            }
            // Request codes 4, 5 and 6 for background, theme and language must match the branches
            // in onActivityResult.
            2 -> {
                val backgroundIntent: Intent = Intent(this@MainActivity, BackgroundActivity::class.java)
                startActivityForResult(backgroundIntent, 4)
            }
            3 -> {
                val themeIntent: Intent = Intent(this@MainActivity, SelectThemeActivity::class.java)
                startActivityForResult(themeIntent, 5)
            }
            4 -> {
                val languageIntent: Intent = Intent(this@MainActivity, SelectLanguageActivity::class.java)
                startActivityForResult(languageIntent, 6)
            }
            5 -> {
                // Refreshes the song list in a coroutine tied to the activity's lifecycle.
                lifecycleScope.launch {
                    val mainViewModel: MainActivityViewModel = mainActivityViewModel
                    mainViewModel.refreshSongs(this@MainActivity)

                }
            }
            // The equalizer opens only when storage permission code 16 is already held and the
            // service has an equalizer; without an equalizer a toast asks the user to play a song.
            // If the permission is granted later, code 16 re-enters this same branch through
            // onPermissionGranted.
            6 -> {
                if (PermissionManager(this, this).requestStoragePermissions(16)) {
                    if (playerService?.equalizer != null) {
                        intent = Intent(this@MainActivity, EqualizerActivity::class.java)
                    } else
                        showToast(getString(R.string.please_play_song_for_enable_equalizer))
                }
            }
            // Ringtone maker and mp3 cutter both open Mp3CutterSongsActivity, with arg 2 and arg 1
            // respectively. The grant callbacks for codes 8 and 9 build the same intents, so the
            // code-to-argument pairs must match there.
            7 -> {
                if (PermissionManager(this, this).requestStoragePermissions(8)) {
                    val cutterIntent = Intent(this@MainActivity, Mp3CutterSongsActivity::class.java)
                    cutterIntent.putExtra("arg_mp3_cutter_ringtone", 2)
                    intent = cutterIntent
                }
            }
            8 -> {
                if (PermissionManager(this, this).requestStoragePermissions(9)) {
                    val cutterIntent = Intent(this@MainActivity, Mp3CutterSongsActivity::class.java)
                    cutterIntent.putExtra("arg_mp3_cutter_ringtone", 1)
                    intent = cutterIntent
                }
            }
            9 -> {
                AppUtils.startMp3Cutter(this, null, 1, true)
            }
            // commit() writes synchronously, so the cleared preferences, including theme, grid,
            // shuffle and profile image, are on disk before the activity restarts and reads its
            // defaults.
            10 -> {
                val sharedPreferences = getSharedPreferences(
                    getString(R.string.app_name),
                    Context.MODE_PRIVATE
                )
                sharedPreferences.edit().clear().commit()
                AppUtils.restartActivity(this, true)
            }
            // Shares the store link through a chooser only when both the store URL and the package
            // name pass isValidString; otherwise nothing is sent.
            11 -> {
                if (AppUtils.isNotNull(this@MainActivity)) {
                    val appStoreUrl =
                        AppUtils.getPlayStoreUrl(this@MainActivity)
                    val appPackageName = packageName

                    val sendIntent = Intent()
                    sendIntent.action = "android.intent.action.SEND"
                    sendIntent.type = "text/plain"
                    if (AppUtils.isValidString(appStoreUrl) && AppUtils.isValidString(
                            appPackageName
                        )
                    ) {
                        sendIntent.putExtra(Intent.EXTRA_TEXT, appStoreUrl)
                        val title = getString(R.string.share) +
                                " '" +
                                getString(R.string.app_name) +
                                "' " +
                                getString(R.string.with_friends_and_family)

                        startActivity(
                            Intent.createChooser(
                                sendIntent,
                                title
                            )
                        )
                    }


                }
            }
            // Tries the store app's market URI first. If no app can handle it, the web store URL
            // is stored in intent and started after the when block.
            12 -> {
                try {
                    startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + packageName)
                        )
                    )
                } catch (exception: ActivityNotFoundException) {
                    intent = Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(
                            AppUtils.getPlayStoreUrl(this)
                        )
                    )
                }
            }
        }
        if (intent != null)
            this.startActivity(intent)
        // The drawer is looked up by id rather than through mBinding, and closed from the start
        // side.
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The request codes passed to requestStoragePermissions in this class (6, 16, 8, 9, 2 and 4)
        // are the positions matched in onPermissionGranted, so each code must stay in step with
        // its branch there.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // PermissionManager turns the system result into onGranted with the original request code,
        // which is how the codes reach onPermissionGranted.
        PermissionManager(this, this).onPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Passes the granted request code on to onPermissionGranted.
     */
    override fun onGranted(position: Int) = onPermissionGranted(position)

    /**
     * Replays the action that was waiting for storage permission, selected by the request code: 6
     * loads songs, 2 and 4 start image selection in modes 1 and 2, 16 opens the equalizer branch,
     * and 9 and 8 open the cutter song list.
     */
    fun onPermissionGranted(position: Int) {

        when (position) {
            6 -> {
                lifecycleScope.launch {
                    mainActivityViewModel.loadSongs(this@MainActivity)
                }
            }
            2 -> {
                imagePickerViewModel.startImageSelection(this, 1)
            }
            4 -> {
                imagePickerViewModel.startImageSelection(this, 2)
            }
            // Re-enters the equalizer drawer branch, which checks the permission again and still
            // needs an active equalizer.
            16 -> onValueChanged(6, null)
            9 -> {
                val intent = Intent(this, Mp3CutterSongsActivity::class.java)
                intent.putExtra("arg_mp3_cutter_ringtone", 1)
                startActivity(intent)
            }
            8 -> {
                val intent = Intent(this, Mp3CutterSongsActivity::class.java)
                intent.putExtra("arg_mp3_cutter_ringtone", 2)
                startActivity(intent)
            }
        }
    }

    /**
     * The branches match on the enum's ordinal, so reordering the action enum silently changes
     * which action runs.
     */
    override fun onActionMenuSelected(musicActionMenu: MusicActionMenu) {
        when (musicActionMenu.actionMenu.ordinal) {
            0 -> {
                // The favorite change is written on the IO dispatcher, and the toast and refresh
                // run back on Main. A result of 1 means removed, 2 means added, and any other
                // value shows no toast, but the FAVORITE refresh is sent in every case.
                lifecycleScope.launch(Dispatchers.IO) {
                    val application = this@MainActivity.application
                    val repository = AppRepository(application)
                    val result = repository.doFavorite(musicActionMenu.musicItem)
                    withContext(Dispatchers.Main) {

                        if (result == 1) {
                            showToast(getString(R.string.remove_this_song_from_favorite_list_successfully))
                        } else if (result == 2) {
                            showToast(getString(R.string.added_this_song_in_favorite_list_successfully))
                        }
                        onMusicAction(PlayerCommand.FAVORITE)
                    }
                }
            }
            1 -> {
                showAddToPlaylistDialog(musicActionMenu.musicItem)
            }
            2 -> {
                val musicItem = musicActionMenu.musicItem
                if (musicItem != null) {
                    // The playlist name is cleared before saving, and the success toast shows
                    // right away, before the save has finished.
                    musicItem.playListName = ""
                    val update = shareViewModel.updateItem(musicItem)
                    showToast("${getString(R.string.remove_from_playlist)} ${getString(R.string.alert_title_success)}")
                    // The open list reloads only once the saved row no longer names the playlist.
                    lifecycleScope.launch {
                        update.join()
                        onMusicAction(PlayerCommand.DELETE)
                    }
                }
            }
            3 -> {
                // Passes the item to the service's addNextMediaSource; nothing happens when no
                // service is bound.
                lifecycleScope.async {
                    if (playerService != null) {
                        playerService?.addNextMediaSource(musicActionMenu?.musicItem)
                    }
                }
            }
            4 -> {
                playerService?.addMediaSource(musicActionMenu.musicItem)
            }
            5 -> {
                AppUtils.shareAudio(
                    this, musicActionMenu.musicItem?.songUri,
                    musicActionMenu.musicItem?.title
                )
            }
            6 -> {
                // Asks for confirmation with the song attached as data. The positive answer
                // returns through onDialogOptionWithData, where a MusicItem is deleted on the IO
                // dispatcher.
                buildConfirmDialog(
                    getString(R.string.are_you_sure), getString(R.string.delete_this_song), getString(
                        R.string.yes
                    ),
                    getString(R.string.no), true, this,
                    MainMenuAction.DELETE_SONG, musicActionMenu.musicItem
                )
            }
            // With permission already held, the cutter opens directly on this song's real path. If
            // the permission has to be requested first, the grant for codes 8 or 9 opens the
            // general cutter song list instead of this song.
            7 -> {
                if (PermissionManager(this, this).requestStoragePermissions(8)) {
                    val musicItem = musicActionMenu.musicItem
                    if (musicItem != null)
                        AppUtils.startMp3Cutter(
                            this, musicItem.songRealPath, 2,
                            false
                        )
                }

            }
            8 -> {

                if (PermissionManager(this, this).requestStoragePermissions(9)) {
                    val musicItem = musicActionMenu.musicItem
                    if (musicItem != null)
                        AppUtils.startMp3Cutter(
                            this, musicItem.songRealPath, 1,
                            false
                        )
                }


            }
        }
    }

    /**
     * Dispatches clicks by view id for the profile image, the three mini player buttons and the
     * footer.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_profile -> {
                imagePickerViewModel.isBackground = false
                imagePickerViewModel.createAlertDialog(
                    this, getString(R.string.profile_picture),
                    getString(R.string.profile_picture_msg), getString(R.string.camera),
                    getString(R.string.gallery), getString(R.string.remove),
                    true, this,
                    MainMenuAction.PROFILE, null
                )
            }
            // When songs are loaded but the service has no item yet, the first tap starts playback
            // of currentSongs and opens the full player. Otherwise the tap flips playWhenReady,
            // pausing a playing track or resuming a paused one.
            R.id.pr_play_img -> {
                val songs = currentSongs
                if (songs != null && playerService?.currentItem == null) {
                    openPlayer(songs)
                } else {
                    when (exoPlayer?.playWhenReady!!) {
                        true -> {
                            exoPlayer?.setPlayWhenReady(false)
                        }
                        false -> {
                            if (!exoPlayer?.playWhenReady!!) {
                                exoPlayer?.setPlayWhenReady(true)
                            }
                        }
                    }
                }
            }
            // nextWindowIndex follows the player's repeat and shuffle order. seekTo with
            // TIME_UNSET starts the chosen item at its default position.
            R.id.pr_next_img -> {
                val player = exoPlayer
                if (player != null) {
                    val nextIndex = player.nextWindowIndex
                    // -1 means there is no next item
                    if (nextIndex != C.INDEX_UNSET) {
                        player.seekTo(nextIndex, C.TIME_UNSET)
                    }
                }
            }
            R.id.pr_prev_img -> {
                val player = exoPlayer
                if (player != null) {
                    val previousIndex = player.previousWindowIndex
                    // -1 means there is no previous item
                    if (previousIndex != C.INDEX_UNSET) {
                        player.seekTo(previousIndex, C.TIME_UNSET)
                    }
                }
            }
            // If nothing is playing and the service has no item, playback of currentSongs starts
            // first. The full player screen then opens: the video player when the current item is
            // flagged as a video (isVideoFile == 1), otherwise the audio player.
            R.id.player_controll_lay -> {

                if (!exoPlayer?.playWhenReady!!) {
                    currentSongs?.let {
                        if (playerService?.currentItem == null) {
                            openPlayer(it)
                        }
                    }
                }
                val item = playerService?.currentItem
                if (item != null && item.isVideoFile == 1)
                    startActivity(
                        Intent(
                            this,
                            VideoPlayerActivity::class.java
                        )
                    )
                else
                    startActivity(
                        Intent(
                            this,
                            PlayerActivity::class.java
                        )
                    )
            }
        }
    }

    /**
     * The footer is shown only when a service with a playlist is bound. The play icon reflects
     * playWhenReady, and next and previous are shown only in the playing state.
     */
    override fun bindPlayerUi(exoPlayer: ExoPlayer, playerService: PlayerMusicService?) {
        if (playerService != null && playerService.playlist != null) {
            mBinding.playerControllLay.visibility = View.VISIBLE
            if (exoPlayer.playWhenReady) {
                mBinding.miniPlayer?.prPlayImg?.setImageResource(R.drawable.ic_pause)
                mBinding.miniPlayer?.prNextImg?.visibility = View.VISIBLE
                mBinding.miniPlayer?.prPrevImg?.visibility = View.VISIBLE
            } else
                mBinding.miniPlayer?.prPlayImg?.setImageResource(R.drawable.ic_play)


        }
    }

    /**
     * For action ordinal 0, storage permission code 4 is paired with image selection mode 2, the
     * same pairing as code 4 in onPermissionGranted.
     */
    override fun onDialogOption(dialog: DialogInterface?, action: MainMenuAction?) {
        dialog?.dismiss()
        if (action != null && action.ordinal == 0) {
            if (PermissionManager(this, this).requestStoragePermissions(4)) {
                imagePickerViewModel.startImageSelection(
                    this@MainActivity,
                    2
                )
            }
        }
    }

    /**
     * Ordinal 0 asks for permission code 2 and then starts image selection in mode 1. Ordinal 2
     * deletes the attached item on the IO dispatcher, and only when the data is a MusicItem.
     */
    override fun onDialogOptionWithData(
        dialog: DialogInterface?,
        action: MainMenuAction?,
        data: Any?
    ) {
        dialog?.dismiss()

        when (action?.ordinal) {
            0 -> {
                // Permission code 2 pairs with startImageSelection mode 1, both here and in
                // onPermissionGranted.
                if (PermissionManager(this, this).requestStoragePermissions(2)) {
                    imagePickerViewModel.startImageSelection(
                        this@MainActivity,
                        1
                    )
                }
            }
            2 -> {
                if (data != null) {
                    if (data is MusicItem) {
                        lifecycleScope.launch(Dispatchers.IO) {
                            deleteMusicItem(data)
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancelling the ordinal 0 dialog removes the stored profile image and rebinds the first
     * drawer row so the change shows at once.
     */
    override fun onDialogCancel(dialog: DialogInterface?, action: MainMenuAction?) {
        dialog?.dismiss()
        if (action != null && action.ordinal == 0) {
            val sharedPreferences = getSharedPreferences(
                getString(R.string.app_name),
                Context.MODE_PRIVATE
            )
            sharedPreferences.edit().remove("profile_image").commit()
            mBinding.menuItemsRecyleView.adapter?.notifyItemRangeChanged(0, 1)
        }
    }

    /**
     * No reaction to stopped, next or completed playback on this screen.
     */
    override fun onPlaybackStopped(item: MusicItem?) {

    }

    override fun onPlaybackNext(item: MusicItem?) {

    }

    override fun onPlaybackCompleted(item: MusicItem?) {

    }

    /**
     * Ignores every result that is not RESULT_OK, so a cancelled picker or settings screen changes
     * nothing here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // The startImageSelection modes come back as request codes 1 and 2 and are forwarded as image
            // results 0 and 1. Codes 4, 5 and 6 come from the drawer's background, theme and
            // language screens.
            when (requestCode) {
                1 -> {
                    imagePickerViewModel.handleImageResult(0,
                        data, this)
                }
                2 -> {
                    imagePickerViewModel.handleImageResult(
                        1,
                        data, this
                    )
                }
                // Code 3 takes the image from the picker's saved cameraUri, not from the result
                // intent, stores it under profile_image and rebinds the first drawer row.
                3 -> {
                    val imagPath = imagePickerViewModel.cameraUri

                    if (imagPath != null) {
                        val path: String = imagPath.toString()
                        val sharedPreferences = getSharedPreferences(
                            getString(R.string.app_name),
                            Context.MODE_PRIVATE
                        )
                        sharedPreferences.edit().putString("profile_image", path).apply()
                        imagePickerViewModel.isBackground = false

                        refreshMenuAdapter()


                    }
                }
                // Code 4 redraws the chosen app background.
                4 -> {
                    applyBackground(mBinding.appBackground, mBinding.navigationView, false, null)
                }
                // Code 5 applies the new theme colour to the footer and the floating button.
                5 -> {
                    updatePlayerBackground()
                    tintFloatButton(fab)
                }
                // After a language change, the activity finishes and starts again with a fade so
                // every screen is rebuilt with the new language.
                6 -> {
                    if (AppUtils.isNotNull(this)) {
                        finish()
                        val intent = Intent(this, MainActivity::class.java)
                        startActivity(intent)
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    }

                }
            }
        }
    }

    /**
     * Back first closes an open inner list (folder, album or playlist contents) by reloading the
     * top-level list, then closes the drawer, and only then leaves through super.
     */
    override fun onBackPressed() {
        var finishCurrentFragment = false
        val currentFragment = this.getCurrentFragment()
        if (currentFragment != null) {
            if (currentFragment is FolderFragment) {
                if (currentFragment.viewModel.isInnerListOpen) {
                    currentFragment.loadFolders()
                    finishCurrentFragment = true
                }
            } else if (currentFragment is AlbumFragment) {
                if (currentFragment.viewModel.isInnerListOpen) {
                    currentFragment.loadAlbums()
                    finishCurrentFragment = true
                }
            } else if (currentFragment is PlaylistFragment) {
                if (currentFragment.viewModel.isInnerListOpen) {
                    currentFragment.loadPlaylists()
                    finishCurrentFragment = true
                }
            }
        }
        if (!finishCurrentFragment) {
            val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START)
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Finds the visible page fragment by the tag the pager adapter assigns, built from the pager
     * id and the current page index. It returns null when no fragment has that tag.
     */
    fun getCurrentFragment(): Fragment? {
        val currentFragment: Fragment?
        // The pager adapter tags each page with the pager id and page index
        currentFragment = supportFragmentManager?.findFragmentByTag("android:switcher:${R.id.pager}:${viewPager?.currentItem}")
        return currentFragment
    }

    /**
     * Shows the search item only where the current page can filter (MenuIconCoroutine).
     */
    suspend fun addSearchListener(item: MenuItem?) =
        coroutineScope(MenuIconCoroutine(this, item, null).asCoroutineBlock())

    /**
     * Rebinds only position 0 of the drawer list, the row that shows the profile image.
     */
    fun refreshMenuAdapter() {
        mBinding.menuItemsRecyleView.adapter?.notifyItemRangeChanged(0, 1)
    }

    /**
     * Uses the same theme colour as the settings popup background.
     */
    fun updatePlayerBackground() {
        mBinding.playerControllLay?.setBackgroundColor(resources.getColor(getThemeColor()))
    }

    /**
     * Runs showPopupMenuAction in a coroutine on the main thread; the chosen action comes back
     * through onActionMenuSelected.
     */
    fun showSongOptions(view: View, position: Int?, musicItem: MusicItem?, isPlaylist: Boolean) {
        lifecycleScope.launch(Dispatchers.Main) {
            showPopupMenuAction(view, position, musicItem, isPlaylist)
        }
    }

    /**
     * The update button opens the store URL in a new task and leaves the dialog open; if the URL
     * fails isValidString, it only dismisses the dialog. Cancel finishes the activity.
     */
    fun showUpdateDialog(updateUrl: String) {
        val mAlertDialogBuilder = AppUtils.createAlertDialog(this@MainActivity)
        mAlertDialogBuilder.setTitle(getString(R.string.new_verstion_available))
        mAlertDialogBuilder.setMessage(getString(R.string.please_update_new_version))
        mAlertDialogBuilder.setPositiveButton(
            getString(R.string.update),
            DialogInterface.OnClickListener { dialog, which ->
                if (AppUtils.isValidString(updateUrl)) {
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl))
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(i)
                } else {
                    dialog.dismiss()
                }
            })
        mAlertDialogBuilder.setNegativeButton(
            getString(R.string.cancel),
            DialogInterface.OnClickListener { dialog, which ->
                finish()
            })
        val updateDialog = mAlertDialogBuilder.create()
        updateDialog.show()

    }

    /**
     * Hands the list to a bound service, starts and binds the service through createIntent(this,
     * true), and opens the full player screen.
     */
    fun openPlayer(songs: MusicItemList) {
        playerService?.playlist = songs
        startAndBindService(PlayerMusicService.createIntent(this@MainActivity, true))
        val intent: Intent = Intent(this@MainActivity, PlayerActivity::class.java)
        startActivity(intent)
    }

    /**
     * Maps each player command ordinal to a fragment update code: 0 to 2 send 6, 3, 4 and 7 send
     * 4, 5 sends 5, and any other ordinal is ignored. As in onActionMenuSelected, reordering the
     * enum changes this mapping.
     */
    override fun onMusicAction(musicActionItem: PlayerCommand) {
        AppUtils.logMessage(
            logTag, " update function is ${musicActionItem.name}"
        )
        when (musicActionItem.ordinal) {
            0, 1, 2 -> {
                updateFragment(6, null)
            }
            3, 4 -> {
                updateFragment(4, null)
            }
            5 -> {
                updateFragment(5, null)
            }
            7 -> {
                updateFragment(4, null)
            }
        }
    }

    /**
     * Forwards the code and optional text to whichever of the seven page fragment types is
     * visible; any other fragment, or none, ignores the call. The codes sent from this class are 2
     * for a sort change, 4, 5 and 6 from player commands, and 7 with the search text.
     */
    fun updateFragment(
        fragmentUpdateEnum: Int,
        data: String?
    ) {
        val currentFragment = this.getCurrentFragment()
        if (currentFragment != null) {
            when (currentFragment) {
                is SongsFragment -> {
                    currentFragment.updateFragment(fragmentUpdateEnum, data)
                }
                is FolderFragment -> {
                    currentFragment.updateFragment(fragmentUpdateEnum, data)
                }
                is AlbumFragment -> {
                    currentFragment.updateFragment(fragmentUpdateEnum, data)
                }
                is RecentAddedFragment -> {
                    currentFragment.updateFragment(fragmentUpdateEnum, data)
                }
                is RecentPlayedFragment -> {
                    currentFragment.updateFragment(fragmentUpdateEnum, data)
                }
                is FavoriteFragment -> {
                    currentFragment.updateFragment(fragmentUpdateEnum, data)
                }
                is PlaylistFragment -> {
                    currentFragment.updateFragment(fragmentUpdateEnum, data)
                }
            }
        }
    }

    /**
     * invalidateOptionsMenu makes onCreateOptionsMenu run again, which rebuilds the search view
     * and its listeners. The current one is collapsed and emptied as well.
     */
    fun clearSearch() {
        this@MainActivity.invalidateOptionsMenu()
        searchMenuItem?.collapseActionView()
        searchView?.setQuery("", false)
    }

    /**
     * Losing focus ends the search.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            // Searching is done.
            searchMenuItem?.collapseActionView()
            // setQuery with an empty string fires onQueryTextChange, which sends update code 7
            // with "" so the list shows all rows again.
            searchView?.setQuery("", false)
        }
    }

    /**
     * Returning false lets SearchView carry out its default submit handling; filtering is already
     * done as the text changes.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    override fun onQueryTextChange(query: String?): Boolean {
        queryLength = query?.length!!
        // Every query is forwarded to the list; the empty one, on clearing the search, shows all
        // rows again.
        updateFragment(
            7, query
        )
        // Returning false keeps SearchView's default handling of text changes.
        return false
    }
}

// The binding classes name these views differently; these give them the names used above.
private val MainDrawerBaseBinding.appBackground get() = imageView
private val MainDrawerBaseBinding.appBarMainLay get() = toolbar
private val ToolbarContentBinding.contentMainLay get() = contentBinding
private val MainDrawerBaseBinding.menuItemsRecyleView get() = recyclerView
private val MainDrawerBaseBinding.playerControllLay get() = footerLayout
/**
 * The mini player buttons are reached through mBinding.miniPlayer, so these three getters are what
 * onPlaybackStarted, onPlaybackPaused and bindPlayerUi use.
 */
private val AbstractMusicItemBinding.prPlayImg get() = playIcon
private val AbstractMusicItemBinding.prNextImg get() = nextIcon
private val AbstractMusicItemBinding.prPrevImg get() = prevIcon
/**
 * These rows come from the settings popup binding, which is inflated again each time the settings
 * item is chosen.
 */
private val SortSettingMenuPopupLayoutBinding.mainLay get() = mainLayout
private val SortSettingMenuPopupLayoutBinding.gridLay get() = gridLayout
private val SortSettingMenuPopupLayoutBinding.sortLay get() = sortingLayout
private val SortSettingMenuPopupLayoutBinding.shuffleLay get() = shuffleLayout
