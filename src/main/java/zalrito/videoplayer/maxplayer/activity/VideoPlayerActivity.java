/*
 * Plays a list of videos from the intent in one ExoPlayer, starting at the chosen item, and wires
 * the screen's controls to that player. onCreate must keep its order. The orientation is set
 * before any content shows, and the player is built before the gesture listener, playlist and
 * equalizer that drive it. The gesture listener must exist before applyResume, whose question
 * formats the time with it. onPause saves the playing item's time under its path, and applyResume
 * reads that value on the next open. onDestroy releases the player, and it releases the shared
 * equalizer only if no later player took it over.
 */
package zalrito.videoplayer.maxplayer.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.audiofx.Equalizer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import app.ui.core.equalizer.EqualizerBand;
import app.ui.core.equalizer.audio.EqualizerNative;
import app.ui.handlers.DismissVideoPlayerListener;
import app.ui.handlers.EqualizerPresetListener;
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
import zalrito.videoplayer.maxplayer.equalizer.VerticalSeekBar;
import zalrito.videoplayer.maxplayer.equalizer.VerticalSeekBarWrapper;
import zalrito.videoplayer.maxplayer.service.floating;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays the "list" extra from the item at "position": gestures on the player view, the playlist
 * panel, the equalizer panel, the popup player, the screen lock, rename from the menu, resume
 * where a video was left, and the stored orientation.
 */
public class VideoPlayerActivity extends GradientThemeActivity {
    /**
     * Comes from the "list" extra, and its order is the order of the player's items, so a window
     * index of the player is also an index here.
     */
    public List<VideoItem> videoList;
    /**
     * The item opened, from the "position" extra, or 0 when that extra is absent. It stays fixed
     * while playback moves on, and applyResume and onDialogConfirmed use it.
     */
    public int position;
    public SimpleExoPlayer player;
    public PlayerView playerView;
    public PlayerGestureListener gestureListener;
    public Toolbar toolbar;
    public RecyclerView playlistView;
    // Where the opened item was left, 0 when it never was.
    public long resumePosition;
    // The equalizer's rows and band bars; the preset listeners read them from the open player.
    public static List<EqualizerBand> equalizerBands = new ArrayList<>();
    public static VerticalSeekBar[] seekBars = new VerticalSeekBar[0];
    public RecyclerView presetList;
    public PresetAdapter presetAdapter;
    public Equalizer equalizer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        // Runs first, before the content view is shown, and uses the stored orientation mode.
        applyOrientation();

