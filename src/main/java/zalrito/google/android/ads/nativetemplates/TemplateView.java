/*
 * Shows a native ad's headline, body and call to action in three text views it builds itself,
 * stacked in a vertical layout inside the frame. setNativeAd copies the ad's texts into them and
 * may be called again for another ad.
 */
package zalrito.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Template that shows an AdMob native ad's headline, body and call to action, one under another.
 */
public class TemplateView extends FrameLayout {

    public final TextView headline;
    public final TextView body;
    public final TextView callToAction;

    /**
     * This two-argument constructor lets the view be inflated from a layout file.
     */
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout lines = new LinearLayout(context);
        lines.setOrientation(LinearLayout.VERTICAL);
        headline = new TextView(context);
        body = new TextView(context);
        callToAction = new TextView(context);
        lines.addView(headline);
        lines.addView(body);
        lines.addView(callToAction);
        addView(lines);
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        headline.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
        callToAction.setText(nativeAd.getCallToAction());
    }
}
