// Stand-in for Facebook Audience Network's AudienceNetworkAds: nothing to start without a network.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
        // nothing to start: no ad network is reachable
    }
}