        // This unchecked cast relies on the extra being a List of VideoItem.
        videoList = (List<VideoItem>) getIntent().getSerializableExtra("list");
        position = getIntent().getIntExtra("position", 0);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        playerView = findViewById(R.id.player_view);
        player = ExoPlayerFactory.newSimpleInstance(this);
        playerView.setPlayer(player);
        // Resetting position and state puts the player at the start of the first item. The seek on
        // the next line then moves to the chosen item at time 0.
        player.prepare(buildSource(), true, true);
        player.seekTo(position, 0L);
        // The title follows the item, also when a playlist row moves the player.
        player.addListener(reason -> showTitle());
        player.setPlayWhenReady(true);
        showTitle();

        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The window starts at the system brightness, so the brightness gesture moves from there.
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // SCREEN_BRIGHTNESS runs from 0 to 255, while the window wants 0 to 1. A system value of
        // 255 gives 1.0, and a missing setting falls back to 128, about 0.50.
        attrs.screenBrightness = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128) / 255f;
        getWindow().setAttributes(attrs);
        gestureListener = new PlayerGestureListener(this, player, playerView, audioManager);
        playerView.setOnTouchListener(gestureListener);

        playlistView = findViewById(R.id.playlist);
        playlistView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The panel shares videoList and the player with this screen.
        playlistView.setAdapter(new PlaylistAdapter(this, videoList, player));
        // Each tap switches the panel between shown and gone, and the equalizer button further
        // down works the same way.
        findViewById(R.id.playlist_button).setOnClickListener(v ->
                playlistView.setVisibility(playlistView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));

        findViewById(R.id.lock).setOnClickListener(v -> toggleLock());

        // The equalizer attaches to this player's audio session. The instance it creates is kept
        // in equalizer, so onDestroy can tell whether a later player replaced it.
        EqualizerNative.open(player.getAudioSessionId());
        equalizer = EqualizerNative.equalizer;
        setUpEqualizer();
        View panel = findViewById(R.id.equalizer_panel);
        findViewById(R.id.equalizer_button).setOnClickListener(v ->
                panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        findViewById(R.id.popup).setOnClickListener(v -> openPopup());

        // Runs last because it needs the gesture listener for the time text and the player already
        // seeked to the opened item.
        applyResume();
    }

    /**
     * One source per file, in list order, so "position" indexes the player's items the way it
     * indexes the list; the popup player builds its sources the same way.
     */
    public MediaSource buildSource() {
        // All items share one data source factory.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "com.abc.maxvideoplayer"));
        MediaSource[] sources = new MediaSource[videoList.size()];
        for (int i = 0; i < videoList.size(); i++) {
            sources[i] = new ExtractorMediaSource(Uri.parse(videoList.get(i).path), dataSourceFactory,
                    new DefaultExtractorsFactory(), new DefaultLoadErrorHandlingPolicy(), null, 1024 * 1024, null, null);
        }
        // A single file plays as its own source, while several are chained by
        // ConcatenatingMediaSource and play back to back.
        return sources.length == 1 ? sources[0] : new ConcatenatingMediaSource(sources);
    }

    // A row per built-in preset and one custom row; a bar per band, at the band's level.
    public void setUpEqualizer() {
        // The list is made fresh each time, so the static field holds only this screen's rows. The
        // custom row goes last, at index getNumberOfPresets(): with 10 presets it sits at 10.
        equalizerBands = new ArrayList<>();
        for (short i = 0; i < EqualizerNative.getNumberOfPresets(); i++) {
            equalizerBands.add(new EqualizerBand(EqualizerNative.getPresetName(i), false));
        }
        equalizerBands.add(new EqualizerBand(getString(R.string.custom_preset), false));
        presetList = findViewById(R.id.preset_list);
        presetList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        presetAdapter = new PresetAdapter(this);
        presetList.setAdapter(presetAdapter);

        short bands = EqualizerNative.getNumberOfBands();
        short[] range = EqualizerNative.getBandLevelRange();
        // There are no bars when the range is missing or the band count is negative; otherwise
        // there is one bar per band.
        seekBars = new VerticalSeekBar[range == null || bands < 0 ? 0 : bands];
        LinearLayout bandsView = findViewById(R.id.bands);
        for (short band = 0; band < seekBars.length; band++) {
            VerticalSeekBar bar = new VerticalSeekBar(this);
            bar.setRotationAngle(270);
            // Bars start at 0, so each band's range is shifted by its minimum. For a range of
            // -1500 to 1500 the bar's max is 3000, and a level of 0 sits at progress 1500.
            bar.setMax(range[1] - range[0]);
            bar.setProgress(EqualizerNative.getBandLevel(band) - range[0]);
            // The listener keeps range[0] so it can shift progress back into a level.
            bar.setOnSeekBarChangeListener(new BandListener(band, range[0]));
            VerticalSeekBarWrapper wrapper = new VerticalSeekBarWrapper(this);
            wrapper.addView(bar, new ViewGroup.LayoutParams(0, 0));
            bandsView.addView(wrapper, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Bars are stored by band index, so seekBars[b] is band b's bar.
            seekBars[band] = bar;
        }
    }

    // The lock player's rows use the lock handler.
    public View.OnClickListener presetListener(PresetAdapter adapter, int position) {
        // This runs for every bound row, so VideoPlayerLockActivity's override changes what every
        // preset row does. Each handler gets the adapter and the row's index.
        return new EqualizerPresetListener(adapter, position);
    }

    /**
     * Because the class is static it reads the static equalizerBands. It holds the activity only
     * to inflate rows and to ask for each row's click handler.
     */
    public static class PresetAdapter extends RecyclerView.Adapter {
        public final VideoPlayerActivity activity;

        public PresetAdapter(VideoPlayerActivity activity) {
            this.activity = activity;
        }

        @Override
        public int getItemCount() {
            // The count follows whatever list setUpEqualizer stored last, custom row included.
            return equalizerBands.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.preset_row, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The inflated row is itself the TextView, so the plain ViewHolder is enough.
            TextView name = (TextView) holder.itemView;
            name.setText(equalizerBands.get(position).name);
            name.setSelected(equalizerBands.get(position).selected);
            // The handler is replaced on every bind, so a recycled row always acts for its current
            // position.
            name.setOnClickListener(activity.presetListener(this, position));
        }
    }

    // A moved bar sets its band's level; only the user's moves are kept, for the custom row, since
    // the preset rows move the bars too.
    public class BandListener implements SeekBar.OnSeekBarChangeListener {
        public final short band;
        public final short min;

        public BandListener(short band, short min) {
            this.band = band;
            this.min = min;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Every change is applied, whether it comes from the user or from code. Progress 1500
            // with a min of -1500 sets level 0, and since progress never passes the bar's max the
            // sum stays inside the band's range.
            EqualizerNative.setBandLevel(band, (short) (progress + min));
            if (fromUser) {
                // The value is stored per band under "level" + band ("level2" for band 2), and it
                // is the level, not the bar's progress.
                AppPreferences.getInstance(VideoPlayerActivity.this).getPreferences().edit()
                        .putInt("level" + band, progress + min).apply();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    // The popup goes on from the item and time shown here; it draws over other apps, which the
    // user allows first.
    public void openPopup() {
        // The overlay permission check applies only from Android M; below that the popup opens
        // directly. When the permission is missing, this app's settings page opens, this player
        // stays open, and a second tap is needed after allowing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
            return;
        }
        Intent intent = new Intent(this, floating.class);
        intent.putExtra("list", (Serializable) videoList);
        // The popup gets the current item and time, not the opened ones, so it goes on from where
        // playback is.
        intent.putExtra("position", player.getCurrentWindowIndex());
        intent.putExtra("current", player.getCurrentPosition());
        startService(intent);
        // Closing here still runs onPause, which saves the time, and onDestroy, which releases
        // this player.
        finish();
    }

    public void showTitle() {
        // The current window index indexes videoList because buildSource lays the items out in
        // list order.
        setTitle(videoList.get(player.getCurrentWindowIndex()).name);
    }

    // Orientation: 0 sensor, 1 landscape, 2 portrait
    public void applyOrientation() {
        // Any stored value other than 1 or 2 falls through to the sensor.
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
        prefs.setLocked(!prefs.isLocked());
    }

    // Resume positions are kept by path, next to the settings.
    public String resumeKey(int index) {
        // A path of "/videos/a.mp4" gives "resume_/videos/a.mp4", so a renamed or moved file
        // starts with no saved time.
        return "resume_" + videoList.get(index).path;
    }

    // Resume: 0 yes, 1 no (the player is already at the start), 2 ask
    public void applyResume() {
        // Reads the opened item's saved time. The default, 0, means nothing was saved, and then
        // nothing happens.
        resumePosition = AppPreferences.getInstance(this).getPreferences().getLong(resumeKey(position), 0);
        if (resumePosition > 0) {
            // Mode 1 has no case because the player already starts the item at 0. The stored
            // default, 2, asks.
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

    /**
     * Fills in only the title and message, so askResume and VideoPlayerLockActivity's override
     * each add their own buttons.
     */
    public AlertDialog.Builder resumeQuestion() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.P.mTitle = "Resume";
        builder.P.mMessage = "Continue from " + gestureListener.formatTime(resumePosition) + "?";
        return builder;
    }

    public void askResume() {
        AlertDialog.Builder builder = resumeQuestion();
        builder.P.mPositiveButtonText = "Resume";
        builder.P.mPositiveButtonListener = new VideoPlayerConfirmListener(this);
        builder.P.mNegativeButtonText = "Start over";
        builder.P.mNegativeButtonListener = new VideoPlayerCancelListener(this);
        builder.P.mNeutralButtonText = "Close";
        builder.P.mNeutralButtonListener = new VideoPlayerNoOpListener(this);
        // Each of the three buttons gets this activity.
        builder.show();
    }

    public static void onDialogConfirmed(VideoPlayerActivity activity) {
        // Seeks the opened item, not the current one, to its saved time. applyResume calls it
        // directly in mode 0.
        activity.player.seekTo(activity.position, activity.resumePosition);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.player_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Rename is the only item handled here; anything else, such as home, goes to the
        // superclass.
        if (item.getItemId() == R.id.rename_video) {
            showRenameDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // The field shows the name without its extension; RenameFileListener puts the old one back.
    public void showRenameDialog() {
        // The file renamed is the one playing now, which may differ from the one opened.
        File file = new File(videoList.get(player.getCurrentWindowIndex()).path);
        String oldName = file.getName();
        int dot = oldName.lastIndexOf('.');
        // Only the text after the last dot counts as the extension. "clip.final.mp4" gives ".mp4"
        // and the field shows "clip.final", while a name with no dot gives "" and shows in full.
        String extension = dot >= 0 ? oldName.substring(dot) : "";

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_rename_video, null);
        EditText nameField = view.findViewById(R.id.edtName);
        nameField.setText(oldName.substring(0, oldName.length() - extension.length()));

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.P.mTitle = "Rename";
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.show();

        // Save and cancel are views inside the inflated layout rather than dialog buttons, so
        // their handlers are set here and each one gets the dialog.
        view.findViewById(R.id.txtSave).setOnClickListener(
                new RenameFileListener(this, nameField, file.getParent(), oldName, extension, dialog));
        view.findViewById(R.id.txtCancel).setOnClickListener(new DismissVideoPlayerListener(this, dialog));
    }

    @Override
    public void onPause() {
        super.onPause();
        // The item on screen is kept where it was left, for the Resume setting next time.
        AppPreferences.getInstance(this).getPreferences().edit()
                .putLong(resumeKey(player.getCurrentWindowIndex()), player.getCurrentPosition()).apply();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After release this player can't be used again.
        player.release();
        // A player opened since keeps its own equalizer.
        if (EqualizerNative.equalizer == equalizer) {
            EqualizerNative.release();
        }
    }
}
