// Stand-in for the Mobile Ads RequestConfiguration: unset tags are -1.
package com.google.android.gms.ads;

public class RequestConfiguration {
    // tagForChildDirectedTreatment
    public int a = -1;
    // tagForUnderAgeOfConsent
    public int b = -1;
}
