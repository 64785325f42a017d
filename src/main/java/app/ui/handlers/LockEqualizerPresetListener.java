package app.ui.handlers;

import android.view.View;

import app.ui.core.equalizer.EqualizerBand;
import app.ui.core.equalizer.audio.EqualizerNative;
import zalrito.videoplayer.maxplayer.controls.AppPreferences;

import zalrito.videoplayer.maxplayer.activity.VideoPlayerLockActivity;

/**
 * Selects an equalizer preset on the lock player: marks only that entry as selected, saves it, and
 * moves the band seek bars to match.
 */
public class LockEqualizerPresetListener implements View.OnClickListener {


    public final int position;
    public final VideoPlayerLockActivity.PresetAdapter holder;

    public LockEqualizerPresetListener(VideoPlayerLockActivity.PresetAdapter holder, int p) {
        this.holder = holder;
        this.position = p;
    }

    @Override
    public void onClick(View v) {


        // Each entry is replaced with a new EqualizerBand rather than changed in place, so exactly
        // one entry ends up selected.
        for (int i = 0; i < holder.activity.equalizerBands.size(); i++) {
            if (i == position) {
                holder.activity.equalizerBands.set(i, new EqualizerBand(holder.activity.equalizerBands.get(i).name,
                    true));
            } else {
                holder.activity.equalizerBands.set(i, new EqualizerBand( holder.activity.equalizerBands.get(i).name,
                    false));
            }


        }

        if (position < holder.activity.equalizerBands.size()) {
            AppPreferences.getInstance( holder.activity.getApplicationContext() ).setEqualizerPreset( position );
            short numberOfPresets = EqualizerNative.getNumberOfPresets();
            short numberOfFrequencyBands = EqualizerNative.getNumberOfBands();
            // The native calls signal failure with -1; the seek bars are left as they were in that
            // case.
            if (numberOfPresets != -1 && numberOfFrequencyBands != -1) {

                // Positions below the native preset count are built-in presets; higher positions
                // are treated as the custom preset.
                if (position < numberOfPresets) {
                    EqualizerNative.usePreset((short) position);
                    for (short j = 0; j < numberOfFrequencyBands; j++) {
                        short[] freqRange = EqualizerNative.getBandLevelRange();
                        int level = EqualizerNative.getBandLevel(j);
                        if (freqRange != null)
                            if (j < holder.activity.seekBars.length)
                                holder.activity.seekBars[j].setProgress(level - (int) freqRange[0]);
                    }
                } else {

                    // custom preset: restore the saved band levels
                    for (short ino = 0; ino < numberOfFrequencyBands; ino++) {

                        short[] freqRange = EqualizerNative.getBandLevelRange();
                        if (freqRange != null)
                            if (ino < holder.activity.seekBars.length)
                                holder.activity.seekBars[ino].setProgress(AppPreferences.instance.getPreferences().getInt("level" + ino, 0) - (int) freqRange[0]);
                    }
                }
            }

        }

        // Refreshes the preset list so the new selection is shown, even when position was out of
        // range.
        holder.mObservable.notifyChanged();

    }
}
