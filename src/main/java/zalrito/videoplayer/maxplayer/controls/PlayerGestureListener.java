/*
 * Turns touches on the player into volume, brightness and seek gestures. onTouch records the down
 * point, and once the finger travels more than 100 px on one axis it fixes a mode for the rest of
 * the gesture. Vertical drags on the right half of the root view change STREAM_MUSIC volume
 * through adjustVolume, and on the left half they change window brightness through
 * adjustBrightness. Every event also goes to a GestureDetector whose SwipeListener turns
 * horizontal flings into seeks. The context must be an Activity, because views and the window are
 * looked up through it.
 */
package zalrito.videoplayer.maxplayer.controls;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import zalrito.videoplayer.maxplayer.R;
import zalrito.videoplayer.maxplayer.equalizer.VerticalSeekBar;

import java.util.concurrent.TimeUnit;

public class PlayerGestureListener implements View.OnTouchListener {
    /**
     * Volume and brightness at the moment a vertical mode is picked; each move sets the level from
     * this start plus the total travel, rather than stepping from the current level.
     */
    public int startVolume;
    public float startBrightness;
    public int maxVolume;
    public int maxBrightness;
    /**
     * Position of the latest ACTION_DOWN; -1 until the first touch.
     */
    public float downX = -1;
    public float downY = -1;
    /**
     * Reference point for deltas once a mode is chosen.
     */
    public float lastX = -1;
    public float lastY = -1;
    private static final int MODE_NONE = -1;
    private static final int MODE_HORIZONTAL_SCROLL = 0;
    private static final int MODE_VERTICAL_LEFT_SCROLL = 2;
    private static final int MODE_VERTICAL_RIGHT_SCROLL = 1;
    private static final int MODE_VERTICAL_TWO_FINGER_SCROLL = 3;
    /**
     * Scaled system touch slop in pixels, used only to offset lastX during horizontal scrolls.
     */
    public int touchSlop;
    /**
     * Set to MODE_NONE on each down and up, and to a scroll mode when the 100 px threshold is
     * first passed.
     */
    public int gestureMode;
    public final Context context;
    public final GestureDetector gestureDetector;
    public final SimpleExoPlayer player;
    public final PlayerView playerView;
    public ViewConfiguration viewConfiguration;
    public AudioManager audioManager;
    public PlayerGestureListener( Context context,   SimpleExoPlayer player,
                                 PlayerView playerView, AudioManager audioManager) {
        this.gestureDetector = new GestureDetector( context, new SwipeListener());
        this.player = player;
        this.playerView = playerView;
        this.audioManager=audioManager;
        this.context=context;

        viewConfiguration = ViewConfiguration.get(this.context);
        touchSlop = viewConfiguration.getScaledTouchSlop();
        // The AudioManager passed in is replaced here by the one fetched from the context, so
        // every later volume call uses this system service.
        this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        // maxVolume is both the clamp limit and the divisor when volume is mapped to the 0..15
        // display.
        maxVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // While locked, returning false before the gesture detector is reached means no volume,
        // brightness or fling seek can happen.
        if (AppPreferences.getInstance(context).isLocked()) {
            return false;
        }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();
                gestureMode = MODE_NONE;

                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float deltaX = -1;
                float deltaY = -1;
                // Until a mode is picked, deltas are measured from the down point. A vertical mode
                // keeps lastY at the down point, so deltaY stays the total travel from there,
                // applied to the start level saved when the mode was picked.
                if (gestureMode == MODE_NONE) {
                    deltaX = event.getX() - downX;
                    deltaY = event.getY() - downY;
                } else {
                    deltaX = event.getX() - lastX;
                    deltaY = event.getY() - lastY;
                }
                // Horizontal is tested first, so if one move passes 100 px on both axes the
                // gesture becomes a horizontal scroll.
                if (gestureMode == MODE_NONE && Math.abs(deltaX) > 100) {
                    gestureMode = MODE_HORIZONTAL_SCROLL;
                    lastX = event.getX();
                    lastY = event.getY();
                } else if (gestureMode == MODE_NONE && Math.abs(deltaY) > 100) {
                    lastX = event.getX();
                    lastY = downY;
                    // The side is chosen by raw screen X against half the root view width; with a
                    // 1080 px wide root, a touch at raw X 540 or more controls volume.
                    if (event.getRawX() >= playerView.getRootView().getWidth() / 2) {
                        gestureMode = MODE_VERTICAL_RIGHT_SCROLL;
                        startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    }
                    if (event.getRawX() < playerView.getRootView().getWidth() / 2) {
                        gestureMode = MODE_VERTICAL_LEFT_SCROLL;
                        // Brightness is handled in percent: the window's 0..1 screenBrightness
                        // times 100, later clamped to 0..maxBrightness.
                        maxBrightness = 100;
                        startBrightness = ((Activity) context).getWindow().getAttributes().screenBrightness * 100;
                    }
                }
                if (gestureMode == MODE_HORIZONTAL_SCROLL) {
                    // Horizontal mode changes nothing here; it only moves lastX half a touch slop
                    // behind the finger in the direction of travel, and the seek itself comes from
                    // onFling.
                    lastX = deltaX < -touchSlop ? event.getX() + (touchSlop / 2) : event.getX() - (touchSlop / 2);
                }
                else if (gestureMode == MODE_VERTICAL_RIGHT_SCROLL || gestureMode == MODE_VERTICAL_LEFT_SCROLL
                        || event.getPointerCount() != 2 || gestureMode != MODE_VERTICAL_TWO_FINGER_SCROLL) {
                    // Right half of the screen changes the volume, left half the brightness.
                    if (gestureMode == MODE_VERTICAL_RIGHT_SCROLL) {
                        // Dragging down (positive deltaY) passes flag 4, which makes the adjust
                        // methods lower the level; dragging up passes the positive distance with
                        // flag 3 to raise it.
                        if (deltaY > 0)
                        {
                            adjustVolume(deltaY, 4);
                        }
                        else
                        {
                            adjustVolume(-deltaY, 3);
                        }
                    }
                    else if (gestureMode == MODE_VERTICAL_LEFT_SCROLL)
                    {
                        if (deltaY > 0)
                        {
                            adjustBrightness(deltaY, 4);
                        }
                        else
                        {
                            adjustBrightness(-deltaY, 3);
                        }
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                // Lifting the finger clears the mode and the start levels, and hides the volume
                // box, the brightness box and the shared text view.
                gestureMode = MODE_NONE;
                startVolume = -1;
                startBrightness = -1;
                LinearLayout ll_volume = (LinearLayout)  ((Activity) context).findViewById(R.id.volum_ll);
                TextView txtValue = (TextView)  ((Activity) context).findViewById(R.id.text);
                LinearLayout ll_Brightness = (LinearLayout) ((Activity) context).findViewById(R.id.bright_ll);

                ll_volume.setVisibility(View.GONE);
                txtValue.setVisibility(View.GONE);
                ll_Brightness.setVisibility(View.GONE);

                break;
            }
        }
        // Every event that got past the lock check reaches the detector, so a horizontal drag can
        // also end as a fling seek.
        return gestureDetector.onTouchEvent(event);
    }

