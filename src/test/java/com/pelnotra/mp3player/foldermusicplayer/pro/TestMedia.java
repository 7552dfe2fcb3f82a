/*
 * Stands in for the platform media database in tests: a test calls install to register one
 * provider under the "media" authority, writes real WAV files with writeWav, and adds rows for
 * them with add. Rows live in per-kind lists keyed by the second path segment, so audio and video
 * rows are kept apart, while row ids come from one counter shared by every table. Queries,
 * deletes, updates and file opens then match rows by the id at the end of the uri, or act on the
 * whole table when the uri has no id.
 */
package com.pelnotra.mp3player.foldermusicplayer.pro;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.Robolectric;

/** Test helper: an in-memory MediaStore ("media" authority) over real files that the tests write. */
public class TestMedia extends ContentProvider {
    /**
     * The last installed provider, so that tests can reach its rows without going through a
     * resolver.
     */
    public static TestMedia provider;
    public final Map<String, List<ContentValues>> tables = new LinkedHashMap<>();
    /**
     * Shared by all tables and never reset, so ids are unique across audio and video and never 0;
     * an id of -1 from idOf therefore never matches a row.
     */
    private long nextId = 1;

    public static TestMedia install() {
        provider = Robolectric.setupContentProvider(TestMedia.class, "media");
        return provider;
    }

    /** A mono 16-bit PCM WAV of the given length, a 440 Hz tone at 8 kHz. */
    public static File writeWav(File file, int millis) throws IOException {
        return writeWav(file, millis, 8000);
    }

    /** The same at the given sample rate. */
    public static File writeWav(File file, int millis, int rate) throws IOException {
        // With rate 8000 and 500 ms this gives 4000 samples, 8000 data bytes and a RIFF size field
        // of 36 + 8000.
        int samples = rate * millis / 1000;
        file.getParentFile().mkdirs();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            // DataOutputStream writes big-endian, so each multi-byte header field is byte-reversed
            // into the little-endian order WAV uses; the fmt fields are chunk size 16, PCM format
            // 1, one channel, the rate, byte rate rate * 2, block align 2 and 16 bits.
            out.writeBytes("RIFF"); out.writeInt(Integer.reverseBytes(36 + samples * 2)); out.writeBytes("WAVEfmt ");
            out.writeInt(Integer.reverseBytes(16)); out.writeShort(Short.reverseBytes((short) 1)); out.writeShort(Short.reverseBytes((short) 1));
            out.writeInt(Integer.reverseBytes(rate)); out.writeInt(Integer.reverseBytes(rate * 2));
            out.writeShort(Short.reverseBytes((short) 2)); out.writeShort(Short.reverseBytes((short) 16));
            out.writeBytes("data"); out.writeInt(Integer.reverseBytes(samples * 2));
            for (int i = 0; i < samples; i++) {
                out.writeShort(Short.reverseBytes((short) (8000 * Math.sin(2 * Math.PI * 440 * i / rate))));
            }
        }
        return file;
    }

    /** Adds an audio (or, with video, a video) row for the file; returns its content uri. */
    public Uri add(boolean video, File file, String title, String artist, String album, long durationMs) {
        ContentValues v = new ContentValues();
        // Gives an id from 0 to 999, so rows with the same album name share one album id.
        v.put("album_id", (long) Math.abs(album.hashCode() % 1000));
        v.put("album", album);
        v.put("artist", artist);
        // lastModified is in milliseconds; the row keeps seconds.
        v.put("date_added", file.lastModified() / 1000);
        v.put("_display_name", file.getName());
        v.put("title", title);
        v.put("date_modified", file.lastModified() / 1000);
        v.put("bookmark", 0L);
        v.put("duration", durationMs);
        v.put("_size", file.length());
        v.put("_data", file.getAbsolutePath());
        v.put("mime_type", video ? "video/mp4" : "audio/x-wav");
        return insert(Uri.parse("content://media/external/" + (video ? "video" : "audio") + "/media"), v);
    }

    private List<ContentValues> table(Uri uri) {
        List<String> seg = uri.getPathSegments();
        String key = seg.size() >= 2 ? seg.get(1) : uri.getPath();
        return tables.computeIfAbsent(key, k -> new ArrayList<>());
    }

    private static long idOf(Uri uri) {
        // A uri ending in "media" rather than a number fails to parse and yields -1, meaning the
        // whole table.
        try { return ContentUris.parseId(uri); } catch (RuntimeException e) { return -1; }
    }

    @Override public boolean onCreate() { return true; }

    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        List<ContentValues> rows = table(uri);
        long id = idOf(uri);
        // Selection, its arguments and the sort order are not consulted; a projected column the
        // row lacks comes back as null.
        if (projection == null) projection = new String[] {"_id", "title", "_data"};
        MatrixCursor c = new MatrixCursor(projection);
        for (ContentValues row : rows) {
            if (id >= 0 && row.getAsLong("_id") != id) continue;
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
            c.addRow(values);
        }
        return c;
    }

    @Override public String getType(Uri uri) { return null; }

    @Override public Uri insert(Uri uri, ContentValues values) {
        // Copies the values so that later changes to the caller's object do not reach the stored
        // row.
        ContentValues v = new ContentValues(values);
        long id = nextId++;
        v.put("_id", id);
        table(uri).add(v);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override public int delete(Uri uri, String selection, String[] args) {
        long id = idOf(uri);
        List<ContentValues> rows = table(uri);
        int before = rows.size();
        // With an id only that row goes; without one, a row goes only when its _data equals the
        // first argument, so a call with no arguments removes nothing.
        rows.removeIf(r -> id < 0 ? args != null && args.length > 0 && args[0].equals(r.getAsString("_data")) : r.getAsLong("_id") == id);
        return before - rows.size();
    }

    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
        long id = idOf(uri);
        int n = 0;
        // A uri without an id applies the values to every row of the table.
        for (ContentValues r : table(uri)) if (id < 0 || r.getAsLong("_id") == id) { r.putAll(values); n++; }
        return n;
    }

    @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        for (ContentValues r : table(uri)) {
            if (r.getAsLong("_id") == idOf(uri)) {
                return ParcelFileDescriptor.open(new File(r.getAsString("_data")), ParcelFileDescriptor.MODE_READ_ONLY);
            }
        }
        throw new FileNotFoundException(uri.toString());
    }
}
