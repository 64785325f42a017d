/*
 * Deletes duplicate videos inside one folder and reports the count. onCreate takes the folder from
 * the "dup" extra and starts a thread that walks the videos VideoDatabase knows and hashes each
 * one in that folder with SHA-256. The thread deletes each file whose hash was already seen, along
 * with its media store row, and counts it. The count returns to the main thread, where showResult
 * opens the matching screen and closes this one.
 */
package zalrito.videoplayer.maxplayer.duplicate;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ui.handlers.GradientThemeActivity;
import app.video.model.VideoItem;

import com.jk.videoplayer.data.VideoDatabase;

import zalrito.videoplayer.maxplayer.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Set;

/**
 * Removes the extra copies of identical videos in the "dup" folder, then shows how many went
 * (ResultActivity) or that there were none (NoFileActiviy), and closes.
 */
public class MainActivity extends GradientThemeActivity {
    public Thread scan;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_row);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Scan Duplicate Videos");
        setSupportActionBar(toolbar);
        ((TextView) findViewById(R.id.tvStatus)).setText("Scanning...");
        final String folder = getIntent().getStringExtra("dup");
        // reading whole videos takes long: off the main thread
        scan = new Thread(() -> {
            final int removed = removeCopies(folder);
            // Screens are started from the main thread, so the result goes back there.
            runOnUiThread(() -> showResult(removed));
        });
        scan.start();
    }

    // Keeps the first listed of each set of videos with the same contents and deletes the rest.
    public int removeCopies(String folder) {
        // add returns false for a hash already present, which marks the file as a copy.
        Set<String> seen = new HashSet<>();
        int removed = 0;
        for (VideoItem video : new VideoDatabase(this).getAllVideos()) {
            File file = new File(video.path);
            // Only files directly in the folder count. A null folder extra matches nothing, so the
            // count is 0.
            if (!file.getParent().equals(folder)) continue;
            try {
                if (!seen.add(digest(file))) {
                    file.delete();
                    // The media store row is removed by the file's path, so the file stops showing
                    // in media lists.
                    getContentResolver().delete(MediaStore.Files.getContentUri("external"), MediaStore.MediaColumns.DATA + "=?", new String[]{file.getAbsolutePath()});
                    removed++;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return removed;
    }

    public static String digest(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[65536];
            // read gives -1 at the end, which ends the loop, and each pass hashes only the n bytes
            // just read.
            for (int n; (n = in.read(buffer)) > 0; ) {
                md.update(buffer, 0, n);
            }
            // As a positive BigInteger in hex the digest loses leading zeros, but equal digests
            // still give equal strings, which is all the set compares.
            return new BigInteger(1, md.digest()).toString(16);
        } catch (NoSuchAlgorithmException e) {
            // The exception is wrapped so callers handle a single exception type.
            throw new IOException(e);
        }
    }

    public void showResult(int removed) {
        Intent intent;
        if (removed > 0) {
            intent = new Intent(this, ResultActivity.class);
            intent.putExtra("value", removed);
            intent.putExtra("title_tool_bar", "Duplicate Videos");
        } else {
            intent = new Intent(this, NoFileActiviy.class);
        }
        startActivity(intent);
        // finish means back does not return to the scan screen.
        finish();
    }
}
