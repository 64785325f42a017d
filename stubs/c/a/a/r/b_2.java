// Stand-in for material-dialogs' ColorChooserDialog (shrunk c.a.a.r.b_2): a framework dialog of
// preset colour swatches; a tapped swatch is handed to the callback and closes the dialog.
package c.a.a.r;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.GridLayout;

public class b_2 {
    public static final int[] PRESETS = {
            0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF3F51B5, 0xFF2196F3, 0xFF009688, 0xFF4CAF50, 0xFFCDDC39,
            0xFFFFEB3B, 0xFFFF9800, 0xFF795548, 0xFF9E9E9E, 0xFF607D8B, 0xFF000000, 0xFFFFFFFF, 0xFFFF4081};

    public final g builder;
    public AlertDialog dialog;

    public b_2(g builder) {
        this.builder = builder;
    }

    // getTitle: the title string resource the builder was given
    public int U0() {
        return builder.titleRes;
    }

    public void show(Activity activity) {
        final h callback = (h) activity;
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
                callback.a(b_2.this, color);
            });
        }
        dialog = new AlertDialog.Builder(activity).setTitle(builder.titleRes).setView(grid)
                .setOnDismissListener(d -> callback.a(b_2.this)).create();
        dialog.show();
    }

    // ColorChooserDialog.Builder
    public static class g {
        public final int titleRes;
        public int preselect = Color.BLACK;
        // allowUserCustom: whether a custom colour may be typed; this stand-in offers the presets only
        public boolean p = true;

        public g(Activity context, int titleRes) {
            this.titleRes = titleRes;
        }

        // preselect
        public g a(int color) {
            preselect = color;
            return this;
        }

        // show
        public b_2 a(Activity activity) {
            b_2 dialog = new b_2(this);
            dialog.show(activity);
            return dialog;
        }
    }

    // ColorCallback
    public interface h {
        // onColorSelection
        void a(b_2 dialog, int color);

        // onColorChooserDismissed
        void a(b_2 dialog);
    }
}
