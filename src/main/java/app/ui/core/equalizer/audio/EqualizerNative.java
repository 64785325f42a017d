package app.ui.core.equalizer.audio;

import android.media.audiofx.Equalizer;

/**
 * The player's equalizer, one at a time, on the player's audio session. Where the device gives
 * no equalizer or a call fails, counts and levels answer -1, a name "", the level range null, and
 * setting does nothing.
 */
public class EqualizerNative {
    /**
     * This is null when nothing is open or opening failed. A call on null throws
     * NullPointerException, a RuntimeException, so each getter returns its fallback.
     */
    public static Equalizer equalizer;

    public static void open(int audioSession) {
        // Releasing first means a second open, for a new session, never leaves the earlier effect
        // held.
        release();
        try {
            // Priority 0. The constructor throws a RuntimeException when the device or session
            // gives no equalizer, and that lands in the catch below.
            equalizer = new Equalizer(0, audioSession);
            equalizer.setEnabled(true);
        } catch (RuntimeException e) {
            equalizer = null;
        }
    }

    public static void release() {
        if (equalizer != null) {
            equalizer.release();
            equalizer = null;
        }
    }

    public static short getNumberOfPresets() {
        try {
            return equalizer.getNumberOfPresets();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    public static short getNumberOfBands() {
        try {
            return equalizer.getNumberOfBands();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    public static String getPresetName(short preset) {
        try {
            return equalizer.getPresetName(preset);
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static void usePreset(short preset) {
        try {
            equalizer.usePreset(preset);
        } catch (RuntimeException e) {
        }
    }

    // {min, max} in millibels
    public static short[] getBandLevelRange() {
        try {
            return equalizer.getBandLevelRange();
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static int getBandLevel(short band) {
        try {
            return equalizer.getBandLevel(band);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /**
     * The level is passed on as given. The valid bounds come from getBandLevelRange.
     */
    public static void setBandLevel(short band, short level) {
        try {
            equalizer.setBandLevel(band, level);
        } catch (RuntimeException e) {
        }
    }
}
