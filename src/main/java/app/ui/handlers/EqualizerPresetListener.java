/*
 * Click handler for one row of the player's equalizer preset list. It marks that row as the only
 * selected entry in the static band list, saves the position, applies it through the native
 * equalizer and moves the activity's seek bars to match. It then tells the adapter's observers to
 * redraw. Positions below the native preset count select a built-in preset, and higher positions
 * restore levels saved in preferences under keys level0, level1 and so on.
 */
package app.ui.handlers;

import android.view.View;

import app.ui.core.equalizer.EqualizerBand;
import app.ui.core.equalizer.audio.EqualizerNative;
import zalrito.videoplayer.maxplayer.controls.AppPreferences;

import zalrito.videoplayer.maxplayer.activity.VideoPlayerActivity;

public class EqualizerPresetListener implements View.OnClickListener {


    public final int position;
    public final VideoPlayerActivity.PresetAdapter adapter;

    public EqualizerPresetListener(VideoPlayerActivity.PresetAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {


        // Every entry is rebuilt with a fresh flag, true only at index position, so at most one
        // row ends up selected; a position past the end leaves every row unselected.
        for (int i = 0; i < VideoPlayerActivity.equalizerBands.size(); i++) {
            if (i == position) {
                VideoPlayerActivity.equalizerBands.set(i, new EqualizerBand(VideoPlayerActivity.equalizerBands.get(i).name,
                    true));
            } else {
                VideoPlayerActivity.equalizerBands.set(i, new EqualizerBand(VideoPlayerActivity.equalizerBands.get(i).name,
                    false));
            }


        }

        // An out-of-range position skips saving and the native calls, but the list is still
        // refreshed below.
        if (position < VideoPlayerActivity.equalizerBands.size()) {
            AppPreferences.getInstance( adapter.activity.getApplicationContext() ).setEqualizerPreset( position );
            short numberOfPresets = EqualizerNative.getNumberOfPresets();
            short numberOfFrequencyBands = EqualizerNative.getNumberOfBands();
            // A count of -1 from the native layer is treated as unavailable, and then nothing is
            // applied and the bars keep their old progress.
            if (numberOfPresets != -1 && numberOfFrequencyBands != -1) {

                if (position < numberOfPresets) {
                    EqualizerNative.usePreset((short) position);
                    for (short j = 0; j < numberOfFrequencyBands; j++) {
                        short[] levelRange = EqualizerNative.getBandLevelRange();
                        int level = EqualizerNative.getBandLevel(j);
                        // Bands with no returned range, or with no matching seek bar, are skipped.
                        // Progress starts at zero, so the level is shifted by the range's first
                        // element: a first element of -1500 and a level of 300 give progress 1800.
                        if (levelRange != null)
                            if (j < adapter.activity.seekBars.length)
                                adapter.activity.seekBars[j].setProgress(level - levelRange[0]);
                    }
                } else {

                    // custom preset: restore the saved band levels
                    for (short band = 0; band < numberOfFrequencyBands; band++) {

                        // A band with no saved level reads as 0, so with a range starting at -1500
                        // its bar is set to 1500.
                        short[] levelRange = EqualizerNative.getBandLevelRange();
                        if (levelRange != null)
                            if (band < adapter.activity.seekBars.length)
                                adapter.activity.seekBars[band].setProgress(AppPreferences.instance.getPreferences().getInt("level" + band, 0) - levelRange[0]);
                    }
                }
            }

        }

        // Sent on every click so the list redraws with the new selection flags.
        adapter.mObservable.notifyChanged();

    }
}
