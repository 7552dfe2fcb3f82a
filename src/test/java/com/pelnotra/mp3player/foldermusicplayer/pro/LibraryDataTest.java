/*
 * Drives the library scan and the favourites backup end to end under Robolectric, with a fake
 * MediaStore provider whose rows point at short WAV files written to external storage. Before each
 * test the database is closed and deleted and the app prefs cleared, as after a reinstall; then
 * the host is prepared and SelectingMedia is registered under the "media" authority, before any
 * activity starts. The add and row helpers write the files and their provider rows. Tests then
 * start MainActivity or VideosActivity, wait on TestHost.runUntil for the asynchronous scan, and
 * compare the DAO's rows through state, a name-sorted string of favourite, playlist and last-play
 * values.
 */
package com.pelnotra.mp3player.foldermusicplayer.pro;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import c.a.a.a.a.model.SongMenuItem;
import app.model.MusicActionMenu;
import com.pelnotra.mp3player.foldermusicplayer.pro.database.AppDatabase;
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicDao;
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.MainActivity;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.videos.VideosActivity;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Library scan (J1, J23, J24) and the backup of favourites, playlists and last plays (J28). */
@RunWith(RobolectricTestRunner.class)
public class LibraryDataTest {
    private TestMedia media;

    /** MediaStore as a phone runs it: a query's "column >= ?" selection is applied to the rows. */
    public static class SelectingMedia extends TestMedia {
        /**
         * The base provider returns all of its rows. This override keeps only rows whose named
         * column is at least args[0], and does so only when the whole selection is one "column >=
         * ?" clause; any other selection gets the unfiltered cursor. For example, a selection "col
         * >= ?" with args {"1000"} drops a row holding 999 and keeps one holding 1000.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            Cursor all = super.query(uri, projection, selection, args, sort);
            // String.valueOf turns a null selection into "null", which does not match, so a query
            // without a selection passes through unfiltered.
            Matcher m = Pattern.compile("(\\w+) >= \\?").matcher(String.valueOf(selection));
            if (!m.matches()) return all;
            MatrixCursor kept = new MatrixCursor(all.getColumnNames());
            while (all.moveToNext()) {
                if (all.getLong(all.getColumnIndexOrThrow(m.group(1))) < Long.parseLong(args[0])) continue;
                Object[] row = new Object[all.getColumnCount()];
                // Cells are copied as strings; MatrixCursor's getLong parses a string cell, so a
                // second filter on the copy would still compare numbers.
                for (int i = 0; i < row.length; i++) row[i] = all.getString(i);
                kept.addRow(row);
            }
            // Only the copy is returned, so the source cursor is closed here.
            all.close();
            return kept;
        }
    }

    @Before
    public void setUp() {
        // The database is wiped before the host and provider are set up, so the first scan of each
        // test starts from an empty library.
        freshInstall();
        TestHost.prepare();
        media = Robolectric.setupContentProvider(SelectingMedia.class, "media");
    }

    @After
    public void tearDown() {
        TestHost.finish();
    }

    @Test
    public void scanFillsLibraryAndRescanKeepsEachSongsValues() throws Exception {
        File a = add(false, "Music/a.wav", 2000), b = add(false, "Music/b.wav", 2000), c = add(false, "Rock/c.wav", 2000);
        MainActivity main = start();
        MusicDao dao = dao();
        // After the first scan every song has favourite 0, no playlist and last play 0.
        assertEquals("a.wav:0//0 b.wav:0//0 c.wav:0//0 ", state(dao.getMusicItemWithoutObserve()));

        // Each song gets a different kind of value (favourite, playlist, last play), so the rescan
        // check shows which kinds survive.
        MusicItem item = find(dao, a);
        item.setFavorite(1);
        dao.updateMusicItem(item);
        item = find(dao, b);
        item.setPlayListName("Mix");
        dao.updateMusicItem(item);
        item = find(dao, c);
        item.setLastPlayTime(1234L);
        dao.updateMusicItem(item);
        // a.wav comes back under a new MediaStore id (a new song uri) and d.wav is new.
        media.tables.get("audio").removeIf(r -> a.getPath().equals(r.getAsString("_data")));
        row(false, a, 2000);
        add(false, "Rock/d.wav", 2000);

        // Drawer row 5 starts the rescan; the wait covers both the database and the shown tab
        // reaching four rows, counting the new d.wav.
        TestHost.drawerRow(main, 5);
        assertTrue(TestHost.runUntil(() -> dao.getMusicItemWithoutObserve().size() == 4 && TestHost.tabRows(main) == 4, 30));
        assertEquals("a.wav:1//0 b.wav:0/Mix/0 c.wav:0//1234 d.wav:0//0 ", state(dao.getMusicItemWithoutObserve()));
    }

    @Test
    public void favouriteFromSongMenuIsBackedUpAndRestoredOnFreshInstall() throws Exception {
        File a = add(false, "Music/a.wav", 2000);
        add(false, "Music/b.wav", 2000);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = scanned(controller.get());
        // Page 5 is the favourites page; it is shown before the favourite is set, and the test
        // then waits for the backup file to be written.
        main.getViewPager().setCurrentItem(5, false);
        // The backup sits on external storage under the app name, which freshInstall leaves in
        // place.
        File backup = new File(Environment.getExternalStorageDirectory(), main.getString(R.string.app_name) + "/Data/backup.pdf");
        main.onActionMenuSelected(new MusicActionMenu(SongMenuItem.FAVORITE, 0, find(dao(), a)));
        // The wait ends only once the backup holds a.wav's path, the value the restore can match
        // against after the wipe.
        assertTrue(TestHost.runUntil(() -> backup.exists() && read(backup).contains(a.getPath()), 30));

        // The first activity is taken through pause, stop and destroy before the reinstall wipes
        // its database.
        controller.pause().stop().destroy();
        freshInstall();
        start();
        // The wipe deleted the database, so a's favourite can only have come back from the backup;
        // b stays unmarked.
        assertEquals("a.wav:1//0 b.wav:0//0 ", state(dao().getMusicItemWithoutObserve()));
    }

    @Test
    public void videosScreenScansVideosWithoutAnEarlierAudioScan() throws Exception {
        add(true, "Movies/v1.mp4", 3000);
        add(true, "Movies/v2.mp4", 1000);
        Robolectric.buildActivity(VideosActivity.class).setup();
        MusicDao dao = dao();
        // No MainActivity ran in this test, so only the videos screen's own scan can fill the
        // Movies folder.
        assertTrue(TestHost.runUntil(() -> dao.getVideoFolderSongsWithoutObserver("Movies").size() == 2, 30));
        assertEquals("v1.mp4:0//0 v2.mp4:0//0 ", state(dao.getVideoFolderSongsWithoutObserver("Movies")));
    }

    /** Folder names: same-named folders under different parents stay apart; the scan keeps only items of at least 1 s. */
    @Test
    public void scanNamesClashingFoldersApartAndSkipsItemsUnderOneSecond() throws Exception {
        // Lengths of 1000, 1500 and 1200 ms meet the one-second floor; the 999 ms file below falls
        // short and must not appear.
        File a = add(false, "Music/a.wav", 1000);
        File b = add(false, "Other/Music/b.wav", 1500);
        File c = add(false, "Music/c.wav", 1200);
        add(false, "Music/short.wav", 999);
        start();
        MusicDao dao = dao();
        assertEquals("a.wav:0//0 b.wav:0//0 c.wav:0//0 ", state(dao.getMusicItemWithoutObserve()));
        assertEquals("Music", find(dao, a).getFolderName());
        // b's folder name keeps its parent, Other/Music, so it stays apart from the top-level
        // Music folder.
        assertEquals("Other/Music", find(dao, b).getFolderName());
        assertEquals("Music", find(dao, c).getFolderName());
    }

