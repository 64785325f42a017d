// Stand-in for the Mobile Ads VideoController: stand-in ads have no video.
package com.google.android.gms.ads;

public class VideoController {
    public VideoLifecycleCallbacks callback;

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callback) {
        this.callback = callback;
    }

    public boolean hasVideoContent() {
        return false;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
