// Stand-in for the Mobile Ads RequestConfiguration: unset tags are -1.
package com.google.android.gms.ads;

public class RequestConfiguration {
    public int tagForChildDirectedTreatment = -1;
    public int tagForUnderAgeOfConsent = -1;
}
