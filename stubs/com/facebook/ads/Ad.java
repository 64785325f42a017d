// Stand-in for the Audience Network Ad.
package com.facebook.ads;

public interface Ad {
    void destroy();
}