    private File add(boolean video, String path, int ms) throws Exception {
        // The same ms value sets both the WAV's length and the row's duration, so file and row
        // agree.
        return row(video, TestMedia.writeWav(new File(Environment.getExternalStorageDirectory(), path), ms), ms);
    }

    private File row(boolean video, File file, int ms) {
        ContentValues name = new ContentValues();
        name.put("_display_name", file.getName());
        // add returns the new row's uri; the update then sets _display_name to the file name,
        // which state sorts and prints by.
        media.update(media.add(video, file, file.getName(), "Artist", "Album", ms), name, null, null);
        return file;
    }

    private static MainActivity start() {
        return scanned(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /** Waits for the first scan: the tabs are built once its rows are saved. */
    private static MainActivity scanned(MainActivity main) {
        // The pager and its adapter appear only after the first scan's rows are saved, so they
        // serve as the signal that the scan is done.
        assertTrue(TestHost.runUntil(() -> main.getViewPager() != null && main.getViewPager().getAdapter() != null, 60));
        return main;
    }

    private static MusicDao dao() {
        return AppDatabase.getDataBase(TestHost.app()).musicDao();
    }

    private static MusicItem find(MusicDao dao, File file) {
        // Rows are matched on the file's real path; a file with no row fails the test with its
        // name.
        for (MusicItem item : dao.getMusicItemWithoutObserve()) if (file.getPath().equals(item.getSongRealPath())) return item;
        throw new AssertionError("no row for " + file);
    }

    /** "name:favourite/playlist/lastPlay " per row, by name. */
    private static String state(List<MusicItem> items) {
        TreeMap<String, String> rows = new TreeMap<>();
        // A TreeMap keyed by display name makes the output independent of the DAO's row order; two
        // rows with the same name would leave only the later one.
        for (MusicItem i : items) rows.put(i.getDisplayName(), i.getDisplayName() + ":" + i.isFavorite() + "/" + i.getPlayListName() + "/" + i.getLastPlayTime() + " ");
        return String.join("", rows.values());
    }

    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /** Database and prefs gone, files on external storage left, as after a reinstall. */
    private static void freshInstall() {
        // The cached database is closed and dropped before its file is deleted, so the next
        // getDataBase opens a new, empty one.
        AppDatabase db = AppDatabase.Companion.getINSTANCE();
        if (db != null) db.close();
        AppDatabase.Companion.destroyDatabase();
        Context app = TestHost.app();
        app.deleteDatabase(AppDatabase.DATABASE_NAME);
        // commit writes synchronously, so the cleared prefs are in place before the next activity
        // reads them.
        app.getSharedPreferences(app.getString(R.string.app_name), 0).edit().clear().commit();
    }
}
