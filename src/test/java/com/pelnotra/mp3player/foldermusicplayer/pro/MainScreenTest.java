/*
 * Exercises MainActivity's user-facing behaviour under Robolectric: the storage prompt, the seven
 * tabs and their lists, opening folders, albums and playlists, search, the settings popup, drawer
 * rows, the FAB and the mini player. setUp prepares the host and keeps the PlayerMusicService it
 * returns, installs a fake MediaStore, sets the repeat preference and writes three WAV songs
 * before any activity runs. Most tests call start, which launches the activity and waits for three
 * rows on the songs tab and a visible mini player. They then move between pages with page, tap
 * rows with tap, and check playback with assertPlaysInPlayer, which needs both the service's
 * current song and the next started activity.
 */
package com.pelnotra.mp3player.foldermusicplayer.pro;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import app.album.fragment.AlbumFragment;
import app.favorite.viewmodel.FavoriteFragment;
import app.folders.ui.FolderFragment;
import app.model.MusicItemList;
import app.ui.playlist.PlaylistFragment;
import app.ui.recentadded.RecentAddedFragment;
import app.ui.recentplayed.RecentPlayedFragment;
import app.ui.songs.SongsFragment;
import app.util.MediaUtils;
import com.google.android.material.tabs.TabLayout;
import com.pelnotra.mp3player.foldermusicplayer.pro.database.AppDatabase;
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicDao;
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;
import com.pelnotra.mp3player.foldermusicplayer.pro.service.PlayerMusicService;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.MainActivity;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.mp3_cutter.Mp3CutterActivity;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.mp3_cutter.Mp3CutterSongsActivity;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.videos.VideoPlayerActivity;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.videos.VideosActivity;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.player.PlayerActivity;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import com.google.android.exoplayer2.Player;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.pelnotra.mp3player.foldermusicplayer.pro.TestHost.prefs;
import static com.pelnotra.mp3player.foldermusicplayer.pro.TestHost.tapRow;
import static com.pelnotra.mp3player.foldermusicplayer.pro.TestHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's jobs (issue 13): first start, tabs and their lists, search, settings popup, drawer, FAB, mini player. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainScreenTest {
    private PlayerMusicService service;
    private TestMedia media;
    private File music;
    private MainActivity main;

    /** Three songs on the device: folder A (Alpha, Beta, album First), folder B (Gamma, album Second); Gamma added last and smallest. */
    @Before
    public void setUp() throws IOException {
        // The service is kept so tests can read the song it is playing and drive its player
        // directly.
        service = TestHost.prepare();
        media = TestMedia.install();
        // Song files go under the app's external files directory, in the subfolders named by
        // song's path.
        music = TestHost.app().getExternalFilesDir("Music");
        // the user's repeat setting is "one": the test clock plays a song to its end far faster than real time
        TestHost.app().getSharedPreferences(TestHost.app().getString(R.string.app_name), 0).edit().putInt("repeat_modes", 1).commit();
        // Last-modified times rise by a minute per song, so Gamma is the newest; at 6000 ms it is
        // also the smallest file.
        song("A/alpha.wav", "Alpha", "First", 12000, 1);
        song("A/beta.wav", "Beta", "First", 9000, 2);
        song("B/gamma.wav", "Gamma", "Second", 6000, 3);
    }

    @After
    public void tearDown() {
        TestHost.finish();
    }

    // J1, J2: storage is asked first; once granted the library is scanned, the seven tabs get their pages, the mini player its song.
    @Test
    public void firstStartAsksForStorageThenShowsTabsAndMiniPlayer() {
        // With storage denied, the activity must ask for it instead of scanning.
        shadowOf(TestHost.app()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // 6 is the request code of the storage prompt; the same code is fed back when the answer
        // is delivered.
        assertEquals(6, request.requestCode);
        // No pager exists until the permission is granted and the scan has run.
        assertNull(main.getViewPager());
        shadowOf(TestHost.app()).grantPermissions(request.requestedPermissions);
        // Robolectric does not answer the request by itself, so the grant is delivered by hand
        // with both results 0, the value of PackageManager.PERMISSION_GRANTED.
        main.onRequestPermissionsResult(6, request.requestedPermissions, new int[] {0, 0});
        assertTrue(TestHost.runUntil(() -> rows() == 3 && main.findViewById(R.id.player_controll_lay).isShown(), 20));
        // The first text in the mini player bar is the song title, expected to be Gamma.
        assertEquals("Gamma", texts(main.findViewById(R.id.player_controll_lay), new ArrayList<>()).get(0));
        String[] titles = main.getResources().getStringArray(R.array.titles);
        Class<?>[] pages = {SongsFragment.class, FolderFragment.class, AlbumFragment.class, RecentAddedFragment.class,
                RecentPlayedFragment.class, FavoriteFragment.class, PlaylistFragment.class};
        TabLayout tabs = main.getTabLayout();
        assertEquals(pages.length, tabs.getTabCount());
        // Each tab is selected in turn; the wait ends once the current fragment has the expected
        // class, and the activity title must then equal the tab's title.
        for (int i = 0; i < pages.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            tabs.getTabAt(i).select();
            Class<?> page = pages[i];
            assertTrue(titles[i], TestHost.runUntil(() -> page.isInstance(main.getCurrentFragment()), 5));
            assertEquals(titles[i], main.getTitle().toString());
        }
    }

    // J4
    @Test
    public void folderOpensItsSongsAndBackReturns() {
        openPlayAndGoBack(1, "B", "Gamma");
    }

    // J5
    @Test
    public void albumOpensItsSongsAndBackReturns() {
        openPlayAndGoBack(2, "Second", "Gamma");
    }

    // J4, J11: a grid switch made on the videos screen reaches an open folder when playback refreshes it.
    @Test
    public void openFolderTakesUpAGridSwitchFromTheVideosScreen() {
        start();
        page(1, 2);
        // Folder A holds Alpha and Beta, hence the two rows.
        tap("A", R.id.falr_lay);
        assertTrue(TestHost.runUntil(() -> rows() == 2, 10));
        drawerRow(1);
        // Drawer row 1 starts the videos screen; its started intent is taken from the queue and
        // used to build that activity.
        ActivityController<VideosActivity> videos = Robolectric.buildActivity(VideosActivity.class, started()).setup();
        shadowOf(videos.get()).clickMenuItem(R.id.action_video_setting);
        // The grid toggle is flipped in the videos screen's settings popup; the open folder only
        // shows it after the play press below.
        shadowOf(TestHost.app()).getLatestPopupWindow().getContentView().findViewById(R.id.ssmpl_grid_list_lay).performClick();
        videos.pause().stop().destroy();
        // Pressing play in the mini player refreshes the open folder, which then takes up the grid
        // layout.
        main.findViewById(R.id.pr_play_img).performClick();
        assertTrue(TestHost.runUntil(() -> list().getLayoutManager() instanceof StaggeredGridLayoutManager && rows() == 2, 10));
        tap("Beta", R.id.sigr_main_lay);
        assertPlaysInPlayer("Beta");
    }

    // J6: a playlist is the songs sharing a play_list_name; it opens, plays, and is deleted after the confirmation.
    @Test
    public void playlistOpensPlaysAndIsDeleted() {
        start();
        // Every song but Gamma gets the playlist name Mix, so the playlists tab shows one entry of
        // two songs.
        for (MusicItem item : dao().getMusicItemWithoutObserve()) {
            if (!item.getTitle().equals("Gamma")) {
                item.setPlayListName("Mix");
                dao().updateMusicItem(item);
            }
        }
        page(6, 1);
        tap("Mix", R.id.falr_lay);
        assertTrue(TestHost.runUntil(() -> rows() == 2, 10));
        tap("Alpha", R.id.silr_main_lay);
        assertPlaysInPlayer("Alpha");
        // Back leaves the playlist's songs for the list of playlists, which has one row.
        main.onBackPressed();
        assertTrue(TestHost.runUntil(() -> rows() == 1, 10));
        // The delete icon inside the Mix row is tapped, not the row itself; the positive button of
        // the dialog confirms.
        tap("Mix", R.id.falr_delete_img);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait needs both the database to hold no playlist names and the tab to show no rows.
        assertTrue(TestHost.runUntil(() -> dao().getPlaylistNameListWithoutObserver().isEmpty() && rows() <= 0, 10));
    }

    // J7
    @Test
    public void favouritesTabListsFavouritesAndPlaysOne() {
        start();
        MusicItem beta = item("Beta");
        beta.setFavorite(1);
        dao().updateMusicItem(beta);
        // Page 5 is favourites, with one row since only Beta is marked.
        page(5, 1);
        tap("Beta", R.id.silr_main_lay);
        assertPlaysInPlayer("Beta");
    }

    // J7, J6: a return to the favourites tab re-creates its page and the playlists page beside it; each watches the
    // database for backups while its page is shown, with no watcher left behind on the main screen, and the re-created
    // pages still save a backup when a favourite is marked.
    @Test
    public void returningToFavouritesLeavesNoWatcherBehindAndStillBacksUp() {
        start();
        page(5, 0);
        // The observer count on the activity's lifecycle is read with favourites shown, then again
        // after a trip through the songs tab; an observer that a re-created page adds and never
        // removes would make the counts differ.
        int watchers = ((LifecycleRegistry) main.getLifecycle()).getObserverCount();
        page(0, 3);
        page(5, 0);
        assertEquals(watchers, ((LifecycleRegistry) main.getLifecycle()).getObserverCount());
        MusicItem beta = item("Beta");
        beta.setFavorite(1);
        dao().updateMusicItem(beta);
        File backup = new File(Environment.getExternalStorageDirectory(), main.getString(R.string.app_name) + "/Data/backup.pdf");
        // A non-empty backup after Beta is marked shows the re-created pages still write it.
        assertTrue(TestHost.runUntil(() -> backup.length() > 0, 10));
    }

    // J8: newest first.
    @Test
    public void recentlyAddedTabListsNewestFirstAndPlaysOne() {
        start();
        // Page 3 is recently added, with all three songs; Gamma has the latest modified time, so
        // it heads the list.
        page(3, 3);
        assertEquals("Gamma", titleAt(0));
        tap("Alpha", R.id.silr_main_lay);
        assertPlaysInPlayer("Alpha");
    }

    // J10
    @Test
    public void searchFiltersTheVisibleList() {
        start();
        // The search view is only set once the menu is built, so the test waits for it before
        // using it.
        assertTrue(TestHost.runUntil(() -> main.searchView != null, 5));
        main.searchMenuItem.expandActionView();
        // The query "gAm" in mixed case must still find Gamma; submit false filters as typed.
        main.searchView.setQuery("gAm", false);
        assertTrue(TestHost.runUntil(() -> rows() == 1, 10));
        assertEquals("Gamma", titleAt(0));
        main.searchView.setQuery("zzz", false);
        assertTrue(TestHost.runUntil(() -> rows() == 0, 10));
        main.searchMenuItem.collapseActionView();  // closing the search clears it: every song is back
        assertTrue(TestHost.runUntil(() -> rows() == 3, 10));
    }

    // J11: sort (by size: Gamma is the smallest), grid, shuffle.
    @Test
    public void settingsPopupSortsTogglesGridAndShuffle() {
        start();
        // The sorting row opens a dialog; size is chosen and confirmed with its OK button.
        settingsPopup().findViewById(R.id.ssmpl_sorting_lay).performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        sort.findViewById(R.id.ssl_sort_by_size_lay).performClick();
        sort.findViewById(R.id.ssl_ok_btn).performClick();
        // The choice is stored as "size" under sorting_by, and Gamma, the smallest file, moves to
        // the top.
        assertEquals("size", prefs().getString("sorting_by", null));
        assertTrue(TestHost.runUntil(() -> "Gamma".equals(titleAt(0)), 10));
        settingsPopup().findViewById(R.id.ssmpl_grid_list_lay).performClick();
        assertTrue(prefs().getBoolean("is_list_as_grid", false));
        // The grid switch swaps the list to a StaggeredGridLayoutManager while all three rows
        // stay.
        assertTrue(TestHost.runUntil(() -> list().getLayoutManager() instanceof StaggeredGridLayoutManager && rows() == 3, 10));
        page(1, 2);  // the folders tab in grid rows
        // The shuffle row is tapped on the folders tab and must store is_shuffle_mode_enabe as
        // true.
        settingsPopup().findViewById(R.id.ssmpl_shuffle_lay).performClick();
        assertTrue(prefs().getBoolean("is_shuffle_mode_enabe", false));
    }

    // J34: the drawer rows that no other test opens (ringtone maker, recording, equalizer before any song played and without storage:
    // it goes on once storage is granted, profile picture removed).
    @Test
    public void drawerRowsOpenTheirScreens() {
        start();
        drawerRow(7);
        Intent ringtone = started();
        assertEquals(Mp3CutterSongsActivity.class.getName(), ringtone.getComponent().getClassName());
        // The ringtone maker is started with arg_mp3_cutter_ringtone set to 2.
        assertEquals(2, ringtone.getIntExtra("arg_mp3_cutter_ringtone", 0));
        drawerRow(9);
        Intent record = started();
        assertEquals(Mp3CutterActivity.class.getName(), record.getComponent().getClassName());
        // The recorder row starts the cutter with the data uri "record".
        assertEquals("record", record.getData().toString());
        // Storage is taken away before the equalizer row, so the row must first ask for it.
        shadowOf(TestHost.app()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        drawerRow(6);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // 16 is the equalizer's request code; no toast is shown before the answer arrives.
        assertEquals(16, request.requestCode);
        assertNull(ShadowToast.getTextOfLatestToast());
        shadowOf(TestHost.app()).grantPermissions(request.requestedPermissions);
        main.onRequestPermissionsResult(16, request.requestedPermissions, new int[] {0, 0});
        // Once granted the equalizer row goes on, and since no song has played it shows the
        // please-play-a-song toast.
        assertEquals(main.getString(R.string.please_play_song_for_enable_equalizer), ShadowToast.getTextOfLatestToast());
        // Drawer row 0 opens the profile picture dialog; its neutral button removes the picture,
        // so profile_image must be gone from the prefs.
        drawerRow(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        assertFalse(prefs().contains("profile_image"));
    }

    // J33
    @Test
    public void restoreSettingClearsSettingsAndRestartsTheScreen() {
        start();
        // Two settings are written first, so the restore has something to clear.
        prefs().edit().putBoolean("is_list_as_grid", true).putString("sorting_by", "size").commit();
        drawerRow(10);
        // The restore empties every preference, finishes this activity and starts a new
        // MainActivity with fromSplash set to true.
        assertTrue(prefs().getAll().isEmpty());
        assertTrue(main.isFinishing());
        Intent restart = started();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(restart.getBooleanExtra("fromSplash", false));
    }

    // J35
    @Test
    public void shareRowSharesTheStoreLink() {
        start();
        drawerRow(11);
        Intent chooser = started();
        // The share row wraps a plain-text ACTION_SEND in a chooser; the text is the store web
        // link built by storeUrl.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(storeUrl(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    // J36: the store app's page, or the web page where no store app is installed.
    @Test
    public void updateRowOpensTheStoreOrItsWebPage() {
        start();
        drawerRow(12);
        // With activity checks off, Robolectric records the market uri even though nothing
        // resolves it.
        assertEquals("market://details?id=" + main.getPackageName(), started().getData().toString());
        Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(storeUrl()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web intent gets a resolver; with checks on, the market intent no longer
        // resolves, so the row must fall back to the web page.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(TestHost.app()).checkActivities(true);
        drawerRow(12);
        assertEquals(storeUrl(), started().getData().toString());
    }

    // J37
    @Test
    public void fabOpensAMailToNobody() {
        start();
        main.findViewById(R.id.fab).performClick();
        Intent mail = started();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getData().toString());
        // The mailto uri has no address and no EXTRA_EMAIL recipients are set.
        assertNull(mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    // J18: play starts the shown list in the player; then pause, play, next, previous; a tap on the bar opens the player.
    @Test
    public void miniPlayerControlsPlayback() {
        start();
        View play = main.findViewById(R.id.pr_play_img);
        // Play starts the shown list in the player, with Gamma expected as the first song.
        play.performClick();
        assertPlaysInPlayer("Gamma");
        // A second press pauses, leaving playWhenReady false.
        play.performClick();
        assertTrue(TestHost.runUntil(() -> !service.getPlayer().getPlayWhenReady(), 5));
        service.getPlayer().setRepeatMode(Player.REPEAT_MODE_OFF);  // the user turns repeat off, so next and previous move
        // With Gamma playing, next must move to Beta and previous back to Gamma.
        main.findViewById(R.id.pr_next_img).performClick();
        assertTrue(TestHost.runUntil(() -> "Beta".equals(title(service.currentItem)), 10));
        main.findViewById(R.id.pr_prev_img).performClick();
        assertTrue(TestHost.runUntil(() -> "Gamma".equals(title(service.currentItem)), 10));
        play.performClick();
        assertTrue(TestHost.runUntil(() -> service.getPlayer().getPlayWhenReady(), 5));
        // For a song, a tap on the bar opens PlayerActivity.
        main.findViewById(R.id.player_controll_lay).performClick();
        assertEquals(PlayerActivity.class.getName(), started().getComponent().getClassName());
    }

    // J18: for a video the bar opens the video player.
    @Test
    public void miniPlayerOpensTheVideoPlayerForAVideo() throws Exception {
        // A WAV registered as a video in folder V, 1000 ms long so the one-second floor keeps it.
        media.add(true, TestMedia.writeWav(new File(music, "V/clip.wav"), 1000), "Clip", "", "", 1000);
        start();
        // runBlocking runs the suspend getVideos to completion, so folder V's rows are in the
        // database before they are read.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> MediaUtils.INSTANCE.getVideos(main, continuation));
        List<MusicItem> videos = dao().getVideoFolderSongsWithoutObserver("V");
        // The player is opened on the video list at index 0.
        main.openPlayer(new MusicItemList(0, new ArrayList<>(videos)));
        assertPlaysInPlayer("Clip");
        main.findViewById(R.id.player_controll_lay).performClick();
        assertEquals(VideoPlayerActivity.class.getName(), started().getComponent().getClassName());
    }

    private void song(String path, String title, String album, int millis, int minute) throws IOException {
        File file = TestMedia.writeWav(new File(music, path), millis);
        // Each song's minute offset on a fixed base orders the files by age: a higher minute means
        // newer.
        file.setLastModified(1_600_000_000_000L + minute * 60_000L);
        media.add(false, file, title, title + " Artist", album, millis);
    }

    private void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(TestHost.runUntil(() -> rows() == 3 && main.findViewById(R.id.player_controll_lay).isShown(), 20));
    }

    private void openPlayAndGoBack(int tab, String group, String song) {
        start();
        page(tab, 2);
        tap(group, R.id.falr_lay);
        assertTrue(TestHost.runUntil(() -> rows() == 1, 10));
        tap(song, R.id.silr_main_lay);
        assertPlaysInPlayer(song);
        main.onBackPressed();
        assertTrue(TestHost.runUntil(() -> rows() == 2, 10));
        assertFalse(main.isFinishing());
    }

    private void page(int index, int rows) {
        main.getViewPager().setCurrentItem(index, false);
        // The page index in the failure message names the page that did not reach its row count.
        assertTrue("page " + index, TestHost.runUntil(() -> rows() == rows, 10));
    }

    private void assertPlaysInPlayer(String title) {
        // Both the service's current title and isPlaying must hold at the same time.
        assertTrue(TestHost.runUntil(() -> title.equals(title(service.currentItem)) && service.getPlayer().isPlaying(), 20));
        // getNextStartedActivity also removes the intent from the queue, so later started() calls
        // see the activity started after it.
        assertEquals(PlayerActivity.class.getName(), started().getComponent().getClassName());
    }

    private Intent started() {
        // Returns the oldest started intent not yet taken, or null when none is left.
        return shadowOf(main).getNextStartedActivity();
    }

    private View settingsPopup() {
        shadowOf(main).clickMenuItem(R.id.action_setting);
        return shadowOf(TestHost.app()).getLatestPopupWindow().getContentView();
    }

    private void drawerRow(int position) {
        TestHost.drawerRow(main, position);
    }

    /** The shown list of the current tab. */
    private RecyclerView list() {
        return TestHost.tabList(main);
    }

    private int rows() {
        return TestHost.tabRows(main);
    }

    private String titleAt(int position) {
        RecyclerView.ViewHolder holder = list().findViewHolderForAdapterPosition(position);
        // A row that is not laid out gives null; otherwise the first text in the row view, its
        // title, is returned.
        return holder == null ? null : texts(holder.itemView, new ArrayList<>()).get(0);
    }

    private void tap(String text, int id) {
        tapRow(list(), text, id);
    }

    private static String title(MusicItem item) {
        return item == null ? null : item.getTitle();
    }

    private MusicItem item(String title) {
        for (MusicItem item : dao().getMusicItemWithoutObserve()) {
            if (item.getTitle().equals(title)) {
                return item;
            }
        }
        // A missing title fails the test with that title as its message.
        throw new AssertionError(title);
    }

    private MusicDao dao() {
        return AppDatabase.Companion.getDataBase(TestHost.app()).musicDao();
    }

    private String storeUrl() {
        // The store web link for this package; the share and update tests compare against it.
        return "https://play.google.com/store/apps/details?id=" + main.getPackageName();
    }
}
