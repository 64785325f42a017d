/*
 * Reads and writes the app's settings by key in the default shared preferences, through one
 * instance created on the first getInstance call. Each setter writes with apply, so a new value
 * reads back at once while the disk write happens later. The getters return defaults when a key is
 * unset: resume mode 2 (ask), orientation 0 (sensor), lock off, list layout off, and sort mode 0
 * ascending. The chosen theme name is held in a static field, apart from the preferences.
 */
package zalrito.videoplayer.maxplayer.controls;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's stored settings, kept in the default shared preferences that the settings screen
 * writes too. One instance serves every screen.
 */
public class AppPreferences {
    public static AppPreferences instance;
    // The theme chosen in settings, pushed here by GradientThemeActivity before the window is built.
    public static String generalTheme = "light";

    public SharedPreferences preferences;

    private AppPreferences(Context context) {
        // The application context is kept rather than the caller's, so the single instance holds
        // no activity.
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static AppPreferences getInstance(Context context) {
        // The first caller's context builds the instance, and later contexts are ignored.
        if (instance == null) {
            instance = new AppPreferences(context);
        }
        return instance;
    }

    public static void setGeneralTheme(String theme) {
        generalTheme = theme;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    // Resume: 0 yes, 1 no, 2 ask
    public void setYesNoChoice(int choice) {
        // VideoPlayerActivity reads this key back through getResumeMode.
        preferences.edit().putInt("resume_mode", choice).apply();
    }

    public int getResumeMode() {
        return preferences.getInt("resume_mode", 2);
    }

    // Orientation: 0 sensor, 1 landscape, 2 portrait
    public void setOrientation(int mode) {
        preferences.edit().putInt("orientation_mode", mode).apply();
    }

    public int getOrientationMode() {
        return preferences.getInt("orientation_mode", 0);
    }

    public void setEqualizerPreset(int preset) {
        preferences.edit().putInt("equalizer_preset", preset).apply();
    }

    // The player's screen lock, which the gestures read.
    public void setLocked(boolean locked) {
        preferences.edit().putBoolean("locked", locked).apply();
    }

    public boolean isLocked() {
        return preferences.getBoolean("locked", false);
    }

    public void resetLockState() {
        // This is the same as setLocked(false).
        setLocked(false);
    }

    // Private and recycled videos, each a Gson list; "" when unset.
    public String getHiddenVideos() {
        return preferences.getString("hidden_videos", "");
    }

    public void setHiddenVideos(String json) {
        preferences.edit().putString("hidden_videos", json).apply();
    }

    public String getRecycledVideos() {
        return preferences.getString("recycled_videos", "");
    }

    public void setRecycledVideos(String json) {
        preferences.edit().putString("recycled_videos", json).apply();
    }

    public boolean isWatched(String name) {
        // There is one flag per name, under a key such as "watched_a.mp4".
        return preferences.getBoolean("watched_" + name, false);
    }

    public void setWatched(boolean watched, String name) {
        preferences.edit().putBoolean("watched_" + name, watched).apply();
    }

    public boolean isListLayout() {
        return preferences.getBoolean("list_layout", false);
    }

    public void setListLayout(boolean list) {
        preferences.edit().putBoolean("list_layout", list).apply();
    }

    public int getSortMode() {
        return preferences.getInt("sort_mode", 0);
    }

    public void setSortMode(int mode) {
        preferences.edit().putInt("sort_mode", mode).apply();
    }

    public boolean isSortAscending() {
        // Ascending is the default when the key is unset.
        return preferences.getBoolean("sort_ascending", true);
    }

    public void setSortAscending(boolean ascending) {
        preferences.edit().putBoolean("sort_ascending", ascending).apply();
    }
}
