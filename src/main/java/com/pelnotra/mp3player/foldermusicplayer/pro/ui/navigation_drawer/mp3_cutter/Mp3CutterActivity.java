/*
 * Loads one audio file into a CutterEngine and edits a selection on its waveform. onCreate either
 * records first (RecordAudioThread, then loadFile) or calls loadFile at once. loadFile runs
 * CutterLoader behind a progress dialog, and updateStatus shows the engine with the whole file
 * selected. Touches change offset, startPosition and endPosition, and updateDisplay redraws from
 * these fields; while playing it re-posts itself every 50 ms through handler. Saving goes through
 * SaveFileDialog and SaveSoundThread, which post results back through handler. Permission grants
 * and the write-settings screen return through onGranted by request code.
 */
package com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.mp3_cutter;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.cutter.CutterCancelListener;
import app.cutter.CutterHandler;
import app.cutter.CutterLoader;
import app.cutter.CutterPlayer;
import app.cutter.CutterProgressListener;
import app.cutter.SaveFileDialog;
import app.cutter.engine.CutterEngine;
import app.listeners.PlayerActivity2;
import app.permission.ui.PermissionManager;
import app.permission.ui.PermissionListener;
import app.player.binding.AbstractAudioCutterBinding;

import com.google.android.exoplayer2.ExoPlayer;
import com.pelnotra.mp3player.foldermusicplayer.pro.R;
import com.pelnotra.mp3player.foldermusicplayer.pro.service.PlayerMusicService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Collections;
import java.util.Locale;

/**
 * The cutter and ringtone editor. It opens the file given as intent data, or, for the data
 * "record", first records from the microphone into a WAV file, and shows its waveform between a
 * start and an end marker. The part between them can be played, and saved through SaveFileDialog
 * as an alarm, notification, ringtone or music file (outputType 0 to 3) that SaveOutputRunnable
 * adds to MediaStore. Marker positions are waveform pixels; playback positions are milliseconds.
 */
