// Stand-in for the Mobile Ads AdRequest, the same request as c.f.b.c.a.d_2.
package com.google.android.gms.ads;

import c.f.b.c.a.d_2;

public class AdRequest extends d_2 {
    public AdRequest(d_2.Data data) {
        super(data);
    }

    public static class Builder extends d_2.a_2 {
        public AdRequest build() {
            return new AdRequest(a);
        }
    }
}
