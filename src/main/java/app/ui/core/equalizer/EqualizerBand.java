package app.ui.core.equalizer;

/**
 * One row of the player's equalizer list: a preset's name and whether it is the chosen one.
 */
public class EqualizerBand {
    public final String name;
    public final boolean selected;

    /**
     * Both fields are final, so changing which preset is chosen means building new rows.
     */
    public EqualizerBand(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }
}