    public class SwipeListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > 50 && Math.abs(velocityX) > 50) {
                        if (diffX > 0) {
                            if (!AppPreferences.getInstance(context).isLocked()) {
                                PlayerGestureListener.seekForward(PlayerGestureListener.this,(Math.abs(diffX)));
                            }
                        } else {
                            if (!AppPreferences.getInstance(context).isLocked()) {
                                seekBackward(PlayerGestureListener.this,(Math.abs(diffX)));
                            }
                        }
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // Always reports the fling as consumed, even when no seek was done or an exception was
            // caught.
            return true;
        }
    }

    /**
     * Seeks 60 ms per pixel of fling distance, so a 200 px fling moves 12,000 ms ahead. A playing
     * player is paused for the seek, resumed, and only then gets the forward icon. The new
     * position is shown as text and hidden 1.5 s later.
     */
    public static void seekForward(PlayerGestureListener playerGestureListener, float v) {
        TextView txtValue = (TextView)  ((Activity) playerGestureListener.context).findViewById(R.id.text);
        if (playerGestureListener.player.getPlayWhenReady()) {
            playerGestureListener.player.setPlayWhenReady(false);
            playerGestureListener.player.seekTo((long) (playerGestureListener.player.getCurrentPosition() + 60*Math.abs(v)));
            playerGestureListener.player.setPlayWhenReady(true);
            txtValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_fast_forward, 0);
        }
        else {
            playerGestureListener.player.seekTo((long) (60 * Math.abs(v)+playerGestureListener.player.getCurrentPosition()));
        }
        txtValue.setText(playerGestureListener.formatTime(playerGestureListener.player.getCurrentPosition()));
        txtValue.setVisibility(View.VISIBLE);
        playerGestureListener.hideAfterDelay(txtValue);
    }
    /**
     * Mirror of seekForward: it subtracts 60 ms per pixel and, when the player was playing, shows
     * the rewind icon on the left.
     */
    public static void seekBackward(PlayerGestureListener playerGestureListener, float v) {
        TextView txtValue = (TextView)  ((Activity) playerGestureListener.context).findViewById(R.id.text);
        if (playerGestureListener.player.getPlayWhenReady()) {
            playerGestureListener.player.setPlayWhenReady(false);
            playerGestureListener.player.seekTo((long) (playerGestureListener.player.getCurrentPosition() - 60*Math.abs(v)));
            playerGestureListener.player.setPlayWhenReady(true);
            txtValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_fast_rewind, 0, 0, 0);
        }
        else {
            playerGestureListener.player.seekTo((long) (playerGestureListener.player.getCurrentPosition() - 60 * Math.abs(v)));
        }
        txtValue.setText(playerGestureListener.formatTime(playerGestureListener.player.getCurrentPosition()));
        txtValue.setVisibility(View.VISIBLE);
        playerGestureListener.hideAfterDelay(txtValue);
    }
    @SuppressLint("DefaultLocale")
    public final String formatTime(Long millis) {
        // Splits milliseconds into hours plus remaining minutes and seconds: 3,725,000 ms gives 1
        // h, 62 - 60 = 2 min and 3,725 - 3,720 = 5 s, so "01:02:05". Under an hour, 65,000 ms
        // gives "01:05".
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long minutes =
                TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis));
        long seconds =
                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis));
        if(hours >=1){
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        }
        else {
            return String.format("%02d:%02d", minutes, seconds);
        }
    }
    public final void adjustBrightness(float y_changed, int flag)
    {
        {
            LinearLayout ll_brightness = (LinearLayout)  ((Activity) context).findViewById(R.id.bright_ll);
            TextView txtValue = (TextView)  ((Activity) context).findViewById(R.id.text);
            txtValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            VerticalSeekBar seekBar = (VerticalSeekBar)  ((Activity) context).findViewById(R.id.volumeseek);
            seekBar.setMax(15);

            // The change is the drag distance as a fraction of half the root view width, times
            // 100: 270 px up on a 1080 px wide root gives 100 * 270 / 540 = 50 points added to the
            // start.
            float delta = maxBrightness * y_changed;
            delta= delta/(playerView.getRootView().getWidth() /2);

            if (flag == 4)
            {
                delta *= -1.0f;
            }
            int newBrightness = (int) (startBrightness + delta);

            if (newBrightness < 0)
            {
                newBrightness = 0;
            }
            else if (newBrightness > maxBrightness)
            {
                newBrightness = maxBrightness;
            }

            WindowManager.LayoutParams layoutParams = ((Activity) context).getWindow().getAttributes();
            try
            {
                // The window takes brightness as 0..1, so the clamped percent is divided by 100;
                // for example, 65 becomes 0.65.
                float windowBrightness = newBrightness;
                windowBrightness/=100;
                layoutParams.screenBrightness = windowBrightness;
                ((Activity) context).getWindow().setAttributes(layoutParams);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            // The display uses a 0..15 scale to match the seek bar's max of 15, so 0.65 * 15 =
            // 9.75 is shown as 9.
            float brightnessLevel = layoutParams.screenBrightness * 15;
            txtValue.setText(""+( int)brightnessLevel);
            txtValue.setVisibility(View.VISIBLE);
            ll_brightness.setVisibility(View.VISIBLE);
            seekBar.setProgress((int)brightnessLevel);

        }



    }
    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one, such as the main thread; after 1500 ms the view becomes INVISIBLE.
     */
    public final void hideAfterDelay(final View view){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.INVISIBLE);
            }
        }, 1500);
    }
    public final void adjustVolume(float y_changed, int flag)
    {
        {
            LinearLayout ll_volume = (LinearLayout)  ((Activity) context).findViewById(R.id.volum_ll);
            TextView txtValue = (TextView)  ((Activity) context).findViewById(R.id.text);
            txtValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            VerticalSeekBar seekBar = (VerticalSeekBar)  ((Activity) context).findViewById(R.id.brightseek);
            seekBar.setMax(maxVolume);

            // The change is the drag distance as a fraction of half the root view width, times
            // maxVolume: with maxVolume 15 and a 1080 px root, 270 px up gives 15 * 270 / 540 =
            // 7.5, truncated to 7 steps above startVolume.
            float delta = maxVolume * y_changed;
            delta= delta/(playerView.getRootView().getWidth() /2);

            if (flag == 4)
            {
                delta *= -1.0f;
            }
            int newVolume = (int) delta + startVolume;

            if (newVolume < 0)
            {
                newVolume = 0;
            }
            else if (newVolume > maxVolume)
            {
                newVolume = maxVolume;
            }

            try {
                // Flag 0 sets the volume without the system volume UI, so the custom box shown
                // below is the only feedback.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Maps the stream's steps onto 0..15 for the text and seek bar; with maxVolume 25, a
            // volume of 10 shows 150 / 25 = 6.
            int scaledVolume = newVolume * 15;

            txtValue.setText(""+scaledVolume/maxVolume);
            txtValue.setVisibility(View.VISIBLE);
            ll_volume.setVisibility(View.VISIBLE);
            seekBar.setProgress(scaledVolume/maxVolume);

        }



    }
}
