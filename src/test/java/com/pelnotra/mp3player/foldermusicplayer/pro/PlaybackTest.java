package com.pelnotra.mp3player.foldermusicplayer.pro;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Looper;
import android.os.ResultReceiver;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.viewmodel.ShareViewModel;
import com.pelnotra.mp3player.foldermusicplayer.pro.database.AppDatabase;
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicDao;
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;
import com.pelnotra.mp3player.foldermusicplayer.pro.service.PlayerMusicService;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.ExitActivity;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.MainActivity;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.player.PlayerActivity;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.pelnotra.mp3player.foldermusicplayer.pro.TestHost.prefs;
import static com.pelnotra.mp3player.foldermusicplayer.pro.TestHost.tapRow;
import static com.pelnotra.mp3player.foldermusicplayer.pro.TestHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Playback (issue 8): the service, the player screen, the song menu, the sleep timer, stop and exit, the media session. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PlaybackTest {
    private PlayerMusicService service;
    private final Map<String, File> files = new HashMap<>();
    private MainActivity main;
    private Intent lastStart;

    /** Three songs: folder A (Alpha, Beta), folder B (Gamma); the user's repeat setting is "one", so the chosen song stays current. */
    @Before
    public void setUp() throws IOException {
        AppDatabase db = AppDatabase.Companion.getINSTANCE();
        if (db != null) db.close();
        AppDatabase.Companion.destroyDatabase();
        service = TestHost.prepare();
        TestMedia media = TestMedia.install();
        prefs().edit().clear().putInt("repeat_modes", 1).commit();
        File music = TestHost.app().getExternalFilesDir("Music");
        for (String path : new String[] {"A/Alpha", "A/Beta", "B/Gamma"}) {
            File file = TestMedia.writeWav(new File(music, path + ".wav"), 20_000);
            String title = path.substring(2);
            files.put(title, file);
            media.add(false, file, title, "Artist", "Album " + path.charAt(0), 20_000);
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(TestHost.runUntil(() -> rows() == 3, 30));
    }

    @After
    public void tearDown() {
        service.getPlayer().setPlayWhenReady(false);
        shadowOf(Looper.getMainLooper()).idle();
        TestHost.finish();
    }

    // J20 (and J3, J9): a tapped row hands its list to the service, which plays that song, records it as recently played and shows it in its
    // notification; the recently played tab lists the song and plays it again.
    @Test
    public void tappedSongPlaysItsListAndIsRecordedAsRecentlyPlayed() {
        List<String> shown = shownTitles(list());
        play("Beta");
        assertEquals(shown, queue());
        assertEquals(shown.indexOf("Beta"), service.getPlayer().getCurrentWindowIndex());
        assertTrue(TestHost.runUntil(() -> service.getPlayer().isPlaying()
                && dao().getRecentPlayedWithoutObserver().stream().anyMatch(i -> "Beta".equals(i.getTitle())), 20));
        assertEquals("Beta", service.currentItem.getTitle());
        assertTrue(TestHost.runUntil(() -> !notifications().isEmpty()
                && "Beta".equals(String.valueOf(notifications().get(0).extras.getCharSequence(Notification.EXTRA_TITLE))), 10));
        assertEquals(PlayerActivity.class.getName(), shadowOf(notifications().get(0).contentIntent).getSavedIntent().getComponent().getClassName());
        main.getViewPager().setCurrentItem(4, false);
        assertTrue(TestHost.runUntil(() -> rows() == 1, 10));
        tapRow(list(), "Beta", R.id.silr_main_lay);
        assertEquals(PlayerActivity.class.getName(), shadowOf(TestHost.app()).getNextStartedActivity().getComponent().getClassName());
    }

    // J19: a queue row plays that song; shuffle and repeat are kept in settings; search filters the shown queue, clearing it shows all; the toolbar toggles queue and controls (search only with the queue).
    @Test
    public void playerScreenPlaysQueueRowKeepsModesSearchesAndToggles() {
        play("Alpha");
        PlayerActivity player = openPlayer();
        RecyclerView queue = player.findViewById(R.id.ap_play_lay).findViewById(R.id.crv_recycle_view);
        assertTrue(TestHost.runUntil(() -> queue.getAdapter() != null && queue.getAdapter().getItemCount() == 3, 10));
        tapRow(queue, "Gamma", R.id.silr_main_lay);
        assertPlaying("Gamma");
        player.findViewById(R.id.exo_shuffle).performClick();
        player.findViewById(R.id.exo_repeat_toggle).performClick();
        assertTrue(TestHost.runUntil(() -> prefs().getBoolean("is_shuffle_mode_enabe", false) && prefs().getInt("repeat_modes", -1) == 2, 5));
        player.findViewById(R.id.pm_action_search_song_view).performClick();
        SearchView search = (SearchView) find(player.getWindow().getDecorView(), SearchView.class);
        search.setQuery("bet", false);
        assertTrue(TestHost.runUntil(() -> Arrays.asList("Beta").equals(shownTitles(queue)), 10));
        search.setQuery("", false);  // clearing the search shows the whole queue again
        assertTrue(TestHost.runUntil(() -> shownTitles(queue).size() == 3, 10));
        assertTrue(player.findViewById(R.id.ap_play_lay).isShown());
        shadowOf(player).clickMenuItem(R.id.pm_playlist);
        assertFalse(player.findViewById(R.id.ap_play_lay).isShown());
        assertTrue(player.findViewById(R.id.ap_album_lay).isShown());
        assertTrue(TestHost.runUntil(() -> player.findViewById(R.id.pm_action_search_song_view) == null, 5));
    }

    // J19: the player screen, left and come back to (stopped and started), binds the service again and still takes each of its events once.
    @Test
    public void playerScreenComingBackTakesEachPlayerEventOnce() {
        play("Alpha");
        ActivityController<PlayerActivity> screen = Robolectric.buildActivity(PlayerActivity.class, lastStart).setup();
        shadowOf(Looper.getMainLooper()).idle();
        screen.stop().start();
        shadowOf(Looper.getMainLooper()).idle();
        int[] events = {0, 0};
        service.getPlayerEvent().observeForever(e -> events[0]++);
        new ViewModelProvider(screen.get()).get(ShareViewModel.class).getPlayListState().observeForever(e -> events[1]++);
        events[0] = events[1] = 0;
        screen.get().findViewById(R.id.exo_next).performClick();
        assertTrue(TestHost.runUntil(() -> "Beta".equals(service.currentItem.getTitle()) && events[0] > 0, 10));
        assertEquals(events[0], events[1]);
    }

    // J19: a player screen still showing the longer list of before (a second window, while the main screen plays one folder) ignores a row the service's list no longer has.
    @Test
    public void playerScreenRowBeyondTheServiceListIsIgnored() {
        play("Alpha");
        PlayerActivity player = openPlayer();
        RecyclerView queue = player.findViewById(R.id.ap_play_lay).findViewById(R.id.crv_recycle_view);
        assertTrue(TestHost.runUntil(() -> queue.getAdapter() != null && queue.getAdapter().getItemCount() == 3, 10));
        main.getViewPager().setCurrentItem(1, false);
        assertTrue(TestHost.runUntil(() -> rows() == 2, 10));
        tapRow(list(), "B", R.id.falr_lay);
        assertTrue(TestHost.runUntil(() -> rows() == 1, 10));
        play("Gamma");
        tapRow(queue, shownTitles(queue).get(2), R.id.silr_main_lay);
        assertEquals(0, (int) service.currentIndex);
        assertPlaying("Gamma");
    }

    // J20: a song whose file is gone fails to play; it leaves the queue with the player's source, so each window still is its song.
    @Test
    public void songThatFailsToPlayLeavesTheQueue() {
        List<String> expected = shownTitles(list());
        expected.remove("Beta");
        assertTrue(files.get("Beta").delete());
        tapRow(list(), "Beta", R.id.silr_main_lay);
        TestHost.deliverServiceStarts();
        assertTrue(TestHost.runUntil(() -> service.getPlayer().getCurrentTimeline().getWindowCount() == 2, 10));
        assertEquals(expected, queue());
        assertEquals(expected.get(service.getPlayer().getCurrentWindowIndex()), service.currentItem.getTitle());
    }

    // J12: the song menu favourites a song, then shows "Un-favourite" for it and takes it back.
    @Test
    public void songMenuFavouritesAndUnfavourites() {
        menu("Beta").findViewById(R.id.cp_favorite_lay).performClick();
        assertTrue(TestHost.runUntil(() -> row("Beta").isFavorite() == 1, 10));
        View popup = menu("Beta");
        TextView label = popup.findViewById(R.id.cp_favorite_txt);
        assertTrue(TestHost.runUntil(() -> main.getString(R.string.un_favorite).equals(label.getText().toString()), 10));
        popup.findViewById(R.id.cp_favorite_lay).performClick();
        assertTrue(TestHost.runUntil(() -> row("Beta").isFavorite() == 0, 10));
        assertEquals(0, (int) row("Alpha").isFavorite());
    }

    // J13: a new playlist by name, a second song into it from the list of playlists, one song out again from the Playlists tab.
    @Test
    public void songMenuAddsToNewAndExistingPlaylistAndRemoves() {
        menu("Alpha").findViewById(R.id.cp_add_to_playlist_lay).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(TestHost.runUntil(() -> dialog.findViewById(R.id.atpl_add_name_lay).isShown(), 10));
        ((TextView) dialog.findViewById(R.id.atpl_add_name_edt)).setText("Mix");
        dialog.findViewById(R.id.atpl_add_btn).performClick();
        assertTrue(TestHost.runUntil(() -> "Mix".equals(row("Alpha").getPlayListName()), 10));

        menu("Beta").findViewById(R.id.cp_add_to_playlist_lay).performClick();
        ListView names = ShadowDialog.getLatestDialog().findViewById(R.id.atpl_list_view);
        assertTrue(TestHost.runUntil(() -> names.getAdapter() != null && names.getAdapter().getCount() == 1, 10));
        names.performItemClick(names.getAdapter().getView(0, null, names), 0, 0);
        assertTrue(TestHost.runUntil(() -> "Mix".equals(row("Beta").getPlayListName()), 10));

        main.getViewPager().setCurrentItem(6, false);
        assertTrue(TestHost.runUntil(() -> rows() == 1, 10));
        tapRow(list(), "Mix", R.id.falr_lay);
        assertTrue(TestHost.runUntil(() -> rows() == 2, 10));
        View popup = menu("Alpha");
        assertEquals(main.getString(R.string.remove_from_playlist), ((TextView) popup.findViewById(R.id.cp_plylist_txt)).getText().toString());
        SupportSQLiteDatabase busy = AppDatabase.Companion.getDataBase(TestHost.app()).getOpenHelper().getWritableDatabase();
        busy.beginTransaction();  // a busy database: the update waits a moment, long enough for a reload that does not wait
        popup.findViewById(R.id.cp_add_to_playlist_lay).performClick();
        TestHost.runUntil(() -> false, 1);
        busy.endTransaction();
        assertTrue(TestHost.runUntil(() -> "".equals(row("Alpha").getPlayListName()), 10));
        assertEquals("Mix", row("Beta").getPlayListName());
        assertTrue(TestHost.runUntil(() -> rows() == 1, 10));  // the open playlist lists Beta alone
    }

    // J14: while folder A plays, a song of folder B is added to the queue's end, then played next (right after the current song).
    @Test
    public void songMenuAddsToQueueAndPlaysNext() {
        main.getViewPager().setCurrentItem(1, false);
        assertTrue(TestHost.runUntil(() -> rows() == 2, 10));
        tapRow(list(), "A", R.id.falr_lay);
        assertTrue(TestHost.runUntil(() -> shownTitles(list()).contains("Beta"), 10));  // the folder list has two rows too
        play("Beta");
        List<String> expected = queue();
        main.onBackPressed();
        assertTrue(TestHost.runUntil(() -> shownTitles(list()).contains("B"), 10));
        tapRow(list(), "B", R.id.falr_lay);
        assertTrue(TestHost.runUntil(() -> rows() == 1, 10));

        View popup = menu("Gamma");
        assertEquals(View.VISIBLE, popup.findViewById(R.id.cp_add_to_queue_lay).getVisibility());
        popup.findViewById(R.id.cp_add_to_queue_lay).performClick();
        expected.add("Gamma");
        assertTrue(TestHost.runUntil(() -> expected.equals(queue()), 10));
        menu("Gamma").findViewById(R.id.cp_add_to_play_next_lay).performClick();
        expected.add(expected.indexOf("Beta") + 1, "Gamma");
        assertTrue(TestHost.runUntil(() -> expected.equals(queue())
                && service.getPlayer().getCurrentTimeline().getWindowCount() == expected.size(), 10));
        assertEquals("Beta", service.currentItem.getTitle());
        assertEquals(expected.indexOf("Beta") + 1, service.getPlayer().getNextWindowIndex());
    }

    // J15: share from the player's song menu sends the playing song's audio stream through a chooser.
    @Test
    public void playerSongMenuSharesTheSong() {
        play("Beta");
        PlayerActivity player = openPlayer();
        assertTrue(TestHost.runUntil(() -> player.findViewById(R.id.pm_setting) != null, 10));
        shadowOf(player).clickMenuItem(R.id.pm_setting);
        shadowOf(Looper.getMainLooper()).idle();
        popup().findViewById(R.id.cp_share_lay).performClick();
        Intent chooser = shadowOf(TestHost.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("audio/*", send.getType());
        assertEquals(Uri.parse(row("Beta").getSongUri()), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    // J16: delete, once confirmed, removes the file, the library row, the list row and the queue entry.
    @Test
    public void songMenuDeletesTheSongFromTheDevice() {
        play("Alpha");
        menu("Gamma").findViewById(R.id.cp_delete_lay).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(TestHost.runUntil(() -> !files.get("Gamma").exists() && dao().getMusicItemWithoutObserve().size() == 2
                && shownTitles(list()).size() == 2 && !shownTitles(list()).contains("Gamma"), 10));
        assertFalse(queue().contains("Gamma"));
        assertTrue(TestHost.runUntil(() -> service.getPlayer().getCurrentTimeline().getWindowCount() == 2, 10));
        assertTrue(files.get("Beta").exists());
    }

    // J21: the sleep timer pauses playback when it runs out; Delete cancels a running timer and, with none running, does nothing.
    @Test
    public void sleepTimerPausesAndDeleteCancelsIt() {
        play("Alpha");
        timerButton(R.id.cdt_neu_btn_txt);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.getPlayer().getPlayWhenReady());
        timerButton(R.id.cdt_pos_btn_txt);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertTrue(service.getPlayer().getPlayWhenReady());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(service.getPlayer().getPlayWhenReady());

        main.findViewById(R.id.pr_play_img).performClick();
        assertTrue(service.getPlayer().getPlayWhenReady());
        timerButton(R.id.cdt_pos_btn_txt);
        timerButton(R.id.cdt_neu_btn_txt);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertTrue(service.getPlayer().getPlayWhenReady());
    }

    // J39: removing the task, or swiping the playback notification away, stops playback and opens the exit screen.
    @Test
    public void removingTheTaskOrDismissingTheNotificationStopsAndExits() throws Exception {
        play("Alpha");
        service.onTaskRemoved(new Intent());
        assertExited();

        main.findViewById(R.id.pr_play_img).performClick();
        assertTrue(TestHost.runUntil(() -> service.getPlayer().isPlaying() && !notifications().isEmpty(), 10));
        notifications().get(0).deleteIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertExited();
    }

    // J20: a headset's "next" button, through the media session, moves playback to the next song of the queue.
    @Test
    public void mediaButtonNextFromTheSessionPlaysTheNextSong() throws Exception {
        List<String> shown = shownTitles(list());
        play(shown.get(0));
        assertTrue(TestHost.runUntil(() -> service.getPlayer().isPlaying(), 10));
        Field field = PlayerMusicService.class.getDeclaredField("mediaSession");
        field.setAccessible(true);
        MediaSession session = (MediaSession) ((MediaSessionCompat) field.get(service)).getMediaSession();
        Field stub = MediaSession.class.getDeclaredField("mCbStub");
        stub.setAccessible(true);
        Object callback = stub.get(session);
        Intent button = new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT));
        callback.getClass().getMethod("onMediaButton", String.class, int.class, int.class, Intent.class, int.class, ResultReceiver.class)
                .invoke(callback, "com.android.bluetooth", 0, 0, button, 0, null);
        assertTrue(TestHost.runUntil(() -> shown.get(1).equals(service.currentItem.getTitle()), 10));
        assertEquals(1, service.getPlayer().getCurrentWindowIndex());
        assertTrue(service.getPlayer().getPlayWhenReady());
    }

    /** Taps the song's row in the shown list; the service is started and the player screen opened, the song playing. */
    private void play(String title) {
        tapRow(list(), title, R.id.silr_main_lay);
        TestHost.deliverServiceStarts();
        assertPlaying(title);
        Intent next = shadowOf(TestHost.app()).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), next.getComponent().getClassName());
        lastStart = next;
    }

    private PlayerActivity openPlayer() {
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, lastStart).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return player;
    }

    /** Right after the action: the service's song and the player's window are the song's, and it is set to play. */
    private void assertPlaying(String title) {
        assertEquals(title, service.currentItem.getTitle());
        assertEquals(queue().indexOf(title), service.getPlayer().getCurrentWindowIndex());
        assertTrue(service.getPlayer().getPlayWhenReady());
    }

    private void assertExited() {
        assertFalse(service.getPlayer().getPlayWhenReady());
        Intent exit = shadowOf(TestHost.app()).getNextStartedActivity();
        assertNotNull(exit);
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());
        assertTrue((exit.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    private void timerButton(int id) {
        shadowOf(main).clickMenuItem(R.id.action_timer);
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) TestHost.app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private List<String> queue() {
        List<String> titles = new ArrayList<>();
        for (MusicItem item : service.playlist.musicItems) titles.add(item.getTitle());
        return titles;
    }

    /** Opens the song row's ⋮ menu; returns the popup's content. */
    private View menu(String title) {
        tapRow(list(), title, R.id.silr_setting_img);
        shadowOf(Looper.getMainLooper()).idle();
        return popup();
    }

    private static View popup() {
        PopupWindow popup = shadowOf(TestHost.app()).getLatestPopupWindow();
        assertNotNull(popup);
        return popup.getContentView();
    }

    /** The shown list of the current tab. */
    private RecyclerView list() {
        return TestHost.tabList(main);
    }

    private int rows() {
        return TestHost.tabRows(main);
    }

    /** The first text of each shown row, top to bottom. */
    private static List<String> shownTitles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) titles.add(texts(list.getChildAt(i), new ArrayList<>()).get(0));
        return titles;
    }

    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private static MusicItem row(String title) {
        for (MusicItem item : dao().getMusicItemWithoutObserve()) if (title.equals(item.getTitle())) return item;
        throw new AssertionError("no row " + title);
    }

    private static MusicDao dao() {
        return AppDatabase.Companion.getDataBase(TestHost.app()).musicDao();
    }
}