public class Mp3CutterActivity extends PlayerActivity2 implements PermissionListener,
        WaveformView.WaveformListener, MarkerView.MarkerListener, CutterPlayer.MarkerCallback {
    public static final String TAG = "Mp3CutterActivity";

    /** Folder of each output type, in outputType order. */
    private static final String[] OUTPUT_DIRS = {Environment.DIRECTORY_ALARMS,
            Environment.DIRECTORY_NOTIFICATIONS, Environment.DIRECTORY_RINGTONES, Environment.DIRECTORY_MUSIC};

    public final Activity activity = this;
    public AbstractAudioCutterBinding binding;
    public WaveformView waveformView;
    public MarkerView startMarkerView;
    public MarkerView endMarkerView;
    /**
     * Written by updateInfoText, by the recording thread (elapsed m:ss) and by SaveSoundThread
     * (the error text).
     */
    public CharSequence infoMessage = "";
    public int statusCode;
    public File mFile;
    public CutterEngine cutterEngine;
    public CutterPlayer player;
    /** What the player tells when it reaches the end of the file. */
    public CutterPlayer.MarkerCallback markerCallback = this;
    public ProgressDialog progressDialog;
    public Handler handler;
    public String errorMessage;
    /**
     * Set true when a load starts and false in onDestroy.
     */
    public boolean keepLoading;
    public boolean finishRequested;
    /**
     * Milliseconds from getCurrentTime, set when a load starts.
     */
    public long lastProgressTime;
    public Uri savedUri;
    public int outputType;
    public boolean suppressDialogs;
    /**
     * Volatile because the recording loop on its own thread reads it while the main thread clears
     * it, for example in onDestroy.
     */
    public volatile boolean isRecording;
    public boolean isCancelled;
    /**
     * These two flags track whether each marker is shown, so placeMarker only acts when a marker
     * enters or leaves the visible part.
     */
    public boolean isStartMarkerVisible = true;
    public boolean isEndMarkerVisible = true;
    /** True while playing; the seek buttons then move the playback instead of the focus. */
    public boolean isPlayerPlaying;
    /** The start marker; the play button plays from it. */
    public int startPosition;
    public int endPosition;
    /**
     * The waveform pixel at the view's left edge, kept in range by clampOffset.
     */
    public int offset;
    /**
     * Waveform length in pixels, the upper bound for endPosition.
     */
    public int maxPos;
    /** Range of the current playback. */
    public int minPosition;
    public int maxPosition;
    private String title;
    /**
     * Shared by waveform and marker drags: the x at touch down and the offset or marker position
     * at that moment. touchTime is used only for waveform taps.
     */
    private float touchStart;
    private int touchStartPos;
    private long touchTime;
    /**
     * One shared instance, so removeCallbacks can drop a pending tick before a new one is posted.
     */
    private final Runnable ticker = this::updateDisplay;

    public static Mp3CutterActivity getActivityContext(Mp3CutterActivity activity) {
        return activity;
    }

    /**
     * Does nothing before any dialog exists. SaveSoundThread calls it when writing ends.
     */
    public static void hideProgress(Mp3CutterActivity activity) {
        if (activity.progressDialog != null) activity.progressDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mp3_cutter);
        applyBackground(binding.backgroundImage.imageView, null, false, null);
        // The extra defaults to 1; only 2 selects the ringtone-maker title.
        setTitle(getIntent().getIntExtra("arg_mp3_cutter_ringtone", 1) == 2 ? R.string.ringtone_maker : R.string.mp3_cutter);
        // Created before recording or loading starts, since updateDisplay and the worker threads
        // post through it.
        handler = new CutterHandler(this);
        waveformView = binding.waveform;
        waveformView.setListener(this);
        startMarkerView = binding.startMarker;
        startMarkerView.setListener(this);
        endMarkerView = binding.endMarker;
        endMarkerView.setListener(this);
        // Each button gets a SeekClickListener with its own code: 2 rewind, 1 play, 0 forward.
        binding.rewindButton.setOnClickListener(new SeekClickListener(2, this));
        binding.playButton.setOnClickListener(new SeekClickListener(1, this));
        binding.forwardButton.setOnClickListener(new SeekClickListener(0, this));
        if ("record".equals(getIntent().getDataString())) {
            mFile = new File(getExternalFilesDir(Environment.DIRECTORY_MUSIC), "record.wav");
            // When the permission is not yet held, recording starts later from onGranted with code
            // 14.
            if (new PermissionManager(this, this).requestPermissions(this,
                    Collections.singletonList(Manifest.permission.RECORD_AUDIO), 14)) {
                recordAudio();
            }
        } else {
            // Any other data string is taken as a file path.
            mFile = new File(getIntent().getDataString());
            loadFile();
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing isRecording ends the recording loop even after the activity is gone.
        keepLoading = false;
        isRecording = false;
        if (player != null) player.release();
        super.onDestroy();
    }

    @Override
    public void bindPlayerUi(ExoPlayer exoPlayer, PlayerMusicService service) {
    }

    private void loadFile() {
        // Drops only the last extension: "song.live.mp3" gives "song.live".
        title = mFile.getName().replaceFirst("\\.[^.]*$", "");
        keepLoading = true;
        finishRequested = false;
        lastProgressTime = getCurrentTime();
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle(mFile.getName());
        progressDialog.setOnCancelListener(new CutterCancelListener(this));
        progressDialog.show();
        // The loader runs on its own thread and reports progress through CutterProgressListener.
        new CutterLoader(this, new CutterProgressListener(this)).start();
    }

    /** Shows the loaded file, with the whole file selected. */
    public void updateStatus() {
        // The engine must be set first, since maxPos is measured from its waveform.
        waveformView.setEngine(cutterEngine);
        maxPos = waveformView.maxPos();
        startPosition = 0;
        endPosition = maxPos;
        // For example "44100 Hz, 3.50 s".
        updateInfoText(String.format(Locale.US, "%d Hz, %.2f s", cutterEngine.getSampleRate(), cutterEngine.getDuration()));
        updateDisplay();
    }

    public void updateInfoText(CharSequence text) {
        infoMessage = text;
        binding.infoText.setText(text);
    }

    public long getCurrentTime() {
        // Monotonic milliseconds, unaffected by clock changes; meaningful only as differences such
        // as tap length.
        return System.nanoTime() / 1000000;
    }

    public String getFileName() {
        return title;
    }

    public void showMessage(String message) {
        showToast(message);
    }

    /**
     * The dialog cannot be dismissed; OK closes the editor.
     */
    public void showErrorDialog(Exception e, CharSequence message) {
        Log.e(TAG, String.valueOf(message), e);
        new AlertDialog.Builder(this).setTitle(R.string.alert_title_failure).setMessage(message)
                .setPositiveButton(R.string.alert_ok_button, (dialog, which) -> finish())
                .setCancelable(false).show();
    }

    /**
     * With maxPos 1000 and width 400, offset stays in 0..800, so at least half the view shows
     * waveform. If maxPos is below width/2, the bound is negative and the result is 0.
     */
    private int clampOffset(int pos) {
        return Math.max(0, Math.min(pos, maxPos - waveformView.getWidth() / 2));
    }

    /** Redraws the waveform, places the markers and, while playing, follows the playback. */
    private void updateDisplay() {
        // Nothing is drawn before an engine is loaded.
        if (cutterEngine == null) return;
        if (isPlayerPlaying) {
            int now = player.getCurrentPosition();
            // Reaching the end of the playback range pauses and stops the ticking. Otherwise the
            // playback line moves and the next tick follows 50 ms later.
            if (now >= maxPosition) {
                handlePause();
            } else {
                waveformView.setPlayback(waveformView.millisecsToPixels(now));
                // Removing first keeps one tick pending even when touches also call updateDisplay.
                handler.removeCallbacks(ticker);
                handler.postDelayed(ticker, 50);
            }
        }
        waveformView.setParameters(startPosition, endPosition, offset);
        placeMarker(startMarkerView, startPosition, 0);
        placeMarker(endMarkerView, endPosition, 1);
        binding.markStartEdit.setText(formatTime(startPosition));
        binding.markEndEdit.setText(formatTime(endPosition));
    }

    private void placeMarker(MarkerView marker, int pos, int kind) {
        // x is measured from the waveform's left edge. Hiding is immediate (alpha 0), while
        // showing is posted to handler.
        int x = pos - offset;
        boolean inView = x >= 0 && x <= waveformView.getWidth();
        boolean visible = kind == 0 ? isStartMarkerVisible : isEndMarkerVisible;
        if (inView && !visible) {
            handler.post(new ShowMarkerRunnable(kind, this));
        } else if (!inView && visible) {
            marker.setAlpha(0f);
            if (kind == 0) isStartMarkerVisible = false;
            else isEndMarkerVisible = false;
        }
        // The start marker's left edge and the end marker's right edge sit on their positions.
        // With offset 100, pos 250 and an end marker 40 wide, x is waveform x + 110.
        marker.setX(waveformView.getX() + x - kind * marker.getWidth());
    }

    private String formatTime(int pixels) {
        // Seconds with two decimals, for example "3.25".
        return String.format(Locale.US, "%.2f", waveformView.pixelsToSeconds(pixels));
    }

    /** Scrolls the marker into view. */
    public void focusMarker(MarkerView marker) {
        int pos = marker == startMarkerView ? startPosition : endPosition;
        // A marker outside the view gets centered: width 400 and pos 900 give offset 700, unless
        // clampOffset limits it.
        if (pos < offset || pos > offset + waveformView.getWidth()) offset = clampOffset(pos - waveformView.getWidth() / 2);
        updateDisplay();
    }

    /**
     * Pauses while playing; otherwise plays from pos to the end marker, or to the start
     * marker or the end of the file when pos is outside the selection.
     */
    public void togglePlayback(int pos) {
        if (isPlayerPlaying) {
            handlePause();
            return;
        }
        if (player == null) return;
        // With a selection of 100..500, pos 50 plays to 100, pos 300 to 500, and pos 600 to the
        // end of the file.
        minPosition = waveformView.pixelsToMillisecs(pos);
        maxPosition = waveformView.pixelsToMillisecs(pos < startPosition ? startPosition
                : pos > endPosition ? maxPos : endPosition);
        // Seeks before start, so playback begins at the chosen place.
        player.seekTo(minPosition);
        player.start();
        isPlayerPlaying = true;
        binding.playButton.setImageResource(R.drawable.ic_pause);
        updateDisplay();
    }

    private void handlePause() {
        if (player != null) player.pause();
        isPlayerPlaying = false;
        // Also called by updateDisplay at the range end, by onMarkerReached and before saving.
        waveformView.setPlayback(-1);
        binding.playButton.setImageResource(R.drawable.ic_play);
    }

    @Override
    public void onMarkerReached() {
        handlePause();
    }

    @Override
    public void waveformTouchStart(float x) {
        touchStart = x;
        touchStartPos = offset;
        touchTime = getCurrentTime();
    }

    @Override
    public void waveformTouchMove(float x) {
        // Moving the finger left raises the offset: touch down at 200 and now at 150 scrolls 50
        // pixels further.
        offset = clampOffset(touchStartPos + (int) (touchStart - x));
        updateDisplay();
    }

    /** A tap (short, no scroll) seeks while playing and plays from the tapped place otherwise. */
    @Override
    public void waveformTouchEnd() {
        // Only a touch under 300 ms that did not scroll counts as a tap.
        if (getCurrentTime() - touchTime > 300 || offset != touchStartPos) return;
        // View x plus the offset at touch down gives the waveform pixel.
        int pos = (int) touchStart + touchStartPos;
        if (isPlayerPlaying) player.seekTo(waveformView.pixelsToMillisecs(pos));
        else togglePlayback(pos);
    }

    @Override
    public void markerTouchStart(MarkerView marker, float x) {
        touchStart = x;
        // The marker's position at touch down, so the drag moves it by the finger's travel in raw
        // screen x.
        touchStartPos = marker == startMarkerView ? startPosition : endPosition;
    }

    @Override
    public void markerTouchMove(MarkerView marker, float x) {
        moveMarker(marker, touchStartPos + (int) (x - touchStart));
    }

    @Override
    public void markerTouchEnd(MarkerView marker) {
        // Ending a drag scrolls the marker fully into view.
        focusMarker(marker);
    }

    private void moveMarker(MarkerView marker, int pos) {
        // Start stays within 0..endPosition and end within startPosition..maxPos, so start never
        // passes end. Dragging the start to 600 with the end at 500 stops it at 500.
        if (marker == startMarkerView) startPosition = Math.max(0, Math.min(pos, endPosition));
        else endPosition = Math.max(startPosition, Math.min(pos, maxPos));
        updateDisplay();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 1 is what onOptionsItemSelected checks.
        menu.add(0, 1, 0, R.string.file_save_title).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    /** Save: SaveFileDialog sends the edited name and the picked type (outputType). */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Other items, and Save before a file is loaded, go to the default handling.
        if (item.getItemId() != 1 || cutterEngine == null) return super.onOptionsItemSelected(item);
        if (isPlayerPlaying) handlePause();
        // The reply Message targets a main-looper handler, so the progress dialog and thread start
        // happen on the UI thread.
        Message response = Message.obtain(new Handler(Looper.getMainLooper(), message -> {
            outputType = message.arg1;
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle(R.string.file_save_title);
            progressDialog.setCancelable(false);
            progressDialog.show();
            // Pixels become frame bounds for writing, and the length is rounded to whole seconds:
            // 3.4 s gives 3 and 3.6 s gives 4.
            new SaveSoundThread((CharSequence) message.obj, waveformView.pixelsToFrames(startPosition),
                    waveformView.pixelsToFrames(endPosition),
                    (int) (waveformView.pixelsToSeconds(endPosition) - waveformView.pixelsToSeconds(startPosition) + 0.5)).start();
            return true;
        }));
        new SaveFileDialog(this, getResources(), title, response, 1).show();
        return true;
    }

    /** A free path for the name in the folder of outputType, or null. */
    private String makeFilename(CharSequence name) {
        File dir = Environment.getExternalStoragePublicDirectory(OUTPUT_DIRS[outputType]);
        dir.mkdirs();
        // Keeps letters, digits, spaces, underscores and hyphens: "My song!" gives "My song".
        String base = name.toString().replaceAll("[^\\p{L}\\p{N} _-]", "").trim();
        // Tries "name.wav", then "name1.wav" up to "name99.wav"; null when all 100 exist.
        for (int i = 0; i < 100; i++) {
            File file = new File(dir, base + (i == 0 ? "" : String.valueOf(i)) + ".wav");
            if (!file.exists()) return file.getPath();
        }
        return null;
    }

    /** Writes the selected frames and hands the file to SaveOutputRunnable. */
    public class SaveSoundThread extends Thread {
        private final CharSequence title;
        private final int startFrame;
        private final int endFrame;
        private final int duration;

        SaveSoundThread(CharSequence title, int startFrame, int endFrame, int duration) {
            this.title = title;
            this.startFrame = startFrame;
            this.endFrame = endFrame;
            this.duration = duration;
        }

        public Mp3CutterActivity getActivity() {
            return Mp3CutterActivity.this;
        }

        public CharSequence getTitle() {
            return title;
        }

        /** Seconds. */
        public int getDuration() {
            return duration;
        }

        @Override
        public void run() {
            // Runs on the worker thread. A null path posts status 2, a failed write posts status 0
            // and output 0 with the error, and success posts output 1 with the path.
            String path = makeFilename(title);
            Exception error = null;
            if (path != null) {
                try {
                    // Writes endFrame − startFrame frames starting at startFrame.
                    cutterEngine.writeFile(new File(path), startFrame, endFrame - startFrame);
                } catch (Exception e) {
                    // A failed write removes the partial file.
                    new File(path).delete();
                    error = e;
                }
            }
            hideProgress(Mp3CutterActivity.this);
            if (path == null) {
                handler.post(new SaveStatusRunnable(2, this));
            } else if (error != null) {
                infoMessage = error.toString();
                handler.post(new SaveStatusRunnable(0, this));
                handler.post(new SaveOutputRunnable(0, this, error));
            } else {
                handler.post(new SaveOutputRunnable(1, this, path));
            }
        }
    }

    private void recordAudio() {
        // Both flags are reset before the thread starts, so the loop sees them at once.
        isRecording = true;
        isCancelled = false;
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(R.string.recording);
        progressDialog.setCancelable(false);
        progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok), new StopRecordingClickListener(1, this));
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), new StopRecordingClickListener(0, this));
        progressDialog.show();
        new RecordAudioThread().start();
    }

    /**
     * Records 16-bit mono PCM until the dialog stops it, then writes it to mFile and opens it; a
     * cancelled recording finishes the activity.
     */
    public class RecordAudioThread extends Thread {
        public Mp3CutterActivity getActivity() {
            return Mp3CutterActivity.this;
        }

        @Override
        public void run() {
            int rate = 44100;
            // Uses at least 4096 bytes, or the device's minimum buffer when that is larger.
            int size = Math.max(AudioRecord.getMinBufferSize(rate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 4096);
            byte[] buffer = new byte[size];
            ByteArrayOutputStream pcm = new ByteArrayOutputStream();
            AudioRecord recorder = null;
            try {
                recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, rate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
                recorder.startRecording();
                long shown = -1;
                while (isRecording) {
                    // A negative read (an error code) throws here.
                    pcm.write(buffer, 0, recorder.read(buffer, 0, size));
                    // Mono 16-bit is 2 bytes per sample, so 441000 bytes at 44100 Hz is 5 seconds;
                    // the text updates only when the whole second changes.
                    long seconds = pcm.size() / (2L * rate);
                    if (seconds != shown) {
                        shown = seconds;
                        // For example 75 seconds shows as "1:15".
                        infoMessage = String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
                        runOnUiThread(new RecordStatusRunnable(0, this));
                    }
                }
                recorder.stop();
                // The loop ends when isRecording is cleared. A cancelled recording is not written.
                if (!isCancelled) CutterEngine.writeWav(mFile, pcm.toByteArray(), 0, pcm.size(), rate, 1);
            } catch (Exception e) {
                // On failure, status 1 is posted, then status 2 from finally, and the method
                // returns without loading or finishing.
                Log.e(TAG, e.toString());
                runOnUiThread(new RecordStatusRunnable(1, this));
                return;
            } finally {
                // Runs on every path, so the recorder is always released and status 2 always
                // posted.
                if (recorder != null) recorder.release();
                runOnUiThread(new RecordStatusRunnable(2, this));
            }
            // Both run on the UI thread, since loadFile shows a dialog.
            if (isCancelled) runOnUiThread(Mp3CutterActivity.this::finish);
            else runOnUiThread(Mp3CutterActivity.this::loadFile);
        }
    }

    public void setAsAlarm() {
        // These three run the matching click listener directly, with no dialog, so onGranted can
        // finish an action that waited for a permission.
        new SetAsAlarmClickListener(0, this).onClick(null, 0);
    }

    public void setAsNotification() {
        new SetAsNotificationClickListener(0, this).onClick(null, 0);
    }

    /** Makes the saved file the default ringtone. */
    public void saveFile() {
        new SetAsRingtoneClickListener(0, this).onClick(null, 0);
    }

    public void chooseContact(Uri uri) {
        // Passes the saved sound's uri to the contact chooser and closes the editor.
        startActivity(new Intent(Intent.ACTION_EDIT, uri, this, ChooseContactForSetRingtoneActivity.class));
        finish();
    }

    /** Runs what waited for a permission: 10 to 12 write settings, 13 contacts, 14 the microphone. */
    @Override
    public void onGranted(int requestCode) {
        switch (requestCode) {
            case 10: setAsAlarm(); break;
            case 11: setAsNotification(); break;
            case 12: saveFile(); break;
            case 13: chooseContact(savedUri); break;
            case 14: recordAudio(); break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to a PermissionManager with this activity as listener.
        new PermissionManager(this, this).onPermissionsResult(requestCode, permissions, grantResults);
    }

    /** Back from the write-settings screen: applies the sound if writing is now allowed. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only codes 10..12 come from the write-settings screen. If writing is still not allowed,
        // the editor closes.
        if (requestCode < 10 || requestCode > 12) return;
        if (new PermissionManager(this, this).canWriteSettings()) onGranted(requestCode);
        else finish();
    }
}
