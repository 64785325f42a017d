/*
 * Plays one status video full screen and lets the user save a copy of it to external storage.
 * onCreate reads the VideoItem and the title from the launching intent, starts playback, and
 * closes the screen when the video ends. The save button goes through AdManager.showInterstitial,
 * whose onFinished callback calls downloadVideo. That method makes sure the target folder exists,
 * then saveToDirectory creates the empty destination file and copyFile fills it. The playback
 * position is kept in savedPosition across onPause and onResume, and saving ends with
 * media-scanner requests so the media store picks up the copy.
 */
package zalrito.videoplayer.maxplayer.whatsappStatus;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;

import app.ads.AdManager;

import app.ui.handlers.GradientThemeActivity;

import status.saver.core.common.CustomToast;
import app.core.ui.media.VideoItem;

import zalrito.videoplayer.maxplayer.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class VideoStatusActivity extends GradientThemeActivity {

    public ImageView thumbnailView; // Image view to display image

    /**
     * Video item from the intent; its path is both the playback URI and the source of the saved
     * copy.
     */
    public VideoItem statusVideo;

    public VideoView videoView;     // Video view to display video
    /**
     * Playback position in milliseconds, captured in onPause and restored in onResume; it starts
     * at 0, so the first onResume seeks to the start.
     */
    public int savedPosition;
    public LinearLayout saveButton;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must run before setContentView, because requesting a window feature after the content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_display);
        // Keeps the display from sleeping while this window is visible during playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Toolbar toolbar = findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);

        // Optional title extra; when it is missing this is null and the toolbar gets no title from
        // it.
        String name  = getIntent().getStringExtra("name");
        Log.e("name ", " : " + name );
        toolbar.setTitle(name);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        thumbnailView = findViewById(R.id.aGallery_ivThumbnail);
        saveButton = findViewById(R.id.aGallery_llSave);
        videoView = findViewById(R.id.aGallery_vvThumbnailVideo);

        // Only video is shown here, so the image view is hidden and the video view made visible.
        thumbnailView.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);

        // The launching intent must carry a VideoItem under "videos"; without it, reading the
        // path throws a NullPointerException.
        statusVideo = (VideoItem) getIntent().getSerializableExtra("videos");
        Uri videoUri = Uri.parse(statusVideo.path);
        videoView.setVideoURI(videoUri);
        videoView.requestFocus();
        // Playback starts right away; onResume, which follows onCreate, then seeks to
        // savedPosition 0 and starts again.
        videoView.start();

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // When playback reaches the end the screen closes instead of staying on the last
                // frame.
                VideoStatusActivity.this.finish();
            }
        });
        // Create a ScaleGestureDetector
        final ScaleGestureDetector detector = new ScaleGestureDetector(this, new StatusScaleListener());

        //Copy File
        saveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The copy is made only from the callback's onFinished, so nothing is saved until
                // AdManager calls it.
                AdManager.showInterstitial(VideoStatusActivity.this, new AdManager.Callback() {
                    @Override
                    public void onFinished() {
                        downloadVideo(statusVideo.path);
                    }
                });




            }
        });
    }

    /**
     * Media Scanner for instant reflection.
     */
    public final void scanMediaFile() {

        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + Environment.getExternalStorageDirectory())));

    }

    public final void copyFile(String destination, String source) {

        File sourceFile = new File(source);
        File destFile = new File(destination);
        // The streams, and with them their channels, close however the copy ends.
        try (FileInputStream sourceStream = new FileInputStream(sourceFile);
             FileOutputStream destStream = new FileOutputStream(destFile)) {

            FileChannel sourceChannel = sourceStream.getChannel();
            FileChannel destChannel = destStream.getChannel();

            // transferFrom returns the number of bytes moved; only a positive count is reported as
            // saved, so a 0-byte source logs "Cant copy" and shows no toast.
            if (destChannel.transferFrom(sourceChannel, 0, sourceChannel.size()) > 0) {

                Log.i("Copy Status: ", "Copied");
                showMessage("Status Saved");
                scanMediaFile();
            } else {
                Log.i("Copy Status: ", "Cant copy");
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // No empty copy is left behind to pass for a saved status next time.
            destFile.delete();
            showMessage("Status Not Saved");
        } catch (IOException e) {
            e.printStackTrace();
            destFile.delete();
            showMessage("Status Not Saved");
        }
    }

    /**
     * The status file's own name, which the saved copy keeps.
     *
     * @param absolutePath : absolute path of file
     * @return : file name
     */
    public String stripPathPrefix(String absolutePath) {

        // File.getName keeps the part after the last separator, e.g. /storage/Status/abc.mp4 gives
        // abc.mp4.
        absolutePath = new File(absolutePath).getName();
        return absolutePath;
    }

    public final void saveToDirectory(String directoryPath, String absoluteFilePath) {

        // Plain concatenation, so directoryPath must end with a separator; downloadVideo passes
        // one ending in /Videos/, giving e.g. .../Videos/abc.mp4.
        String destination = directoryPath.concat(stripPathPrefix(absoluteFilePath));

        File file = new File(destination);
        // A name already present in the folder is never overwritten; the user is told the status
        // is already saved instead.
        if (!file.isFile() && !file.exists()) {
            Log.i("File Status", "Doesnt exist");
            try {
                // The empty file is created first and copyFile then writes into it; if
                // createNewFile returns false, no copy is attempted and no toast is shown.
                if (file.createNewFile()) {

                    Log.i("File Status", "File Created");
                    copyFile(destination, absoluteFilePath);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {
            showMessage("File Already Exists, Status Saved");
            Log.i("File Status", "File already exists");
        }

        File mediaStorageDir  = new File(Environment.getExternalStorageDirectory().getAbsolutePath(),
                "/" + getResources().getString(R.string.app_name));

        File savedFile = new File(directoryPath,
                stripPathPrefix(absoluteFilePath));

        // The connection scans savedFile once connected and disconnects itself after the scan completes.
        MediaScanner ms = new MediaScanner(this.getApplicationContext(), savedFile);

        // Also asks for a scan of the whole save folder through the broadcast, in addition to the
        // single-file scan above.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + directoryPath)));
    }

    // Gets called when SAVE button is pressed to save the file.
    public void downloadVideo(String statusPath) {

        String directoryPath = Environment.getExternalStorageDirectory().
                getAbsolutePath() + "/" + getResources().getString(R.string.app_name) + "/Videos/";

        File directory = new File(directoryPath);

        // The checks short-circuit, so mkdirs is tried only when the folder is missing; if it
        // fails, nothing is saved and no message appears.
        if (directory.isDirectory() || directory.exists() || directory.mkdirs()) {

            saveToDirectory(directoryPath, statusPath);

        }
    }

    /**
     * Shows a toast/.
     *
     * @param message : meaasge to show
     */

    public void showMessage(String message) {

        CustomToast customToast = new CustomToast(this);
        customToast.setMessage(message);
        customToast.setDuration(Toast.LENGTH_SHORT);
        customToast.show();

    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            // Stored before pausing so that returning to the screen resumes from the same point.
            savedPosition = videoView.getCurrentPosition();
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.seekTo(savedPosition);
            videoView.start();
        }
    }

    public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
        public File file;
        public MediaScannerConnection connection;

        public MediaScanner(Context context, File file) {
            this.file = file;
            connection = new MediaScannerConnection(context, this);
            connection.connect();
        }

        @Override
        public void onMediaScannerConnected() {
            // A null MIME type lets the scanner infer the type from the file extension.
            connection.scanFile(file.getAbsolutePath(), null);

        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
            connection.disconnect();
        }
    }

    // When scale gesture gets detected on a media with scale gesture listener attached.
    public class StatusScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        /**
         * Cumulative zoom carried between gesture events, starting unscaled at 1.0.
         */
        public float scaleFactor = 1.0f;

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Scale the media according to gesture detected
            scaleFactor *= detector.getScaleFactor();
            // cap the view at 0.1x to 10.0x
            scaleFactor = Math.max(0.1f, Math.min(scaleFactor, 10f));
            // E.g. a running factor of 8 and a gesture step of 2 give 16, which the clamp above
            // turns into 10 before it is applied to both axes.
            thumbnailView.setScaleX(scaleFactor);
            thumbnailView.setScaleY(scaleFactor);
            return true;
        }
    }
}
