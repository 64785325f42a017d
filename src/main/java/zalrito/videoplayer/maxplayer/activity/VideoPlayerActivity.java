package zalrito.videoplayer.maxplayer.activity;

import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.k.l;
import b.y.w;

import c.f.b.b.a1.e_2;
import c.f.b.b.e1.t;
import c.f.b.b.e1.x;
import c.f.b.b.i1.r;
import c.f.b.b.i1.u;
import c.f.b.b.u0;

import com.google.android.exoplayer2.ui.PlayerView;

import app.ui.handlers.DismissVideoPlayerListener;
import app.ui.handlers.GradientThemeActivity;
import app.ui.handlers.RenameFileListener;
import app.ui.handlers.VideoPlayerCancelListener;
import app.ui.handlers.VideoPlayerConfirmListener;
import app.ui.handlers.VideoPlayerNoOpListener;
import app.video.adapter.PlaylistAdapter;
import app.video.model.VideoItem;

import zalrito.videoplayer.maxplayer.R;
import zalrito.videoplayer.maxplayer.controls.AppPreferences;
import zalrito.videoplayer.maxplayer.controls.PlayerGestureListener;

import java.io.File;
import java.util.List;

/**
 * Plays the "list" extra from the item at "position": gestures on the player view, the playlist
 * panel, the screen lock, rename from the menu, resume where a video was left, and the stored
 * orientation.
 */
public class VideoPlayerActivity extends GradientThemeActivity {
    public List<VideoItem> videoList;
    public int position;
    public u0 player;
    public PlayerView playerView;
    public AudioManager audioManager;
    public PlayerGestureListener gestureListener;
    public Toolbar toolbar;
    public RecyclerView playlistView;
    public PlaylistAdapter playlistAdapter;
    // Where the opened item was left, 0 when it never was.
    public long resumePosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        applyOrientation();

        videoList = (List<VideoItem>) getIntent().getSerializableExtra("list");
        position = getIntent().getIntExtra("position", 0);

        toolbar = findViewById(R.id.toolbar);
        a(toolbar);

        playerView = findViewById(R.id.player_view);
        player = w.h(this);
        playerView.setPlayer(player);
        player.a(buildSource(), true, true);
        player.a(position, 0L);
        // The title follows the item, also when a playlist row moves the player.
        player.addListener(reason -> showTitle());
        player.a(true);
        showTitle();

        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The window starts at the system brightness, so the brightness gesture moves from there.
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.screenBrightness = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128) / 255f;
        getWindow().setAttributes(attrs);
        gestureListener = new PlayerGestureListener(this, player, playerView, audioManager);
        playerView.setOnTouchListener(gestureListener);

        playlistView = findViewById(R.id.playlist);
        playlistView.setLayoutManager(new LinearLayoutManager(1, false));
        playlistAdapter = new PlaylistAdapter(this, videoList, player);
        playlistView.setAdapter(playlistAdapter);
        findViewById(R.id.playlist_button).setOnClickListener(v ->
                playlistView.setVisibility(playlistView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));

        findViewById(R.id.lock).setOnClickListener(v -> toggleLock());

        applyResume();
    }

    /**
     * One source per file, in list order, so "position" indexes the player's items the way it
     * indexes the list; the popup player builds its sources the same way.
     */
    public c.f.b.b.e1.c0 buildSource() {
        r dataSourceFactory = new r(this, c.f.b.b.j1.c0.a(this, "com.abc.maxvideoplayer"));
        c.f.b.b.e1.c0[] sources = new c.f.b.b.e1.c0[videoList.size()];
        for (int i = 0; i < videoList.size(); i++) {
            sources[i] = new x(Uri.parse(videoList.get(i).path), dataSourceFactory,
                    new e_2(), new u(), null, 1024 * 1024, null, null);
        }
        return sources.length == 1 ? sources[0] : new t(sources);
    }

    public void showTitle() {
        setTitle(videoList.get(player.getCurrentWindowIndex()).name);
    }

    // Orientation: 0 sensor, 1 landscape, 2 portrait
    public void applyOrientation() {
        switch (AppPreferences.getInstance(this).getOrientationMode()) {
            case 1:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case 2:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            default:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                break;
        }
    }

    // The gestures read the lock from AppPreferences, so the button only flips it there.
    public void toggleLock() {
        AppPreferences prefs = AppPreferences.getInstance(this);
        if (prefs.isLocked()) {
            prefs.resetLockState();
        } else {
            prefs.setLocked(true);
        }
    }

    // Resume positions are kept by path, next to the settings.
    public String resumeKey(int index) {
        return "resume_" + videoList.get(index).path;
    }

    // Resume: 0 yes, 1 no (the player is already at the start), 2 ask
    public void applyResume() {
        resumePosition = AppPreferences.getInstance(this).getPreferences().getLong(resumeKey(position), 0);
        if (resumePosition > 0) {
            switch (AppPreferences.getInstance(this).getResumeMode()) {
                case 0:
                    onDialogConfirmed(this);
                    break;
                case 2:
                    askResume();
                    break;
            }
        }
    }

    public l.a_2 resumeQuestion() {
        l.a_2 builder = new l.a_2(this);
        builder.a.f = "Resume";
        builder.a.h = "Continue from " + gestureListener.formatTime(resumePosition) + "?";
        return builder;
    }

    public void askResume() {
        l.a_2 builder = resumeQuestion();
        builder.a.i = "Resume";
        builder.a.k = new VideoPlayerConfirmListener(this);
        builder.a.l = "Start over";
        builder.a.n = new VideoPlayerCancelListener(this);
        builder.a.o = "Close";
        builder.a.q = new VideoPlayerNoOpListener(this);
        builder.b();
    }

    public static void onDialogConfirmed(VideoPlayerActivity activity) {
        activity.player.a(activity.position, activity.resumePosition);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.player_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.rename_video) {
            showRenameDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // The field shows the name without its extension; RenameFileListener puts the old one back.
    public void showRenameDialog() {
        File file = new File(videoList.get(player.getCurrentWindowIndex()).path);
        String oldName = file.getName();
        int dot = oldName.lastIndexOf('.');
        String extension = dot >= 0 ? oldName.substring(dot) : "";

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_rename_video, null);
        EditText nameField = view.findViewById(R.id.edtName);
        nameField.setText(oldName.substring(0, oldName.length() - extension.length()));

        l.a_2 builder = new l.a_2(this);
        builder.a.f = "Rename";
        builder.a(view);
        l dialog = builder.a();
        dialog.show();

        view.findViewById(R.id.txtSave).setOnClickListener(
                new RenameFileListener(this, nameField, file.getParent(), oldName, extension, dialog));
        view.findViewById(R.id.txtCancel).setOnClickListener(new DismissVideoPlayerListener(this, dialog));
    }

    @Override
    public void onPause() {
        super.onPause();
        // The item on screen is kept where it was left, for the Resume setting next time.
        AppPreferences.getInstance(this).getPreferences().edit()
                .putLong(resumeKey(player.getCurrentWindowIndex()), player.q()).apply();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        player.release();
    }
}
