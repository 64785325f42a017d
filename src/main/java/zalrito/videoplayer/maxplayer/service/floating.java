/*
 * Shows a floating video player over other apps. Each start inflates a popup layout, adds it as an
 * overlay window, builds an ExoPlayer playlist from the video list in the intent and starts
 * playback at the requested item and offset. The window manager, popup view and player are kept in
 * fields so that a later start or onDestroy can remove the view and release the player. The close
 * and full-screen buttons get listeners that are handed this service.
 */
package zalrito.videoplayer.maxplayer.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Util;

import app.video.model.VideoItem;
import media.player.app.listener.PopupDragListener;
import media.player.app.listener.PopupCloseListener;
import media.player.app.listener.PopupFullScreenListener;

import zalrito.videoplayer.maxplayer.R;

import java.util.List;

public class floating extends Service {

    public WindowManager windowManager;
    public View popupView;
    public SimpleExoPlayer player;
    public PlayerView playerView;
    public int startPosition;
    public int windowType;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A new start replaces the popup that is showing, as onDestroy would remove it.
        if (popupView != null) {
            windowManager.removeView(popupView);
            player.release();
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        popupView = inflater.inflate(R.layout.popup_window, null);

        // overlay window type depends on the API level (26 and up)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            windowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            windowType = WindowManager.LayoutParams.TYPE_PHONE;
        }

        // WRAP_CONTENT sizes the window to the inflated layout, and FLAG_NOT_FOCUSABLE leaves key
        // input with the window behind, so the app underneath keeps working.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                windowType,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);

        // With CENTER gravity, x and y are offsets from the screen centre, so the popup starts
        // horizontally centred and 100 pixels below the middle.
        params.gravity = Gravity.CENTER;
        params.x = 0;
        params.y = 100;

        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        windowManager.addView(popupView, params);

        // attach touch listener to popup
        popupView.findViewById(R.id.player_view).setOnTouchListener(new PopupDragListener(this, params));

        // "position" is a playlist index and "current" a millisecond offset within that item, both
        // used by seekTo below; for example, position 2 and current 30000 start the third video at
        // 30 s. Missing extras default to the first item at its start.
        startPosition = intent.getIntExtra("position", 0);
        List<VideoItem> videoItems = (List<VideoItem>) intent.getSerializableExtra("list");
        long current = intent.getLongExtra("current", 0);

        playerView = popupView.findViewById(R.id.player_view);

        player = ExoPlayerFactory.newSimpleInstance(this);
        String loadControlId = "com.abc.maxvideoplayer";

        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, loadControlId));
        // One source is built per item in list order, so a list index equals the playlist window
        // index that seekTo expects.
        MediaSource[] sources = new MediaSource[videoItems.size()];
        for (int i = 0; i < videoItems.size(); i++) {
            DefaultLoadErrorHandlingPolicy errorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            sources[i] = new ExtractorMediaSource(Uri.parse(videoItems.get(i).path), dataSourceFactory,
                    extractorsFactory, errorHandlingPolicy, null, 1024 * 1024, null, null);
        }
        // a single video plays directly, several are concatenated into one playlist
        MediaSource source = sources.length == 1 ? sources[0] : new ConcatenatingMediaSource(sources);

        playerView.setPlayer(player);
        // Both reset flags clear any earlier position and state, and the seekTo after prepare then
        // moves playback to the requested item and offset.
        player.prepare(source, true, true);
        player.setPlayWhenReady(true);
        player.seekTo(startPosition, current);

        // 0 is AspectRatioFrameLayout.RESIZE_MODE_FIT, so the video keeps its aspect ratio inside
        // the popup.
        playerView.setResizeMode(0);

        ImageButton close = popupView.findViewById(R.id.close);
        close.setOnClickListener(new PopupCloseListener(this));

        ImageButton full = popupView.findViewById(R.id.full);
        // The full-screen listener receives the whole list, not only the current item.
        full.setOnClickListener(new PopupFullScreenListener(this, videoItems));

        // Not sticky: a restart after the process is gone would bring no intent, so no list to play.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released before the view is removed, so playback stops together with the
        // popup.
        player.release();

        if (popupView != null) {
            windowManager.removeView(popupView);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service runs only through start
        // intents.
        return null;
    }
}
