// Stand-in for the Audience Network AdChoicesView: the AdChoices mark.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdChoicesView extends TextView {
    public AdChoicesView(Context context, NativeAdBase ad, boolean expandable) {
        super(context);
        // A text label here, unlike Audience Network, which shows the AdChoices icon.
        setText("AdChoices");
    }
}
