/*
 * Drives the cutter, ringtone maker and recorder end to end under Robolectric. setUp registers a
 * fake media provider and one generated WAV song. Each test opens the editor through the intent
 * AppUtils builds and waits with runUntil for background work. It then checks the saved file's
 * bytes, its MediaStore flags and the default sounds. Robolectric only records started activities,
 * so the tests build each next activity from the recorded intent. The helpers at the end wrap
 * dragging, saving, picking dialog rows and the shadows for the microphone and the write-settings
 * permission.
 */
package com.pelnotra.mp3player.foldermusicplayer.pro;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.AudioRecord;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.cutter.SaveFileDialog;
import app.util.AppUtils;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.MainActivity;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.mp3_cutter.ChooseContactForSetRingtoneActivity;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.mp3_cutter.MarkerView;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.mp3_cutter.Mp3CutterActivity;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.mp3_cutter.Mp3CutterSongsActivity;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The MP3 cutter, ringtone maker and recorder (issue 12: J17, J29, J30, J31). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CutterTest {
    /**
     * A frame is 1024 two-byte samples, so 2048 bytes. Half a second at 11025 Hz is 5512.5
     * samples, or about 5.38 frames.
     */
    private static final int FRAME_BYTES = 1024 * 2, RATE = 11025;  // an odd rate: half a second is no whole number of frames
    private File song;

    @Before
    public void setUp() throws IOException {
        TestHost.prepare();
        // Replaces the media provider with one that reports an audio type, so RingtoneManager
        // accepts its rows as default sounds.
        TestMedia.provider = Robolectric.setupContentProvider(AudioMedia.class, "media");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        song = TestMedia.writeWav(new File(TestHost.app().getExternalFilesDir("Music"), "A/song.wav"), 4000, RATE);
        // Registers the song so the library and the song lists show exactly one row.
        TestMedia.provider.add(false, song, "Song", "Artist", "Album", 4000);
    }

    @After
    public void tearDown() {
        TestHost.finish();
    }

    // J29: drawer "MP3 cutter" lists the songs; the tapped one opens in the editor, plays the part between the markers and saves
    // it as music.
    @Test
    public void drawerCutterSavesThePartBetweenTheMarkersAsMusic() throws IOException {
        MainActivity main = startMain();
        TestHost.drawerRow(main, 8);
        Intent songsIntent = shadowOf(main).getNextStartedActivity();
        // The drawer row's intent is recorded, not launched, so the songs screen is built from it
        // here.
        Mp3CutterSongsActivity songs = Robolectric.buildActivity(Mp3CutterSongsActivity.class, songsIntent).setup().get();
        assertEquals(songs.getString(R.string.mp3_cutter), songs.getTitle().toString());
        RecyclerView list = songs.findViewById(R.id.crv_recycle_view);
        // The list fills asynchronously from the view model; one child means the single song has
        // arrived.
        assertTrue(TestHost.runUntil(() -> list.getChildCount() == 1, 10));
        list.getChildAt(0).findViewById(R.id.silr_main_lay).performClick();
        Mp3CutterActivity editor = editor(shadowOf(songs).getNextStartedActivity());
        assertEquals(song.getPath(), editor.mFile.getPath());
        // Moves the start marker right by a quarter of maxPos and the end marker left by the same,
        // leaving a middle part with room at both ends.
        drag(editor.findViewById(R.id.startmarker), editor.maxPos / 4);
        drag(editor.findViewById(R.id.endmarker), -editor.maxPos / 4);
        AtomicLong played = new AtomicLong();  // the track's writer may pass the end marker before the tap returns
        // Counts the bytes written to any audio track, to prove that playback produced sound.
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> played.addAndGet(data.length));
        editor.binding.playButton.performClick();
        // Playback is expected to stop by itself at the end marker.
        assertTrue(TestHost.runUntil(() -> !editor.isPlayerPlaying, 10));
        assertTrue(played.get() > 0);
        // Row 3 of the save dialog is music, as the flags checked below show.
        File saved = save(editor, 3);
        // The name is the source's base name plus the type, in the public Music folder.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "song Music.wav"), saved);
        assertSavedPart(editor, saved);
        assertFlags(saved, false, false, false, true);
        assertEquals(editor.getString(R.string.save_success_message), ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
    }

    // J17, J29: a song's menu opens the ringtone maker; the saved ringtone becomes the default once writing settings is allowed.
    @Test
    public void songMenuRingtoneBecomesTheDefaultAfterWriteSettingsIsAllowed() throws IOException {
        MainActivity main = startMain();
        // The settings icon on the first song row opens that song's popup menu.
        TestHost.tabList(main).getChildAt(0).findViewById(R.id.silr_setting_img).performClick();
        assertTrue(TestHost.runUntil(() -> shadowOf(TestHost.app()).getLatestPopupWindow() != null, 5));
        shadowOf(TestHost.app()).getLatestPopupWindow().getContentView().findViewById(R.id.cp_ringtone_maker_lay).performClick();
        Mp3CutterActivity editor = editor(shadowOf(main).getNextStartedActivity());
        assertEquals(editor.getString(R.string.ringtone_maker), editor.getTitle().toString());
        // With writing settings refused, saving a ringtone has to ask for that permission before
        // it can set the default.
        writeSettings(AppOpsManager.MODE_ERRORED);
        // Row 2 saves as a ringtone, flagged only as ringtone.
        File saved = save(editor, 2);
        assertFlags(saved, true, false, false, false);
        // Row 0 of the assign dialog is taken as making it the default; the confirmation's
        // positive button then leads to the settings screen.
        pick(0);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult settings = shadowOf(editor).getNextStartedActivityForResult();
        // Entries started without a result carry a negative code and are skipped until the
        // editor's request appears. If none appears, the loop ends on a null and fails.
        while (settings.requestCode < 0) {
            settings = shadowOf(editor).getNextStartedActivityForResult();
        }
        assertEquals(12, settings.requestCode);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.intent.getAction());
        writeSettings(AppOpsManager.MODE_ALLOWED);
        // The permission is granted before the result arrives, so the editor can set the default
        // while handling it.
        shadowOf(editor).receiveResult(settings.intent, Activity.RESULT_OK, null);
        assertEquals(editor.savedUri, RingtoneManager.getActualDefaultRingtoneUri(editor, RingtoneManager.TYPE_RINGTONE));
        assertTrue(editor.isFinishing());
    }

    // J29: saved as alarm or notification, the part becomes that default sound at once when writing settings is allowed.
    @Test
    public void alarmAndNotificationBecomeTheDefaultSounds() throws IOException {
        writeSettings(AppOpsManager.MODE_ALLOWED);
        // Pairs of save-dialog row and RingtoneManager type: row 0 is alarm, row 1 is
        // notification.
        int[][] types = {{0, RingtoneManager.TYPE_ALARM}, {1, RingtoneManager.TYPE_NOTIFICATION}};
        for (int[] type : types) {
            Mp3CutterActivity editor = editor(cutterIntent(song.getPath(), 1, false));
            File saved = save(editor, type[0]);
            // The flag order is ringtone, notification, alarm, music, so row 1 sets only
            // notification and row 0 only alarm.
            assertFlags(saved, false, type[0] == 1, type[0] == 0, false);
            assertEquals(editor.savedUri, RingtoneManager.getActualDefaultRingtoneUri(editor, type[1]));
            assertTrue(editor.isFinishing());
        }
    }

    // J30: "Assign as: a contact" asks for the contacts, whom the search box narrows by name; then the tapped contact gets the
    // ringtone (the row is read at the tapped position, not where the list left the cursor: cleared, the list keeps its place
    // on Bob, whom the search found, and the cursor sits on his row).
    @Test
    public void theTappedContactGetsTheRingtone() throws IOException {
        // The fake contacts are served under the real contacts authority, so the chooser queries
        // them.
        Contacts contacts = Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        Mp3CutterActivity editor = editor(cutterIntent(song.getPath(), 2, false));
        // The part is saved as a ringtone, and then the assign dialog's row 1, a contact, is
        // picked.
        save(editor, 2);
        pick(1);
        ShadowActivity.PermissionsRequest request = shadowOf(editor).getLastRequestedPermission();
        assertEquals(13, request.requestCode);
        // The permissions are granted, and 0 (PERMISSION_GRANTED) is reported for both requested
        // ones.
        shadowOf(TestHost.app()).grantPermissions(request.requestedPermissions);
        editor.onRequestPermissionsResult(13, request.requestedPermissions, new int[] {0, 0});
        Intent choose = shadowOf(editor).getNextStartedActivity();
        assertEquals(editor.savedUri, choose.getData());
        ChooseContactForSetRingtoneActivity chooser = Robolectric.buildActivity(ChooseContactForSetRingtoneActivity.class, choose).setup().get();
        ListView people = chooser.findViewById(R.id.accfsr_list_view);
        // Waits for all three contacts before the search narrows them.
        assertTrue(TestHost.runUntil(() -> people.getChildCount() == 3, 10));
        assertTrue(chooser.getSearchMenuItem().expandActionView());
        for (String query : new String[] {"bo", ""}) {  // the search lists Bob alone; cleared, it lists everyone again
            chooser.getSearchView().setQuery(query, false);
            assertTrue(TestHost.runUntil(() -> people.getChildCount() == (query.isEmpty() ? 3 : 1), 10));
        }
        // Position 2 is Cid with id 13, which is why the updated URI ends in 13 and the toast
        // names Cid.
        people.performItemClick(people.getChildAt(2), 2, 13);
        assertEquals(Arrays.asList(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "13")), contacts.updated);
        // The contact's custom ringtone is the saved part's MediaStore URI.
        assertEquals(editor.savedUri.toString(), contacts.values.getAsString(ContactsContract.Contacts.CUSTOM_RINGTONE));
        assertEquals(chooser.getString(R.string.success_contact_ringtone) + " Cid", ShadowToast.getTextOfLatestToast());
        assertTrue(chooser.isFinishing());
    }

    // J31: the recorder (as the drawer's "Recording" opens it) asks for the microphone (denied once, "Enable permission" asks for it
    // again), records until Stop, then opens the recording.
    @Test
    public void recordingIsSavedAndOpensInTheEditor() throws IOException {
        // The fake microphone is installed before the editor starts, so the recorder reads from
        // it.
        AtomicLong recorded = microphone();
        // A null path with record set to true opens the recorder instead of a file.
        Mp3CutterActivity editor = Robolectric.buildActivity(Mp3CutterActivity.class, cutterIntent(null, 1, true)).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(editor).getLastRequestedPermission();
        assertEquals(14, request.requestCode);
        // Showing a rationale after a denial makes the editor offer the dialog whose positive
        // button asks again.
        shadowOf(TestHost.app().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        // -1 is PERMISSION_DENIED.
        editor.onRequestPermissionsResult(14, request.requestedPermissions, new int[] {-1});
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(request, shadowOf(editor).getLastRequestedPermission());
        request = shadowOf(editor).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO}, request.requestedPermissions);
        assertEquals(14, request.requestCode);
        shadowOf(TestHost.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        editor.onRequestPermissionsResult(14, request.requestedPermissions, new int[] {0});
        // The info text shows the elapsed time; a match from 0:01 to 0:09 means at least a second
        // was recorded.
        assertTrue(TestHost.runUntil(() -> editor.binding.infoText.getText().toString().matches("0:0[1-9]"), 10));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(TestHost.runUntil(() -> editor.maxPos > 0, 10));
        // The data chunk holds exactly the bytes the microphone delivered, so no read was lost or
        // padded.
        assertEquals(recorded.get(), dataSize(editor.mFile));
        assertEquals(44100, editor.cutterEngine.getSampleRate());
        // At least one second at 44100 Hz is 44100 / 1024, or 43, frames in integer division.
        assertTrue(editor.cutterEngine.getNumFrames() >= 44100 / 1024);
    }

    // J29: a name the user types in the save dialog names the saved part, followed by the type.
    @Test
    public void theTypedNameNamesTheSavedPart() {
        Mp3CutterActivity editor = editor(cutterIntent(song.getPath(), 1, false));
        // Menu item 1 opens the save dialog.
        shadowOf(editor).clickMenuItem(1);
        SaveFileDialog dialog = (SaveFileDialog) ShadowDialog.getLatestDialog();
        // The typed name replaces the default base name, giving "Tune Music.wav" for row 3.
        dialog.filenameEdit.setText("Tune");
        dialog.fileTypeList.performItemClick(null, 3, 3);
        assertTrue(TestHost.runUntil(() -> editor.savedUri != null, 10));
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "Tune Music.wav").exists());
    }

    // J31: a cancelled recording leaves no file and closes the recorder.
    @Test
    public void aCancelledRecordingIsDropped() {
        AtomicLong recorded = microphone();
        shadowOf(TestHost.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Mp3CutterActivity editor = Robolectric.buildActivity(Mp3CutterActivity.class, cutterIntent(null, 1, true)).setup().get();
        // Waiting for delivered bytes shows the recording has started before it is cancelled.
        assertTrue(TestHost.runUntil(() -> recorded.get() > 0, 10));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(TestHost.runUntil(editor::isFinishing, 10));
        assertFalse(editor.mFile.exists());
    }

    // J29: a part too short to be a sound (here an empty one) is deleted and not added to MediaStore; the editor stays open.
    @Test
    public void aPartTooShortIsNotKept() {
        Mp3CutterActivity editor = editor(cutterIntent(song.getPath(), 1, false));
        // Dragging the end marker left by the whole width puts it on the start, so the part is
        // empty.
        drag(editor.findViewById(R.id.endmarker), -editor.maxPos);
        saveAs(editor, 3);
        String tooSmall = editor.getString(R.string.too_small_error);
        // Waits for the error dialog's message view to show too_small_error.
        assertTrue(TestHost.runUntil(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.message) instanceof TextView
                && tooSmall.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()), 10));
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "song Music.wav").exists());
        // Only the source song's row remains, so nothing was added for the empty part.
        assertEquals(1, TestMedia.provider.tables.get("audio").size());
        assertFalse(editor.isFinishing());
    }

    private MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen is ready once its song tab lists the one song.
        assertTrue(TestHost.runUntil(() -> TestHost.tabList(main) != null && TestHost.tabList(main).getChildCount() == 1, 20));
        return main;
    }

    /** The intent the app builds to open the editor (AppUtils.startMp3Cutter). */
    private static Intent cutterIntent(String path, int mode, boolean record) {
        // A throwaway activity, used only to capture the intent startMp3Cutter starts.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppUtils.INSTANCE.startMp3Cutter(activity, path, mode, record);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens the editor and waits until the file's waveform is shown. */
    private static Mp3CutterActivity editor(Intent intent) {
        assertEquals(Mp3CutterActivity.class.getName(), intent.getComponent().getClassName());
        Mp3CutterActivity editor = Robolectric.buildActivity(Mp3CutterActivity.class, intent).setup().get();
        // The end marker at maxPos means the file has loaded and the markers have been placed.
        assertTrue(TestHost.runUntil(() -> editor.maxPos > 0 && editor.endPosition == editor.maxPos, 10));
        // Converting maxPos back to frames truncates, so a difference of one frame is allowed.
        assertEquals(editor.cutterEngine.getNumFrames(), editor.waveformView.pixelsToFrames(editor.maxPos), 1);
        return editor;
    }

    /** Drags the marker by dx pixels. */
    private static void drag(MarkerView marker, int dx) {
        long now = SystemClock.uptimeMillis();
        // Only the horizontal distance matters. The events go straight to the marker, and idling
        // the main looper then runs the work they posted.
        marker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 10, 0));
        marker.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 200 + dx, 10, 0));
        marker.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 200 + dx, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Save, then the type's row of the save dialog. */
    private static void saveAs(Mp3CutterActivity editor, int type) {
        shadowOf(editor).clickMenuItem(1);
        SaveFileDialog dialog = (SaveFileDialog) ShadowDialog.getLatestDialog();
        dialog.fileTypeList.performItemClick(null, type, type);
    }

    /** Saves as the type; returns the written file. */
    private static File save(Mp3CutterActivity editor, int type) {
        saveAs(editor, type);
        assertTrue(TestHost.runUntil(() -> editor.savedUri != null, 10));
        // The saved part's path is read from the _data column of its MediaStore row.
        Cursor row = TestMedia.provider.query(editor.savedUri, new String[] {"_data"}, null, null, null);
        assertTrue(row.moveToFirst());
        return new File(row.getString(0));
    }

    /** A row of the "Assign as" dialog. */
    private static void pick(int row) {
        SaveFileDialog assign = (SaveFileDialog) ShadowDialog.getLatestDialog();
        // saveMode 2 marks the assign dialog that follows a ringtone save.
        assertEquals(2, assign.saveMode);
        assign.fileTypeList.performItemClick(null, row, row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertSavedPart(Mp3CutterActivity editor, File saved) throws IOException {
        // The edit fields show seconds, and multiplying by RATE / 1024 gives frames. For example,
        // 1.00 s gives 11025 / 1024 = 10.77, which rounds to frame 11.
        int start = (int) Math.round(Double.parseDouble(editor.binding.markStartEdit.getText().toString()) * RATE / 1024);
        int end = (int) Math.round(Double.parseDouble(editor.binding.markEndEdit.getText().toString()) * RATE / 1024);
        // The part must start after frame 0 and end before the last frame, so it is a real inner
        // slice.
        assertTrue(start > 0 && end > start && end < editor.cutterEngine.getNumFrames());
        byte[] source = Files.readAllBytes(song.toPath());
        byte[] part = Files.readAllBytes(saved.toPath());
        assertEquals((end - start) * FRAME_BYTES, dataSize(saved));
        // After the 44-byte header, the part must equal the source's bytes for the same frames,
        // byte for byte.
        assertArrayEquals(Arrays.copyOfRange(source, 44 + start * FRAME_BYTES, 44 + end * FRAME_BYTES), Arrays.copyOfRange(part, 44, part.length));
    }

    private static void assertFlags(File saved, boolean ringtone, boolean notification, boolean alarm, boolean music) {
        for (ContentValues row : TestMedia.provider.tables.get("audio")) {
            // Rows are matched by file path; with no match, an AssertionError names the file.
            if (saved.getPath().equals(row.getAsString("_data"))) {
                assertEquals(Arrays.asList(ringtone, notification, alarm, music), Arrays.asList(row.getAsBoolean("is_ringtone"),
                        row.getAsBoolean("is_notification"), row.getAsBoolean("is_alarm"), row.getAsBoolean("is_music")));
                return;
            }
        }
        throw new AssertionError("no MediaStore row for " + saved);
    }

    /** The size of a WAV file's data chunk, as its header tells. */
    private static long dataSize(File wav) throws IOException {
        byte[] bytes = Files.readAllBytes(wav.toPath());
        // Assumes the canonical 44-byte header: the "data" chunk id at byte 36 and its
        // little-endian size at byte 40, with nothing after the data.
        assertEquals("data", new String(bytes, 36, 4, "US-ASCII"));
        assertEquals(bytes.length - 44, ByteBuffer.wrap(bytes, 40, 4).order(ByteOrder.LITTLE_ENDIAN).getInt());
        return bytes.length - 44;
    }

    /** A microphone that delivers a 44.1 kHz mono 16-bit signal in real time; counts the bytes it delivered. */
    private static AtomicLong microphone() {
        AtomicLong recorded = new AtomicLong();
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking) {
                try {
                    // Sleeping keeps delivery in real time: 44100 samples of 2 bytes is 88200
                    // bytes a second, so a 4410-byte read takes 50 ms. An interrupt returns ERROR
                    // to the reader.
                    Thread.sleep(size * 1000L / 88200);
                } catch (InterruptedException e) {
                    return AudioRecord.ERROR;
                }
                for (int i = offset; i < offset + size; i++) {
                    buffer[i] = (byte) (i * 37);
                }
                // Counts only bytes actually handed to the recorder, which the data chunk is later
                // compared against.
                recorded.addAndGet(size);
                return size;
            }
        });
        return recorded;
    }

    /** The user's choice on the system's "modify system settings" screen. */
    private static void writeSettings(int mode) {
        // Sets the write-settings app op for this app, then checks that Settings.System.canWrite
        // reflects it.
        shadowOf(TestHost.app().getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), TestHost.app().getPackageName(), mode);
        assertEquals(mode == AppOpsManager.MODE_ALLOWED, Settings.System.canWrite(TestHost.app()));
    }


    /** The MediaStore of a phone tells an audio row's type (RingtoneManager sets only audio as a default sound). */
    private static class AudioMedia extends TestMedia {
        @Override
        public String getType(Uri uri) {
            // Every URI reports as WAV audio.
            return "audio/wav";
        }
    }

    /** Three contacts (ids 11, 12, 13), listed in the chooser's order, those whose name is like the filter; records updates. */
    private static class Contacts extends ContentProvider {
        final List<Uri> updated = new ArrayList<>();
        ContentValues values;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            String[] names = {"Ann", "Bob", "Cid"};
            for (int i = 0; i < names.length; i++) {
                // Without arguments all three are listed. Otherwise the first argument, with %
                // removed, must appear in the name, ignoring case: "%bo%" becomes "bo" and keeps
                // only Bob.
                if (args != null && !names[i].toLowerCase().contains(args[0].replace("%", "").toLowerCase())) continue;
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    // _id is 11 plus the index and display_name is the name; every other requested
                    // column is null.
                    row[c] = projection[c].equals("_id") ? 11 + i : projection[c].equals("display_name") ? names[i] : null;
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Every updated URI is recorded, but only the last update's values are kept.
            updated.add(uri);
            this.values = values;
            return 1;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }
    }
}
