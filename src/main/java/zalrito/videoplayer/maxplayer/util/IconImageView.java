/*
 * Image view that tints its drawable with the theme's iconColor attribute as soon as it is built;
 * each of the three constructors calls applyIconTint after the superclass constructor has run.
 */
package zalrito.videoplayer.maxplayer.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.kabouzeid.appthemehelper.util.ATHUtil;

import zalrito.videoplayer.maxplayer.R;

/**
 * Custom ImageView class for icons.
 */
public class IconImageView extends AppCompatImageView {

    public IconImageView(Context context) {
        super(context);
        applyIconTint(context);
    }

    public IconImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyIconTint(context);
    }

    public IconImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyIconTint(context);
    }

    public final void applyIconTint(Context context) {
        if (context == null)
            return;
        // SRC_IN keeps the drawable's alpha shape and replaces its colours with the resolved
        // color, so any icon is drawn as a one-colour silhouette.
        setColorFilter(ATHUtil.resolveColor(context, R.attr.iconColor), android.graphics.PorterDuff.Mode.SRC_IN);
    }
}
