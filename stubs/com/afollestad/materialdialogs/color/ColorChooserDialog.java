// Stand-in for material-dialogs' ColorChooserDialog: a framework dialog of
// preset colour swatches; a tapped swatch is handed to the callback and closes the dialog.
package com.afollestad.materialdialogs.color;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.GridLayout;

public class ColorChooserDialog {
    /**
     * A flat set of sixteen colours with no shade pages, unlike the library's chooser, which
     * offers shades of each primary colour.
     */
    public static final int[] PRESETS = {
            0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF3F51B5, 0xFF2196F3, 0xFF009688, 0xFF4CAF50, 0xFFCDDC39,
            0xFFFFEB3B, 0xFFFF9800, 0xFF795548, 0xFF9E9E9E, 0xFF607D8B, 0xFF000000, 0xFFFFFFFF, 0xFFFF4081};

    public final Builder builder;
    public AlertDialog dialog;

    public ColorChooserDialog(Builder builder) {
        this.builder = builder;
    }

    // the title string resource the builder was given
    public int getTitle() {
        return builder.titleRes;
    }

    /**
     * Builds a plain AlertDialog on each call instead of a dialog fragment, so it is not restored
     * after a configuration change as the library's is.
     */
    public void show(Activity activity) {
        final ColorCallback callback = (ColorCallback) activity;
        int size = (int) (48 * activity.getResources().getDisplayMetrics().density);
        GridLayout grid = new GridLayout(activity);
        grid.setColumnCount(4);
        for (final int color : PRESETS) {
            View swatch = new View(activity);
            swatch.setBackgroundColor(color);
            swatch.setSelected(color == builder.preselect);
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.width = size;
            lp.height = size;
            lp.setMargins(size / 6, size / 6, size / 6, size / 6);
            grid.addView(swatch, lp);
            swatch.setOnClickListener(v -> {
                dialog.dismiss();
                callback.onColorSelection(ColorChooserDialog.this, color);
            });
        }
        dialog = new AlertDialog.Builder(activity).setTitle(builder.titleRes).setView(grid)
                .setOnDismissListener(d -> callback.onColorChooserDismissed(ColorChooserDialog.this)).create();
        dialog.show();
    }

    public static class Builder {
        public final int titleRes;
        public int preselect = Color.BLACK;
        // whether a custom colour may be typed; this stand-in offers the presets only
        public boolean allowUserCustom = true;

        public Builder(Activity context, int titleRes) {
            this.titleRes = titleRes;
        }

        public Builder preselect(int color) {
            preselect = color;
            return this;
        }

        public ColorChooserDialog show(Activity activity) {
            ColorChooserDialog dialog = new ColorChooserDialog(this);
            dialog.show(activity);
            return dialog;
        }
    }

    public interface ColorCallback {
        void onColorSelection(ColorChooserDialog dialog, int color);

        void onColorChooserDismissed(ColorChooserDialog dialog);
    }
}
