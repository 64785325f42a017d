package zalrito.videoplayer.maxplayer;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The test device's MediaStore: every video file under external storage (outside Android/, as the
 * real one skips app folders) is a row, read when queried, so moved and renamed files show as the
 * scanner would list them. Deleting a row deletes its file, as on a device. A selection is
 * one "col=?" term, as the app's deletes give.
 */
public class TestMediaStore extends ContentProvider {
    /**
     * Extensions are compared after lower-casing, so "MP4" also matches.
     */
    public static final List<String> VIDEO_EXT = Arrays.asList("mp4", "mkv", "3gp", "avi", "mov", "webm", "m4v");

    public static void install() {
        Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
    }

    // Writes folder/name (folder under external storage) with the given contents and gives the
    // retriever its duration, whether it is opened by path or by file Uri, and a frame by path at
    // time 1, the one Glide's getFrameAtTime() asks Robolectric's retriever for.
    public static File video(String folder, String name, String content, long durationMs) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes());
        }
        // Retriever metadata is keyed by data source, and a path and a file Uri are different
        // keys, so both are registered.
        for (DataSource source : new DataSource[]{DataSource.toDataSource(file.getPath()),
                DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(file))}) {
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        }
        // A blank 4x4 bitmap is enough for a thumbnail to load.
        ShadowMediaMetadataRetriever.addFrame(file.getPath(), 1, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        return file;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Re-read on every call, so a query sees files added, moved or deleted since the last one.
     */
    public static List<File> files() {
        List<File> found = new ArrayList<>();
        File root = Environment.getExternalStorageDirectory();
        walk(root, root, found);
        return found;
    }

    private static void walk(File root, File dir, List<File> found) {
        File[] children = dir.listFiles();
        // listFiles() gives null for a missing or unreadable directory, which is treated as empty.
        if (children == null) return;
        // Sorting by name makes rows come in a stable depth-first order.
        Arrays.sort(children);
        for (File f : children) {
            String n = f.getName();
            // Only the Android folder directly under the root is skipped; one deeper down is
            // walked.
            if (f.isDirectory() && !(dir.equals(root) && n.equals("Android"))) {
                walk(root, f, found);
            } else if (VIDEO_EXT.contains(n.substring(n.lastIndexOf('.') + 1).toLowerCase())) {
                found.add(f);
            }
        }
    }

    private static Object column(File f, String col) {
        switch (col) {
            case MediaStore.MediaColumns.DATA: return f.getAbsolutePath();
            case MediaStore.MediaColumns.DISPLAY_NAME: return f.getName();
            case MediaStore.MediaColumns.SIZE: return f.length();
            // MediaStore keeps this column in seconds: 5999 ms becomes 5.
            case MediaStore.MediaColumns.DATE_MODIFIED: return f.lastModified() / 1000;
            case MediaStore.MediaColumns.DURATION:
                MediaMetadataRetriever r = new MediaMetadataRetriever();
                r.setDataSource(f.getAbsolutePath());
                String d = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // A file with no registered duration reports 0.
                return d == null ? 0 : Long.parseLong(d);
            // Columns not listed here come back as null.
            default: return null;
        }
    }

    // no selection matches every row; "col=?" the rows whose col is args[0]
    private static boolean matches(File f, String selection, String[] args) {
        // Only the column name before '=' is used, and args must hold at least one value;
        // String.valueOf lets a long SIZE of 12 match "12".
        return selection == null || String.valueOf(column(f, selection.split("=")[0].trim())).equals(args[0]);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // The cursor's columns are exactly the projection, so callers must pass one.
        MatrixCursor cursor = new MatrixCursor(projection);
        for (File f : files()) {
            if (!matches(f, selection, args)) continue;
            Object[] row = new Object[projection.length];
            for (int c = 0; c < projection.length; c++) row[c] = column(f, projection[c]);
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        int count = 0;
        for (File f : files()) {
            // Only files that match and are really deleted are counted; a failed delete leaves the
            // count unchanged.
            if (matches(f, selection, args) && f.delete()) count++;
        }
        return count;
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
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
